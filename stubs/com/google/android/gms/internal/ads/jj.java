// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/signals uses.
package com.google.android.gms.internal.ads;

public class jj {
    public String h;
    public long j;
    public boolean l;

    public boolean d() {
        return false;
    }
}
