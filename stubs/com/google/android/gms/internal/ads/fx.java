// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/signals uses.
package com.google.android.gms.internal.ads;

public class fx {
    public static aw w() {
        return null;
    }

    public static void A(fx image, nv bytes) {
    }

    public static void z(fx image) {
    }

    public static void y(fx image, ex type) {
    }
}
