/*
 * Shows the monthly workbench: a list of stat rows under a header with the current year and month,
 * where each stat group's title row is followed by its status rows. WorkBenchPresenter loads the
 * stats when the fragment becomes visible or on pull-to-refresh, and pushes results back through
 * the WorkBenchView methods. A tap on a status row goes through the adapter's listener to the
 * presenter, which calls gotoGasStationList to open the screen for that row's type. Visibility
 * starts a load only when the user has the gas station view permission; without it a hint is
 * shown.
 */
package com.solnorix.plugin.gasstation.admin.home.workbench;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.gson.reflect.TypeToken;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.adapter.BaseAdapter2;
import com.solnorix.plugin.gasstation.activity.BaseFragment;
import com.solnorix.plugin.gasstation.admin.home.monthly.MonthlyReportConfirmActivity;
import com.solnorix.plugin.gasstation.admin.home.userinfo.model.Permission;
import com.solnorix.plugin.gasstation.admin.home.waitfollow.activity.WaitFollowGsListActivity;
import com.solnorix.plugin.gasstation.admin.home.workbench.bean.StatItem;
import com.solnorix.plugin.gasstation.admin.station.activity.AdvChargeAlarmListActivity;
import com.solnorix.plugin.gasstation.admin.station.activity.GasStationListActivity;
import com.solnorix.plugin.gasstation.admin.station.activity.NewAdvChargeAlarmListActivity;
import com.solnorix.plugin.gasstation.admin.station.activity.WaitGatherGsListActivity;
import com.solnorix.plugin.gasstation.crm.CrmUserManager;
import com.solnorix.plugin.gasstation.utils.H5Navigator;
import com.solnorix.plugin.gasstation.utils.JsonUtil;
import com.solnorix.plugin.reporter.ActionReporter;
import com.solnorix.plugin.reporter.EventReporter;
import com.solnorix.swipemenulistview.OnHeaderRefreshListener;
import com.solnorix.swipemenulistview.SwipeMenuListView;
import com.solnorix.utils.date.DateTimeUtil;
import com.solnorix.widget.toast.MessageToastFactory;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

public class WorkBenchFragment extends BaseFragment implements WorkBenchView {

    private SwipeMenuListView mLvStatusList;
    private WorkBenchPresenter mPresenter;
    private WorkGasStationStatusAdapter mAdapter;
    /**
     * Read once in setupView; it decides whether visibility changes start or stop the presenter's
     * loading.
     */
    private boolean mHasPermission;

