package listener;

/**
 * Receives the colour tapped in PunjabTxtEdtrLineColorPicker.
 */
public interface TextEditListener {
    void onColorChanged(int color);
}
