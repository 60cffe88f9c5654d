/*
 * Closes one of three screens on click. Each constructor stores its activity with a fixed action
 * code, and onClick casts the stored target back to that type and calls finish on it. Every branch
 * only finishes an activity, so the code just decides which cast to apply.
 */
package app.editor.tasks;

import android.app.Activity;
import android.view.View;

import com.privavo.writepunjabitextonphoto.PunjabTxtEdtrGalleryActivity;
import com.privavo.writepunjabitextonphoto.PunjabTxtEdtrMoreActivity;
import com.privavo.writepunjabitextonphoto.PunjabTxtEdtrPrivacyActivity;

public final class ActivityFinishClickListener implements View.OnClickListener{

    /**
     * The target is held as Object so the three constructors can share one field; action tells
     * which activity type it holds.
     */
    public final Object target;
    public final int action;

    public ActivityFinishClickListener(PunjabTxtEdtrGalleryActivity activity) {
        this.action = 0;
        this.target = activity;
    }

    public ActivityFinishClickListener(PunjabTxtEdtrMoreActivity activity) {
        this.action = 1;
        this.target = activity;
    }

    public ActivityFinishClickListener(PunjabTxtEdtrPrivacyActivity activity) {
        this.action = 2;
        this.target = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action){
            case 0:
                PunjabTxtEdtrGalleryActivity galleryActivity = (PunjabTxtEdtrGalleryActivity) target;
                galleryActivity.finish();
                break;

            case 1:
                PunjabTxtEdtrMoreActivity moreActivity = (PunjabTxtEdtrMoreActivity) target;
                moreActivity.finish();
                break;

            default:
                Activity privacyActivity = (PunjabTxtEdtrPrivacyActivity)target;
                privacyActivity.finish();
                break;
        }
    }
}
