package callbacks;

import android.graphics.Bitmap;

/**
 * Result of a crop on the crop view's executor, reported on the main thread.
 */
public interface BitmapCallback {
    /**
     * Receives the cropped bitmap.
     */
    void onSuccess(Bitmap bitmap);

    /**
     * Receives the cause when the crop fails.
     */
    void onError(Throwable t);
}
