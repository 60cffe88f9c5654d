/*
 * Receives StartApp native-ad load callbacks for a CombinedNativeAdLoader and shows the first
 * returned ad inside that loader's container. On success it inflates an ad item layout, fills the
 * icon, banner, title, description and call-to-action from the ad details, hides the container's
 * first child and appends the item using the loader's shared layout parameters. On failure it
 * makes that first child visible again. The loader's inflater, container and layoutParams must be
 * set before a callback arrives, and the container must already hold a child at index 0.
 */
package app.ads2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.privavo.writepunjabitextonphoto.R;
import com.startapp.sdk.ads.nativead.NativeAdDetails;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import util.DebugLog;

import java.util.ArrayList;

/**
 * It froms a Bridge to map StartApp class with CombinedNativeAdLoader Class
 */
public class StartAppAdListener implements AdEventListener {
    public final CombinedNativeAdLoader loader;
    public final StartAppNativeAd nativeAd;

    public StartAppAdListener(final CombinedNativeAdLoader loader, final StartAppNativeAd nativeAd) {
        this.loader = loader;
        this.nativeAd = nativeAd;
    }

    @Override
    public void onReceiveAd(Ad ad) {
        DebugLog.log( "onReceiveAd: ");
        NativeAdDetails nativeAdDetails = null;
        // Only the first ad in the list is shown; an empty list leaves the container untouched.
        ArrayList<NativeAdDetails> ads = nativeAd.getNativeAds();       // get NativeAds list
        if (ads.size() > 0) {
            nativeAdDetails = ads.get(0);            // get NativeAdDetails object
        }
        if (nativeAdDetails == null) {
            DebugLog.log( "onReceiveAd: nativeAd is Null");
            return;
        }
        // Inflated with a null parent, so the item gets its layout parameters only when it is
        // added to the container below.
        View view = loader.inflater.inflate(R.layout.punjabitxtedtritem_stapp_native_ad, null);
        LinearLayout container = view.findViewById(R.id.containerStartAppNativeAd);
        ImageView applogoImgView = view.findViewById(R.id.startAppNativeAdIcon);
        ImageView bannerImgView = view.findViewById(R.id.startAppAdMedia);
        TextView txtTitle = view.findViewById(R.id.startAppNativeAdTitle);
        TextView txtDescription = view.findViewById(R.id.startAppAdBody);
        Button callToActionBtn = view.findViewById(R.id.startAppCallToAction);

        applogoImgView.setImageBitmap(nativeAdDetails.getSecondaryImageBitmap());
        bannerImgView.setImageBitmap(nativeAdDetails.getImageBitmap());
        txtTitle.setText(nativeAdDetails.getTitle());
        txtDescription.setText(nativeAdDetails.getDescription());

        // The button label depends on isApp: Install for app ads, Go for anything else.
        if (nativeAdDetails.isApp())
            callToActionBtn.setText("Install");
        else
            callToActionBtn.setText("Go");
        // The ad details receive the button for click handling.
        nativeAdDetails.registerViewForInteraction(callToActionBtn);
        // Child 0 is hidden rather than removed, so a later failure callback, or the loader's next
        // request, can make it visible again.
        loader.container.getChildAt(0).setVisibility(View.INVISIBLE);
        loader.container.addView(view, loader.layoutParams);
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
        DebugLog.log( "onFailedToReceiveAd: StartApp :: " + ad.getErrorMessage());
        loader.container.getChildAt(0).setVisibility(View.VISIBLE);
    }
}
