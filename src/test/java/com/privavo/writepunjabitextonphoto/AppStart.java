/*
 * Drives the app's first start the way Android does: the host is prepared and the message server
 * started on MessageServer.DATA before each test, and the splash is built from the package's
 * launcher intent. The test then waits for the splash's message dialog, moves the clock on to the
 * main screen and saves a picture at each step. The server is stopped after every test.
 */
package com.privavo.writepunjabitextonphoto;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import standin.MessageServer;

/**
 * The start (README): the Application, then the launcher intent, as Android starts the app from its
 * manifest; the splash hands over to the main screen. Each screen reached is saved in
 * target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Before
    public void setUp() throws Exception {
        // Runs before any activity is built, so the providers and the reported OpenGL ES 2 are in
        // place when the splash is created.
        AppHost.start();
        AppHost.startServer(MessageServer.DATA);
    }

    @After
    public void tearDown() {
        AppHost.stopServer();
    }

    @Test
    public void start() throws Exception {
        Intent launcher = AppHost.app().getPackageManager().getLaunchIntentForPackage(AppHost.app().getPackageName());
        PunjabTxtEdtrSplashActivity splash = Robolectric.buildActivity(PunjabTxtEdtrSplashActivity.class, launcher).setup().get();
        // The message arrives from the server off the main thread, so the looper is pumped until a
        // dialog exists rather than idled once.
        AppHost.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        AppHost.screenshot(splash, "1-splash");
        AppHost.screenshot(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "2-splash-message");

        // Moving the clock by exactly SPLASH_TIME fires the splash's delayed hand-over;
        // AppHost.next then fails unless the splash's last started activity is the main screen.
        AppHost.idleFor(PunjabTxtEdtrSplashActivity.SPLASH_TIME);
        PunjabTxtEdtrMainActivity main = AppHost.next(splash, PunjabTxtEdtrMainActivity.class);
        assertTrue(splash.isFinishing());
        AppHost.screenshot(main, "3-main");
    }
}
