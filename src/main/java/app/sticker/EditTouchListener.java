package app.sticker;

import android.view.MotionEvent;
import android.view.View;

/**
 * Edit handle of a text sticker: a tap hands the sticker to the host, which opens the text editor
 * for it.
 */
public class EditTouchListener implements View.OnTouchListener {
    public final StickerTextView sticker;

    public EditTouchListener(StickerTextView sticker) {
        this.sticker = sticker;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Fires on lift only; true is returned for every event, so down and move stay with this
        // handle.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            sticker.stickerTextViewListener.onEditClicked(sticker);
        }
        return true;
    }
}
