/*
 * Dispatches tool-button clicks on the photo edit screen by action code. Every code except 2
 * passes the click back to the activity's own onClick, while code 2 toggles the effects list.
 * Opening the effects list first turns off the crop frame, sets the crop view to FIT_IMAGE and
 * calls hideOptionPanels.
 */
package app.editor.tasks;

import android.view.View;

import com.privavo.writepunjabitextonphoto.PunjabTxtEdtrPhotoEditOptionsActivity;
import com.privavo.writepunjabitextonphoto.cropview.PunjabTxtEdtrCropImageView;

public final class PhotoEditClickListener implements View.OnClickListener{

    public final int action;
    public final PunjabTxtEdtrPhotoEditOptionsActivity activity;

    public PhotoEditClickListener(PunjabTxtEdtrPhotoEditOptionsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action){
            case 0:
                activity.onClick(v);
                break;
            case 1:
                activity.onClick(v);
                break;
            case 2:
                if (activity.effectsRecyclerView.getVisibility() == View.VISIBLE) {
                    activity.effectsRecyclerView.setVisibility(View.GONE);
                    // highlightToolButton gets -1 when the list closes and the clicked view's id
                    // when it opens.
                    activity.highlightToolButton(-1);
                } else {
                    activity.cropImageView.setShowFrame(false);
                    activity.cropImageView.setCropMode(PunjabTxtEdtrCropImageView.CropMode.FIT_IMAGE);
                    activity.cropImageView.requestLayout();
                    activity.hideOptionPanels();
                    activity.effectsRecyclerView.setVisibility(View.VISIBLE);
                    activity.highlightToolButton(v.getId());
                }
                break;
            case 3:
                activity.onClick(v);
                break;
            case 4:
                activity.onClick(v);
                break;
            case 5:
                activity.onClick(v);
                break;
            default:
                activity.onClick(v);
                break;
        }
    }
}
