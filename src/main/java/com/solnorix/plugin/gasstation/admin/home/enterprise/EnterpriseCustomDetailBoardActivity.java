/*
 * Shows a board for one company: its KPI rank and KPI item list for a chosen day, and a paged,
 * sortable consumption list. The activity owns the views and the two SortItem objects. An
 * EnterpriseDetailPresenter runs the requests and calls back through the EnterpriseDetailView
 * methods. The date starts as the day before today and changes through DatePickActivity, and each
 * change reloads both the KPI and consumption data. Sort header clicks hand sort items to the
 * presenter and restart paging from page 1, while load-more scrolling asks the presenter for the
 * next page.
 */
package com.solnorix.plugin.gasstation.admin.home.enterprise;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.activity.DatePickActivity;
import com.solnorix.plugin.gasstation.admin.home.enterprise.adapter.EntConsumeAdapter;
import com.solnorix.plugin.gasstation.admin.home.enterprise.adapter.EnterpriseKpiOrderAdapter;
import com.solnorix.plugin.gasstation.admin.home.enterprise.bean.EntConsumeBean;
import com.solnorix.plugin.gasstation.admin.home.enterprise.bean.EntKpiData;
import com.solnorix.plugin.gasstation.admin.home.enterprise.bean.EnterpriseKpiBean;
import com.solnorix.plugin.gasstation.admin.home.enterprise.bean.SortItem;
import com.solnorix.plugin.gasstation.admin.home.enterprise.presenter.EnterpriseDetailPresenter;
import com.solnorix.plugin.gasstation.admin.home.enterprise.view.EnterpriseDetailView;
import com.solnorix.plugin.gasstation.utils.clickshake.OnWLClickListener;
import com.solnorix.plugin.gasstation.utils.clickshake.OnWLItemClickListener;
import com.solnorix.plugin.gasstation.widget.WrapHeightListView;
import com.solnorix.plugincommons.app.BaseActivity;
import com.solnorix.utils.date.DateTimeUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 油企客户版详情页面(看板)
 */
public class EnterpriseCustomDetailBoardActivity extends BaseActivity implements EnterpriseDetailView {

    /**
     * Request code for the date picker; onActivityResult acts only on results carrying it.
     */
    private static final int RES_SELECT = 1008;
    /**
     * KPI list adapter; showKpiData clears it before each refill.
     */
    EnterpriseKpiOrderAdapter kpiAdapter;
    private EnterpriseDetailPresenter consumePresenter;
    private TextView dateView;
    private TextView rankView;
    private WrapHeightListView kpiListView;
    private TextView cityView;
    private TextView moneyView;
    private RecyclerView recyclerView;
    private EntConsumeAdapter consumeAdapter;
    /**
     * Company being shown, read from the "companyId" extra; it is -1 when the extra is missing,
     * and the presenter leaves that value out of its request parameters because it only sends
     * positive ids.
     */
    private long companyId;
    /**
     * Selected day as "yyyy-MM-dd"; it is sent with both the KPI and consumption requests and
     * passed on to the chart detail screen.
     */
    private String date;
    /**
     * These sort items are kept across clicks so each column remembers its direction; after
     * setSort the presenter holds these same objects, so flipping sortType here changes what it
     * sends next.
     */
    private final SortItem citySort = new SortItem(1, 2);
    private final SortItem moneySort = new SortItem(2, 2);

    /**
     * Starts the board for a company; companyName must be non-null, because setupView calls
     * length() on it to build the title.
     */
    public static void start(Activity from, long companyId, String companyName) {
        Intent starter = new Intent(from, EnterpriseCustomDetailBoardActivity.class);
        starter.putExtra("companyId", companyId);
        starter.putExtra("companyName", companyName);
        from.startActivity(starter);
    }

    private void readIntent(Intent intent) {
        companyId = intent.getLongExtra("companyId", -1);
    }

    /**
     * Reopens the picker on the current date, falling back to yesterday when date is empty; the
     * chosen value comes back through onActivityResult.
     */
    private void openDatePicker() {
        if (TextUtils.isEmpty(date)) {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DATE, -1);
            date = DateTimeUtil.format(calendar.getTime(), "yyyy-MM-dd");
        }

