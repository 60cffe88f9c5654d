/*
 * Runs the main, quote and splash screens under Robolectric while the AdFill flags decide which ad
 * network, if any, fills, and checks what each ad path leaves on screen and in the log. fill sets
 * at most one flag and tearDown sets none, so a filled network never carries into the next test.
 * Most checks read ShadowLog through logged, which matches message prefixes, or count shown edit
 * dialogs through editDialogs. The app-open test also resets ProcessLifecycleOwner through
 * newProcess so the Application can start its manager as on a fresh launch.
 */
package com.privavo.writepunjabitextonphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.privavo.writepunjabitextonphoto.util.PunjabTxtEdtrAppOpenManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.util.function.BooleanSupplier;

import standin.AdFill;

/**
 * The banner, interstitial, native-row and app-open chains against the ad stand-ins, with no
 * fill and with each network filling.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdsTest {
    /**
     * Keys that fill compares against; NONE matches none of the three, so every flag goes false.
     */
    private static final String NONE = "none", GOOGLE = "google", META = "meta", START_APP = "startApp";

    @Before
    public void setUp() throws Exception {
        AppHost.start();
    }

    @After
    public void tearDown() {
        fill(NONE);
    }

    @Test
    public void bannerEndsEmptyOrHoldsTheFilledBanner() throws Exception {
        String[] networks = {NONE, GOOGLE, META, START_APP};
        // Parallel to networks: index i gives the banner class expected for that fill, null
        // meaning the container must stay empty.
        Class<?>[] banners = {null, com.google.android.gms.ads.AdView.class, com.facebook.ads.AdView.class, com.startapp.sdk.ads.banner.Banner.class};
        for (int i = 0; i < networks.length; i++) {
            fill(networks[i]);
            // A new main screen per network, so each run of the banner chain starts from nothing.
            PunjabTxtEdtrMainActivity main = Robolectric.buildActivity(PunjabTxtEdtrMainActivity.class).setup().get();
            AppHost.idleFor(100);
            RelativeLayout container = main.findViewById(R.id.bannerAdContainer);
            if (banners[i] == null) {
                assertEquals(0, container.getChildCount());
                continue;
            }
            assertEquals(networks[i], 1, container.getChildCount());
            ViewGroup banner = (ViewGroup) container.getChildAt(0);
            assertEquals(banners[i], banner.getClass());
            // The banner's first child carries AdFill.TITLE, tying the view to the filled ad.
            assertEquals(AdFill.TITLE, ((TextView) banner.getChildAt(0)).getText().toString());
            if (i == 1)
                AppHost.screenshot(main, "main-banner");
        }
    }

    @Test
    public void interstitialShowsTheLoadedAdThenGoesOn() {
        String[] networks = {GOOGLE, META, START_APP};
        // Parallel to networks: the log line each network writes once its interstitial is shown.
        String[] shownLogs = {"The ad was shown.", "Base Activity Facebook Interstitial onInterstitialDisplayed Invoked", "Base Activity StartAppAd onReceiveAd Invoked"};
        for (int i = 0; i < networks.length; i++) {
            fill(networks[i]);
            ShadowLog.clear();
            PunjabTxtEdtrMainActivity main = Robolectric.buildActivity(PunjabTxtEdtrMainActivity.class).setup().get();
            AppHost.idleFor(100);
            // Cleared after setup so editDialogs counts only dialogs opened by the tap.
            ShadowDialog.reset();
            main.findViewById(R.id.btnStart).performClick();
            AppHost.idleFor(100);
            assertTrue(networks[i], logged(shownLogs[i]));
            // After the ad exactly one edit dialog, found by its btnGallery button, is showing:
            // the tap still leads on.
            assertEquals(networks[i], 1, editDialogs());
        }

        // A second tap while the Google ad opens cannot show it again; the screen still goes on.
        fill(GOOGLE);
        ShadowLog.clear();
        PunjabTxtEdtrMainActivity main = Robolectric.buildActivity(PunjabTxtEdtrMainActivity.class).setup().get();
        AppHost.idleFor(100);
        ShadowDialog.reset();
        main.findViewById(R.id.btnStart).performClick();
        main.findViewById(R.id.btnStart).performClick();
        AppHost.idleFor(100);
        assertTrue(logged("The ad failed to show."));
        // Both taps open the edit dialog even though the second could not show the ad.
        assertEquals(2, editDialogs());

        // A Google ad that was shown before fails to show and is dropped: the next tap goes to
        // the other networks.
        main = Robolectric.buildActivity(PunjabTxtEdtrMainActivity.class).setup().get();
        AppHost.idleFor(100);
        ((com.google.android.gms.ads.interstitial.InterstitialAd) ReflectionHelpers.getField(main, "googleInterstitialAd")).show(main);
        AppHost.idleFor(100);
        ShadowLog.clear();
        main.findViewById(R.id.btnStart).performClick();
        AppHost.idleFor(100);
        // The next tap tries that ad again and logs the show failure.
        assertTrue(logged("The ad failed to show."));
        ShadowLog.clear();
        main.findViewById(R.id.btnStart).performClick();
        AppHost.idleFor(100);
        // The failed ad was dropped, so the following tap does not log that failure again.
        assertFalse(logged("The ad failed to show."));
    }

    @Test
    public void nativeRowKeepsItsPlaceholderOrShowsTheAd() throws Exception {
        String[] networks = {NONE, META, GOOGLE, START_APP};
        int[][] views = {null,
                {R.id.tvNativeAdTitle, R.id.tvNativeAdBody, R.id.btnNativeAdAction},
                {R.id.tvGoogleNativeAdHeadline, R.id.tvGoogleNativeAdBody, R.id.btnGoogleNativeAdAction},
                {R.id.startAppNativeAdTitle, R.id.startAppAdBody, R.id.startAppCallToAction}};
        // START_APP's action button reads Install rather than AdFill.CALL_TO_ACTION.
        String[] buttons = {null, AdFill.CALL_TO_ACTION, AdFill.CALL_TO_ACTION, "Install"};
        for (int i = 0; i < networks.length; i++) {
            fill(networks[i]);
            ShadowLog.clear();
            PunjabTxtEdtrQuoteActivity quotes = Robolectric.buildActivity(PunjabTxtEdtrQuoteActivity.class).setup().get();
            RecyclerView list = quotes.findViewById(R.id.rcvDataContainer);
            // A one-element array lets the polling lambda store the row it finds.
            RelativeLayout[] row = new RelativeLayout[1];
            // With no fill there is no second child to wait for, so the test waits for the
            // StartApp no-fill log; otherwise it waits for the ad view added beside the
            // placeholder.
            BooleanSupplier done = i == 0 ? () -> logged("onFailedToReceiveAd: StartApp :: No fill") : () -> row[0].getChildCount() == 2;
            // adRow is searched again on every poll, since the row may not be attached yet.
            AppHost.waitFor(() -> (row[0] = adRow(list)) != null && done.getAsBoolean());
            View placeholder = row[0].getChildAt(0);
            if (views[i] == null) {
                assertEquals(1, row[0].getChildCount());
                assertEquals(View.VISIBLE, placeholder.getVisibility());
                continue;
            }
            // A filled ad hides the placeholder as INVISIBLE and sits as the row's second child.
            assertEquals(networks[i], View.INVISIBLE, placeholder.getVisibility());
            View ad = row[0].getChildAt(1);
            assertEquals(AdFill.TITLE, text(ad, views[i][0]));
            assertEquals(AdFill.BODY, text(ad, views[i][1]));
            assertEquals(buttons[i], text(ad, views[i][2]));
            assertEquals(View.VISIBLE, ad.findViewById(views[i][2]).getVisibility());
            AppHost.idleFor(100);
            AppHost.screenshot(quotes, "quotes-native-" + networks[i]);
        }
    }

    @Test
    public void appOpenAdLoadsOnForegroundAndShowsOnTheNext() {
        // The first start: the splash stores the app-open id.
        Intent launcher = AppHost.app().getPackageManager().getLaunchIntentForPackage(AppHost.app().getPackageName());
        Robolectric.buildActivity(PunjabTxtEdtrSplashActivity.class, launcher).setup();
        // Idles through the whole splash time so the splash finishes its first-start work.
        AppHost.idleFor(PunjabTxtEdtrSplashActivity.SPLASH_TIME);

        // The next start: a new process runs the Application, which starts the app-open manager.
        newProcess();
        // onCreate is called again by hand, as a new process would run it.
        AppHost.app().onCreate();
        ShadowLog.clear();
        ActivityController<PunjabTxtEdtrMainActivity> main = Robolectric.buildActivity(PunjabTxtEdtrMainActivity.class).setup();
        AppHost.idleFor(100);
        // The first foreground asks for an app-open ad, which with no fill fails to load.
        assertTrue(logged("onAdFailedToLoad: "));
        // No fill: the next foreground has nothing to show and asks again.
        ShadowLog.clear();
        backgroundAndForeground(main);
        assertTrue(logged("Can not show ad."));
        assertTrue(logged("onAdFailedToLoad: "));
        assertFalse(PunjabTxtEdtrAppOpenManager.isShowingAd);

        // With a fill, a foreground loads the ad and the next one shows it.
        fill(GOOGLE);
        ShadowLog.clear();
        backgroundAndForeground(main);
        // This foreground only loads the ad; it is shown on the next one.
        assertTrue(logged("onAdLoaded: "));
        assertFalse(PunjabTxtEdtrAppOpenManager.isShowingAd);
        ShadowLog.clear();
        main.pause().stop();
        AppHost.idleFor(1000);
        main.restart().resume();
        assertTrue(logged("Will show ad."));
        // Steps the main looper one task at a time, at most 20, so the test sees the flag set
        // before later tasks dismiss the ad.
        for (int i = 0; i < 20 && !PunjabTxtEdtrAppOpenManager.isShowingAd; i++)
            shadowOf(Looper.getMainLooper()).runOneTask();
        assertTrue(PunjabTxtEdtrAppOpenManager.isShowingAd);
        // Dismissed: the flag clears and the next ad loads.
        ShadowLog.clear();
        AppHost.idleFor(100);
        assertFalse(PunjabTxtEdtrAppOpenManager.isShowingAd);
        // The idle runs the dismissal, which clears the flag and loads the next ad.
        assertTrue(logged("onAdLoaded: "));
    }

    private static void fill(String network) {
        AdFill.google = network.equals(GOOGLE);
        AdFill.meta = network.equals(META);
        AdFill.startApp = network.equals(START_APP);
    }

    /**
     * Matches by prefix, so messages with an appended error or detail still count.
     */
    private static boolean logged(String start) {
        for (ShadowLog.LogItem item : ShadowLog.getLogs())
            if (item.msg.startsWith(start))
                return true;
        return false;
    }

    /**
     * Counts only dialogs still showing that contain btnGallery, which marks the edit dialog.
     */
    private static int editDialogs() {
        int n = 0;
        for (Dialog dialog : ShadowDialog.getShownDialogs())
            if (dialog.isShowing() && dialog.findViewById(R.id.btnGallery) != null)
                n++;
        return n;
    }

    /**
     * Searches only the list's attached children; null when no ad row is laid out yet.
     */
    private static RelativeLayout adRow(RecyclerView list) {
        for (int i = 0; i < list.getChildCount(); i++) {
            RelativeLayout row = list.getChildAt(i).findViewById(R.id.nativeAdContainer);
            if (row != null)
                return row;
        }
        return null;
    }

    private static String text(View ad, int id) {
        TextView view = ad.findViewById(id);
        assertNotNull(view);
        return view.getText().toString();
    }

    private static void backgroundAndForeground(ActivityController<?> activity) {
        activity.pause().stop();
        // 1000 ms exceeds ProcessLifecycleOwner's delay before it reports the app stopped, so the
        // restart counts as a new foreground.
        AppHost.idleFor(1000);
        activity.restart().resume();
        AppHost.idleFor(100);
    }

    /**
     * A new process has a new ProcessLifecycleOwner: no activity started yet, the app not in the
     * foreground. Robolectric keeps the old one across tests, so its counts are cleared here.
     */
    private static void newProcess() {
        Object owner = ProcessLifecycleOwner.get();
        ReflectionHelpers.setField(owner, "mStartedCounter", 0);
        ReflectionHelpers.setField(owner, "mResumedCounter", 0);
        // Marks pause and stop as already sent, so the first start dispatches ON_START afresh.
        ReflectionHelpers.setField(owner, "mPauseSent", true);
        ReflectionHelpers.setField(owner, "mStopSent", true);
        ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).setCurrentState(Lifecycle.State.CREATED);
    }
}
