/*
 * Shows a searchable, pull-to-refresh list of business opportunities and serves as the DataView
 * that BusinessOpportunityListPresenter is constructed with. Search, clear, a header pull, resume
 * and a successful return from adding all become presenter.search calls, and a footer pull becomes
 * presenter.loadNextPage. The DataView methods stop the list's refresh indicators and either
 * replace or extend the adapter's data. The keyword field is the shared state: it is passed to
 * every search, so the last submitted text stays in force until it is cleared.
 */
package com.solnorix.plugin.gasstation.admin.business.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.activity.GasBaseActivity;
import com.solnorix.plugin.gasstation.admin.business.adapter.BusinessOpportunityListAdapter;
import com.solnorix.plugin.gasstation.admin.business.model.BusinessOpportunityItem;
import com.solnorix.plugin.gasstation.admin.business.view.DataView;
import com.solnorix.plugin.gasstation.admin.business.presenter.BusinessOpportunityListPresenter;
import com.solnorix.plugin.gasstation.admin.home.userinfo.model.Permission;
import com.solnorix.plugin.gasstation.crm.CrmUserManager;
import com.solnorix.plugin.gasstation.widget.SearchView;
import com.solnorix.swipemenulistview.OnFooterRefreshListener;
import com.solnorix.swipemenulistview.OnHeaderRefreshListener;
import com.solnorix.swipemenulistview.SwipeMenuListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 商机列表
 */
public class BusinessOpportunityListActivity extends GasBaseActivity
        implements DataView<BusinessOpportunityItem> {

    private SearchView searchView;
    private SwipeMenuListView listView;
    private TextView emptyView;
    private Button addButton;

    private BusinessOpportunityListAdapter adapter;
    private BusinessOpportunityListPresenter presenter;
    /**
     * Current search text, starting empty; it is reused by the searches from onResume and the
     * header pull, so a filter survives leaving and returning to the screen.
     */
    private String keyword = "";

    /**
     * 重置搜索结果
     */
    private void resetSearch() {
        // The keyword is cleared before the search, so this search and any later resume or pull
        // list everything again; the empty view is hidden before the search runs.
        keyword = "";
        showEmptyView(false);
        presenter.search(keyword);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, BusinessOpportunityListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void enableRefreshFooter(boolean enable) {
        listView.setRefreshFooterEnable(enable);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_business_opportunity_list;
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.gas_my_business_opportunity;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 is the request code the add button uses, so only a successful add clears the filter
        // and reloads; Android delivers this before onResume, which then searches again with the
        // now-empty keyword.
        if (1001 == requestCode && Activity.RESULT_OK == resultCode) {
            resetSearch();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detach();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.search(keyword);
    }

    @Override
    protected void registerListeners() {
        super.registerListeners();
        listView.setOnHeaderRefreshListener(new OnHeaderRefreshListener() {
            @Override
            public void onHeaderRefresh() {
                presenter.search(keyword);
            }
        });
        listView.setOnFooterRefreshListener(new OnFooterRefreshListener() {
            @Override
            public void onFooterRefresh() {
                // A footer pull asks the presenter for the next page instead of repeating the
                // search, so the keyword is not passed here.
                presenter.loadNextPage();
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The click position is reduced by one before the adapter lookup, so list position
                // 1 opens adapter item 0.
                BusinessOpportunityEditActivity.start(BusinessOpportunityListActivity.this,
                        (BusinessOpportunityItem) adapter.getItem(position - 1));
            }
        });
        searchView.setOnSearchListener(new SearchView.SearchListener() {
            @Override
            public void onClear() {
                resetSearch();
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onSearch(String keyword) {
                // Storing the text in the field, not only passing it on, keeps this search applied
                // for later header pulls and resumes.
                BusinessOpportunityListActivity.this.keyword = keyword;
                presenter.search(BusinessOpportunityListActivity.this.keyword);
            }
        });
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BusinessOpportunityListActivity.this,
                        BusinessOpportunityEditActivity.class);
                startActivityForResult(intent, 1001);
            }
        });
    }

    @Override
    protected void setupView() {
        super.setupView();
        searchView = (SearchView) findViewById(R.id.sv_search_view);
        listView = (SwipeMenuListView) findViewById(R.id.lv_search_result);
        emptyView = (TextView) findViewById(R.id.tv_no_data);
        addButton = (Button) findViewById(R.id.btn_add);
        // Without the OPPORTUNITY_GATHER permission the add button is hidden, so the user cannot
        // start the add flow from this screen.
        if (!CrmUserManager.hasPermission(Permission.OPPORTUNITY_GATHER)) {
            addButton.setVisibility(View.GONE);
        }

        presenter = new BusinessOpportunityListPresenter(BusinessOpportunityListActivity.this);
        adapter = new BusinessOpportunityListAdapter(BusinessOpportunityListActivity.this,
                new ArrayList<BusinessOpportunityItem>());
        listView.setAdapter(adapter);
        presenter.search(keyword);
    }

    @Override
    public void showEmptyView(boolean show) {
        emptyView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showRefreshHeaderView() {
        listView.showHeaderRefreshing();
    }

    @Override
    public void updateLoadMoreList(List<BusinessOpportunityItem> dataSet) {
        // Load-more results are appended to the rows already shown once the footer spinner has
        // been stopped.
        listView.stopFooterRefresh();
        adapter.addItems(dataSet);
    }

    @Override
    public void updateRefreshList(List<BusinessOpportunityItem> dataSet) {
        // A fresh result replaces the adapter's whole data set and scrolls back to the top when
        // there is at least one row.
        listView.stopHeaderRefresh();
        adapter.setData(dataSet);
        if (adapter.getCount() > 0) {
            listView.smoothScrollToPosition(0);
        }
    }

}
