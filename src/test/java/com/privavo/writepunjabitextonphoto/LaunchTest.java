/*
 * Tests the splash's message fetch and the main screen's controls. serve writes a message.json
 * into a fresh temporary folder and restarts the message server on it, so each case controls the
 * splash's answer. launch resets the dialog records and builds the splash from the launcher
 * intent, and reachesMain moves the clock by SPLASH_TIME and expects the hand-over to the main
 * screen. The control test clicks each button and reads the intent left on the main screen's
 * shadow; the offline test fakes a disconnected network before the main screen is built.
 */
package com.privavo.writepunjabitextonphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.webkit.WebView;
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
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import config.AppConfig;

/**
 * The launch through the splash and its message, and each control of the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchTest {
    /**
     * Each served answer gets its own folder, and JUnit deletes them after the test.
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        AppHost.start();
    }

    @After
    public void tearDown() {
        // Stopping here releases the server's port before the next test.
        AppHost.stopServer();
    }

    @Test
    public void launchShowsTheServedMessageAndReachesMain() throws Exception {
        // Each entry holds a message, a button label and a link separated by four asterisks; only
        // the first entry is expected to show.
        serve("{\"data\":[\"Fresh stickers are here****Get it****https://example.org/get?x=1\",\"Second****No****https://example.org/no\"]}");
        PunjabTxtEdtrSplashActivity splash = launch();
        AppHost.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Fresh stickers are here", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals("Get it", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        AppHost.screenshot(dialog.getWindow().getDecorView(), "launch-message");

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A short idle lets the button's handler run before the started view intent is read.
        AppHost.idleFor(10);
        Intent link = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(Uri.parse("https://example.org/get?x=1"), link.getData());

        // The next start of the app finds the app-open id (AdsTest drives that start).
        assertEquals(AppConfig.instance.appOpenId, AppHost.app().getSharedPreferences("sharedPrefFile", Context.MODE_PRIVATE).getString("appOpen", "appOpen"));
        reachesMain(splash);
    }

    @Test
    public void failedOrMalformedAnswerStillReachesMain() throws Exception {
        // Four failures in turn: no server, a body that is not JSON, an entry with no button or
        // link, and an empty list. None of them may show a dialog.
        String[] answers = {null, "not json", "{\"data\":[\"a message without a button or link\"]}", "{\"data\":[]}"};
        for (String answer : answers) {
            if (answer == null)
                AppHost.stopServer();
            else
                serve(answer);
            // Counts the "volly" log lines before the launch; a new line under that tag is taken
            // as the sign that the answer was handled.
            int logged = ShadowLog.getLogsForTag("volly").size();
            PunjabTxtEdtrSplashActivity splash = launch();
            AppHost.waitFor(() -> ShadowLog.getLogsForTag("volly").size() > logged);
            // The answer doubles as the assertion message, so a failure names the case.
            assertNull(answer, ShadowDialog.getLatestDialog());
            reachesMain(splash);
        }
    }

    @Test
    public void mainControlsReachTheirScreens() throws Exception {
        // Built without an intent, straight to the main screen; the idle lets its start-up work
        // settle before the picture is taken.
        PunjabTxtEdtrMainActivity main = Robolectric.buildActivity(PunjabTxtEdtrMainActivity.class).setup().get();
        AppHost.idleFor(100);
        AppHost.screenshot(main, "main");

        // Start: the interstitial chain (nothing fills) ends in performAction, the source dialog.
        main.findViewById(R.id.btnStart).performClick();
        AppHost.idleFor(100);
        Dialog source = ShadowDialog.getLatestDialog();
        assertTrue(source.isShowing());
        assertNotNull(source.findViewById(R.id.btnGallery));
        source.findViewById(R.id.btnCancel).performClick();
        assertTrue(!source.isShowing());

        // Edit Photo: Gallery opens the picker; the picked image goes to the options screen.
        source = editDialog(main);
        source.findViewById(R.id.btnGallery).performClick();
        assertTrue(!source.isShowing());
        Intent picker = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, picker.getAction());
        assertEquals("image/*", picker.getType());
        // Any content Uri will do, since the main screen only forwards it in the "uri" extra.
        Uri picked = Uri.parse("content://media/external/images/media/7");
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picked));
        Intent options = shadowOf(main).getNextStartedActivity();
        assertEquals(PunjabTxtEdtrPhotoEditOptionsActivity.class.getName(), options.getComponent().getClassName());
        assertEquals(picked, options.getParcelableExtra("uri"));
        // A cancelled pick opens nothing.
        editDialog(main).findViewById(R.id.btnGallery).performClick();
        // A cancelled result must start nothing.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(main).getNextStartedActivity());

        // Edit Photo: Quotes opens the quote screen.
        source = editDialog(main);
        source.findViewById(R.id.btnQuotes).performClick();
        assertTrue(!source.isShowing());
        assertStarts(main, PunjabTxtEdtrQuoteActivity.class);

        // The remaining buttons each start one screen, checked by class name alone.
        main.findViewById(R.id.btnMyCreations).performClick();
        assertStarts(main, PunjabTxtEdtrGalleryActivity.class);
        main.findViewById(R.id.btnMoreApps).performClick();
        assertStarts(main, PunjabTxtEdtrMoreActivity.class);

        main.findViewById(R.id.btnShareApp).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The shared text is compared as exact text, including the line break and the store link.
        assertEquals("Download Write Punjabi Text On Photo App At:\nhttps://play.google.com/store/apps/details?id=com.privavo.writepunjabitextonphoto",
                send.getStringExtra(Intent.EXTRA_TEXT));

        // Privacy: the page shows the bundled HTML and the back arrow closes it.
        main.findViewById(R.id.btnPrivacy).performClick();
        PunjabTxtEdtrPrivacyActivity privacy = AppHost.next(main, PunjabTxtEdtrPrivacyActivity.class);
        WebView page = privacy.findViewById(R.id.wvPrivacy);
        assertEquals("file:///android_asset/TextPhotoEditorPrivacy.html", shadowOf(page).getLastLoadedUrl());
        // The bundled page is read from assets directly, since the shadow WebView only records the
        // URL it loaded.
        try (InputStream html = privacy.getAssets().open("TextPhotoEditorPrivacy.html")) {
            assertTrue(new String(html.readAllBytes(), StandardCharsets.UTF_8).contains("Privacy Policy"));
        }
        AppHost.screenshot(privacy, "privacy");
        privacy.findViewById(R.id.ivBack).performClick();
        assertTrue(privacy.isFinishing());
    }

    @Test
    public void offlineMainShowsNoInternetDialog() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) AppHost.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network must read as disconnected before the main screen is created, because the
        // dialog is expected straight after setup.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, false, NetworkInfo.State.DISCONNECTED));
        PunjabTxtEdtrMainActivity main = Robolectric.buildActivity(PunjabTxtEdtrMainActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(findText(dialog, R.string.no_internet_title));
        AppHost.screenshot(dialog.getWindow().getDecorView(), "main-offline");
        // Back on the dialog closes the app.
        dialog.cancel();
        // The idle lets the cancel listener run before the activity is checked.
        AppHost.idleFor(10);
        assertTrue(main.isFinishing());
    }

    private void serve(String answer) throws Exception {
        // A new folder per call, so a later serve never reads an earlier answer.
        File dir = temp.newFolder();
        Files.write(new File(dir, "message.json").toPath(), answer.getBytes(StandardCharsets.UTF_8));
        AppHost.startServer(dir);
    }

    /**
     * Starts the app's launcher activity as Android does.
     */
    private PunjabTxtEdtrSplashActivity launch() {
        // Clears the recorded dialogs, so getLatestDialog sees only this launch's message or none.
        ShadowDialog.reset();
        Intent launcher = AppHost.app().getPackageManager().getLaunchIntentForPackage(AppHost.app().getPackageName());
        return Robolectric.buildActivity(PunjabTxtEdtrSplashActivity.class, launcher).setup().get();
    }

    private void reachesMain(PunjabTxtEdtrSplashActivity splash) {
        // The same hand-over as the app start: SPLASH_TIME on the clock.
        AppHost.idleFor(PunjabTxtEdtrSplashActivity.SPLASH_TIME);
        PunjabTxtEdtrMainActivity main = AppHost.next(splash, PunjabTxtEdtrMainActivity.class);
        assertTrue(splash.isFinishing());
        assertNotNull(main.findViewById(R.id.btnStart));
    }

    private Dialog editDialog(PunjabTxtEdtrMainActivity main) {
        // The source dialog closes after each choice, so every use clicks Edit Photo again to
        // reopen it.
        main.findViewById(R.id.btnEditPhoto).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private void assertStarts(Activity from, Class<? extends Activity> type) {
        // Takes the next started activity and compares only its class name.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
    }

    private static String findText(Dialog dialog, int text) {
        String wanted = dialog.getContext().getString(text);
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        // Finds views whose text contains the string; returns the first one's text, or null when
        // none matches.
        dialog.getWindow().getDecorView().findViewsWithText(found, wanted, android.view.View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : ((TextView) found.get(0)).getText().toString();
    }
}
