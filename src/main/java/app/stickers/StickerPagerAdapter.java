/*
 * Turns an array of folder names into one page per name, using the same array for the page count,
 * the fragment arguments and the tab titles.
 */
package app.stickers;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

public class StickerPagerAdapter extends FragmentPagerAdapter {

    /**
     * This array's order fixes the page order; each position from 0 to length-1 indexes it
     * directly.
     */
    public String[] folders;

    public StickerPagerAdapter(Context context, FragmentManager fm, String[] folders) {
        super(fm);
        this.folders = folders;
    }

    /**
     * One sticker grid per folder; the fragment reads the folder from "section_name".
     */
    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only when it holds no fragment for that position, so
        // building a new fragment here is expected.
        StickersFragment fragment = new StickersFragment();
        Bundle arguments = new Bundle();
        arguments.putString("section_name", folders[position]);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getCount() {
        return folders.length;
    }

    /**
     * The folder name is the tab label.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        return folders[position];
    }
}
