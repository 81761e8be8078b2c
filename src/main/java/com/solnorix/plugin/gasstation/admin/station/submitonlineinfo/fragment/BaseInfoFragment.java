/*
 * Form page for a gas station's basic data: name, cooperation channel, service hours, contact,
 * advice phone and address. setGasStationDetail supplies the GasStationDetail and derives the
 * current channel code, and it must run before the view is created unless saved state restores it.
 * onViewCreated builds prefilled field wrappers and starts an asynchronous cooperation-channel
 * request. That request fills the channel options and shows the name that matches the stored code.
 * The address is picked in GasSelectAddressActivity and kept in mLocation. storeData copies the
 * field texts into the detail and, only when a location was picked, also writes coordinates,
 * address and region ids.
 */
package com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.solnorix.host.region.Region;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.activity.GasSelectAddressActivity;
import com.solnorix.plugin.gasstation.admin.station.model.GasStationDetail;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.request.CooperationListRequest;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.bean.CooperationItem;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.ChoiceFieldPower;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.common.LoadListener;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.common.SelectListener;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.FieldValidator;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.PhoneField;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.InputField;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.TimeField;
import com.solnorix.plugin.gasstation.http.ResultCallback;
import com.solnorix.plugincommons.region.RegionManager;
import com.solnorix.utils.LogUtil;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.widget.toast.MessageToastFactory;
import com.beltetia.wllocation.WLLatLonPoint;
import com.beltetia.wllocation.WLLocation;

import java.util.List;

/**
 * 基本信息
 */
public class BaseInfoFragment extends Fragment implements FieldValidator {

    private static final String TAG = "BaseInfoFragment";
    private static final String GAS_STATION_DETAIL = "GAS_STATION_DETAIL";
    /**
     * Used when the detail has no start time.
     */
    private static final String DEFAULT_SERVICE_START_TIME = "00:00";
    /**
     * Used when the detail has no end time.
     */
    private static final String DEFAULT_SERVICE_END_TIME = "23:59";
    private static final int REQUEST_CODE_FOR_ADDRESS = 1000;
    /**
     * Written to the detail's country in storeAddress whenever a region is matched.
     */
    public static final long ALL_COUNTRY_REGION_ID = -1;

    private InputField mGasNameField;
    private ChoiceFieldPower mChannelField;
    private TimeField mServiceStartTimeField;
    private TimeField mServiceEndTimeField;
    private InputField mContactNameField;

    private PhoneField mContactPhoneField;
    private PhoneField mAdvicePhoneField;
    private InputField mAddressField;
    private GasStationDetail mGasStationDetail;
    /**
     * Null until an address is picked through the address activity; it is not written to the
     * saved-state bundle.
     */
    private WLLocation mLocation;
    private View mRootView;
    /**
     * Channel code, not display name; the select listener changes it and storeData writes it back.
     */
    private String mChannel;

    public BaseInfoFragment() {
    }

    public BaseInfoFragment setGasStationDetail(GasStationDetail gasStationDetail) {
        mGasStationDetail = gasStationDetail;
        // Normalised to "" when the detail or its channel is empty, so mChannel is not null after
        // this call and the equals() in the option loader has a receiver.
        mChannel = (mGasStationDetail != null && !StringUtil.isEmpty(mGasStationDetail.channel))
                ? mGasStationDetail.channel : "";
        return this;
    }

    /**
     * Wraps CooperationListRequest and forwards its list to callback, which may be null. Both
     * callers treat a null list as a failed load.
     */
    private void getCooperationChannelData(final ResultCallback<List<CooperationItem>> callback) {
        new CooperationListRequest(getActivity()) {
            @Override
            public void onResult(List<CooperationItem> list) {
                super.onResult(list);
                // Results arriving after the activity is gone or finishing are dropped, because
                // the callbacks touch views and show toasts.
                if (BaseInfoFragment.this.getActivity() == null
                        || BaseInfoFragment.this.getActivity().isFinishing()) {
                    return;
                }
                if (callback != null) {
                    callback.onResult(list);
                }
            }
        }.execute();
    }

    /**
     * Reads the picked WLLocation from the "data" extra. A null value only logs and keeps the
     * previous pick. Otherwise the address text is shown and the location is held for storeData,
     * without changing the detail yet.
     */
    private void handleAddressResult(Intent data) {
        WLLocation location = (WLLocation) data.getSerializableExtra("data");
        if (location == null) {
            LogUtil.e(TAG, "no location was selected");
            return;
        }

        mAddressField.setText(location.getAddress());
        mLocation = location;
    }

