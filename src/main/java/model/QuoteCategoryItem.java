package model;

/**
 * One quote category from the database, or an ad slot of type 1021.
 */
public class QuoteCategoryItem {
    public int id;
    public String title;
    /**
     * 0 for a category, 1021 for a native ad slot.
     */
    public int type;
    /**
     * Name of the thumbnail in assets/quotes_cat_img: the title before " (", so "Love (12)" gives
     * "Love", or the whole title where no "(" follows its first character. Ad slots have none.
     */
    public String imageName;

    public QuoteCategoryItem(int id, String title) {
        this.id = id;
        this.title = title;
        this.type = 0;
        // The test is > 0, not >= 0, so a title that starts with "(" is kept whole. The - 1 drops
        // the space before "(". A null title throws.
        this.imageName = title.indexOf("(") > 0 ? title.substring(0, title.indexOf("(") - 1) : title;
    }

    public QuoteCategoryItem(int type) {
        this.type = type;
    }
}
