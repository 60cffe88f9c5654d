/*
 * Callbacks a host implements so a text sticker can report color, close and edit actions.
 */
package app.sticker;

public interface StickerTextViewListener {
    void onColorClicked(StickerTextView stickerTextView);

    void onStickerClosed(String stickerUniName);

    void onEditClicked(StickerTextView stickerTextView);
}
