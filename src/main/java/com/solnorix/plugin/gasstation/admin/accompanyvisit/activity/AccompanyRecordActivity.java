/*
 * Shows a pull-to-refresh list of accompany-visit records filtered by search keyword, status
 * choice and date. Each filter change stores its value in a field and calls loadRecords, which
 * hands all three filters to the presenter. The presenter restarts at page one and answers through
 * the VisitDataView methods, which fill the adapter and close the list's header or footer refresh.
 * Pulling the footer asks the presenter for the next page with the filters it already holds.
 * onDestroy detaches the presenter so replies that arrive later are dropped.
 */
package com.solnorix.plugin.gasstation.admin.accompanyvisit.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.activity.GasSingleChoiceListActivity;
import com.solnorix.plugin.gasstation.admin.accompanyvisit.presenter.AccompanyRecordPresenter;
import com.solnorix.plugin.gasstation.admin.visit.adapter.AccompanyRecordAdapter;
import com.solnorix.plugin.gasstation.admin.visit.contract.VisitDataView;
import com.solnorix.plugin.gasstation.admin.visit.model.AccompanyRecord;
import com.solnorix.plugin.gasstation.admin.visit.model.ValidAccompanyStatus;
import com.solnorix.plugin.gasstation.widget.DateSelectDialog;
import com.solnorix.plugin.gasstation.widget.SearchView;
import com.solnorix.plugincommons.app.BaseActivity;
import com.solnorix.swipemenulistview.OnFooterRefreshListener;
import com.solnorix.swipemenulistview.OnHeaderRefreshListener;
import com.solnorix.swipemenulistview.SwipeMenuListView;

import java.util.ArrayList;
import java.util.List;

public class AccompanyRecordActivity extends BaseActivity implements VisitDataView<AccompanyRecord> {
    /**
     * Request codes for results routed back to onActivityResult; they only need to differ from
     * each other so the switch there can tell the two results apart.
     */
    private static final int REQ_ADD_ACCOMPANY_VISIT_RECORDS = 2000;
    private static final int REQ_VISIT_ALL = 1002 + 2;
    private TextView dateView;
    private TextView visitAllView;
    private SearchView searchView;
    private SwipeMenuListView listView;
    private TextView noDataView;
    private AccompanyRecordPresenter presenter;
    private AccompanyRecordAdapter adapter;
    /**
     * Status filter sent to the presenter; it stays -1 until a picked label maps to a
     * ValidAccompanyStatus, and it keeps its last code if a later label maps to nothing.
     */
    private int status = -1;
    /**
     * Starts null and becomes an empty string once the search is cleared; both are passed to the
     * presenter as they stand.
     */
    private String keyword;
    /**
     * Null while no date is picked, and set back to null by the dialog's reset.
     */
    private String date;
    private DateSelectDialog dateDialog;

    public static void start(Activity context) {
        context.startActivity(new Intent(context, AccompanyRecordActivity.class));
    }

    /**
     * Every reload sends the full current filter set, so changing one filter never drops the
     * others.
     */
    private void loadRecords() {
        presenter.load(keyword, status, date);
    }

    @Override
    public void enableRefreshFooter(boolean enable) {
        listView.setRefreshFooterEnable(enable);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_gas_accompany_record_list;
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.title_gas_accompany;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled picks and screens closed without a result leave the list and filters untouched.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQ_VISIT_ALL:
                if (data == null) {
                    return;
                }
                // The picked label is shown as is, and only turned into a status code when
                // ValidAccompanyStatus recognizes it.
                String item = data.getStringExtra("item");
                visitAllView.setText(item);
                ValidAccompanyStatus visitAllEnum = ValidAccompanyStatus.valueOfStatus(item);
                if (visitAllEnum != null) {
                    status = visitAllEnum.getCode();
                }
                // falls through: reload with the chosen status
            case REQ_ADD_ACCOMPANY_VISIT_RECORDS:
                // Reached both after a new status pick and after a record was added, so either
                // case refreshes from page one.
                loadRecords();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this the presenter drops replies instead of touching the views of a destroyed
        // screen.
        presenter.detach();
    }

