// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/ads uses.
package logging;

public final class AdLogger {
    public static boolean isVerbose() {
        return false;
    }

    public static void verbose(String message) {
    }
}
