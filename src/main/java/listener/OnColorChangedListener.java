package listener;

/**
 * Receives the colour tapped in PunjabTxtEdtrLineColorPicker.
 */
public interface OnColorChangedListener {
    void onColorChanged(int color);
}
