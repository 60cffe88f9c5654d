/*
 * Reads every row of the categories table into QuoteCategoryItem objects, inserts one extra item
 * built from 1021 at position 2, and wraps the list in a QuoteCategoryAdapter. Only the
 * RecyclerView update is posted to the activity's mainHandler. The database helper is created on
 * first use and kept in the activity's appHelper field, the same field LoadQuotesTask uses.
 */
package app.editor.tasks;

import android.database.Cursor;

import app.editor.list.QuoteCategoryAdapter;
import model.QuoteCategoryItem;

import com.privavo.writepunjabitextonphoto.PunjabTxtEdtrQuoteActivity;
import com.privavo.writepunjabitextonphoto.util.PunjabTxtQuotesDbHelper;

import java.util.ArrayList;

public class CategoryLoadTask implements Runnable {

    public final PunjabTxtEdtrQuoteActivity activity;

    public CategoryLoadTask(PunjabTxtEdtrQuoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (this.activity.appHelper == null) {
            this.activity.appHelper = new PunjabTxtQuotesDbHelper(this.activity);
        }

        ArrayList<QuoteCategoryItem> itemList = new ArrayList<>();
        Cursor cursor = this.activity.appHelper.getReadableDatabase().rawQuery("SELECT * FROM categories", null);

        // If moveToFirst returns false the table is empty, so the list stays empty and the adapter
        // is built with no rows.
        if (cursor != null && cursor.moveToFirst()) {

            int categoryIdIndex = cursor.getColumnIndexOrThrow("categoryid");
            int categoryNameIndex = cursor.getColumnIndexOrThrow("categoryname");

            do {
                itemList.add(new QuoteCategoryItem(cursor.getInt(categoryIdIndex), cursor.getString(categoryNameIndex)));
            } while (cursor.moveToNext());

        }
        if (cursor != null)
            cursor.close();

        // add(2, ...) needs at least two categories. With one category it throws
        // IndexOutOfBoundsException, which is caught and printed, leaving a one-item list. With
        // exactly two categories the extra item is appended at the end.
        if (!itemList.isEmpty()) {
            try {
                itemList.add(2, new QuoteCategoryItem(1021));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        this.activity.categoryAdapter = new QuoteCategoryAdapter(this.activity, itemList, this.activity);

        this.activity.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                activity.categoriesRecyclerView.setAdapter(activity.categoryAdapter);
                // The cache size equals the item count, so the RecyclerView keeps a view for every
                // row instead of rebinding them.
                activity.categoriesRecyclerView.setItemViewCacheSize(activity.categoryAdapter.getItemCount());
            }
        });

    }
}
