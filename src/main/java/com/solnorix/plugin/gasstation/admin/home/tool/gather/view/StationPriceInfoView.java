/*
 * Edits the station's own fuel products and their prices inside a shared GsGatherInfo.
 * bindGatherInfo must run first: it stores the real-price and photo flags, builds the category
 * field and an OilPriceAdapter over gatherInfo.oilPriceInfoList, and makes the category row open a
 * multi-choice oil picker. setOilList supplies the pickable oils, setSelectedList turns a pick
 * into fresh price entries, appendPriceDetails adds entries taken from a visit's gather detail,
 * and isValid checks the entries and drops incomplete full-cut rules. setOilList and
 * setSelectedList call markSelectedOils to re-sync the oils' selected flags and selectedOilList
 * with the price entries.
 */
package com.solnorix.plugin.gasstation.admin.home.tool.gather.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.activity.GasMultiChoiceListActivity;
import com.solnorix.plugin.gasstation.admin.home.tool.gather.adapter.OilPriceAdapter;
import com.solnorix.plugin.gasstation.admin.home.tool.gather.bean.GsFullCutRule;
import com.solnorix.plugin.gasstation.admin.home.tool.gather.bean.GsGatherInfo;
import com.solnorix.plugin.gasstation.admin.home.tool.gather.bean.GsOilInfo;
import com.solnorix.plugin.gasstation.admin.home.tool.gather.bean.GsOilPriceInfo;
import com.solnorix.plugin.gasstation.admin.home.tool.gather.bean.GsVisitGatherDetail;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.InputField;
import com.solnorix.utils.collections.CollectionsUtil;
import com.solnorix.widget.toast.MessageToastFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class StationPriceInfoView extends LinearLayout {
    private Context context;
    private GsGatherInfo gatherInfo;
    private OilPriceAdapter oilAdapter;
    private InputField categoryField;
    private List<GsOilInfo> oilList;
    /**
     * Oils matching gatherInfo.oilPriceInfoList; rebuilt only when that list is non-empty,
     * otherwise it keeps its previous value, which is null before any match.
     */
    private List<GsOilInfo> selectedOilList;
    private EditText otherPromotionField;
    /**
     * While false, tapping the category row does not open the oil picker.
     */
    private boolean editable = true;
    /**
     * 是否有实价
     */
    private boolean realPriceRequired = true;
    /**
     * 是否需要油机照片
     */
    private boolean photoRequired = false;

    public StationPriceInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.layout_gas_price_info, this, true);
    }

    /**
     * Same cleanup as in the competitor view: drops rules missing full or cut and turns a list
     * emptied that way into null; null or already empty input is returned as is.
     */
    private List<GsFullCutRule> filterFullCutRules(List<GsFullCutRule> fullCuts) {
        if (!CollectionsUtil.isEmpty(fullCuts)) {
            Iterator<GsFullCutRule> it = fullCuts.iterator();
            while (it.hasNext()) {
                GsFullCutRule rule = it.next();
                if (rule.full == null || rule.cut == null) {
                    it.remove();
                }
            }
            if (CollectionsUtil.isEmpty(fullCuts)) {
                fullCuts = null;
            }
        }
        return fullCuts;
    }

    /**
     * Needs oilList set; each price entry marks the first oil with the same code and adds it to
     * selectedOilList in price-list order.
     */
    private void markSelectedOils() {
        for (GsOilInfo oilInfo : oilList) {
            oilInfo.setSelected(false);
        }
        if (!CollectionsUtil.isEmpty(gatherInfo.oilPriceInfoList)) {
            selectedOilList = new ArrayList<>();
            for (GsOilPriceInfo priceInfo : gatherInfo.oilPriceInfoList) {
                for (GsOilInfo oilInfo : oilList) {
                    if (oilInfo.code.equals(priceInfo.productCode)) {
                        oilInfo.setSelected(true);
                        selectedOilList.add(oilInfo);
                        break;
                    }
                }
            }
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        oilAdapter.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Must run before the other public methods, which use categoryField, oilAdapter and
     * gatherInfo.
     */
    public void bindGatherInfo(boolean realPriceRequired, boolean photoRequired, GsGatherInfo gatherInfo) {
        this.realPriceRequired = realPriceRequired;
        this.photoRequired = photoRequired;
        otherPromotionField = findViewById(R.id.tv_other_promotion);
        this.gatherInfo = gatherInfo;
        TextView tvGasCategory = findViewById(R.id.tv_gas_categoty);
        categoryField = (InputField) new InputField(tvGasCategory, "").
                setAllowEmpty(false).
                setLabel(context.getString(R.string.gs_gs_category));

        ListView oilList = findViewById(R.id.lv_station_oil);

        // The third adapter argument is !isMainGs() except when both a real price and photos are
        // required, where it is false; only when a real price is required is the other-activity
        // row hidden and the fourth argument, true, passed.
        if (realPriceRequired) {
            findViewById(R.id.ll_other_activity).setVisibility(GONE);
            if (photoRequired) {
                oilAdapter = new OilPriceAdapter(context, gatherInfo.oilPriceInfoList, false, true);
            } else {
                oilAdapter = new OilPriceAdapter(context, gatherInfo.oilPriceInfoList, !gatherInfo.isMainGs(), true);
            }
        } else {
            oilAdapter = new OilPriceAdapter(context, gatherInfo.oilPriceInfoList, !gatherInfo.isMainGs());
        }
        oilList.setAdapter(oilAdapter);

        // Shows already saved product names joined by commas, e.g. "A,B"; with no entries the
        // field keeps its text.
        if (!CollectionsUtil.isEmpty(gatherInfo.oilPriceInfoList)) {
            StringBuilder builder = new StringBuilder();
            for (GsOilPriceInfo priceInfo : gatherInfo.oilPriceInfoList) {
                builder.append(priceInfo.productName).append(",");
            }
            if (builder.length() > 0) {
                builder.deleteCharAt(builder.length() - 1);
            }
            categoryField.setText(builder.toString());
        }

        findViewById(R.id.ll_gas_category).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the picker for a result with request code 1001, passing oilList whose
                // flags show the current picks; oilList must be set first.
                if (editable) {
                    GasMultiChoiceListActivity.start(
                            (Activity) context,
                            context.getString(R.string.gas_select_oil_type),
                            StationPriceInfoView.this.oilList,
                            false,
                            1001);
                }
            }
        });

        otherPromotionField.setText(this.gatherInfo.otherPrivilege);
    }

    /**
     * 追加价格明细并刷新界面
     *
     * @param editable        是否可编辑
     * @param photoRequired   是否需要油机照片
     * @param priceDetailList 价格明细
     */
    public void appendPriceDetails(boolean editable, boolean photoRequired, List<GsVisitGatherDetail.PriceDetail> priceDetailList) {
        this.editable = editable;
        this.photoRequired = photoRequired;
        // Starts from the names already in the list, so existing A plus appended details B and C
        // show "A,B,C"; entries are appended without checking for repeated product codes.
        StringBuilder builder = new StringBuilder();
        // oilPriceInfoList must be non-null here; the oilList flags and selectedOilList are not
        // updated by this method.
        for (GsOilPriceInfo existing : gatherInfo.oilPriceInfoList) {
            builder.append(existing.productName).append(",");
        }
        for (GsVisitGatherDetail.PriceDetail detail : priceDetailList) {
            GsOilPriceInfo priceInfo = new GsOilPriceInfo();
            priceInfo.oilMachineImgs = detail.oilMachineImgs;
            priceInfo.retailPrice = detail.oilMachinePrice;
            priceInfo.realPrice = detail.finalPrice;
            priceInfo.productCode = detail.specCode;
            priceInfo.productName = detail.specName;
            builder.append(detail.specName).append(",");
            gatherInfo.oilPriceInfoList.add(priceInfo);
        }
        if (builder.length() > 0) {
            builder.deleteCharAt(builder.length() - 1);
        }
        categoryField.setText(builder.toString());
        oilAdapter.setEditable(this.editable);
        oilAdapter.notifyDataSetChanged();
    }

    /**
     * The other-promotion text is saved before any check, so it is kept even when validation
     * fails.
     */
    public boolean isValid() {
        gatherInfo.otherPrivilege = otherPromotionField.getText().toString();
        if (!categoryField.validate()) {
            return false;
        }

        // Per entry, checks run in order: machine retail price, then real price when required,
        // then machine photos for the main station or when photos are required; the first failure
        // shows a toast and returns, leaving later entries' full-cut rules unfiltered.
        for (GsOilPriceInfo priceInfo : gatherInfo.oilPriceInfoList) {
            if (0 == priceInfo.retailPrice) {
                MessageToastFactory.getInstance().show(priceInfo.productName + context.getString(R.string.gs_machine_price) + context.getString(R.string.gas_form_not_null));
                return false;
            } else if (realPriceRequired && 0 == priceInfo.realPrice) {
                MessageToastFactory.getInstance().show(priceInfo.productName + context.getString(R.string.gs_real_price) + context.getString(R.string.gas_form_not_null));
                return false;
            } else if ((gatherInfo.isMainGs() || photoRequired) && CollectionsUtil.isEmpty(priceInfo.oilMachineImgs)) {
                MessageToastFactory.getInstance().show(priceInfo.productName + context.getString(R.string.gs_gs_machine_photo) + context.getString(R.string.gas_form_not_null));
                return false;
            } else {
                priceInfo.fullCuts = filterFullCutRules(priceInfo.fullCuts);
            }
        }
        return true;
    }

    /**
     * May be null, or stale, until markSelectedOils has found a selection.
     */
    public List<GsOilInfo> getSelectedOilList() {
        return selectedOilList;
    }

    public void setEditMode(boolean editable) {
        this.editable = editable;
        oilAdapter.setEditable(editable);
        oilAdapter.notifyDataSetChanged();
    }

    public void setOilList(List<GsOilInfo> oilList) {
        this.oilList = oilList;
        markSelectedOils();
    }

    /**
     * Replaces all price entries with fresh ones holding only name and code, so prices and photos
     * entered earlier are dropped.
     */
    public void setSelectedList(List<GsOilInfo> selectedList) {
        List<GsOilPriceInfo> selectedPrices = new ArrayList<>();
        StringBuilder builder = new StringBuilder();
        for (GsOilInfo oilInfo : selectedList) {
            GsOilPriceInfo priceInfo = new GsOilPriceInfo();
            priceInfo.productCode = oilInfo.code;
            priceInfo.productName = oilInfo.name;
            selectedPrices.add(priceInfo);
            builder.append(oilInfo.name).append(",");
        }
        // selectedList must be non-empty, since the trailing comma is removed without a length
        // check.
        builder.deleteCharAt(builder.length() - 1);
        categoryField.getView().setText(builder.toString());
        oilAdapter.setData(selectedPrices);
        gatherInfo.oilPriceInfoList = selectedPrices;

        markSelectedOils();
    }
}
