/*
 * Screen for choosing gas stations for a batch tracker-change application. The list is filtered by
 * the search keyword plus comma-joined region and salesman ids. Those ids come back from the
 * region picker (request 1001) and salesman picker (request 1002), and each pick refreshes the
 * list. Row checkboxes and a select-all box keep chosenItems up to date. The add button sends the
 * select-all flag and the chosen station ids to the presenter. selectedCount comes from
 * showPageIndex and is reloaded on resume and on return from the cart (request 1000). It gates the
 * submit button, which moves on to the salesman choice screen.
 */
package com.solnorix.plugin.gasstation.admin.apply.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.apply.adapter.TrackerModifyApplyGsListAdapter;
import com.solnorix.plugin.gasstation.admin.apply.presenter.TrackerModifyApplyGsFilterPresenter;
import com.solnorix.plugin.gasstation.admin.apply.bean.CityInfoOutput;
import com.solnorix.plugin.gasstation.admin.apply.bean.TrackerModifyApplyGsItem;
import com.solnorix.plugin.gasstation.admin.apply.view.ApplyPageView;
import com.solnorix.plugin.gasstation.admin.home.dashboard.model.SalesmanInfo;
import com.solnorix.plugin.gasstation.base.list.BaseListAdapter;
import com.solnorix.plugin.gasstation.base.list.BaseSearchListActivity;
import com.solnorix.plugin.gasstation.base.list.ListPresenter;
import com.solnorix.plugincommons.widget.listener.OnSingleClickListener;
import com.solnorix.widget.toast.MessageToastFactory;

import java.util.ArrayList;
import java.util.List;

