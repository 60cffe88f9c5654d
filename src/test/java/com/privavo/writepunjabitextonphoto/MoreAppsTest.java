/*
 * Robolectric tests of the more-apps screen, which reads its app list from a feed served from a
 * folder by AppHost's local server. The feed test writes one solid-colour PNG icon per entry and a
 * moreapps.json. It opens the screen from the main screen and waits until every row has its icon.
 * It then checks each name and icon colour, the store intents for a store app and for a web-only
 * device, and Back. The error test replays four bad server states, and the offline test sets a
 * disconnected network. setUp starts AppHost before each test and tearDown stops the server, so
 * each test serves only what it starts itself.
 */
package com.privavo.writepunjabitextonphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The more-apps screen, from the feed that native-lib names to the grid and the store links.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MoreAppsTest {
    /**
     * One entry per colour: index i gives the icon colour, the package suffix and the name "App
     * i", and the length is the row count the grid must reach.
     */
    private static final int[] COLORS = {Color.RED, Color.GREEN, Color.BLUE};

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        AppHost.start();
    }

    @After
    public void tearDown() {
        // Stops the server a test started, so the next test begins with no server running.
        AppHost.stopServer();
    }

    @Test
    public void feedFillsTheGridAndATapOpensTheStore() throws Exception {
        // Only the port is taken from the more_apps_url string, so the icon URLs point at the same
        // port as the screen's feed address, on the loopback host.
        String base = "http://127.0.0.1:" + Uri.parse(AppHost.app().getString(R.string.more_apps_url)).getPort() + "/";
        File dir = temp.newFolder();
        StringBuilder feed = new StringBuilder();
        for (int i = 0; i < COLORS.length; i++) {
            Bitmap icon = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
            icon.eraseColor(COLORS[i]);
            try (FileOutputStream out = new FileOutputStream(new File(dir, "i" + i + ".png"))) {
                icon.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // Entries are split by "^^" and fields by "**" (package, icon URL, name); for i = 1
            // this appends "^^org.example.app1**" + base + "i1.png**App 1", and the first entry
            // has no leading separator.
            feed.append(i == 0 ? "" : "^^").append("org.example.app").append(i).append("**").append(base).append("i").append(i)
                    .append(".png**App ").append(i);
        }
        // The whole feed is one string inside the "data" array.
        Files.write(new File(dir, "moreapps.json").toPath(), ("{\"data\":[\"" + feed + "\"]}").getBytes(StandardCharsets.UTF_8));
        AppHost.startServer(dir);

        PunjabTxtEdtrMoreActivity more = openMore();
        GridView grid = more.findViewById(R.id.gvMoreAppsContainer);
        // Waits until all three rows exist and each thumbImage holds a BitmapDrawable, that is,
        // until every icon has been fetched and set.
        AppHost.waitFor(() -> grid.getChildCount() == COLORS.length && loadedIcons(grid) == COLORS.length);
        for (int i = 0; i < COLORS.length; i++) {
            assertEquals("App " + i, ((TextView) grid.getChildAt(i).findViewById(R.id.name)).getText().toString());
            Drawable icon = ((ImageView) grid.getChildAt(i).findViewById(R.id.thumbImage)).getDrawable();
            // Pixel (10,10) lies inside the 48x48 one-colour icon, so it must equal that entry's
            // colour; this proves each row got its own icon in feed order.
            assertEquals(COLORS[i], ((BitmapDrawable) icon).getBitmap().getPixel(10, 10));
        }
        AppHost.screenshot(more, "more-apps");

        // A store app takes market://.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        Intent store = shadowOf(more).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("market://details?id=org.example.app1"), store.getData());

        // Where no app takes market://, the web store link opens.
        shadowOf(AppHost.app()).checkActivities(true);
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        shadowOf(AppHost.app().getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        shadowOf(AppHost.app().getPackageManager()).addIntentFilterForActivity(browser, web);
        grid.performItemClick(grid.getChildAt(2), 2, 2);
        assertEquals(Uri.parse("http://play.google.com/store/apps/details?id=org.example.app2"), shadowOf(more).getNextStartedActivity().getData());

        // Back on the screen finishes it.
        more.findViewById(R.id.ivBack).performClick();
        assertTrue(more.isFinishing());
    }

    @Test
    public void feedErrorShowsTheErrorToast() throws Exception {
        // The server is down; then it answers 404, a page that is not the feed, an empty feed.
        String[] replies = {null, null, "<html>Server error</html>", "{\"data\":[\"\"]}"};
        // Round 0 starts no server, because setUp starts none. Round 1 serves an empty folder, so
        // moreapps.json is not found. Rounds 2 and 3 serve the HTML page and the feed whose only
        // entry is empty.
        for (int i = 0; i < replies.length; i++) {
            if (i > 0) {
                File dir = temp.newFolder();
                if (replies[i] != null)
                    Files.write(new File(dir, "moreapps.json").toPath(), replies[i].getBytes(StandardCharsets.UTF_8));
                AppHost.startServer(dir);
            }
            // Clears earlier toasts, so the wait below sees only this round's toast.
            ShadowToast.reset();
            PunjabTxtEdtrMoreActivity more = openMore();
            AppHost.waitFor(() -> ShadowToast.getLatestToast() != null);
            assertEquals("Some error occurred please try again later", ShadowToast.getTextOfLatestToast());
            assertEquals(0, ((GridView) more.findViewById(R.id.gvMoreAppsContainer)).getChildCount());
            // If a dialog was shown while loading, it must no longer be showing after the failure.
            assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        }
    }

    @Test
    public void offlineShowsItsToastAndCloses() {
        // A disconnected Wi-Fi network is set as active before the screen is built, so the
        // screen's connectivity check fails during setup().
        ConnectivityManager connectivity = (ConnectivityManager) AppHost.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, false, NetworkInfo.State.DISCONNECTED));
        PunjabTxtEdtrMoreActivity more = Robolectric.buildActivity(PunjabTxtEdtrMoreActivity.class).setup().get();
        assertEquals("Please Check Your Internet Connection!!!", ShadowToast.getTextOfLatestToast());
        assertTrue(more.isFinishing());
    }

    /**
     * Opens the screen from the main screen's More Apps button.
     */
    private PunjabTxtEdtrMoreActivity openMore() {
        // Goes through the real button on the main screen, so the tests exercise the same intent
        // the app sends; AppHost.next returns the more-apps activity that click started.
        PunjabTxtEdtrMainActivity main = Robolectric.buildActivity(PunjabTxtEdtrMainActivity.class).setup().get();
        main.findViewById(R.id.btnMoreApps).performClick();
        return AppHost.next(main, PunjabTxtEdtrMoreActivity.class);
    }

    /**
     * Counts the rows whose thumbImage already holds a BitmapDrawable.
     */
    private static int loadedIcons(GridView grid) {
        int n = 0;
        for (int i = 0; i < grid.getChildCount(); i++)
            if (((ImageView) grid.getChildAt(i).findViewById(R.id.thumbImage)).getDrawable() instanceof BitmapDrawable)
                n++;
        return n;
    }
}
