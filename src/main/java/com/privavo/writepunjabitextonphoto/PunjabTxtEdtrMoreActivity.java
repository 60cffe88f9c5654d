/*
 * Lists other apps in a grid and opens the store page of the one tapped. On create it sends a
 * Volley request for a feed to the URL returned by the native getMoreAppUrl, passing the response
 * to JsonResponseHandler and failures to ErrorToastCallback, and loads a banner. Without a
 * network, or on any exception during setup, it shows a toast and finishes.
 */
package com.privavo.writepunjabitextonphoto;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import app.ads2.BannerLoader;

import app.editor.list.ImageTextAdapter;

import app.editor.tasks.ActivityFinishClickListener;
import app.editor.tasks.ErrorToastCallback;
import app.editor.tasks.JsonResponseHandler;

import network.NetworkChecker;

import model.MoreAppItem;

import java.util.ArrayList;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

public class PunjabTxtEdtrMoreActivity extends PunjabTxtEdtrBaseActivity {

    public static final int DEFAULT_CODE = 0;

    static {
        // Must run before getMoreAppUrl is called, since that method is implemented in this native
        // library.
        System.loadLibrary("native-lib");
    }

    public GridView moreAppsGrid;
    public ImageTextAdapter moreAppsAdapter;
    public ArrayList<MoreAppItem> moreAppsList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            setContentView(R.layout.punjabitxtedtractivity_more);

            moreAppsGrid = findViewById(R.id.gvMoreAppsContainer);
            moreAppsGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                    try {
                        // Tries the market: scheme first; if no installed app handles it, the
                        // ActivityNotFoundException falls back to the web store page for the same
                        // package name. The list is read by grid position, so its order must match
                        // the grid's items.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + moreAppsList.get(position).packageName)));
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + moreAppsList.get(position).packageName)));
                    }
                }
            });


            if (NetworkChecker.isNetworkAvailable(this)) {
                Volley.newRequestQueue(this).add(new StringRequest(Request.Method.GET, getMoreAppUrl(), new JsonResponseHandler(this), new ErrorToastCallback(this)));
                RelativeLayout bannerAdContainer = findViewById(R.id.bannerAdContainer);
                new BannerLoader(this, bannerAdContainer);
            } else {
                Toast.makeText(this, "Please Check Your Internet Connection!!!", Toast.LENGTH_SHORT).show();
                finish();
            }
        } catch (Exception e) {
            Toast.makeText(this, "Some error occurred! Please try again after some time", Toast.LENGTH_SHORT).show();
            finish();
        }
        // Set outside the try, so it still runs after finish() was requested above.
        findViewById(R.id.ivBack).setOnClickListener(new ActivityFinishClickListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // Finishes directly instead of going through the default back handling.
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // URL of the more-apps feed, supplied by native-lib
    public final native String getMoreAppUrl();

}
