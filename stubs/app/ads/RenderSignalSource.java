// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/signals uses.
package app.ads;

import android.content.Context;
import android.view.View;

import java.util.Set;

public class RenderSignalSource {
    public View view;
    public Set<String> formats;
    public Context context;
}
