// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/ads and app/signals use.
package com.google.android.gms.internal.ads;

public class cg {
    public Object n;
    public boolean o;
    public boolean p;
    public boolean q;
    public boolean r;
    public long s;

    public long r() {
        return 0L;
    }
}
