/*
 * Lists quote categories in a vertical RecyclerView and, as both category and quote listener, can
 * swap in a quote list adapter. Categories load through a CategoryLoadTask on a single-thread
 * executor, and the banner loads too, but only when a network connection exists; offline, the
 * no-internet dialog appears instead. A back press steps from the quote list to the categories
 * before it leaves the screen.
 */
package com.privavo.writepunjabitextonphoto;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads2.BannerLoader;

import app.editor.list.QuoteAdapter;
import app.editor.list.QuoteCategoryAdapter;

import app.editor.tasks.CategoryLoadTask;

import com.privavo.writepunjabitextonphoto.util.PunjabTxtQuotesDbHelper;

import network.NetworkChecker;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PunjabTxtEdtrQuoteActivity extends PunjabTxtEdtrBaseActivity implements QuoteCategoryAdapter.CategoryListener,QuoteAdapter.QuoteListener {

    public TextView titleText;
    public ImageView backButton;
    public RecyclerView categoriesRecyclerView;

    /**
     * Non-null while quotes are shown. onBackPressed uses it to choose between returning to the
     * categories and leaving the screen.
     */
    public QuoteAdapter quoteListAdapter;
    public QuoteCategoryAdapter categoryAdapter;
    public PunjabTxtQuotesDbHelper appHelper;
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    public ExecutorService executor;

    @Override
    public void onBackPressed() {

        // Restores the category adapter and title instead of closing, so a back press only leaves
        // the screen when no quote list is shown.
        if (quoteListAdapter != null)
        {
            categoriesRecyclerView.setAdapter(categoryAdapter);
            quoteListAdapter = null;
            titleText.setText("Category");
        }
        else
        {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.punjabitxtedtractivity_quote);
        executor = Executors.newSingleThreadExecutor();

        backButton = findViewById(R.id.ivBack);
        titleText = findViewById(R.id.tvTitle);
        titleText.setText("Category");
        categoriesRecyclerView = findViewById(R.id.rcvDataContainer);
        categoriesRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The header back button always leaves with RESULT_CANCELED, even from the quote
                // list, unlike the system back press.
                setResult(Activity.RESULT_CANCELED);
                finish();

            }
        });

        if (NetworkChecker.isNetworkAvailable(PunjabTxtEdtrQuoteActivity.this)) {

            executor.submit(new CategoryLoadTask(this));

            RelativeLayout adContainer = findViewById(R.id.bannerAdContainer);
            new BannerLoader(PunjabTxtEdtrQuoteActivity.this, adContainer);
        } else {
            showNoInternetDialog();
        }
    }

    @Override
    public void onDestroy() {
        // shutdown lets an already submitted category load finish but rejects any new task.
        executor.shutdown();
        super.onDestroy();
    }
}
