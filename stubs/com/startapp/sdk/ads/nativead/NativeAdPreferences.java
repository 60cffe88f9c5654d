// Stand-in for StartApp's NativeAdPreferences (the SDK is not served by any registry): settings of a
// native ad load.
package com.startapp.sdk.ads.nativead;

public class NativeAdPreferences {
    /**
     * Setters ignore their values here, unlike StartApp.
     */
    public NativeAdPreferences setAutoBitmapDownload(boolean autoBitmapDownload) {
        return this;
    }

    public NativeAdPreferences setPrimaryImageSize(int size) {
        return this;
    }

    public NativeAdPreferences setSecondaryImageSize(int size) {
        return this;
    }
}
