/*
 * Bundles three ad-loading strategies in one class and picks one through kind, which the
 * constructor fixes. The Object fields hold different types depending on kind, so each path casts
 * them back to what its constructor stored. canLoad and load branch on the same kind, and for each
 * strategy canLoad checks that adConfig carries what that strategy reads. Loads are built as
 * chains of tracked task steps, each labelled with a jm event and handed the EventTracker.
 */
package app.ads;

import android.content.Context;
import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.internal.ads.a1_2;
import com.google.android.gms.internal.ads.c8;
import com.google.android.gms.internal.ads.dq;
import com.google.android.gms.internal.ads.im;
import com.google.android.gms.internal.ads.jk;
import com.google.android.gms.internal.ads.jm;
import com.google.android.gms.internal.ads.lf;
import com.google.android.gms.internal.ads.n0_2;
import com.google.android.gms.internal.ads.ni;
import com.google.android.gms.internal.ads.ql;
import com.google.android.gms.internal.ads.qj;
import com.google.android.gms.internal.ads.rj;
import com.google.android.gms.internal.ads.tl;
import com.google.android.gms.internal.ads.vh;
import com.google.android.gms.internal.ads.vj;
import com.google.android.gms.internal.ads.z7;

import java.util.concurrent.Executor;

import tasks.TaskStep;

public final class AdLoaderStrategy implements AdLoadHandler<LoadedAd> {
  /**
   * Kind 0 uses the AdRenderer constructor, 1 uses the qj/rj adapter constructor and 2 uses the c8
   * renderer constructor. Any other value is treated like 2 by canLoad and load.
   */
  public final int kind;
  public final Object tracker;
  public final Object dependency;
  public final Object provider;
  public final Object executor;

  public AdLoaderStrategy(EventTracker tracker, BackgroundExecutor renderExecutor, c8 renderer, RenderConfig config) {
    this.kind = 2;
    this.tracker = tracker;
    this.dependency = renderExecutor;
    this.provider = renderer;
    this.executor = config;
  }

  public AdLoaderStrategy(AdRenderer renderer, Context context, Executor executor, ni tracker) {
    this.kind = 0;
    this.dependency = context;
    this.provider = renderer;
    this.executor = executor;
    this.tracker = tracker;
  }

  public AdLoaderStrategy(EventTracker tracker, BackgroundExecutor executor, qj adapterSource, rj adapterConfig) {
    this.kind = 1;
    this.tracker = tracker;
    this.executor = executor;
    this.dependency = adapterConfig;
    this.provider = adapterSource;
  }

  /**
   * Example: errorMessage("abc", 3) returns "Error from: abc, code: 3". A null source prints as
   * "null", and 31 is only the initial builder capacity.
   */
  public static final String errorMessage(String source, int code) {
    int length = String.valueOf(source).length();
    return new StringBuilder(length + 31).append("Error from: ").append(source).append(", code: ").append(code).toString();
  }

