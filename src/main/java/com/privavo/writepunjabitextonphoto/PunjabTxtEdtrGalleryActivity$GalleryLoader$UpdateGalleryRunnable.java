package com.privavo.writepunjabitextonphoto;

import app.editor.list.GalleryAdapter;

/**
 * Runs on the main thread via mainHandler, since it touches views and the adapter.
 */
public class PunjabTxtEdtrGalleryActivity$GalleryLoader$UpdateGalleryRunnable implements Runnable {
    public final PunjabTxtEdtrGalleryActivity$GalleryLoader loader;

    public PunjabTxtEdtrGalleryActivity$GalleryLoader$UpdateGalleryRunnable(PunjabTxtEdtrGalleryActivity$GalleryLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        this.loader.activity.hideLoader();
        PunjabTxtEdtrGalleryActivity punjabTxtEdtrGalleryActivity = this.loader.activity;
        PunjabTxtEdtrGalleryActivity punjabTxtEdtrGalleryActivity2 = this.loader.activity;
        // A new adapter is built on each load instead of updating the old one.
        punjabTxtEdtrGalleryActivity.galleryAdapter = new GalleryAdapter(punjabTxtEdtrGalleryActivity2, this.loader.items, this.loader.activity);
        this.loader.activity.galleryRecycler.setAdapter(this.loader.activity.galleryAdapter);
        // Caches a view for every item, so no row is rebound while scrolling; memory grows with
        // the number of images.
        this.loader.activity.galleryRecycler.setItemViewCacheSize(this.loader.activity.galleryAdapter.getItemCount());
        if (this.loader.items.isEmpty()) {
            // 0 is VISIBLE and 4 is INVISIBLE; the empty text keeps its space when hidden.
            this.loader.activity.emptyView.setVisibility(0);
        } else {
            this.loader.activity.emptyView.setVisibility(4);
        }
    }
}
