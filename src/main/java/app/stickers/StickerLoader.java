/*
 * Lists the entries of the stickers asset directory and wraps them in a StickerPagerAdapter. It
 * then posts to the activity's mainHandler, which attaches that adapter to viewPager and selects
 * page 0. The listing runs on whichever thread calls run; only the pager calls go through the
 * handler.
 */
package app.stickers;

import android.content.res.AssetManager;

import com.privavo.writepunjabitextonphoto.ui.stickers.PunjabTxtEdtrStickersActivity;

import java.io.IOException;

public class StickerLoader implements Runnable {

    public final PunjabTxtEdtrStickersActivity activity;

    public StickerLoader(PunjabTxtEdtrStickersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AssetManager assetManager = activity.getAssets();
        try {
            StickerPagerAdapter stickerPagerAdapter = new StickerPagerAdapter(activity, activity.getSupportFragmentManager(), assetManager.list("stickers"));
            activity.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    activity.viewPager.setAdapter(stickerPagerAdapter);
                    activity.viewPager.setCurrentItem(0);
                }
            });
        } catch (IOException e) {
            // If listing fails, nothing is posted, so the pager keeps whatever adapter it already
            // had.
            e.printStackTrace();
        }
    }
}
