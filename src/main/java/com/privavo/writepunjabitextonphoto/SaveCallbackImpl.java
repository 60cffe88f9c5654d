package com.privavo.writepunjabitextonphoto;

import com.privavo.writepunjabitextonphoto.View.PunjabTxtEdtrEditImageView;

/**
 * Save callback for the edit view. It keeps the click listener so it can reach the activity.
 */
public class SaveCallbackImpl implements PunjabTxtEdtrEditImageView.SaveCallback {
    public final SaveButtonClickListener buttonListener;

    public SaveCallbackImpl(SaveButtonClickListener buttonListener) {
        this.buttonListener = buttonListener;
    }

}
