/*
 * Builds a brightness-scaled copy of the activity's source bitmap from a seek bar's position and
 * returns the new bitmap from call().
 */
package app.editor.tasks;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.widget.SeekBar;

import java.util.concurrent.Callable;

public final class ColorAdjustTask implements Callable {

    public final FilterSeekListener parent;
    public final SeekBar seekBar;

    public ColorAdjustTask(FilterSeekListener parent, SeekBar seekBar) {
        this.parent = parent;
        this.seekBar = seekBar;
    }

    @Override
    public final Object call() {
        Bitmap filteredBitmap, bitmap = parent.activity.sourceBitmap;
        // Progress is scaled by 1/100, so 100 keeps each colour's scale and 50 halves it.
        float input = seekBar.getProgress() / 100f;

        // R, G and B are each multiplied by input and then get an offset of 1 on the 0–255 scale,
        // while alpha is kept. For example, progress 50 turns a red of 200 into 200*0.5+1 = 101.
        float[] matrixValues = new float[]{
                input, 0, 0, 0, 1,
                0, input, 0, 0, 1,
                0, 0, input, 0, 1,
                0, 0, 0, 1, 0
        };
        ColorMatrix cm = new ColorMatrix(matrixValues);
        filteredBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        Canvas canvas = new Canvas(filteredBitmap);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(cm));
        canvas.drawBitmap(bitmap, 0, 0, paint);

        return filteredBitmap;
    }
}
