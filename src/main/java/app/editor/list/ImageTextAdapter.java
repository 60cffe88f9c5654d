/*
 * A BaseAdapter over MoreAppItem entries, in which each row shows an icon loaded by Glide from
 * iconUrl and the item's title. Every getView call inflates a new row and ignores the recycled
 * view passed in, which the ViewHolder lint warning flags and the annotation suppresses.
 */
package app.editor.list;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.privavo.writepunjabitextonphoto.R;

import java.util.ArrayList;

import model.MoreAppItem;

public class ImageTextAdapter extends BaseAdapter {
    public ArrayList<MoreAppItem> items;
    public Context context;

    public ImageTextAdapter(ArrayList<MoreAppItem> arrayList, Context context) {
        this.items = arrayList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int i) {
        return this.items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row id is just the position, so ids are not stable if the list changes.
        return i;
    }

    @Override
    @SuppressLint({"ViewHolder"})
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new row is inflated on every call, and the convertView parameter is never reused.
        View row = LayoutInflater.from(this.context).inflate(R.layout.punjabitxtedtrraw_item_more, viewGroup, false);
        ImageView imageView = row.findViewById(R.id.thumbImage);
        TextView textView = row.findViewById(R.id.name);
        Glide.with(this.context).load(items.get(i).iconUrl).into(imageView);
        // 35dp converted to pixels
        textView.setHeight((int) (Resources.getSystem().getDisplayMetrics().density * 35));
        textView.setText(this.items.get(i).title);
        return row;
    }
}
