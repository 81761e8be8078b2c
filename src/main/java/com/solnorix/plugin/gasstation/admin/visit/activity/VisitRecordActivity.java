/*
 * Shows a pull-to-refresh, pageable list of store visit records that the user can narrow by
 * keyword, date, visit status, area and salesman. Each filter change stores its value in a field
 * and then calls loadRecords. loadRecords hands the whole current filter set to
 * VisitRecordPresenter or, when the screen is opened for one gas station, only that station's id.
 * The presenter answers through the VisitRecordView callbacks below, which fill the adapter and
 * close the refresh header or footer. Area, salesman and status choices come back through
 * onActivityResult from picker activities, and the presenter lives from setupView until onDestroy.
 */
package com.solnorix.plugin.gasstation.admin.visit.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.services.core.LatLonPoint;
import com.solnorix.dialog.AbsDialog;
import com.solnorix.dialog.DialogFactory;
import com.solnorix.dialog.listener.AbstractDialogClickListener;
import com.solnorix.dialog.model.DialogLevel;
import com.solnorix.dialog.model.DialogParams;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.activity.GasSingleChoiceListActivity;
import com.solnorix.plugin.gasstation.admin.accompanyvisit.activity.AddAccompanyVisitActivity;
import com.solnorix.plugin.gasstation.admin.home.dashboard.model.SalesmanInfo;
import com.solnorix.plugin.gasstation.admin.home.dashboard.model.ZoneInfo;
import com.solnorix.plugin.gasstation.admin.home.userinfo.model.Permission;
import com.solnorix.plugin.gasstation.admin.visit.AddVisitActivity;
import com.solnorix.plugin.gasstation.admin.visit.adapter.VisitListAdapter;
import com.solnorix.plugin.gasstation.admin.visit.contract.VisitRecordView;
import com.solnorix.plugin.gasstation.admin.visit.model.VisitRecord;
import com.solnorix.plugin.gasstation.admin.visit.model.VisitStatus;
import com.solnorix.plugin.gasstation.admin.visit.presenter.VisitRecordPresenter;
import com.solnorix.plugin.gasstation.crm.CrmUserManager;
import com.solnorix.plugin.gasstation.utils.location.LocationSettingsHelper;
import com.solnorix.plugin.gasstation.widget.DateResetDialog;
import com.solnorix.plugin.gasstation.widget.SearchView;
import com.solnorix.plugincommons.app.BaseActivity;
import com.solnorix.swipemenulistview.OnFooterRefreshListener;
import com.solnorix.swipemenulistview.OnHeaderRefreshListener;
import com.solnorix.swipemenulistview.SwipeMenuListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 巡店拜访记录列表
 */
public class VisitRecordActivity extends BaseActivity implements VisitRecordView<VisitRecord> {
    /**
     * Request codes tell onActivityResult which picker or add screen a result comes from.
     */
    private static final int REQUEST_CODE_ZONE_INFO = 1000;
    private static final int REQUEST_CODE_USER_INFO = 1001;
    private static final int REQUEST_CODE_VISIT_STATUS = 1002;
    /**
     * This and REQUEST_CODE_ACCOMPANY share the value 2000, so an OK result from either screen
     * takes the reload-only branch in onActivityResult.
     */
    private static final int REQUEST_CODE_ADD_RECORD = 2000;
    private static final int REQUEST_CODE_ACCOMPANY = 2000;

    private DateResetDialog datePicker;
    private VisitRecordPresenter presenter;
    private TextView visitDateText;
    private TextView visitStatusText;
    private RelativeLayout areaLayout;
    private TextView areaText;
    private RelativeLayout salesmanLayout;
    private TextView salesmanText;
    private LinearLayout selectBar;
    private SearchView searchView;
    private SwipeMenuListView listView;
    private TextView emptyText;
    private VisitListAdapter adapter;
    private Button addButton;

    /**
     * Stays null until showZones stores the first fetched list, and the area click handler uses
     * that to decide between fetching and reusing.
     */
    private List<ZoneInfo> zones;
    /**
     * Filled by showSalesmen, and getSalesmanId searches it by name, so a salesman pick is only
     * resolved after this list has been shown.
     */
    private List<SalesmanInfo> salesmen;

