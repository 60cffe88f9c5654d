// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/ads and app/signals use.
package app.ads;

public class DeviceInfo {
    public static int apiLevel;
}
