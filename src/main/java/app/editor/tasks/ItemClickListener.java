/*
 * One click listener class serves three screens. The constructor fixes an action code and stores
 * an untyped target and data, which onClick casts back according to that code. Action 0 dismisses
 * a dialog, deletes the file at the activity's outputUri, returns RESULT_OK with an ACTION_DELETE
 * intent and calls finishOrShowAd. Action 1 loads a background into the editor's image view from a
 * URL built from a prefix and a file name. Action 2 shares a quote as plain text through a
 * chooser.
 */
package app.editor.tasks;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.ads2.ImageStorageUtils;
import app.editor.list.BackgroundPickerAdapter;
import app.editor.list.QuoteAdapter;
import model.QuoteItem;

import com.privavo.writepunjabitextonphoto.PunjabTxtEdtrFinalImageActivity;
import com.privavo.writepunjabitextonphoto.PunjabTxtEdtrFinalImageEditActivity;
import com.privavo.writepunjabitextonphoto.PunjabTxtEdtrQuoteActivity;
import com.privavo.writepunjabitextonphoto.R;

import java.util.Objects;

public final class ItemClickListener implements View.OnClickListener {

  /**
   * The value depends on which constructor was used: 0 for the dialog, 1 for the background
   * picker, 2 for the quote adapter. target and data must hold the matching types, or the casts in
   * onClick throw ClassCastException.
   */
  public final int action;
  public final Object target;
  public final Object data;

  public ItemClickListener(PunjabTxtEdtrFinalImageActivity activity, androidx.appcompat.app.AlertDialog dialog) {
    this.action = 0;
    this.target = activity;
    this.data = dialog;
  }

  public ItemClickListener(BackgroundPickerAdapter adapter, String data) {
    this.action = 1;
    this.target = adapter;
    this.data = data;
  }
  public ItemClickListener(QuoteAdapter adapter, QuoteItem data) {
    this.action = 2;
    this.target = adapter;
    this.data = data;
  }
  @Override
  public final void onClick(View view) {
    switch (action) {

      case 0:
      PunjabTxtEdtrFinalImageActivity activity = (PunjabTxtEdtrFinalImageActivity) target;
      androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) data;
      Objects.requireNonNull(activity);
      dialog.dismiss();
      ImageStorageUtils.deleteMediaFile(activity.outputUri, activity);
      activity.setResult(Activity.RESULT_OK, new Intent(Intent.ACTION_DELETE));
      activity.finishOrShowAd();
      break;

    case 1:
      BackgroundPickerAdapter adapter = ((BackgroundPickerAdapter) target);
      String fileName = (String) this.data;
      // The URL is built by plain concatenation, so the prefix must already end with any separator
      // needed. For example, prefix "bg/" and name "a.jpg" give "bg/a.jpg".
      String url = adapter.urlPrefix + fileName;
      PunjabTxtEdtrFinalImageEditActivity editActivity = (PunjabTxtEdtrFinalImageEditActivity) adapter.listener;
      // The loader is shown before the asynchronous load starts. BackgroundLoadCallback receives
      // the outcome.
      editActivity.showLoader();
      editActivity.editImageView.loadAsync(editActivity, Uri.parse(url), new BackgroundLoadCallback(editActivity));
      break;

      case 2:
        QuoteAdapter quoteAdapter = ((QuoteAdapter) target);
        QuoteItem item = (QuoteItem) this.data;
        PunjabTxtEdtrQuoteActivity quoteActivity= (PunjabTxtEdtrQuoteActivity) quoteAdapter.listener;
        // The shared text is a download line with the app name, a store link built from this
        // package name, a blank line, and then the quote text.
        String shareText = "Download " + quoteActivity.getString(R.string.app_name) + "\nhttps://play.google.com/store/apps/details?id=" + quoteActivity.getPackageName() + "\n\n" + item.text;

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");

        intent.putExtra(Intent.EXTRA_SUBJECT, quoteActivity.getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT, shareText);

        quoteActivity.startActivity(Intent.createChooser(intent, "Share with"));

    }
  }
}
