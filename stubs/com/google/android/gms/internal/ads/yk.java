// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/signals uses.
package com.google.android.gms.internal.ads;

import app.ads.ContentUpdate;

public class yk {
    public Target d;

    /** Receives the content update. */
    public static class Target {
        public void i0(ContentUpdate content) {
        }
    }
}
