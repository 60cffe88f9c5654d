package consumers;

import android.graphics.Bitmap;

import app.editor.tasks.FilterSeekListener;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Receives the brightness result on the main thread and shows it in the crop view.
 */
public class BrightnessResultConsumer implements Consumer<Bitmap> {
    public final FilterSeekListener listener;

    public BrightnessResultConsumer(FilterSeekListener listener) {
        this.listener = listener;
    }

    @Override
    public void accept(Bitmap bitmap) {
        // Runs on the main thread because it touches views.
        listener.activity.hideLoader();
        listener.activity.cropImageView.setImageBitmap(bitmap);
        // Asks for a new layout pass, since the new bitmap may differ in size from the last one.
        listener.activity.cropImageView.requestLayout();
    }
}
