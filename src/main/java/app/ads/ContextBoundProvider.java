/*
 * Factory whose get reads the Context from its provider and returns what the DeviceInfoStore for
 * that Context loads. The provider must be an AppContextProvider, or the cast throws
 * ClassCastException.
 */
package app.ads;

import android.content.Context;

public final class ContextBoundProvider implements ComponentFactory {

    public final ValueProvider<Context> contextProvider;

    public ContextBoundProvider(ValueProvider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        return DeviceInfoStore.forContext(((AppContextProvider) this.contextProvider).getContext()).load();
    }
}
