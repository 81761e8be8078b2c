/*
 * Shows the review log of one application as a list. start puts an application id and an API type
 * into the launching intent, and setupView reads them back. It then attaches an empty
 * ReviewLogAdapter to the list view and sends a ReviewLogRequest whose callbacks either fill the
 * adapter or reveal the empty view. The empty view appears after a request error or an empty
 * result, and is hidden when entries arrive.
 */
package com.solnorix.plugin.gasstation.admin.wallet.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.wallet.adapter.ReviewLogAdapter;
import com.solnorix.plugin.gasstation.admin.wallet.model.ReviewLogData;
import com.solnorix.plugin.gasstation.admin.wallet.request.ReviewLogRequest;
import com.solnorix.plugincommons.app.BaseActivity;
import com.solnorix.swipemenulistview.SwipeMenuListView;
import com.solnorix.utils.collections.CollectionsUtil;

import java.util.List;

public class ReviewLogActivity extends BaseActivity {

    private View emptyView;
    private ReviewLogAdapter adapter;

    /**
     * The extra keys "ApplyId" and "ApiType" must match the keys setupView reads.
     * WalletApplyDetailsActivity always passes API type 1.
     */
    public static void start(Activity context, long applyId, int apiType) {
        Intent intent = new Intent(context, ReviewLogActivity.class);
        intent.putExtra("ApplyId", applyId);
        intent.putExtra("ApiType", apiType);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_review_log_list;
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.gas_wait_review_log;
    }

    @Override
    protected void setupView() {
        super.setupView();

        // The defaults are -1 when no id was passed and 1 when no type was passed. Both values go
        // to the request unchecked.
        long applyId = getIntent().getLongExtra("ApplyId", -1);
        int apiType = getIntent().getIntExtra("ApiType", 1);

        emptyView = findViewById(R.id.empty_view);

        // The adapter starts with no data, and only the success callback below hands it a list.
        adapter = new ReviewLogAdapter(this, null);
        SwipeMenuListView listView = (SwipeMenuListView) findViewById(R.id.list_view);
        listView.setAdapter(adapter);
        // The log comes in one answer, so the footer says there is no more to load.
        listView.setRefreshFooterEnable(false);

        // The callbacks call super first so the request's own handling still runs, and then update
        // this screen.
        new ReviewLogRequest(this, null, apiType) {
            @Override
            public void onError(String errorCode, String errorMsg) {
                super.onError(errorCode, errorMsg);

                emptyView.setVisibility(View.VISIBLE);
            }

            @Override
            public void notifySuccess(List<ReviewLogData> reviewLogs) {
                super.notifySuccess(reviewLogs);

                // The list is passed to the adapter in both cases, so an empty result leaves an
                // empty list behind the visible empty view.
                emptyView.setVisibility(CollectionsUtil.isEmpty(reviewLogs) ? View.VISIBLE : View.GONE);

                adapter.setData(reviewLogs);
            }
        }.loadLogs(applyId);

    }
}
