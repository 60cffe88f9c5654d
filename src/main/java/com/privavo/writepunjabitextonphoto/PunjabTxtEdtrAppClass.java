/*
 * Reads an app-open ad unit id from the private "sharedPrefFile" preferences at startup and
 * creates the app-open manager only when the stored value differs from the "appOpen" default.
 */
package com.privavo.writepunjabitextonphoto;

import android.app.Application;
import android.content.SharedPreferences;

import com.privavo.writepunjabitextonphoto.util.PunjabTxtEdtrAppOpenManager;

public class PunjabTxtEdtrAppClass extends Application {
    @Override
    public void onCreate() {
        super.onCreate();

        SharedPreferences preferences = getSharedPreferences("sharedPrefFile", MODE_PRIVATE);
        String appOpenAdUnitId = preferences.getString("appOpen", "appOpen");
        if (!appOpenAdUnitId.equals("appOpen"))
            new PunjabTxtEdtrAppOpenManager(this, appOpenAdUnitId);
    }
}
