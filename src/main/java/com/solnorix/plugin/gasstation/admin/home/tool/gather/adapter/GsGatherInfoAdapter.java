/*
 * Renders a list of gathered station records: a header item of type 5, plus station cards of types
 * 1 to 4 that each use their own layout. Each entry reports its type through getViewType, the
 * MultiTypeDelegate maps that type to a layout, and convert switches on the same numbers. Types 1
 * and 3 fill the card by clearing its oil and competitor containers and inflating label and
 * content rows for prices, full-cut rules, competitor apps and photos. Type 1 uses the mc2 row
 * style and shows the edit time, while type 3 uses the ac7 style and shows the no-need text. Types
 * 2 and 4 only set a status line. setEditable flips mIsEditable and rebinds everything so the name
 * edit link follows it.
 */
package com.solnorix.plugin.gasstation.admin.home.tool.gather.adapter;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.home.tool.gather.bean.GsCompetingApp;
import com.solnorix.plugin.gasstation.admin.home.tool.gather.bean.GsFullCutRule;
import com.solnorix.plugin.gasstation.admin.home.tool.gather.bean.GsGatherInfo;
import com.solnorix.plugin.gasstation.admin.home.tool.gather.bean.GsGatherInfoHeader;
import com.solnorix.plugin.gasstation.admin.home.tool.gather.bean.GsOilPriceInfo;
import com.solnorix.plugin.gasstation.utils.AmountFormatUtil;
import com.solnorix.plugin.gasstation.widget.UploadPictureCommonView;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.utils.collections.CollectionsUtil;
import com.solnorix.utils.date.DateTimeUtil;

import java.util.ArrayList;
import java.util.List;

public class GsGatherInfoAdapter extends BaseQuickAdapter<GsGatherInfo, BaseViewHolder> {

    /**
     * Controls whether the name edit link is shown on every card; type 4 cards hide it regardless.
     */
    private boolean mIsEditable = true;
    /**
     * Upper limit passed to the photo view; the add button is hidden, so the view is used only for
     * display.
     */
    private static final int MAX_IMG_SIZE = 99;

    public GsGatherInfoAdapter(List<GsGatherInfo> data) {
        super(data);

        setMultiTypeDelegate(new MultiTypeDelegate<GsGatherInfo>() {
            @Override
            protected int getItemType(GsGatherInfo entity) {
                return entity.getViewType();
            }
        });
        // Links each type id to its layout; convert and the header cast rely on these same
        // numbers.
        getMultiTypeDelegate().registerItemType(1, R.layout.item_gs_gather_info_gatheded)
                .registerItemType(2, R.layout.item_gs_gather_info_un_gatheded)
                .registerItemType(3, R.layout.item_gs_gather_info_not_need_gatheded)
                .registerItemType(5, R.layout.layout_submit_gather_header)
                .registerItemType(4, R.layout.item_gs_gather_info_not_need_un_gatheded);
    }

    /***
     * 添加大间距的
     */
    private void addBigPaddingView(ViewGroup parent) {
        // Uses the same spacer layout as addPaddingView, with an added left padding of dimen_4.
        View paddingLabelContentView = LayoutInflater.from(mContext)
                .inflate(R.layout.item_label_content_padding, parent, false);
        int padding = mContext.getResources().getDimensionPixelOffset(R.dimen.dimen_4);
        paddingLabelContentView.setPadding(padding, 0, 0, 0);
        parent.addView(paddingLabelContentView);
    }

    private void addLabelContentView(String label, String content, boolean isEdit, ViewGroup parent) {
        // isEdit picks the mc2 row layout when true and the ac7 layout when false; both layouts
        // must contain tv_label and tv_content.
        View labelContentView = LayoutInflater.from(mContext)
                .inflate(isEdit ? R.layout.item_lable_content_mc2 : R.layout.item_label_content_ac7, parent, false);
        TextView labelTextView = (TextView) labelContentView.findViewById(R.id.tv_label);
        labelTextView.setText(label);
        TextView contentTextView = (TextView) labelContentView.findViewById(R.id.tv_content);
        contentTextView.setText(content);
        parent.addView(labelContentView);
    }

