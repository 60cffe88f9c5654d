/*
 * Main-thread step after FullSizeTask fails: hides the loader, reaching the activity through the
 * task chain.
 */
package app.editor.tasks;

public class HideLoaderTask implements Runnable{

    public final FullSizeTask fullSize;

    public HideLoaderTask(FullSizeTask fullSize) {
        this.fullSize = fullSize;
    }

    @Override
    public void run() {
        fullSize.preview.applier.activity.hideLoader();
    }
}
