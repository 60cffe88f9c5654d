/*
 * Shows a dark Holo dialog titled with the app name. It carries the message from
 * SplashResponseListener and a single positive button whose label and link come from the same
 * response. The link is handed to DialogLinkClickListener. The dialog is built here and shown at
 * once, so this task must run on the UI thread, which is why it is posted through runOnUiThread.
 */
package app.editor.tasks;

import android.app.AlertDialog;

import com.privavo.writepunjabitextonphoto.R;

public class ShowAlertDialogTask implements Runnable {
    public final String message, positiveLabel, url;
    public final SplashResponseListener owner;

    public ShowAlertDialogTask(SplashResponseListener owner, String message, String btnDownload, String link) {
        this.owner = owner;
        this.message = message;
        this.positiveLabel = btnDownload;
        this.url = link;
    }

    @Override
    public void run() {

        AlertDialog.Builder builder = new AlertDialog.Builder(owner.activity, AlertDialog.THEME_HOLO_DARK);
        builder.setTitle(owner.activity.getString(R.string.app_name));
        builder.setMessage(message);
        builder.setPositiveButton(positiveLabel, new DialogLinkClickListener(this, url));
        AlertDialog dialog = builder.create();
        // With no negative button, touching outside the dialog is one way to close it without
        // following the link.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }
}
