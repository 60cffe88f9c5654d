package app.ads2;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.privavo.writepunjabitextonphoto.util.PunjabTxtEdtrAppOpenManager;

/**
 * Reacts to full-screen app-open ad events and keeps the manager's showing flag in step with them.
 */
public class AppOpenCallback extends FullScreenContentCallback {

    public final PunjabTxtEdtrAppOpenManager manager;

    public AppOpenCallback(PunjabTxtEdtrAppOpenManager manager) {
        this.manager = manager;
    }

    /**
     * Called when fullscreen content is dismissed.
     */
    @Override
    public void onAdDismissedFullScreenContent() {
        // Drop the shown ad and load a fresh one.
        manager.appOpenAd = null;
        // Clear the static flag before reloading, so nothing stays blocked while the next ad is
        // fetched.
        PunjabTxtEdtrAppOpenManager.isShowingAd = false;
        manager.loadAd();

    }

    /**
     * Called when fullscreen content fails to show.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("AppOpenManager", "onAdFailedToShowFullScreenContent: " + adError.getMessage());
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown.
        PunjabTxtEdtrAppOpenManager.isShowingAd = true;
    }
}
