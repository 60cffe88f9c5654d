/*
 * Shows a tabbed sticker picker and returns the chosen sticker's path to the calling activity.
 * Loading is handed to StickerLoader on a single background thread, tabs are bound to the view
 * pager, and a banner is loaded into its container. Picking a sticker finishes with RESULT_OK and
 * the "stickerPath" extra; the back button returns to the first tab, or cancels from there. The
 * executor is shut down in onDestroy.
 */
package com.privavo.writepunjabitextonphoto.ui.stickers;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.privavo.writepunjabitextonphoto.R;

import app.editor.list.StickerAdapter;

import app.stickers.StickerLoader;

import app.ads2.BannerLoader;

import base.ConstantsBase;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PunjabTxtEdtrStickersActivity extends ConstantsBase implements StickerAdapter.StickerListener {

    public ExecutorService executor;
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    public ViewPager viewPager;
    public ImageView backButton;

    @Override
    public void onStickerSelected(String sticker) {
        Intent intent = new Intent();
        // The caller reads the chosen sticker from the "stickerPath" extra.
        intent.putExtra("stickerPath", sticker);
        setResult(RESULT_OK, intent);
        finish();

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.punjabitxtedtractivity_stickers);

        // A single-thread executor runs submitted tasks one at a time, off the main thread.
        executor = Executors.newSingleThreadExecutor();
        backButton = findViewById(R.id.ivBack);
        viewPager = findViewById(R.id.view_pager);
        TabLayout tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        // The loader gets this activity and runs in the background.
        executor.submit(new StickerLoader(this));
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back first returns to the first page, and cancels only from there.
                if (viewPager.getCurrentItem() != 0) {
                    viewPager.setCurrentItem(0);
                } else {
                    setResult(RESULT_CANCELED);
                    finish();
                }
            }
        });
        RelativeLayout bannerAdContainer = findViewById(R.id.bannerAdContainer);
        new BannerLoader(this, bannerAdContainer);
    }

    @Override
    public void onDestroy() {
        // Shutdown accepts no new tasks; a task already running is not interrupted by it.
        executor.shutdown();
        super.onDestroy();
    }
}
