/*
 * Runs one of many small jobs that have nothing to do with each other, chosen by an integer kind
 * fixed by the constructor, so one Runnable type can carry all of them. Each constructor stores
 * two objects in target and payload, and run() casts them back according to kind, so every
 * constructor and its switch case must agree on types and on which field holds what. The jobs
 * include gating and forwarding requests, queuing content snapshots, handing content updates and
 * events to listeners, and loading or destroying web views. Others attach native ad icon and media
 * views, report media-player track metadata, and complete a result sink from a callable.
 */
package app.signals;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaFormat;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.internal.ads.aw;
import com.google.android.gms.internal.ads.bi;
import com.google.android.gms.internal.ads.ex;
import com.google.android.gms.internal.ads.f8;
import com.google.android.gms.internal.ads.ff;
import com.google.android.gms.internal.ads.fg;
import com.google.android.gms.internal.ads.fx;
import com.google.android.gms.internal.ads.im;
import com.google.android.gms.internal.ads.jd;
import com.google.android.gms.internal.ads.jg;
import com.google.android.gms.internal.ads.kl;
import com.google.android.gms.internal.ads.kx;
import com.google.android.gms.internal.ads.l2_2;
import com.google.android.gms.internal.ads.lb;
import com.google.android.gms.internal.ads.ld;
import com.google.android.gms.internal.ads.lf;
import com.google.android.gms.internal.ads.m8;
import com.google.android.gms.internal.ads.nf;
import com.google.android.gms.internal.ads.nv;
import com.google.android.gms.internal.ads.o2_2;
import com.google.android.gms.internal.ads.of;
import com.google.android.gms.internal.ads.oy;
import com.google.android.gms.internal.ads.pe;
import com.google.android.gms.internal.ads.qa;
import com.google.android.gms.internal.ads.qg;
import com.google.android.gms.internal.ads.rg;
import com.google.android.gms.internal.ads.rq;
import com.google.android.gms.internal.ads.ry;
import com.google.android.gms.internal.ads.ty;
import com.google.android.gms.internal.ads.uk;
import com.google.android.gms.internal.ads.vf;
import com.google.android.gms.internal.ads.vh;
import com.google.android.gms.internal.ads.w1_2;
import com.google.android.gms.internal.ads.x1_2;
import com.google.android.gms.internal.ads.yk;
import com.google.android.gms.internal.ads.zi;

