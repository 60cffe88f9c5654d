package app.editor.tasks;

import android.graphics.Bitmap;

public class PreviewTask implements Runnable {

    public final FilterApplier applier;
    public final c7.a_2 session;

    public PreviewTask(FilterApplier applier, c7.a_2 session) {
        this.applier = applier;
        this.session = session;
    }

    @Override
    public void run() {
        // If both sides fit within maxImageSize the bitmap is shown directly; a larger one is
        // resized off the UI thread behind the loader.
        Bitmap previewBitmap = session.a(session.c);

        //display preview bitmap immediately if within the maximum image size
        if(previewBitmap.getHeight() <= applier.activity.maxImageSize &&
                previewBitmap.getWidth() <= applier.activity.maxImageSize) {

            applier.activity.cropImageView.setImageBitmap(previewBitmap);
            applier.activity.cropImageView.requestLayout();
            return;
        }

        applier.activity.showLoader();
        // The loader shown here is hidden by ShowResultTask or HideLoaderTask, whichever
        // FullSizeTask posts.
        applier.activity.executor.submit(new FullSizeTask(this, previewBitmap));
    }
}
