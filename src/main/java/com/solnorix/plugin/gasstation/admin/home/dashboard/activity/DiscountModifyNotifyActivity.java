/*
 * Shows a paged list of price-adjustment notices filtered by area and by a responsible person.
 * DiscountModifyNotifyArgs holds the filters, the zone and choice items, and the paging state, and
 * calls back through DiscountModifyNotifyView. openZoneChoice and openBdChoice start chooser
 * screens for a result, and onActivityResult passes the pick back to args and refreshes the two
 * labels. Clicks on the two filter frames are first reported to two reporter aspects and then
 * forwarded to args.
 */
package com.solnorix.plugin.gasstation.admin.home.dashboard.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.activity.GasSingleChoiceListActivity;
import com.solnorix.plugin.gasstation.admin.home.dashboard.adapter.DiscountModifyNotifyAdapter;
import com.solnorix.plugin.gasstation.admin.home.dashboard.model.ZoneInfo;
import com.solnorix.plugin.gasstation.admin.home.dashboard.presenter.DiscountModifyNotifyArgs;
import com.solnorix.plugin.gasstation.admin.home.dashboard.view.DiscountModifyNotifyView;
import com.solnorix.plugin.gasstation.admin.visit.activity.ZoneChoiceListActivity;
import com.solnorix.plugin.gasstation.base.BaseProgressActivity;
import com.solnorix.plugin.gasstation.utils.ColorUtil;
import com.solnorix.plugin.gasstation.widget.SwipeRefreshLayout;
import com.solnorix.plugin.gasstations.databinding.ActivityDiscountModifyNotifyBinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 调价通知页面
 */
@Deprecated
public class DiscountModifyNotifyActivity extends BaseProgressActivity
        implements View.OnClickListener, DiscountModifyNotifyView, SwipeRefreshLayout.RefreshListener {

    /**
     * Assigned in setupView, before the adapter that takes it and before updateNames reads it.
     */
    private DiscountModifyNotifyArgs args;

    private DiscountModifyNotifyAdapter adapter;

    //区域和加油站负责人请求的RequestCode
    private final int zoneRequestCode = 1;
    /**
     * The two request codes must differ, since onActivityResult tells zone results from person
     * results only by this value.
     */
    private final int choiceRequestCode = 2;
    private ActivityDiscountModifyNotifyBinding binding;

    /**
     * Both args.getArea() and args.getBd() must return non-null objects here, or the label update
     * throws.
     */
    private void updateNames() {
        binding.admnTvArea.setText(args.getArea().name);
        binding.admnTvBd.setText(args.getBd().realname);
    }

    @Override
    public void onDataChanged() {
        binding.admnSrl.finishLoadMore();
        binding.admnSrl.finishRefresh();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
    }

    /**
     * A failed load stops both indicators after showing the message, so the swipe spinner never
     * stays on.
     */
    @Override
    public void onLoadError(String error) {
        showToast(error);
        binding.admnSrl.finishRefresh();
        binding.admnSrl.finishLoadMore();
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_discount_modify_notify;
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.gs_discount_modify_notify;
    }

    @Override
    protected void setupView() {
        super.setupView();

        args = new DiscountModifyNotifyArgs(this);

        binding = ActivityDiscountModifyNotifyBinding.bind(findViewById(R.id.admn_root));

        binding.admnRv.setLayoutManager(new LinearLayoutManager(this));

        // Inserts a spacer drawable between list items, and the empty layout covers the case where
        // args has no notices.
        DividerItemDecoration divider =
                new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ColorUtil.getDrawable(R.drawable.diver_vertical_trans_10dp));
        binding.admnRv.addItemDecoration(divider);

        adapter = new DiscountModifyNotifyAdapter(args, this);
        adapter.bindToRecyclerView(binding.admnRv);
        adapter.setEmptyView(R.layout.list_empty_layout);
        adapter.closeLoadAnimation();

        updateNames();

        // Loads page 1 once the labels show the starting filters.
        onRefresh();
    }

    /**
     * Only RESULT_OK with data is handled; a missing position extra selects index 0, and any other
     * request code returns without touching the labels.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case zoneRequestCode:
                    ZoneInfo info = (ZoneInfo) data.getSerializableExtra("item");
                    args.setArea(info);
                    break;
                case choiceRequestCode:
                    int currentItem = data.getIntExtra("position", 0);
                    args.setSelectedIndex(currentItem);
                    break;
                default:
                    return;
            }

            updateNames();
        }
    }

    @Override
    public void openZoneChoice() {
        Intent intent = new Intent(this, ZoneChoiceListActivity.class);
        // The extra keys are the contract with the chooser screens, which send back item or
        // position on return.
        intent.putExtra("items", args.zoneItems);
        startActivityForResult(intent, zoneRequestCode);
    }

    @Override
    public void openBdChoice() {
        Intent intent = new Intent(getActivity(), GasSingleChoiceListActivity.class);
        intent.putExtra("items", args.getChoiceItems());
        intent.putExtra("currentSelectedItem", args.selectedIndex);
        startActivityForResult(intent, choiceRequestCode);
    }

    @Override
    public void onRefresh() {
        args.loadPage(1);
    }

    /**
     * With no more pages, the indicator is stopped and a toast is shown here; otherwise the page
     * after getPage() is requested.
     */
    @Override
    public void onLoadMore() {
        if (!args.hasMore) {
            binding.admnSrl.finishLoadMore();
            showToast(R.string.no_more_data);
            return;
        }

        args.loadPage(args.getPage() + 1);
    }

    @Override
    protected void onDestroy() {
        args.release();
        super.onDestroy();
    }


    /**
     * Needs binding to be assigned already, since it attaches the click handlers to the two filter
     * frames and the refresh listener.
     */
    @Override
    protected void registerListeners() {
        super.registerListeners();
        binding.admnFlArea.setOnClickListener(this);
        binding.admnFlBd.setOnClickListener(this);
        binding.admnSrl.setRefreshListener(this);
    }

    // AspectJ join point of onClick, handed to the click reporters
    private static JoinPoint.StaticPart onClickPoint;

    static {
        initJoinPoints();
    }

    /**
     * Runs once, when the class is initialised, so every click reuses the same static part that
     * describes onClick(View).
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("", DiscountModifyNotifyActivity.class);
        onClickPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.solnorix.plugin.gasstation.admin.home.dashboard.activity.DiscountModifyNotifyActivity",
                        "android.view.View", "", "", "void"), 109);
    }

    /**
     * A join point holding this activity and the clicked view goes to both reporters before
     * dispatch; views are matched by identity against the bound frames.
     */
    @Override
    public void onClick(View v) {
        JoinPoint join = Factory.makeJP(onClickPoint, this, this, v);
        com.solnorix.plugin.reporter.ViewClickTrackAspect.aspectOf().beforeOnClick(join);
        com.solnorix.plugin.reporter.ViewClickReportAspect.aspectOf().beforeOnClick(join);

        if (v == binding.admnFlArea) {
            args.onAreaClick();
        } else if (v == binding.admnFlBd) {
            args.onBdClick();
        }
    }
}
