package com.privavo.writepunjabitextonphoto;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.startapp.sdk.adsbase.StartAppSDK;

import app.ads2.AudienceInitListener;

import app.editor.tasks.SplashErrorListener;
import app.editor.tasks.SplashResponseListener;

import config.AppConfig;

/**
 * The launcher: starts the ad services, stores the app-open id for the next start, asks the
 * message server for a message to show, then hands over to the main screen.
 */
public class PunjabTxtEdtrSplashActivity extends AppCompatActivity {
    /**
     * Milliseconds the splash stays, whether or not the server message has arrived.
     */
    public static final long SPLASH_TIME = 3000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.punjabitxtedtractivity_splash);

        // The ad services start here, before any later screen requests ads.
        MobileAds.initialize(this);
        AudienceNetworkAds.buildInitSettings(this).withInitListener(new AudienceInitListener()).initialize();
        StartAppSDK.init(this, AppConfig.instance.startAppId, false);

        // PunjabTxtEdtrAppClass starts the app-open manager on the next start from this value.
        getSharedPreferences("sharedPrefFile", MODE_PRIVATE).edit().putString("appOpen", AppConfig.instance.appOpenId).apply();

        // The request runs alongside the timer; its answer goes to the listeners and never delays
        // the switch to the main screen.
        Volley.newRequestQueue(this).add(new StringRequest(Request.Method.GET, getString(R.string.message_url),
                new SplashResponseListener(this), new SplashErrorListener(this)));

        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(PunjabTxtEdtrSplashActivity.this, PunjabTxtEdtrMainActivity.class));
                // finish removes the splash from the back stack, so Back from the main screen does
                // not return here.
                finish();
            }
        }, SPLASH_TIME);
    }
}
