// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/ads uses.
package formats;

public interface CustomTemplateAd {
    /** Hears about a loaded custom template ad. */
    interface OnLoadedListener {
    }
}
