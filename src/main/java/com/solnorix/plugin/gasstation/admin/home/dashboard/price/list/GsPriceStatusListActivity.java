/*
 * Shows a searchable, paged list of per-station, per-oil price-update statistics for a date range,
 * filtered by area, sales id and update status. The activity holds the filter state (keyword,
 * start and end time, status) and passes it to PriceStatusListPresenter through getListParams;
 * results fill PriceStatusAdapter. The date and status pickers change that state. Tapping a
 * station that has not updated its price looks the station up and opens the price editor for that
 * oil code.
 */
package com.solnorix.plugin.gasstation.admin.home.dashboard.price.list;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.activity.GasSingleChoiceListActivity;
import com.solnorix.plugin.gasstation.admin.home.dashboard.DashboardDateUtil;
import com.solnorix.plugin.gasstation.admin.price.activity.GasPriceEditActivity;
import com.solnorix.plugin.gasstation.admin.price.model.GasPriceItem;
import com.solnorix.plugin.gasstation.admin.price.request.GasStationActivityPageRequest;
import com.solnorix.plugin.gasstation.base.list.BaseSearchListActivity;
import com.solnorix.plugin.gasstation.base.list.ListAdapter2;
import com.solnorix.plugin.gasstation.base.list.ListPresenter;
import com.solnorix.plugin.gasstation.http.PageResponse;
import com.solnorix.plugin.gasstation.region.LocationManager;
import com.solnorix.plugin.gasstation.widget.datepicker2.DateRangePickerDialog;
import com.solnorix.plugincommons.location.ResultLatLonModel;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.utils.collections.CollectionsUtil;

import java.util.HashMap;
import java.util.Map;

public class GsPriceStatusListActivity extends BaseSearchListActivity implements PriceStatusListView {
    /**
     * Request code for the price editor; a RESULT_OK reply with data reloads the list in
     * onActivityResult.
     */
    public static final int REQUEST_CODE_GAS_STATION_UPDATED = 5001;
    private static final String START_TIME = "start_time";
    private static final String END_TIME = "end_time";
    private static final String EXTRA_AREA = "area";
    private static final String EXTRA_SALES = "sales";
    /**
     * Request code for the status chooser, whose result carries the chosen display name under
     * "item".
     */
    private static final int REQUEST_CODE_PRICE_STATUS_CHOOSER = 2001;

    private View dateLayout;
    private TextView dateText;

    private View priceStatusLayout;
    private TextView priceStatusText;
    private long startTime;
    private long endTime;
    private DateRangePickerDialog dateDialog;
    private long areaId;
    private long salesId;
    /**
     * Current status filter; ALL means getListParams sends no status element.
     */
    private PriceStatus priceStatus = PriceStatus.ALL;

