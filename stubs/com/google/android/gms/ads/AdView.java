// Stand-in for Google Mobile Ads' AdView (the SDK is not served by any registry): a banner view
// whose load reports "no fill" unless a test sets standin.AdFill.google.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import standin.AdFill;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** The result goes to the listener set by the time it is posted. */
    public void loadAd(AdRequest request) {
        AdFill.post(() -> {
            if (!AdFill.google) {
                if (adListener != null)
                    adListener.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill."));
                return;
            }
            removeAllViews();
            float density = getResources().getDisplayMetrics().density;
            // No ad size fills the width here; the SDK throws if size or unit ID is unset.
            int width = adSize == null ? LayoutParams.MATCH_PARENT : Math.round(adSize.getWidth() * density);
            int height = adSize == null ? LayoutParams.WRAP_CONTENT : Math.round(adSize.getHeight() * density);
            addView(AdFill.bannerContent(getContext()), new LayoutParams(width, height));
            if (adListener != null)
                adListener.onAdLoaded();
        });
    }
}
