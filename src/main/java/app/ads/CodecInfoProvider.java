/*
 * Factory whose get() fetches a ca from the wrapped provider on every call and returns a new fh
 * built from it, so no result is cached.
 */
package app.ads;

public final class CodecInfoProvider implements ComponentFactory {
    public final ComponentProvider<com.google.android.gms.internal.ads.ca> provider;

    public CodecInfoProvider(ComponentProvider<com.google.android.gms.internal.ads.ca> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        com.google.android.gms.internal.ads.ca lookup = this.provider.get();
        return new com.google.android.gms.internal.ads.fh(lookup);
    }
}
