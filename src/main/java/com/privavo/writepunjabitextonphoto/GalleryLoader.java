/*
 * Runs on a background thread: it lists the pictures directory (the public Pictures folder on
 * Android 10 and later, otherwise the directory ImageStorageUtils returns) and adds a GalleryItem
 * for each file to the caller's list. It then splices ad placeholder items into that list and
 * posts an UpdateGalleryRunnable holding this loader to the activity's main-thread handler, so the
 * filled list reaches the UI thread.
 */
package com.privavo.writepunjabitextonphoto;

import android.os.Build;
import android.os.Environment;

import app.ads2.ImageStorageUtils;

import util.DebugLog;

import model.GalleryItem;

import java.io.File;
import java.util.ArrayList;

public class GalleryLoader implements Runnable {
    public final PunjabTxtEdtrGalleryActivity activity;
    public final ArrayList items;

    public GalleryLoader(PunjabTxtEdtrGalleryActivity activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void run() {
        String pathname = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() : ImageStorageUtils.getStorageDir(this.activity);
        File directory = new File(pathname);
        DebugLog.log("----------------------------------------");
        try {
            // File.list() yields null for a path that cannot be listed; the catch below then logs
            // and keeps whatever items were already added.
            for (String fileName : directory.list()) {
                if (!fileName.equals("cache")) {
                    DebugLog.log("File :: " + fileName);
                    this.items.add(new GalleryItem(new File(directory, fileName)));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Insert an ad placeholder after the first six items and then at regular intervals
        ArrayList listWithAds = this.items;
        GalleryItem adItem = new GalleryItem(1021);
        if (listWithAds.size() > 6) {
            listWithAds.add(6, adItem);
            // Each later ad sits at 17*i+6: 16 files after the previous ad, plus i for the ads
            // already ahead of it. With 30 files the size is 31 after the first ad and n =
            // round(25/16) = 2, so an ad goes at 23 while 40 is past the end and skipped.
            int n = Math.round((((float) (listWithAds.size() - 6)) / 2.0f) / 8.0f);
            for (int i = 1; i <= n; i++) {
                int position = (8 * i * 2) + (3 * 2) + i;
                if (position < listWithAds.size()) {
                    listWithAds.add(position, adItem);
                }
            }
            // Drops a trailing ad so the list ends on a file.
            if (listWithAds.get(listWithAds.size() - 1) == adItem) {
                listWithAds.remove(listWithAds.size() - 1);
            }
        }
        DebugLog.log("----------------------------------------");
        this.activity.mainHandler.post(new UpdateGalleryRunnable(this));
    }
}
