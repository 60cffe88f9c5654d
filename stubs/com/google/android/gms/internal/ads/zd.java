// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/ads uses.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public class zd {
    public void a0() throws RemoteException {
    }

    public void b0() throws RemoteException {
    }

    public void c() throws RemoteException {
    }

    public void c0() throws RemoteException {
    }

    public void d0() throws RemoteException {
    }

    public void e() throws RemoteException {
    }
}
