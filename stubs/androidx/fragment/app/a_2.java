// Stand-in for an R8-outlined string-concatenation helper of the Google Mobile Ads SDK, placed in androidx.fragment.app (not served by any registry): only the member app/ads uses.
package androidx.fragment.app;

public final class a_2 {
    public static String a(StringBuilder builder, String first, String second, String third) {
        return null;
    }
}
