package app.ads2;

import android.view.View;

import androidx.annotation.NonNull;

import com.startapp.sdk.ads.nativead.NativeAdPreferences;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;

import util.DebugLog;

/**
 * Google native failure listener; on error it restores the placeholder and tries a StartApp native
 * ad.
 */
public class NativeFallbackListener extends g3.a_2 {

    public final CombinedNativeAdLoader holder;

    public NativeFallbackListener(CombinedNativeAdLoader holder) {
        this.holder = holder;
    }

    @Override
    // To handle the error code on failed request.
    public void c(@NonNull com.google.android.gms.ads.e_2 error) {
        // Code that executes when the ad request fails.
        DebugLog.log("onAdFailedToLoad: " + "errorCode :: " + error);

        // Make the container's first child visible again.
        holder.container.getChildAt(0).setVisibility(View.VISIBLE);

        // Show the StartApp native ad.
        DebugLog.log("loadStartAppNativeAd: ");
        StartAppNativeAd startAppNativeAd = new StartAppNativeAd(holder.context);
        StartAppNativeListener startAppListener = new StartAppNativeListener(holder, startAppNativeAd);
        // Bitmaps download automatically, and the image sizes are passed as StartApp size codes.
        startAppNativeAd.loadAd(new NativeAdPreferences().setAutoBitmapDownload(true).setSecondaryImageSize(2)
                .setPrimaryImageSize(4), startAppListener);

    }

}
