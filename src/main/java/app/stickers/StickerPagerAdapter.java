package app.stickers;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.g0_2;

/**
 * Holds the list of sticker folder names, in the order given by the caller.
 */
public class StickerPagerAdapter extends g0_2 {

    public String[] folders;

    public StickerPagerAdapter(Context context, FragmentManager fm, String[] folders) {
        super(fm);
        this.folders = folders;
    }
}
