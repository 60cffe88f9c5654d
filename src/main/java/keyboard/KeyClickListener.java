package keyboard;

import android.view.View;

import com.privavo.writepunjabitextonphoto.View.PunjabTxtEdtrKeyboardView;

/**
 * Click listener of a keyboard key: hands the key to PunjabTxtEdtrKeyboardView.handleKeyPress,
 * which decides by the key's id what it does.
 */
public class KeyClickListener implements View.OnClickListener {

    public final PunjabTxtEdtrKeyboardView keyboardView;

    /**
     * The key number is not used: the key's view id alone tells handleKeyPress what to do.
     */
    public KeyClickListener(PunjabTxtEdtrKeyboardView keyboardView, int keyNumber) {
        this.keyboardView = keyboardView;
    }

    @Override
    public void onClick(View v) {
        // The clicked view is passed along, so one listener class serves every key and the key's
        // id picks what happens.
        PunjabTxtEdtrKeyboardView.handleKeyPress(keyboardView, v);
    }
}
