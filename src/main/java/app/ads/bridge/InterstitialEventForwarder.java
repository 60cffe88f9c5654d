/*
 * Relays the two full-screen events of a shown interstitial, dismissed and showed, to the
 * mediation listener, passing the adapter each time. The listener is cast to jd on every call, so
 * any other m_2 implementation throws ClassCastException.
 */
package app.ads.bridge;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.jd;

import q3.m_2;

public final class InterstitialEventForwarder extends com.google.android.gms.ads.FullScreenContentCallback {
  public final AbstractAdViewAdapter adapter;

  public final m_2 listener;

  public InterstitialEventForwarder(AbstractAdViewAdapter adapter, m_2 listener) {
    this.adapter = adapter;
    this.listener = listener;
  }

  @Override
  public final void onAdDismissedFullScreenContent() {
    ((jd) this.listener).g(this.adapter);
  }

  @Override
  public final void onAdShowedFullScreenContent() {
    ((jd) this.listener).t(this.adapter);
  }
}