    /**
     * For each product it adds a spacer and a price row, then a full-cut row if the product has
     * rules. addCut only decides which price label string is used; the full-cut rows are added
     * either way. A null or empty list adds nothing.
     */
    private void addOilView(List<GsOilPriceInfo> oilPriceInfoList, boolean addCut, boolean isEdit, LinearLayout oilContainer) {
        if (CollectionsUtil.isEmpty(oilPriceInfoList)) {
            return;
        }
        for (GsOilPriceInfo oilPriceInfo : oilPriceInfoList) {
            addPaddingView(oilContainer);
            addLabelContentView(
                    mContext.getString(addCut ? R.string.gs_1s_diesel_oil_compete_price : R.string.gs_1s_diesel_oil_price,
                            oilPriceInfo.productName),
                    AmountFormatUtil.fenToYuan(oilPriceInfo.retailPrice),
                    isEdit,
                    oilContainer
            );

            if (CollectionsUtil.isEmpty(oilPriceInfo.fullCuts)) {
                continue;
            }
            int size = oilPriceInfo.fullCuts.size();
            StringBuilder fullCutString = new StringBuilder();
            for (int i = 0; i < size; i++) {
                GsFullCutRule gsFullCutRule = oilPriceInfo.fullCuts.get(i);
                fullCutString.append(
                        mContext.getString(
                                R.string.gs_over_1s_cut_2s,
                                AmountFormatUtil.fenToPlainYuan(gsFullCutRule.full),
                                AmountFormatUtil.fenToPlainYuan(gsFullCutRule.cut)
                        )
                );
                // Puts a newline between rules but not after the last one. For example, two rules
                // give "rule1\nrule2".
                if (i != size - 1) {
                    fullCutString.append("\n");
                }
            }
            addLabelContentView(
                    mContext.getString(R.string.gs_1s_over_cut, oilPriceInfo.productName),
                    fullCutString.toString(),
                    isEdit,
                    oilContainer
            );
        }
    }

    /***
     * 添加默认的间距
     */
    private void addPaddingView(ViewGroup parent) {
        View paddingLabelContentView = LayoutInflater.from(mContext)
                .inflate(R.layout.item_label_content_padding, parent, false);
        parent.addView(paddingLabelContentView);
    }

