/*
 * Final main-thread step after FullSizeTask succeeds: hides the loader, puts FullSizeTask's bitmap
 * into the crop view and requests a new layout.
 */
package app.editor.tasks;

public class ShowResultTask implements Runnable {

    public final FullSizeTask fullSize;

    public ShowResultTask(FullSizeTask fullSize) {
        this.fullSize = fullSize;
    }

    @Override
    public void run() {
        fullSize.preview.applier.activity.hideLoader();
        //display full size bitmap
        fullSize.preview.applier.activity.cropImageView.setImageBitmap(fullSize.bitmap);
        fullSize.preview.applier.activity.cropImageView.requestLayout();
    }
}
