/*
 * Shows real-time KPI groups for one data type as a list of named sets, each with its own rows,
 * under a header with the update time. getData reads the filters from the host
 * RealTimeBoardActivity, builds the current and contrast timestamps, and asks DataBoardPresenter
 * to load. The presenter answers through upDateView or onGetFilterDataFailed. The first load is
 * lazy, and later visits reload only when the area, the salesperson or the contrast date changed.
 * Tapping a KPI opens a chart detail with the same filters and timestamps.
 */
package com.solnorix.plugin.gasstation.admin.home.databoard.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.adapter.BaseListAdapter;
import com.solnorix.plugin.gasstation.admin.home.databoard.activity.ChartDashboardActivity;
import com.solnorix.plugin.gasstation.admin.home.databoard.activity.OnWLItemClickListener;
import com.solnorix.plugin.gasstation.admin.home.databoard.activity.RealTimeBoardActivity;
import com.solnorix.plugin.gasstation.admin.home.databoard.bean.KPIBean;
import com.solnorix.plugin.gasstation.widget.WrapHeightListView;
import com.solnorix.plugincommons.fragment.BaseLazyFragment;
import com.solnorix.swipemenulistview.OnHeaderRefreshListener;
import com.solnorix.swipemenulistview.SwipeMenuListView;
import com.solnorix.utils.date.DateTimeUtil;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class RealTimeBoardFragment extends BaseLazyFragment implements Reloadable, DataBoardView {
    /**
     * Values handed to newInstance as dataType. Under the total type, taps on KPIs without a
     * detail are ignored.
     */
    public static final int DATA_TYPE_TOTAL = 10;
    public static final int DATA_TYPE_DRIVER = 20;
    public static final int DATA_TYPE_ENTERPRISE = 30;
    SwipeMenuListView mSwipeMenuListView;
    private DataBoardPresenter mBoardFragPresenter;
    private KpiSetAdapter mKpiSetsAdapter;
    private TextView mHeaderUploadTime;
    private String mCurrentDataTime;
    private String mContrastDateTime;
    private String mContrastDate = "";
    private int mDataType;
    private long mAreaId;
    private int mZoneType;
    private long mSalesId;
    private long mCurrentTime;
    /**
     * True until initDataLazy runs. It decides whether onVisible defers to the base lazy loading
     * or checks for changed filters.
     */
    private boolean mIsFirstLoadPage = true;

    public static RealTimeBoardFragment newInstance(int dataType) {
        RealTimeBoardFragment realTimeBoardFragment = new RealTimeBoardFragment();
        Bundle args = new Bundle();
        args.putInt("dataType", dataType);
        realTimeBoardFragment.setArguments(args);
        return realTimeBoardFragment;
    }

    private void getData() {
        RealTimeBoardActivity activity = (RealTimeBoardActivity) getActivity();
        HashMap<String, Object> query = activity.buildQueryParams();
        // These casts unbox the map values, so a missing key throws NullPointerException.
        mAreaId = (long) query.get("area_id");
        mZoneType = (int) query.get("zoneType");
        mSalesId = (long) query.get("salesman_id");
        mContrastDate = (String) query.get("contrast_data");

        try {
            Calendar date = Calendar.getInstance();
            Date c = DateTimeUtil.convert2Date(mContrastDate, "yyyy-MM-dd");
            Calendar contrastDate = Calendar.getInstance();
            contrastDate.setTime(c);
            //对比日期沿用当前时刻的时分秒
            contrastDate.set(Calendar.HOUR_OF_DAY, date.get(Calendar.HOUR_OF_DAY));
            contrastDate.set(Calendar.MINUTE, date.get(Calendar.MINUTE));
            contrastDate.set(Calendar.SECOND, date.get(Calendar.SECOND));
            // Both timestamps share the current clock time. For example, at 14:05:09 both end in
            // 14:05:09, so the two days are compared over the same part of the day. The current
            // time is also kept for the header.
            mCurrentTime = date.getTimeInMillis();
            mCurrentDataTime = DateTimeUtil.format(date.getTime(), "yyyy-MM-dd HH:mm:ss");
            mContrastDateTime = DateTimeUtil.format(contrastDate.getTime(), "yyyy-MM-dd HH:mm:ss");
            mBoardFragPresenter.loadKpiData(getActivity(),
                    mDataType, mAreaId, mSalesId, mCurrentDataTime, mContrastDateTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    private void gotoKpiDetail(KPIBean kpiBean) {
        // Passes the filters and timestamps of the last load, so the detail matches the figures on
        // screen.
        ChartDashboardActivity.start(getActivity(), mDataType, mAreaId, mZoneType, mSalesId, mCurrentDataTime, mContrastDateTime, kpiBean);
    }

    @Override
    public int getContentViewLayout() {
        return R.layout.fragment_real_time_board;
    }

    @Override
    protected void initDataLazy() {
        // Cleared before loading, so later onVisible calls use the change check.
        mIsFirstLoadPage = false;
        getData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending presenter work is cancelled when the fragment is destroyed.
        mBoardFragPresenter.cancelAll();
    }

    @Override
    public void onGetFilterDataFailed() {
        mSwipeMenuListView.stopRefresh();
    }

    @Override
    protected void onVisible() {
        // 第一次进入数据不刷新使用initDataLazy刷新，之后如果AreaId、SalesId或对比日期改变才主动刷新
        if (mIsFirstLoadPage) {
            super.onVisible();
        } else {
            RealTimeBoardActivity activity = (RealTimeBoardActivity) getActivity();
            HashMap<String, Object> query = activity.buildQueryParams();
            long areaId = (long) query.get("area_id");
            long salesId = (long) query.get("salesman_id");
            String contrastData = (String) query.get("contrast_data");
            // Compared against the values stored by the last getData call; a change in zone type
            // alone does not reload.
            if (mAreaId != areaId || salesId != mSalesId || !contrastData.equals(mContrastDate)) {
                getData();
            }
        }
    }

    @Override
    protected void registerListeners() {
        super.registerListeners();
        mSwipeMenuListView.setOnHeaderRefreshListener(new OnHeaderRefreshListener() {
            @Override
            public void onHeaderRefresh() {
                getData();
            }
        });
    }

    @Override
    public void reloadData() {
        getData();
    }

    @Override
    protected void setupView(View contentView) {
        super.setupView(contentView);
        Bundle args = getArguments();
        // Arguments are present when the fragment was made through newInstance.
        mDataType = args.getInt("dataType");
        mBoardFragPresenter = new DataBoardPresenter(this);
        mSwipeMenuListView = (SwipeMenuListView) contentView.findViewById(R.id.slv_board_data);
        ArrayList<KpiDataSetBean> kpiSetBeans = new ArrayList<>();
        mKpiSetsAdapter = new KpiSetAdapter(getActivity(), kpiSetBeans);

        mHeaderUploadTime = new TextView(getContext());
        mHeaderUploadTime.setGravity(Gravity.CENTER);
        mHeaderUploadTime.setTextSize(12);
        mHeaderUploadTime.setHeight(getResources().getDimensionPixelOffset(R.dimen.dimen_20));
        mHeaderUploadTime.setTextColor(getResources().getColor(R.color.list_hint));


        // The header is added before setAdapter, which older ListView versions require.
        mSwipeMenuListView.addHeaderView(mHeaderUploadTime);
        mSwipeMenuListView.setAdapter(mKpiSetsAdapter);
        mSwipeMenuListView.setFootTextViewVisibility(View.GONE);
    }

    @Override
    public void upDateView(ArrayList<KpiDataSetBean> dataSetBeans) {
        mSwipeMenuListView.stopRefresh();
        // The header shows the time the request was built, not the time the response arrived.
        final String uploadTime = getString(R.string.gs_update_time, DateTimeUtil.format(mCurrentTime, "HH:mm:ss"));
        mHeaderUploadTime.setText(uploadTime);
        mKpiSetsAdapter.setData(dataSetBeans);
    }

    class KpiSetAdapter extends BaseListAdapter<KpiDataSetBean> {

        public KpiSetAdapter(Context context, List<KpiDataSetBean> list) {
            super(context, R.layout.item_list_kpi_set, list);
        }

        @Override
        public View bindView(int position, View convertView, BaseListAdapter<KpiDataSetBean>.ViewHolder vh) {
            TextView tvDataType = (TextView) vh.findView(R.id.tv_data_type);
            WrapHeightListView wrapHeightListView = (WrapHeightListView) vh.findView(R.id.lv_kpi);
            KpiDataSetBean kpiDataSetBean = mData.get(position);
            // Each bind makes a new KpiItemAdapter and listener, because every set row holds its
            // own KPI list.
            KpiItemAdapter adpater = new KpiItemAdapter(mContext, kpiDataSetBean.mKpiBeanList);
            wrapHeightListView.setAdapter(adpater);
            wrapHeightListView.setOnItemClickListener(new OnWLItemClickListener() {
                @Override
                public void onWLItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The KPI is looked up by the row id cast to int, not by position.
                    KPIBean kpiBean = (KPIBean) parent.getAdapter().getItem((int) id);
                    // In the total view, KPIs that report noKpiDetail ignore taps; every other
                    // data type always opens the detail.
                    if (mDataType == DATA_TYPE_TOTAL && kpiBean.noKpiDetail()) {
                        return;
                    }
                    gotoKpiDetail(kpiBean);
                }
            });
            tvDataType.setText(kpiDataSetBean.mSetName);
            return convertView;
        }
    }
}
