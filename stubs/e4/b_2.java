// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/ads uses.
package e4;

public class b_2 {
    public static Object H1(a_2 wrapper) {
        return null;
    }
}
