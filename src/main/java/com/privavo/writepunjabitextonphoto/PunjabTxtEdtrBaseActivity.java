/*
 * Base screen that other activities extend to get a shared loading dialog, a no-internet dialog
 * and a chain of interstitial ads. loadGoogleInterstitial starts the chain. A failed Google load
 * moves on to a Facebook load, and a Facebook error moves on to a StartApp load. showInterstitial
 * later shows whichever ad is ready, in the order Google, Facebook, StartApp. Closing any of them,
 * or a Google or StartApp failure to show, calls performAction, the hook that subclasses override
 * to continue. The loader dialog is built in onCreate and dismissed in both finish and onDestroy.
 */
package com.privavo.writepunjabitextonphoto;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import androidx.annotation.Keep;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import config.AppConfig;
import util.DebugLog;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

@SuppressLint("Registered")
@Keep
public class PunjabTxtEdtrBaseActivity extends AppCompatActivity {

    /**
     * Both images live in the dialog view built by createProgressDialog and spin in opposite
     * directions while the dialog shows.
     */
    private ImageView ivLoader1, ivLoader2;
    private AlertDialog progressDialog;
    /**
     * Stays null until a Google load succeeds and returns to null once the ad is shown or fails to
     * show, which makes showInterstitial fall through to the other networks.
     */
    private com.google.android.gms.ads.interstitial.InterstitialAd googleInterstitialAd;
    private InterstitialAd facebookInterstitialAd;
    private StartAppAd startAppAd;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createProgressDialog();
    }

    /**
     * Builds only the Facebook and StartApp ad objects, since a Google ad exists only after a
     * successful load. This must run before loadFacebookInterstitial or the fallbacks in
     * showInterstitial, which dereference these fields.
     */
    public final void initializeAds() {
        facebookInterstitialAd = new InterstitialAd(this, AppConfig.adIds.facebookInterstitialId);
        startAppAd = new StartAppAd(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Hook run after an interstitial closes or fails to show. This default starts another Google
     * load, and subclasses replace it with their own next step.
     */
    public void performAction() {
        loadGoogleInterstitial();
    }

    public final void loadGoogleInterstitial() {
        DebugLog.log("Base Activity loadGoogleInterstitial Invoked");
        // googleInterstitialAd stays null until a load succeeds, so every call before then builds
        // new Facebook and StartApp objects.
        if (googleInterstitialAd == null || facebookInterstitialAd == null || startAppAd == null) {
            initializeAds();
        }

        AdRequest adRequest = new AdRequest.Builder().build();

        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, AppConfig.adIds.googleInterstitialId, adRequest,
                new InterstitialAdLoadCallback() {

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error
                        Log.i("zzzz", loadAdError.getMessage());
                        // Falls back to Facebook, whose ad object was created before this load
                        // began.
                        googleInterstitialAd = null;
                        loadFacebookInterstitial();
                    }

                    @Override
                    public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                        // Keeps the ad for showInterstitial without showing it here.
                        googleInterstitialAd = interstitialAd;
                        Log.i("zzzz", "onAdLoaded");
                    }
                });
    }

    /**
     * Reached only from a failed Google load. The listener set here also serves a later show:
     * dismissal calls performAction, and a load error passes on to StartApp.
     */
    private void loadFacebookInterstitial() {
        DebugLog.log("Base Activity loadFacebookInterstitial Invoked");
        InterstitialAd.InterstitialAdLoadConfigBuilder loadAdConfig = facebookInterstitialAd.buildLoadAdConfig();
        loadAdConfig.withAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                DebugLog.log("Base Activity Facebook Interstitial onInterstitialDisplayed Invoked");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                DebugLog.log("Base Activity Facebook Interstitial onInterstitialDismissed Invoked");
                performAction();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                DebugLog.log("Base Activity Facebook Interstitial onError Invoked " + adError.getErrorMessage());
                loadStartAppInterstitial();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                DebugLog.log("Base Activity Facebook Interstitial onAdLoaded Invoked");
            }

            @Override
            public void onAdClicked(Ad ad) {
                DebugLog.log("Base Activity Facebook Interstitial onAdClicked Invoked");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                DebugLog.log("Base Activity Facebook Interstitial onLoggingImpression Invoked");
            }
        });

        facebookInterstitialAd.loadAd(loadAdConfig.build());
    }

    /**
     * Ends the chain, and a failed StartApp load is only logged.
     */
    private void loadStartAppInterstitial() {
        DebugLog.log("Base Activity loadStartAppInterstitial Invoked");
        startAppAd.loadAd(new AdEventListener() {
            @Override
            public void onReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
                DebugLog.log("Base Activity StartAppAd onReceiveAd Invoked");
            }

            @Override
            public void onFailedToReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
                DebugLog.log("Base Activity StartAppAd onFailedToReceiveAd Invoked");
            }
        });
    }

    /**
     * Shows the first ready ad: a loaded Google ad, else a loaded and still valid Facebook ad,
     * else StartApp. initializeAds must already have run, because the fallbacks use those fields
     * without a null check.
     */
    public final void showInterstitial() {
        if (googleInterstitialAd != null) {
            googleInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                    Log.d("TAG", "The ad failed to show.");
                    // The ad cannot be shown again, so the next call goes to the fallbacks.
                    googleInterstitialAd = null;
                    performAction();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // Called when ad is shown.
                    // Set the ad reference to null so you don't show the ad a second time.
                    googleInterstitialAd = null;
                    Log.d("TAG", "The ad was shown.");
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    // Called when ad is dismissed.
                    Log.d("TAG", "The ad was dismissed.");
                    performAction();
                }
            });
            googleInterstitialAd.show(this);
        } else {
            if (facebookInterstitialAd.isAdLoaded() && !facebookInterstitialAd.isAdInvalidated()) {
                facebookInterstitialAd.show();
            } else {
                // Both a hidden ad and an ad that was never displayed call performAction, so the
                // caller continues either way.
                startAppAd.showAd(new AdDisplayListener() {

                    @Override
                    public void adHidden(com.startapp.sdk.adsbase.Ad ad) {
                        performAction();
                    }

                    @Override
                    public void adDisplayed(com.startapp.sdk.adsbase.Ad ad) {

                    }

                    @Override
                    public void adClicked(com.startapp.sdk.adsbase.Ad ad) {

                    }

                    @Override
                    public void adNotDisplayed(com.startapp.sdk.adsbase.Ad ad) {
                        performAction();
                    }
                });
            }
        }
    }

    /**
     * Creates the dialog on demand. A dialog that is already showing is left alone, so its spin is
     * not restarted.
     */
    public final void showLoader() {
        if (progressDialog == null)
            createProgressDialog();
        if (progressDialog.isShowing())
            return;
        else {
            DebugLog.log("Showing Dialog");
            progressDialog.show();
            startIvLoader1();
            startIvLoader2();
        }
    }

    public final void hideLoader() {
        if (progressDialog == null)
            createProgressDialog();
        if (progressDialog.isShowing()) {
            // Clears the animations before dismissing so the infinite rotations stop along with
            // the dialog.
            ivLoader1.clearAnimation();
            ivLoader2.clearAnimation();
            progressDialog.dismiss();
        }
    }

    /**
     * The dialog ignores the back key and outside touches, so only hideLoader closes it. The
     * transparent window background leaves just the inflated layout visible.
     */
    private void createProgressDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.punjabitxtedtrimage_loader_dialog, null, false);
        ivLoader1 = view.findViewById(R.id.ivLoader1);
        ivLoader2 = view.findViewById(R.id.ivLoader2);
        alertDialog.setView(view);
        progressDialog = alertDialog.create();
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private void startIvLoader1() {
        ivLoader1.clearAnimation();
        // Rotates from -360 to 360 degrees around the view's center, which is two full turns every
        // 5000 ms, repeating forever. setFillAfter keeps the final transform.
        RotateAnimation rotate = new RotateAnimation(-360, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(5000);
        rotate.setStartOffset(0);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setFillAfter(true);
        ivLoader1.startAnimation(rotate);
    }

    private void startIvLoader2() {
        ivLoader2.clearAnimation();
        // Uses the same timing in reverse, from 360 to -360, so the two images turn against each
        // other.
        RotateAnimation rotate = new RotateAnimation(360, -360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(5000);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setFillAfter(true);
        rotate.setStartOffset(0);
        ivLoader2.startAnimation(rotate);
    }

    @Override
    public void onDestroy() {
        // Dismisses a loader that is still showing before the window is torn down.
        hideLoader();
        super.onDestroy();
    }

    @Override
    public void finish() {
        // Does the same for screens that finish while loading.
        hideLoader();
        super.finish();
    }

    /**
     * Hides any loader first. Outside touches are ignored, so only the back key cancels the
     * dialog, and canceling closes this activity and those below it in the task through
     * finishAffinity.
     */
    public final void showNoInternetDialog() {
        hideLoader();
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(PunjabTxtEdtrBaseActivity.this);
        View view = getLayoutInflater().inflate(R.layout.punjabitxtedtrno_internet_connection, null, false);
        alertDialog.setView(view);
        AlertDialog noInternetDialog = alertDialog.create();
        noInternetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        noInternetDialog.show();
        noInternetDialog.setCanceledOnTouchOutside(false);
        noInternetDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                finishAffinity();
            }
        });
    }
}
