/*
 * Handles the save button: it shows the activity's loader, then asks the edit view to save into a
 * new PNG image URI from ImageStorageUtils. SaveCallbackImpl hides the loader and continues on
 * success or error.
 */
package com.privavo.writepunjabitextonphoto;

import android.graphics.Bitmap;
import android.view.View;

import app.ads2.ImageStorageUtils;

public class SaveButtonClickListener implements View.OnClickListener {
    public final PunjabTxtEdtrFinalImageEditActivity activity;

    public SaveButtonClickListener(PunjabTxtEdtrFinalImageEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showLoader();
        activity.editImageView.save(
                new SaveCallbackImpl(this),
                ImageStorageUtils.createImageUri(
                        activity,
                        Bitmap.CompressFormat.PNG,
                        false
                )
        );
    }
}
