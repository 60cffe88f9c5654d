package app.ads.bridge;

import android.os.RemoteException;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.jd;
import com.google.android.gms.internal.ads.lb;

import java.util.Objects;

import q3.o_2;

/**
 * Relays banner and native events from the ad SDK to the mediation listener, which must be a jd.
 */
public final class BannerAdListener extends com.google.android.gms.ads.AdListener implements j3.g_2.a_2, j3.e_2.b_2, j3.e_2.a_2 {
  public final AbstractAdViewAdapter adapter;
  public final o_2 listener;
  public BannerAdListener(AbstractAdViewAdapter adapter, o_2 listener) {
    this.adapter = adapter;
    this.listener = listener;
  }

  @Override
  public final void onAdLoaded() {}

  @Override
  public final void onAdClosed() {
    jd listener = (jd)this.listener;
    Objects.requireNonNull(listener);
    // Checks that this runs on the main UI thread, because the closed callback must be made from
    // there.
    com.google.android.gms.common.internal.Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
    e.b_2.g("Adapter called onAdClosed.");
    // A RemoteException is logged and swallowed, so the close is not retried.
    try {
      ((lb)listener.b).e();
    } catch (RemoteException remoteException) {
      e.b_2.o("#007 Could not call remote method.", remoteException);
    }
  }

  @Override
  public final void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError error) {
    o_2 listener = this.listener;
    AbstractAdViewAdapter abstractAdViewAdapter = this.adapter;
    ((jd)listener).m(abstractAdViewAdapter, error);
  }

  @Override
  public final void onAdImpression() {
    o_2 listener = this.listener;
    AbstractAdViewAdapter abstractAdViewAdapter = this.adapter;
    ((jd)listener).n(abstractAdViewAdapter);
  }

  @Override
  public final void onAdOpened() {
    o_2 listener = this.listener;
    AbstractAdViewAdapter abstractAdViewAdapter = this.adapter;
    ((jd)listener).u(abstractAdViewAdapter);
  }

  @Override
  public final void onAdClicked() {
    o_2 listener = this.listener;
    AbstractAdViewAdapter abstractAdViewAdapter = this.adapter;
    ((jd)listener).f(abstractAdViewAdapter);
  }
}
