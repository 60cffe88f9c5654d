// Stand-in for a Google Mobile Ads SDK internal type, the registry of broadcast receivers and their filters (R8 name m_2; not served by any registry): only the members app/signals uses.
package com.google.android.gms.ads.internal.util;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

import java.util.Map;

public class ReceiverRegistry {
    public Map<BroadcastReceiver, IntentFilter> b;
}
