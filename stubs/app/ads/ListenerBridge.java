// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/signals uses.
package app.ads;

import com.google.android.gms.internal.ads.im;

public class ListenerBridge {
    public Listener listener;

    /** The listener that hears about the ad. */
    public static class Listener {
        public void d(im ad) {
        }
    }
}
