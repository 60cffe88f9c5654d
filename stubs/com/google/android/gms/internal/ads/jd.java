// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/ads and app/signals use.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.LoadAdError;

public class jd {
    public Object b;
    public Object d;

    public void f(Object adapter) {
    }

    public void g(Object adapter) {
    }

    public void l(Object adapter, LoadAdError error) {
    }

    public void m(Object adapter, LoadAdError error) {
    }

    public void n(Object adapter) {
    }

    public void q(Object adapter) {
    }

    public void t(Object adapter) {
    }

    public void u(Object adapter) {
    }
}