public class TrackerModifyApplyStationListActivity
        extends BaseSearchListActivity<TrackerModifyApplyGsItem>
        implements ApplyPageView<TrackerModifyApplyGsItem> {
    private TextView selectedCountView;
    private TextView totalStationView;
    private TextView chosenCountView;
    private CheckBox selectAllBox;
    private TextView regionView;
    private TextView bdView;

    /**
     * Set by showApplyIdList. It is shown as the chosen count while select-all is checked.
     */
    private long totalStations;
    /**
     * Stations picked on the current list. It is cleared whenever showApplyIdList reports a new
     * total.
     */
    private List<TrackerModifyApplyGsItem> chosenItems = new ArrayList<>();

    /**
     * Kept from the last picker result and passed back into the picker the next time it is opened.
     */
    public List<CityInfoOutput> cityList;
    public List<SalesmanInfo> salesmanList;
    /**
     * Comma-joined ids. They are null until the first pick and "" after an empty pick.
     */
    private String regionIds;
    private String bdIds;
    /**
     * The count reported by showPageIndex. A value of 0 blocks the submit button.
     */
    private int selectedCount;

    public static void start(Context context) {
        Intent intent = new Intent(context, TrackerModifyApplyStationListActivity.class);
        context.startActivity(intent);
    }

    private void readBdChoice(Intent output) {
        salesmanList = (List<SalesmanInfo>) output.getSerializableExtra("extra_bd_choice");
        StringBuilder nameBuilder = new StringBuilder();
        StringBuilder idBuilder = new StringBuilder();
        // Each id and name gets a trailing comma, which is trimmed below.
        for (SalesmanInfo info : salesmanList) {
            idBuilder.append(info.id).append(",");
            nameBuilder.append(info.realName).append(",");
        }

        // For example, ids 7 and 9 build "7,9," and then become "7,9". With no salesmen picked,
        // bdIds is "" and the label falls back to the choose-salesman prompt.
        bdIds = idBuilder.length() > 0? idBuilder.deleteCharAt(idBuilder.length() - 1).toString() : "";
        String bdName = nameBuilder.length() > 0?
                nameBuilder.deleteCharAt(nameBuilder.length() - 1).toString() : getString(R.string.gas_apply_choose_bd);
        bdView.setText(bdName);
    }

    private void readRegionChoice(Intent output) {
        // EXTRA_ALL_DATA holds every city the picker returned, and EXTRA_SELECT_DATA holds the
        // ones the user chose.
        cityList = (ArrayList<CityInfoOutput>) output.getSerializableExtra("EXTRA_ALL_DATA");
        ArrayList<CityInfoOutput> selected =
                (ArrayList<CityInfoOutput>) output.getSerializableExtra("EXTRA_SELECT_DATA");
        StringBuilder nameBuilder = new StringBuilder();
        StringBuilder idBuilder = new StringBuilder();

        for (CityInfoOutput city : selected) {
            nameBuilder.append(city.name).append(",");
            idBuilder.append(city.id).append(",");
        }

        String regionName = nameBuilder.length() > 0?
                nameBuilder.deleteCharAt(nameBuilder.length() - 1).toString() : getString(R.string.gas_apply_choose_region);

        // Same trimming as the salesman ids: cities 3 and 5 give "3,5", and an empty choice gives
        // "".
        regionIds = idBuilder.length() > 0? idBuilder.deleteCharAt(idBuilder.length() - 1).toString() : "";

        regionView.setText(regionName);
    }

    @Override
    protected ListPresenter<TrackerModifyApplyGsItem> createPresenter() {
        return new TrackerModifyApplyGsFilterPresenter(this);
    }

    @Override
    public void showPageIndex(int page) {
        // The value arrives under the name page and is stored as the selected count that gates
        // submit.
        selectedCount = page;
        selectedCountView.setText(getString(R.string.gas_apply_selected_gas, page));
    }

    @Override
    public void showApplyIdList(long total) {
        totalStationView.setText(getString(R.string.gas_apply_total_gas, total));

        totalStations = total;
        // A new total resets the manual selection, so the chosen count drops back to 0.
        chosenItems.clear();
        chosenCountView.setText(getString(R.string.gas_apply_chosen_stations, chosenItems.size()));
    }

    @Override
    protected BaseListAdapter createAdapter() {
        return new TrackerModifyApplyGsListAdapter(this, new ArrayList<TrackerModifyApplyGsItem>(),
                new TrackerModifyApplyGsListAdapter.OnGsSelectedListener() {
            @Override
            public void onGsSelected(TrackerModifyApplyGsItem info) {
                // Follows the item's isSelected flag: a selected item is added and a deselected
                // one is removed, and the count label is then refreshed.
                if (info.isSelected) {
                    chosenItems.add(info);
                } else {
                    chosenItems.remove(info);
                }
                chosenCountView.setText(getString(R.string.gas_apply_chosen_stations, chosenItems.size()));
            }
        });
    }

    @Override
    protected Object[] getListParams() {
        // keyword comes from the base search list. regionIds and bdIds stay null until their
        // picker first returns.
        return new Object[]{keyword, regionIds, bdIds};
    }

    @Override
    protected String getNoMoreDataText() {
        return getString(R.string.no_more_data);
    }

    @Override
    protected boolean backNeedRefresh() {
        return false;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_tracker_modify_apply_choose_stations;
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.gas_apply_stations_title;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or cart leaves the filters and counts unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        // 1000: cart list, 1001: region choice, 1002: salesman choice
        switch (requestCode) {
            case 1001:
                readRegionChoice(data);
                refreshList();
                break;
            case 1002:
                readBdChoice(data);
                refreshList();
                break;
            case 1000:
                ((TrackerModifyApplyGsFilterPresenter) presenter).loadApplyCount();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        ((TrackerModifyApplyGsFilterPresenter) presenter).loadApplyCount();
    }

    @Override
    protected void registerListeners() {
        super.registerListeners();

        findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedCount == 0) {
                    MessageToastFactory.getInstance().showToast(R.string.gas_apply_empty_cart_tip);
                    return;
                }
                // The selected count becomes the station-count tip on the salesman choice screen.
                TrackerModifyApplyBDActivity.start(TrackerModifyApplyStationListActivity.this, selectedCount);
            }
        });

        findViewById(R.id.tv_choose_region).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The previous city list is passed in, and the result returns under request 1001.
                AreaCityMultiChoiceActivity.start(TrackerModifyApplyStationListActivity.this, cityList, 1001);
            }
        });

        findViewById(R.id.tv_bd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TrackerModifyChoiceSomeBDActivity.start(TrackerModifyApplyStationListActivity.this, salesmanList, 1002);
            }
        });

        selectAllBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Select-all only changes the rows already loaded in the adapter. Each row takes
                // the box's state, and the contains check keeps a row from being added twice.
                if(adapter.items != null) {
                    for (TrackerModifyApplyGsItem gs : adapter.items) {
                        gs.isSelected = isChecked;
                        if (gs.isSelected) {
                            // Items already in chosenItems are kept once when select-all is set.
                            if (!chosenItems.contains(gs)) {
                                chosenItems.add(gs);
                            }
                        } else {
                            chosenItems.remove(gs);
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
                // The label shows totalStations rather than chosenItems.size(). For example, with
                // 120 stations in total and 20 loaded, checking the box shows 120.
                chosenCountView.setText(getString(R.string.gas_apply_chosen_stations,
                        isChecked ? totalStations : 0));
                ((TrackerModifyApplyGsListAdapter) adapter).setDisabled(isChecked);
            }
        });

        findViewById(R.id.tv_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ids are joined with a trailing comma that is not trimmed, for example "12,15,".
                // With no chosen items the string is "".
                StringBuilder idBuilder = new StringBuilder();
                for (TrackerModifyApplyGsItem gasStation : chosenItems) {
                    idBuilder.append(gasStation.gasStationId).append(",");
                }
                ((TrackerModifyApplyGsFilterPresenter) presenter).submitBatchApply(
                        selectAllBox.isChecked(), idBuilder.toString());
            }
        });

        selectedCountView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cart opens under request 1000, and its result reloads the selected count.
                TrackerModifyCartListActivity.start(TrackerModifyApplyStationListActivity.this, 1000);
            }
        });
    }

    @Override
    protected void setupView() {
        super.setupView();

        selectedCountView = (TextView) findViewById(R.id.tv_choose_count);
        totalStationView = (TextView) findViewById(R.id.tv_total_station);
        chosenCountView = (TextView) findViewById(R.id.tv_count);
        selectAllBox = (CheckBox) findViewById(R.id.cb_all);

        regionView =(TextView) findViewById(R.id.tv_choose_region);
        bdView =(TextView) findViewById(R.id.tv_bd);

        // selectedCount is still 0 here, so the chosen count starts at zero.
        chosenCountView.setText(getString(R.string.gas_apply_chosen_stations, selectedCount));
    }
}
