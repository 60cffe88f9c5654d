// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/signals uses.
package app.ads;

public class IndexedList {
    public int count;

    public Object get(int index) {
        return null;
    }
}
