package com.privavo.writepunjabitextonphoto.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.cb;
import com.google.android.gms.internal.ads.z5_2;
import com.privavo.writepunjabitextonphoto.PunjabTxtEdtrAppClass;
import com.privavo.writepunjabitextonphoto.PunjabTxtEdtrMainActivity;

import adcore.AdClients;
import adcore.AdManagerTask;
import adcore.AdOptions;
import adcore.AdSizeInfo;
import adcore.ClientBroker;
import adcore.LoadCallbackAdapter;
import adcore.RequestBuilder;
import adcore.RequestConverter;
import adcore.RequestData;

import adlog.AdLog;

import app.ads2.AppOpenCallback;

import appopen.LaunchAd;

import java.util.Objects;

/**
 * Loads an app-open ad and shows it when the whole process comes to the foreground, tracking the
 * activity in front to show it on.
 */
public class PunjabTxtEdtrAppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    public static boolean isShowingAd = false;
    public Activity currentActivity;
    public LaunchAd.LoadCallback adLoadCallback;
    public LaunchAd appOpenAd = null;
    public PunjabTxtEdtrAppClass app;
    public String adUnitId;


    public PunjabTxtEdtrAppOpenManager(PunjabTxtEdtrAppClass app, String adUnitId) {
        currentActivity = new PunjabTxtEdtrMainActivity().getParent();
        this.app = app;
        this.adUnitId = adUnitId;
        // Activity callbacks keep currentActivity up to date; the process lifecycle observer
        // drives onStart.
        this.app.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.i.f.a(this);
        Log.d("AppOpenManager", "AppOpenManager: " + adUnitId);
    }


    public final void loadAd() {

        // Only one ad is held; a new request is made only after the current one is cleared.
        if (this.appOpenAd != null) {
            return;
        }

        this.adLoadCallback = new LaunchAd.LoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d("AppOpenManager", "onAdFailedToLoad: " + loadAdError.toString());

            }

            @Override
            public void onAdLoaded(Object appOpenAd) {
                // The loaded ad is kept for the next foreground event and is not shown here.
                PunjabTxtEdtrAppOpenManager.this.appOpenAd = (LaunchAd) appOpenAd;
                Log.d("AppOpenManager", "onAdLoaded: " + ((LaunchAd) appOpenAd).getResponseInfo());
            }
        };

        RequestBuilder builder = new RequestBuilder();
        builder.testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
        RequestData adRequest = new RequestData(builder);
        PunjabTxtEdtrAppClass context = this.app;
        String adUnitId = this.adUnitId;
        Preconditions.checkNotNull(context, "Context cannot be null.");
        Preconditions.checkNotNull(adUnitId, "adUnitId cannot be null.");
        cb internalAdapter = new cb();


        RequestConverter converter = RequestConverter.INSTANCE;
        try {
            AdSizeInfo sizeInfo = AdSizeInfo.create();
            ClientBroker broker = AdClients.INSTANCE.broker;
            Objects.requireNonNull(broker);
            // Request type 1 with the unit id; a null manager means no request is sent and no
            // callback fires.
            z5_2 adManager = (z5_2) new AdManagerTask(broker, context, sizeInfo, adUnitId, internalAdapter, 1)
                    .execute(context, false);
            AdOptions options = new AdOptions(1);
            if (adManager != null) {
                adManager.j3(options);
                adManager.A1(new LoadCallbackAdapter(adLoadCallback, adUnitId));
                adManager.C(converter.convert(context, adRequest));
            }
        } catch (RemoteException e) {
            AdLog.logError("#007 Could not call remote method.", e);
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityDestroyed(Activity activity) {
        this.currentActivity = null;
        // Any activity being destroyed drops the held ad, so the next foreground start loads a new
        // one.
        this.appOpenAd = null;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityPaused(Activity activity) {
        // Pause and stop clear the target, so the ad can only be shown on an activity that started
        // or resumed later.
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
        StringBuilder sb = new StringBuilder();
        sb.append("");
        sb.append("onStart");
        sb.append(activity.getLocalClassName());
        Log.d("AppOpenManager", sb.toString());
        this.currentActivity = activity;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStopped(Activity activity) {
        this.currentActivity = null;
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {

        // When no ad is ready or one is already on screen, this foreground start only triggers a
        // load.
        if (isShowingAd || this.appOpenAd == null) {
            Log.d("AppOpenManager", "Can not show ad.");
            loadAd();
        } else {
            Log.d("AppOpenManager", "Will show ad.");
            AppOpenCallback fullScreenContentCallback = new AppOpenCallback(this);
            this.appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            // currentActivity is set by onActivityStarted, which runs before the process ON_START
            // event.
            this.appOpenAd.show(this.currentActivity);

        }
        Log.d("AppOpenManager", "onStart");
    }
}
