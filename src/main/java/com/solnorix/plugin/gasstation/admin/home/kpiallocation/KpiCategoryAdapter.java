/*
 * Binds each KPI category row with the category name and a nested ListView of that category's KPI
 * rows.
 */
package com.solnorix.plugin.gasstation.admin.home.kpiallocation;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.adapter.BaseListAdapter;
import com.solnorix.plugin.gasstation.admin.home.kpiallocation.bean.KpiAllocateDetail;
import com.solnorix.plugin.gasstation.admin.home.kpiallocation.bean.KpiCategory;

import java.util.ArrayList;
import java.util.List;

class KpiCategoryAdapter extends BaseListAdapter<KpiCategory> {
    public KpiCategoryAdapter(Context context, List<KpiCategory> data) {
        super(context, R.layout.item_kpi_allocation_summary, data);
    }

    @Override
    public View bindView(int position, View contentView, BaseListAdapter<KpiCategory>.ListItemViewHolder itemViewHolder) {

        TextView categoryText = (TextView) itemViewHolder.getView(R.id.tv_kpi_category);
        ListView kpiList = (ListView) itemViewHolder.getView(R.id.lv_kpi);

        KpiCategory item = data.get(position);
        categoryText.setText(item.kpiCategoryName);

        // A new KpiAllocateDetailAdapter is made on every bind, attached, and then filled with
        // item.kpiList. Because of this, a reused row view always shows the rows of the category
        // now bound, never those of an earlier one.
        KpiAllocateDetailAdapter adapter = new KpiAllocateDetailAdapter(context, new ArrayList<KpiAllocateDetail>());
        kpiList.setAdapter(adapter);
        adapter.addItems(item.kpiList);

        return contentView;
    }
}
