/*
 * A fragment that shows one of five KPI tables, picked by an integer type argument and optionally
 * scoped to one gas station. newInstance stores the arguments, and initDataLazy reads them. It
 * sets up the adapter's columns, visible KPIs and tip text for that type, then builds a
 * KpiFilterController that shares the presenter and calls reload on it. Results come back through
 * the ManagerView callbacks. onLoadData fills the table, while salesman and zone results go to the
 * filter controller. Tapping a row marked hasSubPage opens KpiDetailActivity, but only for the
 * business-data and merchant-business-info types.
 */
package com.solnorix.plugin.gasstation.admin.home.taskprogress.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.home.dashboard.model.SalesmanInfo;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.kpi.ManagerKpiGroups;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.activity.KpiDetailActivity;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.adapter.KpiTableAdapter;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.presenter.TableListPresenter;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.bean.KpiDetailExtraData;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.bean.ManagerKpiType;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.bean.ManagerListShowData;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.bean.TaskProgressZoneInfo;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.view.ManagerView;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.wigdet.KpiFilterController;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.wigdet.KpiProgressFilterTypeView;
import com.solnorix.plugin.gasstation.utils.listener.AbstractItemClickListener;
import com.solnorix.plugincommons.fragment.BaseLazyFragment;
import com.solnorix.widget.toast.MessageToastFactory;

import java.util.List;

public class TableListFragment extends BaseLazyFragment implements ManagerView {
    private static final String ARGS_TYPE = "type";
    private static final String ARGS_GS_ID = "gs_id";
    /**
     * Sentinel for "no station". The one-argument newInstance stores it, and initDataLazy falls
     * back to it when the key is absent.
     */
    private static final long GS_ID_IGNORE = -1L;
    /**
     * Values for the type argument. initDataLazy compares mType with each one; any other value
     * adds no KPIs but still builds and reloads the filter controller.
     */
    public static final int TYPE_MERCHANT_BUSINESS_INFO = 0;
    public static final int TYPE_MERCHANT_USER_BEHAVIOR_INFO = 1;
    public static final int TYPE_MERCHANT_BEHAVIOR_INFO = 2;
    public static final int TYPE_BUSINESS_DATA = 3;
    public static final int TYPE_PROCESS_DATA = 4;
    /**
     * Set in onAttach and cleared in onDetach, so getSafeContext returns null outside that window.
     */
    private Context mContext;
    private int mType;
    private TableListPresenter mPresenter;
    private FrameLayout mFlDataUpdateTimeTip;
    private TextView mTvDataUpdateTimeTip;
    private KpiProgressFilterTypeView mKpiProgressFilterTypeView;
    /**
     * Stays null until initDataLazy runs, which is why the presenter callbacks and
     * onActivityResult check it first.
     */
    private KpiFilterController mTableListFilterWidget;
    private long mGasStationId;
    private KpiTableAdapter mAdapter;

    public static TableListFragment newInstance(int type) {
        return newInstance(type, GS_ID_IGNORE);
    }

