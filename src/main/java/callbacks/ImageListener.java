package callbacks;

/**
 * Result of croptasks.CropImageTask, reported on the main thread.
 */
public interface ImageListener {
    /**
     * Called once the loaded image is set on the view; does nothing unless overridden.
     */
    default void onSuccess() {
    }

    /**
     * Must be implemented, unlike onSuccess, so every listener handles failure.
     */
    void onLoadError(Throwable t);
}
