// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/ads and app/signals use.
package com.google.android.gms.internal.ads;

public class l2_2 {
    public int k;

    public l2_2(int f, int g, int h, int i, int j, int k, int l, int o) {
    }

    public void b() {
    }
}
