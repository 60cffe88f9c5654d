/*
 * Combines three quote-flow clicks in one listener, chosen by constructor; each constructor keeps
 * two untyped operands and an action code, and onClick casts them back. Code 0 closes a dialog and
 * opens quotes from the main screen. Code 1 shows a category's title on the quote screen and loads
 * that category's quotes on the activity's executor. Code 2 returns the chosen quote to the caller
 * as an OK result and closes the quote screen.
 */
package app.editor.tasks;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.editor.list.QuoteAdapter;
import app.editor.list.QuoteCategoryAdapter;
import model.QuoteCategoryItem;
import model.QuoteItem;

import com.privavo.writepunjabitextonphoto.PunjabTxtEdtrMainActivity;
import com.privavo.writepunjabitextonphoto.PunjabTxtEdtrQuoteActivity;

import java.util.Objects;

public final class QuoteClickListener implements View.OnClickListener{

    public final Object first;
    public final Object second;
    public final int action;

    public QuoteClickListener(PunjabTxtEdtrMainActivity activity, AlertDialog dialog) {
        this.action = 0;
        this.first = activity;
        this.second = dialog;
    }

    public QuoteClickListener(QuoteCategoryAdapter adapter, QuoteCategoryItem item) {
        this.action = 1;
        this.first = adapter;
        this.second = item;
    }

    public QuoteClickListener(QuoteAdapter adapter, QuoteItem item) {
        this.action = 2;
        this.first = adapter;
        this.second = item;
    }

    @Override
    public final void onClick(View v) {
        switch (action){
            case 0:
                PunjabTxtEdtrMainActivity mainActivity = (PunjabTxtEdtrMainActivity) first;
                AlertDialog dialog = (AlertDialog) second;
                Objects.requireNonNull(mainActivity);

                dialog.dismiss();
                mainActivity.openQuotes();
                break;

            case 1:
                QuoteCategoryAdapter adapter = (QuoteCategoryAdapter) first;
                QuoteCategoryItem item = (QuoteCategoryItem) second;

                // Both adapter branches require the adapter's listener to be the quote activity,
                // or the cast throws ClassCastException.
                PunjabTxtEdtrQuoteActivity activity = (PunjabTxtEdtrQuoteActivity) adapter.listener;
                activity.titleText.setText(item.title);
                // Loading is handed to the executor rather than run in this click handler, and the
                // title is set before the task is submitted.
                activity.executor.submit(new LoadQuotesTask(activity,item));
                break;

            default:
                QuoteAdapter quoteAdapter = (QuoteAdapter) first;
                QuoteItem quote = (QuoteItem)second;

                PunjabTxtEdtrQuoteActivity quoteActivity = (PunjabTxtEdtrQuoteActivity) quoteAdapter.listener;
                Objects.requireNonNull(quoteActivity);

                Intent intent = new Intent();
                intent.putExtra("quote", quote);
                quoteActivity.setResult(Activity.RESULT_OK, intent);
                quoteActivity.finish();
                break;
        }
    }
}
