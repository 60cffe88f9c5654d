/*
 * Lists quote texts mixed with native ad slots, picking the holder by each QuoteItem's type, where
 * 1021 means an ad. A quote row shows its text and has two click handlers: the share icon passes
 * this adapter and the item to ItemClickListener, and the whole row passes them to
 * QuoteClickListener. Ad rows start a new CombinedNativeAdLoader in the holder's ad container on
 * each bind.
 */
package app.editor.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.editor.tasks.ItemClickListener;
import app.editor.tasks.QuoteClickListener;

import com.privavo.writepunjabitextonphoto.R;

import java.util.List;

import app.ads2.CombinedNativeAdLoader;
import app.ads2.NativeAdHolder;

import model.QuoteItem;

public class QuoteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<QuoteItem> items;
    public QuoteListener listener;

    public interface QuoteListener {
    }

    public class QuoteViewHolder extends RecyclerView.ViewHolder {
        public ImageView shareView;
        public TextView quoteView;

        public QuoteViewHolder(View view) {
            super(view);
            shareView = view.findViewById(R.id.ivShare);
            quoteView = view.findViewById(R.id.tvQuote);
        }
    }

    public QuoteAdapter(Context context, List<QuoteItem> list, QuoteListener quoteListener) {
        this.context = context;
        this.items = list;
        this.listener = quoteListener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int i) {
        // The item's type doubles as the view type, and it must match the 1021 check in both
        // onCreateViewHolder and onBindViewHolder.
        return this.items.get(i).type;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        QuoteItem quoteItem = this.items.get(i);
        // view type 1021 is a native ad slot
        if (this.items.get(i).type == 1021) {
            // A fresh loader is created on every bind of an ad row.
            new CombinedNativeAdLoader(this.context, LayoutInflater.from(this.context), ((NativeAdHolder) holder).adContainer);
        } else {
            // The cast is valid only because onCreateViewHolder built a QuoteViewHolder for any
            // type other than 1021.
            QuoteViewHolder quoteViewHolder = (QuoteViewHolder) holder;
            quoteViewHolder.quoteView.setText(quoteItem.text);
            // The share icon has its own listener, so a tap on it goes to ItemClickListener
            // instead of the row's QuoteClickListener.
            quoteViewHolder.shareView.setOnClickListener(new ItemClickListener(this, quoteItem));
            quoteViewHolder.itemView.setOnClickListener(new QuoteClickListener(this, quoteItem));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == 1021) {
            return new NativeAdHolder(LayoutInflater.from(this.context).inflate(R.layout.punjabitxtedtrrcv_native_ad_layout_item, viewGroup, false));
        }
        // Any view type other than 1021 gets a quote row.
        return new QuoteViewHolder(LayoutInflater.from(this.context).inflate(R.layout.punjabitxtedtrrcv_quote_item, viewGroup, false));
    }
}
