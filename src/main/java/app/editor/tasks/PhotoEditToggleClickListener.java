/*
 * Dispatches photo-edit tool clicks by action code, toggling two panels itself and passing the
 * other codes to the activity's onClick. Code 0 toggles the crop ratio panel together with the
 * crop frame. Code 3 toggles the brightness panel after switching the crop view to FIT_IMAGE
 * without a frame. When a panel opens, hideOptionPanels runs first and the clicked button is
 * highlighted; when it closes, highlightToolButton gets -1.
 */
package app.editor.tasks;

import android.view.View;

import com.privavo.writepunjabitextonphoto.PunjabTxtEdtrPhotoEditOptionsActivity;
import com.privavo.writepunjabitextonphoto.cropview.PunjabTxtEdtrCropImageView;

public final class PhotoEditToggleClickListener implements View.OnClickListener{

    public final int action;
    public final PunjabTxtEdtrPhotoEditOptionsActivity activity;

    public PhotoEditToggleClickListener(PunjabTxtEdtrPhotoEditOptionsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action){
            case 0:
                if (activity.cropOptionsScrollView.getVisibility() == View.VISIBLE) {
                    activity.cropOptionsScrollView.setVisibility(View.GONE);
                    activity.cropImageView.setShowFrame(false);
                    activity.highlightToolButton(-1);
                } else {
                    activity.hideOptionPanels();
                    activity.cropImageView.setShowFrame(true);
                    activity.cropOptionsScrollView.setVisibility(View.VISIBLE);
                    activity.highlightToolButton(v.getId());
                }
                // This runs after either crop branch, so the stored ratio button is highlighted
                // again whether the panel opened or closed.
                activity.highlightRatioButton(activity.selectedRatioId);
                break;
            case 1:
                activity.onClick(v);
                break;
            case 2:
                activity.onClick(v);
                break;
            case 3:
                if (activity.brightnessOptionsLayout.getVisibility() == View.VISIBLE) {
                    activity.brightnessOptionsLayout.setVisibility(View.GONE);
                    activity.highlightToolButton(-1);
                } else {
                    // Unlike the crop branch, opening brightness also sets FIT_IMAGE and calls
                    // requestLayout, so the view is laid out again with the new mode.
                    activity.cropImageView.setShowFrame(false);
                    activity.cropImageView.setCropMode(PunjabTxtEdtrCropImageView.CropMode.FIT_IMAGE);
                    activity.cropImageView.requestLayout();
                    activity.hideOptionPanels();
                    activity.brightnessOptionsLayout.setVisibility(View.VISIBLE);
                    activity.highlightToolButton(v.getId());
                }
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
