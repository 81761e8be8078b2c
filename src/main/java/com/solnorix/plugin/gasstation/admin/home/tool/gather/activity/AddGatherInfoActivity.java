/*
 * Runs the oil-price gathering form in one of several modes, chosen by the launching intent: a
 * standalone gather for a main station, a gather tied to a visit application, a read-only view, or
 * adding a new station. setupView reads the extras, shows or hides the basic, extra, price and
 * competitor sub-views, and binds one GsGatherInfo into them. It then asks GsGatherPresenter for
 * oil prices, competitors or an application's detail, and the presenter answers through the
 * GatherView callbacks. Picker results return through onActivityResult by request code. Submitting
 * waits for a location, validates the visible sub-views, then sends the record or hands it back.
 */
package com.solnorix.plugin.gasstation.admin.home.tool.gather.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.amap.api.services.core.LatLonPoint;
import com.solnorix.dialog.AbsWLQQDialog;
import com.solnorix.dialog.SingleBtnDialog;
import com.solnorix.dialog.listener.AbstractDialogClickListener;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.home.tool.gather.bean.GsCompetitor;
import com.solnorix.plugin.gasstation.admin.home.tool.gather.bean.GsGatherInfo;
import com.solnorix.plugin.gasstation.admin.home.tool.gather.bean.GsOilInfo;
import com.solnorix.plugin.gasstation.admin.home.tool.gather.bean.GsVisitGatherDetail;
import com.solnorix.plugin.gasstation.admin.home.tool.gather.presenter.GsGatherPresenter;
import com.solnorix.plugin.gasstation.admin.home.tool.gather.view.GatherView;
import com.solnorix.plugin.gasstation.admin.home.tool.gather.view.StationBasicInfoView;
import com.solnorix.plugin.gasstation.admin.home.tool.gather.view.StationCompetitorInfoView;
import com.solnorix.plugin.gasstation.admin.home.tool.gather.view.StationExtraInfoView;
import com.solnorix.plugin.gasstation.admin.home.tool.gather.view.StationPriceInfoView;
import com.solnorix.plugin.gasstation.admin.station.model.PriceAuditStatus;
import com.solnorix.plugin.gasstation.admin.visit.AddVisitActivity;
import com.solnorix.plugin.gasstation.utils.location.LocationHelper;
import com.solnorix.plugincommons.app.BaseActivity;
import com.solnorix.plugincommons.widget.listener.ViewClickListener;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.widget.toast.MessageToastFactory;
import com.beltetia.wllocation.WLLocation;

import java.util.ArrayList;
import java.util.List;

/**
 * 价格采集表单
 */
public class AddGatherInfoActivity extends BaseActivity implements GatherView {

    private StationBasicInfoView basicInfoView;
    private StationExtraInfoView extraInfoView;
    private StationPriceInfoView priceInfoView;
    private StationCompetitorInfoView competitorInfoView;
    /**
     * The record the sub-views are bound to and that submit sends; it comes from the intent or, in
     * the add-station and apply modes without one, is a fresh GsGatherInfo.
     */
    private GsGatherInfo gatherInfo;
    private GsGatherPresenter presenter;
    /**
     * Main station id, read only outside visit mode, where it is required or the screen closes.
     */
    private String bdId;
    private LocationHelper locationHelper;
    /**
     * Last fix from LocationHelper; the submit button does not submit while this is null.
     */
    private LatLonPoint location;
    /**
     * Starts false, but parseIntentExtras treats a missing from_visit extra as true.
     */
    private boolean fromVisit = false;
    private String applyId;
    /**
     * Cleared for read-only launches, and after an application's detail loads unless that
     * application was not approved.
     */
    private boolean editable = true;
    private String mainGsName;
    private boolean addStation = false;
    /**
     * Only launchWithGasStatus supplies it; showVisitDetail passes the price view a flag that is
     * true only when this equals UNCHECKED.
     */
    private String gasStatus;

    /**
     * Request codes from 1003 upward each map to an index for setAppOilPrices, computed as
     * requestCode minus 1003, so code 1005 updates index 2.
     */
    private void handleAppOilResult(int requestCode, Intent data) {
        List<GsOilInfo> selectedList = (List<GsOilInfo>) data.getSerializableExtra("selected_list");
        competitorInfoView.setAppOilPrices(selectedList, requestCode - 1003);
    }

    /**
     * Add-station mode with an empty record; started without a request code, so the caller
     * receives no result.
     */
    public static void launchAddStation(Activity activity) {
        Intent intent = new Intent(activity, AddGatherInfoActivity.class);
        intent.putExtra("ext.from_visit", true);
        intent.putExtra("ext.add_station", true);
        activity.startActivity(intent);
    }

