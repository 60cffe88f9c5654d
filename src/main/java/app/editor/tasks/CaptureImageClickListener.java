/*
 * Handles three buttons of the edit screen's image-pick panel, chosen by the action code given at
 * construction. Code 0 hides the panel, code 1 forwards the click to the camera button, and any
 * other code starts the camera. The camera path needs three things: both storage permissions
 * already granted, an app that resolves the capture intent, and a file from createImageFile. If
 * any of these is missing, it returns silently. The photo location is stored on the activity as
 * photoUri before cameraLauncher is launched.
 */
package app.editor.tasks;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.content.FileProvider;

import androidx.core.content.ContextCompat;

import com.privavo.writepunjabitextonphoto.PunjabTxtEdtrFinalImageEditActivity;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

public final class CaptureImageClickListener implements View.OnClickListener{

    public final int action;
    public final PunjabTxtEdtrFinalImageEditActivity activity;

    public CaptureImageClickListener(PunjabTxtEdtrFinalImageEditActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action){
            case 0:
                activity.imagePickOptionsContainer.setVisibility(View.GONE);
                break;
            case 1:
                // This hands the click to whatever listener is set on pickFromCamera rather than
                // repeating its logic.
                activity.pickFromCamera.performClick();
                break;
            default:
                Objects.requireNonNull(activity);
                String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                boolean allGranted = true;

                // The loop stops at the first permission not granted. Permissions are only checked
                // here, not requested, so a failed check does nothing.
                for (String permission : permissions) {
                    if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                        allGranted = false;
                        break;
                    }
                }

                if (allGranted) {
                    Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                    // resolveActivity returns null when no installed app handles
                    // ACTION_IMAGE_CAPTURE.
                    if (takePictureIntent.resolveActivity(activity.getPackageManager()) != null) {
                        File photoFile = null;
                        try {
                            photoFile = activity.createImageFile();
                        } catch (IOException ex) {
                            ex.printStackTrace();
                        }


                        if (photoFile != null) {
                            // The Uri authority is the package name plus ".provider", and it must
                            // match the FileProvider declared for this app.
                            activity.photoUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", photoFile);

                            takePictureIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            takePictureIntent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, activity.photoUri);
                            activity.cameraLauncher.launch(takePictureIntent, null);
                        }
                    }
                }
                break;
        }
    }
}
