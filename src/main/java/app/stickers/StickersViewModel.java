package app.stickers;

import android.app.Application;
import android.content.res.AssetManager;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.z_2;

import util.DebugLog;
import app.function.Mapper;

public class StickersViewModel extends AndroidViewModel {

    public Application application;
    public MutableLiveData<String> folderName;
    public LiveData<String[]> files;

    public StickersViewModel(Application application) {
        super(application);
        this.application = application;

        folderName = new MutableLiveData<>();

        // maps each folder name to the sticker files found in that asset folder
        Mapper mapper = input -> {
            String folder = (String) input;
            AssetManager assetManager = this.application.getApplicationContext().getAssets();
            String[] files;
            try {
                files = assetManager.list("stickers/" + folder);
                DebugLog.log("Files Size :: " + files.length);
                for (String file : files)
                    DebugLog.log("File :: " + file);
            } catch (Exception e) {
                e.printStackTrace();
                files = new String[0];
            }

            return files;
        };

        MediatorLiveData result = new MediatorLiveData<>();
        z_2 observer = new z_2(result, mapper);
        MediatorLiveData.Source source = new MediatorLiveData.Source<>(folderName, observer);
        // Adds folderName as a source only once; if the same source already has a different
        // observer, that is rejected.
        MediatorLiveData.Source existing = (MediatorLiveData.Source) result.l.g(folderName, source);
        if (existing != null && existing.b != observer) {
            throw new IllegalArgumentException("This source was already added with the different observer");
        }
        // Starts observing the source right away only when the result already has active
        // observers; otherwise this happens once it becomes active.
        if (existing == null && result.c > 0) {
            folderName.e(source);
        }
        // files emits a new list every time folderName is set, including when it is set to the
        // same name again.
        files = result;
    }
}
