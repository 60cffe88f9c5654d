/*
 * Robolectric tests of the My creations gallery, which lists the files in the public Pictures
 * folder. setUp clears that folder so each test starts with no saved pictures. Pictures are then
 * made either through save, the same Uri path that Save uses, or as plain files. listed turns the
 * adapter's items into their files, with null standing for each item of type 1021, so tests can
 * check content, order and ad positions together. The three tests cover: a filled grid with a tap
 * to the result screen and a delete that reloads the grid; the empty state and a long list with
 * full-width ad rows; and refused storage permission and offline, where no adapter is ever set.
 */
package com.privavo.writepunjabitextonphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import app.ads2.ImageStorageUtils;
import model.GalleryItem;
import utils.FileUtils;

/**
 * My creations, the grid of saved pictures.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyCreationsTest {
    /**
     * Granted to the app as a set in two tests, and used as the permissions array of the refused
     * result in the third.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * The public Pictures directory the gallery lists; setUp empties it and the tests fill it.
     */
    private File pictures;

    @Before
    public void setUp() throws Exception {
        AppHost.start();
        pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // listFiles returns null when the folder does not exist yet. File.delete removes only
        // files and empty folders, which covers the empty "cache" folder one test leaves behind.
        File[] old = pictures.listFiles();
        if (old != null)
            for (File file : old)
                file.delete();
    }

    /**
     * Saves a picture the way Save does: a new image Uri from ImageStorageUtils, the PNG written to it.
     */
    private static File save(int color) throws IOException {
        Uri uri = ImageStorageUtils.createImageUri(AppHost.app(), Bitmap.CompressFormat.PNG, false);
        Bitmap bitmap = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (OutputStream out = AppHost.app().getContentResolver().openOutputStream(uri)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Maps the content Uri back to a File, so it can be compared with the files the gallery
        // items hold.
        return FileUtils.getFile(AppHost.app(), uri);
    }

    private static List<File> listed(PunjabTxtEdtrGalleryActivity gallery) {
        List<File> files = new ArrayList<>();
        for (GalleryItem item : gallery.galleryAdapter.items)
            files.add(item.type == 1021 ? null : item.file);
        return files;
    }

    private static PunjabTxtEdtrGalleryActivity gallery() {
        PunjabTxtEdtrGalleryActivity gallery = Robolectric.buildActivity(PunjabTxtEdtrGalleryActivity.class).setup().get();
        // galleryAdapter can still be null right after setup(), so this waits until the gallery
        // has set it.
        AppHost.waitFor(() -> gallery.galleryAdapter != null);
        return gallery;
    }

    /**
     * Depth-first search of the view tree for a TextView whose text is exactly the given string.
     */
    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()))
            return true;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                if (hasText(((ViewGroup) view).getChildAt(i), text))
                    return true;
        return false;
    }

    @Test
    public void savedPicturesToGridToResultAndReloadAfterDelete() throws Exception {
        shadowOf(AppHost.app()).grantPermissions(STORAGE);
        File red = save(Color.RED);
        // The saves are made more than a second apart. The list is checked with containsAll, so
        // only membership matters, not order.
        Thread.sleep(1100);
        File green = save(Color.GREEN);
        Thread.sleep(1100);
        File blue = save(Color.BLUE);

        PunjabTxtEdtrMainActivity main = Robolectric.buildActivity(PunjabTxtEdtrMainActivity.class).setup().get();
        main.findViewById(R.id.btnMyCreations).performClick();
        PunjabTxtEdtrGalleryActivity gallery = AppHost.next(main, PunjabTxtEdtrGalleryActivity.class);
        AppHost.waitFor(() -> gallery.galleryAdapter != null);
        List<File> files = listed(gallery);
        assertEquals(3, files.size());
        assertTrue(files.containsAll(List.of(red, green, blue)));
        // With items present, the empty-state view is INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, gallery.emptyView.getVisibility());

        // Two columns, each picture shown through Glide.
        assertEquals(2, ((GridLayoutManager) gallery.galleryRecycler.getLayoutManager()).getSpanCount());
        // Waits until rows 0 to 2 are laid out and their ivPhoto views have received drawables
        // from Glide.
        AppHost.waitFor(() -> {
            for (int i = 0; i < 3; i++) {
                View row = gallery.galleryRecycler.getLayoutManager().findViewByPosition(i);
                if (row == null || ((ImageView) row.findViewById(R.id.ivPhoto)).getDrawable() == null)
                    return false;
            }
            return true;
        });
        View first = gallery.galleryRecycler.getLayoutManager().findViewByPosition(0);
        View second = gallery.galleryRecycler.getLayoutManager().findViewByPosition(1);
        View third = gallery.galleryRecycler.getLayoutManager().findViewByPosition(2);
        // Rows 0 and 1 share a top and row 1 sits to the right, while row 2 is lower: two pictures
        // per line.
        assertEquals(first.getTop(), second.getTop());
        assertTrue(second.getLeft() > first.getLeft());
        assertTrue(third.getTop() > first.getTop());
        AppHost.screenshot(gallery, "M-gallery");

        // A tap opens the result screen with the picture and "showAd".
        File tapped = files.get(1);
        second.findViewById(R.id.ivPhoto).performClick();
        // The result screen is started for a result, which is how its DELETE outcome gets back to
        // the gallery.
        ShadowActivity.IntentForResult opened = shadowOf(gallery).getNextStartedActivityForResult();
        assertEquals(PunjabTxtEdtrFinalImageActivity.class.getName(), opened.intent.getComponent().getClassName());
        assertEquals(Uri.fromFile(tapped), opened.intent.getParcelableExtra("outputUri"));
        assertTrue(opened.intent.getBooleanExtra("showAd", false));
        PunjabTxtEdtrFinalImageActivity result = Robolectric.buildActivity(PunjabTxtEdtrFinalImageActivity.class, opened.intent).setup().get();
        AppHost.waitFor(() -> result.prevImageView.getDrawable() != null);

        // Deleted there: the DELETE result reloads the grid without it.
        result.findViewById(R.id.ivDelete).performClick();
        // Runs the main looper so the confirm dialog opened by the delete tap is showing before
        // its positive button is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPositiveButton).performClick();
        AppHost.waitFor(result::isFinishing);
        // Hands the result screen's code and data to the gallery as if that screen had returned
        // them; this triggers the reload.
        shadowOf(gallery).receiveResult(opened.intent, shadowOf(result).getResultCode(), shadowOf(result).getResultIntent());
        // Three items drop to two once the reload finishes; the file itself must also be gone from
        // disk.
        AppHost.waitFor(() -> gallery.galleryAdapter.getItemCount() == 2);
        assertFalse(listed(gallery).contains(tapped));
        assertFalse(tapped.exists());

        gallery.findViewById(R.id.ivBack).performClick();
        assertTrue(gallery.isFinishing());
    }

    @Test
    public void emptyThenLongListWithAdRows() throws Exception {
        shadowOf(AppHost.app()).grantPermissions(STORAGE);
        // Built with an empty Pictures folder, so the adapter has no items and the empty view is
        // VISIBLE.
        PunjabTxtEdtrGalleryActivity empty = gallery();
        assertEquals(0, empty.galleryAdapter.getItemCount());
        assertEquals(View.VISIBLE, empty.emptyView.getVisibility());
        AppHost.screenshot(empty, "M-gallery-empty");

        // 30 pictures and the "cache" folder: ad rows after the first six and at 23, each spanning
        // both columns.
        pictures.mkdirs();
        new File(pictures, "cache").mkdirs();
        // Thirty zero-byte files; the listing goes by the files, not their content.
        for (int i = 0; i < 30; i++)
            new FileOutputStream(new File(pictures, "FILE_" + i + ".png")).close();
        PunjabTxtEdtrGalleryActivity gallery = gallery();
        List<File> files = listed(gallery);
        // 32 = 30 pictures + 2 ad rows. The "cache" folder must not appear among the non-ad
        // entries.
        assertEquals(32, files.size());
        GridLayoutManager.SpanSizeLookup spans = ((GridLayoutManager) gallery.galleryRecycler.getLayoutManager()).getSpanSizeLookup();
        for (int i = 0; i < files.size(); i++) {
            boolean ad = i == 6 || i == 23;
            assertEquals(ad, files.get(i) == null);
            // Ad rows at 6 and 23 span both columns (span size 2); every picture takes one.
            assertEquals(ad ? 2 : 1, spans.getSpanSize(i));
            if (!ad)
                assertFalse(files.get(i).getName().equals("cache"));
        }
        assertEquals(View.INVISIBLE, gallery.emptyView.getVisibility());
        // Scrolling to 7 and idling lays out positions 6 and 7, so both views can be measured.
        gallery.galleryRecycler.scrollToPosition(7);
        shadowOf(Looper.getMainLooper()).idle();
        View adRow = gallery.galleryRecycler.getLayoutManager().findViewByPosition(6);
        // The ad row must be about as wide as two picture cells; the 10-pixel allowance absorbs
        // rounding and spacing.
        assertTrue(adRow.getWidth() > 2 * gallery.galleryRecycler.getLayoutManager().findViewByPosition(7).getWidth() - 10);
        AppHost.screenshot(gallery, "M-gallery-ad-row");
    }

    @Test
    public void refusedPermissionAndOffline() throws Exception {
        // No permissions are granted here, so the gallery asks for storage access on start.
        PunjabTxtEdtrGalleryActivity refused = Robolectric.buildActivity(PunjabTxtEdtrGalleryActivity.class).setup().get();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(refused).getLastRequestedPermission().requestedPermissions[1]);
        // Feeds the screen a refusal of both permissions under request code 1023, then idles so
        // its dialog shows.
        refused.onRequestPermissionsResult(1023, STORAGE, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(hasText(dialog.getWindow().getDecorView(), "We Can`t Work Without Storage Permission."));
        TextView ok = dialog.findViewById(R.id.btnPositiveButton);
        assertEquals("Ok", ok.getText().toString());
        // The refusal dialog offers only Ok; the negative button is GONE.
        assertEquals(View.GONE, dialog.findViewById(R.id.btnNegativeButton).getVisibility());
        AppHost.screenshot(dialog.getWindow().getDecorView(), "M-permission-refused");
        ok.performClick();
        assertFalse(dialog.isShowing());
        // After Ok the dialog is closed, and the gallery never loads, so galleryAdapter stays
        // null.
        assertNull(refused.galleryAdapter);

        shadowOf(AppHost.app()).grantPermissions(STORAGE);
        ConnectivityManager connectivity = AppHost.app().getSystemService(ConnectivityManager.class);
        // Permissions are now granted but the active network is disconnected, so the gallery shows
        // its no-internet dialog instead of loading.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        PunjabTxtEdtrGalleryActivity offline = Robolectric.buildActivity(PunjabTxtEdtrGalleryActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog noInternet = ShadowDialog.getLatestDialog();
        assertTrue(noInternet.isShowing());
        assertTrue(hasText(noInternet.getWindow().getDecorView(), offline.getString(R.string.no_internet_title)));
        assertNull(offline.galleryAdapter);
    }
}
