// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/ads uses.
package com.google.android.gms.internal.ads;

public final class l0_2 {
    public static void b(boolean expression) {
    }

    public static void l(boolean expression) {
    }
}