    /**
     * Each value is read back in loadIntentParams, where a missing extra becomes 0.
     */
    public static void launch(Context context, long startTime, long endTime, long areaId, long salesId) {
        Intent intent = new Intent(context, GsPriceStatusListActivity.class);
        intent.putExtra(START_TIME, startTime);
        intent.putExtra(END_TIME, endTime);
        intent.putExtra(EXTRA_AREA, areaId);
        intent.putExtra(EXTRA_SALES, salesId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Loaded before super.onCreate so the fields hold intent values before base-class setup.
        // createPresenter copies areaId and salesId at construction, and setupView formats the two
        // times into the date label.
        loadIntentParams();
        super.onCreate(savedInstanceState);
    }

    private void loadIntentParams() {
        Intent intent = getIntent();
        startTime = intent.getLongExtra(START_TIME, 0L);
        endTime = intent.getLongExtra(END_TIME, 0L);
        areaId = intent.getLongExtra(EXTRA_AREA, 0L);
        salesId = intent.getLongExtra(EXTRA_SALES, 0L);
    }

    @Override
    protected void registerListeners() {
        super.registerListeners();

        dateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDateDialog();
            }
        });

        priceStatusLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPriceStatusChooser();
            }
        });
    }

    private void showPriceStatusChooser() {
        Intent intent = new Intent(this, GasSingleChoiceListActivity.class);
        // Names are in enum declaration order, so the ordinal passed next is the current status's
        // index in that array; for example, UPDATED is ordinal 1, which is names[1].
        intent.putExtra("items", PriceStatus.getStatusNames());
        intent.putExtra("currentSelectedItem", priceStatus.ordinal());
        startActivityForResult(intent, REQUEST_CODE_PRICE_STATUS_CHOOSER);
    }

    private void showDateDialog() {
        // Created once and reused; the current range is pushed in on every show so the dialog
        // starts from the latest selection.
        if (dateDialog == null) {
            dateDialog = createDateDialog();
        }
        dateDialog.setStartDate(startTime);
        dateDialog.setEndDate(endTime);
        DashboardDateUtil.initDatePicker(dateDialog);
        dateDialog.show();
    }

    private DateRangePickerDialog createDateDialog() {
        return new DateRangePickerDialog(this, new DateRangePickerDialog.OnRangeSelectedListener() {
            @Override
            public void onRangeSelected(long start, long end) {
                // Store the picked range and update the label, then call refreshList, which reads
                // the new times through getListParams.
                startTime = start;
                endTime = end;
                dateText.setText(DashboardDateUtil.formatDateRange(startTime, endTime));
                refreshList();
            }
        });
    }

    protected PriceStatusAdapter createPriceStatusAdapter() {
        return new PriceStatusAdapter(this, null);
    }

    @Override
    protected ListPresenter createPresenter() {
        return new PriceStatusListPresenter(this, areaId, salesId);
    }

    @Override
    protected String getNoMoreDataText() {
        return getString(R.string.gs_no_more_gas_station);
    }

    @Override
    protected ListAdapter2 createAdapter() {
        return createPriceStatusAdapter();
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.gas_station_list;
    }

    @Override
    protected void setupView() {
        super.setupView();

        dateLayout = findViewById(R.id.rl_date);
        dateText = (TextView) findViewById(R.id.tv_date);

        priceStatusLayout = findViewById(R.id.rl_price_status);
        priceStatusText = (TextView) findViewById(R.id.tv_price_status);

        dateText.setText(DashboardDateUtil.formatDateRange(startTime, endTime));
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_price_status_list;
    }

    @Override
    protected Object[] getListParams() {
        // keyword, start time, end time and, unless all statuses are shown, the status code
        Object[] params = priceStatus == PriceStatus.ALL ? new Object[3] : new Object[4];
        // For UPDATED with keyword "abc" the array is {"abc", start, end, 1}, while ALL stops at
        // three elements. The longs box to Long and the code to Integer, which the presenter's
        // instanceof checks expect.
        params[0] = keyword;
        params[1] = startTime;
        params[2] = endTime;

        if (priceStatus != PriceStatus.ALL) {
            params[3] = priceStatus.getCode();
        }

        return params;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without RESULT_OK or without data are ignored for both request codes.
        if (Activity.RESULT_OK == resultCode && data != null) {
            if (REQUEST_CODE_PRICE_STATUS_CHOOSER == requestCode) {
                String item = data.getStringExtra("item");
                if (StringUtil.isNotEmpty(item)) {
                    // A name that matches no status falls back to ALL; the next list load picks up
                    // the new status through getListParams.
                    priceStatus = PriceStatus.valueOfName(item);
                    priceStatusText.setText(priceStatus.getName());
                }
            } else if (REQUEST_CODE_GAS_STATION_UPDATED == requestCode) {
                refreshList();
            }
        }
    }

    @Override
    protected void onListItemClick(Object item, int position) {
        super.onListItemClick(item, position);
        if (item instanceof PriceStatistic) {
            PriceStatistic statistic = (PriceStatistic) item;
            // Stations that have already updated their price are not opened.
            if (statistic.isPriceUpdated()) return;

            // Looks the station up by name with ps and pn of 1, adding lat and lng only when a
            // last location is known.
            Map<String, Object> params = new HashMap<>();
            params.put("ps", 1);
            params.put("pn", 1);
            params.put("gasStationName", statistic.gasStationName);
            ResultLatLonModel location = LocationManager.getInstance().getLastLocation();
            if (location != null) {
                params.put("lat", location.lat);
                params.put("lng", location.lon);
            }
            new GasStationActivityPageRequest(this, params) {
                @Override
                public void onResult(PageResponse<GasPriceItem> result) {
                    super.onResult(result);
                    // Only the first match is opened, with the tapped row's oil code, under
                    // REQUEST_CODE_GAS_STATION_UPDATED so a successful edit reloads this list; a
                    // null or empty result does nothing.
                    if (result != null && !CollectionsUtil.isEmpty(result.datas)) {
                        GasPriceEditActivity.startWithOilCode(REQUEST_CODE_GAS_STATION_UPDATED,
                                GsPriceStatusListActivity.this, result.datas.get(0), statistic.oilCode);
                    }
                }
            }.execute();
        }
    }
}
