// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/signals uses.
package app.ads;

import android.database.sqlite.SQLiteDatabase;

public class AdDatabaseHelper {
    public SQLiteDatabase getWritableDatabase() {
        return null;
    }
}
