// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/ads uses.
package app.ads;

public final class ConfigFlags {
    public static Flag<Boolean> cacheSourceEnabled;
    public static Flag<Boolean> metadataEventsEnabled;
    public static Flag<Boolean> primaryExtractorsEnabled;
}
