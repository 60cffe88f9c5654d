package croptasks;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.privavo.writepunjabitextonphoto.cropview.PunjabTxtEdtrCropImageView;

import callbacks.ImageListener;
import utils.FileUtils;

import java.io.IOException;

/**
 * Run on the view's executor: decodes the source scaled to the same size limit that
 * FilterListLoader uses for the activity's bitmap, then sets it on the view on the main thread.
 * Callers pass no initial frame and no thumbnail: the frame starts as the crop mode sets it.
 */
public class CropImageTask implements Runnable {

    public final PunjabTxtEdtrCropImageView view;
    public final Uri source;
    /**
     * Stored but never read by run.
     */
    public final RectF initialFrame;
    public final boolean useThumbnail;
    public final ImageListener listener;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public CropImageTask(PunjabTxtEdtrCropImageView view, Uri source, RectF initialFrame,
                         boolean useThumbnail, ImageListener listener) {
        this.view = view;
        this.source = source;
        this.initialFrame = initialFrame;
        this.useThumbnail = useThumbnail;
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            // Decoded on the executor thread, off the main thread.
            final Bitmap bitmap = FileUtils.loadBitmap(view.getContext(), source, FileUtils.getMaxImageSize());
            // A decode that returns null takes the same error path as a thrown exception.
            if (bitmap == null) {
                throw new IOException("Cannot decode " + source);
            }
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Must run on the main thread. Setting the bitmap also refits the view and
                    // resets the frame for the current crop mode.
                    view.setImageBitmap(bitmap);
                    // Called after the bitmap is set, so the listener sees the new image.
                    listener.onSuccess();
                }
            });
        } catch (final Exception e) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onLoadError(e);
                }
            });
        }
    }
}
