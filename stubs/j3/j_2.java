// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/ads uses.
package j3;

import android.view.View;

import java.util.Map;

public class j_2 {
    public static Map<View, Object> a;
}
