// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/ads uses.
package j3;

public class e_2 {
    /** Hears about a click on a custom template ad. */
    public interface a_2 {
    }

    /** Hears about a loaded custom template ad. */
    public interface b_2 {
    }
}
