package app.sticker;

import android.view.MotionEvent;
import android.view.View;

/**
 * Colour handle of a text sticker: a tap hands the sticker to the host, which opens the colour
 * picker for it.
 */
public class ColorTouchListener implements View.OnTouchListener {
    public final StickerTextView sticker;

    public ColorTouchListener(StickerTextView sticker) {
        this.sticker = sticker;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Only the lift fires, so a tap opens the picker once; returning true keeps the whole
        // gesture on this handle.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            sticker.stickerTextViewListener.onColorClicked(sticker);
        }
        return true;
    }
}
