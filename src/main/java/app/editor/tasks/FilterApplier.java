/*
 * Sets up a GPUImage with the activity's source bitmap and the effect at the chosen index. It then
 * posts a PreviewTask to the main handler, which renders the result and displays it.
 */
package app.editor.tasks;

import android.graphics.Bitmap;

import com.privavo.writepunjabitextonphoto.PunjabTxtEdtrPhotoEditOptionsActivity;
import com.privavo.writepunjabitextonphoto.View.EffectFilterFactory;

import app.editor.list.EffectAdapter;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class FilterApplier implements Runnable {

    public final PunjabTxtEdtrPhotoEditOptionsActivity activity;
    public final int filterIndex;

    public FilterApplier(PunjabTxtEdtrPhotoEditOptionsActivity activity, int filterIndex) {
        this.activity = activity;
        this.filterIndex = filterIndex;
    }

    @Override
    public void run() {
        GPUImage gpuImage = new GPUImage(activity);
        Bitmap bitmap = activity.sourceBitmap;
        gpuImage.setImage(bitmap);
        EffectAdapter adapter = activity.effectsAdapter;
        // filterIndex must be a valid position in the adapter's effect list; EffectFilterFactory
        // builds the filter from that item and the adapter's context.
        GPUImageFilter filter = EffectFilterFactory.createFilter(adapter.context, adapter.effects.get(filterIndex));
        gpuImage.setFilter(filter);
        // The applier is passed along so that later steps in the chain can reach the activity.
        activity.mainHandler.post(new PreviewTask(this, gpuImage));
    }
}
