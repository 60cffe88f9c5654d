package callbacks;

/**
 * Result of PunjabTxtEdtrEditImageView.loadAsync, reported on the main thread.
 */
public interface LoadListener {
    void onSuccess();

    /**
     * For each load in loadAsync, exactly one of onSuccess and onError runs.
     */
    void onError(Throwable t);
}
