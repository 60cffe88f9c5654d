// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/signals uses.
package com.google.android.gms.ads.internal.util;

public class n_2 {
    public Info i0() {
        return null;
    }

    /** The stored app settings. */
    public static class Info {
        public String e_3;
    }
}
