package app.editor.tasks;

import android.content.Intent;
import android.view.View;

import com.privavo.writepunjabitextonphoto.PunjabTxtEdtrAddTextActivity;

public final class AddTextDoneClickListener implements View.OnClickListener {
  public final PunjabTxtEdtrAddTextActivity activity;
  /**
   * optype 0 switches to the Punjabi keyboard; any other value returns font, colour and text with
   * RESULT_OK.
   */
  public AddTextDoneClickListener(PunjabTxtEdtrAddTextActivity textActivity, final int optype) {
    this.mode = optype;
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
        // -1 is Activity.RESULT_OK.
        activity.setResult(-1, intent);
        activity.finish();
        return;
      case 0:
        activity.isPunjabiKeyboard=true;
        activity.textInput.hasFocus();
        activity.toggleKeyboard();
    }
  }
  public final int mode;
}
