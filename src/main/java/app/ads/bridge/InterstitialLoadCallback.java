/*
 * Handles the result of loading an interstitial. On failure the error goes straight to the
 * listener. On success the ad is stored on the adapter and given an InterstitialEventForwarder
 * that shares the same adapter and listener, and only then is the load reported.
 */
package app.ads.bridge;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.jd;

import q3.m_2;

public final class InterstitialLoadCallback extends com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback {
  public final AbstractAdViewAdapter adapter;

  public final m_2 listener;

  public InterstitialLoadCallback(AbstractAdViewAdapter adapter, m_2 listener) {
    this.adapter = adapter;
    this.listener = listener;
  }

  @Override
  public final void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError error) {
    ((jd) this.listener).l(this.adapter, error);
  }

  @Override
  public final void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
    // These two steps run before q, so by the time the listener hears of the load the adapter
    // already holds the ad and the ad's show and dismiss events are already forwarded.
    this.adapter.mInterstitialAd = interstitialAd;
    interstitialAd.setFullScreenContentCallback(new InterstitialEventForwarder(this.adapter, this.listener));
    ((jd) this.listener).q(this.adapter);
  }
}
