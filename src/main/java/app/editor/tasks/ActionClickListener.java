/*
 * Packs three click behaviours into one listener, chosen by which constructor built it. Each
 * constructor stores two untyped operands and an action code, and onClick casts the operands back
 * to run the matching branch. Code 0 closes a dialog and opens the gallery from the main screen.
 * Code 1 opens the final-image screen for a gallery file. Code 2 reports a sticker path to the
 * sticker adapter's listener.
 */
package app.editor.tasks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.editor.list.GalleryAdapter;
import app.editor.list.StickerAdapter;
import model.GalleryItem;

import com.privavo.writepunjabitextonphoto.PunjabTxtEdtrFinalImageActivity;
import com.privavo.writepunjabitextonphoto.PunjabTxtEdtrGalleryActivity;
import com.privavo.writepunjabitextonphoto.PunjabTxtEdtrMainActivity;

import java.util.Objects;

public final class ActionClickListener implements View.OnClickListener{

    /**
     * The operands are typed Object so one class can serve all three constructors. Their real
     * types depend on action, and onClick recovers them by casts.
     */
    public final Object first;
    public final Object second;
    public final int action;

    public ActionClickListener(PunjabTxtEdtrMainActivity activity, AlertDialog dialog) {
        this.action = 0;
        this.first = activity;
        this.second = dialog;
    }

    public ActionClickListener(GalleryAdapter adapter, GalleryItem galleryItem) {
        this.action = 1;
        this.first = adapter;
        this.second = galleryItem;
    }

    public ActionClickListener(StickerAdapter adapter, String str) {
        this.action = 2;
        this.first = adapter;
        this.second = str;
    }

    @Override
    public final void onClick(View v) {
        // Only the constructors set action, so it is always 0, 1 or 2, and the default branch
        // handles 2.
        switch (action){
            case 0:
                PunjabTxtEdtrMainActivity mainActivity = (PunjabTxtEdtrMainActivity) first;
                AlertDialog dialog = (AlertDialog) second;
                Objects.requireNonNull(mainActivity);

                dialog.dismiss();
                mainActivity.openGallery();
                break;

            case 1:
                GalleryAdapter adapter = (GalleryAdapter) first;
                GalleryItem galleryItem = (GalleryItem) second;

                // The adapter's listener must be the gallery activity, or this cast throws
                // ClassCastException.
                PunjabTxtEdtrGalleryActivity activity = (PunjabTxtEdtrGalleryActivity) adapter.listener;
                Objects.requireNonNull(activity);

                Intent intent = new Intent(activity, PunjabTxtEdtrFinalImageActivity.class);
                intent.putExtra("outputUri", Uri.fromFile(galleryItem.file));
                intent.putExtra("showAd", true);
                activity.deleteResultLauncher.launch(intent, null);
                break;

            default:
                StickerAdapter stickerAdapter = (StickerAdapter) first;
                String fileName = (String)second;
                // The path is the adapter's prefix joined directly to the file name with no
                // separator, so the prefix must end in a slash. For example, a prefix ending in
                // "stickers/" and the name "a.png" give a path ending in "stickers/a.png".
                stickerAdapter.listener.onStickerSelected(stickerAdapter.urlPrefix + fileName);
                break;
        }
    }
}
