// Stand-in for Meta Audience Network's AdView (the SDK is not served by any registry): a banner view
// whose load reports "no fill" unless a test sets standin.AdFill.meta.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import standin.AdFill;

/**
 * Unlike the real banner, this stub never makes a network request: the placement id is ignored and
 * a filled load shows local content.
 */
public class AdView extends FrameLayout implements Ad {
    private final AdSize adSize;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.adSize = adSize;
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.adSize = AdSize.BANNER_HEIGHT_50;
    }

    public AdViewLoadConfigBuilder buildLoadAdConfig() {
        return new AdViewLoadConfigBuilder();
    }

    public void loadAd(AdViewLoadConfig config) {
        AdFill.post(() -> {
            if (!AdFill.meta) {
                if (config.listener != null)
                    config.listener.onError(this, AdError.NO_FILL);
                return;
            }
            removeAllViews();
            int height = Math.round(adSize.getHeight() * getResources().getDisplayMetrics().density);
            addView(AdFill.bannerContent(getContext()), new LayoutParams(getResources().getDisplayMetrics().widthPixels, height));
            if (config.listener != null)
                config.listener.onAdLoaded(this);
        });
    }

    public static class AdViewLoadConfigBuilder {
        private AdListener listener;

        public AdViewLoadConfigBuilder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public AdViewLoadConfig build() {
            return new AdViewLoadConfig(listener);
        }
    }

    public static class AdViewLoadConfig {
        private final AdListener listener;

        private AdViewLoadConfig(AdListener listener) {
            this.listener = listener;
        }
    }
}
