/*
 * Shows one day's enterprise KPI list filtered by zone and salesman, and opens a chart detail
 * screen when a row is tapped. setupView sets the date bounds, creates the presenter and binds the
 * views, and initDataLazy then starts loadZones, which relies on both. Callers with a user whose
 * roleType is not 2 load data at once with their own zone and id; otherwise the presenter returns
 * zones to onLoadZoneIds, which requests salesmen and data. onUpdataView and onLoadDataFails
 * update the list and the empty view. Picker results come back through onActivityResult and
 * reload, and a date change resets every filter and restarts loadZones.
 */
package com.solnorix.plugin.gasstation.admin.home.enterprise.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.activity.GasSingleChoiceListActivity;
import com.solnorix.plugin.gasstation.admin.home.dashboard.model.SalesmanInfo;
import com.solnorix.plugin.gasstation.admin.home.dashboard.model.ZoneInfo;
import com.solnorix.plugin.gasstation.admin.home.enterprise.EnterpriseChartDetailsActivity;
import com.solnorix.plugin.gasstation.admin.home.enterprise.adapter.EnterpriseKpiChildAdapter;
import com.solnorix.plugin.gasstation.admin.home.enterprise.bean.EnterpriseKpiBean;
import com.solnorix.plugin.gasstation.admin.home.enterprise.presenter.EnterpriseAllPresenter;
import com.solnorix.plugin.gasstation.admin.home.enterprise.view.EnterpriseAllView;
import com.solnorix.plugin.gasstation.admin.home.userinfo.model.CrmUserInfo;
import com.solnorix.plugin.gasstation.admin.visit.activity.ZoneChoiceListActivity;
import com.solnorix.plugin.gasstation.crm.CrmUserManager;
import com.solnorix.plugin.gasstation.utils.clickshake.OnWLItemClickListener;
import com.solnorix.plugin.gasstation.widget.datepicker.DatePickerDialog2;
import com.solnorix.plugincommons.fragment.BaseLazyFragment;
import com.solnorix.swipemenulistview.SwipeMenuListView;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.utils.collections.CollectionsUtil;
import com.solnorix.utils.date.DateTimeUtil;
import com.solnorix.widget.toast.MessageToastFactory;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 用来显示榜单数据 支持按照地区  日期显示  不支持搜索和排序  不支持悬停和添加拜访
 */
public class EnterpriseAllFragment extends BaseLazyFragment implements EnterpriseAllView {
    // 用来选择日期的
    private TextView mTvBoardDate;//      时间按天 选择

    /**
     * Shows the chosen zone name; written by loadZones, onLoadZoneIds, the zone picker result and
     * the date reset.
     */
    private TextView mTvVisitAllArea;//选择地区的控件
    private TextView mTvVisitAllSalersman;//选择销售的控件  当点击地区的时候把地区id传给presenter  当点击销售的时候把相应的id传送过去

    private EnterpriseAllPresenter mEnterpriseAllPresenter;//主要业务处理类
    private EnterpriseKpiChildAdapter mEnterpriseAllAdapter;

    /**
     * Millis of the shown day, sent to the presenter as a yyyy-MM-dd string; set in setupView and
     * again from the date dialog.
     */
    private long mCurrentDate = 0;//当前选择的时间 默认选择昨天
    /**
     * Yesterday at the current time of day, not midnight, which is why the date check compares a
     * midnight-normalized value against it.
     */
    private long mMaxTime = 0;//当前可以选择的最大时间 为昨天
    /**
     * Stays 0 if the fixed date fails to parse, which leaves the lower bound open.
     */
    private long mMinTime = 0;//可以显示的最小的时间 为2018-12-01

    /**
     * -1 means no zone filter and is passed to the presenter unchanged.
     */
    private long mChoiceZoneId = -1;//当前选择的zoneid无选择就是-1
    /**
     * -1 means all salesmen; loadZones sets it to the user's own id for users whose roleType is
     * not 2.
     */
    private long mChoiceSalemanId = -1;//当前选择的业务员的id
    private View mEmptyView;

    @Override
    public int getContentViewLayout() {
        return R.layout.fragment_enterprise_all;
    }

