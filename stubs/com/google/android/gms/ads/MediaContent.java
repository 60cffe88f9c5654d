// Stand-in for Google Mobile Ads' MediaContent (the SDK is not served by any registry): the main
// image of a native ad.
package com.google.android.gms.ads;

import android.graphics.drawable.Drawable;

public interface MediaContent {
    Drawable getMainImage();
}
