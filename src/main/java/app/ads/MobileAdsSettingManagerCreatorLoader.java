/*
 * Loads the remote settings-manager creator by its class name through RemoteCreator.
 * createInterface turns the binder into a p6_2. A null binder gives null. A local interface
 * registered under the creator descriptor is reused when it already is a p6_2. Otherwise a new
 * p6_2 is built around the binder.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.ads.p6_2;

import remote.RemoteCreator;

public final class MobileAdsSettingManagerCreatorLoader extends RemoteCreator {

	public MobileAdsSettingManagerCreatorLoader() {
		super("com.google.android.gms.ads.MobileAdsSettingManagerCreatorImpl");
	}

	@Override
	public final Object createInterface(IBinder binder){
		p6_2 creator;
        if (binder == null) {
        creator = null;
        }
        else {
        // queryLocalInterface returns an object only when the binder's implementation lives in
        // this process; in every other case the binder gets wrapped below.
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator");
        if (queryLocalInterface instanceof p6_2) {
        creator = (p6_2)queryLocalInterface;
        }
        else {
        creator = new p6_2(binder);
        }
        }
        return creator;
		}
}
