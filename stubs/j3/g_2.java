// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/ads uses.
package j3;

public class g_2 {
    /** Hears about a loaded ad. */
    public interface a_2 {
    }
}
