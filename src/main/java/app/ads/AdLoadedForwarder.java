/*
 * Carries a loaded native ad from the j9 callback Y2 to a mediation adapter. Y2 first wraps the
 * raw ad through the owning CustomTemplateAdLoader, then finds the adapter behind that loader's
 * listener. It logs the template id, stores the wrapped ad on the adapter and only then calls c0
 * on the adapter's b. It must run on the main UI thread, because Preconditions.checkMainThread
 * throws otherwise.
 */
package app.ads;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.a9;
import com.google.android.gms.internal.ads.j9;
import com.google.android.gms.internal.ads.jd;
import com.google.android.gms.internal.ads.lb;

import java.util.Objects;

import formats.CustomTemplateAd;
import logging.AdLog;
import mediation.ListenerAdapter;

public final class AdLoadedForwarder extends j9 {
	public final CustomTemplateAdLoader delegate;

	public AdLoadedForwarder(CustomTemplateAdLoader loader) {
		this.delegate = loader;
	}

	@Override
	public final void Y2(a9 nativeAd) {
		CustomTemplateAdLoader loader = this.delegate;
		CustomTemplateAd.OnLoadedListener listener = loader.listener;
		CustomTemplateAd templateAd = CustomTemplateAdLoader.wrapAd(loader, nativeAd);
		// This cast assumes the loader's listener is a ListenerAdapter whose delegate is a jd. Any
		// other listener type fails with ClassCastException.
		jd mediationAdapter = (jd) ((ListenerAdapter) listener).delegate;
		Objects.requireNonNull(mediationAdapter);
		Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
		CustomTemplateAdImpl templateAdImpl = (CustomTemplateAdImpl) templateAd;
		String templateId;

		try {
			// If the remote call fails, the id becomes null. String.valueOf then yields "null", so
			// the log line below still gets an id.
			templateId = templateAdImpl.delegate.a0();
		} catch (RemoteException e) {
			AdLog.error("", e);
			templateId = null;
		}

		String templateIdText = String.valueOf(templateId);
		AdLog.debug(templateIdText.length() != 0 ? "Adapter called onAdLoaded with template id ".concat(templateIdText)
				: new String("Adapter called onAdLoaded with template id "));
		// The ad is stored on the adapter before c0 is called, so code reacting to that call can
		// already see it.
		mediationAdapter.d = templateAd;
    try {
      ((lb) mediationAdapter.b).c0();
    } catch (RemoteException e) {
      AdLog.warn("#007 Could not call remote method.", e);
    }
  }
}
