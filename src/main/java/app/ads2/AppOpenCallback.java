package app.ads2;

import android.util.Log;

import com.privavo.writepunjabitextonphoto.util.PunjabTxtEdtrAppOpenManager;

/**
 * Reacts to full-screen app-open ad events and keeps the manager's showing flag in step with them.
 */
public class AppOpenCallback extends g3.h_2 {

    public final PunjabTxtEdtrAppOpenManager manager;

    public AppOpenCallback(PunjabTxtEdtrAppOpenManager manager) {
        this.manager = manager;
    }

    /**
     * Called when fullscreen content is dismissed.
     */
    @Override
    public void a() {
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
    public void b(com.google.android.gms.ads.a_2 adError) {
        Log.d("AppOpenManager", "onAdFailedToShowFullScreenContent: " + adError.b);
    }

    @Override
    public void c() {
        // Called when fullscreen content is shown.
        PunjabTxtEdtrAppOpenManager.isShowingAd = true;
    }
}