        Intent intent = new Intent(getActivity(), DatePickActivity.class);
        intent.putExtra("selectDate", date);
        startActivityForResult(intent, RES_SELECT);
    }

    private void bindViews() {
        dateView = findViewById(R.id.tv_board_date);
        rankView = findViewById(R.id.tv_kpi_index);
        kpiListView = findViewById(R.id.lv_enterprise_kpi);
        cityView = findViewById(R.id.gs_city);
        moneyView = findViewById(R.id.tv_money);
        recyclerView = findViewById(R.id.recyclerview);
    }

    /**
     * Reloads both areas for the current date; setCompanyAndDate must run before refresh because
     * fetchPage reads those fields, and refresh sends paging back to page 1.
     */
    private void loadData() {
        consumePresenter.loadKpiData(date, companyId);
        consumePresenter.setCompanyAndDate(companyId, date).refresh();
    }

    @Override
    public void showLoading() {
        // The presenter calls this when a page held fewer than 15 rows; it tells the adapter there
        // is nothing more to load.
        consumeAdapter.loadMoreEnd();
    }

    @Override
    public void showKpiData(EntKpiData kpiData) {
        // A positive rank shows the prefix, number and suffix together; a rank of zero or below
        // hides all three.
        if (kpiData.rank > 0) {
            findViewById(R.id.tv_kpi_index_prefix).setVisibility(View.VISIBLE);
            rankView.setVisibility(View.VISIBLE);
            findViewById(R.id.tv_kpi_index_suffix).setVisibility(View.VISIBLE);
            rankView.setText(String.valueOf(kpiData.rank));
        } else {
            findViewById(R.id.tv_kpi_index_prefix).setVisibility(View.GONE);
            rankView.setVisibility(View.GONE);
            findViewById(R.id.tv_kpi_index_suffix).setVisibility(View.GONE);
        }
        // A null itemList keeps the rows already shown instead of clearing them.
        if (kpiData.itemList != null) {
            kpiAdapter.clear();
            kpiAdapter.addAll(kpiData.itemList);
        }
    }

    @Override
    public void showConsumeData(boolean firstPage, List<EntConsumeBean> consumeBeanList) {
        // Page 1 replaces the list, including after a re-sort or a date change; later pages are
        // appended.
        if (firstPage) {
            consumeAdapter.setNewData(consumeBeanList);
        } else {
            consumeAdapter.addData(consumeBeanList);
        }
    }

    @Override
    public void hideLoading() {
        // Marks the current load-more as finished so scrolling can request the next page.
        consumeAdapter.loadMoreComplete();
    }

    @Override
    public void showEmptyView() {
        // Request failures put the adapter in a load-more failure state rather than clearing the
        // rows.
        consumeAdapter.loadMoreFail();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_ent_custom_board;
    }

    @Override
    protected int getTitleResourceId() {
        return 0;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result for RES_SELECT is handled; the picked date arrives in the "data" extra
        // and triggers a full reload.
        if (resultCode == Activity.RESULT_OK && requestCode == RES_SELECT) {
            String selectDate = data.getStringExtra("data");
            dateView.setText(selectDate);
            date = selectDate;
            loadData();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter must exist before loadData and before any view callback uses it.
        consumePresenter = new EnterpriseDetailPresenter(this);
        loadData();

    }

    @Override
    protected void onDestroy() {
        // Stops the consumption request and the presenter's other requests before the activity is
        // torn down.
        consumePresenter.cancelAll();
        super.onDestroy();
    }

    @Override
    protected void registerListeners() {
        kpiListView.setOnItemClickListener(new OnWLItemClickListener() {
            @Override
            public void onWLItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list has a header row, so position counts it and getAdapter() is the
                // header-wrapping adapter; the instanceof check drops taps on the header, whose
                // item is null.
                Object item = parent.getAdapter().getItem(position);
                if (item instanceof EnterpriseKpiBean) {
                    EnterpriseChartDetailsActivity.start(getActivity(), (EnterpriseKpiBean) item, date, companyId);
                }
            }
        });
        dateView.setOnClickListener(new OnWLClickListener() {
            @Override
            public void onViewClicked(View v) {
                openDatePicker();
            }
        });
        cityView.setOnClickListener(new OnWLClickListener() {
            @Override
            public void onViewClicked(View v) {
                // The first click on the city header only makes city the primary sort; a click
                // while the primary sort already has field type 1 flips citySort between 2 (down
                // arrow) and 1 (up arrow). For example, sortType 2 becomes 1 and the up arrow is
                // shown.
                if (consumePresenter.firstSort.sortFieldType == 1) {
                    citySort.sortType = (citySort.sortType == 2) ? 1 : 2;
                    cityView.setCompoundDrawablesWithIntrinsicBounds(null, null, citySort.sortType == 2 ? getResources().getDrawable(R.drawable.gas_icon_blue_arrow_down) : getResources().getDrawable(R.drawable.gas_icon_blue_arrow_up), null);
                }
                // City becomes the primary sort and money the secondary, and paging restarts from
                // page 1.
                consumePresenter.setSort(citySort, moneySort);
                consumePresenter.refresh();
            }
        });
        moneyView.setOnClickListener(new OnWLClickListener() {
            @Override
            public void onViewClicked(View v) {
                // Works like the city header but keyed on field type 2: a repeat click flips
                // moneySort's direction and arrow, and any click makes money primary and city
                // secondary.
                if (consumePresenter.firstSort.sortFieldType == 2) {
                    moneySort.sortType = (moneySort.sortType == 2) ? 1 : 2;
                    moneyView.setCompoundDrawablesWithIntrinsicBounds(null, null, moneySort.sortType == 2 ? getResources().getDrawable(R.drawable.gas_icon_blue_arrow_down) : getResources().getDrawable(R.drawable.gas_icon_blue_arrow_up), null);
                }
                consumePresenter.setSort(moneySort, citySort);
                consumePresenter.refresh();
            }
        });
    }

    @Override
    protected void setupView() {
        readIntent(getIntent());
        // Yesterday is the starting date, both shown and requested.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -1);
        bindViews();
        String companyName = getIntent().getStringExtra("companyName");
        String title;
        // Names longer than seven characters are cut to their first seven plus "..."; a
        // ten-character name shows as seven characters and "...", while a seven-character name is
        // kept whole.
        if (companyName.length() > 7) {
            title = companyName.substring(0, 7).concat("...");
        } else {
            title = companyName;
        }
        mTitleBarWidget.setTitleText(title);
        date = DateTimeUtil.format(calendar.getTime(), "yyyy-MM-dd");
        dateView.setText(date);
        View headerView = View.inflate(this, R.layout.layout_ent_board_order_header, null);

        // The header is added before setAdapter, and it shifts item positions by one in the click
        // listener.
        kpiListView.addHeaderView(headerView);
        kpiAdapter = new EnterpriseKpiOrderAdapter(this, new ArrayList<>());

        kpiListView.setAdapter(kpiAdapter);

        consumeAdapter = new EntConsumeAdapter(new ArrayList<>());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new androidx.recyclerview.widget.DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(consumeAdapter);
        // Reaching the end of the list calls loadMore, which fetches the current pageNo without
        // resetting it.
        consumeAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                consumePresenter.loadMore();
            }
        }, recyclerView);
        consumeAdapter.setEmptyView(View.inflate(this, R.layout.layout_empty_data, null));

        // show the full gas station name in a popup below the clicked child view
        consumeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A new popup is built on each tap, with a single text view as its whole content.
                EntConsumeBean bean = consumeAdapter.getItem(position);
                PopupWindow popupWindow = new PopupWindow(getActivity());
                TextView textView = new TextView(getActivity());
                textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                textView.setText(bean.gasStationName);
                textView.setPadding(10, 10, 10, 10);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                textView.setTextColor(getResources().getColor(R.color.ac7));
                popupWindow.setContentView(textView);
                popupWindow.setOutsideTouchable(true);
                popupWindow.showAsDropDown(view);
            }
        });

    }
}
