// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/ads and app/signals use.
package com.google.android.gms.internal.ads;

public class r0_2<T> {
    public Object b;
    public Object d;

    public static <T> r0_2<T> k(String key, T defaultValue) {
        return null;
    }

    public void l(l2_2 snapshot) {
    }
}
