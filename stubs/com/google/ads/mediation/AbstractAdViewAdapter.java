// Stand-in for a Google Mobile Ads mediation type (not served by any registry): only the members app/ads uses.
package com.google.ads.mediation;

public class AbstractAdViewAdapter {
    public p3.a_2 mInterstitialAd;
}