import app.ads.AdAssets;
import app.ads.AdExecutorService;
import app.ads.AdExecutors;
import app.ads.AdViewDelegate;
import app.ads.ContentReceiver;
import app.ads.ContentUpdate;
import app.ads.DeliveryException;
import app.ads.EventRelay;
import app.ads.FetchCounts;
import app.ads.Flag;
import app.ads.FlagRegistry;
import app.ads.Flags;
import app.ads.BufferStream;
import app.ads.IconLayout;
import app.ads.IconSpec;
import app.ads.IndexedList;
import app.ads.ListenerBridge;
import app.ads.MediaPlayerController;
import app.ads.MessageRelay;
import app.ads.NativeViewBinder;
import app.ads.PlayerEvent;
import app.ads.SignalHolder;
import app.ads.StringSink;
import app.ads.SurfaceCallback;
import app.ads.UpdateEvent;
import app.ads.UpdateListener;
import app.ads.WebViewHolder;
import app.events.EventData;
import logging.AdLog;
import app.results.ResultSink;
import app.runtime.Services;
import app.tasks.PendingTask;
import app.widgets.ContainerLayout;
import app.wrappers.ObjectHandle;
import app.wrappers.ObjectHandles;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class TaskRunner implements Runnable {
	/**
	 * Which of target and payload holds the main object differs from kind to kind; check the
	 * matching constructor before changing a case in run().
	 */
	public final Object target;

	public final Object payload;

	/**
	 * Selects the switch case in run(); each constructor writes a distinct value from 0 to 24.
	 */
	public final int kind;

	public TaskRunner(x1_2 pool, w1_2 task) {
		kind = 1;
		payload = pool;
		target = task;
	}

	public TaskRunner(w1_2 task, ContentUpdate content) {
		kind = 16;
		target = task;
		payload = content;
	}

	public TaskRunner(rq owner, PlayerEvent event) {
		kind = 2;
		payload = owner;
		target = event;
	}

	public TaskRunner(rq owner, Surface surface) {
		kind = 3;
		payload = owner;
		target = surface;
	}

	public TaskRunner(o2_2 fetcher, View view) {
		kind = 4;
		payload = fetcher;
		target = view;
	}

	public TaskRunner(qa holder, String html) {
		kind = 5;
		target = holder;
		payload = html;
	}

	public TaskRunner(qg listenerHolder, EventData data) {
		kind = 6;
		payload = listenerHolder;
		target = data;
	}

	public TaskRunner(StringSink holder, String text) {
		kind = 7;
		target = holder;
		payload = text;
	}

	public TaskRunner(pe holder, Bitmap bitmap) {
		kind = 8;
		target = holder;
		payload = bitmap;
	}

	public TaskRunner(MediaPlayerController controller, MediaPlayer player) {
		kind = 9;
		payload = controller;
		target = player;
	}

	public TaskRunner(jg holder, Map values) {
		kind = 10;
		target = holder;
		payload = values;
	}

	public TaskRunner(rg holder, Runnable task) {
		kind = 11;
		target = holder;
		payload = task;
	}

	public TaskRunner(fg holder, JSONObject json) {
		kind = 12;
		target = holder;
		payload = json;
	}

	public TaskRunner(NativeViewBinder holder, AdViewDelegate page) {
		kind = 13;
		target = holder;
		payload = page;
	}

	public TaskRunner(SignalHolder holder, lf listener) {
		kind = 14;
		target = holder;
		payload = listener;
	}

	public TaskRunner(jd holder, ContentUpdate content) {
		kind = 15;
		target = holder;
		payload = content;
	}

	/**
	 * Takes the same holder type as the kind-16 constructor. Kind 17 makes run() read holder.d as
	 * a different type, so choosing the wrong constructor fails with a ClassCastException.
	 */
	public TaskRunner(w1_2 holder, ContentUpdate content, androidx.lifecycle.i0_2 extra) {
		kind = 17;
		target = holder;
		payload = content;
	}

	public TaskRunner(EventRelay holder, im ad) {
		kind = 18;
		target = holder;
		payload = ad;
	}

	public TaskRunner(MessageRelay holder, String text) {
		kind = 19;
		target = holder;
		payload = text;
	}

	public TaskRunner(WebViewHolder holder) {
		kind = 20;
		payload = holder;
		// The web view is read when the runner is built, so kind 20 destroys that view even if
		// holder.webView changes afterwards.
		target = holder.webView;
	}

	public TaskRunner(oy holder, ry message) {
		kind = 21;
		target = holder;
		payload = message;
	}

	public TaskRunner(ty queueOwner, com.google.android.gms.internal.ads.e_2 item) {
		kind = 22;
		payload = queueOwner;
		target = item;
	}

	public TaskRunner(vh holder, UpdateEvent lock) {
		kind = 23;
		target = holder;
		payload = lock;
	}

	public TaskRunner(ResultSink sink, Callable callable) {
		kind = 24;
		target = sink;
		payload = callable;
	}

	public TaskRunner(RequestInfo task, AdExecutorService exec) {
		kind = 0;
		target = task;
		payload = exec;
	}

	/**
	 * Places the ad's icon view and main media inside views exposed by the delegate. The icon goes
	 * into an asset container when one is found, otherwise into a new full-size layout on the
	 * overlay frame. The media container is the first asset view listed in bi.n that is a
	 * ViewGroup. It is filled by the primary host, by the secondary host, or, as a last resort, by
	 * a plain ImageView of the main image.
	 */
	private final void attachAdViews() {
		NativeViewBinder binder = (NativeViewBinder) target;
		AdViewDelegate delegate = (AdViewDelegate) payload;
		Context context = null;
		ViewGroup iconContainer = null;
		// Asset containers are looked up only when either settings check passes; otherwise
		// iconContainer stays null and the icon is aligned and placed on the overlay.
		if (binder.settings.d() || binder.settings.b()) {
			// candidate container ids
			String[] ids = {"1098", "3011"};
			// Ids are tried in order and the first one whose view is a ViewGroup wins, so "1098"
			// takes priority over "3011".
			for (int i = 0; i < ids.length; i++) {
				View view = delegate.findAssetView(ids[i]);
				if (view != null && view instanceof ViewGroup) {
					iconContainer = (ViewGroup) view;
					break;
				}
			}
		}
		Context viewContext = delegate.getContainerView().getContext();
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		AdAssets assets = binder.assets;
		View existingView;
		synchronized (assets) {
			existingView = assets.iconView;
		}
		View iconView;
		// An existing icon view is reused as is; the binder's icon layout is applied to it only
		// when no container was found and the layout is set.
		if (existingView != null) {
			AdAssets currentAssets = binder.assets;
			synchronized (currentAssets) {
				iconView = currentAssets.iconView;
			}
			IconLayout layout = binder.iconLayout;
			if (layout != null && iconContainer == null) {
				NativeViewBinder.applyAlignment(params, layout.position);
				iconView.setLayoutParams(params);
			}
		} else if (!(binder.assets.getIcon() instanceof IconSpec)) {
			iconView = null;
		} else {
			IconSpec icon = (IconSpec) binder.assets.getIcon();
			if (iconContainer == null) {
				NativeViewBinder.applyAlignment(params, icon.position);
			}
			iconView = new f8(viewContext, icon, params);
			Flag<String> description = Flags.iconDescription;
			iconView.setContentDescription(FlagRegistry.instance.reader.a(description));
		}
		if (iconView != null) {
			// A view can have only one parent, and addView throws if it already has one, so the
			// icon is detached from any previous parent first.
			if (iconView.getParent() instanceof ViewGroup) {
				((ViewGroup) iconView.getParent()).removeView(iconView);
			}
			if (iconContainer != null) {
				// The container is emptied so the icon ends up as its only child.
				iconContainer.removeAllViews();
				iconContainer.addView(iconView);
			} else {
				RelativeLayout layout = new ContainerLayout(delegate.getContainerView().getContext());
				layout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
				layout.addView(iconView);
				FrameLayout overlay = delegate.getOverlayFrame();
				// With no overlay frame the wrapper layout is built but not attached, yet the icon
				// is still registered below.
				if (overlay != null) {
					overlay.addView(layout);
				}
			}
			delegate.registerView(delegate.getAssetViews(), iconView, true);
		}
		IndexedList mediaIds = (IndexedList) bi.n;
		int count = mediaIds.count;
		ViewGroup mediaContainer = null;
		// Stops at the first id whose view is a ViewGroup; if none qualifies, mediaContainer stays
		// null and all media handling below is skipped.
		for (int i = 0; i < count; i++) {
			View view = delegate.findAssetView((String) mediaIds.get(i));
			if (view instanceof ViewGroup) {
				mediaContainer = (ViewGroup) view;
				break;
			}
		}
		// Submitted before the null check, so this task runs even when no media container was
		// found.
		binder.executor.execute(new PendingTask(binder, mediaContainer));
		if (mediaContainer != null) {
			// canAttach(..., true) decides whether the primary host takes the container. Otherwise
			// the secondary host is tried only when its flag is on and canAttach(..., false)
			// passes. If both fail, the static image fallback runs.
			if (binder.canAttach(mediaContainer, true)) {
				if (binder.assets.getPrimaryHost() != null) {
					binder.assets.getPrimaryHost().s(new rq<>(delegate, mediaContainer));
				}
			} else {
				FlagRegistry registry = FlagRegistry.instance;
				if (registry.reader.a(Flags.secondaryHostEnabled).booleanValue()
						&& binder.canAttach(mediaContainer, false)) {
					AdAssets hostAssets = binder.assets;
					fg host;
					synchronized (hostAssets) {
						host = hostAssets.secondaryHost;
					}
					if (host != null) {
						AdAssets currentHostAssets = binder.assets;
						fg currentHost;
						synchronized (currentHostAssets) {
							currentHost = currentHostAssets.secondaryHost;
						}
						currentHost.s(new rq<>(delegate, mediaContainer));
					}
				} else {
					// Fallback: the container is cleared first. It stays empty when there is no
					// context, no image source, a null handle, a RemoteException or a null
					// drawable.
					mediaContainer.removeAllViews();
					View containerView = delegate.getContainerView();
					if (containerView != null) {
						context = containerView.getContext();
					}
					if (context != null) {
						m8 imageSource = binder.imageSource.a();
						if (imageSource != null) {
							ObjectHandle handle;
							try {
								handle = imageSource.b0();
								if (handle == null) {
									return;
								}
							} catch (RemoteException e) {
								AdLog.warn("Could not get main image drawable");
								return;
							}
							Drawable drawable = (Drawable) ObjectHandles.unwrap(handle);
							if (drawable != null) {
								ImageView imageView = new ImageView(context);
								imageView.setImageDrawable(drawable);
								// A custom scale type is used only when the delegate supplies a
								// handle and the flag is on; every other case gets CENTER_INSIDE.
								ObjectHandle scaleTypeHandle = delegate.getScaleTypeHandle();
								if (scaleTypeHandle != null) {
									if (registry.reader.a(Flags.customScaleTypeEnabled).booleanValue()) {
										imageView.setScaleType((ImageView.ScaleType) ObjectHandles.unwrap(scaleTypeHandle));
									} else {
										imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
									}
								} else {
									imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
								}
								imageView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
								mediaContainer.addView(imageView);
							}
						}
					}
				}
			}
		}
	}

	@Override
	public final void run() {
		switch (kind) {
			// The request handler's b() gates the request. If b() fails, c() is called with the
			// same three values and nothing is queued; if it passes, a RequestTask built with 2 is
			// sent to the executor.
			case 0: {
				RequestInfo task = (RequestInfo) target;
				AdExecutorService exec = (AdExecutorService) payload;
				Objects.requireNonNull(task);
				Services services = Services.instance;
				boolean check = services.requestHandler.b(task.source, task.name, task.value);
				if (!check) {
					services.requestHandler.c(task.source, task.name, task.value);
					return;
				}
				exec.execute(new RequestTask(task, 2));
			}
			break;
			// Clears the task's d reference, then calls f() on every value in the pool's n
			// collection, in index order.
			case 1: {
				w1_2 task = (w1_2) target;
				if (task.d != null) {
					task.d = null;
				}
				for (int i = 0, j = ((x1_2) payload).n.size(); i < j; i++) {
					((x1_2) payload).n.valueAt(i).f();
				}
			}
			break;
			case 2:
				// nothing to do for this kind
				break;
			case 3: {
				rq owner = (rq) payload;
				Surface surface = (Surface) target;
				SurfaceCallback callback = ((vf) owner.c).m;
				// Returns early when no callback is registered on the owner.
				if (callback == null) {
					return;
				}
				callback.onSurfaceChanged();
			}
			break;
			case 4: {
				o2_2 fetcher = (o2_2) payload;
				View view = (View) target;
				Objects.requireNonNull(fetcher);
				try {
					// The snapshot is built from the fetcher's fields before the view is examined.
					// Any exception from here to the enqueue is logged and reported, never
					// rethrown.
					l2_2 snapshot = new l2_2(fetcher.f, fetcher.g, fetcher.h, fetcher.i, fetcher.j, fetcher.k,
							fetcher.l, fetcher.o);
					Context context = Services.instance.contextProvider.e();
					// If the view already carries a tag equal to fetcher.m, under the resource id
					// named by the contentTagKey flag, the fetch is skipped. An empty fetcher.m or
					// a missing context turns the check off.
					if (context != null && !TextUtils.isEmpty(fetcher.m)) {
						Resources resources = context.getResources();
						Flag<String> key = Flags.contentTagKey;
						String tag = (String) view.getTag(resources.getIdentifier(FlagRegistry.instance.reader.a(key),
								"id", context.getPackageName()));
						if (tag != null && tag.equals(fetcher.m)) {
							return;
						}
					}
					FetchCounts counts = fetcher.a(view, snapshot);
					snapshot.b();
					// A snapshot is queued only when the fetch counted something. A nonzero
					// secondary count queues it directly. A zero secondary count needs snapshot.k
					// nonzero and no equal snapshot already in the queue's list, checked under
					// queue.d. Example: primary 3, secondary 0, k 1, not yet queued, so it is
					// queued; the same counts with k 0 drop it.
					if (counts.primary != 0 || counts.secondary != 0) {
						int secondary = counts.secondary;
						if (secondary != 0 || snapshot.k != 0) {
							if (secondary == 0) {
								com.google.android.gms.internal.ads.r0_2 queue = fetcher.d;
								boolean queued = false;
								synchronized (queue.d) {
									if (((List) queue.b).contains(snapshot)) {
										queued = true;
									}
								}
								if (queued) {
									return;
								}
							}
							fetcher.d.l(snapshot);
						}
					}
				} catch (Exception e) {
					AdLog.error("Exception in fetchContentOnUIThread", e);
					ff state = Services.instance.appState;
					// The failure is reported under the label "ContentFetchTask.fetchContent"
					// through the app state's reporter, and run() then returns normally.
					ld.d(state.e_3, state.f).a(e, "ContentFetchTask.fetchContent");
				}
				return;
			}
			case 5: {
				qa holder = (qa) target;
				String html = (String) payload;
				holder.a.loadData(html, "text/html",
						"UTF-8");
			}
			break;
			case 6: {
				// The event data is converted by zi.a before the remote call. A RemoteException is
				// logged instead of thrown, so the runnable still completes.
				try {
					((lb) ((qg) payload).b).M(zi.a((EventData) target));
				} catch (RemoteException e) {
					AdLog.logRemoteError("#007 Could not call remote method.", e);
				}
				return;
			}
			case 7: {
				((StringSink) target).accept((String) payload);
			}
			break;
			case 8: {
				pe holder = ((pe) target);
				Bitmap bitmap = (Bitmap) payload;
				// Encodes the bitmap as PNG; PNG is lossless and ignores the quality argument, so
				// 0 does not lower image quality.
				BufferStream stream = new BufferStream(128);
				bitmap.compress(Bitmap.CompressFormat.PNG, 0, stream);
				// The image entry is built and attached to the holder's report builder while
				// holding holder.h, so edits to the report from other runners are serialized.
				synchronized (holder.h) {
					aw reportBuilder = holder.a;
					aw imageBuilder = fx.w();
					nv bytes = stream.toBytes();
					// Every mutation of a builder is preceded by the same check: when c is set,
					// g() runs and c is cleared before the builder's message is changed.
					if (imageBuilder.c) {
						imageBuilder.g();
						imageBuilder.c = false;
					}
					fx.A((fx) imageBuilder.b, bytes);
					if (imageBuilder.c) {
						imageBuilder.g();
						imageBuilder.c = false;
					}
					fx.z((fx) imageBuilder.b);
					ex type = ex.TYPE_CREATIVE;
					if (imageBuilder.c) {
						imageBuilder.g();
						imageBuilder.c = false;
					}
					fx.y((fx) imageBuilder.b, type);
					fx image = (fx) imageBuilder.i();
					if (reportBuilder.c) {
						reportBuilder.g();
						reportBuilder.c = false;
					}
					kx.I((kx) reportBuilder.b, image);
				}
				return;
			}
			case 9: {
				MediaPlayerController controller = (MediaPlayerController) payload;
				MediaPlayer player = (MediaPlayer) target;
				Map<Integer, String> codeNames = MediaPlayerController.codeNames;
				// Metadata is gathered only when the flag is on, a listener exists and a player
				// was given. The playback callback further down runs in every case.
				if (FlagRegistry.instance.reader.a(Flags.mediaMetadataEnabled).booleanValue()
						&& controller.eventListener != null && player != null) {
					MediaPlayer.TrackInfo[] trackInfo = player.getTrackInfo();
					if (trackInfo != null) {
						Map<String, String> hashMap = new HashMap<>();
						for (MediaPlayer.TrackInfo info : trackInfo) {
							if (info != null) {
								int trackType = info.getTrackType();
								if (trackType == MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_VIDEO) {
									MediaFormat format = info.getFormat();
									if (format != null) {
										// The frame rate may be stored as a float or an integer;
										// getFloat throws ClassCastException for an integer entry,
										// so the integer read is the fallback.
										if (format.containsKey("frame-rate")) {
											try {
												hashMap.put("frameRate", String.valueOf(format.getFloat("frame-rate")));
											} catch (ClassCastException e) {
												hashMap.put("frameRate", String.valueOf(format.getInteger("frame-rate")));
											}
										}
										if (format.containsKey("bitrate")) {
											int bitrate = format.getInteger("bitrate");
											// The bitrate is kept on the controller as well as
											// reported in the event.
											controller.bitRate = bitrate;
											hashMap.put("bitRate", String.valueOf(bitrate));
										}
										if (format.containsKey("width") && format.containsKey("height")) {
											int width = format.getInteger("width");
											int height = format.getInteger("height");
											// Written as width, "x", height; for example, 1920 and
											// 1080 give "1920x1080".
											StringBuilder sb = new StringBuilder(23);
											sb.append(width);
											sb.append("x");
											sb.append(height);
											hashMap.put("resolution", sb.toString());
										}
										if (format.containsKey("mime")) {
											hashMap.put("videoMime", format.getString("mime"));
										}
										// The codecs-string key is read only on Android R and
										// later.
										if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && format.containsKey("codecs-string")) {
											hashMap.put("videoCodec", format.getString("codecs-string"));
										}
									}
								} else if (trackType == MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_AUDIO) {
									MediaFormat format = info.getFormat();
									if (format != null) {
										if (format.containsKey("mime")) {
											hashMap.put("audioMime", format.getString("mime"));
										}
										if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && format.containsKey("codecs-string")) {
											hashMap.put("audioCodec", format.getString("codecs-string"));
										}
									}
								}
							}
						}
						// The event is sent only when at least one key was collected, so a player
						// with no readable tracks produces no callback.
						if (!hashMap.isEmpty()) {
							controller.eventListener.w("onMetadataEvent", hashMap);
						}
					}
				}
				nf callback = controller.playbackCallback;
				if (callback != null) {
					((of) callback).e();
				}
				return;
			}
			case 10: {
				jg holder = (jg) target;
				Map events = (Map) payload;
				holder.a.w("pubVideoCmd", events);
			}
			break;
			case 11: {
				rg holder = ((rg) target);
				Runnable task = ((Runnable) payload);
				// The job is not run here: it is wrapped with its holder in a PendingTask and
				// handed to the shared executor.
				AdExecutorService executor = AdExecutors.shared;
				PendingTask pending = new PendingTask(holder, task);
				executor.execute(pending);
			}
			break;
			case 12: {
				fg holder = (fg) target;
				JSONObject jsonObject = ((JSONObject) payload);
				holder.M("AFMA_updateActiveView", jsonObject);
			}
			break;
			case 13: {
				attachAdViews();
			}
			break;
			case 14: {
				lf listener = (lf) payload;
				// The string comes from the app state's shared settings object.
				String str = ((com.google.android.gms.ads.internal.util.n_2) Services.instance.appState.f()).i0().e_3;
				// A non-empty string completes the listener. A null or empty one fails it with a
				// plain Exception that carries no message.
				if (!TextUtils.isEmpty(str)) {
					listener.b(str);
				} else {
					listener.c(new Exception());
				}
			}
			break;
			case 15: {
				jd holder = (jd) target;
				ContentUpdate content = (ContentUpdate) payload;
				((ContentReceiver) ((uk) holder.d).d.d).onContent(content);
			}
			break;
			// Kinds 16 and 17 share the holder type and differ only in how holder.d is cast, yk
			// here and kl below, so the constructor used decides which path runs.
			case 16: {
				w1_2 holder = (w1_2) target;
				ContentUpdate content = (ContentUpdate) payload;
				((yk) holder.d).d.i0(content);
			}
			break;
			case 17: {
				w1_2 holder = (w1_2) target;
				ContentUpdate content = (ContentUpdate) payload;
				((kl) holder.d).d.i0(content);
			}
			break;
			case 18: {
				EventRelay relay = (EventRelay) target;
				im event = (im) payload;
				((ListenerBridge) relay.delegate).listener.d(event);
			}
			break;
			case 19: {
				MessageRelay relay = ((MessageRelay) target);
				relay.sink.a((String) payload);
			}
			break;
			case 20: {
				((WebView) target).destroy();
			}
			break;
			case 21: {
				ry message = (ry) payload;
				try {
					// A delivery failure is logged and rethrown as an unchecked exception, so it
					// escapes run() on whichever thread executes it.
					oy.I(message);
				} catch (DeliveryException e) {
					com.google.android.gms.internal.ads.n0_2.g("ExoPlayerImplInternal",
							"Unexpected error delivering message on external thread.", e);
					throw new RuntimeException(e);
				}
			}
			break;
			case 22: {
				try {
					((ty) payload).b.put((com.google.android.gms.internal.ads.e_2) target);
				} catch (InterruptedException e) {
					// If the put is interrupted, the item is not retried; the interrupt status is
					// restored so code later on this thread can see it.
					Thread.currentThread().interrupt();
				}
			}
			break;
			case 23: {
				vh holder = ((vh) target);
				UpdateEvent event = (UpdateEvent) payload;
				Objects.requireNonNull(holder);
				// waits for any thread holding the event's lock
				synchronized (event) {
				}
				// holder.c is cast to UpdateListener, and the listener is called only after the
				// event's lock has been taken and released.
				UpdateListener listener = (UpdateListener) holder.c;
				listener.onUpdate(event);
			}
			break;
			case 24: {
				// Any Exception from the callable, checked ones included, goes to setException
				// instead of escaping run(); Errors are not caught and still propagate.
				try {
					ResultSink sink = (ResultSink) target;
					Callable callable = (Callable) payload;
					sink.setResult(callable.call());
				} catch (Exception e) {
					((ResultSink) target).setException(e);
				}
			}
		}
	}
}
