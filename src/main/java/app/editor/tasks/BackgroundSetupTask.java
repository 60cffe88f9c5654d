/*
 * Sets up the edit screen's background and colour pickers. It lists the bundled background assets
 * into a new adapter, turns the activity's colour strings into colour ints for the colour picker,
 * then posts to the main handler to attach the adapter to the background picker.
 */
package app.editor.tasks;

import android.content.res.AssetManager;
import android.graphics.Color;

import app.editor.list.BackgroundPickerAdapter;

import com.privavo.writepunjabitextonphoto.PunjabTxtEdtrFinalImageEditActivity;

import java.io.IOException;

public class BackgroundSetupTask implements Runnable{

    public final PunjabTxtEdtrFinalImageEditActivity activity;

    public BackgroundSetupTask(PunjabTxtEdtrFinalImageEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AssetManager assetManager = activity.getAssets();
        try {
            String[] files = assetManager.list("backgrounds");
            activity.backgroundAdapter = new BackgroundPickerAdapter(activity, files, "file:///android_asset/backgrounds/", activity);
        } catch (IOException e) {
            e.printStackTrace();
        }

        final int[] colors = new int[activity.colors.length];

        for (int i = 0; i < colors.length; i++) {
            // Color.parseColor throws IllegalArgumentException on an unrecognised string, and that
            // exception is not caught here.
            colors[i] = Color.parseColor(activity.colors[i]);
        }

        activity.colorPicker.setColors(colors);
        activity.colorPicker.setOnColorChangedListener(activity);
        activity.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                activity.backgroundPicker.setAdapter(activity.backgroundAdapter);
            }
        });
    }
}
