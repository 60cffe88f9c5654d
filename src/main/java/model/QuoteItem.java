package model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One quote from the database, or an ad slot of type 1021. Parcelable, as it is returned in the
 * "quote" extra.
 */
public class QuoteItem implements Parcelable {
    public int id;
    public int categoryId;
    public String text;
    /**
     * 0 for a quote, 1021 for a native ad slot.
     */
    public int type;

    public static final Creator<QuoteItem> CREATOR = new Creator<QuoteItem>() {
        @Override
        public QuoteItem createFromParcel(Parcel in) {
            return new QuoteItem(in);
        }

        @Override
        public QuoteItem[] newArray(int size) {
            return new QuoteItem[size];
        }
    };

    public QuoteItem(int id, int categoryId, String text) {
        this.id = id;
        this.categoryId = categoryId;
        this.text = text;
        this.type = 0;
    }

    /**
     * Ad-slot constructor: text stays null and id and categoryId stay 0. A null text goes through
     * a parcel as null.
     */
    public QuoteItem(int type) {
        this.type = type;
    }

    /**
     * The fields are read in the order writeToParcel writes them: id, categoryId, text, type.
     * Change both methods together.
     */
    public QuoteItem(Parcel in) {
        this.id = in.readInt();
        this.categoryId = in.readInt();
        this.text = in.readString();
        this.type = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(categoryId);
        dest.writeString(text);
        dest.writeInt(type);
    }
}
