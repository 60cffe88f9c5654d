package app.sticker;

import android.view.View;

/**
 * Close button of a text sticker: the host removes the layer by its unique name.
 */
public class CloseClickListener implements View.OnClickListener {
    public final StickerTextView sticker;

    public CloseClickListener(StickerTextView sticker) {
        this.sticker = sticker;
    }

    @Override
    public void onClick(View view) {
        // The host finds the layer by this name, so names must be unique among layers.
        sticker.stickerTextViewListener.onStickerClosed(sticker.getStickerUniName());
    }
}
