package com.privavo.writepunjabitextonphoto;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import util.DebugLog;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes the chosen sticker from the assets off the main thread, then adds it to the edit view
 * on the main thread.
 */
public class AddStickerTask implements Runnable {
    public final StickerResultCallback callback;
    public final String stickerPath;

    public AddStickerTask(StickerResultCallback callback, String stickerPath) {
        this.callback = callback;
        this.stickerPath = stickerPath;
    }

    @Override
    public void run() {
        // This runs off the main thread, so the view is touched only inside the posted runnable.
        final PunjabTxtEdtrFinalImageEditActivity activity = callback.activity;
        // "file:///android_asset/stickers/<folder>/<file>" names the asset "stickers/<folder>/<file>".
        String assetPath = stickerPath.replace("file:///android_asset/", "");
        final Bitmap bitmap;
        try {
            InputStream in = activity.getAssets().open(assetPath);
            bitmap = BitmapFactory.decodeStream(in);
            // Any IOException ends the task after logging, so no sticker is added.
            in.close();
        } catch (IOException e) {
            DebugLog.log("Sticker not loaded :: " + assetPath);
            e.printStackTrace();
            return;
        }
        // The decoded bitmap is handed over to the edit view on the main thread.
        activity.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                activity.editImageView.addSticker(bitmap);
            }
        });
    }
}
