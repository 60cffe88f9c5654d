package app.editor.tasks;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import utils.FileUtils;

import com.privavo.writepunjabitextonphoto.PunjabTxtEdtrFinalImageActivity;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Loads the image at the activity's outputUri off the main thread, then hands the bitmap to the
 * main handler for display.
 */
public class BitmapLoadTask implements Runnable{

    public final PunjabTxtEdtrFinalImageActivity activity;

    public BitmapLoadTask(PunjabTxtEdtrFinalImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Bitmap bitmap;

        try {
            File file = FileUtils.getFile(activity, activity.outputUri);
            if (file != null) {
                bitmap = BitmapFactory.decodeFile(file.getPath());
            } else {
                // A null file is routed into the same catch as a missing file, so both end the
                // task without touching the view.
                throw new FileNotFoundException("Invalid File");
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // On failure only the loader is hidden, on the main thread.
            activity.handler.post(new Runnable() {
                @Override
                public void run() {
                    activity.hideLoader();
                }
            });
            return;
        }

        // View updates must run on the main thread, so the decoded bitmap is posted rather than
        // set here.
        activity.handler.post(new Runnable() {
            @Override
            public void run() {
                activity.prevImageView.setImageBitmap(bitmap);
                activity.hideLoader();
            }
        });

    }
}
