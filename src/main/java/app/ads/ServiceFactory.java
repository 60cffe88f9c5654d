/*
 * Builds a new ServiceComponent on each get() call from five providers stored at construction, so
 * every call gets a separate component.
 */
package app.ads;

import android.content.Context;

import app.signals.SignalSettings;
import app.signals.TaskRunner;

public final class ServiceFactory
        implements ComponentFactory<ServiceComponent> {
    public final ComponentProvider<Context> contextProvider;
    public final ComponentProvider<TaskRunner> taskRunnerProvider;
    public final ComponentProvider<ServiceConfig> configProvider;
    public final ComponentProvider<NamedListener> listenerProvider;
    public final ComponentProvider<SignalSettings> settingsProvider;

    public ServiceFactory(
            ComponentProvider<Context> contextProvider,
            ComponentProvider<TaskRunner> taskRunnerProvider,
            ComponentProvider<ServiceConfig> configProvider,
            ComponentProvider<NamedListener> listenerProvider,
            ComponentProvider<SignalSettings> settingsProvider) {
        this.contextProvider = contextProvider;
        this.taskRunnerProvider = taskRunnerProvider;
        this.configProvider = configProvider;
        this.listenerProvider = listenerProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final ServiceComponent get() {
        // Four of the providers are cast to concrete provider classes, and the context comes from
        // getContext() rather than get(); passing another ComponentProvider implementation for any
        // of those four fails with ClassCastException here, not at construction. Only
        // configProvider is used through the interface.
        return new ServiceComponent(((ContextProvider) contextProvider).getContext(), ((TaskRunnerProvider) taskRunnerProvider).get(), configProvider.get(), ((NamedListenerProvider) listenerProvider).get(), ((SignalSettingsProvider) settingsProvider).get());
    }
}
