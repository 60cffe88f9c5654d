// Stand-in for Meta Audience Network's InterstitialAdListener (the SDK is not served by any
// registry): load events plus the interstitial's display and dismissal.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
