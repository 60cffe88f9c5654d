/*
 * Loads the photo into the activity's shared sourceBitmap and builds the ordered list of effect
 * items. It also decodes a sample bitmap and creates the effects adapter from the list and the
 * sample. View work is posted to the UI thread: attaching the adapter, starting a crop image task,
 * showing the source bitmap and hiding the loader. FilterApplier later reads both sourceBitmap and
 * effectsAdapter, so this loader has to finish before any effect is applied.
 */
package app.editor.tasks;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.privavo.writepunjabitextonphoto.PunjabTxtEdtrPhotoEditOptionsActivity;
import com.privavo.writepunjabitextonphoto.R;
import com.privavo.writepunjabitextonphoto.View.EffectFilterFactory;
import com.privavo.writepunjabitextonphoto.View.EffectFilterFactory.EffectItem;

import app.editor.list.EffectAdapter;
import croptasks.CropImageTask;
import utils.FileUtils;

import java.util.LinkedList;

public class FilterListLoader implements Runnable {

    public final PunjabTxtEdtrPhotoEditOptionsActivity activity;

    public FilterListLoader(PunjabTxtEdtrPhotoEditOptionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Fills the sourceBitmap that FilterApplier reads later; FileUtils.loadBitmap receives the
        // photo Uri and maxImageSize.
        activity.sourceBitmap = FileUtils.loadBitmap(activity.getApplicationContext(),
                activity.photoUri, activity.maxImageSize);

        // The two lists grow in step, so position n in effectNames labels position n in
        // effectFilters. The adapter receives effectFilters, so this order fixes the positions
        // that FilterApplier's filterIndex looks up.
        LinkedList<String> effectNames = new LinkedList<>();
        LinkedList<EffectItem> effectFilters = new LinkedList<>();

        EffectItem defaultItem = EffectFilterFactory.EffectItem.DEFAULT;

        // Default is added first, so it sits at position 0.
        effectNames.add("Default");
        effectFilters.add(defaultItem);

                EffectItem i1977Item = EffectFilterFactory.EffectItem.I_1977;

        effectNames.add("1977");
        effectFilters.add(i1977Item);

        EffectItem amaroItem = EffectFilterFactory.EffectItem.I_AMARO;

        effectNames.add("Amaro");
        effectFilters.add(amaroItem);

        EffectItem brannanItem = EffectFilterFactory.EffectItem.I_BRANNAN;

        effectNames.add("Brannan");
        effectFilters.add(brannanItem);

        EffectItem eBirdItem = EffectFilterFactory.EffectItem.I_EARLYBIRD;

        effectNames.add("Earlybird");
        effectFilters.add(eBirdItem);

        EffectItem hefeItem = EffectFilterFactory.EffectItem.I_HEFE;

        effectNames.add("Hefe");
        effectFilters.add(hefeItem);

        EffectItem hudsonItem = EffectFilterFactory.EffectItem.I_HUDSON;

        effectNames.add("Hudson");
        effectFilters.add(hudsonItem);

        EffectItem inkwllItem = EffectFilterFactory.EffectItem.I_INKWELL;

        effectNames.add("Inkwell");
        effectFilters.add(inkwllItem);


        EffectItem lomoItem = EffectFilterFactory.EffectItem.I_LOMO;

        effectNames.add("Lomo");
        effectFilters.add(lomoItem);

        EffectItem lkItem = EffectFilterFactory.EffectItem.I_LORDKELVIN;

        effectNames.add("LordKelvin");
        effectFilters.add(lkItem);

        EffectItem nishItem = EffectFilterFactory.EffectItem.I_NASHVILLE;

        effectNames.add("Nashville");
        effectFilters.add(nishItem);

        effectNames.add("Rise");
        effectFilters.add(nishItem);

        EffectItem sraItem = EffectFilterFactory.EffectItem.I_SIERRA;

        effectNames.add("Sierra");
        effectFilters.add(sraItem);

        EffectItem tItem = EffectFilterFactory.EffectItem.I_SUTRO;

        effectNames.add("sutro");
        effectFilters.add(tItem);

        // tItem is reused for each remaining entry; add() has already stored the previous
        // reference, so reassigning the variable leaves earlier entries unchanged.
        tItem = EffectFilterFactory.EffectItem.I_TOASTER;

        effectNames.add("Toaster");
        effectFilters.add(tItem);


        tItem = EffectFilterFactory.EffectItem.I_VALENCIA;

        effectNames.add("Valencia");
        effectFilters.add(tItem);


        tItem = EffectFilterFactory.EffectItem.I_WALDEN;

        effectNames.add("Walden");
        effectFilters.add(tItem);


        tItem = EffectFilterFactory.EffectItem.I_XPROII;

        effectNames.add("Xproll");
        effectFilters.add(tItem);

        tItem = EffectFilterFactory.EffectItem.CONTRAST;
        effectNames.add("Contrast");
        effectFilters.add(tItem);

        tItem = EffectFilterFactory.EffectItem.BRIGHTNESS;
        effectNames.add("Brightness");
        effectFilters.add(tItem);

        tItem = EffectFilterFactory.EffectItem.VIGNETTE;
        effectNames.add("Vignette");
        effectFilters.add(tItem);

        tItem = EffectFilterFactory.EffectItem.TONE_CURVE;
        effectNames.add("ToneCurve");
        effectFilters.add(tItem);

        // This is the last entry, which makes 23 items in total, so valid filter indices run from
        // 0 to 22.
        tItem = EffectFilterFactory.EffectItem.LOOKUP_AMATORKA;
        effectNames.add("Lookup (Amatorka)");
        effectFilters.add(tItem);


        int scaleSize = 56;

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.outHeight = scaleSize;
        options.outWidth = scaleSize;

        // The sample drawable is decoded once here and passed to the adapter as its sample bitmap.
        Bitmap sampleBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.filter_sample, options);

        // The adapter is built on the calling thread but is attached to the RecyclerView only
        // inside the Runnable posted below.
        activity.effectsAdapter = new EffectAdapter(activity, effectFilters, activity, sampleBitmap);

        // Views may only be touched on the UI thread, so every view change is grouped into this
        // posted Runnable.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.effectsRecyclerView.setAdapter(activity.effectsAdapter);
                // The view cache size equals the item count (23), so RecyclerView can keep every
                // row view cached off screen.
                activity.effectsRecyclerView.setItemViewCacheSize(activity.effectsAdapter.getItemCount());

                // The crop task runs on the crop view's own executor with the photo Uri, and any
                // errors go to ignoreErrorCallback.
                activity.cropImageView.executor.submit(new CropImageTask(activity.cropImageView,
                        activity.photoUri, null, false, activity.ignoreErrorCallback));
                activity.cropImageView.setImageBitmap(activity.sourceBitmap);
                // The loader is hidden last, after the list and the image are in place.
                activity.hideLoader();
            }
        });




    }
}
