/*
 * Applies a tapped font by storing its resource id in the add-text activity's fontRes and setting
 * it as the typeface of that activity's text input. The adapter's listener is cast to
 * PunjabTxtEdtrAddTextActivity, so the adapter must be created with that activity as its
 * FontListener.
 */
package app.editor.list;

import android.view.View;

import com.privavo.writepunjabitextonphoto.PunjabTxtEdtrAddTextActivity;

import fonts.FontLoader;

public final class FontClickListener implements View.OnClickListener {
    public final FontAdapter adapter;
    public final int fontId;
    @Override
    public final void onClick(View v) {
        PunjabTxtEdtrAddTextActivity activity =
                (PunjabTxtEdtrAddTextActivity) adapter.listener;
        activity.fontRes = fontId;
        activity.textInput.setTypeface(
                FontLoader.load(activity, fontId)
        );
    }
    public FontClickListener(FontAdapter adapter, int fontId) {
        this.adapter = adapter;
        this.fontId = fontId;
    }
}
