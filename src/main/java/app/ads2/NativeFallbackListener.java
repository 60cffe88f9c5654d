package app.ads2;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.startapp.sdk.ads.nativead.NativeAdPreferences;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;

import util.DebugLog;

/**
 * Google native failure listener; on error it restores the placeholder and tries a StartApp native
 * ad.
 */
public class NativeFallbackListener extends AdListener {

    public final CombinedNativeAdLoader holder;

    public NativeFallbackListener(CombinedNativeAdLoader holder) {
        this.holder = holder;
    }

    @Override
    // To handle the error code on failed request.
    public void onAdFailedToLoad(@NonNull LoadAdError error) {
        // Code that executes when the ad request fails.
        DebugLog.log("onAdFailedToLoad: " + "errorCode :: " + error);

        // Make the container's first child visible again.
        holder.container.getChildAt(0).setVisibility(View.VISIBLE);

        // Show the StartApp native ad.
        DebugLog.log("loadStartAppNativeAd: ");
        StartAppNativeAd startAppNativeAd = new StartAppNativeAd(holder.appContext);
        StartAppAdListener startAppListener = new StartAppAdListener(holder, startAppNativeAd);
        // Bitmaps download automatically, and the image sizes are passed as StartApp size codes.
        startAppNativeAd.loadAd(new NativeAdPreferences().setAutoBitmapDownload(true).setSecondaryImageSize(2)
                .setPrimaryImageSize(4), startAppListener);

    }

}
