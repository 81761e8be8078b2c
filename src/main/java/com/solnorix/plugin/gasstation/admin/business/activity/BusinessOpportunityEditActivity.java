/*
 * Drives one screen that adds, views and edits a business opportunity record, switching between
 * three modes held in mode. readIntentData picks add mode when the intent carries no item and view
 * mode when it does, and a mode restored from saved state overrides both. updateModeUi then lays
 * out the screen and, in view or modify mode, asks the presenter to load the record, which returns
 * through showDetail. On submit, validateInput checks the form, collectInput copies widgets,
 * location and competitiveness into detail, and the presenter creates or updates it. Address and
 * competitiveness come back from other screens through onActivityResult.
 */
package com.solnorix.plugin.gasstation.admin.business.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.solnorix.host.region.Region;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.activity.GasSelectAddressActivity;
import com.solnorix.plugin.gasstation.admin.business.model.BusinessOpportunityDetail;
import com.solnorix.plugin.gasstation.admin.business.model.BusinessOpportunityItem;
import com.solnorix.plugin.gasstation.admin.business.presenter.BusinessOpportunityDetailPresenter;
import com.solnorix.plugin.gasstation.admin.business.view.BusinessDetailView;
import com.solnorix.plugin.gasstation.admin.home.userinfo.model.Permission;
import com.solnorix.plugin.gasstation.admin.station.activity.GasCollectionHomeActivity;
import com.solnorix.plugin.gasstation.admin.station.model.CompetitivenessInfo;
import com.solnorix.plugin.gasstation.admin.station.model.GasStationDetail;
import com.solnorix.plugin.gasstation.base.BaseProgressActivity;
import com.solnorix.plugin.gasstation.crm.CrmUserManager;
import com.solnorix.plugin.gasstation.maproute.LocalMapNavigationWidget;
import com.solnorix.plugin.gasstation.maproute.model.MapBean;
import com.solnorix.plugin.gasstation.region.LocationManager;
import com.solnorix.plugin.gasstation.utils.JsonUtil;
import com.solnorix.plugin.gasstation.utils.WebLinkUtil;
import com.solnorix.plugincommons.location.ResultLatLonModel;
import com.solnorix.plugincommons.region.RegionManager;
import com.solnorix.utils.LogUtil;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.utils.collections.CollectionsUtil;
import com.solnorix.utils.regex.RegexUtil;
import com.solnorix.widget.toast.MessageToastFactory;
import com.beltetia.wllocation.WLLatLonPoint;
import com.beltetia.wllocation.WLLocation;

import java.util.List;

public class BusinessOpportunityEditActivity extends BaseProgressActivity implements BusinessDetailView {
    private static final String TAG = BusinessOpportunityEditActivity.class.getSimpleName();

    private TextView bizNoText;
    private TextView scoreText;
    private LinearLayout idLayout;
    private EditText gasNameEdit;
    private EditText contactNameEdit;
    private EditText contactPhoneEdit;
    private Button addressButton;
    private TextView addressText;
    private EditText remarkEdit;
    private TextView lookMoreText;
    private Button submitAddButton;
    private LinearLayout modifyButtonLayout;
    private Button wantModifyButton;
    private Button modifyButton;
    private LinearLayout addressLayout;
    private ImageView addressNavIcon;

    /**
     * Current screen mode. MODE_VIEW is reached from an item extra or after onCreateResult gets an
     * id, and MODE_MODIFY is reached from modifyButton or a restore.
     */
    private int mode = MODE_ADD;
    /**
     * Stays 0 when nothing was restored. The MODE constants start at 1, so readIntentData treats 0
     * as keeping the mode taken from the intent.
     */
    private int restoredMode;
    private static final int MODE_ADD = 1;
    private static final int MODE_VIEW = 2;
    private static final int MODE_MODIFY = 3;

