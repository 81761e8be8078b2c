/*
 * Shows which extra services a gas station offers, plus its invoice option and its vehicle length
 * and height limits, and writes them back into the shared GasStationDetail. onViewCreated builds
 * the fields from the detail and then lets bindData overwrite the defaults from its service list.
 * storeData rebuilds that list from the switches and the invoice choice, and it parses the two
 * limits. Each service is identified by a fixed code string, and getServiceSwitch maps those codes
 * back to switches.
 */
package com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.station.model.GasStationDetail;
import com.solnorix.plugin.gasstation.admin.station.model.ServiceInfo;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.FieldValidator;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.InputField;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.TextField;
import com.solnorix.plugin.gasstation.utils.IdListUtils;
import com.solnorix.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class ServiceInfoFragment extends Fragment implements FieldValidator {
    private static final String TAG = "ServiceFragment";
    private static final String GAS_STATION_DETAIL = "GAS_STATION_DETAIL";
    private Switch mSwCarWash;
    private Switch mSwUrea;
    private Switch mSwSevenEleven;
    private Switch mSwWatering;
    private InputField mInvoiceField;
    private TextField mCarLengthLimitField;
    private TextField mCarHeightLimitField;
    /**
     * Labels from a resource array, where index 0 means invoices are off and index 1 means they
     * are on. The invoice field holds one of these labels.
     */
    private String[] mInvoiceOptions;

    /**
     * 发票选项的索引
     */
    private static final int INVOICE_OPTION_DISABLE_INDEX = 0;
    private static final int INVOICE_OPTION_ENABLE_INDEX = 1;

    private GasStationDetail mGasStationDetail;
    private View mRootView;


    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // Reuses one root view and detaches it from any earlier parent, since a View can have only
        // one parent.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_submit_onine_info_service_info, container, false);
        }
        ViewGroup p = (ViewGroup) mRootView.getParent();
        if (p != null) {
            p.removeView(mRootView);
        }

        return mRootView;

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(GAS_STATION_DETAIL, mGasStationDetail);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState != null && savedInstanceState.containsKey(GAS_STATION_DETAIL)) {
            // mGasStationDetail must be non-null from here on, because the limit fields and
            // bindData dereference it without checks.
            mGasStationDetail = (GasStationDetail) savedInstanceState.get(GAS_STATION_DETAIL);
        }

        mInvoiceOptions = getResources().getStringArray(R.array.gs_business_invoice_type);

        mSwCarWash = (Switch) view.findViewById(R.id.sw_car_wash);
        mSwUrea = (Switch) view.findViewById(R.id.sw_urea);
        mSwSevenEleven = (Switch) view.findViewById(R.id.sw_seven_eleven);
        mSwWatering = (Switch) view.findViewById(R.id.sw_watering);

        // Starts on the disabled label, and bindData replaces it when the service list has an
        // invoice entry.
        mInvoiceField = (InputField) new InputField((TextView) view.findViewById(R.id.tv_invoice), mInvoiceOptions[INVOICE_OPTION_DISABLE_INDEX])
                .setLabel(getString(R.string.gs_business_seven_invoice))
                .setAllowEmpty(false);

        mCarLengthLimitField = (TextField) new TextField((TextView) view.findViewById(R.id.et_car_length_limit),
                mGasStationDetail.limitCarLong == null ? null : mGasStationDetail.limitCarLong.toString(),
                2)
                .setLabel(getString(R.string.gs_business_car_length_limit))
                .setAllowEmpty(false);
        mCarHeightLimitField = (TextField) new TextField((TextView) view.findViewById(R.id.et_car_height_limit),
                mGasStationDetail.limitCarHeight == null ? null : mGasStationDetail.limitCarHeight.toString(),
                2)
                .setLabel(getString(R.string.gs_business_car_height_limit))
                .setAllowEmpty(false);

        view.findViewById(R.id.ll_invoice).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseInvoiceOption();
            }
        });

        // Must run after the fields and switches exist, because it writes into them.
        bindData();
    }

    public ServiceInfoFragment setGasStationDetail(GasStationDetail gasStationDetail) {
        this.mGasStationDetail = gasStationDetail;
        return this;
    }

    @Override
    public boolean validate() {
        // Each field is checked in turn, and the && stops at the first field that fails.
        return mInvoiceField.isValid() && mCarLengthLimitField.isValid() && mCarHeightLimitField.isValid();
    }

    @Override
    public boolean storeData() {
        // Always builds five entries, one per switch plus the invoice entry. This replaces the
        // whole service list, so codes that getServiceSwitch does not know are not carried over.
        List<ServiceInfo> serviceInfoList = new ArrayList<>();
        ServiceInfo serviceInfo = new ServiceInfo();

        serviceInfo.code = "xcfw";
        serviceInfo.setEnableValue(mSwCarWash.isChecked());
        serviceInfoList.add(serviceInfo);

        serviceInfo = new ServiceInfo();
        serviceInfo.code = "nsfw";
        serviceInfo.setEnableValue(mSwUrea.isChecked());
        serviceInfoList.add(serviceInfo);

        serviceInfo = new ServiceInfo();
        serviceInfo.code = "bld";
        serviceInfo.setEnableValue(mSwSevenEleven.isChecked());
        serviceInfoList.add(serviceInfo);

        serviceInfo = new ServiceInfo();
        serviceInfo.code = "jsfw";
        serviceInfo.setEnableValue(mSwWatering.isChecked());
        serviceInfoList.add(serviceInfo);

        serviceInfo = new ServiceInfo();
        serviceInfo.code = "zzfp";
        // Stores the result of IdListUtils.indexOf for the chosen label within mInvoiceOptions.
        serviceInfo.setEnabled(IdListUtils.indexOf(mInvoiceOptions, mInvoiceField.getValue()));
        serviceInfoList.add(serviceInfo);

        mGasStationDetail.serviceList = serviceInfoList;
        // Empty or missing limits are stored as null. Double.valueOf still throws on text that is
        // not numeric.
        mGasStationDetail.limitCarLong = parseLimit(mCarLengthLimitField.getValue());
        mGasStationDetail.limitCarHeight = parseLimit(mCarHeightLimitField.getValue());

        LogUtil.d(TAG, serviceInfoList.toString());
        LogUtil.d(TAG, "car limit length: " + mGasStationDetail.limitCarLong);
        LogUtil.d(TAG, "car limit height: " + mGasStationDetail.limitCarHeight);

        return true;
    }

    /**
     * Example: "3.5" gives 3.5, and null gives null.
     */
    private static Double parseLimit(String value) {
        return (value == null || value.isEmpty()) ? null : Double.valueOf(value);
    }

    /**
     * Leaves the defaults untouched when the list is null. Every entry needs a non-null code,
     * because a switch on a null String throws NullPointerException.
     */
    private void bindData() {
        List<ServiceInfo> serviceList = mGasStationDetail.serviceList;
        if (serviceList == null) {
            return;
        }

        for (ServiceInfo info : serviceList) {
            if ("zzfp".equals(info.code)) {
                mInvoiceField.setValue(info.isEnable() ?
                        mInvoiceOptions[INVOICE_OPTION_ENABLE_INDEX] :
                        mInvoiceOptions[INVOICE_OPTION_DISABLE_INDEX]);
            } else {
                Switch mSwService = getServiceSwitch(info.code);
                if (mSwService != null) {
                    mSwService.setChecked(info.isEnable());
                }
            }

        }
    }

    /**
     * An unknown code returns null, so bindData ignores that entry.
     */
    private Switch getServiceSwitch(String serviceCode) {
        switch (serviceCode) {
            case "xcfw":
                return mSwCarWash;
            case "nsfw":
                return mSwUrea;
            case "bld":
                return mSwSevenEleven;
            case "jsfw":
                return mSwWatering;
        }
        return null;
    }

    private void chooseInvoiceOption() {
        final AlertDialog dialog = new AlertDialog.Builder(getContext())
                .setItems(mInvoiceOptions, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which indexes the same array passed to setItems, so the field always
                        // holds one of the known labels.
                        mInvoiceField.setValue(mInvoiceOptions[which]);
                    }
                }).setTitle(R.string.gs_business_seven_invoice).create();

        dialog.show();
    }

}
