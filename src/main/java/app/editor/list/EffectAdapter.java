/*
 * Lists image effects as previews, and every row shows the same source bitmap run through that
 * row's filter. One shared GPUImage renders each preview synchronously while the row is bound.
 * Selection lives in selectedPosition and selectedHolder. EffectClickListener reads and updates
 * them, and the selected row gets a border background. While nothing is selected, the row at
 * position 0 is taken as the selection when it is bound.
 */
package app.editor.list;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.privavo.writepunjabitextonphoto.R;
import com.privavo.writepunjabitextonphoto.View.EffectFilterFactory;

import jp.co.cyberagent.android.gpuimage.GPUImage;

import java.util.List;

public class EffectAdapter extends RecyclerView.Adapter {
    public Bitmap bitmap;
    public Context context;
    public final EffectHost host;
    public List<EffectFilterFactory.EffectItem> effects;
    public GPUImage filterProcessor;
    /**
     * A value of -1 means no effect is selected yet. Otherwise it holds the adapter position of
     * the selected row.
     */
    public int selectedPosition = -1;
    /**
     * The holder that last drew the selection border. The click listener refreshes it to clear
     * that border. Holders are recycled, so by then it may be showing a different position.
     */
    public EffectViewHolder selectedHolder = null;

    public interface EffectHost {
    }

    public class EffectViewHolder extends RecyclerView.ViewHolder {
        final EffectAdapter adapter;
        public ImageView imageView;
        public RelativeLayout containerView;

        public EffectViewHolder(View view) {
            super(view);
            // Keeps a reference to the outer adapter so EffectClickListener can reach the shared
            // selection fields through the holder.
            adapter = EffectAdapter.this;
            imageView = view.findViewById(R.id.gpuImageView);
            containerView = view.findViewById(R.id.itemRecyclerContainer);
        }

        /**
         * Compares the stored selection with this holder's current position. If selectedPosition
         * is 2, the holder at 2 gets the border and any other holder gets resource 0, which
         * removes the background.
         */
        public void updateSelectionState() {
            if (adapter.selectedPosition == getAdapterPosition()) {
                containerView.setBackgroundResource(R.drawable.border);
            } else {
                containerView.setBackgroundResource(0);
            }
        }
    }

    public EffectAdapter(Context context, List<EffectFilterFactory.EffectItem> list, EffectHost effectHost, Bitmap bitmap) {
        this.context = context;
        this.host = effectHost;
        this.effects = list;
        this.bitmap = bitmap;
    }

    @Override
    public int getItemCount() {
        return this.effects.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        EffectViewHolder effectViewHolder = (EffectViewHolder) holder;
        // with nothing selected yet, the first item becomes the selection
        if (selectedPosition == -1) {
            if (effectViewHolder.getAdapterPosition() == 0) {
                // Stores the holder's position, not the bind index. The check above means this
                // only happens for position 0.
                selectedPosition = effectViewHolder.getAdapterPosition();
                selectedHolder = effectViewHolder;
            }
        }
        effectViewHolder.imageView.setImageBitmap(bitmap);
        // The effect is looked up by the holder's current adapter position.
        EffectFilterFactory.EffectItem effectItem = this.effects.get(effectViewHolder.getAdapterPosition());
        // One GPUImage is created lazily and reused by all rows; each bind overwrites its
        // filter, so rows must not be rendered in parallel.
        if (this.filterProcessor == null) {
            this.filterProcessor = new GPUImage(context.getApplicationContext());
        }
        this.filterProcessor.setFilter(EffectFilterFactory.createFilter(context.getApplicationContext(), effectItem));
        // The filter task is queued before apply so the session renders with the filter set just
        // above.
        // The unfiltered bitmap is set first and then replaced here by the filtered copy.
        effectViewHolder.imageView.setImageBitmap(this.filterProcessor.getBitmapWithFilterApplied(bitmap));
        // A new listener is bound to this holder on each bind, so a tap acts on whatever position
        // the holder shows at that moment.
        effectViewHolder.imageView.setOnClickListener(new EffectClickListener(effectViewHolder));
        // Runs after every bind, so a recycled holder drops a border left over from its previous
        // position.
        effectViewHolder.updateSelectionState();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates from the parent's context without attaching; RecyclerView adds the view itself.
        return new EffectViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.punjabitxtedtrrcv_image_effect_item, viewGroup, false));
    }
}
