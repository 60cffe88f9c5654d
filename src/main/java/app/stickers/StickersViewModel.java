/*
 * Holds a folder name and derives from it the asset names under stickers/<folder>. Setting
 * folderName updates files through Transformations.map, which runs the listing on the main thread
 * each time the name changes while files has an active observer.
 */
package app.stickers;

import android.app.Application;
import android.content.res.AssetManager;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import util.DebugLog;
import androidx.arch.core.util.Function;

public class StickersViewModel extends AndroidViewModel {

    public Application application;
    public MutableLiveData<String> folderName;
    public LiveData<String[]> files;

    public StickersViewModel(Application application) {
        super(application);
        this.application = application;

        folderName = new MutableLiveData<>();

        // maps each folder name to the sticker files found in that asset folder
        Function<String, String[]> mapper = folder -> {
            AssetManager assetManager = this.application.getApplicationContext().getAssets();
            String[] files;
            try {
                files = assetManager.list("stickers/" + folder);
                DebugLog.log("Files Size :: " + files.length);
                for (String file : files)
                    DebugLog.log("File :: " + file);
            } catch (Exception e) {
                e.printStackTrace();
                // Any exception, including a null result failing at files.length, is replaced by
                // an empty array, so observers always get a non-null array.
                files = new String[0];
            }

            return files;
        };

        files = Transformations.map(folderName, mapper);
    }
}
