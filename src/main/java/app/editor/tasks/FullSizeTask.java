/*
 * Runs on the activity's executor when a filtered preview is larger than maxImageSize and passes
 * the bitmap to FileUtils.scaleToMaxSize. On success it posts ShowResultTask to the main handler;
 * if anything throws, it posts HideLoaderTask instead.
 */
package app.editor.tasks;

import android.graphics.Bitmap;

import utils.FileUtils;

public class FullSizeTask implements Runnable {

    public final PreviewTask preview;
    public final Bitmap bitmap;

    public FullSizeTask(PreviewTask preview, Bitmap bitmap) {
        this.preview = preview;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        try {
            FileUtils.scaleToMaxSize(bitmap, preview.applier.activity,
                    preview.applier.activity.maxImageSize);
            //hide loader and show result
            preview.applier.activity.mainHandler.post(new ShowResultTask(this));
        } catch (Exception e) {
            // Even on failure the loader must be hidden, because PreviewTask showed it before
            // submitting this task.
            e.printStackTrace();

            //simply hide
            preview.applier.activity.mainHandler.post(new HideLoaderTask(this));
        }
    }
}
