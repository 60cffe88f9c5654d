/*
 * Row holder for native ad items that looks up the ad container once, so binding code can place ad
 * views into it directly.
 */
package app.ads2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privavo.writepunjabitextonphoto.R;

public class NativeAdHolder extends RecyclerView.ViewHolder {

    public RelativeLayout adContainer;

    public NativeAdHolder(@NonNull View itemView) {
        super(itemView);
        adContainer = itemView.findViewById(R.id.nativeAdContainer);
    }
}
