// Stand-in for Google Mobile Ads' NativeAd (the SDK is not served by any registry): the plain ad
// that a filled native load delivers.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;

import standin.AdFill;

public class NativeAd {

    /**
     * Fixed text, while the real ad returns its own assets.
     */
    public String getHeadline() {
        return AdFill.TITLE;
    }

    public String getBody() {
        return AdFill.BODY;
    }

    public String getCallToAction() {
        return AdFill.CALL_TO_ACTION;
    }

    public Image getIcon() {
        return new Image(AdFill.drawable());
    }

    public MediaContent getMediaContent() {
        return AdFill::drawable;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public static class Image {
        private final Drawable drawable;

        private Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }
}
