package config;

/**
 * The ad unit ids (and the StartApp app id) of every ad network the app uses. One object serves
 * all callers: instance, adUnits and adIds are the same. The Google ids are Google's published
 * sample ad units; the Meta ids are placement ids in Meta's test form.
 */
public final class AppConfig {

    /**
     * Created when the class loads. The fields are public and mutable, so a change through any of
     * the three names shows through all.
     */
    public static final AppConfig instance = new AppConfig();
    public static final AppConfig adUnits = instance;
    public static final AppConfig adIds = instance;

    public String admobBannerId = "ca-app-pub-3940256099942544/9214589741";
    public String admobNativeId = "ca-app-pub-3940256099942544/2247696110";
    public String googleInterstitialId = "ca-app-pub-3940256099942544/1033173712";
    public String appOpenId = "ca-app-pub-3940256099942544/9257395921";
    public String fbBannerId = "IMG_16_9_APP_INSTALL#banner_placement";
    public String fbNativeAdId = "IMG_16_9_APP_INSTALL#native_placement";
    public String facebookInterstitialId = "IMG_16_9_APP_INSTALL#interstitial_placement";
    /** The StartApp app id, for StartAppSDK.init. */
    public String startAppId = "200000000";

    /**
     * Private, so instance is the only object.
     */
    private AppConfig() {
    }
}
