package app.editor.tasks;

import android.app.AlertDialog;

import com.privavo.writepunjabitextonphoto.R;

/**
 * Builds and shows the splash message dialog; it must run on the UI thread.
 */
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

        // 2 is passed as the dialog theme resource.
        AlertDialog.Builder dialog = new AlertDialog.Builder(owner.activity, 2);
        dialog.setTitle(owner.activity.getString(R.string.app_name));
        dialog.setMessage(message);
        dialog.setPositiveButton(positiveLabel, new DialogLinkClickListener(this, url));
        AlertDialog dialog1 = dialog.create();
        dialog1.setCanceledOnTouchOutside(true);
        dialog1.show();
    }
}
