// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/signals uses.
package app.ads;

public class AppInfoSignal {
    public AppInfoSignal(boolean checked, boolean utilFlag, String versionName, boolean supported, int targetSdk,
            int remoteVersion, int localVersion) {
    }
}
