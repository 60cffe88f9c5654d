// Stand-in for Meta Audience Network's NativeAd (the SDK is not served by any registry): its load
// reports "no fill" unless a test sets standin.AdFill.meta; a loaded ad has plain content.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

import standin.AdFill;

public class NativeAd extends NativeAdBase {
    private NativeAdListener listener;

    public NativeAd(Context context, String placementId) {
    }

    public NativeAdLoadConfigBuilder buildLoadAdConfig() {
        return new NativeAdLoadConfigBuilder();
    }

    public void loadAd(NativeLoadAdConfig config) {
        listener = config.listener;
        AdFill.post(() -> {
            if (listener == null)
                return;
            if (AdFill.meta)
                listener.onAdLoaded(this);
            else
                listener.onError(this, AdError.NO_FILL);
        });
    }

    public void downloadMedia() {
        AdFill.post(() -> {
            if (listener != null)
                listener.onMediaDownloaded(this);
        });
    }

    public void unregisterView() {
    }

    /** Fills the media and icon views with the ad's images. */
    public void registerViewForInteraction(View view, MediaView mediaView, MediaView adIconView, List<View> clickableViews) {
        // Clicks and impressions are not tracked here; the SDK registers the views to report both.
        if (mediaView != null)
            mediaView.showImage(AdFill.drawable());
        if (adIconView != null)
            adIconView.showImage(AdFill.drawable());
    }

    public String getAdvertiserName() {
        return AdFill.TITLE;
    }

    public String getAdBodyText() {
        return AdFill.BODY;
    }

    public String getAdSocialContext() {
        return "";
    }

    public boolean hasCallToAction() {
        return true;
    }

    public String getAdCallToAction() {
        return AdFill.CALL_TO_ACTION;
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }
}