    @Override
    protected void registerListeners() {
        super.registerListeners();

        listView.setOnHeaderRefreshListener(new OnHeaderRefreshListener() {

            @Override
            public void onHeaderRefresh() {
                loadRecords();
            }
        });
        listView.setOnFooterRefreshListener(new OnFooterRefreshListener() {
            @Override
            public void onFooterRefresh() {
                presenter.loadMore();
            }
        });
        searchView.setOnSearchListener(new SearchView.SearchListener() {
            @Override
            public void onSearch(String content) {
                keyword = content;
                loadRecords();
            }

            @Override
            public void onClear() {
                keyword = "";
                loadRecords();
            }

            @Override
            public void onCancel() {
            }
        });
        dateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog and its listeners are built on the first tap and reused, so the
                // date-selected and reset handlers are registered only once.
                if (dateDialog == null) {
                    dateDialog = new DateSelectDialog(AccompanyRecordActivity.this);
                    dateDialog.setDateListener(new DateSelectDialog.OnDateSelectedListener() {
                        @Override
                        public void onDateSelected(String date) {
                            AccompanyRecordActivity.this.date = date;
                            dateView.setText(AccompanyRecordActivity.this.date);
                            loadRecords();
                        }
                    });
                    dateDialog.setResetListener(new DateSelectDialog.OnResetListener() {
                        @Override
                        public void onReset() {
                            AccompanyRecordActivity.this.date = null;
                            dateView.setText(getString(R.string.label_gas_accompany_date));
                            loadRecords();
                        }
                    });
                }
                // Stops repeated taps from showing the already open dialog again.
                if (!dateDialog.isShowing()) {
                    dateDialog.show();
                }
            }
        });
        visitAllView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picked label comes back to onActivityResult under REQ_VISIT_ALL with the key
                // "item".
                GasSingleChoiceListActivity.start(AccompanyRecordActivity.this,
                        "",
                        getResources().getStringArray(R.array.gs_valid_accompany),
                        -1,
                        REQ_VISIT_ALL);
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // the list's header view occupies position 0
                AccompanyRecord record = (AccompanyRecord) adapter.getItem(position - 1);
                // With the header at position 0, a tap on the first record (position 1) reads
                // adapter item 0.
                AccompanyVisitDetailActivity.start(AccompanyRecordActivity.this, record.id, record.gasStationName);
            }
        });
    }

    @Override
    protected void setupView() {
        super.setupView();

        dateView = (TextView) findViewById(R.id.tv_accompany_date);
        visitAllView = (TextView) findViewById(R.id.tv_visit_all);
        searchView = (SearchView) findViewById(R.id.search_view);
        listView = (SwipeMenuListView) findViewById(R.id.lv_gas_accompany_record);
        noDataView = (TextView) findViewById(R.id.tv_no_data);
        // The presenter and adapter must exist before loadRecords, since the presenter's callbacks
        // write into the adapter and list; the first load runs with keyword null, status -1 and
        // date null.
        presenter = new AccompanyRecordPresenter(this);
        adapter = new AccompanyRecordAdapter(this, new ArrayList<AccompanyRecord>());
        listView.setAdapter(adapter);
        loadRecords();
    }

    @Override
    public void showEmptyView(boolean isEmpty) {
        noDataView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showRefreshHeaderView() {
        listView.showRefreshHeader();
    }

    /**
     * Next pages are appended to the rows already shown, then the footer spinner is closed.
     */
    @Override
    public void updateLoadMoreList(List<AccompanyRecord> data) {
        adapter.appendData(data);
        listView.onFooterRefreshComplete();
    }

    @Override
    public void updateRefreshList(List<AccompanyRecord> data) {
        // A page-one result replaces all rows, so a filter change never mixes old and new records.
        adapter.setData(data);
        listView.onHeaderRefreshComplete();
    }
}
