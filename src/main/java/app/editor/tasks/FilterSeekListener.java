/*
 * Acts only when the user releases the seek bar; progress changes and touch start are ignored, so
 * each release triggers one adjustment. On release it builds a ColorAdjustTask from the bar and
 * runs it on an RxJava IO thread. The result goes to a BrightnessResultConsumer on the Android
 * main thread.
 */
package app.editor.tasks;

import android.annotation.SuppressLint;
import android.widget.SeekBar;

import com.privavo.writepunjabitextonphoto.PunjabTxtEdtrPhotoEditOptionsActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import consumers.BrightnessResultConsumer;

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

    /**
     * CheckResult is suppressed because the Disposable returned by subscribe is not stored.
     */
    @SuppressLint("CheckResult")
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

        ColorAdjustTask colorAdjustTask = new ColorAdjustTask(this, seekBar);
        // run the task off the UI thread and deliver the result on the observe scheduler
        Observable.fromCallable(colorAdjustTask)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BrightnessResultConsumer(this));
    }
}
