package callbacks;

import android.net.Uri;

/**
 * Result of crop.CropAndSaveTask's save, reported on the main thread.
 */
public interface SaveCallback {
    /**
     * Called with the Uri the cropped PNG was written to.
     */
    void onSuccess(Uri saved);

    /**
     * Called with the cause when the save fails.
     */
    void onSaveError(Throwable t);
}
