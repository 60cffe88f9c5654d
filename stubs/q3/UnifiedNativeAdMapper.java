// Stand-in for the Google Mobile Ads SDK's mediation UnifiedNativeAdMapper (R8 name u_2; not served by any registry): only the members app/ads uses.
package q3;

import android.view.View;

import java.util.List;
import java.util.Map;

public class UnifiedNativeAdMapper {
    public String a;
    public List b;
    public String c;
    public Object d;
    public String e_3;
    public String f;
    public Double g;
    public String h;
    public String i;
    public Object j;
    public Object n;
    public boolean p;
    public boolean q;

    public void a(View view, Map<String, View> clickableViews, Map<String, View> nonClickableViews) {
    }
}
