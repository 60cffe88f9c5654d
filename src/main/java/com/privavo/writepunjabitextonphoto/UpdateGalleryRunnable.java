/*
 * Publishes a GalleryLoader's collected items to its activity: hides the loader, builds a new
 * adapter for the list and shows or hides the empty text by whether any items were found.
 */
package com.privavo.writepunjabitextonphoto;

import android.view.View;

import app.editor.list.GalleryAdapter;

public class UpdateGalleryRunnable implements Runnable {
    public final GalleryLoader loader;

    public UpdateGalleryRunnable(GalleryLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        this.loader.activity.hideLoader();
        this.loader.activity.galleryAdapter = new GalleryAdapter(this.loader.activity, this.loader.items, this.loader.activity);
        this.loader.activity.galleryRecycler.setAdapter(this.loader.activity.galleryAdapter);
        // A cache as large as the item count keeps every row's view bound, so scrolling back never
        // rebinds.
        this.loader.activity.galleryRecycler.setItemViewCacheSize(this.loader.activity.galleryAdapter.getItemCount());
        if (this.loader.items.isEmpty()) {
            // The empty text keeps its space when hidden.
            this.loader.activity.emptyView.setVisibility(View.VISIBLE);
        } else {
            this.loader.activity.emptyView.setVisibility(View.INVISIBLE);
        }
    }
}
