package tasks;

import android.media.MediaScannerConnection;
import android.net.Uri;

import util.DebugLog;

/**
 * Logs the end of a media scan; one shared instance.
 */
public final class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    public static final ScanCompletedListener INSTANCE = new ScanCompletedListener();

    @Override
    public void onScanCompleted(String path, Uri uri) {
        // uri is null when the scan failed, and the log then shows "null".
        DebugLog.log("Scan Completed :: " + path + " -> " + uri);
    }
}
