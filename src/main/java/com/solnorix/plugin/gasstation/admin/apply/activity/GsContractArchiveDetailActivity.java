/*
 * Shows one contract archive, or a blank form for a new one, and lets the user pick gas stations,
 * fill one return-address row per station, enter an express number, attach up to 20 pictures and
 * submit. The launch intent decides editable and archiveId before the views are set up. Those two
 * fields then decide which listeners exist, whether the station chooser works and whether the
 * submit button shows. Station choices rebuild addressRows and their views together, whether they
 * come from the chooser result or from a loaded item, and validation and submission walk those
 * rows in order. A ContractArchivePresenter does the loading and submitting and calls back through
 * GeneralFileView.
 */
package com.solnorix.plugin.gasstation.admin.apply.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.apply.presenter.ContractArchivePresenter;
import com.solnorix.plugin.gasstation.admin.apply.bean.ContractArchiveItem;
import com.solnorix.plugin.gasstation.admin.apply.bean.ExpressInfo;
import com.solnorix.plugin.gasstation.admin.apply.view.GeneralFileView;
import com.solnorix.plugin.gasstation.admin.station.activity.RoadApplyCommitLogsActivity;
import com.solnorix.plugin.gasstation.admin.station.model.GasStationItem;
import com.solnorix.plugin.gasstation.admin.station.model.GeneralFileInfo;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.InputField;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.PhoneField;
import com.solnorix.plugin.gasstation.widget.UploadPictureCommonView;
import com.solnorix.plugincommons.app.BaseActivity;
import com.solnorix.plugincommons.widget.listener.OnSingleClickListener;
import com.solnorix.utils.collections.CollectionsUtil;
import com.solnorix.widget.toast.MessageToastFactory;

import java.util.ArrayList;
import java.util.List;

public class GsContractArchiveDetailActivity extends BaseActivity implements GeneralFileView {

    private static final String KEY_ITEM = "item";

    private static final int REQ_CODE_CHOOSE_STATIONS = 1;

    private TextView statusView;

    private TextView stationNameView;
    private TextView backAddressTipView;
    private LinearLayout addressContainer;
    private View chooseStationLayout;
    private InputField expressForm;
    private UploadPictureCommonView pictureView;
    private Button submitButton;
    private View expressBackLayout;
    private TextView expressBackNumberView;

    /**
     * Holds one row per chosen station, in the same order as their views in addressContainer;
     * setGasStations keeps the list and the container in step.
     */
    private final List<AddressRow> addressRows = new ArrayList<>();

    /**
     * Decides whether listeners are registered, whether the add-picture button shows, and whether
     * the express field and submit button are usable.
     */
    private boolean editable;
    /**
     * Stays 0 for a new archive; a positive value locks the station chooser in setupView and is
     * passed to the log screen.
     */
    private long archiveId;

    private ContractArchivePresenter presenter;

    /**
     * A null item is allowed: onCreate's instanceof check fails for it, so the screen opens as a
     * new, editable archive.
     */
    public static void start(Activity activity, ContractArchiveItem item) {
        Intent intent = new Intent(activity, GsContractArchiveDetailActivity.class);
        intent.putExtra(KEY_ITEM, item);
        activity.startActivity(intent);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_contact_archive_detail;
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.gs_contact_archive_detail_title;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The picture view gets every result before the OK and null checks, so its own picker
        // results are handled whatever the request code or outcome.
        pictureView.onActivityResult(requestCode, resultCode, data);

        if (resultCode != RESULT_OK) {
            return;
        }

        if (data == null) {
            return;
        }

        if (requestCode == REQ_CODE_CHOOSE_STATIONS) {
            @SuppressWarnings("unchecked")
            List<GasStationItem> stations = (List<GasStationItem>)data.getSerializableExtra("data");
            if (CollectionsUtil.isEmpty(stations)) {
                return;
            }

            // A non-empty choice replaces all current rows and discards anything typed into them,
            // and the label switches to a generic chosen text instead of a station name.
            setGasStations(stations);
            backAddressTipView.setVisibility(View.VISIBLE);
            stationNameView.setText(R.string.gs_common_has_choose);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The item and the flags are read before super.onCreate, because setupView and
        // registerListeners read editable and archiveId.
        ContractArchiveItem item = null;
        if (getIntent().getSerializableExtra(KEY_ITEM) instanceof ContractArchiveItem) {
            item = (ContractArchiveItem)getIntent().getSerializableExtra(KEY_ITEM);
            archiveId = item.id;
            // only these archive statuses can still be edited
            editable = item.status == 90
                    || item.status == 92
                    || item.status == 91;
        } else {
            // Without an item the screen is a new archive, so everything is editable.
            editable = true;
        }

        super.onCreate(savedInstanceState);

        presenter = new ContractArchivePresenter(this);

        // bindItem runs after super.onCreate because it writes into the view fields assigned in
        // setupView; the presenter then loads the archive by its id.
        if (item != null) {
            bindItem(item);
            presenter.loadArchive(item.id);
        }
    }

    @Override
    public void onRightBtnClick(View view) {
        // Opens the log list for this archive; bindItem is the step that makes the right button
        // visible.
        RoadApplyCommitLogsActivity.launchWithType(this, archiveId, 3);
    }

    @Override
    protected void registerListeners() {
        super.registerListeners();

        // A read-only archive gets no click handlers, so neither the chooser nor the submit button
        // reacts.
        if (!editable) {
            return;
        }

        chooseStationLayout.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {

                ChooseContractArchiveGsActivity.start(GsContractArchiveDetailActivity.this,
                        REQ_CODE_CHOOSE_STATIONS);
            }
        });

        submitButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Submission only goes ahead when every check in validateInput passes.
                if (!validateInput()) {
                    return;
                }

                submitArchive();
            }
        });
    }

    @Override
    protected void setupView() {
        super.setupView();
        statusView = (TextView)findViewById(R.id.tv_status);

        stationNameView = (TextView)findViewById(R.id.tv_choose_gas_station);
        backAddressTipView = (TextView)findViewById(R.id.tv_express_back_addresses_tip);
        addressContainer = (LinearLayout)findViewById(R.id.layout_address_info_container);
        chooseStationLayout = findViewById(R.id.layout_choose_gas_station);
        pictureView = (UploadPictureCommonView)findViewById(R.id.uc_express_picture);
        EditText expressNoView = (EditText)findViewById(R.id.et_express_number);
        submitButton = (Button)findViewById(R.id.btn_submit);
        expressBackLayout = findViewById(R.id.layout_express_back_number);
        expressBackNumberView = (TextView)findViewById(R.id.tv_express_back_number);

        // The express number is required; bindItem replaces the empty initial value for an
        // existing item.
        expressForm = new InputField(expressNoView, "");
        expressForm.setAllowEmpty(false)
                .setLabel(getString(R.string.gs_express_no));

        // Uploads stay enabled either way and only the add button follows editable, so a read-only
        // archive shows its pictures without letting the user add more.
        pictureView.setUploadEnabled(true)
                .setMaxCount(20)
                .setShowAddButton(editable)
                .reset();

        if (editable) {
            expressNoView.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        } else {
            submitButton.setVisibility(View.GONE);
            expressNoView.setEnabled(false);
        }

        // An existing archive cannot change its station: the chooser is disabled and its compound
        // drawables are cleared.
        if (archiveId > 0) {
            chooseStationLayout.setEnabled(false);
            stationNameView.setCompoundDrawables(null, null, null, null);
        }
    }

    private void bindItem(ContractArchiveItem item) {
        // Only an existing archive shows the status line and the right button for the log.
        mTitleBarWidget.setRightBtnVisibility(View.VISIBLE);
        mTitleBarWidget.setRightBtnText(getText(R.string.gas_wait_review_log));

        statusView.setText(item.statusText);
        statusView.setVisibility(View.VISIBLE);

        stationNameView.setText(item.gasStationName);

        // The stored station is wrapped as a one-item list so it goes through the same
        // row-building path as a chooser result, which gives exactly one row.
        GasStationItem station = new GasStationItem();
        station.id = item.gasStationId;
        station.gasStationName = item.gasStationName;

        List<GasStationItem> stations = new ArrayList<>();
        stations.add(station);
        setGasStations(stations);

        if (!addressRows.isEmpty()) {
            backAddressTipView.setVisibility(View.VISIBLE);

            // That single row is filled with the stored receiver and locked when the archive is
            // read-only.
            AddressRow row = addressRows.get(0);
            row.setEditable(editable);
            row.fillForm(item.receiverName, item.receiverMobile, item.receiveAddress);
        }

        expressForm.setText(item.expressDeliveryNo);

        // For this status the return express details are shown as the two fields joined by a
        // space, so X and 123 give "X 123".
        if (item.status == 40) {
            expressBackLayout.setVisibility(View.VISIBLE);
            expressBackNumberView.setText(String.format("%s %s", item.expressDeliveryBack,
                    item.expressDeliveryBackNo));
        }
    }

    /**
     * Clears both the list and the container before adding, so repeated calls never leave stale
     * rows; an empty list leaves no rows, which validateInput reports.
     */
    private void setGasStations(List<GasStationItem> stations) {
        addressRows.clear();
        addressContainer.removeAllViews();

        for (GasStationItem it : stations) {
            AddressRow row = new AddressRow(this, it.gasStationName, it.id);
            addressContainer.addView(row.rowView);

            addressRows.add(row);
        }
    }

    /**
     * Checks run in order: at least one station, then each row's fields, then the express number,
     * then at least one picture; the first failure stops the walk.
     */
    private boolean validateInput() {
        int message;
        if (addressRows.isEmpty()) {
            message = R.string.gas_please_choice_gas;
        } else {

            // A failing row or express field returns false without a toast from this method.
            for (AddressRow row : addressRows) {
                if (!row.isValid()) {
                    return false;
                }
            }

            if (!expressForm.validate()) {
                return false;
            }

            if (CollectionsUtil.isEmpty(pictureView.getUploadImageList())) {
                message = R.string.gs_please_upload_express_pic;
            } else {
                return true;
            }
        }

        // Only the two cases that set message reach the toast: no stations, or no pictures.
        showToast(message);
        return false;
    }

    private void submitArchive() {
        // A fresh item carries just the express number and the uploaded files; the receivers go
        // separately as one ExpressInfo per row, in row order.
        ContractArchiveItem item = new ContractArchiveItem();
        item.expressDeliveryNo = expressForm.getText();
        item.fileList = pictureView.getUploadImageList();

        List<ExpressInfo> expressInfos = new ArrayList<>();
        for (AddressRow row : addressRows) {
            expressInfos.add(row.toExpressInfo());
        }

        presenter.submitExpress(item, expressInfos);
    }

    @Override
    public void showFileUrl(String url) {
        MessageToastFactory.getInstance().show(url);
    }

    @Override
    public void showFiles(List<GeneralFileInfo> files) {
        // Existing files are shown with editing allowed only when the archive is editable.
        pictureView.setImages(files, editable);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Owns one inflated address form for a station and its three required fields; setGasStations
     * adds the view to the container.
     */
    static final class AddressRow {
        View rowView;
        TextView nameView;
        InputField consignerForm;
        PhoneField phoneForm;
        InputField addressForm;

        long stationId;

        AddressRow(Activity activity, String stationName, long stationId) {

            // The view is inflated without a parent, so its layout params come from addView into
            // addressContainer.
            rowView = LayoutInflater.from(activity).inflate(R.layout.item_gs_address_info, null, false);
            nameView = (TextView)rowView.findViewById(R.id.tv_gs_name);
            nameView.setText(stationName);

            TextView consignerView = (TextView)rowView.findViewById(R.id.et_name);
            consignerForm = new InputField(consignerView, "");
            consignerForm.setAllowEmpty(false)
                    .setLabel(activity.getString(R.string.gs_consigner));

            TextView phoneView = (TextView)rowView.findViewById(R.id.et_phone_number);
            phoneForm = new PhoneField(phoneView, "");
            phoneForm.setAllowEmpty(false)
                    .setLabel(activity.getString(R.string.gs_phone_no));

            TextView addressView = (TextView)rowView.findViewById(R.id.et_address);
            addressForm = new InputField(addressView, "");
            addressForm.setAllowEmpty(false)
                    .setLabel(activity.getString(R.string.gs_express_addr));

            this.stationId = stationId;
        }

        void fillForm(String consigner, String phone, String address) {
            consignerForm.setText(consigner);
            phoneForm.setText(phone);
            addressForm.setText(address);
        }

        /**
         * Enables or disables the three inputs together.
         */
        void setEditable(boolean editable) {
            consignerForm.getView().setEnabled(editable);
            addressForm.getView().setEnabled(editable);
            phoneForm.getView().setEnabled(editable);
        }

        /**
         * Short-circuits, so fields after the first failing one are not validated.
         */
        boolean isValid() {
            return consignerForm.validate()
                    && phoneForm.validate()
                    && addressForm.validate();
        }

        /**
         * Pairs the station id with the current field text for submission.
         */
        ExpressInfo toExpressInfo() {
            return new ExpressInfo(stationId, consignerForm.getText(), phoneForm.getText(),
                    addressForm.getText());
        }
    }
}
