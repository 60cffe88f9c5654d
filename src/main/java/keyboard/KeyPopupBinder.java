package keyboard;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.privavo.writepunjabitextonphoto.View.PunjabTxtEdtrKeyboardView;

/**
 * Makes a character key press through KeyClickListener and, while the key is touched, shows its
 * current label enlarged just above it.
 */
public final class KeyPopupBinder {

    private KeyPopupBinder() {
    }

    public static void bind(PunjabTxtEdtrKeyboardView keyboardView, int keyNumber, final TextView key) {
        key.setOnClickListener(new KeyClickListener(keyboardView, keyNumber));
        key.setOnTouchListener(new View.OnTouchListener() {
            // One popup per key is kept from touch down to release, so the release closes the same
            // popup that the down showed.
            PopupWindow popup;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        TextView label = new TextView(v.getContext());
                        label.setText(key.getText());
                        label.setTypeface(key.getTypeface());
                        // getTextSize is in pixels, so COMPLEX_UNIT_PX keeps the ratio exact: a 40
                        // px key label gives a 60 px popup label.
                        label.setTextSize(TypedValue.COMPLEX_UNIT_PX, key.getTextSize() * 1.5f);
                        label.setTextColor(Color.BLACK);
                        label.setBackgroundColor(Color.WHITE);
                        label.setGravity(Gravity.CENTER);
                        popup = new PopupWindow(label, v.getWidth(), v.getHeight());
                        // The popup takes no touches itself, so the finger's events keep going to
                        // the key underneath.
                        popup.setTouchable(false);
                        // The popup's top is placed one key height above the key's top.
                        popup.showAsDropDown(v, 0, -2 * v.getHeight());
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // The null check covers an up or cancel with no down before it.
                        if (popup != null) {
                            popup.dismiss();
                            popup = null;
                        }
                        break;
                }
                // Not consumed, so the key's own touch handling still ends in the click.
                return false;
            }
        });
    }
}
