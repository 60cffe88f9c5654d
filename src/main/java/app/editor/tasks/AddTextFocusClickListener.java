/*
 * Click handler for the add-text screen that either switches the activity to English input or acts
 * like the back button, depending on a mode fixed at construction.
 */
package app.editor.tasks;

import android.view.View;

import com.privavo.writepunjabitextonphoto.PunjabTxtEdtrAddTextActivity;

public final class AddTextFocusClickListener implements View.OnClickListener {
  public final PunjabTxtEdtrAddTextActivity activity;
  /**
   * mode 0 switches to the English keyboard; any other value acts as the back button.
   */
  public AddTextFocusClickListener(PunjabTxtEdtrAddTextActivity textActivity, final int mode) {
    this.mode = mode;
    this.activity = textActivity;
  }

  @Override
  public final void onClick(View view) {
    switch (mode) {
      default:
        activity.onBackPressed();
        // The return stops the default branch from falling into case 0 below it.
        return;
      case 0:
        // The flag is cleared before toggleKeyboard runs, so that call sees English input
        // selected.
        activity.isPunjabiKeyboard=false;
        activity.toggleKeyboard();
    }
  }
  public final int mode;
}
