// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/ads uses.
package text;

public final class AsciiStrings {
    public static boolean equalsIgnoreCase(String first, String second) {
        return false;
    }
}
