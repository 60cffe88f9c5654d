// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/ads uses.
package com.google.android.gms.internal.ads;

public enum jm {
    ADAPTER_LOAD_AD_SYN,
    ADAPTER_LOAD_AD_ACK,
    ADAPTER_WRAP_ADAPTER,
    CUSTOM_RENDER_SYN,
    CUSTOM_RENDER_ACK
}
