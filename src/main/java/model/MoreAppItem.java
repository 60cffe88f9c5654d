package model;

/**
 * One app of the more-apps feed; the feed gives its three fields in the constructor's order,
 * separated by "**".
 */
public class MoreAppItem {
    public String packageName;
    public String iconUrl;
    public String title;

    /**
     * The values are stored as given, with no trimming or check.
     */
    public MoreAppItem(String packageName, String iconUrl, String title) {
        this.packageName = packageName;
        this.iconUrl = iconUrl;
        this.title = title;
    }
}
