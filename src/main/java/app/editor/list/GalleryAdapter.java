/*
 * Lists gallery photos mixed with native ad slots. Each GalleryItem's type field is its view type:
 * 1021 gets a NativeAdHolder, and any other value gets a photo holder. Photos load from the item's
 * file through Glide, and a tap passes this adapter and the item to ActionClickListener.
 * onCreateViewHolder and onBindViewHolder must agree on the 1021 check, because bind casts the
 * holder based on the item's type.
 */
package app.editor.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.editor.tasks.ActionClickListener;

import com.bumptech.glide.Glide;
import com.privavo.writepunjabitextonphoto.R;

import java.util.ArrayList;

import app.ads2.CombinedNativeAdLoader;
import app.ads2.NativeAdHolder;

import model.GalleryItem;

public class GalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public ArrayList<GalleryItem> items;
    public GalleryListener listener;

    public interface GalleryListener {
    }

    public class GalleryViewHolder extends RecyclerView.ViewHolder {
        public ImageView photoView;

        public GalleryViewHolder(View view) {
            super(view);
            photoView = view.findViewById(R.id.ivPhoto);
        }
    }

    public GalleryAdapter(Context context, ArrayList<GalleryItem> arrayList, GalleryListener galleryListener) {
        this.context = context;
        this.items = arrayList;
        this.listener = galleryListener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int i) {
        // The view type comes straight from the item, so RecyclerView keeps ad holders and photo
        // holders in separate recycle pools.
        return this.items.get(i).type;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        GalleryItem galleryItem = this.items.get(i);
        // view type 1021 is a native ad slot
        if (this.items.get(i).type == 1021) {
            // A new CombinedNativeAdLoader is created each time an ad row is bound, including
            // rebinds after scrolling. The loader is not kept anywhere.
            new CombinedNativeAdLoader(this.context, LayoutInflater.from(this.context), ((NativeAdHolder) holder).adContainer);
            // Returning here skips the cast to GalleryViewHolder below, which would fail on a
            // NativeAdHolder.
            return;
        }
        GalleryViewHolder galleryViewHolder = (GalleryViewHolder) holder;
        // asBitmap makes Glide decode the file as a single still bitmap.
        Glide.with(this.context).asBitmap().load(galleryItem.file).into(galleryViewHolder.photoView);
        // The listener gets the whole GalleryItem, not only its file.
        galleryViewHolder.photoView.setOnClickListener(new ActionClickListener(this, galleryItem));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Must use the same 1021 value as the bind check, or bind would cast a holder of the wrong
        // class.
        if (viewType == 1021) {
            return new NativeAdHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.punjabitxtedtrrcv_native_ad_layout_item, viewGroup, false));
        }
        return new GalleryViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.punjabitxtedtrrcv_gallery_item, viewGroup, false));
    }
}
