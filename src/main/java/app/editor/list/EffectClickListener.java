/*
 * Handles a tap on an effect preview. It moves the border selection to the tapped row and submits
 * a FilterApplier for that position to the host activity's executor. The adapter's host is cast to
 * PunjabTxtEdtrPhotoEditOptionsActivity, so the adapter must be built with that activity as its
 * EffectHost.
 */
package app.editor.list;

import android.view.View;

import app.editor.tasks.FilterApplier;

import com.privavo.writepunjabitextonphoto.PunjabTxtEdtrPhotoEditOptionsActivity;
import com.privavo.writepunjabitextonphoto.R;

public class EffectClickListener implements View.OnClickListener {
    public final EffectAdapter.EffectViewHolder holder;

    public EffectClickListener(EffectAdapter.EffectViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (holder.adapter.selectedPosition != holder.getAdapterPosition()) {
            // The position is updated before the old holder is refreshed. That holder's
            // updateSelectionState then sees a mismatch and clears its border.
            holder.adapter.selectedPosition = holder.getAdapterPosition();

            EffectAdapter.EffectViewHolder previous = holder.adapter.selectedHolder;

            if (previous != null) {
                previous.updateSelectionState();
            }

            holder.containerView.setBackgroundResource(R.drawable.border);
        }
        // This is set even when the tapped row was already selected. The applier below is still
        // submitted, so tapping the same effect again runs it again.
        holder.adapter.selectedHolder = holder;
        PunjabTxtEdtrPhotoEditOptionsActivity activity =
                (PunjabTxtEdtrPhotoEditOptionsActivity) holder.adapter.host;
        int position = holder.getAdapterPosition();
        FilterApplier applier = new FilterApplier(activity, position);
        // The filter work runs on the activity's executor, not on the click thread.
        activity.executor.submit(applier);

    }
}
