package app.editor.tasks;

import android.view.View;

import com.privavo.writepunjabitextonphoto.PunjabTxtEdtrFinalImageActivity;

/**
 * Only dismisses the dialog; the activity argument is not kept.
 */
public class DismissClickListener implements View.OnClickListener {
    public final androidx.appcompat.app.b_2 dialog;
    public DismissClickListener(PunjabTxtEdtrFinalImageActivity activity, androidx.appcompat.app.b_2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
