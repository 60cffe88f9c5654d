package app.editor.list;

import android.view.View;

import app.editor.tasks.FilterApplier;

import com.privavo.writepunjabitextonphoto.PunjabTxtEdtrPhotoEditOptionsActivity;
import com.privavo.writepunjabitextonphoto.R;

/**
 * Moves the selection border to the tapped effect and has the activity apply that effect.
 */
public class EffectClickListener implements View.OnClickListener {
    public final EffectAdapter.EffectViewHolder holder;

    public EffectClickListener(EffectAdapter.EffectViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        EffectAdapter.EffectViewHolder previous = holder;
        if (previous.adapter.selectedPosition != previous.getAdapterPosition()) {
            previous = holder;
            // The new position is stored before the old holder refreshes, so its
            // updateSelectionState sees it no longer matches and clears the border.
            previous.adapter.selectedPosition = previous.getAdapterPosition();

            EffectAdapter.EffectViewHolder currentHolder = holder;
            previous = currentHolder.adapter.selectedHolder;

            if (previous != null) {
                previous.updateSelectionState();
            }

            currentHolder = holder;
            // The border is set directly instead of through updateSelectionState.
            currentHolder.containerView.setBackgroundResource(R.drawable.border);
        }
        EffectAdapter.EffectViewHolder currentHolder = holder;
        // Updated even when the same row is tapped again, so the filter is still reapplied.
        currentHolder.adapter.selectedHolder = currentHolder;
        EffectAdapter.EffectViewHolder effectViewHolder = holder;
        EffectAdapter adapter = effectViewHolder.adapter;
        effectViewHolder = holder;
        PunjabTxtEdtrPhotoEditOptionsActivity activity =
                (PunjabTxtEdtrPhotoEditOptionsActivity) adapter.host;
        int position = effectViewHolder.getAdapterPosition();
        FilterApplier applier = new FilterApplier(activity, position);
        // Filter work runs on the activity's executor, off the click handler.
        activity.executor.submit(applier);

    }
}
