// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/ads and app/signals use.
package logging;

public final class AdLog {
    public static void debug(String message) {
    }

    public static void info(String message, Throwable error) {
    }

    public static void warn(String message) {
    }

    public static void warn(String message, Throwable error) {
    }

    public static void error(String message, Throwable error) {
    }

    public static void logRemoteError(String message, Throwable error) {
    }
}
