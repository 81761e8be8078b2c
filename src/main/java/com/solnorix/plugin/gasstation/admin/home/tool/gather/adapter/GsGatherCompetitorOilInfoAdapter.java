/*
 * Lists one row per competing app while gathering prices, letting the user type an app name for
 * "OTHER" entries and a free-text promotion, pick oil types, and see the chosen oil prices in a
 * nested list. Typed text is written straight back into the GsCompetingApp objects held in mData
 * through the row position kept in each holder, so the data list itself holds the edits. Tapping
 * the category area opens GasMultiChoiceListActivity with the oil list given through
 * setOilInfoList. convert fills a row from its item, and setListeners attaches the click and text
 * listeners to a holder.
 */
package com.solnorix.plugin.gasstation.admin.home.tool.gather.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.activity.GasMultiChoiceListActivity;
import com.solnorix.plugin.gasstation.admin.home.tool.gather.bean.GsCompetingApp;
import com.solnorix.plugin.gasstation.admin.home.tool.gather.bean.GsOilInfo;
import com.solnorix.plugin.gasstation.admin.home.tool.gather.bean.GsOilPriceInfo;
import com.solnorix.plugin.gasstation.base.list.ListAdapter2;
import com.solnorix.refreshview.inject.annotation.InjectView;
import com.solnorix.utils.collections.CollectionsUtil;

import java.util.List;

public class GsGatherCompetitorOilInfoAdapter extends ListAdapter2<GsCompetingApp, GsGatherCompetitorOilInfoAdapter.CompetitorOilInfoViewHolder> {

    /**
     * Stays null until setOilInfoList receives a non-null list; the category click passes it as is
     * to the chooser.
     */
    private List<GsOilInfo> oilInfoList;

    public GsGatherCompetitorOilInfoAdapter(Context context, List<GsCompetingApp> competingAppList) {
        super(context, competingAppList);
    }

    @Override
    protected int getItemLayoutResId() {
        return R.layout.layout_gather_competitor_oil_info;
    }

    @Override
    public void setListeners(final CompetitorOilInfoViewHolder holder) {
        // The adapter's context is cast to Activity here, so the adapter must be built with an
        // Activity. Example: row 0 uses request code 1003 and row 2 uses 1005, so the result side
        // can subtract 1003 to find the row.
        holder.categoryContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 请求码按条目位置偏移，以便回调时区分条目
                GasMultiChoiceListActivity.start((Activity) context,
                        context.getString(R.string.gas_select_oil_type),
                        oilInfoList, false,
                        holder.position + 1003);
            }
        });
        // Each change is stored on the item at holder.position, so that position has to match the
        // row currently bound. TextWatcher also fires on the setText call in convert, which writes
        // the item's own value back into it.
        holder.otherPromotionEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mData.get(holder.position).otherPrivilege = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Same write-back for the app name, whose edit field is shown only for rows with appCode
        // "OTHER".
        holder.competitorNameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mData.get(holder.position).appName = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void convert(final CompetitorOilInfoViewHolder holder, GsCompetingApp item, View convertView, ViewGroup parent) {

        // "OTHER" rows show an editable name field and hide the fixed name; every other row does
        // the reverse.
        if ("OTHER".equals(item.appCode)) {
            holder.competitorNameEditContainer.setVisibility(View.VISIBLE);
            holder.competitorNameEdit.setText(item.appName);
            holder.competitorName.setVisibility(View.GONE);
        } else {
            holder.competitorName.setText(item.appName);
            holder.competitorName.setVisibility(View.VISIBLE);
            holder.competitorNameEditContainer.setVisibility(View.GONE);
        }

        // A null or empty price list leaves the category label blank.
        if (CollectionsUtil.isEmpty(item.oilPriceInfoList)) {
            holder.categoryText.setText("");
        } else {
            // Joins product names with commas, for example two products A and B give "A,B". The
            // list is non-empty here, so there is always a trailing comma for deleteCharAt to
            // remove.
            StringBuilder stringBuilder = new StringBuilder();
            for (GsOilPriceInfo oilPriceInfo : item.oilPriceInfoList) {
                stringBuilder.append(oilPriceInfo.productName);
                stringBuilder.append(",");
            }
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
            holder.categoryText.setText(stringBuilder.toString());
        }

        holder.promotionTitle.setText(context.getString(R.string.gs_other_promotion, item.appName));
        holder.otherPromotionEdit.setText(item.otherPrivilege);
        // A new nested adapter is built on every bind, over the same oilPriceInfoList the item
        // holds.
        holder.oilList.setAdapter(new CompetitorOilPriceAdapter(context, item.oilPriceInfoList));


    }

    /**
     * A null argument is ignored, and the list set earlier, if any, is kept.
     */
    public void setOilInfoList(List<GsOilInfo> oilInfoList) {
        if (oilInfoList == null) {
            return;
        }
        this.oilInfoList = oilInfoList;
    }

    @Override
    protected Class<CompetitorOilInfoViewHolder> getViewHolderClass() {
        return CompetitorOilInfoViewHolder.class;
    }

    public static class CompetitorOilInfoViewHolder extends ListAdapter2.ViewHolder {
        @InjectView(id = R.id.tv_competitor_name)
        TextView competitorName;
        @InjectView(id = R.id.ll_choose_category)
        LinearLayout categoryContainer;
        @InjectView(id = R.id.tv_category)
        TextView categoryText;
        @InjectView(id = R.id.lv_oils)
        ListView oilList;
        @InjectView(id = R.id.tv_other_promotion)
        EditText otherPromotionEdit;
        @InjectView(id = R.id.tv_promotion_title)
        TextView promotionTitle;
        @InjectView(id = R.id.ll_competitor_name_edit)
        LinearLayout competitorNameEditContainer;
        @InjectView(id = R.id.tv_competitor_name_edit)
        EditText competitorNameEdit;
    }
}
