// Stand-in for StartApp's NativeAdDetails (the SDK is not served by any registry): one loaded native
// ad with plain content.
package com.startapp.sdk.ads.nativead;

import android.graphics.Bitmap;
import android.view.View;

import standin.AdFill;

public class NativeAdDetails {
    NativeAdDetails() {
    }

    public String getTitle() {
        return AdFill.TITLE;
    }

    public String getDescription() {
        return AdFill.BODY;
    }

    public Bitmap getImageBitmap() {
        return AdFill.bitmap(320);
    }

    public Bitmap getSecondaryImageBitmap() {
        return AdFill.bitmap(100);
    }

    public boolean isApp() {
        return true;
    }

    /**
     * Empty here; StartApp tracks clicks on the view.
     */
    public void registerViewForInteraction(View view) {
    }
}
