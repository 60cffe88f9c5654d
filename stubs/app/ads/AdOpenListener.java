// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/ads uses.
package app.ads;

public interface AdOpenListener {
    void onAdOpened();
}
