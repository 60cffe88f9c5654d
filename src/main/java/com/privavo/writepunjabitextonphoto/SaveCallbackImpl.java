package com.privavo.writepunjabitextonphoto;

import android.net.Uri;
import android.widget.Toast;

import com.privavo.writepunjabitextonphoto.View.PunjabTxtEdtrEditImageView;

/**
 * Save callback for the edit view. It keeps the click listener so it can reach the activity.
 */
public class SaveCallbackImpl implements PunjabTxtEdtrEditImageView.SaveCallback {
    public final SaveButtonClickListener buttonListener;

    public SaveCallbackImpl(SaveButtonClickListener buttonListener) {
        this.buttonListener = buttonListener;
    }

    /**
     * Keeps the saved image as resultUri and runs the interstitial chain, whose performAction
     * opens the result screen with it.
     */
    @Override
    public void onSuccess(Uri uri) {
        PunjabTxtEdtrFinalImageEditActivity activity = buttonListener.activity;
        activity.resultUri = uri;
        activity.hideLoader();
        activity.showInterstitial();
    }

    /**
     * A failed save hides the loader and leaves the editor open.
     */
    @Override
    public void onError(Throwable t) {
        t.printStackTrace();
        buttonListener.activity.hideLoader();
        Toast.makeText(buttonListener.activity, "Some error occurred! Please try again after some time", Toast.LENGTH_SHORT).show();
    }
}
