package app.sticker;

import android.view.MotionEvent;
import android.view.View;

import app.ads2.StickerTouchListener;

/**
 * Touches on a sticker's text move, turn and scale the whole sticker. A frozen sticker ignores
 * them. The touch listener shows the sticker's controls on the first finger down.
 */
public class TextTouchListener implements View.OnTouchListener {
    public final StickerTextView stickerTextView;
    public final StickerTouchListener touchListener;

    public TextTouchListener(StickerTextView stickerTextView, StickerTouchListener touchListener) {
        this.stickerTextView = stickerTextView;
        this.touchListener = touchListener;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Returning false leaves a frozen sticker's touches unhandled, so they pass on to the
        // parent.
        if (stickerTextView.frozen) {
            return false;
        }
        // The whole sticker view is passed, so the move, turn and scale apply to all of it.
        return touchListener.onTouch(stickerTextView, event);
    }
}
