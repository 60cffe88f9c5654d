/*
 * Each asset of the ad is bound to its view in the inflated layout, and those views are registered
 * with the NativeAdView before the ad itself is attached. That order lets the ads SDK map each
 * view to its asset for clicks and impressions.
 */
package listeners;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.privavo.writepunjabitextonphoto.R;

import app.ads2.CombinedNativeAdLoader;
import util.DebugLog;

/**
 * Renders a loaded Google native ad into the loader's container, the way FbNativeAdListener renders
 * a Facebook one: the placeholder in child 0 is hidden and the ad view is added with the loader's
 * layout params.
 */
public class AdMobNativeLoadedListener implements NativeAd.OnNativeAdLoadedListener {

    public final CombinedNativeAdLoader holder;

    public AdMobNativeLoadedListener(CombinedNativeAdLoader holder) {
        this.holder = holder;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        DebugLog.log("onNativeAdLoaded: google");
        // attachToRoot is false, so the container only supplies layout parameters here; the view
        // is attached later with the loader's own layoutParams.
        NativeAdView adView = (NativeAdView) holder.inflater.inflate(R.layout.punjabitxtedtritem_google_native_ad,
                holder.container, false);

        TextView headlineView = adView.findViewById(R.id.tvGoogleNativeAdHeadline);
        TextView bodyView = adView.findViewById(R.id.tvGoogleNativeAdBody);
        ImageView iconView = adView.findViewById(R.id.ivGoogleNativeAdIcon);
        MediaView mediaView = adView.findViewById(R.id.mvGoogleNativeAdMedia);
        Button actionButton = adView.findViewById(R.id.btnGoogleNativeAdAction);

        headlineView.setText(nativeAd.getHeadline());
        bodyView.setText(nativeAd.getBody());
        // Missing assets are hidden rather than left empty.
        if (nativeAd.getIcon() == null) {
            iconView.setVisibility(View.GONE);
        } else {
            iconView.setImageDrawable(nativeAd.getIcon().getDrawable());
        }
        // The MediaView shows the ad's main image or video from this content.
        mediaView.setMediaContent(nativeAd.getMediaContent());
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // there is no call to action.
        actionButton.setVisibility(nativeAd.getCallToAction() == null ? View.INVISIBLE : View.VISIBLE);
        actionButton.setText(nativeAd.getCallToAction());

        adView.setHeadlineView(headlineView);
        adView.setBodyView(bodyView);
        adView.setIconView(iconView);
        adView.setMediaView(mediaView);
        adView.setCallToActionView(actionButton);
        // Must come after the set*View calls, since the ad is bound to the views registered at
        // that moment.
        adView.setNativeAd(nativeAd);

        // The placeholder stays INVISIBLE and keeps its layout space, and the ad view is added
        // after it as a further child.
        holder.container.getChildAt(0).setVisibility(View.INVISIBLE);
        holder.container.addView(adView, holder.layoutParams);
    }
}
