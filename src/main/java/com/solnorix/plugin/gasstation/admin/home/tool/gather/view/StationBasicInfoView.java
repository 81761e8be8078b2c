/*
 * Form view for a gas station's basic gathering data (name, station type, address, brand and
 * photos), backed by a GsGatherInfo record. The host calls setData, which builds the field
 * wrappers and then binds the record; in editable mode it also starts requests for station type
 * options and brand names, each tracked so releaseWatchers can cancel them. Listeners write
 * selections back into the shared gatherInfo (type index, brand, images), while the name is copied
 * only inside validate. The host must forward onActivityResult for photo steps and call setAddress
 * with a picked location.
 */
package com.solnorix.plugin.gasstation.admin.home.tool.gather.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.activity.GasSelectAddressActivity;
import com.solnorix.plugin.gasstation.admin.home.tool.gather.bean.GsGatherInfo;
import com.solnorix.plugin.gasstation.admin.station.model.OilTypeBean;
import com.solnorix.plugin.gasstation.admin.station.request.OilTypeListRequest;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.ChoiceField;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.ChoiceFieldPower;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.InputField;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.common.Displayable;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.common.LoadListener;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.common.SelectListener;
import com.solnorix.plugin.gasstation.admin.visit.query.ConfigStringRequest;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;
import com.solnorix.plugin.gasstation.utils.JsonUtil;
import com.solnorix.plugin.gasstation.widget.UploadPictureCommonView;
import com.solnorix.plugin.gasstation.widget.mediaselector.image.ImageSelector;
import com.solnorix.ucrop.util.CropParams;
import com.solnorix.utils.LogUtil;
import com.solnorix.utils.collections.CollectionsUtil;
import com.solnorix.widget.toast.MessageToastFactory;
import com.beltetia.wllocation.WLLatLonPoint;
import com.beltetia.wllocation.WLLocation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StationBasicInfoView extends LinearLayout {

    private InputField nameField;
    private ChoiceField stationTypeField;
    private InputField addressField;
    private ChoiceFieldPower brandField;
    private UploadPictureCommonView pictureView;
    /**
     * Stored by setData before initViews runs, so initPictureView reads the current value for the
     * add button.
     */
    private boolean editable = true;
    /**
     * Set when the add button is tapped; it gates onActivityResult so that only results after a
     * photo add reach pictureView.
     */
    private boolean pictureChanged = false;

    /**
     * Parallel to oilTypes: choice position i maps to oilTypes.get(i).index. Both are set in
     * loadOilTypes.
     */
    private String[] oilTypeNames;
    private List<OilTypeBean> oilTypes;

    /**
     * Starts as an empty instance so that listeners never see null; setData replaces a null record
     * with an empty one.
     */
    private GsGatherInfo gatherInfo = new GsGatherInfo();

    /**
     * Every request started through addWatcher; entries are not removed when a request finishes,
     * only by releaseWatchers.
     */
    private final List<ProgressDialogTask> watchers = new ArrayList<>();

    /**
     * Constructor context, cast to Activity to open the address screen, so the view needs an
     * Activity context.
     */
    private Context context;

    /**
     * Only inflates the layout. The field wrappers exist only after setData calls initViews, so
     * validate and setAddress must not run before setData.
     */
    public StationBasicInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.layout_station_basic_info, this, true);
    }

    /**
     * Registers the task before executing it, so releaseWatchers also reaches requests that are
     * still running.
     */
    private void addWatcher(ProgressDialogTask watcher) {
        watchers.add(watcher);
        watcher.execute();
    }

    /**
     * Reads the brand list from a config entry whose value is a JSON string array. With autoSelect
     * true, the brand picker is triggered once options arrive.
     */
    private void loadBrandNames(final boolean autoSelect) {
        Map<String, Object> data = new HashMap<>();
        data.put("key", "GATHER_PRICE_GS_BRAND_NAMES");
        data.put("code", "CRM_CONFIG");
        addWatcher(new ConfigStringRequest((Activity) getContext(), data) {
                       @Override
                       public void notifySuccess(String ret) {
                           super.notifySuccess(ret);

                           // If the parsed list is null or empty, the options stay as they were
                           // and no click is triggered.
                           List<String> brands = JsonUtil.fromJson(ret, new TypeToken<List<String>>() {
                           }.getType());
                           if (!CollectionsUtil.isEmpty(brands)) {
                               List<Displayable> displayBeans = new ArrayList<>();
                               // Each anonymous Displayable captures its own brand string from
                               // this iteration.
                               for (final String s : brands) {
                                   displayBeans.add(new Displayable() {
                                       @Override
                                       public String display() {
                                           return s;
                                       }
                                   });
                               }
                               brandField.setOptions(displayBeans);
                               if (autoSelect) {
                                   brandField.triggerClick();
                               }
                           }
                       }
                   }
        );
    }

    /**
     * Runs on every setData call, so each call builds new wrappers over the same child views.
     */
    private void initViews() {
        initNameView();
        initStationTypeView();
        initAddressView();
        initPictureView();
        initBrandView();
    }

    private void initBrandView() {
        brandField = new ChoiceFieldPower(findViewById(R.id.ll_station_brand_type), (TextView) findViewById(R.id.tv_station_brand_type), "");
        brandField.setLabel(getContext().getString(R.string.gs_station_brand_type))
                .setAllowEmpty(false);
        // The load listener re-runs loadBrandNames with autoSelect true, so the choice opens after
        // the fetch.
        brandField.setEmptyListener(new LoadListener() {
                    @Override
                    public void load() {
                        loadBrandNames(true);
                    }
                });
        brandField.setChangeListener(new SelectListener() {
            @Override
            public void select() {
                // bindData only displays brandName, so this listener is how a new pick reaches the
                // record.
                gatherInfo.brandName = brandField.getSelectedOption().display();
            }
        });
    }

    private void initNameView() {
        nameField = new InputField((TextView) findViewById(R.id.tv_gs_name), "");
        nameField.setLabel(context.getString(R.string.gas_name))
                .setAllowEmpty(false);
    }

    private void initStationTypeView() {
        // Anonymous subclass so that picking an option also updates gatherInfo.gsType. Items stay
        // null until loadOilTypes supplies names.
        stationTypeField = (ChoiceField) new ChoiceField(
                findViewById(R.id.ll_station_type),
                (TextView) findViewById(R.id.tv_station_type),
                ""
        ) {
            @Override
            public void onItemSelected(int position) {
                super.onItemSelected(position);
                // With three types loaded, position 2 maps to oilTypes.get(2).index, while -1 or 3
                // leave gsType unchanged.
                if (!CollectionsUtil.isEmpty(oilTypes) && oilTypeNames != null && position < oilTypeNames.length && position >= 0) {
                    gatherInfo.gsType = oilTypes.get(position).index;
                }
            }
        }
                .setItems((String[]) null)
                .setAllowEmpty(false)
                .setLabel(context.getString(R.string.station_type));
    }

    private void initPictureView() {
        pictureView = findViewById(R.id.pictures);

        CropParams cropParams = new CropParams(context);
        cropParams.aspectX = 16;
        cropParams.aspectY = 9;
        cropParams.compressQuality = 50;//压缩质量
        cropParams.maxBitmapSize = 1800;//压缩大小

        // Upload is off; the view only collects image URLs. The add button follows editable, which
        // setData has already stored.
        pictureView.setUploadEnabled(false)
                .setCropParams(cropParams)
                .setSelectionLimit(2)
                .setShowAddButton(editable)
                .setMaxCount(1)
                .setSelectionCallback(new UploadPictureCommonView.SelectionCallback() {
                    @Override
                    public void onSelected(ImageSelector selector) {
                        selector.showPopupWithOption(
                                0,
                                null,
                                R.drawable.gas_ex_sign_pic,
                                context.getString(R.string.gas_choice_pic_sign_tips)
                        );
                    }
                })
                .reset();
        // Both callbacks keep gatherInfo.gsImages in step with the picture view, and validate
        // checks that list.
        pictureView.setImageWatcher(new UploadPictureCommonView.ImageWatcher() {
            @Override
            public void onRemoved(int position) {
                gatherInfo.gsImages = pictureView.getPicUrlStrs();
            }

            @Override
            public void onChanged(List<String> imageUrls) {
                gatherInfo.gsImages = imageUrls;
            }
        });

        pictureView.setAddClickListener(new UploadPictureCommonView.AddClickListener() {
            @Override
            public void onAddClick() {
                // Arms onActivityResult forwarding for the pick and crop steps that follow.
                pictureChanged = true;
            }
        });
    }

    private void initAddressView() {
        addressField = new InputField(
                (TextView) findViewById(R.id.et_address),
                ""
        );
        addressField.setLabel(context.getString(R.string.gas_address))
                .setAllowEmpty(false);
        findViewById(R.id.btn_choose_address).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts from the record's current coordinates when present, otherwise null. The
                // picked result returns to the host Activity under request code 1000; setAddress
                // applies a location.
                WLLatLonPoint point = null;
                if (gatherInfo.gsLocation != null) {
                    point = new WLLatLonPoint(
                            gatherInfo.gsLocation.getLatitude(),
                            gatherInfo.gsLocation.getLongitude()
                    );
                }
                GasSelectAddressActivity.startWithLocation(
                        (Activity) context,
                        "",
                        point,
                        1000
                );
            }
        });
    }

    /**
     * Replaces oilTypes with the response. When the list is non-empty, it builds oilTypeNames in
     * the same order and enables the type field; an empty list returns early and leaves the
     * field's items and enabled state unchanged.
     */
    private void loadOilTypes() {
        addWatcher(new OilTypeListRequest(null) {
            @Override
            public void onResult(List<OilTypeBean> oilTypeList) {
                super.onResult(oilTypeList);
                oilTypes = oilTypeList;
                if (CollectionsUtil.isEmpty(oilTypes)) {
                    return;
                }

                oilTypeNames = new String[oilTypes.size()];
                for (int index = 0; index < oilTypes.size(); index++) {
                    OilTypeBean oilType = oilTypes.get(index);
                    oilTypeNames[index] = oilType.name;
                }

                stationTypeField.setItems(oilTypeNames);
                stationTypeField.setEnabled(true);
            }
        });
    }

    /**
     * In read-only mode no option requests start and the four fields are disabled. The picture
     * view is not disabled here; it receives editable through setImageUrls.
     */
    private void bindData() {
        if (editable) {
            loadOilTypes();
            loadBrandNames(false);
        } else {
            nameField.setEnabled(false);
            addressField.setEnabled(false);
            stationTypeField.setEnabled(false);
            brandField.setEnabled(false);
        }
        if (gatherInfo != null) {
            nameField.setText(gatherInfo.gsName);
            if (gatherInfo.gsLocation != null) {
                addressField.setText(gatherInfo.gsLocation.getAddress());
            }
            // Shows the text gsTypeStr; gsType changes only when a new option is picked.
            stationTypeField.setText(gatherInfo.gsTypeStr);
            // Images are pushed only when the record has some, so an empty record leaves the
            // picture view as reset left it.
            if (!CollectionsUtil.isEmpty(gatherInfo.gsImages)) {
                pictureView.setImageUrls(
                        gatherInfo.gsImages,
                        editable
                );
            }
            brandField.setText(gatherInfo.brandName);
        }
    }

    /**
     * Once armed by the add button, it forwards every result to pictureView until the crop result
     * arrives, so both the pick and crop steps reach it; other results are ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (pictureChanged) {
            pictureView.onActivityResult(requestCode, resultCode, data);
            // 69: 裁剪请求完成
            if (requestCode == 69) {
                pictureChanged = false;
            }
        }
    }

    /**
     * editable must be stored before initViews, because initPictureView reads it when configuring
     * the add button.
     */
    public void setData(GsGatherInfo gatherInfo, boolean editable) {
        this.gatherInfo = gatherInfo != null ? gatherInfo : new GsGatherInfo();
        this.editable = editable;
        initViews();
        bindData();
    }

    /**
     * Photos are checked first, and a toast names the photo label. The name is copied into the
     * record only after it passes. Address, type and brand then short-circuit, so the first
     * failure stops the rest; their values reach gatherInfo through listeners and setAddress, not
     * here.
     */
    public boolean validate() {
        if (CollectionsUtil.isEmpty(gatherInfo.gsImages)) {
            String name = context.getString(R.string.station_photo);
            MessageToastFactory.getInstance().showToast(name + context.getString(R.string.gas_form_not_null));
            return false;
        }
        if (!nameField.validate()) {
            return false;
        }
        gatherInfo.gsName = nameField.getText();

        return addressField.validate()
                && stationTypeField.validate()
                && brandField.validate();
    }

    /**
     * Cancels each tracked request, finished or not, then empties the list.
     */
    public void releaseWatchers() {
        for (ProgressDialogTask watcher : watchers) {
            watcher.cancel();
        }
        watchers.clear();
    }

    /**
     * A null location shows a toast and a log entry and keeps the previous location. Otherwise
     * both the displayed text and gatherInfo.gsLocation take the new one.
     */
    public void setAddress(WLLocation location) {
        if (location == null) {
            MessageToastFactory.getInstance().showToast(R.string.gs_city_code_error);
            LogUtil.e("StationBasicInfoView", "no location was selected");
            return;
        }
        addressField.setText(location.getAddress());
        gatherInfo.gsLocation = location;
    }
}
