/*
 * Shows the bundled privacy page from the app's assets in a WebView, with a banner ad and a back
 * control that closes the screen.
 */
package com.privavo.writepunjabitextonphoto;

import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import app.ads2.BannerLoader;

import app.editor.tasks.ActivityFinishClickListener;

import base.ConstantsBase;

public class PunjabTxtEdtrPrivacyActivity extends ConstantsBase {
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.punjabitxtedtractivity_privacy);

        // If the page or the banner fails to set up, a short toast appears and the screen closes.
        // The back listener below is still attached, because finish() does not end onCreate.
        try {
            webView = findViewById(R.id.wvPrivacy);
            webView.loadUrl("file:///android_asset/TextPhotoEditorPrivacy.html");

            RelativeLayout adContainer = findViewById(R.id.bannerAdContainer);
            new BannerLoader(PunjabTxtEdtrPrivacyActivity.this, adContainer);

        } catch (final Exception e) {
            e.printStackTrace();
            Toast.makeText(PunjabTxtEdtrPrivacyActivity.this, "Something Wrong", Toast.LENGTH_SHORT).show();
            finish();
        }

        findViewById(R.id.ivBack).setOnClickListener(new ActivityFinishClickListener(PunjabTxtEdtrPrivacyActivity.this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home item closes the screen, and the call still passes on to the superclass.
        if (item.getItemId() == android.R.id.home)
            finish();
        return super.onOptionsItemSelected(item);
    }
}
