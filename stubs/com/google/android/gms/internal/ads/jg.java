// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/signals uses.
package com.google.android.gms.internal.ads;

import java.util.Map;

public class jg {
    public Target a;

    /** The object the video command is sent to. */
    public static class Target {
        public void w(String name, Map values) {
        }
    }
}
