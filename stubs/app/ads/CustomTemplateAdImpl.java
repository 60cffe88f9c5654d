// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/ads uses.
package app.ads;

import com.google.android.gms.internal.ads.a9;

import formats.CustomTemplateAd;

public class CustomTemplateAdImpl implements CustomTemplateAd {
    public a9 delegate;
}
