// Stand-in for Meta Audience Network's InterstitialAd (the SDK is not served by any registry): its
// load reports "no fill" unless a test sets standin.AdFill.meta; a loaded ad shows once.
package com.facebook.ads;

import android.content.Context;

import standin.AdFill;

public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;
    private boolean loaded;
    private boolean shown;

    public InterstitialAd(Context context, String placementId) {
    }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialAdLoadConfigBuilder();
    }

    public void loadAd(InterstitialLoadAdConfig config) {
        listener = config.listener;
        AdFill.post(() -> {
            if (!AdFill.meta) {
                if (listener != null)
                    listener.onError(this, AdError.NO_FILL);
                return;
            }
            loaded = true;
            shown = false;
            if (listener != null)
                listener.onAdLoaded(this);
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean isAdInvalidated() {
        // Only a shown ad counts as invalidated here; the SDK also invalidates loaded ads that
        // expire.
        return shown;
    }

    /** Shows the loaded ad, then closes it in a later main-looper task; false if none is loaded. */
    public boolean show() {
        if (!loaded)
            return false;
        loaded = false;
        shown = true;
        AdFill.post(() -> {
            if (listener == null)
                return;
            listener.onInterstitialDisplayed(this);
            AdFill.post(() -> listener.onInterstitialDismissed(this));
        });
        return true;
    }

    public static class InterstitialAdLoadConfigBuilder {
        private InterstitialAdListener listener;

        public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return new InterstitialLoadAdConfig(listener);
        }
    }

    public static class InterstitialLoadAdConfig {
        private final InterstitialAdListener listener;

        private InterstitialLoadAdConfig(InterstitialAdListener listener) {
            this.listener = listener;
        }
    }
}
