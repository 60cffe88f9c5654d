// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/ads uses.
package e;

public final class b_2 {
    public static void g(String message) {
    }

    public static void j(String message, Throwable error) {
    }

    public static void o(String message, Throwable error) {
    }
}
