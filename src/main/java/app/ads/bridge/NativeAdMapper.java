/*
 * Builds a UnifiedNativeAdMapper from a UnifiedNativeAdImpl by copying the ad's assets into the
 * inherited fields once, at construction. Headline, body, call to action, advertiser, star rating,
 * store, price and image are each read through a remote call on ad.a. The fields b, d and j come
 * from fields of the ad. Each remote read has its own try block, so a RemoteException leaves only
 * that one field null and construction carries on. Method a later attaches this same ad to the
 * view it is given.
 */
package app.ads.bridge;

import android.os.RemoteException;
import android.view.View;

import app.ads.UnifiedNativeAdImpl;

import j3.l_2;

import java.util.Map;
import java.util.Objects;

import q3.UnifiedNativeAdMapper;

public final class NativeAdMapper extends UnifiedNativeAdMapper {
  public final UnifiedNativeAdImpl ad;

  public NativeAdMapper(j3.g_2 unifiedAd){
    // The cast fails with ClassCastException for any j3.g_2 that is not a UnifiedNativeAdImpl.
    UnifiedNativeAdImpl ad=(UnifiedNativeAdImpl) unifiedAd;
    Objects.requireNonNull(ad);
    this.ad = ad;
      Double starRating = null;
      Object image = null;
      String advertiser = null;
      String headline = null;
      try {
          headline = ad.a.c();
      }catch (RemoteException ex) {
          e.b_2.j("", ex);
      }
      this.a = headline;
      this.b = ad.b;
      String body = null;
      try {
          body = ad.a.b0();
      } catch (RemoteException ex) {
          e.b_2.j("", ex);
      }
      this.c = body;
      this.d = ad.c;
      String callToAction = null;
      try {
          callToAction = ad.a.e0();
      } catch (RemoteException ex) {
          e.b_2.j("", ex);
      }
      this.e_3 = callToAction;
      advertiser = null;
      try {
          advertiser = ad.a.c0();
      }catch (RemoteException ex) {
          e.b_2.j("", ex);
      }
      this.f = advertiser;
      starRating = null;
      try {
          double stars = ad.a.f0();
          // A value of exactly -1 is stored as a null rating, and any other value is kept, e.g.
          // 4.5 stays 4.5.
          starRating = stars != -1 ? stars : null;
      }catch (RemoteException ex) {
          e.b_2.j("", ex);
      }
      this.g = starRating;
      String store = null;
        try {
          store = ad.a.d0();
      }catch (RemoteException ex) {
          e.b_2.j("", ex);
      }
      this.h = store;
      String price = null;
        try {
          price = ad.a.h0();
      }catch (RemoteException ex) {
          e.b_2.j("", ex);
      }
      this.i=price;
      image = null;
      try {
        e4.a_2 wrappedImage = ad.a.l0();
        // A null wrapper skips the H1 call and leaves the image field null.
        if (wrappedImage != null) {
          image = e4.b_2.H1(wrappedImage);
        }
      } catch (RemoteException ex) {
        e.b_2.j("", ex);
      }
      this.n = image;
      this.p = true;
      this.q=true;
      try {
        // i0 is called twice, once to test for null and once to pass its result to ad.d.b. Field j
        // is set to ad.d afterwards whether or not that step succeeded.
        if (ad.a.i0() != null) {
          ad.d.b(ad.a.i0());
        }
      } catch (RemoteException ex) {
        e.b_2.j("Exception occurred while getting video controller", ex);
      }
      this.j=ad.d;
  }

    // The ad goes to a native ad view itself, or else to the holder registered for the view.
    @Override
    public final void a(View view, Map<String, View> map, Map<String, View> map2) {
        if(view instanceof l_2){
            ((l_2) view).setNativeAd(ad);
        }else if (j3.j_2.a.get(view) != null) {
            j3.j_2.a.get(view).setNativeAd(ad);
        }
    }


}
