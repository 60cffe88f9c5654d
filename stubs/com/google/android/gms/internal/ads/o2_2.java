// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/signals uses.
package com.google.android.gms.internal.ads;

import android.view.View;

import app.ads.FetchCounts;

public class o2_2 {
    public r0_2 d;
    public int f;
    public int g;
    public int h;
    public int i;
    public int j;
    public int k;
    public int l;
    public String m;
    public int o;

    public FetchCounts a(View view, l2_2 snapshot) {
        return null;
    }
}
