// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/ads and app/signals use.
package app.ads;

public class VersionInfo {
    public String name;
    public String version;
}
