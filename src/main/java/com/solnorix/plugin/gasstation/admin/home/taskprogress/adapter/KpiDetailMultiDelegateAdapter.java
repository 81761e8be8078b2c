/*
 * Shows KPI detail rows of ManagerListShowData in a RecyclerView and picks the layout from each
 * item's level; levels 1, 2, 3, 98 and 99 each have their own layout. Each row gets the KPI's
 * display name and its current value, or a placeholder when the value is empty. When the item has
 * a description, the name also gets a question icon and a tap-to-show popup. When the adapter is
 * attached to a GridLayoutManager, level-99 items take one span and every other item takes two.
 */
package com.solnorix.plugin.gasstation.admin.home.taskprogress.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.bean.ManagerKpiType;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.bean.ManagerListShowData;
import com.solnorix.plugincommons.widget.listener.ViewClickListener;
import com.solnorix.utils.base.StringUtil;

import java.util.List;

public class KpiDetailMultiDelegateAdapter extends BaseQuickAdapter<ManagerListShowData, BaseViewHolder> {


    public KpiDetailMultiDelegateAdapter(List<ManagerListShowData> data) {
        super(data);

        // The item's level is used directly as its view type, so each level that appears in the
        // data is matched to a layout registered below.
        setMultiTypeDelegate(new MultiTypeDelegate<ManagerListShowData>() {
            @Override
            protected int getItemType(ManagerListShowData item) {
                return item.level;
            }
        });

        getMultiTypeDelegate().registerItemType(1, R.layout.item_kpi_detail)
                .registerItemType(2, R.layout.item_kpi_detail_level_2)
                .registerItemType(3, R.layout.item_kpi_detail_level_3)
                .registerItemType(98, R.layout.item_kpi_detail_level_half_line)
                .registerItemType(99, R.layout.item_kpi_detail_parallel)
        ;

    }


    @Override
    protected void convert(BaseViewHolder helper, ManagerListShowData item) {
        handleKpiName(helper, item);
        handelKpiValue(helper, item);
    }


    /**
     * Falls back to the gs_common_default_vaule string when currentData is empty.
     */
    private void handelKpiValue(BaseViewHolder helper, ManagerListShowData item) {
        TextView kpiValue = helper.getView(R.id.tv_kpi_value);
        kpiValue.setText(StringUtil.isEmpty(item.currentData) ? kpiValue.getContext().getString(R.string.gs_common_default_vaule) : item.currentData);
    }

    private void handleKpiName(BaseViewHolder baseViewHolder, final ManagerListShowData item) {

        final TextView kpiName = baseViewHolder.getView(R.id.tv_kpi_name);
        // The right-hand compound drawable marks that a description exists. Clearing it in the
        // other branch keeps a recycled view from showing a stale icon.
        if (StringUtil.isEmpty(item.desc)) {
            kpiName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

        } else {
            kpiName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_yiwen, 0);
        }
        kpiName.setText(ManagerKpiType.getByTypeName(item.kpiName).getDesc());
        kpiName.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                // An empty description does nothing here. A whitespace-only one passes this check
                // but fails isNotBlank below, so it shows the icon yet opens no popup.
                if (StringUtil.isEmpty(item.desc)) {
                    return;
                }
                String desc = item.desc;
                if (StringUtil.isNotBlank(desc)) {
                    int[] location = new int[2];
                    v.getLocationOnScreen(location);
                    TextView textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.text_dash_board_itme, null);
                    // -2 is WRAP_CONTENT for both width and height. The popup is focusable, its
                    // text is capped at 500 pixels wide, and it is shown just below the tapped
                    // name.
                    PopupWindow pop = new PopupWindow(textView, -2, -2, true);
                    textView.setMaxWidth(500);
                    textView.setText(desc);
                    pop.setOutsideTouchable(true);
                    pop.showAsDropDown(v);
                }
            }
        });
    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        // Span sizes are set only if the RecyclerView already has a GridLayoutManager when the
        // adapter attaches.
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) manager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // With a span count of 2, two consecutive level-99 items share a row. Every
                    // other item, and a null item, fills the whole row.
                    ManagerListShowData data = getItem(position);
                    // parallel items take half of the row
                    if (data != null && data.level == 99) {

                        return 1;
                    }
                    return 2;
                }
            });
        }
    }
}
