/*
 * Lists road info records filtered by an audit status and a keyword through
 * StationApplyListPresenter, which answers through the GsRoadRecordView callbacks. The title bar's
 * right button opens a single-choice status list under request code 1004, and a different choice
 * reloads the list. Search and clear reload with the current status. onResume reloads on every
 * return except the first, because setupView has already started the first search. The floating
 * button opens a new application, and tapping a row opens that record by id.
 */
package com.solnorix.plugin.gasstation.admin.station.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.activity.GasSingleChoiceListActivity;
import com.solnorix.plugin.gasstation.admin.station.contract.StationApplyListPresenter;
import com.solnorix.plugin.gasstation.admin.station.road.GsRoadRecord;
import com.solnorix.plugin.gasstation.admin.station.road.RoadInfoRecordsAdapter;
import com.solnorix.plugin.gasstation.admin.station.road.typeconfig.AuditStatus;
import com.solnorix.plugin.gasstation.admin.station.view.GsRoadRecordView;
import com.solnorix.plugin.gasstation.utils.clickshake.OnWLClickListener;
import com.solnorix.plugin.gasstation.widget.SearchView;
import com.solnorix.plugincommons.app.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 道路资料记录
 */
public class GasStationRoadInfoRecordActivity extends BaseActivity implements GsRoadRecordView {

    private SearchView searchView;
    private FloatingActionButton addButton;
    private StationApplyListPresenter presenter;

    private RoadInfoRecordsAdapter adapter;

    /**
     * Set to AuditStatus.ALL in initView and changed only by a status picked in onActivityResult.
     */
    private int statusKey;
    /**
     * Stays null until the user searches or clears, so the first search passes a null keyword.
     */
    private String keyWord;
    /**
     * Makes onResume skip its reload once, after the search that setupView starts.
     */
    private boolean isFirstLoad = true;

    @Override
    protected int getContentViewLayout() {
        return R.layout.gs_road_info_records;
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.gs_station_road_info;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1004 is the request code passed in onRightBtnClick. The returned "item" string is the
        // chosen description, which is mapped back to its status.
        if (1004 == requestCode &&
                Activity.RESULT_OK == resultCode) {
            String item = data.getStringExtra("item");
            AuditStatus status = AuditStatus.getByDesc(item);
            // Picking the status that is already active changes nothing and triggers no reload.
            if (status.getKey() != statusKey) {
                statusKey = status.getKey();
                mTitleBarWidget.setRightBtnText(item);
                loadRecords(statusKey, keyWord);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.cancelAll();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!isFirstLoad) {
            loadRecords(statusKey, keyWord);
        }
        isFirstLoad = false;
    }

    @Override
    public void onRightBtnClick(View v) {
        super.onRightBtnClick(v);
        String[] items = AuditStatus.getDescArray();

        GasSingleChoiceListActivity.start(this, getString(R.string.gas_reviewed_status_title), items, -1,
                1004);
    }

    @Override
    public void showRoadRecords(boolean isRefresh, List<GsRoadRecord> records) {
        // A refresh replaces all rows, and any other result appends to them.
        if (isRefresh) {
            adapter.setNewData(records);
        } else {
            adapter.addData(records);
        }
    }

    @Override
    public void showEmpty() {
        // The presenter's callbacks map onto the adapter's load-more states: showEmpty marks
        // loading as failed, onRefresh as complete, and onLoadMore as ended.
        adapter.loadMoreFail();
    }

    @Override
    public void onRefresh() {
        adapter.loadMoreComplete();
    }

    @Override
    public void onLoadMore() {
        adapter.loadMoreEnd();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected void registerListeners() {
        super.registerListeners();
        searchView.setOnSearchListener(new SearchView.SearchListener() {
            @Override
            public void onSearch(String text) {
                // All spaces are removed and null becomes "", so " ab c " is searched as "abc".
                keyWord = text == null ? "" : text.replaceAll(" ", "");
                hideKeyboard();
                loadRecords(statusKey, keyWord);
            }

            //收起键盘
            @Override
            public void onClear() {
                // Clearing resets the keyword to "" and reloads with the current status.
                keyWord = "";
                hideKeyboard();
                loadRecords(statusKey, keyWord);
            }

            @Override
            public void onCancel() {
            }
        });
        addButton.setOnClickListener(new OnWLClickListener() {
            @Override
            public void onViewClicked(View view) {
                RoadApplyActivityActivity.launch(getActivity());
            }
        });
    }

    private void loadRecords(int statusKey, String keyWord) {
        presenter.search(statusKey, keyWord);
    }

    private void hideKeyboard() {
        //隐藏键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard through the search view's window token.
        imm.hideSoftInputFromWindow(searchView.getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    protected void setupView() {
        super.setupView();
        this.initView();
        // The presenter is created after initView, so statusKey already holds the ALL key when the
        // first search starts.
        presenter = new StationApplyListPresenter(this);
        presenter.search(statusKey, keyWord);
    }

    public void initView() {
        //default status
        mTitleBarWidget.setRightBtnText(AuditStatus.ALL.getDesc());
        this.statusKey = AuditStatus.ALL.getKey();
        mTitleBarWidget.setRightBtnVisibility(View.VISIBLE);
        searchView = (SearchView) findViewById(R.id.search_view);
        addButton = (FloatingActionButton) findViewById(R.id.fab_add);

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        adapter = new RoadInfoRecordsAdapter(new ArrayList<GsRoadRecord>());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        DividerItemDecoration divider = new DividerItemDecoration(getActivity(),
                DividerItemDecoration.VERTICAL);
        divider.setDrawable(
                getResources().getDrawable(R.drawable.diver_item));
        recyclerView.addItemDecoration(divider);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the row from the activity's adapter field rather than from the callback's
                // adapter parameter.
                GsRoadRecord item = (GsRoadRecord) GasStationRoadInfoRecordActivity.this.adapter.getItem(position);
                RoadApplyActivityActivity.launchWithId(getActivity(), item.id);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // When the adapter asks for more rows, this calls presenter.refresh(); the reply
                // arrives through showRoadRecords.
                presenter.refresh();
            }
        }, recyclerView);
        // The adapter shows this inflated layout whenever it has no rows.
        adapter.setEmptyView(View.inflate(getActivity(), R.layout.list_empty_layout, null));
    }
}
