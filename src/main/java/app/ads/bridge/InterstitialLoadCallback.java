package app.ads.bridge;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.jd;

import q3.m_2;

/**
 * Forwards interstitial load results from the ad SDK to the mediation listener.
 */
public final class InterstitialLoadCallback extends p3.b_2 {
  public final AbstractAdViewAdapter adapter;

  public final m_2 listener;

  public InterstitialLoadCallback(AbstractAdViewAdapter adapter, m_2 listener) {
    this.adapter = adapter;
    this.listener = listener;
  }

  @Override
  public final void a(com.google.android.gms.ads.LoadAdError error) {
    m_2 listener = this.listener;
    AbstractAdViewAdapter abstractAdViewAdapter = this.adapter;
    ((jd)listener).l(abstractAdViewAdapter, error);
  }

  @Override
  public final void b(Object object) {
    // On success the ad is stored on the adapter and gets a content callback before the listener
    // hears about the load.
    p3.a_2 interstitialAd = (p3.a_2)object;
    AbstractAdViewAdapter abstractAdViewAdapter = this.adapter;
    abstractAdViewAdapter.mInterstitialAd = interstitialAd;
    interstitialAd.b(new InterstitialEventForwarder(abstractAdViewAdapter, this.listener));
    m_2 listener = this.listener;
    AbstractAdViewAdapter abstractAdViewAdapter1 = this.adapter;
    ((jd)listener).q(abstractAdViewAdapter1);
  }
}
