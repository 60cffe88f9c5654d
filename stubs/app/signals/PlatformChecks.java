// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/signals uses.
package app.signals;

public final class PlatformChecks {
    public static boolean isSupported() {
        return false;
    }
}
