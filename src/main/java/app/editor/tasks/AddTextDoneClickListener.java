/*
 * Click handler for the add-text screen. Depending on a mode fixed at construction, it either
 * hands the activity's current font, colour and typed text back to the caller or flips the
 * activity to Punjabi input.
 */
package app.editor.tasks;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.privavo.writepunjabitextonphoto.PunjabTxtEdtrAddTextActivity;

public final class AddTextDoneClickListener implements View.OnClickListener {
  public final PunjabTxtEdtrAddTextActivity activity;
  /**
   * mode 0 switches to the Punjabi keyboard; any other value returns font, colour and text with
   * RESULT_OK.
   */
  public AddTextDoneClickListener(PunjabTxtEdtrAddTextActivity textActivity, final int mode) {
    this.mode = mode;
    this.activity = textActivity;
  }

  @Override
  public final void onClick(View view) {
    switch (mode) {
      default:
        Intent intent=new Intent();
        intent.putExtra("fontRes",activity.fontRes);
        intent.putExtra("color",activity.textColor);
        intent.putExtra("text", activity.textInput.getText().toString());
        // setResult runs before finish so the caller receives RESULT_OK with these three extras.
        // The return stops control from falling into case 0 below.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
        return;
      case 0:
        // The flag is set first, so toggleKeyboard runs with isPunjabiKeyboard already true.
        activity.isPunjabiKeyboard=true;
        activity.toggleKeyboard();
    }
  }
  public final int mode;
}
