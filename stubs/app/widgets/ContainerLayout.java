// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/signals uses.
package app.widgets;

import android.content.Context;
import android.widget.RelativeLayout;

public class ContainerLayout extends RelativeLayout {
    public ContainerLayout(Context context) {
        super(context);
    }
}
