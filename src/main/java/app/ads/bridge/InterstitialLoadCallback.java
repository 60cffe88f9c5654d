package app.ads.bridge;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.jd;

import q3.m_2;

/**
 * Forwards interstitial load results from the ad SDK to the mediation listener.
 */
public final class InterstitialLoadCallback extends com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback {
  public final AbstractAdViewAdapter adapter;

  public final m_2 listener;

  public InterstitialLoadCallback(AbstractAdViewAdapter adapter, m_2 listener) {
    this.adapter = adapter;
    this.listener = listener;
  }

  @Override
  public final void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError error) {
    m_2 listener = this.listener;
    AbstractAdViewAdapter abstractAdViewAdapter = this.adapter;
    ((jd)listener).l(abstractAdViewAdapter, error);
  }

  @Override
  public final void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd object) {
    // On success the ad is stored on the adapter and gets a content callback before the listener
    // hears about the load.
    com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd = object;
    AbstractAdViewAdapter abstractAdViewAdapter = this.adapter;
    abstractAdViewAdapter.mInterstitialAd = interstitialAd;
    interstitialAd.setFullScreenContentCallback(new InterstitialEventForwarder(abstractAdViewAdapter, this.listener));
    m_2 listener = this.listener;
    AbstractAdViewAdapter abstractAdViewAdapter1 = this.adapter;
    ((jd)listener).q(abstractAdViewAdapter1);
  }
}
