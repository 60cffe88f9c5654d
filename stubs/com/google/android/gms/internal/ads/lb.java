// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/ads and app/signals use.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public class lb {
    public void e() throws RemoteException {
    }

    public void c0() throws RemoteException {
    }

    public void M(Object event) throws RemoteException {
    }
}
