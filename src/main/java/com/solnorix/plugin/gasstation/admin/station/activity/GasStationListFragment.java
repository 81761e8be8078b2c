/*
 * Shows a paged list of gas stations that GasStationListPresenter fills in by calling back through
 * the ResponseView methods at the end of the class. The "mine" search range sets the boolean
 * passed to every setFilter call, and it is the only range in which rows react to clicks; the
 * "all" range hides the grading info. search() runs only between onCreateView and onDestroyView.
 * It stores the keyword and a copy of the states, so pull-to-refresh repeats the last filter.
 * Pulling the footer asks the presenter for the next page, which the adapter appends.
 */
package com.solnorix.plugin.gasstation.admin.station.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.station.adapter.GasStationSimpleListAdapter;
import com.solnorix.plugin.gasstation.admin.station.contract.GasStationListPresenter;
import com.solnorix.plugin.gasstation.admin.station.model.GasStationItem;
import com.solnorix.plugin.gasstation.admin.station.model.GsLabelExtra;
import com.solnorix.plugin.gasstation.admin.station.view.ResponseView;
import com.solnorix.swipemenulistview.OnFooterRefreshListener;
import com.solnorix.swipemenulistview.OnHeaderRefreshListener;
import com.solnorix.swipemenulistview.SwipeMenuListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GasStationListFragment extends Fragment implements ResponseView<GasStationItem> {

    /**
     * The first two are argument keys; the last two are the values compared with mSearchRange.
     */
    public static final String INTENT_SEARCH_RANGE = "INTENT_SEARCH_RANGE";
    public static final String INTENT_DEFAULT_STATION_STATUS = "INTENT_DEFAULT_STATION_STATUS";
    public static final String INTENT_SEARCH_RANGE_ALL = "INTENT_SEARCH_RANGE_ALL";
    public static final String INTENT_SEARCH_RANGE_MINE = "INTENT_SEARCH_RANGE_MINE";

    /**
     * Holds a private copy made in search(), or null, and passes it to every setFilter call.
     */
    private int[] mStationStates;
    private String mSearchRange;
    private String mKeyWord = "";

    private View mRootView;
    private SwipeMenuListView mGasStationListView;
    private TextView mTvNoData;
    private GasStationSimpleListAdapter mGasStationSimpleListAdapter;
    private GasStationListPresenter mGasStationListPresenter;
    private OnItemSelectListener mListener;
    /**
     * Set in onCreateView and cleared in onDestroyView; search() does nothing while it is false.
     */
    private boolean mIsViewCreated;

    public static GasStationListFragment newInstance(String searchRange,
                                                     int[] startOptionStationStates) {
        GasStationListFragment fragment = new GasStationListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(INTENT_SEARCH_RANGE, searchRange);
        bundle.putIntArray(INTENT_DEFAULT_STATION_STATUS, startOptionStationStates);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * With no arguments, both fields stay null. A null range equals neither range constant, so
     * setFilter gets false and item clicks do nothing.
     */
    private void getIntentData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mSearchRange = bundle.getString(INTENT_SEARCH_RANGE);
            mStationStates = bundle.getIntArray(INTENT_DEFAULT_STATION_STATUS);
        }
    }

    /**
     * Returns early when the fragment has no activity, and then no adapter is created or set on
     * the list.
     */
    private void initData() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        mGasStationSimpleListAdapter = new GasStationSimpleListAdapter(activity,
                new ArrayList<GasStationItem>());
        // Only the "all" range hides grading info; the "mine" range and a missing range keep it.
        if (INTENT_SEARCH_RANGE_ALL.equals(mSearchRange)) {
            mGasStationSimpleListAdapter.hideGradingInfo();
        }
        mGasStationListView.setAdapter(mGasStationSimpleListAdapter);
    }

    private void initView(View view) {
        mGasStationListView = (SwipeMenuListView) view.findViewById(R.id.lv_gas_station);
        mTvNoData = (TextView) view.findViewById(R.id.tv_no_data);
        mGasStationListView.setOnHeaderRefreshListener(new OnHeaderRefreshListener() {
            @Override
            public void onHeaderRefresh() {
                // Pull-to-refresh reruns the presenter filter with the last stored keyword and
                // states rather than reading new input.
                if (INTENT_SEARCH_RANGE_MINE.equals(mSearchRange)) {
                    mGasStationListPresenter.setFilter(true, mKeyWord, mStationStates);
                } else {
                    mGasStationListPresenter.setFilter(false, mKeyWord, mStationStates);
                }
            }
        });

        mGasStationListView.setOnFooterRefreshListener(new OnFooterRefreshListener() {
            @Override
            public void onFooterRefresh() {
                mGasStationListPresenter.loadNextPage();
            }
        });

        mGasStationListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter index is one less than the clicked position, so clicking position 1
                // reads adapter item 0.
                GasStationItem gasStation = (GasStationItem) mGasStationSimpleListAdapter.getItem(position - 1);
                // Rows are clickable only in the "mine" range. A registered listener receives the
                // item instead of the details screen being opened.
                if (null != gasStation && INTENT_SEARCH_RANGE_MINE.equals(mSearchRange)) {
                    if (mListener == null) {
                        GasStationDetailsActivity.start(
                                getActivity(),
                                new GsLabelExtra(gasStation.labels, gasStation.highRiskStatus),
                                gasStation.id,
                                gasStation.gasStationName,
                                gasStation.statusName,
                                gasStation.status
                        );
                    } else {
                        mListener.onItemSelect(gasStation);
                    }
                }
            }
        });
    }

    @Override
    public void enableRefreshFooter(boolean enable) {
        mGasStationListView.setRefreshFooterEnable(enable);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The inflated root is kept and reused when the view is created again, so the same widgets
        // are bound again; the arguments are read only with the first root, so a re-created view
        // keeps the last search's states.
        if (mRootView == null) {
            getIntentData();
            mRootView = inflater.inflate(R.layout.fragment_gas_station_list, container, false);
        }
        // A new presenter is created and bound to this fragment each time the view is created,
        // even when the root view is reused.
        mGasStationListPresenter = new GasStationListPresenter(this);
        initView(mRootView);
        initData();
        mIsViewCreated = true;

        // The reused root may still be attached to the parent it had before, and it must be
        // detached before it can be returned to a new container.
        ViewGroup parent = (ViewGroup) mRootView.getParent();
        if (parent != null) {
            parent.removeView(mRootView);
        }
        // Starts the first load with the stored keyword, which is "" on the first creation, and
        // the stored states.
        search(mKeyWord, mStationStates);
        return mRootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is detached only when the fragment itself is destroyed, not when its view
        // is destroyed.
        mGasStationListPresenter.detachView();
    }

    @Override
    public void onDestroyView() {
        mIsViewCreated = false;
        super.onDestroyView();
    }

    /**
     * 按名称搜索加油站
     */
    public void search(String keyWord, int[] states) {
        // A call made before the view exists returns here and stores nothing, so that keyword and
        // those states are lost.
        if (!mIsViewCreated) {
            return;
        }
        showEmptyView(false);
        if (states == null) {
            mStationStates = null;
        } else {
            // The states are copied, so later changes to the caller's array do not affect
            // refreshes.
            mStationStates = Arrays.copyOf(states, states.length);
        }
        mKeyWord = keyWord;
        if (INTENT_SEARCH_RANGE_MINE.equals(mSearchRange)) {
            mGasStationListPresenter.setFilter(true, mKeyWord, mStationStates);
        } else {
            mGasStationListPresenter.setFilter(false, mKeyWord, mStationStates);
        }
    }

    public void setListener(OnItemSelectListener listener) {
        this.mListener = listener;
    }

    @Override
    public void showEmptyView(boolean show) {
        mTvNoData.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showRefreshHeaderView() {
        mGasStationListView.startHeaderRefresh();
    }

    @Override
    public void updateLoadMoreList(List<GasStationItem> loadMoreList) {
        // Appends the next page and ends the footer spinner, while updateRefreshList replaces all
        // rows and ends the header spinner.
        mGasStationSimpleListAdapter.addItems(loadMoreList);
        mGasStationListView.stopFooterRefresh();
    }

    @Override
    public void updateRefreshList(List<GasStationItem> refreshList) {
        mGasStationSimpleListAdapter.setData(refreshList);
        mGasStationListView.stopHeaderRefresh();
    }

    public interface OnItemSelectListener {
        void onItemSelect(GasStationItem item);
    }
}
