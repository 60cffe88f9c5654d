// Stand-in for StartApp's Banner (the SDK is not served by any registry): a banner view that loads
// as soon as it is made and reports "no fill" unless a test sets standin.AdFill.startApp.
package com.startapp.sdk.ads.banner;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import standin.AdFill;

public class Banner extends FrameLayout {
    private BannerListener listener;

    public Banner(Activity activity) {
        super(activity);
        load();
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        load();
    }

    public void setBannerListener(BannerListener listener) {
        this.listener = listener;
    }

    /** The result goes to the listener set by the time it is posted. */
    private void load() {
        // Never fires onImpression or onClick, unlike the real banner.
        AdFill.post(() -> {
            if (!AdFill.startApp) {
                if (listener != null)
                    listener.onFailedToReceiveAd(this);
                return;
            }
            removeAllViews();
            int height = Math.round(50 * getResources().getDisplayMetrics().density);
            addView(AdFill.bannerContent(getContext()), new LayoutParams(getResources().getDisplayMetrics().widthPixels, height));
            if (listener != null)
                listener.onReceiveAd(this);
        });
    }
}