  private final PendingResult loadFromAdapter(AdLoadContext requestContext, ql adConfig) {
    // The loop stops at the first adapter name for which qj.a does not throw an AdapterException.
    // The holder is null when the name list is empty or when every name throws.
    AdapterHolder holder = null;
    // The first adapter that does not throw is used, even when it returns null.
    for (String adapterName : adConfig.t) {
      try {
        holder = ((qj)this.provider).a(adapterName, adConfig.v);
      } catch (AdapterException e) {
        continue;
      }
      break;
    }

    PendingResult result;
    // With no holder, the caller gets a result already holding a NoAdapterException, and no task
    // chain is started.
    if (holder == null) {
      NoAdapterException error = new NoAdapterException();
      result = new dq<>(error);
    } else {
      lf future = new lf<>();
      vj callback = new vj(this, holder, future);
      // The vj callback is registered on the remote adapter before any load step is scheduled. The
      // callback is tied to the same future that the acknowledgement stage below attaches.
      holder.remoteAdapter.H2(callback);

      // When adConfig.I is set, the AdMob entry in the request's mediation extras is created if
      // missing and then marked with render_test_ad_label.
      if (adConfig.I) {
        Bundle mediationExtras = ((AdRequestConfig)requestContext.requestHolder.config).adRequest.mediationExtras;
        Bundle adapterExtras = mediationExtras.getBundle(AdMobAdapter.class.getName());
        if (adapterExtras == null) {
          adapterExtras = new Bundle();
          mediationExtras.putBundle(AdMobAdapter.class.getName(), adapterExtras);
        }

        adapterExtras.putBoolean("render_test_ad_label", true);
      }

      EventTracker tracker = (EventTracker)this.tracker;
      jm loadEvent = jm.ADAPTER_LOAD_AD_SYN;
      // The first stage runs AdapterLoadStep mode 0 on the background executor under
      // ADAPTER_LOAD_AD_SYN.
      TaskChain loadChain = a1_2.f(new AdapterLoadStep(this, requestContext, adConfig, holder, 0), (BackgroundExecutor)this.executor, loadEvent, tracker);
      jm ackEvent = jm.ADAPTER_LOAD_AD_ACK;
      im loadTask = loadChain.finish();
      // Each later stage starts from the previous stage's finished task: the ACK stage attaches
      // the callback future, and the WRAP stage transforms the result with AdapterLoadStep mode 1.
      TaskChain ackChain = ((TaskChainFactory)loadChain.factory).begin(ackEvent, loadTask).attach(future);
      jm wrapEvent = jm.ADAPTER_WRAP_ADAPTER;
      im ackTask = ackChain.finish();
      result = ((TaskChainFactory)ackChain.factory).begin(wrapEvent, ackTask).transform(new AdapterLoadStep(this, requestContext, adConfig, holder, 1)).finish();
    }
    return result;
  }

  private final PendingResult loadCustomRender(AdLoadContext requestContext, ql adConfig) {
    lf future = new lf<>();
    jk callbackHolder = new jk();
    CustomRenderCallback callback = new CustomRenderCallback(this, future, requestContext, adConfig, callbackHolder);
    // The callback is published into the jk holder under the holder's own monitor before z7
    // receives the holder.
    synchronized(callbackHolder) {
      callbackHolder.a = callback;
    }

    tl slot = adConfig.s;
    z7 renderRequest = new z7(callbackHolder, slot.b, slot.a);
    EventTracker tracker = (EventTracker)this.tracker;
    jm renderEvent = jm.CUSTOM_RENDER_SYN;
    // Here dependency is the BackgroundExecutor from the kind-2 constructor. The render then
    // passes through a CUSTOM_RENDER_SYN stage and an ACK stage that attaches the future.
    TaskChain renderChain = a1_2.f(new vh(this, renderRequest), (BackgroundExecutor)this.dependency, renderEvent, tracker);
    jm ackEvent = jm.CUSTOM_RENDER_ACK;
    im renderTask = renderChain.finish();
    return ((TaskChainFactory)renderChain.factory).begin(ackEvent, renderTask).attach(future).finish();
  }

  @Override
  public final boolean canLoad(AdLoadContext requestContext, ql adConfig) {
    boolean result;
    tl slot;
    // Kind 0 needs a slot with a non-null a. Kind 1 needs a non-empty adapter name list. Kind 2
    // needs both a provider and a slot with a non-null a.
    check: {
      int kind = this.kind;
      result = true;
      if (kind != 0) {
        if (kind != 1) {
          if (this.provider != null) {
            slot = adConfig.s;
            if (slot != null && slot.a != null) {
              break check;
            }
          }

          result = false;
        } else {
          result = !adConfig.t.isEmpty();
        }
      } else {
        slot = adConfig.s;
        if (slot == null || slot.a == null) {
          result = false;
        }
      }
    }

    return result;
  }

  @Override
  public final PendingResult load(AdLoadContext requestContext, ql adConfig) {
    int kind = this.kind;
    if (kind != 0) {
      if (kind != 1) {
        return this.loadCustomRender(requestContext, adConfig);
      }
      return this.loadFromAdapter(requestContext, adConfig);
    }

    // Kind 0 starts from an immediately completed null result and continues with TaskStep on the
    // Executor given to its constructor.
    return n0_2.v(n0_2.a(null), new TaskStep(this, requestContext, adConfig), (Executor)this.executor);
  }
}
