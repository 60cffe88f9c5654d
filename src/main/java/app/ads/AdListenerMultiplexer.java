/*
 * Fans each ad lifecycle callback out to a set of separately registered listeners. There are seven
 * listener slots, and each sits in its own AtomicReference so it can be set or replaced from
 * another thread while events arrive. Most callbacks hand a slot and an action object to k0_2.d.
 * onAdImpression and y read their slots themselves and guard each listener on its own. Some events
 * reach several slots in a fixed order, so the order of the calls inside a method is part of its
 * behaviour.
 */
package app.ads;

import android.os.RemoteException;

import androidx.lifecycle.k0_2;

import com.google.android.gms.internal.ads.b7_2;
import com.google.android.gms.internal.ads.e5_2;
import com.google.android.gms.internal.ads.ih;
import com.google.android.gms.internal.ads.je;
import com.google.android.gms.internal.ads.me;
import com.google.android.gms.internal.ads.zd;

import java.util.concurrent.atomic.AtomicReference;

import listeners.ErrorCodeNotifier;
import logging.AdLog;

public final class AdListenerMultiplexer extends AdEventListener implements AdShowListener, AdOpenListener, AdCloseListener, AdImpressionListener, ih, ChainedListener {
	/**
	 * Every slot starts empty, and the direct-call paths below skip a slot that is still null.
	 */
	public final AtomicReference<AdEventListener> adListener = new AtomicReference<>();

	public final AtomicReference<me> clickListener = new AtomicReference<>();

	public final AtomicReference<je> adImpressionListener = new AtomicReference<>();

	public final AtomicReference<zd> videoListener = new AtomicReference<>();

	public final AtomicReference<RewardListener> rewardListener = new AtomicReference<>();

	public final AtomicReference<RewardCallback> rewardCallback = new AtomicReference<>();

	public final AtomicReference<b7_2> adMetadataListener = new AtomicReference<>();

	/**
	 * Only onAdImpression reads this, through its componentFactory.
	 */
	public final LoaderState loader;

	public AdListenerMultiplexer(LoaderState loader) {
		this.loader = loader;
	}

	@Override
	public final void onAdFailedToShow(AdErrorParcel error) {
		// Both actions go to the same impression slot, the dispatch object first and the forwarder
		// second, each built from the same error.
		k0_2.d(adImpressionListener, new ShowErrorDispatch(error, 4));
		k0_2.d(adImpressionListener, new ShowErrorForward(error, 1));
	}

	@Override
	public final void onAdMetadata(e5_2 metadata) {
		k0_2.d(adMetadataListener, new MetadataDispatch(metadata, 3));
	}

	@Override
	public final void onAdOpened() {
		k0_2.d(videoListener, zd::d0);
	}

	@Override
	public final void onVideoStarted() {
		k0_2.d(videoListener, zd::b0);
	}

	@Override
	public final void onVideoCompleted() {
		k0_2.d(videoListener, zd::c0);
	}

	@Override
	public final void onAdEvent() {
		k0_2.d(adListener, AdEventListener::onAdEvent);
	}

	@Override
	public final void onAdClosed() {
		// The close sequence calls the impression listener twice, with c before and c0 after the
		// video listener's e, so the video listener runs between the two impression calls.
		k0_2.d(adImpressionListener, je::c);
		k0_2.d(videoListener, zd::e);
		k0_2.d(adImpressionListener, je::c0);
	}

	@Override
	public final void onAdImpression() {
		// The factory may be null, and then no impression is recorded, but the listeners below are
		// still notified.
		ComponentFactory factory = this.loader.componentFactory;
		if (factory != null)
			factory.recordImpression();

		// Each listener gets its own try block, so a RemoteException or NullPointerException from
		// the impression listener is only logged and the video listener is still called.
		je impressionListener = (je)this.adImpressionListener.get();
		if (impressionListener != null)
			try {
				impressionListener.e();
			} catch (RemoteException e) {
				AdLog.warn("#007 Could not call remote method.", e);
			} catch (NullPointerException e) {
				AdLog.info("NullPointerException occurs when invoking a method from a delegating listener.", e);
			}

		zd video = (zd)this.videoListener.get();
		if (video != null)
			try {
				video.a0();
			} catch (RemoteException e) {
				AdLog.warn("#007 Could not call remote method.", e);
			} catch (NullPointerException e) {
				AdLog.info("NullPointerException occurs when invoking a method from a delegating listener.", e);
			}
	}

	@Override
	public final void onAdFailedToLoad(AdErrorParcel error) {
		// The code is read once and reused for both ErrorCodeNotifier instances, which differ only
		// in their second argument.
		int code = error.code;
		k0_2.d(clickListener, new LoadErrorDispatch(error, 2));
		k0_2.d(clickListener, new ErrorCodeNotifier(code, 6));
		k0_2.d(videoListener, new ErrorCodeNotifier(code, 7));
	}

	@Override
	public final void onRewarded(RewardItem reward, String type, String amount) {
		// One reward is fanned out to four slots in this order: impression, reward listener,
		// video, reward callback.
		k0_2.d(adImpressionListener, new RewardGrantDispatch(reward));
		k0_2.d(rewardListener, new RewardDispatch(reward, type, amount, 2));
		k0_2.d(videoListener, new RewardForward(reward));
		k0_2.d(rewardCallback, new RewardCallbackDispatch(reward, type, amount, 1));
	}

	@Override
	public final void y() {
		// The click listener and the video listener are guarded separately, the same way as in
		// onAdImpression.
		me click = (me)this.clickListener.get();
		if (click != null)
			try {
				click.c();
			} catch (RemoteException e) {
				AdLog.warn("#007 Could not call remote method.", e);
			} catch (NullPointerException e) {
				AdLog.info("NullPointerException occurs when invoking a method from a delegating listener.", e);
			}

		zd video = (zd)this.videoListener.get();
		if (video != null)
			try {
				video.c();
			} catch (RemoteException e) {
				AdLog.warn("#007 Could not call remote method.", e);
			} catch (NullPointerException e) {
				AdLog.info("NullPointerException occurs when invoking a method from a delegating listener.", e);
			}
	}

  // Always throws; chaining another listener is not supported here.
  @Override
  public final void setNext(ChainedListener next)
  {
    // throw null raises a NullPointerException at runtime.
    throw null;
  }
}