    @Override
    protected void initDataLazy() {
        loadZones();
    }

    @Override
    protected void setupView(View view) {
        super.setupView(view);
        try {
            mMinTime = DateTimeUtil.convert2Millis("2018-12-01", "yyyy-MM-dd");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        // Example: opened at 10:30 on the 15th, both mCurrentDate and mMaxTime become 10:30 on the
        // 14th.
        calendar.add(Calendar.DAY_OF_MONTH, -1);//默认选择昨天的日期
        mCurrentDate = mMaxTime = calendar.getTimeInMillis();
        // The presenter must exist before initView so the click listeners and loadZones can use
        // it.
        mEnterpriseAllPresenter = new EnterpriseAllPresenter(this);
        initView(view);
    }

    /**
     * 加载数据
     */
    private void loadZones() {
        CrmUserInfo userInfo = CrmUserManager.getInstance().getUserInfo();
        // A non-null user with roleType other than 2 gets their first zone (or -1 with the
        // all-area label if they have none) and their own id, and data loads at once; no zone or
        // salesman lists are fetched here, so both pickers do nothing while the lists are empty.
        if (null != userInfo && userInfo.roleType != 2) {
            mTvVisitAllArea.setText(CollectionsUtil.isEmpty(userInfo.zoneInfos) ? getString(R.string.gs_all_area) : userInfo.zoneInfos.get(0).name);
            mTvVisitAllSalersman.setText(userInfo.realname);
            mChoiceSalemanId = userInfo.id;
            mChoiceZoneId = CollectionsUtil.isEmpty(userInfo.zoneInfos) ? -1 : userInfo.zoneInfos.get(0).id;

            mEnterpriseAllPresenter.loadData(mChoiceZoneId, getCurrentTimeStr(), mChoiceSalemanId);
        } else {
            // A null user or roleType 2 fetches the zone list first, and the flow continues in
            // onLoadZoneIds.
            mEnterpriseAllPresenter.loadZoneIds(getCurrentTimeStr());
        }
    }

    // 1 初始化View  给ListView和header设置相应的监听
    private void initView(View view) {
        mEmptyView = view.findViewById(R.id.empty_view);
        mTvVisitAllArea = view.findViewById(R.id.tv_visit_all_area);
        RelativeLayout rl_area = view.findViewById(R.id.rl_area);
        mTvVisitAllSalersman = view.findViewById(R.id.tv_visit_all_salersman);
        RelativeLayout rl_salersman = view.findViewById(R.id.rl_salersman);
        mTvBoardDate = view.findViewById(R.id.tv_board_date);
        RelativeLayout rl_date = view.findViewById(R.id.rl_date);
        SwipeMenuListView slv_board_data = view.findViewById(R.id.slv_board_data);
        // An empty footer text plus the disabled refresh footer make the list a single page with
        // no load-more row.
        slv_board_data.setFooterNoMoreDataString("");//不显示底部没有更多数据的文字
        slv_board_data.setRefreshFooterEnable(false);

        rl_area.setOnClickListener(mOnClickListener);
        rl_salersman.setOnClickListener(mOnClickListener);
        rl_date.setOnClickListener(mOnClickListener);

        // The adapter starts with no data until onUpdataView fills it.
        mEnterpriseAllAdapter = new EnterpriseKpiChildAdapter(getActivity(), null);
        slv_board_data.setAdapter(mEnterpriseAllAdapter);

        // 显示现在的日期
        mTvBoardDate.setText(getCurrentTimeStr());

        slv_board_data.setOnItemClickListener(new OnWLItemClickListener() {
            @Override
            public void onWLItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row is looked up by the id given to the listener, and the current date
                // string and filters go along so the chart opens with the same scope.
                EnterpriseChartDetailsActivity.startWithRegion(getActivity(), (EnterpriseKpiBean) mEnterpriseAllAdapter.getItem((int) id),
                        getCurrentTimeStr(), mChoiceZoneId, mChoiceSalemanId);
            }
        });
    }

