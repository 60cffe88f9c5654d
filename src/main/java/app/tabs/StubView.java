/*
 * View subclass that adds nothing beyond the single-Context constructor.
 */
package app.tabs;

import android.content.Context;
import android.view.View;

public class StubView extends View {
    public StubView(Context context) {
        super(context);
    }
}
