/*
 * Checks the sticker picker activity under Robolectric. setUp builds it and waits for its tabs,
 * and grid() finds the page fragment for a folder, waits for its adapter, and lays its
 * RecyclerView out at a fixed size so view holders exist. The tests then read the tab titles and
 * the StickerAdapter's file names and URL prefix, pick a sticker to check the returned
 * stickerPath, and walk the two-step back behaviour.
 */
package com.privavo.writepunjabitextonphoto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.privavo.writepunjabitextonphoto.ui.stickers.PunjabTxtEdtrStickersActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;


import app.editor.list.StickerAdapter;
import app.stickers.StickersFragment;

/**
 * The sticker picker as the editor's ivAddSticker opens it, a tab per assets/stickers folder,
 * a grid per tab, the chosen sticker's path returned.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerPickerTest {
    private PunjabTxtEdtrStickersActivity activity;
    private TabLayout tabs;

    @Before
    public void setUp() throws Exception {
        AppHost.start();
        Intent intent = new Intent(AppHost.app(), PunjabTxtEdtrStickersActivity.class);
        activity = Robolectric.buildActivity(PunjabTxtEdtrStickersActivity.class, intent).setup().get();
        tabs = activity.findViewById(R.id.tabs);
        // Tabs are filled after setup, so the tests start only once at least one tab exists.
        AppHost.waitFor(() -> tabs.getTabCount() > 0);
    }

    @Test
    public void choosesStickerFromTab() throws Exception {
        // Tab 2 is Shapes.
        tabs.getTabAt(2).select();
        RecyclerView grid = grid("Shapes");
        AppHost.screenshot(activity, "L-stickers");

        // Position 1 in Shapes is diamond.png, the second file name in the adapter, so the
        // returned path names it.
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivSticker).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The path is the folder's urlPrefix followed by the file name.
        assertEquals("file:///android_asset/stickers/Shapes/diamond.png",
                shadowOf(activity).getResultIntent().getStringExtra("stickerPath"));
    }

    @Test
    public void tabsAndGridsPerFolder() {
        // Three tabs, one per sticker folder, each titled by its folder name.
        assertEquals(3, tabs.getTabCount());
        String[] titles = {"Bars", "Dots", "Shapes"};
        String[][] files = {
                {"bar_horizontal.png", "bar_pink.png", "bar_vertical.png"},
                {"dot_orange.png", "dot_purple.png", "dot_teal.png"},
                {"circle.png", "diamond.png", "square.png", "triangle.png"}};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
            tabs.getTabAt(i).select();
            RecyclerView grid = grid(titles[i]);
            // Each grid has 3 columns.
            assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
            StickerAdapter adapter = (StickerAdapter) grid.getAdapter();
            // The adapter holds the folder's file names in this order; urlPrefix plus a name gives
            // the path returned on a pick, as in choosesStickerFromTab.
            assertArrayEquals(files[i], adapter.fileNames);
            assertEquals("file:///android_asset/stickers/" + titles[i] + "/", adapter.urlPrefix);
        }
    }

    @Test
    public void backGoesToFirstTabThenLeaves() {
        tabs.getTabAt(2).select();
        // Selecting a tab moves the pager asynchronously, so the test waits for page 2 before
        // pressing back.
        AppHost.waitFor(() -> activity.viewPager.getCurrentItem() == 2);
        View back = activity.findViewById(R.id.ivBack);
        // From a page other than the first, back returns to page 0 and keeps the picker open.
        back.performClick();
        assertEquals(0, activity.viewPager.getCurrentItem());
        assertFalse(activity.isFinishing());

        // On page 0, back finishes with RESULT_CANCELED.
        back.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    /**
     * The grid of the folder's page once its list has arrived (progress view hidden).
     */
    private RecyclerView grid(String folder) {
        // One-slot array so the lambda can hand out the fragment it finds.
        StickersFragment[] page = new StickersFragment[1];
        AppHost.waitFor(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                // Matched by the section_name argument, since pages for several folders can be in
                // the manager at once; an adapter being set marks that folder's list as loaded.
                if (f instanceof StickersFragment && folder.equals(f.getArguments().getString("section_name"))
                        && ((StickersFragment) f).recyclerView.getAdapter() != null) {
                    page[0] = (StickersFragment) f;
                    return true;
                }
            }
            return false;
        });
        // The progress view is hidden once the list is loaded.
        assertEquals(View.GONE, page[0].progressBar.getVisibility());
        RecyclerView grid = page[0].recyclerView;
        // Measuring and laying out at 320 by 400 creates view holders, so
        // findViewHolderForAdapterPosition works on the returned grid.
        grid.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 320, 400);
        return grid;
    }
}
