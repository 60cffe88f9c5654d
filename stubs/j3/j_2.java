// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/ads uses.
package j3;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/** Holds a native ad for the views of a layout; a holds the holder of each container view. */
public class j_2 {
    public static Map<View, j_2> a = new WeakHashMap<>();
    public g_2 nativeAd;

    public void setNativeAd(g_2 ad) {
        nativeAd = ad;
    }
}
