package app.editor.tasks;

import callbacks.LoadListener;
import util.DebugLog;

import com.privavo.writepunjabitextonphoto.PunjabTxtEdtrFinalImageEditActivity;

/**
 * Ends the loader shown while a picked background loads, whether it loaded or not.
 */
public class BackgroundLoadCallback implements LoadListener {
    public final PunjabTxtEdtrFinalImageEditActivity activity;

    public BackgroundLoadCallback(PunjabTxtEdtrFinalImageEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable cause) {
        // The loader is hidden in both outcomes, so a failure never leaves it showing; the error
        // is only logged.
        activity.hideLoader();
        DebugLog.log("Background load failed :: " + cause);
        cause.printStackTrace();
    }

    @Override
    public void onSuccess() {
        activity.hideLoader();
    }
}
