// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/ads uses.
package app.ads;

public class ConfigRegistry {
    public static ConfigRegistry instance;

    public Values values;

    /** Reads the value of a flag. */
    public static class Values {
        public <T> T get(Flag<T> flag) {
            return null;
        }
    }
}
