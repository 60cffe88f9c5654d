package keyboard;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.privavo.writepunjabitextonphoto.View.PunjabTxtEdtrKeyboardView;

/**
 * Makes a character key press once when touched and again and again while it is held. A click
 * that comes without a touch (performClick) still presses it once through KeyClickListener.
 */
public final class KeyRepeatBinder {

    /**
     * The first repeat comes 400 ms after touch down, then one every 80 ms. A 570 ms hold gives
     * presses at 0, 400, 480 and 560 ms, four in all.
     */
    private static final long REPEAT_DELAY_MS = 400;
    private static final long REPEAT_INTERVAL_MS = 80;

    private KeyRepeatBinder() {
    }

    public static void bind(final PunjabTxtEdtrKeyboardView keyboardView, int keyNumber, final TextView key) {
        key.setOnClickListener(new KeyClickListener(keyboardView, keyNumber));
        final Runnable repeat = new Runnable() {
            @Override
            public void run() {
                PunjabTxtEdtrKeyboardView.handleKeyPress(keyboardView, key);
                // The runnable reposts itself until up or cancel removes it. It is posted on key,
                // the view this listener is set on, so v.removeCallbacks finds it.
                key.postDelayed(this, REPEAT_INTERVAL_MS);
            }
        };
        key.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        // The press happens on touch down; the touch is consumed, so no click
                        // follows on release.
                        v.setPressed(true);
                        PunjabTxtEdtrKeyboardView.handleKeyPress(keyboardView, key);
                        v.postDelayed(repeat, REPEAT_DELAY_MS);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        v.removeCallbacks(repeat);
                        v.setPressed(false);
                        break;
                }
                // Every event is consumed, so the move, up and cancel events of the touch keep
                // coming here.
                return true;
            }
        });
    }
}
