/*
 * Shows one station's price header and a paged list of past discount changes for one oil spec. The
 * start method packs the station and oil info into Intent extras, and setupView reads them back to
 * build a DiscountModifyHistoryArgs that holds that data and the paging state (page, hasMore). The
 * activity passes itself to args and receives the DiscountModifyHistoryView callbacks:
 * onDataChanged stops the swipe indicators and redraws the list, and onPriceChanged rebuilds the
 * price header. Pull-to-refresh asks args for page 1 and load-more asks for page + 1, and args is
 * released before the activity is destroyed.
 */
package com.solnorix.plugin.gasstation.admin.home.dashboard.activity;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.solnorix.plugin.gasstation.admin.business.model.GsSaleOilInfo;
import com.solnorix.plugin.gasstation.admin.business.model.GsStationData;
import com.solnorix.plugin.gasstation.admin.business.model.PriceRankBean;
import com.solnorix.plugin.gasstation.admin.home.dashboard.adapter.DiscountModifyHistoryAdapter;
import com.solnorix.plugin.gasstation.admin.home.dashboard.presenter.DiscountModifyHistoryArgs;
import com.solnorix.plugin.gasstation.admin.home.dashboard.view.DiscountModifyHistoryView;
import com.solnorix.plugin.gasstation.base.BaseProgressActivity;
import com.solnorix.plugin.gasstation.utils.DistanceFormatUtil;
import com.solnorix.plugin.gasstation.utils.AmountFormatUtil;
import com.solnorix.plugin.gasstation.utils.SpanUtil;
import com.solnorix.plugin.gasstation.widget.SwipeRefreshLayout;
import com.solnorix.plugin.gasstations.databinding.ActivityDiscountModifyHistoryBinding;
import com.solnorix.plugin.gasstations.databinding.LayoutRowDisModNotBinding;
import com.solnorix.utils.collections.CollectionsUtil;
import com.lorvonix.lib.permission.R;

/**
 * 查看调价历史记录
 */
@Deprecated
public class DiscountModifyHistoryActivity extends BaseProgressActivity implements DiscountModifyHistoryView, SwipeRefreshLayout.RefreshListener {

    /**
     * Created in setupView and used by the adapter, the header and the paging handlers, so none of
     * them may run before setupView has assigned it.
     */
    private DiscountModifyHistoryArgs args;
    private DiscountModifyHistoryAdapter adapter;
    private ActivityDiscountModifyHistoryBinding binding;

    /**
     * setupView reads the extras back with getSerializableExtra under the same two keys, so a key
     * renamed here must be renamed there too.
     */
    public static void start(Context context, GsStationData station, GsSaleOilInfo oilInfo) {
        Intent intent = new Intent(context, DiscountModifyHistoryActivity.class);
        intent.putExtra("extraStation", station);
        intent.putExtra("extraOilInfo", oilInfo);
        context.startActivity(intent);
    }


    /**
     * Replaces any rank rows with one centred white message, and also centres the container so the
     * lone TextView sits in the middle.
     */
    private void showNoPrice() {
        binding.admhGsStationHead.llPriceRank.removeAllViews();
        TextView tvNoPrice = new TextView(this);
        tvNoPrice.setTextColor(ContextCompat.getColor(this, R.color.white));
        tvNoPrice.setText(com.solnorix.phantom.plugin.gasstationadmin.R.string.gs_no_price);
        tvNoPrice.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        binding.admhGsStationHead.llPriceRank.setGravity(Gravity.CENTER);
        binding.admhGsStationHead.llPriceRank.addView(tvNoPrice);
    }

