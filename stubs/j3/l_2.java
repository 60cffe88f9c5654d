// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/ads uses.
package j3;

/** A view that shows a native ad. */
public interface l_2 {
    void setNativeAd(g_2 ad);
}
