package app.ads2;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gives header rows a wider span in a grid; all other rows take one span.
 */
public class HeaderSpanLookup extends GridLayoutManager.SpanSizeLookup {

    public final int headerViewType;
    public final int headerSpan;
    public final RecyclerView recyclerView;

    public HeaderSpanLookup(RecyclerView recyclerView, int headerViewType, int headerSpan) {
        this.recyclerView = recyclerView;
        this.headerViewType = headerViewType;
        this.headerSpan = headerSpan;
    }

    // Return the size of the header, if the item is header.
    //
    // otherwise the item takes a single span.

    @Override
    public int getSpanSize(int position) {

        // Needs the adapter to be attached, or getAdapter() returns null and this throws.
        int viewType = recyclerView.getAdapter().getItemViewType(position);
        if (viewType == headerViewType) {
            return headerSpan;
        }

        return 1;
    }

}
