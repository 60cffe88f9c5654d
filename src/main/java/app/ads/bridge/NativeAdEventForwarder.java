/*
 * Maps the ad SDK's AdListener callbacks onto the mediation listener, which is cast to jd. Failure
 * to load, impression, open and click each pass the adapter to a separate jd method, and a
 * successful load is ignored. Close is handled inline: the thread is checked first, then a remote
 * call is made on the listener's b field, with any RemoteException passed on rather than thrown.
 */
package app.ads.bridge;

import android.os.RemoteException;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.jd;
import com.google.android.gms.internal.ads.lb;

import java.util.Objects;

import q3.o_2;

/**
 * Relays native events from the ad SDK to the mediation listener, which must be a jd.
 */
public final class NativeAdEventForwarder extends com.google.android.gms.ads.AdListener implements j3.g_2.a_2, j3.e_2.b_2, j3.e_2.a_2 {
  public final AbstractAdViewAdapter adapter;
  public final o_2 listener;
  public NativeAdEventForwarder(AbstractAdViewAdapter adapter, o_2 listener) {
    this.adapter = adapter;
    this.listener = listener;
  }

  @Override
  public final void onAdLoaded() {}

  @Override
  public final void onAdClosed() {
    jd listener = (jd)this.listener;
    Objects.requireNonNull(listener);
    // Throws unless called on the main UI thread, so the remote call below never runs from a
    // background thread.
    com.google.android.gms.common.internal.Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
    e.b_2.g("Adapter called onAdClosed.");
    try {
      ((lb)listener.b).e();
    } catch (RemoteException remoteException) {
      // A failed remote call is handed to e.b_2.o together with the exception, so onAdClosed still
      // returns normally.
      e.b_2.o("#007 Could not call remote method.", remoteException);
    }
  }

  @Override
  public final void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError error) {
    ((jd) this.listener).m(this.adapter, error);
  }

  @Override
  public final void onAdImpression() {
    ((jd) this.listener).n(this.adapter);
  }

  @Override
  public final void onAdOpened() {
    ((jd) this.listener).u(this.adapter);
  }

  @Override
  public final void onAdClicked() {
    ((jd) this.listener).f(this.adapter);
  }
}
