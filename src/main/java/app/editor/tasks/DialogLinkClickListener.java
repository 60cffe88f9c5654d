package app.editor.tasks;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * The splash dialog's button: opens the link that came with the server message.
 */
public class DialogLinkClickListener implements DialogInterface.OnClickListener {
    public final ShowAlertDialogTask task;
    public final String url;

    public DialogLinkClickListener(ShowAlertDialogTask task, String url) {
        this.task = task;
        this.url = url;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Starts the view intent from the task's owning activity; the button index is ignored, so
        // any button given this listener opens the link.
        task.owner.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
