package com.privavo.writepunjabitextonphoto;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.HashMap;
import java.util.function.BooleanSupplier;

import standin.MediaStoreProvider;
import standin.MessageServer;

/**
 * What the host gives the app here: the providers Android would start from the manifest, the media
 * provider, OpenGL ES 2 as GPUImage asks, the message server; and the steps a user takes.
 */
public final class AppHost {
    private static MessageServer server;

    private AppHost() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Sets up the storage, registers the providers and reports OpenGL ES 2.
     */
    public static void start() throws IOException {
        // As on a device, the public folders lie under the external storage root, and a new process
        // holds no FileProvider roots (Robolectric keeps those of an earlier test's folders).
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>());
        provider(ProcessLifecycleOwnerInitializer.class, "com.privavo.writepunjabitextonphoto.lifecycle-process");
        provider(FileProvider.class, "com.privavo.writepunjabitextonphoto.provider");
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        ConfigurationInfo gl = new ConfigurationInfo();
        // The upper 16 bits hold the major version and the lower 16 the minor one, so 0x20000
        // reports OpenGL ES 2.0.
        gl.reqGlEsVersion = 0x20000;
        shadowOf((ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gl);
    }

    /**
     * Creates a provider of the manifest with its manifest entry, as Android does at start.
     */
    private static <T extends ContentProvider> void provider(Class<T> type, String authority) {
        // GET_META_DATA is needed so the info carries the manifest's meta-data. FileProvider reads
        // its path configuration from that meta-data when it is created.
        ProviderInfo info = app().getPackageManager().resolveContentProvider(authority, PackageManager.GET_META_DATA);
        Robolectric.buildContentProvider(type).create(info);
    }

    /**
     * Starts the stand-in message server on the port of the app's setting, serving dir.
     */
    public static void startServer(File dir) throws IOException {
        // The port always comes from the same setting, so a server left running would still hold
        // it.
        stopServer();
        // If the URL has no explicit port, Uri.getPort() gives -1.
        server = MessageServer.start(Uri.parse(app().getString(R.string.message_url)).getPort(), dir);
    }

    public static void stopServer() {
        if (server != null)
            server.stop();
        // Clearing the field makes a second stop, or a stop with no start, do nothing.
        server = null;
    }

    /**
     * Runs the main looper until the condition holds, letting background threads (Volley, the
     * executors) work in between; fails after ten seconds.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Idling first runs what background threads have posted to the main thread, so the
            // condition sees their results. A condition that already holds returns without any
            // sleep.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean())
                return;
            // The deadline is checked only after the condition, so a last success just past ten
            // seconds still passes.
            if (System.currentTimeMillis() > end)
                throw new AssertionError("timed out");
            try {
                // idle() runs only what is already queued; the sleep gives the other threads real
                // time to post more.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static void idleFor(long millis) {
        // This advances the looper's clock, so delayed posts due within the span run at once, with
        // no real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Starts the activity that the given activity started last, as Android would.
     */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // getNextStartedActivity takes the intent out of the queue, so each started activity can
        // be followed only once.
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName()))
            throw new AssertionError("expected " + type.getSimpleName() + ", got " + intent);
        // setup() runs create, start, resume and the first layout, so the returned screen is shown
        // as on a device.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        return controller.get();
    }

    /**
     * Writes a picture of the view (an activity's or dialog's decor view) to target/screens.
     */
    public static void screenshot(View view, String name) throws IOException {
        // The view must be laid out already. A width or height of zero makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(bitmap));
        File dir = new File("target/screens");
        // The result of mkdirs is ignored because the folder may already exist from an earlier
        // screenshot.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    public static void screenshot(Activity activity, String name) throws IOException {
        screenshot(activity.getWindow().getDecorView(), name);
    }
}
