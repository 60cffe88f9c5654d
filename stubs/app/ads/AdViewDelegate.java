// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/signals uses.
package app.ads;

import android.view.View;
import android.widget.FrameLayout;

import app.wrappers.ObjectHandle;

import java.util.Map;

public interface AdViewDelegate {
    View findAssetView(String id);

    View getContainerView();

    FrameLayout getOverlayFrame();

    Map getAssetViews();

    void registerView(Map assetViews, View view, boolean clickable);

    ObjectHandle getScaleTypeHandle();
}
