/*
 * Shows sticker thumbnails for an array of file names, loading each with Glide from urlPrefix
 * joined to the name. A tap passes this adapter and the bare file name to ActionClickListener.
 * StickerListener declares the single callback, onStickerSelected, for delivering the chosen
 * sticker's path.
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

public class StickerAdapter extends RecyclerView.Adapter {
    public Context context;
    public String[] fileNames;
    public StickerListener listener;
    /**
     * Joined to each name by plain concatenation, with no separator added. It must end with
     * whatever separator the names need.
     */
    public String urlPrefix;

    public interface StickerListener {
        /**
         * Receives the chosen sticker's path: urlPrefix followed by its file name.
         */
        void onStickerSelected(String path);
    }

    public class StickerViewHolder extends RecyclerView.ViewHolder {
        public ImageView stickerView;

        public StickerViewHolder(View view) {
            super(view);
            stickerView = view.findViewById(R.id.ivSticker);
        }
    }

    public StickerAdapter(Context context, String[] fileNames, String urlPrefix, StickerListener stickerListener) {
        this.context = context;
        this.fileNames = fileNames;
        this.urlPrefix = urlPrefix;
        this.listener = stickerListener;
    }

    @Override
    public int getItemCount() {
        // The row count is the array length, so an empty array shows no stickers.
        return this.fileNames.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        StickerViewHolder stickerViewHolder = (StickerViewHolder) holder;
        String fileName = this.fileNames[i];
        // If urlPrefix is "stickers/" and the name is "s1.png", Glide loads "stickers/s1.png".
        Glide.with(this.context).load(urlPrefix + fileName).into(stickerViewHolder.stickerView);
        // The listener gets only the file name, "s1.png" in that example, not the joined path.
        stickerViewHolder.stickerView.setOnClickListener(new ActionClickListener(this, fileName));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view is not attached to the parent here (false); RecyclerView adds the holder's view
        // itself.
        return new StickerViewHolder(LayoutInflater.from(this.context).inflate(R.layout.punjabitxtedtrrcv_sticker_item, viewGroup, false));
    }
}