    /**
     * parseIntentExtras checks only that the read_only key is present, not its value, and takes
     * the station name from this record.
     */
    public static void launchReadOnly(Activity activity, GsGatherInfo info) {
        Intent intent = new Intent(activity, AddGatherInfoActivity.class);
        intent.putExtra("ext.gs_gather_info", info);
        intent.putExtra("ext.from_visit", true);
        intent.putExtra("ext.read_only", true);
        activity.startActivity(intent);
    }

    /**
     * 采集油站价格基础数据
     */
    public static void launchForResult(Activity activity, GsGatherInfo data, String bdId, int requestCode) {
        // The only launcher that sets from_visit to false, which selects the standalone mode
        // needing both the record and bdId.
        Intent intent = new Intent(activity, AddGatherInfoActivity.class);
        intent.putExtra("ext.gs_gather_info", data);
        intent.putExtra("ext.main_gs_id", bdId);
        intent.putExtra("ext.from_visit", false);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 来自拜访的价格采集详情
     */
    public static void launchWithApply(Activity activity, GsGatherInfo data, String applyId, String gsName, int requestCode) {
        // With a non-empty applyId, setupView loads that application's detail and submit updates
        // it through the presenter.
        Intent intent = new Intent(activity, AddGatherInfoActivity.class);
        intent.putExtra("ext.gs_gather_info", data);
        intent.putExtra("ext.apply_id", applyId);
        intent.putExtra("ext.main_gs_name", gsName);
        intent.putExtra("ext.from_visit", true);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Sends no record, so parseIntentExtras creates an empty one.
     */
    public static void launchWithGasStatus(Activity activity, String applyId, String gsName, String gasStatus, int requestCode) {
        Intent intent = new Intent(activity, AddGatherInfoActivity.class);
        intent.putExtra("ext.apply_id", applyId);
        intent.putExtra("ext.gas_status", gasStatus);
        intent.putExtra("ext.main_gs_name", gsName);
        intent.putExtra("ext.from_visit", true);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_add_gather_info;
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.gs_station_price_gather;
    }

    /**
     * The chosen oils become the price view's selection; outside visit mode the competitor view is
     * refreshed with the same list.
     */
    private void handleOilResult(Intent data) {
        List<GsOilInfo> selectedList = (List<GsOilInfo>) data.getSerializableExtra("selected_list");
        priceInfoView.setSelectedList(selectedList);
        if (!fromVisit) {
            competitorInfoView.updateOilList(selectedList, true);
        }
    }

    private void handleCompetitorResult(Intent data) {
        List<GsCompetitor> selectedItems = (List<GsCompetitor>) data.getSerializableExtra("selected_list");
        competitorInfoView.setSelectedCompetitors(selectedItems);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both sub-views receive every result before the RESULT_OK filter, including cancelled
        // ones and codes handled below.
        basicInfoView.onActivityResult(requestCode, resultCode, data);
        priceInfoView.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        // Codes 1000 to 1002 are fixed pickers (address as a WLLocation under "data", oils,
        // competitors); any code of 1003 or more is taken as an app-oil result, so new fixed codes
        // must stay below 1003.
        if (requestCode == 1000) {
            WLLocation address = (WLLocation) data.getSerializableExtra("data");
            basicInfoView.setAddress(address);
        } else if (requestCode == 1001) {
            handleOilResult(data);
        } else if (requestCode == 1002) {
            handleCompetitorResult(data);
        } else if (requestCode >= 1003) {
            handleAppOilResult(requestCode, data);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts locating as soon as the screen opens so a fix is often ready by submit time; the
        // callback stores whatever arrives, null included.
        locationHelper = new LocationHelper(this);
        locationHelper.requestLocation(true, false, new LocationHelper.LocationCallback() {
            @Override
            public void onLocated(LatLonPoint latLonPoint) {
                location = latLonPoint;
            }
        });
        // addStation is set by parseIntentExtras from setupView, so this check sees it only if
        // setupView has already run during super.onCreate.
        if (addStation) {
            showWarningDialog(getString(R.string.gs_use_visit_tip), false);
        }
    }

    /**
     * When openVisit is true, confirming opens AddVisitActivity and closes this form;
     * otherwise the button only dismisses.
     */
    private void showWarningDialog(String message, final boolean openVisit) {
        SingleBtnDialog dialog = new SingleBtnDialog(this, R.style.Dialog_Style);
        dialog.setCancelable(true);
        dialog.setContentLeft(message);
        dialog.setTitle(getString(R.string.dialog_tip));
        dialog.setButtonText(getString(R.string.confirm));

        // Only the single button acts; the left and right callbacks are required by the listener
        // type but do nothing.
        dialog.setButtonListener(new AbstractDialogClickListener() {
            @Override
            public void onSingleBtnClick(AbsWLQQDialog absWLQQDialog, View view) {
                if (openVisit) {
                    Intent intent = new Intent(AddGatherInfoActivity.this, AddVisitActivity.class);
                    AddGatherInfoActivity.this.startActivity(intent);
                    AddGatherInfoActivity.this.finish();
                }
            }

            @Override
            public void onLeftBtnClick(AbsWLQQDialog absWLQQDialog, View view) {
            }

            @Override
            public void onRightBtnClick(AbsWLQQDialog absWLQQDialog, View view) {
            }
        });
        dialog.show();
    }

    /***
     * 来自拜访的价格采集页面
     */
    public static void launchAddStationWithInfo(Activity activity, GsGatherInfo data) {
        Intent intent = new Intent(activity, AddGatherInfoActivity.class);
        intent.putExtra("ext.gs_gather_info", data);
        intent.putExtra("ext.from_visit", true);
        intent.putExtra("ext.add_station", true);
        activity.startActivity(intent);
    }

    /**
     * Visit mode has three branches: read_only wins over add_station, and the remaining case reads
     * applyId and the launcher's station name.
     */
    private void parseIntentExtras() {
        if (getIntent() == null) {
            return;
        }
        fromVisit = getIntent().getBooleanExtra("ext.from_visit", true);
        gatherInfo = (GsGatherInfo) getIntent().getSerializableExtra("ext.gs_gather_info");
        if (fromVisit) {
            gasStatus = getIntent().getStringExtra("ext.gas_status");
            if (getIntent().hasExtra("ext.read_only")) {
                editable = false;
                mainGsName = gatherInfo.gsName;
            } else if (getIntent().hasExtra("ext.add_station")) {
                addStation = true;
                if (gatherInfo == null) {
                    gatherInfo = new GsGatherInfo();
                }

            } else {
                if (gatherInfo == null) {
                    gatherInfo = new GsGatherInfo();
                }
                applyId = getIntent().getStringExtra("ext.apply_id");
                mainGsName = getIntent().getStringExtra("ext.main_gs_name");
            }
        } else {
            bdId = getIntent().getStringExtra("ext.main_gs_id");
            // Without both the info and a bdId the form cannot submit; setupView stops once this
            // has finished the screen.
            if (gatherInfo == null || StringUtil.isEmpty(bdId)) {
                MessageToastFactory.getInstance().show(R.string.gs_data_error);
                finish();
            }
        }
    }

    private void updateViews() {
        TextView gsNameText = findViewById(R.id.tv_gas_name);
        // Prefers the record's own name and falls back to the launcher's name when the record's is
        // empty.
        String gsName = StringUtil.isEmpty(gatherInfo.gsName) ? mainGsName : gatherInfo.gsName;
        gsNameText.setText(gsName);

        // The price view is bound in every mode; the basic view only when adding a station, and
        // the extra view only for a main station outside visit mode, otherwise it is hidden.
        priceInfoView.bindGatherInfo(fromVisit, addStation, gatherInfo);
        if (fromVisit) {
            if (addStation) {
                basicInfoView.setData(gatherInfo, editable);
            }
        } else {
            if (gatherInfo.isMainGs()) {
                extraInfoView.setData(gatherInfo);
            } else {
                extraInfoView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Checks run in order and stop at the first failure: extra info for main stations and
     * competitors outside visit mode, basic info when adding a station, then prices in every mode.
     */
    private void submit() {
        if (!fromVisit) {
            if (gatherInfo.isMainGs()) {
                if (!extraInfoView.fillGatherInfo()) return;
            }
            if (!competitorInfoView.isValid()) return;
        }
        if (addStation && !basicInfoView.validate()) {
            return;
        }
        if (!priceInfoView.isValid()) {
            return;
        }
        // Four outcomes: a new station is submitted, an application is updated, a visit record
        // without applyId goes back in the original intent with RESULT_OK, or a standalone gather
        // is sent with the location and bdId.
        if (fromVisit) {
            if (addStation) {
                presenter.submitGatherInfo(gatherInfo);
            } else {
                if (applyId != null) {
                    presenter.updateGatherInfo(applyId, gatherInfo);
                } else {
                    Intent data = getIntent();
                    data.putExtra("ext.gs_gather_info", gatherInfo);
                    setResult(RESULT_OK, data);
                    finish();
                }
            }
        } else {
            presenter.submitGatherWithLocation(gatherInfo, location, bdId);
        }
    }

    /**
     * Presenter success callback: reports success and closes with RESULT_OK but no data.
     */
    @Override
    public void loadData() {
        MessageToastFactory.getInstance().show(R.string.gs_submit_success);
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Only an UN_APPROVED audit keeps the form editable and shows the rejection reason; any other
     * status hides the bottom area.
     */
    @Override
    public void showVisitDetail(GsVisitGatherDetail result) {
        editable = PriceAuditStatus.UN_APPROVED.equals(result.auditStatus);

        TextView statusText = findViewById(R.id.tv_status);
        if (PriceAuditStatus.UN_APPROVED.equals(result.auditStatus)) {
            statusText.setVisibility(View.VISIBLE);
            statusText.setText(getString(R.string.gs_unapproved, result.reason));
        } else {
            findViewById(R.id.bottom).setVisibility(View.GONE);
        }
        // The numeric station id is stored as text so the record carries the server's station
        // identity into a later update.
        gatherInfo.gsId = String.valueOf(result.gasStationId);
        gatherInfo.gsName = result.gasStationName;

        priceInfoView.appendPriceDetails(editable, "UNCHECKED".equals(gasStatus), result.gatherPriceDetails);
        // Oil prices are fetched only for an editable form, so a non-editable detail shows just
        // the returned price details.
        if (editable) {
            presenter.loadOilPrices();
        }
    }

    /**
     * Outside visit mode the competitor view is rebuilt from whatever the price view now reports
     * as selected.
     */
    @Override
    public void showOilList(List<GsOilInfo> oilList) {
        priceInfoView.setOilList(oilList);
        if (!fromVisit) {
            competitorInfoView.updateOilList(priceInfoView.getSelectedOilList(), false);
        }
    }

    /**
     * Shows a data error and closes without setting a result.
     */
    @Override
    public void refresh() {
        MessageToastFactory.getInstance().show(R.string.gs_data_error);
        finish();
    }

    @Override
    public void showCompetitorList(List<GsCompetitor> list) {
        competitorInfoView.setCompetitor(list);
    }

    /**
     * Unlike the notice shown in onCreate, this warning's button opens AddVisitActivity and closes
     * the form.
     */
    @Override
    public void showUseVisitWarning() {
        showWarningDialog(getString(R.string.gs_use_visit_warning), true);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected void onDestroy() {
        // The checks cover setupView having returned early, before basicInfoView was looked up.
        if (locationHelper != null) {
            locationHelper.stopLocation();
        }
        if (basicInfoView != null) {
            basicInfoView.releaseWatchers();
        }
        super.onDestroy();
    }

    @Override
    protected void registerListeners() {
        super.registerListeners();
        findViewById(R.id.btn_submit).setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View view) {
                // Without a location a fresh request is made and submit runs only when it yields a
                // point; a null point shows an error toast and nothing is sent.
                if (location == null) {
                    locationHelper.requestLocation(true, false, new LocationHelper.LocationCallback() {
                        @Override
                        public void onLocated(LatLonPoint latLonPoint) {
                            if (latLonPoint == null) {
                                showToast(R.string.gs_get_location_error);
                            } else {
                                location = latLonPoint;
                                submit();
                            }
                        }
                    });
                } else {
                    submit();
                }
            }
        });
    }

    @Override
    protected void setupView() {
        super.setupView();

        parseIntentExtras();
        if (isFinishing()) {
            return;
        }

        basicInfoView = findViewById(R.id.basic_info);
        extraInfoView = findViewById(R.id.extra_info);
        priceInfoView = findViewById(R.id.price_info);
        competitorInfoView = findViewById(R.id.competitor_info);
        // Ensures the sub-views and submit get a non-null list when the launcher sent none.
        if (gatherInfo.oilPriceInfoList == null) {
            gatherInfo.oilPriceInfoList = new ArrayList<>();
        }

        // Only the standalone mode shows the extra and competitor views; visit modes hide both
        // and, when adding a station, show the basic view and hide the separate name row.
        if (!fromVisit) {
            extraInfoView.bindViews();
            if (gatherInfo.competingAppList == null) {
                gatherInfo.competingAppList = new ArrayList<>();
            }
            competitorInfoView.setGatherInfo(gatherInfo);
        } else {
            if (addStation) {
                findViewById(R.id.ll_station_name).setVisibility(View.GONE);
                basicInfoView.setVisibility(View.VISIBLE);
            }
            extraInfoView.setVisibility(View.GONE);
            competitorInfoView.setVisibility(View.GONE);
        }
        updateViews();
        presenter = new GsGatherPresenter(this);
        // Standalone mode loads the main station's prices and competitors; visit mode loads an
        // application's detail when applyId is set, shows a non-editable price view with the
        // bottom area hidden when not editable, and otherwise loads the oil list.
        if (!fromVisit) {
            presenter.loadMainOilPrices();
            presenter.loadCompetitors();
        } else {
            if (!StringUtil.isEmpty(applyId)) {
                presenter.loadGatherDetail(applyId);
            } else if (!editable) {
                priceInfoView.setEditMode(false);
                findViewById(R.id.bottom).setVisibility(View.GONE);
            } else {
                presenter.loadOilPrices();
            }
        }
    }
}
