// Stand-in for a Google Mobile Ads mediation type (not served by any registry): only the members app/ads uses.
package com.google.ads.mediation;

public class AbstractAdViewAdapter {
    public com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAd;
}
