/*
 * Handles one component request at a time. It builds a new component from the source factory, with
 * a RequestModule installed, and keeps that component in the component field. It then starts the
 * component's ad loader and runs the result through TaskStep and then ResultUnwrapper, both on the
 * direct executor yp.INSTANCE, with one AdResultHolder shared by the two steps.
 */
package app.ads;

import com.google.android.gms.internal.ads.jl;
import com.google.android.gms.internal.ads.n0_2;
import com.google.android.gms.internal.ads.yp;

import tasks.TaskStep;

public final class AdLoaderWrapper<R extends AdComponent<AdT>, AdT extends BaseAd> implements ComponentRequestHandler {
  public R component;

  @Override
  public final PendingResult request(jl request, ComponentBuilderSource source, Object extra)
  {
    // The extra argument is not passed on, and existing is always null on this path.
    return this.load(request, source, null);
  }

  public final PendingResult<AdResultHolder<R, AdT>> load(jl request, ComponentBuilderSource<R> source, R existing)
  {
    RequestParams params = request.b;
    ComponentBuilder builder = ((ComponentFactory)source).newBuilder(params);
    builder.setModule(new RequestModule());
    // The field is overwritten on every load, so getComponent returns the component from the most
    // recent request.
    ComponentAdLoader adLoader = (this.component = (R)builder.build()).getAdLoader();
    AdResultHolder holder = new AdResultHolder<>();
    FluentPendingResult pending = FluentPendingResult.from(adLoader.load());
    TaskStep step = new TaskStep(this, holder, adLoader);
    yp directExecutor = yp.INSTANCE;
    return n0_2.x(n0_2.v(pending, step, directExecutor), new ResultUnwrapper(holder), directExecutor);
  }

  @Override
  public final Object getComponent()
  {
    return this.component;
  }
}
