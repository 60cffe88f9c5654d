// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/ads uses.
package app.ads;

import com.google.android.gms.internal.ads.a9;

import formats.CustomTemplateAd;

public class CustomTemplateAdLoader {
    public CustomTemplateAd.OnLoadedListener listener;

    public static CustomTemplateAd wrapAd(CustomTemplateAdLoader loader, a9 nativeAd) {
        return null;
    }
}
