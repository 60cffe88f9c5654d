/*
 * Handles the sticker picker's result. On RESULT_OK it reads and logs the stickerPath extra, then
 * queues an AddStickerTask on the activity's single-thread executor, so the sticker is added off
 * the main thread after any earlier task. Other result codes are ignored.
 */
package com.privavo.writepunjabitextonphoto;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import util.DebugLog;

public class StickerResultCallback  implements ActivityResultCallback<ActivityResult> {
    public final PunjabTxtEdtrFinalImageEditActivity activity;

    public StickerResultCallback(PunjabTxtEdtrFinalImageEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent intent = result.getData();
            String stickerPath = intent.getStringExtra("stickerPath");
            DebugLog.log("Sticker Path :: " + stickerPath);
            this.activity.executor.submit(new AddStickerTask(this, stickerPath));
        }
    }
}
