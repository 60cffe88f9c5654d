package app.sticker;

/**
 * Callbacks to the host; the sticker casts its Context to this type.
 */
public interface StickerTextViewListener {
    void onStickerTapped(StickerTextView stickerTextView);

    void onTextChanged(String s);

    void onStickerLongPressed(StickerTextView stickerTextView);
}
