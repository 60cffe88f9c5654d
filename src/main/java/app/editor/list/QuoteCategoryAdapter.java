package app.editor.list;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.editor.tasks.QuoteClickListener;

import com.bumptech.glide.Glide;
import com.privavo.writepunjabitextonphoto.R;

import java.util.List;

import app.ads2.CombinedNativeAdLoader;
import app.ads2.NativeAdHolder;

import model.QuoteCategoryItem;

public class QuoteCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<QuoteCategoryItem> items;
    public CategoryListener listener;

    public interface CategoryListener {
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public TextView titleView;

        public CategoryViewHolder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.ivCategory);
            titleView = view.findViewById(R.id.tvCategoryTitle);
        }
    }

    public QuoteCategoryAdapter(Context context, List<QuoteCategoryItem> list, CategoryListener categoryListener) {
        this.context = context;
        this.items = list;
        this.listener = categoryListener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int i) {
        // The type field is the view type, so ad rows and category rows are recycled separately.
        return this.items.get(i).type;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        QuoteCategoryItem quoteCategoryItem = this.items.get(i);
        // view type 1021 is a native ad slot
        if (this.items.get(i).type == 1021) {
            // A new CombinedNativeAdLoader is created on each bind of an ad row, including rebinds
            // after scrolling.
            new CombinedNativeAdLoader(this.context, LayoutInflater.from(this.context), ((NativeAdHolder) holder).adContainer);
        } else {
            // This cast relies on onCreateViewHolder returning a CategoryViewHolder for every type
            // other than 1021.
            CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
            // The parts are joined with no separator, so imageName "love" produces the string
            // "Qoute Imglove.png".
            StringBuilder sb = new StringBuilder();
            sb.append("Qoute Img");
            // The item's image name: "Love (12)" yields "Love".
            sb.append(quoteCategoryItem.imageName);
            sb.append(".png");
            // The built string is written to the debug log under the tag "zzzz".
            Log.d("zzzz", sb.toString());
            // The thumbnail comes from the assets folder by imageName; the file name built above
            // is only logged.
            Glide.with(this.context).load("file:///android_asset/quotes_cat_img/" + quoteCategoryItem.imageName + ".png").into(categoryViewHolder.thumbnail);
            // The title comes from the item and is not derived from imageName.
            categoryViewHolder.titleView.setText(quoteCategoryItem.title);
            // The listener is bound to the whole item view, and it gets the category item itself.
            categoryViewHolder.itemView.setOnClickListener(new QuoteClickListener(this, quoteCategoryItem));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == 1021) {
            // Ad rows and category rows come from different layouts, so the 1021 check here must
            // match the one in onBindViewHolder.
            return new NativeAdHolder(LayoutInflater.from(this.context).inflate(R.layout.punjabitxtedtrrcv_native_ad_layout_item, viewGroup, false));
        }
        return new CategoryViewHolder(LayoutInflater.from(this.context).inflate(R.layout.punjabitxtedtrrcv_quote_category_item, viewGroup, false));
    }
}
