/*
 * Load listener for the edit screen that only logs. Success writes a debug line; an error writes a
 * debug line plus the cause's stack trace. The activity passed to the constructor is not kept.
 */
package app.editor.tasks;

import callbacks.LoadListener;
import util.DebugLog;

import com.privavo.writepunjabitextonphoto.PunjabTxtEdtrFinalImageEditActivity;

public class LoadLogCallback implements LoadListener {

    public LoadLogCallback(PunjabTxtEdtrFinalImageEditActivity activity) {
    }

    @Override
    public void onError(Throwable cause) {
        DebugLog.log("LoadCallback onError Invoked..");
        cause.printStackTrace();
    }

    @Override
    public void onSuccess() {
        DebugLog.log("LoadCallback OnSuccess Invoked..");
    }
}
