/*
 * Shows one sample-text preview per font resource listed in a TypedArray. Each TextView gets the
 * typeface FontLoader loads for that resource id. Tapping a row passes this adapter and the
 * resource id to FontClickListener, which applies the font in the add-text activity.
 */
package app.editor.list;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privavo.writepunjabitextonphoto.R;

import fonts.FontLoader;
import util.DebugLog;

public class FontAdapter extends RecyclerView.Adapter {
    public Context context;
    public FontListener listener;
    /**
     * An array of font resource references. Its length is the row count, and each index is read
     * with getResourceId when its row is bound.
     */
    public TypedArray fontResources;
    public String sampleText;

    public interface FontListener {
    }

    public class FontViewHolder extends RecyclerView.ViewHolder {
        public TextView sampleView;

        public FontViewHolder(View view) {
            super(view);
            sampleView = view.findViewById(R.id.tvFontPrev);
        }
    }

    public FontAdapter(Context context, String sampleText, TypedArray typedArray, FontListener fontListener) {
        this.context = context;
        this.sampleText = sampleText;
        this.fontResources = typedArray;
        this.listener = fontListener;
    }

    @Override
    public int getItemCount() {
        // The row count comes from the typed array, so this adapter depends on that array while it
        // is in use.
        return this.fontResources.length();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        FontViewHolder fontViewHolder = (FontViewHolder) holder;
        DebugLog.log("onBindViewHolder Invoked At Position :: " + i);
        // getResourceId returns the default -1 when the entry at this index is not a resource
        // reference.
        int resourceId = this.fontResources.getResourceId(i, -1);
        // Rows without a valid id are left as they are. A recycled holder then keeps the typeface,
        // text and click listener from the row it showed before.
        if (resourceId != -1) {
            fontViewHolder.sampleView.setTypeface(FontLoader.load(this.context, resourceId));
            fontViewHolder.sampleView.setText(this.sampleText);
            // The listener is set on the whole item view, so a tap anywhere on the row picks this
            // font.
            fontViewHolder.itemView.setOnClickListener(new FontClickListener(this, resourceId));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new FontViewHolder(LayoutInflater.from(this.context).inflate(R.layout.punjabitxtedtrrcv_font_item, viewGroup, false));
    }
}
