package app.editor.tasks;

import android.view.View;

import com.privavo.writepunjabitextonphoto.PunjabTxtEdtrPhotoEditOptionsActivity;
import com.privavo.writepunjabitextonphoto.cropview.PunjabTxtEdtrCropImageView;

/**
 * Tool-bar listener; actions 0 and 3 toggle panels here and every other action goes to the
 * activity's onClick.
 */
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
                PunjabTxtEdtrPhotoEditOptionsActivity acti = activity;
                // Action 0 toggles the crop options; the crop frame is shown only while they are
                // open.
                if (acti.cropOptionsScrollView.getVisibility() == View.VISIBLE) {
                    acti.cropOptionsScrollView.setVisibility(View.GONE);
                    acti.cropImageView.setShowFrame(false);
                    acti.highlightToolButton(-1);
                } else {
                    // Other panels are hidden first so only the crop options remain open.
                    acti.hideOptionPanels();
                    acti.cropImageView.setShowFrame(true);
                    acti.cropOptionsScrollView.setVisibility(View.VISIBLE);
                    acti.highlightToolButton(v.getId());
                }
                // Runs on both open and close, so the highlighted ratio always matches
                // selectedRatioId.
                acti.highlightRatioButton(acti.selectedRatioId);
                break;
            case 1:
                activity.onClick(v);
                break;
            case 2:
                activity.onClick(v);
                break;
            case 3:
                PunjabTxtEdtrPhotoEditOptionsActivity acti1 = activity;
                // Action 3 toggles the brightness controls; a second tap hides them and clears the
                // tool highlight.
                if (acti1.brightnessOptionsLayout.getVisibility() == View.VISIBLE) {
                    acti1.brightnessOptionsLayout.setVisibility(View.GONE);
                    acti1.highlightToolButton(-1);
                } else {
                    // The crop frame is hidden and the image fitted before brightness editing.
                    acti1.cropImageView.setShowFrame(false);
                    acti1.cropImageView.setCropMode(PunjabTxtEdtrCropImageView.CropMode.FIT_IMAGE);
                    acti1.cropImageView.requestLayout();
                    acti1.hideOptionPanels();
                    acti1.brightnessOptionsLayout.setVisibility(View.VISIBLE);
                    acti1.highlightToolButton(v.getId());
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