    private String keyword;
    private String visitDate;
    /**
     * -1 is the "no restriction" value: the synthetic "all areas" entry built in chooseZone
     * carries id -1, and getSalesmanId returns -1 for a name it cannot match.
     */
    private long zoneId = -1;
    private long salesmanId = -1;
    private int statusCode = -1;
    /**
     * -1 when launched through start(), or the station id when launched through startWithGasId; it
     * decides which presenter call loadRecords makes.
     */
    private long gasId;

    /**
     * 启动巡店记录列表页
     *
     * @param activity 当前context
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, VisitRecordActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 带有油站id的巡店记录列表
     */
    public static void startWithGasId(Activity activity, long gasId) {
        Intent intent = new Intent(activity, VisitRecordActivity.class);
        intent.putExtra("gasId", gasId);
        activity.startActivity(intent);
    }

    @Override
    protected void setupView() {
        super.setupView();
        Intent intent = getIntent();
        // The -1 default marks the unrestricted list, so start(), which puts no extra, gets the
        // filter bar and search box.
        gasId = intent.getLongExtra("gasId", -1);
        selectBar = (LinearLayout) findViewById(R.id.ll_select);
        visitDateText = (TextView) findViewById(R.id.tv_visit_date);
        visitStatusText = (TextView) findViewById(R.id.tv_visit_all);
        areaLayout = (RelativeLayout) findViewById(R.id.rl_visit_all_area);
        areaText = (TextView) findViewById(R.id.tv_visit_all_area);
        salesmanLayout = (RelativeLayout) findViewById(R.id.rl_visit_all_salesman);
        salesmanText = (TextView) findViewById(R.id.tv_visit_all_salersman);
        searchView = (SearchView) findViewById(R.id.search_view);
        listView = (SwipeMenuListView) findViewById(R.id.lv_gas_visit_record);
        emptyText = (TextView) findViewById(R.id.tv_no_data);
        addButton = (Button) findViewById(R.id.btn_add_visit);
        // The add button exists only for users allowed to add visit records.
        if (!CrmUserManager.hasPermission(Permission.VISIT_RECORD_ADD)) {
            addButton.setVisibility(View.GONE);
        }
        presenter = new VisitRecordPresenter(this);
        adapter = new VisitListAdapter(this, new ArrayList<>(), true);
        // When the adapter reports a record together with a location point, the presenter checks
        // it and decides what the view is asked to show next.
        adapter.setOnPositionListener(new VisitListAdapter.OnVisitPositionListener() {
            @Override
            public void onLocated(VisitRecord item, LatLonPoint location) {
                presenter.checkLocation(item, location);
            }
        });
        listView.setAdapter(adapter);

        // Only the unrestricted list gets the permission-driven filter bar; station mode hides
        // search and uses the station title instead.
        if (gasId == -1) {
            initPermissionView();
        } else {
            searchView.setVisibility(View.GONE);
            mTitleBarWidget.setTitleText(getString(R.string.title_gas_visit_record));
        }
        // First load, run after the adapter is attached so the presenter's reply has a list to
        // fill.
        loadRecords();
    }

    private void initPermissionView() {
        selectBar.setVisibility(View.VISIBLE);
        // Users who can add visits see their own records: area and salesman filters are hidden and
        // the bottom add bar is shown. Users who can only add accompany records keep those filters
        // under an area title.
        if (CrmUserManager.hasPermission(Permission.VISIT_RECORD_ADD)) {
            areaLayout.setVisibility(View.GONE);
            salesmanLayout.setVisibility(View.GONE);
            mTitleBarWidget.setTitleText(getString(R.string.title_gas_visit));
            findViewById(R.id.rl_bottom_bar).setVisibility(View.VISIBLE);
        } else if (CrmUserManager.hasPermission(Permission.ACCOMPANY_RECORD_ADD)) {
            mTitleBarWidget.setTitleText(getString(R.string.title_gas_visit_area));
        }
    }