    /**
     * Both indicators are stopped because the callback does not say whether a refresh or a
     * load-more finished; the whole adapter is redrawn rather than only the changed range.
     */
    @Override
    public void onDataChanged() {
        binding.admhSrl.finishRefresh();
        binding.admhSrl.finishLoadMore();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {

    }

    /**
     * The header is rebuilt entirely from args.station, so it reflects whatever station data args
     * holds at this point.
     */
    @Override
    public void onPriceChanged() {
        updatePriceHead();
    }


    @Override
    protected int getContentViewLayout() {
        return com.solnorix.phantom.plugin.gasstationadmin.R.layout.activity_discount_modify_history;
    }

    @Override
    protected int getTitleResourceId() {
        return com.solnorix.phantom.plugin.gasstationadmin.R.string.gs_discount_modify_his_title;
    }

    /**
     * args is released before super.onDestroy so the presenter drops its work while the activity
     * is still in a valid state.
     */
    @Override
    protected void onDestroy() {
        args.release();
        super.onDestroy();
    }

    @Override
    protected void setupView() {
        super.setupView();
        // The views are bound from the root that is already inflated from getContentViewLayout, so
        // this must come after super.setupView.
        binding = ActivityDiscountModifyHistoryBinding.bind(findViewById(com.solnorix.phantom.plugin.gasstationadmin.R.id.admh_cl_root));
        // args must exist before setupHistoryList, because the adapter is built on it; a missing
        // extra leaves station or oilInfo null, and the next lines then throw.
        args = new DiscountModifyHistoryArgs(this,
                (GsStationData) getIntent().getSerializableExtra("extraStation"),
                (GsSaleOilInfo) getIntent().getSerializableExtra("extraOilInfo"));

        binding.admhRvHistory.setLayoutManager(new LinearLayoutManager(this));
        setupHistoryList();

        binding.admhGsStationHead.tvName.setText(args.station.gasStationName);
        binding.admhGsStationHead.tvOilCode.setText(args.oilInfo.specName);
        // Clears all four compound drawables from the oil code label.
        binding.admhGsStationHead.tvOilCode.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);

        updatePriceHead();

        // The listener is set before the first onRefresh so later swipe gestures also reach this
        // activity; onRefresh requests page 1 and args.load is then called separately.
        binding.admhSrl.setRefreshListener(this);
        onRefresh();

        args.load();
    }

    /**
     * Adds a fixed header row (effect time, discount) above the items, and sets an empty-list
     * layout that is shown when args yields no rows.
     */
    void setupHistoryList() {
        adapter = new DiscountModifyHistoryAdapter(args);
        adapter.bindToRecyclerView(binding.admhRvHistory);

        LayoutRowDisModNotBinding header =
                LayoutRowDisModNotBinding.inflate(getLayoutInflater(), binding.admhRvHistory, false);
        header.lrdmnTvLeft.setText(com.solnorix.phantom.plugin.gasstationadmin.R.string.gs_effect_time);
        header.lrdmnTvRight.setText(com.solnorix.phantom.plugin.gasstationadmin.R.string.gs_dis_title);
        adapter.addHeaderView(header.getRoot());

        adapter.setEmptyView(com.solnorix.phantom.plugin.gasstationadmin.R.layout.list_empty_layout);
        adapter.closeLoadAnimation();
    }

