package com.privavo.writepunjabitextonphoto;

import android.content.res.AssetManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowArscAssetManager14;

import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Host fix, registered for every run in robolectric.properties: Robolectric lists the files of
 * subfolders under their subpaths ("Bars/bar_pink.png"); Android lists a folder's own entries, a
 * subfolder once by its name.
 */
@Implements(AssetManager.class)
public class AndroidAssetList extends ShadowArscAssetManager14 {
    /**
     * Android lists only a folder's own entries, so this listing folds the files of each subfolder
     * into that subfolder's name.
     */
    @Implementation
    protected static String[] nativeList(long ptr, String path) throws IOException {
        String[] names = ShadowArscAssetManager14.nativeList(ptr, path);
        if (names == null)
            return null;
        // A LinkedHashSet keeps the listing order and keeps one name per subfolder:
        // "Bars/bar_pink.png" and "Bars/bar_blue.png" give "Bars" once.
        Set<String> entries = new LinkedHashSet<>();
        for (String name : names)
            entries.add(name.contains("/") ? name.substring(0, name.indexOf('/')) : name);
        return entries.toArray(new String[0]);
    }
}
