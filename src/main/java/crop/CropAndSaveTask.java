/*
 * The cropped bitmap reaches cropCallback before anything is written, so a caller can receive a
 * good crop and then still get onSaveError. Each failure posts to its own callback and returns
 * early. A crop failure therefore skips the write, and saveCallback is not called for it.
 */
package crop;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.privavo.writepunjabitextonphoto.cropview.PunjabTxtEdtrCropImageView;

import callbacks.BitmapCallback;
import callbacks.SaveCallback;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Run on the view's executor: crops the view's bitmap to its frame and writes it as PNG to saveUri.
 * A crop reports to the BitmapCallback, the save to the SaveCallback, both on the main thread.
 */
public class CropAndSaveTask implements Runnable {

    public final PunjabTxtEdtrCropImageView view;
    public final BitmapCallback cropCallback;
    public final Uri saveUri;
    public final SaveCallback saveCallback;
    /**
     * Bound to the main looper, so every callback runs on the UI thread even though run executes
     * on the view's executor thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public CropAndSaveTask(PunjabTxtEdtrCropImageView view, BitmapCallback cropCallback, Uri saveUri,
                           SaveCallback saveCallback) {
        this.view = view;
        this.cropCallback = cropCallback;
        this.saveUri = saveUri;
        this.saveCallback = saveCallback;
    }

    @Override
    public void run() {
        // Final so the anonymous Runnables posted below can capture it.
        final Bitmap cropped;
        try {
            // Bitmap.createBitmap throws if the rounded frame does not fit in the bitmap or has no
            // width or height, and the catch turns that into onError.
            cropped = view.getCroppedBitmap();
        } catch (final Exception e) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    cropCallback.onError(e);
                }
            });
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                cropCallback.onSuccess(cropped);
            }
        });

        // Success is reported only once the stream is closed
        try (OutputStream out = view.getContext().getContentResolver().openOutputStream(saveUri)) {
            // compress reports a failed write by returning false rather than throwing, so it is
            // turned into an IOException and takes the same path as a stream that cannot be
            // opened.
            if (!cropped.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                throw new IOException("Cannot write " + saveUri);
            }
        } catch (final Exception e) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    saveCallback.onSaveError(e);
                }
            });
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                saveCallback.onSuccess(saveUri);
            }
        });
    }
}
