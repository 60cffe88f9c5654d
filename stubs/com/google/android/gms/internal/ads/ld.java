// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/signals uses.
package com.google.android.gms.internal.ads;

public class ld {
    public static ld d(Object first, Object second) {
        return null;
    }

    public void a(Throwable error, String source) {
    }
}
