/*
 * Loads the quotes of one category from the quotes table, inserts marker items built from 1021
 * among them, and wraps the result in a QuoteAdapter. The adapter is installed on the activity's
 * RecyclerView through mainHandler. Like CategoryLoadTask, it creates the database helper in the
 * activity's appHelper field only if that field is still null.
 */
package app.editor.tasks;

import android.database.Cursor;

import app.editor.list.QuoteAdapter;
import model.QuoteCategoryItem;
import model.QuoteItem;

import com.privavo.writepunjabitextonphoto.PunjabTxtEdtrQuoteActivity;
import com.privavo.writepunjabitextonphoto.util.PunjabTxtQuotesDbHelper;

import java.util.ArrayList;

public class LoadQuotesTask implements Runnable {

    public final PunjabTxtEdtrQuoteActivity activity;
    public final QuoteCategoryItem category;

    public LoadQuotesTask(PunjabTxtEdtrQuoteActivity activity, QuoteCategoryItem category) {
        this.activity = activity;
        this.category = category;
    }

    @Override
    public void run() {
        if (this.activity.appHelper == null) {
            this.activity.appHelper = new PunjabTxtQuotesDbHelper(this.activity);
        }

        ArrayList<QuoteItem> itemList = new ArrayList<>();
        // The category id is bound as a query argument rather than joined into the SQL text.
        Cursor cursor = this.activity.appHelper.getReadableDatabase().rawQuery("SELECT * FROM quotes WHERE quote_categoryid = ?", new String[]{String.valueOf(category.id)});

        if (cursor != null && cursor.moveToFirst()) {

            int quoteIdIndex = cursor.getColumnIndexOrThrow("quote_id");
            int quoteNameIndex = cursor.getColumnIndexOrThrow("quote_name");
            int quoteCategoryIndex = cursor.getColumnIndexOrThrow("quote_categoryid");

            do {
                itemList.add(new QuoteItem(cursor.getInt(quoteIdIndex), cursor.getInt(quoteCategoryIndex), cursor.getString(quoteNameIndex)));
            } while (cursor.moveToNext());

        }
        if (cursor != null)
            cursor.close();

        // One QuoteItem instance is reused at every marker position.
        QuoteItem adSlot = new QuoteItem(1021);

        // The marker item goes after the first five quotes and then after every twelve.
        final int COUNT = 5;
        final int REPEAT = 12;
        int start = Math.min(itemList.size(), COUNT);
        // Five or fewer quotes get no marker at all, and an empty category yields an empty
        // adapter.
        if (itemList.size() > COUNT) {
            itemList.add(start, adSlot);
            // Example with 30 quotes: the first insert at 5 gives 31 items, and repeatCount =
            // round(26 / 12.0) = 2. The loop then inserts at 12*1+5+1 = 18 (size 31 to 32) and at
            // 12*2+5+2 = 31 (size 32 to 33). Markers end up at 5, 18 and 31, with twelve quotes
            // between each pair.
            int repeatCount = Math.round((itemList.size() - COUNT) / (REPEAT * 1.0f));
            for (int i = 1; i <= repeatCount; i++) {
                int adPos = REPEAT * i + COUNT + i;
                // An index at or past the current size is skipped, so no marker is appended after
                // the last quote.
                if (adPos < itemList.size())
                    itemList.add(adPos, adSlot);
            }
            if (itemList.get(itemList.size() - 1) == adSlot)
                itemList.remove(itemList.size() - 1);
        }

        this.activity.quoteListAdapter = new QuoteAdapter(this.activity, itemList, this.activity);

        this.activity.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                activity.categoriesRecyclerView.setAdapter(activity.quoteListAdapter);
                activity.categoriesRecyclerView.setItemViewCacheSize(activity.quoteListAdapter.getItemCount());
            }
        });
    }
}
