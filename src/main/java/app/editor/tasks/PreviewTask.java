/*
 * Runs on the main handler, renders the filtered bitmap and shows it right away if it fits within
 * maxImageSize. Otherwise it shows the loader and submits the bitmap to FullSizeTask on the
 * activity's executor.
 */
package app.editor.tasks;

import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.GPUImage;

public class PreviewTask implements Runnable {

    public final FilterApplier applier;
    public final GPUImage gpuImage;

    public PreviewTask(FilterApplier applier, GPUImage gpuImage) {
        this.applier = applier;
        this.gpuImage = gpuImage;
    }

    @Override
    public void run() {
        // Both sides must be at most maxImageSize to be shown directly: with a limit of 1024, a
        // 1024x800 result is shown now, while 1025x800 goes to FullSizeTask.
        Bitmap previewBitmap = gpuImage.getBitmapWithFilterApplied();

        //display preview bitmap immediately if within the maximum image size
        if(previewBitmap.getHeight() <= applier.activity.maxImageSize &&
                previewBitmap.getWidth() <= applier.activity.maxImageSize) {

            applier.activity.cropImageView.setImageBitmap(previewBitmap);
            applier.activity.cropImageView.requestLayout();
            return;
        }

        // The loader is shown before submitting, so it stays visible while the background scaling
        // runs; ShowResultTask or HideLoaderTask hides it.
        applier.activity.showLoader();
        applier.activity.executor.submit(new FullSizeTask(this, previewBitmap));
    }
}
