// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/signals uses.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import app.wrappers.ObjectHandle;

public class m8 {
    public ObjectHandle b0() throws RemoteException {
        return null;
    }
}