    /**
     * Coordinates and address are always overwritten. City, province and country change only when
     * a place name resolves to a Region.
     */
    private void storeAddress(WLLocation location) {
        mGasStationDetail.lat = location.getLatitude();
        mGasStationDetail.lng = location.getLongitude();
        mGasStationDetail.address = location.getAddress();

        String cityName = location.getCity();
        // Falls back to the province name, e.g. an empty city with province P looks up P.
        if (TextUtils.isEmpty(cityName)) {
            cityName = location.getProvince();
        }
        LogUtil.d(TAG, "[updateRegionId] cityName: " + cityName);

        // With neither a city nor a province name, the region ids in the detail stay as they were.
        if (TextUtils.isEmpty(cityName)) {
            return;
        }

        Region region = RegionManager.getRegionByName(cityName);
        if (region == null) {
            // If no region is found by that name, the district name is tried next.
            region = RegionManager.getRegionByName(location.getDistrict());
        }

        if (region == null) {
            LogUtil.e(TAG, "[updateRegionId] no matched region");
        } else {
            LogUtil.d(TAG, "[updateRegionId] region: " + region);
            mGasStationDetail.city = region.getId();
            // The province comes from the matched region's parent, not from the location's
            // province text.
            mGasStationDetail.province = region.getParent();
            mGasStationDetail.country = ALL_COUNTRY_REGION_ID; // 默认选全国
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        // Lets the Serializable WLLocation extra load with the activity's class loader.
        data.setExtrasClassLoader(getActivity().getClassLoader());
        if (requestCode == REQUEST_CODE_FOR_ADDRESS) {
            handleAddressResult(data);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses one inflated tree across view recreations; it is detached from any previous
        // parent before being returned.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_submit_onine_info_base_info, container, false);
        }
        ViewGroup parent = (ViewGroup) mRootView.getParent();
        if (parent != null) {
            parent.removeView(mRootView);
        }
        return mRootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the detail is saved; mLocation and the loaded channel options are not.
        outState.putSerializable(GAS_STATION_DETAIL, mGasStationDetail);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState != null && savedInstanceState.containsKey(GAS_STATION_DETAIL)) {
            // Restores through the setter so mChannel is recomputed from the restored detail.
            setGasStationDetail((GasStationDetail) savedInstanceState.get(GAS_STATION_DETAIL));
        }

        view.findViewById(R.id.btn_choose_address).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The last picked location, if any, becomes the starting point; before any pick it
                // is null.
                WLLatLonPoint point = mLocation != null
                        ? new WLLatLonPoint(mLocation.getLatitude(), mLocation.getLongitude()) : null;
                // The current station name is passed along with the point.
                GasSelectAddressActivity.startFromFragment(BaseInfoFragment.this,
                        mGasNameField.getText(), point, REQUEST_CODE_FOR_ADDRESS);
            }
        });

        mGasNameField = (InputField) new InputField(
                (TextView) view.findViewById(R.id.et_gas_name), mGasStationDetail.gasStationName)
                .setLabel(getString(R.string.gas_name))
                .setAllowEmpty(false);

        // Starts with empty text; the option loader at the end of this method sets the matching
        // channel name.
        mChannelField = (ChoiceFieldPower) new ChoiceFieldPower(
                view.findViewById(R.id.ll_cooperation_channel),
                (TextView) view.findViewById(R.id.tv_cooperation_channel),
                "")
                .setLabel(getString(R.string.gas_cooperation_channel))
                .setAllowEmpty(false);
        mChannelField.setChangeListener(new SelectListener() {
            @Override
            public void select() {
                // The selected option is cast to CooperationItem; this relies
                // on the options being the list set below.
                CooperationItem item = (CooperationItem) mChannelField.getSelectedOption();
                mChannel = item.code;
            }
        });
        // On load(), fetches the channel list again. On success it sets the options and calls
        // triggerClick() so the choice opens with them. A null list shows a retry toast instead.
        mChannelField.setEmptyListener(new LoadListener() {
            @Override
            public void load() {
                getCooperationChannelData(new ResultCallback<List<CooperationItem>>() {
                    @Override
                    public void onResult(List<CooperationItem> cooperationItems) {
                        if (cooperationItems == null) {
                            MessageToastFactory.getInstance().showText("获取合作渠道信息失败，请重试");
                            return;
                        }
                        mChannelField.setOptions(cooperationItems);
                        mChannelField.triggerClick();
                    }
                });
            }
        });

        // Empty stored times fall back to 00:00 for the start and 23:59 for the end.
        mServiceStartTimeField = (TimeField) new TimeField(
                view.findViewById(R.id.ll_service_start_time),
                (TextView) view.findViewById(R.id.tv_service_start_time),
                TextUtils.isEmpty(mGasStationDetail.serviceStartTime)
                        ? DEFAULT_SERVICE_START_TIME
                        : mGasStationDetail.serviceStartTime)
                .setLabel(getString(R.string.gs_business_time_start))
                .setAllowEmpty(false);

        mServiceEndTimeField = (TimeField) new TimeField(
                view.findViewById(R.id.ll_service_end_time),
                (TextView) view.findViewById(R.id.tv_service_end_time),
                TextUtils.isEmpty(mGasStationDetail.serviceEndTime)
                        ? DEFAULT_SERVICE_END_TIME
                        : mGasStationDetail.serviceEndTime)
                .setLabel(getString(R.string.gs_business_time_end))
                .setAllowEmpty(false);

        mContactNameField = (InputField) new InputField(
                (TextView) view.findViewById(R.id.et_contact_name), mGasStationDetail.contactName)
                .setLabel(getString(R.string.gas_constact))
                .setAllowEmpty(false);

        mContactPhoneField = (PhoneField) new PhoneField(
                (TextView) view.findViewById(R.id.et_contact_phone), mGasStationDetail.contactMobile)
                .setValidationMode(1)
                .setLabel(getString(R.string.gas_contacts_phone_colon))
                .setAllowEmpty(false);

        // Uses validation mode 0, while the contact phone uses mode 1.
        mAdvicePhoneField = (PhoneField) new PhoneField(
                (TextView) view.findViewById(R.id.et_advice_phone), mGasStationDetail.otherMobile)
                .setValidationMode(0)
                .setLabel(getString(R.string.gas_contact_advice_phone))
                .setAllowEmpty(false);

        // Prefilled from the stored address; later updated only by handleAddressResult, not read
        // back in storeData.
        mAddressField = (InputField) new InputField(
                (TextView) view.findViewById(R.id.et_address), mGasStationDetail.address)
                .setLabel(getString(R.string.gas_address))
                .setAllowEmpty(false);

        // Initial option load. A null list returns silently and leaves the field empty, so the
        // empty listener refetches on demand. For example, mChannel "A1" and an item with code
        // "A1" and name "Foo" make the field show "Foo". If no code matches, the field stays empty
        // while mChannel keeps its code.
        getCooperationChannelData(new ResultCallback<List<CooperationItem>>() {
            @Override
            public void onResult(List<CooperationItem> cooperationItems) {
                if (cooperationItems == null) {
                    return;
                }
                mChannelField.setOptions(cooperationItems);
                for (CooperationItem item : cooperationItems) {
                    if (mChannel.equals(item.code)) {
                        mChannelField.setText(item.name);
                        break;
                    }
                }
            }
        });
    }

    @Override
    public boolean storeData() {
        // Copies each field's current text over the detail. The address is not taken from the
        // address field's text but only from mLocation.
        mGasStationDetail.gasStationName = mGasNameField.getText();
        mGasStationDetail.channel = mChannel;
        mGasStationDetail.serviceStartTime = mServiceStartTimeField.getText();
        mGasStationDetail.serviceEndTime = mServiceEndTimeField.getText();
        mGasStationDetail.contactName = mContactNameField.getText();
        mGasStationDetail.contactMobile = mContactPhoneField.getText();
        mGasStationDetail.otherMobile = mAdvicePhoneField.getText();
        // Without a pick, the detail keeps its existing address, coordinates and region ids.
        if (mLocation != null) {
            storeAddress(mLocation);
        }
        return true;
    }

    @Override
    public boolean validate() {
        // Checked in screen order; the && chain stops at the first failing field.
        return mGasNameField.validate()
                && mChannelField.validate()
                && mServiceStartTimeField.validate()
                && mServiceEndTimeField.validate()
                && mContactNameField.validate()
                && mContactPhoneField.validate()
                && mAdvicePhoneField.validate()
                && mAddressField.validate();
    }
}