    private BusinessOpportunityDetailPresenter presenter;
    private BusinessOpportunityItem item;
    /**
     * Form model sent to the presenter. It is created empty in add mode, replaced by showDetail
     * once a record loads, and filled from the widgets by collectInput.
     */
    private BusinessOpportunityDetail detail;
    /**
     * Shared with CompetitivenessActivity: it is sent there and replaced by its result. Its counts
     * are copied into detail on submit.
     */
    private CompetitivenessInfo competitiveness;
    /**
     * Picked station position. It is set from the address picker, or built from detail's lat/lng
     * in showDetail when still null. validateInput refuses to submit while it is null.
     */
    private WLLocation location;
    /**
     * Id handed to presenter.loadDetail in view and modify mode.
     */
    private long businessId;

    /**
     * Passing an item opens the record in view mode. An intent without this extra opens an empty
     * form in add mode.
     */
    public static void start(Context context, BusinessOpportunityItem item) {
        Intent intent = new Intent(context, BusinessOpportunityEditActivity.class);
        intent.putExtra("INTENT_BUSINESS_OPPORTUNITY_ITEM", item);
        context.startActivity(intent);
    }

    /**
     * Keys must match those written in onSaveInstanceState. restoredMode receives the saved live
     * mode.
     */
    protected void handleSavedInstanceState(Bundle savedInstanceState) {
        item = (BusinessOpportunityItem) savedInstanceState.getSerializable("BusinessOpportunityItem");
        detail = (BusinessOpportunityDetail) savedInstanceState.getSerializable("BusinessOpportunityDetail");
        competitiveness = (CompetitivenessInfo) savedInstanceState.getSerializable("CompetitivenessInfo");
        location = (WLLocation) savedInstanceState.getSerializable("StationLocation");
        businessId = savedInstanceState.getLong("BusinessOpportunityId");
        restoredMode = savedInstanceState.getInt("BusinessOpportunityMode");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Restoring before super.onCreate means these fields already hold the saved values while
        // the base class runs.
        if(savedInstanceState != null) {
            handleSavedInstanceState(savedInstanceState);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("BusinessOpportunityItem", item);
        outState.putSerializable("BusinessOpportunityDetail", detail);
        outState.putSerializable("CompetitivenessInfo", competitiveness);
        outState.putSerializable("StationLocation", location);
        outState.putLong("BusinessOpportunityId", businessId);
        // Saves the live mode, so an edit in progress (MODE_MODIFY) survives recreation.
        // readIntentData lets it win over the mode taken from the intent.
        outState.putInt("BusinessOpportunityMode", mode);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is created in setupView and released here.
        presenter.detach();
    }

    @Override
    protected void registerListeners() {
        super.registerListeners();
        addressButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Seeds the picker with the current position when one is known; otherwise it
                // passes null.
                WLLatLonPoint point = null;
                if (location != null) {
                    point = new WLLatLonPoint(location.getLatitude(), location.getLongitude());
                }
                // 1000: address selection request
                GasSelectAddressActivity.startWithLocation(BusinessOpportunityEditActivity.this,
                        gasNameEdit.getText().toString(),
                        point,
                        1000);
            }
        });
        lookMoreText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CompetitivenessInfo competitiveness;
                String id;
                // An existing record sends its stored competitiveness and the item id. Otherwise a
                // blank info is created, kept in the field, and sent with a null id.
                if ((MODE_VIEW == mode || MODE_MODIFY == mode) && BusinessOpportunityEditActivity.this.item != null) {
                    competitiveness = BusinessOpportunityEditActivity.this.competitiveness;
                    id = String.valueOf(item.id);
                } else {
                    if (BusinessOpportunityEditActivity.this.competitiveness == null) {
                        BusinessOpportunityEditActivity.this.competitiveness = new CompetitivenessInfo();
                    }
                    competitiveness = BusinessOpportunityEditActivity.this.competitiveness;
                    id = null;
                }
                // 1001: competitiveness detail request
                CompetitivenessActivity.start(BusinessOpportunityEditActivity.this, competitiveness, id, 1001);
            }
        });
        submitAddButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // validateInput has already shown the toast for the first failed check.
                if (!validateInput()) {
                    return;
                }
                // collectInput dereferences location and competitiveness, which validateInput has
                // just made sure are non-null, so these two calls must stay in this order.
                collectInput();
                // updateModeUi hides this button in MODE_VIEW, so only add and modify reach here.
                if (MODE_ADD == mode) {
                    presenter.create(detail);
                } else if (MODE_MODIFY == mode) {
                    presenter.update(detail);
                }
            }
        });
        wantModifyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the loaded record to the station collection screen and closes this one.
                openCollectionHome();
                finish();
            }
        });
        modifyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Edits the open record in place. updateModeUi then reloads the detail and hides
                // the modify buttons.
                mode = MODE_MODIFY;
                setFieldsEnabled(true);
                updateModeUi();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtil.d(TAG, "requestCode=" + requestCode + " " + "resultCode=" + resultCode);
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled picker, leave every field untouched.
        if (resultCode == RESULT_OK) {
            if (1001 == requestCode) {
                // Replaces the whole competitiveness object with the returned one and shows its
                // score.
                competitiveness = (CompetitivenessInfo) data.getSerializableExtra("competitivenessInfo");
                scoreText.setText(String.valueOf(competitiveness.score));
            } else if (1000 == requestCode) {
                location = (WLLocation) data.getSerializableExtra("data");
                // A null picker result still clears location while the old address text stays.
                // validateInput then blocks submission until an address is picked again.
                if (location != null) {
                    updateAddress(location.getAddress());
                }
            }
        }
    }

    /**
     * Maps the picked place to region ids on detail. The city name falls back to the province
     * name. If both are empty nothing changes, and an error is logged only when detail has no city
     * yet. Lookup tries the name, then the district. On a match it sets city, province (the
     * region's parent) and country; with no match detail keeps its earlier region values. Example:
     * empty city and province "A" means a lookup by "A".
     */
    private void buildRegionInfo(WLLocation wlLocation) {
        String cityName = wlLocation.getCity();
        if(TextUtils.isEmpty(cityName)) {
            cityName = wlLocation.getProvince();
        }
        LogUtil.d(TAG, "[buildRegionInfo] cityName: " + cityName);
        if(TextUtils.isEmpty(cityName)) {
            if(detail.city == 0l) {
                LogUtil.e(TAG, "[buildRegionInfo] empty city name");
            }
            return;
        }
        Region region = RegionManager.findRegion(cityName);
        if(region == null) {
            region = RegionManager.findRegion(wlLocation.getDistrict());
        }
        if(region == null) {
            LogUtil.e(TAG, "[buildRegionInfo] no matched region");
        } else {
            LogUtil.d(TAG, "[buildRegionInfo] region: " + region);
            detail.city = region.getId();
            detail.province = region.getParent();
            detail.country = -1L;
        }
    }

    @Override
    protected void setupView() {
        super.setupView();
        // Must run before updateModeUi below, because it sets mode, detail and businessId.
        readIntentData();
        bizNoText = (TextView) findViewById(R.id.tv_business_opportunity_no);
        scoreText = (TextView) findViewById(R.id.tv_business_opportunity_score);
        idLayout = (LinearLayout) findViewById(R.id.ll_id_layout);
        gasNameEdit = (EditText) findViewById(R.id.et_gas_name);
        contactNameEdit = (EditText) findViewById(R.id.et_gas_contacts_name);
        contactPhoneEdit = (EditText) findViewById(R.id.et_gas_contacts_phone);
        addressButton = (Button) findViewById(R.id.btn_address);
        addressText = (TextView) findViewById(R.id.tv_address);
        remarkEdit = (EditText) findViewById(R.id.et_remark);
        submitAddButton = (Button) findViewById(R.id.btn_submit_add);
        lookMoreText = (TextView) findViewById(R.id.tv_look_more);
        modifyButtonLayout = (LinearLayout) findViewById(R.id.ll_modify_button_layout);
        wantModifyButton = (Button) findViewById(R.id.btn_want_modify);
        modifyButton = (Button) findViewById(R.id.btn_modify);
        addressLayout = (LinearLayout) findViewById(R.id.ll_address);
        addressNavIcon = (ImageView) findViewById(R.id.iv_address_nav);
        // Must exist before updateModeUi, which calls loadDetail in view and modify mode.
        presenter = new BusinessOpportunityDetailPresenter(this);
        updateModeUi();
        // After a restore, shows the saved location's address again.
        if(location != null) {
            updateAddress(location.getAddress());
        }
    }

    /**
     * Shows the address. When the address is non-empty and the mode is not MODE_MODIFY, the row
     * opens map navigation and the nav icon shows. Otherwise the click handler is removed and the
     * icon hidden, so in modify mode even a valid address offers no navigation.
     */
    private void updateAddress(String addressValue) {
        addressText.setText(addressValue);
        if(!TextUtils.isEmpty(addressValue) && MODE_MODIFY != mode) {
            addressLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openLocalMap();
                }
            });
            addressNavIcon.setVisibility(View.VISIBLE);
        } else {
            addressLayout.setOnClickListener(null);
            addressNavIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Switches the form between editable and read-only. Enabling adds input hints and the boxed
     * remark background; disabling clears both. addressButton is toggled too, which blocks the
     * picker while viewing.
     */
    private void setFieldsEnabled(boolean enabled) {
        gasNameEdit.setEnabled(enabled);
        contactNameEdit.setEnabled(enabled);
        contactPhoneEdit.setEnabled(enabled);
        addressButton.setEnabled(enabled);
        remarkEdit.setEnabled(enabled);
        if(enabled) {
            contactNameEdit.setHint(getString(R.string.gas_input));
            contactPhoneEdit.setHint(getString(R.string.gas_input));
            remarkEdit.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_box_bg));
        } else {
            contactNameEdit.setHint("");
            contactPhoneEdit.setHint("");
            remarkEdit.setBackgroundDrawable(null);
        }
    }

    /**
     * Applies the title and visibilities for the current mode. In view and modify mode it also
     * calls presenter.loadDetail(businessId), so each call reloads the record. Missing permissions
     * only hide buttons or show a toast, and loading still happens.
     */
    private void updateModeUi() {
        switch (mode) {
            case MODE_ADD:
                setTitle(getString(R.string.gas_business_opportunity_collection));
                idLayout.setVisibility(View.GONE);
                submitAddButton.setVisibility(View.VISIBLE);
                submitAddButton.setText(getString(R.string.gas_business_opportunity_confirm_add));
                gasNameEdit.requestFocus();
                break;
            case MODE_VIEW:
                // item is null when view mode came from onCreateResult, so the title falls back to
                // detail.
                String title = (item != null) ? item.gasStationName : detail.gasStationName;
                setTitle(title);
                presenter.loadDetail(businessId);
                idLayout.setVisibility(View.VISIBLE);
                submitAddButton.setVisibility(View.GONE);
                if(!CrmUserManager.hasPermission(Permission.GAS_STATION_GATHER)) {
                    wantModifyButton.setVisibility(View.GONE);
                }
                if(!CrmUserManager.hasPermission(Permission.OPPORTUNITY_GATHER)) {
                    modifyButton.setVisibility(View.GONE);
                }
                if(!CrmUserManager.hasPermission(Permission.OPPORTUNITY_VIEW)) {
                    MessageToastFactory.create().makeText(R.string.label_board_no_permission).show();
                }
                break;
            case MODE_MODIFY:
                setTitle(getString(R.string.gas_business_opportunity_edit));
                presenter.loadDetail(businessId);
                idLayout.setVisibility(View.VISIBLE);
                submitAddButton.setVisibility(View.VISIBLE);
                submitAddButton.setText(getString(R.string.gas_business_save));
                modifyButtonLayout.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * A null id shows a success toast and finishes with RESULT_OK. A non-null id keeps the screen
     * open, switches to view mode on that id and loads it through updateModeUi.
     */
    @Override
    public void onCreateResult(Long id) {
        if (id == null) {
            MessageToastFactory.create().makeText(R.string.gs_create_success).show();
            setResult(RESULT_OK);
            finish();
        } else {
            mode = MODE_VIEW;
            businessId = id;
            updateModeUi();
        }
    }

    @Override
    public void showDetail(BusinessOpportunityDetail detail) {
        this.detail = detail;
        bizNoText.setText(String.valueOf(detail.id));
        scoreText.setText(String.valueOf(this.detail.score));
        gasNameEdit.setText(this.detail.gasStationName);
        contactNameEdit.setText(this.detail.contactName);
        contactPhoneEdit.setText(this.detail.contactMobile);
        remarkEdit.setText(this.detail.remark);
        if (competitiveness == null) {
            competitiveness = new CompetitivenessInfo();
        }
        competitiveness.score = this.detail.score;
        competitiveness.driverCount3km = this.detail.driverCount3km;
        competitiveness.stayRate5km = this.detail.stayRate5km;
        competitiveness.gasStationCount = this.detail.gasStationCount;
        competitiveness.park1Count5km = this.detail.park1Count5km;
        competitiveness.park2Count5km = this.detail.park2Count5km;
        competitiveness.highwayCount5km = this.detail.highwayCount5km;
        competitiveness.tollgateCount5km = this.detail.tollgateCount5km;

        if (location == null) {
            location = new WLLocation();
            location.setLatitude(this.detail.lat);
            location.setLongitude(this.detail.lng);
        }
        // Only view mode locks the fields and shows the modify buttons; modify mode leaves them
        // editable.
        if (MODE_VIEW == mode) {
            setFieldsEnabled(false);
            modifyButtonLayout.setVisibility(View.VISIBLE);
        }
        // In modify mode a record with city 0 shows an empty address, so validateInput demands a
        // new pick before saving.
        String address = (mode == MODE_MODIFY && this.detail.city == 0L) ? ""
                : this.detail.address;
        updateAddress(address);
    }

    @Override
    public void onUpdateSuccess() {
        MessageToastFactory.create().makeText(R.string.gs_update_success).show();
        finish();
    }

    /**
     * Example: an item with id 42 and no saved state gives MODE_VIEW and businessId 42. A
     * recreation during an edit restores MODE_MODIFY over that.
     */
    private void readIntentData() {
        item = (BusinessOpportunityItem) getIntent().getSerializableExtra(
                "INTENT_BUSINESS_OPPORTUNITY_ITEM"
        );
        if(item == null) {
            mode = MODE_ADD;
            // detail may already have been restored from saved state, so it is created only when
            // absent.
            if(detail == null) {
                detail = new BusinessOpportunityDetail();
            }
        } else {
            mode = MODE_VIEW;
            businessId = item.id;
        }
        if(restoredMode != 0) {
            mode = restoredMode;
        }
    }

    /**
     * Checks, in order, the name, the phone format and the address, and shows a toast only for the
     * first failure. An empty phone passes; a non-empty one must pass either the mobile check or
     * the general phone check.
     */
    private boolean validateInput() {
        // 0 marks that no error was found.
        int stringId = 0;
        if (TextUtils.isEmpty(gasNameEdit.getText().toString())) {
            stringId = R.string.gas_search_view_hint;
        } else {
            String phone = contactPhoneEdit.getText().toString();
            if (!TextUtils.isEmpty(phone) && !RegexUtil.isValidMobileNumber(phone) && !WebLinkUtil.isValidPhone(phone)) {
                stringId = R.string.gs_moblie_error;
            } else if (location == null || StringUtil.isEmpty(addressText.getText())) { // 必须选择地址
                stringId = R.string.gas_please_select_address;
            }
        }
        if(stringId != 0) {
            MessageToastFactory.create().makeText(stringId).show();
            return false;
        }

        if (competitiveness == null) {
            competitiveness = new CompetitivenessInfo(); // 确保非空
        }
        return true;
    }

    /**
     * Writes the widget values and location into detail, then the region ids through
     * buildRegionInfo, then the counts held in competitiveness.
     */
    private void collectInput() {
        if(detail == null) {
            detail = new BusinessOpportunityDetail();
        }
        detail.gasStationName = gasNameEdit.getText().toString();
        detail.contactName = contactNameEdit.getText().toString();
        detail.contactMobile = contactPhoneEdit.getText().toString();
        detail.address = addressText.getText().toString();
        detail.lng = location.getLongitude();
        detail.lat = location.getLatitude();
        detail.remark = remarkEdit.getText().toString();
        buildRegionInfo(location);

        detail.gasStationCount = competitiveness.gasStationCount;
        detail.park1Count5km = competitiveness.park1Count5km;
        detail.park2Count5km = competitiveness.park2Count5km;
        detail.highwayCount5km = competitiveness.highwayCount5km;
        detail.tollgateCount5km = competitiveness.tollgateCount5km;
    }

    /**
     * Builds a GasStationDetail from the loaded record. Address, coordinates and region go across
     * only when detail.city is set, so a record without a resolved city opens collection with no
     * location.
     */
    private void openCollectionHome() {
        GasStationDetail gasStation = new GasStationDetail();
        gasStation.businessId = detail.id;
        gasStation.gasStationName = detail.gasStationName;
        if(detail.city != 0L) {
            gasStation.address = detail.address;
            gasStation.lat = detail.lat;
            gasStation.lng = detail.lng;
            gasStation.province = detail.province;
            gasStation.city = detail.city;
            gasStation.country = detail.country;
        }
        gasStation.contactName = detail.contactName;
        gasStation.contactMobile = detail.contactMobile;

        Intent intent = new Intent(this, GasCollectionHomeActivity.class);
        intent.putExtra("gasStation", gasStation);
        startActivity(intent);
    }

    /**
     * Needs the last known device location; without it a toast is shown and nothing opens. The map
     * list is parsed from a JSON string resource, and an empty string or empty list also opens
     * nothing. The widget routes from the current position to this record's address and location.
     */
    private void openLocalMap() {
        ResultLatLonModel currentLocation = LocationManager.getInstance().getLastLocation();
        if (currentLocation == null) {
            MessageToastFactory.create().makeText(R.string.gs_no_current_location).show();
            return;
        }
        String mapJson = getString(R.string.gs_local_map);
        if (!TextUtils.isEmpty(mapJson)) {
            List<MapBean> mapList = JsonUtil.fromJson(mapJson, new TypeToken<List<MapBean>>() {
            }.getType());
            if (CollectionsUtil.isEmpty(mapList)) {
                return;
            }
            LocalMapNavigationWidget widget = new LocalMapNavigationWidget(this,
                    currentLocation.formattedAddress,
                    currentLocation.lat, currentLocation.lon,
                    addressText.getText().toString(),
                    location.getLatitude(),
                    location.getLongitude(), mapList);
            widget.show(findViewById(R.id.rl_content));
        }
    }

    @Override
    public Context getContext() {
        // Supplies the activity itself as the context for the BusinessDetailView contract.
        return BusinessOpportunityEditActivity.this;
    }

    @Override
    public void showErrorMsg(String msg) {
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_business_opportunity_edit;
    }

    @Override
    protected int getTitleResourceId() {
        // 0 because updateModeUi sets the title at runtime through setTitle.
        return 0;
    }

}
