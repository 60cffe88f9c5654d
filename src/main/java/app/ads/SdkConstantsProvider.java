/*
 * Builds an SdkConstantsService for the provider's Context. It asks the runtime's engine factory
 * for an engine at the current SDK version and wraps that engine's a in an xa bound to the
 * getSdkConstants method name, with the shared JSON transformer passed twice.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.va;
import com.google.android.gms.internal.ads.wa;
import com.google.android.gms.internal.ads.xa;

import java.util.Objects;

import services.AdsRuntime;

public final class SdkConstantsProvider implements ComponentFactory<SdkConstantsService> {

    public final ValueProvider<Context> contextProvider;

    public SdkConstantsProvider(ValueProvider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final SdkConstantsService get() {
        // The provider must be an AppContextProvider, or the cast throws ClassCastException.
        Context context = ((AppContextProvider) this.contextProvider).getContext();
        AdsRuntime runtime = AdsRuntime.instance;
        wa engine = runtime.engineFactory.create(context, SdkVersion.current());
        va transformer = JsonAdapters.jsonTransformer;
        // A null engine throws NullPointerException here; the request then uses a second engine
        // from the factory.
        Objects.requireNonNull(engine);
        wa requestEngine = runtime.engineFactory.create(context, SdkVersion.current());
        return new SdkConstantsServiceImpl(context, new xa<>(requestEngine.a, "google.afma.sdkConstants.getSdkConstants", transformer, transformer));
    }
}
