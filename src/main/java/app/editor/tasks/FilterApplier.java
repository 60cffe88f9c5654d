package app.editor.tasks;

import android.graphics.Bitmap;

import com.privavo.writepunjabitextonphoto.PunjabTxtEdtrPhotoEditOptionsActivity;
import com.privavo.writepunjabitextonphoto.View.EffectFilterFactory;

import app.editor.list.EffectAdapter;

/**
 * Applies the effect at filterIndex to the source bitmap, then posts the preview to the main
 * thread.
 */
public class FilterApplier implements Runnable {

    public final PunjabTxtEdtrPhotoEditOptionsActivity activity;
    public final int filterIndex;

    public FilterApplier(PunjabTxtEdtrPhotoEditOptionsActivity activity, int filterIndex) {
        this.activity = activity;
        this.filterIndex = filterIndex;
    }

    @Override
    public void run() {
        c7.a_2 session = new c7.a_2(activity);
        Bitmap bitmap = session.c = activity.sourceBitmap;
        session.a.e(bitmap, false);
        EffectAdapter adapter = activity.effectsAdapter;
        // filterIndex must be a valid position in the adapter's effect list, or get throws.
        d7.r_2 filter = session.b = EffectFilterFactory.createFilter(adapter.context, adapter.effectItems.get(filterIndex));
        c7.e_2 renderer = session.a;
        renderer.d(new c7.c_2(renderer, filter));
        // Drawing the result is passed to the main handler so the view is only changed on the UI
        // thread.
        activity.mainHandler.post(new PreviewTask(this, session));
    }
}
