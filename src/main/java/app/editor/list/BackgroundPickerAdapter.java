/*
 * Shows background thumbnails for an array of file names, loading each one with Glide from
 * urlPrefix joined to the name. A tap on a thumbnail hands this adapter and the bare file name to
 * an ItemClickListener.
 */
package app.editor.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.editor.tasks.ItemClickListener;

import com.bumptech.glide.Glide;
import com.privavo.writepunjabitextonphoto.R;

public class BackgroundPickerAdapter extends RecyclerView.Adapter {
    public Context context;
    public String[] fileNames;
    public BackgroundListener listener;
    /**
     * Joined to each file name by plain string concatenation, so it must already end with any
     * separator the names need; for example "bg/" + "b1.jpg" gives "bg/b1.jpg".
     */
    public String urlPrefix;

    public interface BackgroundListener {
    }

    public class BackgroundViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;

        public BackgroundViewHolder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.ivBackgroundThumb);
        }
    }

    public BackgroundPickerAdapter(Context context, String[] fileNames, String urlPrefix, BackgroundListener backgroundListener) {
        this.context = context;
        this.fileNames = fileNames;
        this.urlPrefix = urlPrefix;
        this.listener = backgroundListener;
    }

    @Override
    public int getItemCount() {
        // The row count is the array length, so an empty array shows nothing.
        return this.fileNames.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        BackgroundViewHolder backgroundViewHolder = (BackgroundViewHolder) holder;
        String fileName = this.fileNames[i];
        // Glide is given the prefix joined to the name; the listener below gets the name alone.
        Glide.with(this.context).load(urlPrefix + fileName).into(backgroundViewHolder.thumbnail);
        // Each bind makes a new listener for the current name, so a recycled holder never keeps
        // the name of an earlier row.
        backgroundViewHolder.thumbnail.setOnClickListener(new ItemClickListener(this, fileName));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view is not attached to the parent here (false), because RecyclerView attaches the
        // holder's view itself.
        return new BackgroundViewHolder(LayoutInflater.from(this.context).inflate(R.layout.punjabitxtedtrrcv_background_picker_item, viewGroup, false));
    }
}
