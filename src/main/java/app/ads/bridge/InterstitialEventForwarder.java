package app.ads.bridge;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.jd;

import q3.m_2;

/**
 * Relays interstitial show events to the mediation listener.
 */
public final class InterstitialEventForwarder extends g3.h_2 {
  public final AbstractAdViewAdapter adapter;

  public final m_2 listener;

  public InterstitialEventForwarder(AbstractAdViewAdapter adapter, m_2 listener) {
    this.adapter = adapter;
    this.listener = listener;
  }

  @Override
  public final void a() {
    m_2 listener = this.listener;
    AbstractAdViewAdapter abstractAdViewAdapter = this.adapter;
    ((jd)listener).g(abstractAdViewAdapter);
  }

  @Override
  public final void c() {
    m_2 listener = this.listener;
    AbstractAdViewAdapter abstractAdViewAdapter = this.adapter;
    ((jd)listener).t(abstractAdViewAdapter);
  }
}
