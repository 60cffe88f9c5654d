// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/ads and app/signals use.
package com.google.android.gms.internal.ads;

public class aw<M, B> {
    public M b;
    public boolean c;

    public aw(M defaultInstance) {
    }

    public void g() {
    }

    public Object i() {
        return null;
    }
}