    /**
     * The current price turns colour_ffba00 only when station.price is above zero, otherwise it
     * stays white; an average of zero or less shows the no-price text in place of the converted
     * fenToYuan value.
     */
    void updatePriceHead() {

        binding.admhGsStationHead.tvCurrentPrice.setText(args.station.curPriceStr());
        binding.admhGsStationHead.tvCurrentPrice.setTextColor(
                ContextCompat.getColor(this,
                        args.station.price <= 0 ? R.color.white : com.solnorix.phantom.plugin.gasstationadmin.R.color.color_ffba00));
        String avgTxt = null;
        if (args.station.avgPrice <= 0) {
            avgTxt = getString(com.solnorix.phantom.plugin.gasstationadmin.R.string.gs_no_price_point);
        } else {
            avgTxt = AmountFormatUtil.fenToYuan(args.station.avgPrice);
        }

        String s = getString(com.solnorix.phantom.plugin.gasstationadmin.R.string.gs_avg_price, avgTxt);
        // The highlight span is applied to the average text inside the formatted sentence, so the
        // same avgTxt must be used for both calls.
        binding.admhGsStationHead.tvAvgPrice.setText(SpanUtil.highlight(getResources(), s, avgTxt));

        // A null or empty rank list falls through to showNoPrice; otherwise old rows are cleared
        // first so repeated calls do not stack duplicates.
        if (!CollectionsUtil.isEmpty(args.station.priceRankItems)) {
            binding.admhGsStationHead.llPriceRank.removeAllViews();
            for (PriceRankBean item : args.station.priceRankItems) {
                LinearLayout ll = new LinearLayout(this);
                LinearLayout.LayoutParams llParam = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT
                );
                // With weightSum 8 and cell weights 1.8, 3.5 and 2.7 (total 8), the three cells
                // take 22.5%, 43.75% and 33.75% of the row width.
                ll.setWeightSum(8f);
                TextView tv1 = new TextView(this);
                TextView tv2 = new TextView(this);
                TextView tv3 = new TextView(this);
                tv1.setTextColor(ContextCompat.getColor(this, R.color.white));
                tv2.setTextColor(ContextCompat.getColor(this, R.color.white));
                tv3.setTextColor(ContextCompat.getColor(this, R.color.white));

                // For the CITY_RANGE calculation type the distance cell is left blank; any other
                // type shows the formatted distanceRange.
                tv1.setText("CITY_RANGE".equals(item.priceRankCalType) ? "" : DistanceFormatUtil.formatDistance(item.distanceRange));
                String priceRank = item.priceRankDisplay;
                String priceRankTxt = getString(com.solnorix.phantom.plugin.gasstationadmin.R.string.gs_price_rank, priceRank);
                // Only the inserted rank value is highlighted inside the localised sentence; the
                // price difference below is treated the same way.
                tv2.setText(SpanUtil.highlight(getResources(), priceRankTxt, priceRank));

                String priceDiff = item.priceDiffDisplay;
                String priceDiffTxt = getString(com.solnorix.phantom.plugin.gasstationadmin.R.string.gs_price_diff, priceDiff);
                tv3.setText(SpanUtil.highlight(getResources(), priceDiffTxt, priceDiff));

                LinearLayout.LayoutParams tvItemParam1 = new LinearLayout.LayoutParams(
                        0,
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        1.8f
                );

                LinearLayout.LayoutParams tvItemParam2 = new LinearLayout.LayoutParams(
                        0,
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        3.5f
                );

                LinearLayout.LayoutParams tvItemParam3 = new LinearLayout.LayoutParams(
                        0,
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        2.7f
                );

                ll.addView(tv1, tvItemParam1);
                ll.addView(tv2, tvItemParam2);
                ll.addView(tv3, tvItemParam3);

                binding.admhGsStationHead.llPriceRank.addView(ll, llParam);
            }

            // SHOW_DIVIDER_MIDDLE draws the divider only between rank rows, not above the first or
            // below the last.
            binding.admhGsStationHead.llPriceRank.setDividerDrawable(getDrawable(com.solnorix.phantom.plugin.gasstationadmin.R.drawable.diver_item));
            binding.admhGsStationHead.llPriceRank.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        } else {
            showNoPrice();
        }
    }

    @Override
    public void onRefresh() {
        args.loadPage(1);
    }

    /**
     * When args reports no further pages, the load-more indicator is stopped here by hand and a
     * toast is shown, because no load will run to stop it.
     */
    @Override
    public void onLoadMore() {
        if (!args.hasMore) {
            binding.admhSrl.finishLoadMore();
            showToast(com.solnorix.phantom.plugin.gasstationadmin.R.string.no_more_data);
            return;
        }

        args.loadPage(args.page + 1);
    }
}
