package crop;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.privavo.writepunjabitextonphoto.cropview.PunjabTxtEdtrCropImageView;

import callbacks.BitmapCallback;

/**
 * Run on the view's executor: crops the view's current bitmap to its frame and reports the result
 * on the main thread. The source Uri is not read (callers pass null): the crop is taken from the
 * bitmap the view holds.
 */
public class CropTask implements Runnable {

    public final PunjabTxtEdtrCropImageView view;
    /**
     * Stored but never read by run.
     */
    public final Uri source;
    public final BitmapCallback callback;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public CropTask(PunjabTxtEdtrCropImageView view, Uri source, BitmapCallback callback) {
        this.view = view;
        this.source = source;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Any exception from the crop, such as frame bounds outside the bitmap, goes to onError,
        // so the caller is always told.
        try {
            // final so the posted runnable can capture it.
            final Bitmap cropped = view.getCroppedBitmap();
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess(cropped);
                }
            });
        } catch (final Exception e) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(e);
                }
            });
        }
    }
}