    private void addTitleView(String title, boolean isEdit, ViewGroup parent) {
        // Uses the same two row layouts as addLabelContentView, but with a dimen_15 left indent
        // and a t3 text size on the label, and with tv_content left unset.
        View titleView = LayoutInflater.from(mContext)
                .inflate(isEdit ? R.layout.item_lable_content_mc2 : R.layout.item_label_content_ac7, parent, false);
        int padding = mContext.getResources().getDimensionPixelOffset(R.dimen.dimen_15);
        titleView.setPadding(padding, 0, 0, 0);
        TextView labelTextView = (TextView) titleView.findViewById(R.id.tv_label);
        labelTextView.setText(title);
        // getDimensionPixelOffset already returns pixels, so the size is applied in
        // COMPLEX_UNIT_PX to avoid scaling it a second time.
        labelTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.t3));
        parent.addView(titleView);

    }

    @Override
    protected void convert(BaseViewHolder helper, GsGatherInfo item) {

        // Type 5 items must be GsGatherInfoHeader instances or the cast fails; the header only
        // sets the status text and its visibility, then returns before any card fields are
        // touched.
        if (item.getViewType() == 5) {
            GsGatherInfoHeader stationInfo = (GsGatherInfoHeader) item;
            helper.setVisible(R.id.tv_status, stationInfo.visible);
            helper.setText(R.id.tv_status, stationInfo.text);
            return;
        }

        helper.setText(R.id.tv_gs_name_label, item.isMainGs() ? R.string.gs_platform_gs_colon : R.string.gs_competition_gs_colon);
        helper.setText(R.id.tv_gs_name, item.gsName);
        // Set for every card type here; the type 4 branch below then overrides it to hidden.
        helper.setVisible(R.id.tv_gs_name_edit, mIsEditable);

        switch (item.getViewType()) {
            case 1:
                setGatheredData(helper, item);
                break;
            case 2:
                helper.setText(R.id.tv_gather_time, R.string.gs_un_gather);
                break;
            case 3:
                setNotNeedGatheredData(helper, item);
                break;
            case 4:
                helper.setText(R.id.tv_gather_time, R.string.gs_no_need_gather);
                helper.setVisible(R.id.tv_gs_name_edit, false);
                break;
            default:
                break;
        }
    }

    /***
     * 设置无需采集且已采集的数据
     */
    private void setNotNeedGatheredData(BaseViewHolder helper, GsGatherInfo gsGatherInfo) {
        // Passes false for the row style, unlike setGatheredData, so these cards use the ac7
        // layouts.
        setOilData(helper, gsGatherInfo.oilPriceInfoList, false);
        setBaseData(helper, gsGatherInfo);
        setPicture(helper, gsGatherInfo.oilPriceInfoList);
        setCompeteData(helper, gsGatherInfo.competingAppList, false);

        helper.setText(R.id.tv_gather_time, R.string.gs_no_need_gather);
    }

    /***
     * 设置已采集的数据
     */
    private void setGatheredData(BaseViewHolder helper, GsGatherInfo gsGatherInfo) {
        setOilData(helper, gsGatherInfo.oilPriceInfoList, true);
        setBaseData(helper, gsGatherInfo);
        // Type 1 cards show the record's edit time in place of a status text.
        helper.setText(R.id.tv_gather_time, DateTimeUtil.format(gsGatherInfo.editTime, "yyyy-MM-dd HH:mm:ss"));
        setCompeteData(helper, gsGatherInfo.competingAppList, true);
        setPicture(helper, gsGatherInfo.oilPriceInfoList);
    }

    private void setOilData(BaseViewHolder helper, List<GsOilPriceInfo> oilPriceInfoList, boolean isMc2) {
        LinearLayout oilContainer = helper.getView(R.id.ll_gs_oil_container);
        // Holders are recycled, so the container is emptied on every bind; without this, rows from
        // earlier items would pile up.
        oilContainer.removeAllViews();
        if (CollectionsUtil.isEmpty(oilPriceInfoList)) {
            return;
        }
        addBigPaddingView(oilContainer);
        // The title and the rows below appear only when the item has at least one oil price.
        addTitleView("柴油信息", isMc2, oilContainer);
        addOilView(oilPriceInfoList, false, isMc2, oilContainer);
    }

    /***
     * 竞对
     */
    private void setCompeteData(BaseViewHolder helper, List<GsCompetingApp> competingAppList, boolean isMc2) {
        LinearLayout competeContainer = helper.getView(R.id.ll_compete_container);
        // Cleared for the same recycling reason as the oil container, so a card with no
        // competitors shows an empty block.
        competeContainer.removeAllViews();
        if (CollectionsUtil.isEmpty(competingAppList)) {
            return;
        }
        // For each app it adds a title with the app name, the price and full-cut rows using the
        // competitor price label, an optional other-promotion row, and a closing wide spacer.
        for (GsCompetingApp competingApp : competingAppList) {
            addTitleView(competingApp.appName, isMc2, competeContainer);
            addOilView(competingApp.oilPriceInfoList, true, isMc2, competeContainer);
            if (StringUtil.isNotEmpty(competingApp.otherPrivilege)) {
                addPaddingView(competeContainer);
                addLabelContentView("油站其他优惠：", competingApp.otherPrivilege, isMc2, competeContainer);
            }
            addBigPaddingView(competeContainer);
        }
    }

    /***
     * 宽、深、油枪数、车道数、车道间距、站内其他活动
     */
    private void setBaseData(BaseViewHolder helper, GsGatherInfo gsGatherInfo) {
        if (gsGatherInfo.isMainGs()) {
            helper.setVisible(R.id.ll_platform_gs_container, true);

            // Null width, depth and gun count are replaced with "" on the item itself, so binding
            // changes the data object as well as the view.
            gsGatherInfo.gsWidth = gsGatherInfo.gsWidth == null ? "" : gsGatherInfo.gsWidth;
            helper.setText(R.id.tv_gs_width, mContext.getString(R.string.gas_s_meter, gsGatherInfo.gsWidth));

            gsGatherInfo.gsDepth = gsGatherInfo.gsDepth == null ? "" : gsGatherInfo.gsDepth;
            helper.setText(R.id.tv_gs_depth, mContext.getString(R.string.gas_s_meter, gsGatherInfo.gsDepth));

            gsGatherInfo.oilGunCount = gsGatherInfo.oilGunCount == null ? "" : gsGatherInfo.oilGunCount;
            helper.setText(R.id.tv_oil_gun_num, gsGatherInfo.oilGunCount);

            helper.setText(R.id.tv_lane_num, gsGatherInfo.gsRoadLaneCount);
            helper.setText(R.id.tv_lane_gap, gsGatherInfo.getLaneGap());

        } else {
            // setGone with false removes the platform block from the layout for competitor
            // stations.
            helper.setGone(R.id.ll_platform_gs_container, false);
        }
        // Shown for every card that reaches this method; an empty value falls back to the
        // gs_common_not_have string.
        helper.setText(R.id.tv_other_activity, StringUtil.isEmpty(gsGatherInfo.otherPrivilege) ? mContext.getString(R.string.gs_common_not_have) :
                gsGatherInfo.otherPrivilege);
    }

    /**
     * 设置照片
     */
    private void setPicture(BaseViewHolder helper, List<GsOilPriceInfo> oilPriceInfoList) {
        UploadPictureCommonView imageUploadView = helper.getView(R.id.upload_image_view);
        // No oil prices means no photos to show, so the label and the photo view are both removed
        // from the layout.
        if (CollectionsUtil.isEmpty(oilPriceInfoList)) {
            helper.setGone(R.id.iv_photo_label, false);
            imageUploadView.setVisibility(View.GONE);
            return;
        }
        helper.setVisible(R.id.iv_photo_label, true);
        imageUploadView.setVisibility(View.VISIBLE);
        // Gathers the image URLs of every product, in product order, skipping products that have
        // none.
        List<String> urls = new ArrayList<>();
        for (GsOilPriceInfo priceInfo : oilPriceInfoList) {
            if (CollectionsUtil.isEmpty(priceInfo.oilMachineImgs)) {
                continue;
            }
            urls.addAll(priceInfo.oilMachineImgs);
        }
        // reset runs before setImageUrls, so the images shown belong only to the current item.
        imageUploadView.setMaxCount(MAX_IMG_SIZE)
                .setShowAddButton(false)
                .reset();
        imageUploadView.setImageUrls(urls, false);
    }

    /**
     * notifyDataSetChanged rebinds every visible card, which is how the new flag reaches the edit
     * links.
     */
    public void setEditable(boolean isEditable) {
        mIsEditable = isEditable;
        notifyDataSetChanged();
    }

}