    /**
     * Forwards adapter row taps to the presenter, which routes them back by the item's type.
     */
    private final OnItemClickListener mOnItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(StatItem statItem) {
            mPresenter.onStatItemClick(statItem);
        }
    };

    @Override
    public int getContentViewLayout() {
        return R.layout.fragment_home_workbench;
    }

    @Override
    protected void setupView(View contentView) {
        super.setupView(contentView);

        mLvStatusList = contentView.findViewById(R.id.lv_status);
        // Without the permission the hint becomes visible, and visibleToUser and invisibleToUser
        // leave the presenter untouched.
        mHasPermission = CrmUserManager.hasPermission(Permission.GAS_STATION_VIEW);
        if (!mHasPermission) {
            contentView.findViewById(R.id.tv_hint).setVisibility(View.VISIBLE);
        }
        // The adapter starts empty; rows arrive later through updateStatusUI.
        mAdapter = new WorkGasStationStatusAdapter(getContext(), null);
        mAdapter.setItemClickListener(mOnItemClickListener);
        mLvStatusList.setAdapter(mAdapter);
        // The stat request has no paging, so only header refresh is used and the footer is
        // switched off.
        mLvStatusList.setRefreshFooterEnable(false);
        mLvStatusList.setFootTextViewVisibility(View.GONE);

        // The header is a plain text view with the current month, formatted as yyyy年MM月, added as
        // a list header so it scrolls with the rows.
        TextView headView = new TextView(getContext());
        headView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
        headView.setPadding(getResources().getDimensionPixelOffset(R.dimen.dimen_16),
                getResources().getDimensionPixelOffset(R.dimen.dimen_10), 0, 0);
        headView.setTypeface(Typeface.DEFAULT_BOLD);
        // The size is given in px because getDimensionPixelOffset already returns pixels.
        headView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelOffset(R.dimen.dimen_16));
        headView.setText(
                DateTimeUtil.format(System.currentTimeMillis(), "yyyy年MM月"));
        mLvStatusList.addHeaderView(headView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter holds this fragment as its WorkBenchView until release in onDestroy.
        mPresenter = new WorkBenchPresenter(this);
    }



    @Override
    protected void registerListeners() {
        super.registerListeners();

        // A pull calls loadStats. The presenter ignores the call while a load is in flight, and
        // its finishLoading calls cancelRefresh to stop the indicator.
        mLvStatusList.setOnHeaderRefreshListener(new OnHeaderRefreshListener() {
            @Override
            public void onHeaderRefresh() {
                mPresenter.loadStats();
            }
        });
    }

    @Override
    public void cancelRefresh() {
        // Ends the header refresh animation; the presenter calls this after both success and
        // failure.
        mLvStatusList.onHeaderRefreshComplete();
    }

    @Override
    public void updateStatusUI(List<StatItem> statusList) {
        // Replaces all adapter rows with the presenter's flat list of title and status rows.
        mAdapter.setItems(statusList);
    }

    @Override
    public void gotoGasStationList(String type, int status, StatItem statItem) {

        // The type must be non-null, since a switch on a null String throws NullPointerException.
        switch (type) {
            case "TARGET_GS":
                // The row's amount is passed to the waiting-gather list.
                WaitGatherGsListActivity.launch(getActivity(), statItem.amount);
                break;
            case "GS":
                GasStationListActivity.start(getContext(), status);
                break;
            case "LABEL":
            // LABEL and ALL_GS open the same list. There, WaitFollowGsListPresenter.buildParams
            // sends the item's status for ALL_GS and the children labels otherwise.
            case "ALL_GS":
                WaitFollowGsListActivity.start(getActivity(), statItem);
                break;
            case "PLATFORM_RISK":
                AdvChargeAlarmListActivity.start(getContext());
                break;
            case "PLATFORM_RISK_WARN":
                NewAdvChargeAlarmListActivity.start(getActivity(), 1);
                break;
            case "ENTERPRISE_RISK_WARN":
                NewAdvChargeAlarmListActivity.start(getActivity(), 2);
                break;
            case "GS_MONTH_REPORT":
                MonthlyReportConfirmActivity.start(getActivity());
                break;
            case "ACTIVITY_EXPIRED":
                // The whole StatItem is serialized to JSON and handed to the H5 event reminder
                // page.
                H5Navigator.openEventReminder(JsonUtil.toJson(statItem, new TypeToken<StatItem>(){}.getType()));
                break;
            // Unknown types are ignored, so the tap does nothing.
            default:
                break;
        }
    }

    @Override
    public void showErrorMsg(int resId) {
        MessageToastFactory.getInstance().show(resId);
    }

    @Override
    public void showErrorMsg(String msg) {
        MessageToastFactory.getInstance().show(msg);
    }

    @Override
    public void onDestroy() {
        // Cancels the presenter's stat requests and clears its view before the fragment is torn
        // down.
        if (mPresenter != null) {
            mPresenter.release();
        }
        super.onDestroy();
    }

    @Override
    protected void visibleToUser() {
        super.visibleToUser();
        // setVisible(true) also calls loadStats, so becoming visible refreshes the stats.
        if (mHasPermission) {
            mPresenter.setVisible(true);
        }
    }

    @Override
    protected void invisibleToUser() {
        super.invisibleToUser();
        // Marks the presenter hidden, so a later load failure shows no message.
        if (mHasPermission) {
            mPresenter.setVisible(false);
        }
    }

    /**
     * Renders two kinds of rows: title rows with a group name and total, and status rows that are
     * clickable unless their type is ABNORMAL_VISIT.
     */
    private static class WorkGasStationStatusAdapter extends BaseAdapter2<StatItem> {
        // join point of the status item click, handed to the click reporters
        private static final JoinPoint.StaticPart ON_CLICK_JOIN_POINT;

        static {
            // Built once when the class loads. The signature describes the row click listener's
            // onClick(View), whose join points are handed to both reporters.
            Factory factory = new Factory("WorkBenchFragment.java", WorkGasStationStatusAdapter.class);
            ON_CLICK_JOIN_POINT = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick",
                            "com.solnorix.plugin.gasstation.admin.home.workbench.WorkBenchFragment$WorkGasStationStatusAdapter$1",
                            "android.view.View", "v", "", "void"), 265);
        }

        private OnItemClickListener itemClickListener;

        WorkGasStationStatusAdapter(Context context, List<StatItem> data) {
            super(context, data);
        }

        /**
         * Reuses convertView through its tagged holder, then shows the title's name and total
         * amount.
         */
        private View getTitleView(int position, View convertView, ViewGroup parent) {
            TitleViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_home_order_status_title, parent, false);
                holder = new TitleViewHolder();
                holder.totalAmount = (TextView) convertView.findViewById(R.id.tv_total_amount);
                holder.title = (TextView) convertView.findViewById(R.id.tv_title);
                convertView.setTag(holder);
            } else {
                holder = (TitleViewHolder) convertView.getTag();
            }
            StatItem title = getItem(position);
            holder.title.setText(title.name);
            holder.totalAmount.setText(String.valueOf(title.amount));
            return convertView;
        }

        private View getStatusView(int position, View convertView, ViewGroup parent) {
            StatusViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_home_order_status, parent, false);
                holder = new StatusViewHolder();
                holder.statusText = (TextView) convertView.findViewById(R.id.tv_status);
                holder.hintText = (TextView) convertView.findViewById(R.id.tv_hint);
                holder.arrowView = (TextView) convertView.findViewById(R.id.tv_arrow);
                convertView.setTag(holder);
            } else {
                holder = (StatusViewHolder) convertView.getTag();
            }
            final StatItem statItem = getItem(position);
            // ABNORMAL_VISIT rows are display-only: the hint is emptied, the arrow hidden and the
            // click listener cleared. A recycled view may still carry a listener from an earlier
            // clickable row.
            if ("ABNORMAL_VISIT".equals(statItem.type)) {
                holder.statusText.setText(statItem.name);
                holder.hintText.setText("");
                holder.arrowView.setVisibility(View.INVISIBLE);
                convertView.setOnClickListener(null);
            } else {
                // Other rows format name and amount through a string resource and show the item's
                // desc as the hint.
                holder.statusText.setText(context.getString(R.string.gs_workbench_status_desc, statItem.name, statItem.amount));
                holder.arrowView.setVisibility(View.VISIBLE);
                holder.hintText.setText(statItem.desc);
                // A new listener is set on each bind, so it captures this position's item.
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each click is reported to EventReporter and ActionReporter before it
                        // reaches the item listener. If no listener is set, only the reporting
                        // happens.
                        JoinPoint joinPoint = Factory.makeJP(ON_CLICK_JOIN_POINT, this, this, v);
                        EventReporter.aspectOf().reportClick(joinPoint);
                        ActionReporter.aspectOf().reportClick(joinPoint);
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(statItem);
                        }
                    }
                });
            }
            return convertView;
        }

        void setItemClickListener(OnItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        @Override
        public int getViewTypeCount() {
            // Two view types make the ListView recycle title and status views separately, which
            // keeps each holder cast matched to its layout.
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            StatItem statusItem = getItem(position);
            // Title rows (isTitle) are type 0 and all others type 1; getView dispatches on the
            // same value.
            return statusItem.isTitle() ? 0 : 1;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return getItemViewType(position) == 0 ? getTitleView(position, convertView, parent)
                    : getStatusView(position, convertView, parent);
        }

        private static class TitleViewHolder {
            public TextView title;
            public TextView totalAmount;
        }

        private static class StatusViewHolder {
            public TextView statusText;
            public TextView hintText;
            public TextView arrowView;
        }
    }

    /**
     * Receives taps on clickable status rows.
     */
    interface OnItemClickListener {
        void onItemClick(StatItem statItem);
    }

    /**
     * Told the list position of a group the workbench adapter expands, or -1 when it collapses one.
     */
    interface OnExpandListener {
        void onExpand(int position);
    }
}
