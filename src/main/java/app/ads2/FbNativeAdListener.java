package app.ads2;

import android.content.Context;
import android.os.RemoteException;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.internal.ads.cb;
import com.google.android.gms.internal.ads.o7;
import com.google.android.gms.internal.ads.p7;
import com.google.android.gms.internal.ads.v5_2;
import com.privavo.writepunjabitextonphoto.R;

import config.AppConfig;

import app.ads.bg;
import app.ads.do_;
import app.ads.gh;
import app.ads.ij;
import app.ads.lg;
import app.ads.mg;
import app.ads.pq0;
import app.ads.sg;
import app.ads.tg;
import app.ads.uf;

import listeners.AdMobNativeLoadedListener;

import util.DebugLog;

import java.util.ArrayList;

/**
 * Renders a Facebook native ad once its media is ready; if it fails, a Google native ad is
 * requested for the same holder.
 */
public class FbNativeAdListener implements NativeAdListener {

    public final NativeAd nativeAd;
    public final CombinedNativeAdLoader holder;

    public FbNativeAdListener(CombinedNativeAdLoader holder, NativeAd nativeAd) {
        this.holder = holder;
        this.nativeAd = nativeAd;
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Native ad impression
        DebugLog.log("Native ad impression logged!" + " extraMessage :: ");
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        // Show the facebook ad when media is downloaded.
        DebugLog.log("Native ad finished downloading all assets.");
        // Hide the placeholder rather than removing it; the Google fallback makes it visible again
        // on failure.
        holder.container.getChildAt(0).setVisibility(View.INVISIBLE);
        // Drop any earlier registration before binding the ad to the new layout.
        nativeAd.unregisterView();

        // Passing false keeps inflate from attaching, because the view is added next with the
        // holder's layout params.
        RelativeLayout adLayout = (RelativeLayout) holder.inflater.inflate(R.layout.punjabitxtedtritem_fbook_native_ad,
                holder.container, false);
        holder.container.addView(adLayout, holder.adLayoutParams);

        NativeAdLayout nativeAdLayout = adLayout.findViewById(R.id.fbNativeAdContainer);
        LinearLayout adChoicesContainer = adLayout.findViewById(R.id.llAdChoiceContainer);
        AdOptionsView adOptionsView = new AdOptionsView(holder.context, nativeAd, nativeAdLayout);
        // Clear the AdChoices slot so the options view is the only child.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        MediaView adIconView = adLayout.findViewById(R.id.adIcon);
        TextView titleView = adLayout.findViewById(R.id.tvNativeAdTitle);
        MediaView mediaView = adLayout.findViewById(R.id.mvNativeAdMediaView);
        TextView socialContextView = adLayout.findViewById(R.id.tvSocialContext);
        TextView bodyView = adLayout.findViewById(R.id.tvNativeAdBody);
        TextView sponsoredView = adLayout.findViewById(R.id.tvSponsored);
        Button actionButton = adLayout.findViewById(R.id.btnNativeAdAction);

        titleView.setText(nativeAd.getAdvertiserName());
        bodyView.setText(nativeAd.getAdBodyText());
        socialContextView.setText(nativeAd.getAdSocialContext());
        // The button stays hidden but still in the layout when there is no call to action, so the
        // layout does not shift.
        actionButton.setVisibility(!nativeAd.hasCallToAction() ? View.INVISIBLE : View.VISIBLE);
        actionButton.setText(nativeAd.getAdCallToAction());
        sponsoredView.setText(nativeAd.getSponsoredTranslation());

        // Only the title and the action button are clickable.
        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(titleView);
        clickableViews.add(actionButton);
        nativeAd.registerViewForInteraction(adLayout, mediaView, adIconView, clickableViews);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        DebugLog.log("Native ad is loaded and ready to be displayed!" + " extraMessage :: ");

        // Ignore callbacks for any other ad.
        if (nativeAd != ad) {
            return;
        }
        // Download media and assets, including video.
        nativeAd.downloadMedia();
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Ad click
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Any Facebook load error starts the Google native request; its failure goes on to
        // StartApp through NativeFallbackListener.
        DebugLog.log("Native ad failed to load: " + adError.getErrorMessage() + " extraMessage :: ");

        // Fall back to a Google native ad.
        DebugLog.log("loadAdMobNativeAd:");
        g3.l_2.a_2 videoOptionsBuilder = new g3.l_2.a_2();
        // Video option flag set through the builder before the options object is built.
        videoOptionsBuilder.a = true;
        g3.l_2 videoOptions = new g3.l_2(videoOptionsBuilder);
        Context context = holder.context;
        String adUnitId = AppConfig.instance.admobNativeId;
        com.google.android.gms.common.internal.f_2.e(context, "context cannot be null");
        pq0 clientFactory = mg.f.b;
        cb adapterCreator = new cb();
        v5_2 loaderBuilder = (v5_2) new lg(clientFactory, context, adUnitId, adapterCreator).d(context, false);
        // Success renders into the same holder through AdMobNativeLoadedListener.
        AdMobNativeLoadedListener nativeLoadedListener = new AdMobNativeLoadedListener(holder);
        // Each builder step is wrapped separately so one RemoteException does not stop the
        // remaining setup.
        try {
            loaderBuilder.R0(new do_(nativeLoadedListener));
        } catch (RemoteException ex) {
            e.b_2.m("Failed to add google native ad listener", ex);
        }
        NativeFallbackListener fallbackListener = new NativeFallbackListener(holder);
        try {
            loaderBuilder.h1(new uf(fallbackListener));
        } catch (RemoteException ex) {
            e.b_2.m("Failed to set AdListener.", ex);
        }
        try {
            loaderBuilder.L0(new ij(4, false, -1, false, 1, new gh(videoOptions), false, 0));
        } catch (RemoteException ex) {
            e.b_2.m("Failed to specify native ad options", ex);
        }
        g3.c_2 adLoader;
        try {
            // If the build fails, an empty loader is used instead so the load call below still has
            // an object to act on.
            adLoader = new g3.c_2(context, loaderBuilder.c(), bg.a);
        } catch (RemoteException ex) {
            e.b_2.j("Failed to build AdLoader.", ex);
            p7 emptyLoader = new p7();
            adLoader = new g3.c_2(context, new o7(emptyLoader), bg.a);
        }
        sg requestBuilder = new sg();
        // Registers this ID as a test device on the request.
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        tg request = new tg(requestBuilder);
        try {
            adLoader.c.C(adLoader.a.a(adLoader.b, request));
        } catch (RemoteException ex) {
            e.b_2.j("Failed to load ad.", ex);
        }
    }

}