    private void loadRecords() {
        if (gasId == -1) {
            // Every call passes all five filter values, so one changed field never drops the
            // others.
            presenter.setFilter(keyword, statusCode, visitDate, zoneId, salesmanId);
        } else {
            presenter.setEmployee(gasId);
        }
    }

    @Override
    protected void registerListeners() {
        super.registerListeners();
        listView.setOnHeaderRefreshListener(new OnHeaderRefreshListener() {
            @Override
            public void onHeaderRefresh() {
                // Pull-down reloads the first page with the current filters, while the footer asks
                // the presenter for the next page under the same filters.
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
            public void onSearch(String newText) {
                keyword = newText;
                loadRecords();
            }

            @Override
            public void onClear() {
                // Clearing sets the keyword to an empty string rather than null before reloading.
                keyword = "";
                loadRecords();
            }

            @Override
            public void onCancel() {
            }
        });

        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddVisitActivity.launch(VisitRecordActivity.this, REQUEST_CODE_ADD_RECORD);
            }
        });

        visitDateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is built once and reused, so its two listeners are attached only on
                // the first tap.
                if (datePicker == null) {
                    datePicker = new DateResetDialog(VisitRecordActivity.this);
                    datePicker.setDateListener(new DateResetDialog.OnDateSelectedListener() {
                        @Override
                        public void onDateSelected(String date) {
                            visitDate = date;
                            visitDateText.setText(visitDate);
                            loadRecords();
                        }
                    });
                    datePicker.setResetListener(new DateResetDialog.OnResetListener() {
                        @Override
                        public void onReset() {
                            // Reset removes the date filter by nulling the field and putting the
                            // placeholder label back.
                            visitDate = null;
                            visitDateText.setText(getString(R.string.label_gas_visit_date));
                            loadRecords();
                        }
                    });
                }

                // The check keeps repeated taps from calling show on a dialog that is already
                // open.
                if (!datePicker.isShowing()) {
                    datePicker.show();
                }
            }
        });

        visitStatusText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GasSingleChoiceListActivity.start(VisitRecordActivity.this, "",
                        getResources().getStringArray(R.array.gs_valid_visit), -1, REQUEST_CODE_VISIT_STATUS);
            }
        });

        areaLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first tap fetches the areas, and showZones then opens the picker; later taps
                // reuse the cached list without fetching.
                if (null == zones) {
                    presenter.loadOrgs(0);
                } else {
                    chooseZone();
                }
            }
        });

        salesmanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Salesmen are fetched again on every tap for the currently chosen zoneId, so the
                // list follows the selected area.
                presenter.loadExecutors(zoneId);
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VisitRecord item = adapter.getItem(position - 1);  // 列表首位为刷新头部
                VisitDetailActivity.start(VisitRecordActivity.this, item.id, item.gasStationId, item.gasStationName, true);
            }
        });
    }

    private void chooseZone() {
        // A synthetic "all areas" entry with id -1 is put first, so picking it sets zoneId back to
        // -1. For example, two fetched zones give the picker three rows.
        ZoneInfo allZone = new ZoneInfo();
        allZone.name = getResources().getString(R.string.label_gas_visit_all_area);
        allZone.id = -1;
        List<ZoneInfo> zoneList = new ArrayList<>();
        zoneList.add(allZone);
        zoneList.addAll(zones);
        ZoneChoiceListActivity.start(VisitRecordActivity.this, zoneList, REQUEST_CODE_ZONE_INFO);
    }

    /**
     * This is a linear scan by realname, and the first match wins. The "all salesmen" label at
     * index 0 of the picker matches no entry unless a realname equals it, so it yields -1.
     */
    private long getSalesmanId(String salesmanName) {
        for (int i = 0; i < salesmen.size(); i++) {
            if (salesmanName.equals(salesmen.get(i).realname)) {
                return salesmen.get(i).id;
            }
        }
        return -1;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers leave every filter unchanged and trigger no reload.
        if (Activity.RESULT_OK != resultCode) {
            return;
        }

        // 巡店
        if (requestCode == REQUEST_CODE_ADD_RECORD) {
            loadRecords();
            return;
        }

        // Picker results below need the "item" extra, so a result without data is ignored.
        if (data == null) {
            return;
        }

        switch (requestCode) {
            case REQUEST_CODE_ZONE_INFO:
                ZoneInfo selectedZone = (ZoneInfo) data.getSerializableExtra("item");
                zoneId = selectedZone.id;
                areaText.setText(selectedZone.name);
                break;
            case REQUEST_CODE_USER_INFO:
                String selectedSalesman = data.getStringExtra("item");
                salesmanText.setText(selectedSalesman);
                // An empty name updates the label but leaves salesmanId as it was.
                if (!TextUtils.isEmpty(selectedSalesman)) {
                    salesmanId = getSalesmanId(selectedSalesman);
                }
                break;
            case REQUEST_CODE_VISIT_STATUS:
                String selectedStatus = data.getStringExtra("item");
                visitStatusText.setText(selectedStatus);
                // statusCode only changes when the chosen label maps to a VisitStatus; otherwise
                // the previous code stays while the label shows the new text.
                VisitStatus visitStatus = VisitStatus.valueOfStatus(selectedStatus);
                if (null != visitStatus) {
                    statusCode = visitStatus.getCode();
                }
                break;
            default:
                break;
        }
        // Every OK result with data that reaches this point reloads, including request codes that
        // match no case.
        loadRecords();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showEmptyView(boolean isEmpty) {
        emptyText.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showRefreshHeaderView() {
        listView.headerRefreshing();
    }

    @Override
    public void enableRefreshFooter(boolean enable) {
        listView.setRefreshFooterEnable(enable);
    }

    @Override
    public void updateRefreshList(List<VisitRecord> visitRecords) {
        // A refresh replaces the adapter's data, then closes the header.
        adapter.setData(visitRecords);
        listView.onHeaderRefreshComplete();
    }

    @Override
    public void updateLoadMoreList(List<VisitRecord> visitRecords) {
        // A load-more appends the page, then closes the footer.
        adapter.appendData(visitRecords);
        listView.onFooterRefreshComplete();
    }

    @Override
    public void showLoading() {
        // The positive button opens the system location settings, and the negative button does
        // nothing extra here.
        AbstractDialogClickListener listener = new AbstractDialogClickListener() {
            @Override
            public void onPositiveClick(AbsDialog dialog, View clickedView) {
                LocationSettingsHelper.openLocationSettings(VisitRecordActivity.this);
            }

            @Override
            public void onNegativeClick(AbsDialog dialog, View clickedView) {

            }
        };
        AbsDialog dialog = DialogFactory.createDialog(this, new DialogParams(null,
                getString(R.string.gs_far_distance_location_tip_accompany), DialogLevel.ALERT, getString(R.string.gas_cancel), getString(R.string.gs_enable_location)), listener);
        dialog.show();
    }

    @Override
    public void showZones(List<ZoneInfo> zoneList) {
        this.zones = zoneList;
        chooseZone();
    }

    @Override
    public void showSalesmen(List<SalesmanInfo> salesmanList) {
        this.salesmen = salesmanList;
        int length = salesmanList.size();
        // The array has one more slot than salesmen, so salesman i sits at index i + 1. For
        // example, three salesmen give four rows with the "all" label first.
        String[] items = new String[length + 1];
        items[0] = getString(R.string.label_gas_visit_all_salersman);
        for (int i = 0; i < salesmanList.size(); i++) {
            items[i + 1] = salesmanList.get(i).realname;
        }
        GasSingleChoiceListActivity.start(VisitRecordActivity.this, "", items, -1, REQUEST_CODE_USER_INFO);
    }

    @Override
    public void showVisitRecord(VisitRecord visitRecord) {
        // Opens the accompany-visit screen for the record the presenter returned, and its result
        // comes back under code 2000.
        AddAccompanyVisitActivity.start(this, visitRecord.id, visitRecord.gasStationName,
                visitRecord.gasStationId, visitRecord.visitorName, REQUEST_CODE_ACCOMPANY);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_gas_visit_record_list;
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.title_gas_visit;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching here stops the presenter from calling back into a destroyed activity view.
        presenter.detachView();
    }

}
