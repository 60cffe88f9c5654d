package app.editor.tasks;

import android.annotation.SuppressLint;
import android.widget.SeekBar;

import com.privavo.writepunjabitextonphoto.PunjabTxtEdtrPhotoEditOptionsActivity;

import java.util.Objects;

import consumers.ProgressConsumer;

/**
 * Starts one colour adjustment each time the user lets go of a seek bar; dragging itself does
 * nothing, so work is done once per gesture rather than per progress step.
 */
public class FilterSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final PunjabTxtEdtrPhotoEditOptionsActivity activity;

    public FilterSeekListener(PunjabTxtEdtrPhotoEditOptionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @SuppressLint("CheckResult")
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

        ColorAdjustTask colorAdjustTask = new ColorAdjustTask(this, seekBar);
        w6.b_2 source = new w6.b_2<>(colorAdjustTask);

        // The task is subscribed on this scheduler and its result delivered on the observe
        // scheduler below; both must be non-null or subscription fails before any work starts.
        n6.d_2 subscribeScheduler = b7.a_2.a;
        Objects.requireNonNull(subscribeScheduler, "scheduler is null");
        n6.b_2 subscribed = new w6.d_2<>(source, subscribeScheduler);

        n6.d_2 observeScheduler = o6.a_2.a;
        Objects.requireNonNull(observeScheduler, "scheduler == null");
        int bufferSize = n6.a_2.a;
        // A buffer size of zero or less is rejected here, before any observer is built or
        // subscribed.
        if (bufferSize <= 0) {
            throw new IllegalArgumentException("bufferSize > 0 required but it was " + bufferSize);
        }

        // Results go to ProgressConsumer; errors, completion and subscription use the fixed
        // handlers read just below.
        ProgressConsumer progressConsumer = new ProgressConsumer(this);
        r6.b_2 onError = t6.a_2.d;
        r6.a_2 onComplete = t6.a_2.b;
        r6.b_2 onSubscribe = t6.a_2.c;
        v6.c_2 observer = new v6.c_2<>(progressConsumer, onError, onComplete, onSubscribe);
        Objects.requireNonNull(observer, "observer is null");

        // run the task off the UI thread and deliver the result on the observe scheduler
        try {
            // When the observe scheduler is of this type the observer is attached directly, with
            // no worker and no buffer in between.
            if (observeScheduler instanceof y6.j_2) {
                subscribed.a(observer);
            } else {
                n6.d_2.b_2 worker = observeScheduler.a();
                subscribed.a(new w6.c_2<>(observer, worker, false, bufferSize));
            }
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            o.a_2.a(e);
            a7.a_2.b(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
    }
}
