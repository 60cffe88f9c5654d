// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/signals uses.
package com.google.android.gms.internal.ads;

public class vl {
    public Remote a;

    public void a() {
    }

    /** The remote adapter. */
    public static class Remote {
        public rc R() {
            return null;
        }

        public rc x() {
            return null;
        }
    }
}