    /**
     * One listener serves the area, salesman and date rows, dispatching on the clicked view id.
     */
    private final View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.rl_area) {
                chooseArea();
            } else if (id == R.id.rl_salersman) {
                chooseSales();
            } else if (id == R.id.rl_date) {
                showDateRangeDialog();
            }
        }
    };

    /**
     * Request code matched in onActivityResult for the zone picker.
     */
    private static final int RQ_AREA = 1005;
    /**
     * Null until onLoadZoneIds runs and cleared again by a date change.
     */
    private List<ZoneInfo> mZoneInfList;// 地区数据
    /**
     * Filled by onLoadBdIds and cleared on a zone or date change.
     */
    private List<SalesmanInfo> mSalesmanInfos;// bd数据

    private void chooseArea() {
        // The list is copied into an ArrayList so it can travel as a Serializable intent extra.
        if (!CollectionsUtil.isEmpty(mZoneInfList)) {
            ArrayList<ZoneInfo> datas = new ArrayList<>();
            datas.addAll(mZoneInfList);
            Intent intent = new Intent(getActivity(), ZoneChoiceListActivity.class);
            intent.putExtra("items", datas);
            startActivityForResult(intent, RQ_AREA);
        }
    }

    private static final int RQ_SALESMAN = 1006;

    private void chooseSales() {
        if (!CollectionsUtil.isEmpty(mSalesmanInfos)) {
            // Slot 0 holds the all-salesmen label, so names shift by one; with 2 salesmen the
            // array has 3 entries.
            String[] items = new String[mSalesmanInfos.size() + 1];
            items[0] = getString(R.string.label_gas_visit_all_salersman);
            for (int i = 0; i < mSalesmanInfos.size(); i++) {
                items[i + 1] = mSalesmanInfos.get(i).realname;
            }

            Intent intent = new Intent(getActivity(), GasSingleChoiceListActivity.class);
            intent.putExtra("items", items);
            intent.putExtra("currentSelectedItem", -1);
            startActivityForResult(intent, RQ_SALESMAN);
        }
    }

    /**
     * Maps the picked name back to an id by the first exact match, giving -1 for a blank name, an
     * unknown name or the all-salesmen label; with duplicate names the first match wins.
     */
    private long getCurrentSalesmanId(String name) {
        long salesmanId = -1;
        if (!CollectionsUtil.isEmpty(mSalesmanInfos) && !StringUtil.isBlank(name)) {
            for (int i = 0; i < mSalesmanInfos.size(); i++) {
                if (name.equals(mSalesmanInfos.get(i).realname)) {
                    salesmanId = mSalesmanInfos.get(i).id;
                    break;
                }
            }
        }

        return salesmanId;
    }

    private String getCurrentTimeStr() {
        return DateTimeUtil.format(mCurrentDate, "yyyy-MM-dd");
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, or results without data, change nothing.
        if (Activity.RESULT_OK != resultCode || data == null) {
            return;
        }

        switch (requestCode) {
            case RQ_AREA: {
                ZoneInfo result = (ZoneInfo) data.getSerializableExtra("item");
                // Picking the zone already chosen returns early, so no reload happens.
                if (result.id == mChoiceZoneId) {
                    return;
                }
                mChoiceZoneId = result.id;
                mTvVisitAllArea.setText(result.name);
                mTvVisitAllSalersman.setText(getString(R.string.gs_all_bd));
                // A new zone makes the old salesman choice invalid, so it resets to all and the
                // list is cleared until onLoadBdIds refills it.
                mChoiceSalemanId = -1;
                mSalesmanInfos = null;

                mEnterpriseAllPresenter.loadBdIds(mChoiceZoneId, getCurrentTimeStr());

            }
            break;
            case RQ_SALESMAN: {
                String result = data.getStringExtra("item");
                long freeSalesmanId = getCurrentSalesmanId(result);
                // Picking the same id again, including all when -1 is already chosen, skips the
                // reload.
                if (freeSalesmanId == mChoiceSalemanId) {
                    return;
                }
                mTvVisitAllSalersman.setText(result);
                mChoiceSalemanId = freeSalesmanId;
            }
            break;
            default:
                return;
        }
        // Reached only after a zone or salesman change, using the filters just updated.
        mEnterpriseAllPresenter.loadData(mChoiceZoneId, getCurrentTimeStr(), mChoiceSalemanId);
    }


    private void showDateRangeDialog() {
        DatePickerDialog2 mDatePicker = new DatePickerDialog2(getActivity());
        mDatePicker.setMinTime(mMinTime);
        mDatePicker.setMaxTime(mMaxTime);
        mDatePicker.setInitialTime(mCurrentDate);

        mDatePicker.setOnDateSelectedListener(new DatePickerDialog2.OnDateSelectedListener() {
            @Override
            public void onDateSelected(Date date) {
                // Dates before the lower bound are rejected with a toast before the upper check
                // runs.
                if (date.getTime() < mMinTime) {
                    MessageToastFactory.getInstance().showToast(getString(R.string.gs_please_select_mintime_tips));
                    return;
                }

                long selectedInMillis;
                try {
                    // Formatting and then parsing truncates the choice to midnight, so yesterday
                    // passes even though mMaxTime carries a time of day; on a parse failure the
                    // raw time is used. Example: with mMaxTime at 10:30 on the 14th, the 14th
                    // becomes 00:00 and is accepted, while the 15th at 00:00 is rejected.
                    selectedInMillis = DateTimeUtil.convert2Millis(DateTimeUtil.format(date, "yyyy-MM-dd"), "yyyy-MM-dd");
                } catch (ParseException e) {
                    selectedInMillis = date.getTime();
                }
                if (selectedInMillis > mMaxTime) {
                    MessageToastFactory.getInstance().showToast(getString(R.string.gs_please_select_maxtime_tips));
                    return;
                }
                // The raw selected time is stored, not the midnight value used for the check.
                mCurrentDate = date.getTime();
                mTvBoardDate.setText(DateTimeUtil.format(date, "yyyy-MM-dd"));
                // A new date invalidates the zone and salesman lists, so filters, lists and labels
                // all reset before loadZones repeats the initial flow.
                mChoiceSalemanId = -1;
                mChoiceZoneId = -1;
                mZoneInfList = null;
                mSalesmanInfos = null;
                mTvVisitAllArea.setText(getString(R.string.gs_all_area));
                mTvVisitAllSalersman.setText(getString(R.string.gs_all_bd));
                //重新加载数据
                loadZones();
            }
        });
        mDatePicker.show();
    }

    @Override
    public void onDestroy() {
        // The presenter is null only when setupView never ran.
        if (null != mEnterpriseAllPresenter) {
            mEnterpriseAllPresenter.cancelAll();
        }
        super.onDestroy();
    }

    @Override
    public void onLoadDataFails() {
        // The empty view appears only if the adapter holds no rows, so a failed reload leaves
        // earlier rows visible.
        mEmptyView.setVisibility(CollectionsUtil.isEmpty(mEnterpriseAllAdapter.getData()) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onUpdataView(List<EnterpriseKpiBean> mData) {
        mEnterpriseAllAdapter.setData(mData);
        mEmptyView.setVisibility(CollectionsUtil.isEmpty(mData) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onLoadZoneIds(List<ZoneInfo> zoneInfList) {
        mZoneInfList = zoneInfList;
        // The first zone becomes the default; an empty or null list gives -1 and the all-area
        // label.
        mChoiceZoneId = CollectionsUtil.isEmpty(mZoneInfList) ? -1 : mZoneInfList.get(0).id;
        mTvVisitAllArea.setText(mChoiceZoneId == -1 ? getString(R.string.gs_all_area) : mZoneInfList.get(0).name);

        // The salesman and data requests go out together, and data uses whatever salesman id is
        // current.
        mEnterpriseAllPresenter.loadBdIds(mChoiceZoneId, getCurrentTimeStr());
        mEnterpriseAllPresenter.loadData(mChoiceZoneId, getCurrentTimeStr(), mChoiceSalemanId);

    }

    @Override
    public void onLoadBdIds(List<SalesmanInfo> salesmanInfos) {
        // Stored for chooseSales and for name-to-id lookup, and may be null.
        mSalesmanInfos = salesmanInfos;
    }
}
