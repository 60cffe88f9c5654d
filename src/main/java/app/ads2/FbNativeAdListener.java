/*
 * Drives an Audience Network native ad into the holder's container. When the ad reports loaded it
 * starts a media download, and when media arrives it hides the container's first child and
 * inflates, fills and registers a native ad layout. On a load error it starts a Google native ad
 * request, whose failure listener continues the fallback chain. Every step shares state through
 * the holder, reading its container, inflater, layout params and application context.
 */
package app.ads2;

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
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.privavo.writepunjabitextonphoto.R;

import config.AppConfig;

import listeners.AdMobNativeLoadedListener;

import util.DebugLog;

import java.util.ArrayList;

public class FbNativeAdListener implements NativeAdListener {

    /**
     * The ad this listener was attached to; onAdLoaded compares incoming ads against it.
     */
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
        // The child at index 0 is hidden rather than removed, so NativeFallbackListener can make
        // it visible again; the container must already have at least one child.
        holder.container.getChildAt(0).setVisibility(View.INVISIBLE);
        // Clears any earlier view registration before the ad is bound to the new layout below.
        nativeAd.unregisterView();

        RelativeLayout adLayout = (RelativeLayout) holder.inflater.inflate(R.layout.punjabitxtedtritem_fbook_native_ad,
                holder.container, false);
        // Inflated without attaching, so the holder's layout params are the ones applied when it
        // is added here.
        holder.container.addView(adLayout, holder.layoutParams);

        NativeAdLayout nativeAdLayout = adLayout.findViewById(R.id.fbNativeAdContainer);
        LinearLayout adChoicesContainer = adLayout.findViewById(R.id.llAdChoiceContainer);
        // The AdChoices view needs both the ad and its NativeAdLayout; the target container is
        // cleared first so repeated calls do not stack views.
        AdOptionsView adOptionsView = new AdOptionsView(holder.appContext, nativeAd, nativeAdLayout);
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
        // INVISIBLE keeps the button's space in the layout even when the ad has no call to action.
        actionButton.setVisibility(!nativeAd.hasCallToAction() ? View.INVISIBLE : View.VISIBLE);
        actionButton.setText(nativeAd.getAdCallToAction());
        sponsoredView.setText(nativeAd.getSponsoredTranslation());

        // Only the title and the action button are clickable.
        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(titleView);
        clickableViews.add(actionButton);
        // The whole layout is registered with the media and icon views passed to the SDK, but only
        // the listed views respond to clicks.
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
        DebugLog.log("Native ad failed to load: " + adError.getErrorMessage() + " extraMessage :: ");

        // Fall back to a Google native ad.
        DebugLog.log("loadAdMobNativeAd:");
        // Video in the fallback Google native ad starts muted.
        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        videoOptionsBuilder.setStartMuted(true);
        VideoOptions videoOptions = videoOptionsBuilder.build();
        String adUnitId = AppConfig.instance.admobNativeId;
        // The native-ad listener receives a loaded Google ad, and the ad listener's failure
        // handler moves on to a StartApp native ad; both share this holder.
        AdMobNativeLoadedListener nativeLoadedListener = new AdMobNativeLoadedListener(holder);
        NativeFallbackListener fallbackListener = new NativeFallbackListener(holder);
        AdLoader adLoader = new AdLoader.Builder(holder.appContext, adUnitId)
                .forNativeAd(nativeLoadedListener)
                .withAdListener(fallbackListener)
                .withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(videoOptions).build())
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

}
