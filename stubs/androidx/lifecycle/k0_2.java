// Stand-in for an R8 helper of the Google Mobile Ads SDK placed in androidx.lifecycle (not served by any registry): only the members app/ads uses.
package androidx.lifecycle;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

public final class k0_2 {
    public static <T> void d(AtomicReference<T> reference, Dispatch<T> dispatch) {
    }

    /** Calls one listener. */
    public interface Dispatch<T> {
        void a(T listener) throws RemoteException;
    }
}