    /**
     * Type and station id travel in the fragment's arguments bundle, which Android keeps when it
     * recreates the fragment.
     */
    public static TableListFragment newInstance(int type, long gsId) {
        TableListFragment fragment = new TableListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARGS_TYPE, type);
        bundle.putLong(ARGS_GS_ID, gsId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentViewLayout() {
        return R.layout.fragment_table_list;
    }

    @Override
    public Context getSafeContext() {
        return mContext;
    }

    @Override
    public void onLoadData(List<ManagerListShowData> showDatas) {
        mAdapter.setData(showDatas);
        // The tip text only appears once data has arrived. For TYPE_PROCESS_DATA its enclosing
        // frame is GONE, so it stays hidden anyway.
        mTvDataUpdateTimeTip.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadSalemans(List<SalesmanInfo> salesmanInfos) {
        // Covers salesman results that arrive while the controller does not yet exist.
        if (mTableListFilterWidget == null) {
            return;
        }
        mTableListFilterWidget.setSalesmanList(salesmanInfos);
    }

    @Override
    public void onLoadZoneIds(TaskProgressZoneInfo zoneInfo) {
        if (mTableListFilterWidget == null) {
            return;
        }
        mTableListFilterWidget.setZoneInfo(zoneInfo);
    }

    @Override
    protected void setupView(View rootView) {
        super.setupView(rootView);
        ListView lvTableData = (ListView) rootView.findViewById(R.id.list_data);
        // The adapter starts with no rows and gets them later from onLoadData. initDataLazy
        // configures this same adapter, so setupView must run before it.
        mAdapter = new KpiTableAdapter(getSafeContext(), null);
        lvTableData.setAdapter(mAdapter);
        mTvDataUpdateTimeTip = (TextView) rootView.findViewById(R.id.tv_data_update_time_tip);
        mFlDataUpdateTimeTip = (FrameLayout) rootView.findViewById(R.id.fl_data_update_time_tip);
        mKpiProgressFilterTypeView = (KpiProgressFilterTypeView) rootView.findViewById(R.id.task_main_header);
        lvTableData.setOnItemClickListener(new AbstractItemClickListener() {
            @Override
            public void onItemClicked(AdapterView<?> parent, View view, int position, long id) {
                // The row object comes from the adapter. Null rows and rows without hasSubPage
                // ignore the tap.
                ManagerListShowData managerListShowData = (ManagerListShowData) parent
                        .getAdapter().getItem(position);
                if (managerListShowData != null && managerListShowData.hasSubPage) {
                    // Business data opens a plain KPI detail, while merchant business info opens a
                    // station-scoped detail built from mGasStationId.
                    if (mType == TableListFragment.TYPE_BUSINESS_DATA) {
                        if (null == mTableListFilterWidget) {
                            return;
                        }
                        KpiDetailActivity.start(getActivity(),
                                mTableListFilterWidget.buildKpiDetailData(managerListShowData));
                    } else if (mType == TableListFragment.TYPE_MERCHANT_BUSINESS_INFO) {
                        KpiDetailExtraData data = mTableListFilterWidget.buildKpiInfoData(managerListShowData);
                        // mGasStationId can still be GS_ID_IGNORE when the one-argument factory
                        // created this fragment.
                        KpiDetailActivity.startForGasStation(getActivity(), mGasStationId, data);
                    }
                }
            }
        });
    }

    @Override
    protected void initDataLazy() {
        // newInstance always sets the arguments; the defaults only apply when a key is missing.
        Bundle bundle = getArguments();
        mType = bundle.getInt(ARGS_TYPE, TYPE_MERCHANT_BUSINESS_INFO);
        mGasStationId = bundle.getLong(ARGS_GS_ID, GS_ID_IGNORE);
        mPresenter = new TableListPresenter(this);

        if (mType == TYPE_MERCHANT_BUSINESS_INFO) {
            mAdapter.addVisibleKpi(ManagerKpiType.PAY_CNT.name());
            mTvDataUpdateTimeTip.setText(R.string.gs_real_time_data_tip);
        } else if (mType == TYPE_MERCHANT_USER_BEHAVIOR_INFO) {
            mAdapter.addVisibleKpi(ManagerKpiType.GS_BROWSE_PV.name());
            mTvDataUpdateTimeTip.setText(R.string.gs_user_behavior_data_tip);
        } else if (mType == TYPE_MERCHANT_BEHAVIOR_INFO) {
            mAdapter.addVisibleKpi(ManagerKpiType.SEND_COUPON_CNT.name());
            mAdapter.addVisibleKpi(ManagerKpiType.RECOMMEND_OPEN_ACCOUNT_CNT.name());
            mAdapter.setColumnVisibility(true, false, false);
            mTvDataUpdateTimeTip.setText(R.string.gs_not_real_time_data_tip);
        } else if (mType == TYPE_BUSINESS_DATA) {
            mAdapter.setTitles(getString(R.string.gs_kpi_name), getString(R.string.gs_kpi_value),
                    getString(R.string.gs_kpi_contrast_value), getString(R.string.gs_kpi_contrast_ratio));
            mAdapter.addVisibleKpi(ManagerKpiType.PAY_CNT.name());
            // Gross rate appears as either the practical or the regular KPI, depending on the user
            // kind reported by ManagerKpiGroups.
            if (ManagerKpiGroups.isVirtualManagerUser()) {
                mAdapter.addVisibleKpi(ManagerKpiType.PRACTICAL_GROSS_RATE.name());
            } else {
                mAdapter.addVisibleKpi(ManagerKpiType.GROSS_RATE.name());
            }
            mAdapter.addVisibleKpi(ManagerKpiType.ONLINE_GAS_STATION_COUNT.name());
            mAdapter.addVisibleKpi(ManagerKpiType.ALL_USER_COUNT.name());
            mTvDataUpdateTimeTip.setText(R.string.gs_manage_data_tip);
        } else if (mType == TYPE_PROCESS_DATA) {
            mAdapter.setTitles(getString(R.string.gs_kpi_name), getString(R.string.gs_kpi_value),
                    getString(R.string.gs_kpi_contrast_value), getString(R.string.gs_kpi_contrast_ratio));
            mAdapter.addVisibleKpi(ManagerKpiType.VALID_VISIT_COUNT.name());
            mAdapter.addVisibleKpi(ManagerKpiType.ACCOMPANY_VISIT_COUNT.name());
            mAdapter.addVisibleKpi(ManagerKpiType.VALID_VISIT_GAS_STATION_COUNT.name());
            // Process data shows no update-time tip at all, because the whole frame is hidden.
            mFlDataUpdateTimeTip.setVisibility(View.GONE);
        }
        // The controller is built only after the adapter is configured, so the rows that reload
        // eventually returns meet the final column setup.
        mTableListFilterWidget = new KpiFilterController(mType,
                mKpiProgressFilterTypeView, this, mPresenter, mGasStationId);
        mTableListFilterWidget.reload();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Activity results reach the filter controller only after initDataLazy has created it.
        if (mTableListFilterWidget != null) {
            mTableListFilterWidget.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onDestroy() {
        // The presenter only exists if initDataLazy ran. Its work is cancelled before the fragment
        // is destroyed.
        if (mPresenter != null) {
            mPresenter.cancelAll();
        }
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        mContext = null;
        super.onDetach();
    }

    @Override
    public void showToast(String msg) {
        MessageToastFactory.getInstance().show(msg);
    }
}
