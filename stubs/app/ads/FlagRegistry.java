// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/ads and app/signals use.
package app.ads;

public class FlagRegistry {
    public static FlagRegistry INSTANCE;
    public static FlagRegistry instance;

    public Reader reader;
    public Reader values;

    /** Reads the value of a flag. */
    public static class Reader {
        public <T> T get(Flag<T> flag) {
            return null;
        }

        public <T> T a(Flag<T> flag) {
            return null;
        }
    }
}
