/*
 * Handles the image-pick panel's gallery-side buttons by action code. Code 0 hides the panel and
 * clears the current text item, and code 1 forwards the click to the gallery button's listener.
 * Any other code launches the system picker for an image from external media through
 * imageLauncher.
 */
package app.editor.tasks;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import com.privavo.writepunjabitextonphoto.PunjabTxtEdtrFinalImageEditActivity;

import java.util.Objects;

public final class EditImageClickListener implements View.OnClickListener{

    public final int action;
    public final PunjabTxtEdtrFinalImageEditActivity activity;

    public EditImageClickListener(PunjabTxtEdtrFinalImageEditActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action){
            case 0:
                activity.imagePickOptionsContainer.setVisibility(View.GONE);
                if(activity.currentTextItem != null){
                    activity.currentTextItem = null;
                }
                break;

            case 1:
                activity.pickFromGallery.performClick();
                break;

            default:
                Objects.requireNonNull(activity);
                // Any exception while building or launching the pick intent is logged and shown as
                // a short toast, so the app keeps running.
                try {
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    activity.imageLauncher.launch(intent, null);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(activity, "Something Wrong", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
