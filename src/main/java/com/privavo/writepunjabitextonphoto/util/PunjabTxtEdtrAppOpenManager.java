/*
 * Shows an app-open ad each time the whole app comes to the foreground, loading one when none is
 * ready. Activity lifecycle callbacks track the foreground activity in currentActivity, and the
 * process lifecycle's ON_START drives onStart, which either shows the held ad on that activity or
 * starts a load. The load callback stores a loaded ad in appOpenAd for the next start. Destroying
 * any activity drops the held ad, so the following start loads again instead of showing.
 */
package com.privavo.writepunjabitextonphoto.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.common.internal.Preconditions;
import com.privavo.writepunjabitextonphoto.PunjabTxtEdtrAppClass;

import app.ads2.AppOpenCallback;

public class PunjabTxtEdtrAppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Static, so its value is shared by every instance; this class reads it but does not set it.
     */
    public static boolean isShowingAd = false;
    public Activity currentActivity;
    public AppOpenAd.AppOpenAdLoadCallback adLoadCallback;
    public AppOpenAd appOpenAd = null;
    public PunjabTxtEdtrAppClass app;
    public String adUnitId;


    public PunjabTxtEdtrAppOpenManager(PunjabTxtEdtrAppClass app, String adUnitId) {
        currentActivity = null;
        this.app = app;
        this.adUnitId = adUnitId;
        // Registering in the constructor means creating the manager is enough to start tracking
        // activities and app starts.
        this.app.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        Log.d("AppOpenManager", "AppOpenManager: " + adUnitId);
    }


    public final void loadAd() {

        // Only one ad is held at a time, so a load is skipped while one is waiting to be shown.
        if (this.appOpenAd != null) {
            return;
        }

        this.adLoadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // A failed load is only logged; appOpenAd stays null, so the next app start tries
                // again.
                Log.d("AppOpenManager", "onAdFailedToLoad: " + loadAdError.toString());

            }

            @Override
            public void onAdLoaded(AppOpenAd appOpenAd) {
                // Kept until onStart shows it or an activity is destroyed.
                PunjabTxtEdtrAppOpenManager.this.appOpenAd = appOpenAd;
                Log.d("AppOpenManager", "onAdLoaded: " + appOpenAd.getResponseInfo());
            }
        };

        AdRequest adRequest = new AdRequest.Builder().build();
        Preconditions.checkNotNull(this.app, "Context cannot be null.");
        Preconditions.checkNotNull(adUnitId, "adUnitId cannot be null.");
        // Requests a portrait ad using the application as context.
        AppOpenAd.load(this.app, adUnitId, adRequest, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, adLoadCallback);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityDestroyed(Activity activity) {
        this.currentActivity = null;
        // Any activity's destruction discards the ad, so the next start reloads it.
        this.appOpenAd = null;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityPaused(Activity activity) {
        // Pausing or stopping clears the activity, so it is set again on start or resume.
        this.currentActivity = null;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityResumed(Activity activity) {
        this.currentActivity = activity;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStarted(Activity activity) {
        Log.d("AppOpenManager", "onStart" + activity.getLocalClassName());
        this.currentActivity = activity;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStopped(Activity activity) {
        this.currentActivity = null;
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {

        // Showing is skipped while the flag is set or no ad is loaded, and a load is started
        // instead.
        if (isShowingAd || this.appOpenAd == null) {
            Log.d("AppOpenManager", "Can not show ad.");
            loadAd();
        } else {
            Log.d("AppOpenManager", "Will show ad.");
            // The full-screen callback is given this manager, whose fields it can reach.
            this.appOpenAd.setFullScreenContentCallback(new AppOpenCallback(this));
            // ProcessLifecycleOwner sends ON_START once the first activity starts, so
            // currentActivity has normally been set by onActivityStarted.
            this.appOpenAd.show(this.currentActivity);

        }
        Log.d("AppOpenManager", "onStart");
    }
}
