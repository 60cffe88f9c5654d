// Stand-in for Google Mobile Ads' AdSize (the SDK is not served by any registry): a banner size in dp.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Anchored adaptive banner for the given width in dp: about 50 dp per 320 dp of width, between
     * 50 and 90 dp high and at most 15% of the screen height.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        float density = context.getResources().getDisplayMetrics().density;
        int screenHeight = Math.round(context.getResources().getDisplayMetrics().heightPixels / density);
        int height = Math.min(Math.round(width * 50f / 320f), Math.min(90, Math.round(screenHeight * 0.15f)));
        return new AdSize(width, Math.max(50, height));
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
