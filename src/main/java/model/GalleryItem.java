package model;

import java.io.File;

/**
 * One row of the my-creations grid: a saved picture, or an ad slot of type 1021.
 */
public class GalleryItem {
    public File file;
    /**
     * 0 for a picture, 1021 for a native ad slot.
     */
    public int type;

    public GalleryItem(File file) {
        this.file = file;
        this.type = 0;
    }

    /**
     * Ad-slot constructor: file stays null, so readers must check type first.
     */
    public GalleryItem(int type) {
        this.type = type;
    }
}
