// Stand-in for the Google Mobile Ads SDK's internal unified native ad implementation, a j3.g_2 (R8 name uj; not served by any registry): only the members app/ads uses.
package app.ads;

import android.os.RemoteException;

import java.util.List;

public class UnifiedNativeAdImpl extends j3.g_2 {
    public Remote a;
    public List b;
    public Object c;
    public Video d;

    /** The remote native ad the getters read. */
    public static class Remote {
        public String c() throws RemoteException {
            return null;
        }

        public String b0() throws RemoteException {
            return null;
        }

        public String e0() throws RemoteException {
            return null;
        }

        public String c0() throws RemoteException {
            return null;
        }

        public double f0() throws RemoteException {
            return 0.0d;
        }

        public String d0() throws RemoteException {
            return null;
        }

        public String h0() throws RemoteException {
            return null;
        }

        public e4.a_2 l0() throws RemoteException {
            return null;
        }

        public Object i0() throws RemoteException {
            return null;
        }
    }

    /** The video controller of the ad. */
    public static class Video {
        public void b(Object controller) {
        }
    }
}
