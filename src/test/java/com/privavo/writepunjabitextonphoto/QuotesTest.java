/*
 * Drives the quote picker activity under Robolectric. Each test builds it through open(), which
 * waits for the category adapter, then taps rows fetched by row(), which scrolls and idles so a
 * view holder exists. The activity and its RecyclerView are kept in fields that the helpers share,
 * and they are rebuilt in every test. Expected quotes come from quotesOf(), which reads the same
 * SQLite file the screen reads, so the assertions follow the database rather than fixed strings.
 * One test writes its own database first to control the quote counts and where the ad rows fall.
 */
package com.privavo.writepunjabitextonphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Parcel;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.editor.list.QuoteAdapter;
import app.editor.list.QuoteCategoryAdapter;
import model.QuoteItem;

/**
 * The quote screen as the editor's ivQuotes opens it, categories from the bundled database,
 * a category's quotes with ad rows, a quote chosen, shared, and the ways back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QuotesTest {
    /**
     * Set by open() and, in the offline test, replaced by a fresh build; the helpers read it.
     */
    private PunjabTxtEdtrQuoteActivity activity;
    /**
     * The screen's rcvDataContainer list. Its adapter swaps between QuoteCategoryAdapter and
     * QuoteAdapter as the screen moves between levels, so the code casts it only after checking or
     * waiting for the type.
     */
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        AppHost.start();
    }

    @Test
    public void choosesQuoteOfCategory() throws Exception {
        open();
        QuoteCategoryAdapter categories = (QuoteCategoryAdapter) list.getAdapter();
        assertEquals("Category", activity.titleText.getText().toString());
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < categories.getItemCount(); i++)
            titles.add(categories.items.get(i).type == 1021 ? "ad" : categories.items.get(i).title);
        // Five rows for four categories: one ad row sits at position 2, between the second and
        // third category.
        assertEquals(List.of("Love (14)", "Life (8)", "ad", "Friendship (6)", "Motivation (3)"), titles);
        // Positions 0, 1, 3 and 4 are the category rows; the ad row at 2 has no ivCategory to wait
        // on.
        for (int i : new int[]{0, 1, 3, 4}) {
            ImageView thumbnail = row(i).itemView.findViewById(R.id.ivCategory);
            // Thumbnails load asynchronously, so the screenshot is taken only once every category
            // row has a drawable.
            AppHost.waitFor(() -> thumbnail.getDrawable() != null);
        }
        AppHost.screenshot(activity, "K-1-categories");

        // Tapping Life sets the title at once, while the quote list arrives later, hence the wait
        // on the adapter type.
        row(1).itemView.performClick();
        assertEquals("Life (8)", activity.titleText.getText().toString());
        AppHost.waitFor(() -> list.getAdapter() instanceof QuoteAdapter);
        // Life is category 2 in the bundled database; its 8 quotes in quote_id order give the
        // expected row text.
        List<String> lifeQuotes = quotesOf(2);
        assertEquals(8, lifeQuotes.size());
        QuoteAdapter quotes = (QuoteAdapter) list.getAdapter();
        // 9 items for 8 quotes means one ad row is mixed in, and row 0 is still a quote because it
        // matches the first quote.
        assertEquals(9, quotes.getItemCount());
        assertEquals(lifeQuotes.get(0), ((TextView) row(0).itemView.findViewById(R.id.tvQuote)).getText().toString());
        AppHost.screenshot(activity, "K-2-quotes");

        // Position 7 maps to quote index 6 because one ad row comes before it: rows 0 to 7 minus
        // the ad leave the seventh quote.
        row(7).itemView.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The editor reads the quote from the result as it crosses processes: through a parcel.
        Parcel parcel = Parcel.obtain();
        // Writing the result intent to a parcel and reading it back checks that QuoteItem survives
        // marshalling, not just the in-memory extras.
        shadowOf(activity).getResultIntent().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent result = Intent.CREATOR.createFromParcel(parcel);
        // Without the test's class loader, the unparcelled Intent cannot resolve the QuoteItem
        // class when it reads the extra.
        result.setExtrasClassLoader(QuoteItem.class.getClassLoader());
        QuoteItem quote = result.getParcelableExtra("quote");
        assertEquals(lifeQuotes.get(6), quote.text);
        // The returned item carries its category, here 2 for Life.
        assertEquals(2, quote.categoryId);
    }

    @Test
    public void adRowsForShortAndLongListsAndSystemBack() {
        // A database of the test's own: a category of 3 quotes, with no count in its name, and one
        // of 30.
        File file = AppHost.app().getDatabasePath("punjabi_txtquotes.db");
        file.getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        db.execSQL("CREATE TABLE categories (categoryid INTEGER PRIMARY KEY, categoryname TEXT)");
        db.execSQL("CREATE TABLE quotes (quote_id INTEGER PRIMARY KEY, quote_name TEXT, quote_categoryid INTEGER)");
        db.execSQL("INSERT INTO categories VALUES (1, 'Short'), (2, 'Long (30)')");
        // Quote ids 1 to 3 go to Short and 4 to 33 go to Long, so Long holds q4 to q33 in id
        // order.
        for (int i = 1; i <= 33; i++)
            db.execSQL("INSERT INTO quotes (quote_name, quote_categoryid) VALUES (?, ?)", new Object[]{"q" + i, i <= 3 ? 1 : 2});
        db.close();
        open();
        // Two category rows plus one ad row; with only two categories the ad lands last, at
        // position 2.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(1021, list.getAdapter().getItemViewType(2));

        row(0).itemView.performClick();
        // A name with no bracketed count is shown as it stands.
        assertEquals("Short", activity.titleText.getText().toString());
        // Three quotes yield no ad rows at all.
        assertEquals(List.of(), adRows(3));
        activity.onBackPressed();
        // Back from a quote list restores the very same category adapter instance and title
        // instead of leaving.
        assertSame(activity.categoryAdapter, list.getAdapter());
        assertEquals("Category", activity.titleText.getText().toString());
        assertFalse(activity.isFinishing());

        row(1).itemView.performClick();
        assertEquals("Long (30)", activity.titleText.getText().toString());
        // Thirty quotes get ads at 5, 18 and 31, making 33 rows; the ad positions are 13 apart.
        assertEquals(List.of(5, 18, 31), adRows(30));
        // Position 6 follows the ad at 5, so q4 to q8 fill positions 0 to 4 and position 6 holds
        // q9.
        assertEquals("q9", ((QuoteAdapter) list.getAdapter()).items.get(6).text);
        activity.onBackPressed();
        // The first back returns to the categories; the second leaves the screen.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void sharesQuoteWithStoreLink() {
        open();
        row(0).itemView.performClick();
        AppHost.waitFor(() -> list.getAdapter() instanceof QuoteAdapter);
        // Row 1 of Love is read before its share icon is tapped, so the shared text can be
        // matched.
        String text = ((TextView) row(1).itemView.findViewById(R.id.tvQuote)).getText().toString();
        row(1).itemView.findViewById(R.id.ivShare).performClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        String shared = send.getStringExtra(Intent.EXTRA_TEXT);
        // The shared text contains the store link and ends with two line breaks followed by the
        // quote, so the link comes before the quote.
        assertTrue(shared, shared.contains("https://play.google.com/store/apps/details?id=com.privavo.writepunjabitextonphoto"));
        assertTrue(shared, shared.endsWith("\n\n" + text));
        // Cross-check against the database: row 1 is the second Love quote, so no ad row comes
        // before it.
        assertEquals(quotesOf(1).get(1), text);
        // Sharing leaves the picker open.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backArrowCancelsAndOfflineShowsDialog() {
        open();
        // The back arrow finishes with RESULT_CANCELED, so the caller receives no quote.
        activity.findViewById(R.id.ivBack).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());

        ConnectivityManager manager = (ConnectivityManager) AppHost.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // An active network in the DISCONNECTED state is what the rebuilt screen sees at start.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        activity = Robolectric.buildActivity(PunjabTxtEdtrQuoteActivity.class,
                new Intent(AppHost.app(), PunjabTxtEdtrQuoteActivity.class)).setup().get();
        AppHost.idleFor(500);
        // After 500 ms of idling offline, no category adapter has been set.
        assertNull(activity.categoryAdapter);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNull(dialog.findViewById(R.id.ivLoader1));
        // Cancelling the offline dialog finishes the screen once the main looper runs.
        dialog.cancel();
        AppHost.idleFor(100);
        assertTrue(activity.isFinishing());
    }

    /**
     * Opens the screen with the intent the editor's ivQuotes builds; waits for the categories.
     */
    private void open() {
        activity = Robolectric.buildActivity(PunjabTxtEdtrQuoteActivity.class,
                new Intent(AppHost.app(), PunjabTxtEdtrQuoteActivity.class)).setup().get();
        list = activity.findViewById(R.id.rcvDataContainer);
        AppHost.waitFor(() -> list.getAdapter() instanceof QuoteCategoryAdapter);
    }

    private RecyclerView.ViewHolder row(int position) {
        // Scrolling first binds the position, and the idle lets layout run; otherwise
        // findViewHolderForAdapterPosition can return null for rows off screen.
        list.scrollToPosition(position);
        AppHost.idleFor(50);
        return list.findViewHolderForAdapterPosition(position);
    }

    /**
     * Waits for the tapped category's quotes, checks their count, gives the ad rows' positions.
     */
    private List<Integer> adRows(int quoteCount) {
        AppHost.waitFor(() -> list.getAdapter() instanceof QuoteAdapter);
        List<Integer> ads = new ArrayList<>();
        QuoteAdapter adapter = (QuoteAdapter) list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++)
            if (adapter.getItemViewType(i) == 1021)
                ads.add(i);
        // Every non-ad row must be a quote, so the item count minus the ads equals the category's
        // quote count.
        assertEquals(quoteCount, adapter.getItemCount() - ads.size());
        return ads;
    }

    /**
     * The quotes of a category as the database copied by the app holds them.
     */
    private static List<String> quotesOf(int category) {
        // Opened read-only on the file the screen reads, so the expected values follow the same
        // data.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(AppHost.app().getDatabasePath("punjabi_txtquotes.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        List<String> quotes = new ArrayList<>();
        // Ordered by quote_id to match the order the screen shows, as the tests assert it; the
        // category id is bound as a string argument.
        try (Cursor cursor = db.rawQuery("SELECT quote_name FROM quotes WHERE quote_categoryid = ? ORDER BY quote_id", new String[]{String.valueOf(category)})) {
            while (cursor.moveToNext())
                quotes.add(cursor.getString(0));
        }
        db.close();
        return quotes;
    }
}
