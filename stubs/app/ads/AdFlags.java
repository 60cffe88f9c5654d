// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/signals uses.
package app.ads;

public final class AdFlags {
    public static Flag<Boolean> bannerAccelerationEnabled;
    public static Flag<Boolean> nativeAccelerationEnabled;
    public static Flag<Boolean> cachedSettingsEnabled;
    public static Flag<String> contextSignalsJson;
    public static Flag<String> cookieUrl;
    public static Flag<String> adapterNames;
    public static Flag<Boolean> slotConfigEnabled;
    public static Flag<Boolean> globalConfigEnabled;
    public static Flag<Boolean> consentStringEnabled;
    public static Flag<Boolean> fcConsentEnabled;
    public static Flag<Boolean> iabConsentEnabled;
}
