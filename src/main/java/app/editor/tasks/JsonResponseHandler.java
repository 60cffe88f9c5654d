/*
 * Parses the more-apps feed returned by Volley and shows it in the grid. The reply must be a JSON
 * object whose data array holds, at index 0, one string of apps separated by "^^". Each app in
 * that string is a set of fields separated by "**". Every parsed app is appended to moreAppsList,
 * and then a new adapter over that list is set on the grid.
 */
package app.editor.tasks;

import app.editor.list.ImageTextAdapter;
import model.MoreAppItem;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.privavo.writepunjabitextonphoto.PunjabTxtEdtrMoreActivity;

import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonResponseHandler implements Response.Listener<String> {

    public final PunjabTxtEdtrMoreActivity activity;

    public JsonResponseHandler(PunjabTxtEdtrMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(final String response) {
        JSONObject jsonObject;
        JSONArray jsonArray;
        try {
            activity.showLoader();
            jsonObject = new JSONObject(response);
            jsonArray = jsonObject.getJSONArray("data");

            // Pattern.quote is needed because ^ and * are regex metacharacters. For example,
            // "a**b**c^^d**e**f" yields two apps.
            String[] moreItems = jsonArray.getString(0).split(
                    Pattern.quote("^^"));

            for (String item : moreItems) {
                // Each app needs at least three "**"-separated fields; fewer throws
                // ArrayIndexOutOfBoundsException, handled as a malformed reply below.
                String[] itemDetails = item.split(Pattern.quote("**"));
                activity.moreAppsList.add(new MoreAppItem(itemDetails[0], itemDetails[1], itemDetails[2]));
            }

            // Items are appended to the activity's existing list, so a second reply adds to the
            // earlier entries rather than replacing them.
            activity.moreAppsAdapter = new ImageTextAdapter(activity.moreAppsList, activity);
            activity.moreAppsGrid.setAdapter(activity.moreAppsAdapter);
            activity.hideLoader();
        } catch (JSONException | ArrayIndexOutOfBoundsException e) {
            // A reply that is not the feed ends like a failed request.
            e.printStackTrace();
            activity.hideLoader();
            new ErrorToastCallback(activity).onErrorResponse(new VolleyError(e));
        }
    }
}
