/*
 * A lazily initialised fragment that shows a table of KPI rows in a ListView. setupView creates
 * the adapter and finds the views. initDataLazy then reads the type and station id arguments and
 * creates the presenter. For the business-data type it also fills in the column headers and four
 * KPI types before building the filter widget that drives the presenter. The presenter reports
 * back through the ManagementListView callbacks, which feed the adapter or the filter widget. The
 * host context is kept between onAttach and onDetach and handed to the adapter through
 * getSafeContext.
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
import com.solnorix.plugin.gasstation.admin.home.taskprogress.config.GrossRateConfig;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.activity.KpiDetailActivity;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.adapter.ManagerListAdapter;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.presenter.TaskProgressPresenter;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.bean.ManagerKpiType;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.bean.ManagerListShowData;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.bean.TaskProgressZoneInfo;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.view.ManagementListView;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.wigdet.KpiProgressFilterTypeView;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.wigdet.TableListFilterWidget;
import com.solnorix.plugin.gasstation.utils.listener.ItemClickListener;
import com.solnorix.plugincommons.fragment.BaseLazyFragment;
import com.solnorix.widget.toast.ToastManager;

import java.util.List;

public class ManagementListFragment extends BaseLazyFragment implements ManagerListAdapter.SafeContextProvider, ManagementListView {

    /**
     * This is the default when the type argument is missing. Only this type gets headers and KPI
     * rows, forwards show-more requests, and opens detail pages on row clicks.
     */
    public static final int TYPE_BUSINESS_DATA = 3;
    private static final String ARGS_TYPE = "type";
    private static final String ARGS_GS_ID = "";
    /**
     * Stands for no specific station. It is stored when newInstance gets no id and is read back as
     * the default when the argument is absent.
     */
    private static final long GS_ID_IGNORE = -1;

    private int mType;
    private long mGasStationId;
    /**
     * Non-null only between onAttach and onDetach.
     */
    private Context mContext;
    private ManagerListAdapter mAdapter;
    private KpiProgressFilterTypeView mKpiProgressFilterTypeView;
    private TextView mTvDataUpdateTimeTip;
    private FrameLayout mFlDataUpdateTimeTip;
    private TaskProgressPresenter mPresenter;
    private TableListFilterWidget mTableListFilterWidget;

    public static ManagementListFragment newInstance(int type) {
        return newInstance(type, GS_ID_IGNORE);
    }

    public static ManagementListFragment newInstance(int type, long gasStationId) {
        ManagementListFragment fragment = new ManagementListFragment();
        Bundle args = new Bundle();
        args.putInt(ARGS_TYPE, type);
        args.putLong(ARGS_GS_ID, gasStationId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentViewLayout() {
        return R.layout.fragment_table_list;
    }

    @Override
    public Context getSafeContext() {
        // Returns null before onAttach or after onDetach. The adapter receives this value when it
        // is created in setupView.
        return this.mContext;
    }

    @Override
    protected void initDataLazy() {
        Bundle arguments = this.getArguments();
        mType = arguments.getInt(ARGS_TYPE, TYPE_BUSINESS_DATA);
        mGasStationId = arguments.getLong(ARGS_GS_ID, GS_ID_IGNORE);
        // Created with this fragment as its view. It is detached in onDestroy.
        mPresenter = new TaskProgressPresenter(this);
        if (mType == TYPE_BUSINESS_DATA) {
            mAdapter.setHeader(getString(R.string.gs_kpi_name),
                    getString(R.string.gs_kpi_value),
                    getString(R.string.gs_kpi_contrast_value),
                    getString(R.string.gs_kpi_contrast_ratio));
            mAdapter.addKpiType(ManagerKpiType.PAY_CNT.name());
            // The gross-rate variant is read from the config once, here. Changing the config later
            // does not replace the KPI type already added.
            mAdapter.addKpiType(GrossRateConfig.isPracticalGrossRateEnabled()
                    ? ManagerKpiType.PRACTICAL_GROSS_RATE.name()
                    : ManagerKpiType.GROSS_RATE.name());
            mAdapter.addKpiType(ManagerKpiType.ONLINE_GAS_STATION_COUNT.name());
            mAdapter.addKpiType(ManagerKpiType.ALL_USER_COUNT.name());
            mTvDataUpdateTimeTip.setText(R.string.gs_manage_data_tip);
        }

        // The widget gets the type, the header filter view, this fragment, the presenter and the
        // station id. init must follow construction before the widget is used.
        mTableListFilterWidget = new TableListFilterWidget(
                mType,
                mKpiProgressFilterTypeView,
                this,
                mPresenter,
                mGasStationId
        );
        mTableListFilterWidget.init();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The widget exists only after initDataLazy, so results that arrive earlier are dropped.
        if (mTableListFilterWidget != null) {
            mTableListFilterWidget.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onShowMore(int type) {
        // Show-more is forwarded only for the business type and only once the widget exists.
        if (mType == TYPE_BUSINESS_DATA && mTableListFilterWidget != null) {
            mTableListFilterWidget.onShowMore(type);
        }
    }

    @Override
    public void onLoadData(List<ManagerListShowData> datas) {
        // Replaces all rows and then reveals the update-time tip, which holds the text set in
        // initDataLazy for the business type.
        mAdapter.setData(datas);
        mTvDataUpdateTimeTip.setVisibility(View.VISIBLE);
    }


    @Override
    public void onAddData(List<ManagerListShowData> datas, int type) {
        if (mAdapter != null) {
            // Adds rows for the given type without touching the other rows. The call is skipped if
            // setupView has not created the adapter yet.
            mAdapter.appendData(datas, type);
        }
    }

    @Override
    public void onLoadZoneIds(TaskProgressZoneInfo zoneInf) {
        // Zone info that arrives before the widget exists is discarded rather than stored.
        if (mTableListFilterWidget == null) {
            return;
        }
        mTableListFilterWidget.setZoneInfo(zoneInf);
    }

    @Override
    public void onLoadSalemans(List<SalesmanInfo> salesmen) {
        // Salesman lists that arrive before the widget exists are discarded in the same way.
        if (mTableListFilterWidget == null) {
            return;
        }
        mTableListFilterWidget.setSalesmen(salesmen);
    }

    @Override
    public void showToast(String tipText) {
        ToastManager.getInstance().show(tipText);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public void onDetach() {
        // Cleared so that getSafeContext stops returning a context the fragment is no longer
        // attached to.
        this.mContext = null;
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        // The presenter is null if initDataLazy never ran. Detaching it keeps it from calling back
        // into a destroyed fragment.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    protected void setupView(View view) {
        super.setupView(view);
        ListView mListData = view.findViewById(R.id.list_data);
        // getSafeContext is used here, so setupView must run after onAttach for the adapter to get
        // a non-null context.
        mAdapter = new ManagerListAdapter(getSafeContext(), this, null);
        mListData.setAdapter(mAdapter);
        mTvDataUpdateTimeTip = view.findViewById(R.id.tv_data_update_time_tip);
        mFlDataUpdateTimeTip = view.findViewById(R.id.fl_data_update_time_tip);
        mKpiProgressFilterTypeView = view.findViewById(R.id.task_main_header);
        mListData.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClicked(AdapterView<?> parent, View view, int position, long id) {
                // The row is read from the list's own adapter at the clicked position, so a null
                // item is possible and is checked next.
                ManagerListShowData showData =
                        (ManagerListShowData) parent.getAdapter().getItem(position);
                // A detail page opens only for rows marked as having one, in the business type,
                // with its parameters built by the filter widget from that row.
                if (showData != null && showData.hasSubPage && mType == TYPE_BUSINESS_DATA
                        && mTableListFilterWidget != null) {
                    KpiDetailActivity.start(getActivity(),
                            mTableListFilterWidget.buildDetailParams(showData));
                }
            }
        });
    }
}
