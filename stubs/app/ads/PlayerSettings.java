// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/ads uses.
package app.ads;

public class PlayerSettings {
    public boolean cacheEnabled;
    public int precacheCount;
    public boolean reportLoadExceptions;
    public Object loadErrorPolicy;
}
