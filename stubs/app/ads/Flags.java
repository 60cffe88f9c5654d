// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/ads and app/signals use.
package app.ads;

public final class Flags {
    public static Flag<Long> SIGNAL_TIMEOUT_MS;
    public static Flag<Boolean> EVENT_LOG_ENABLED;
    public static Flag<String> iconDescription;
    public static Flag<Boolean> secondaryHostEnabled;
    public static Flag<Boolean> customScaleTypeEnabled;
    public static Flag<String> contentTagKey;
    public static Flag<Boolean> mediaMetadataEnabled;
}
