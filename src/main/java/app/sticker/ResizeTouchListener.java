package app.sticker;

import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * Resize handle of a text sticker: a drag changes the sticker's layout width and height by the
 * finger's movement, and the text refits when the text view's size changes.
 */
public class ResizeTouchListener implements View.OnTouchListener {
    public final StickerTextView sticker;

    public ResizeTouchListener(StickerTextView sticker) {
        this.sticker = sticker;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) sticker.getLayoutParams();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The first drag records half the starting size as the smallest size.
                if (sticker.minWidth == 0 || sticker.minHeight == 0) {
                    sticker.minWidth = params.width / 2;
                    sticker.minHeight = params.height / 2;
                }
                // Raw screen coordinates are used, so the reference point is not affected by the
                // sticker's own scale and rotation.
                sticker.downX = event.getRawX();
                sticker.downY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // The screen movement is mapped back through the sticker's scale and rotation.
                float[] delta = {event.getRawX() - sticker.downX, event.getRawY() - sticker.downY};
                Matrix inverse = new Matrix();
                // If the matrix cannot be inverted, for example at zero scale, the screen delta is
                // used unchanged.
                if (sticker.getMatrix().invert(inverse)) {
                    inverse.mapVectors(delta);
                }
                // Example: width 200, minWidth 100 and a move of -150 give 100, not 50.
                params.width = Math.max(sticker.minWidth, Math.round(params.width + delta[0]));
                params.height = Math.max(sticker.minHeight, Math.round(params.height + delta[1]));
                sticker.setLayoutParams(params);
                // The reference is reset on each move, so each delta is only the step since the
                // previous event.
                sticker.downX = event.getRawX();
                sticker.downY = event.getRawY();
                break;
            default:
                break;
        }
        return true;
    }
}
