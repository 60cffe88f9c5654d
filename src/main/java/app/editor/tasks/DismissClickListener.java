/*
 * Click handler that dismisses the AlertDialog passed in at construction and touches nothing else.
 */
package app.editor.tasks;

import android.view.View;

import com.privavo.writepunjabitextonphoto.PunjabTxtEdtrFinalImageActivity;

public class DismissClickListener implements View.OnClickListener {
    public final androidx.appcompat.app.AlertDialog dialog;
    public DismissClickListener(PunjabTxtEdtrFinalImageActivity activity, androidx.appcompat.app.AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
