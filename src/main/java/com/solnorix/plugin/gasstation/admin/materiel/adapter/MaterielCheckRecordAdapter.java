/*
 * Binds one audit record per row, showing its audit time, the auditor's name in a format string,
 * and the audit remark, using the BaseQuickAdapter library's holder helpers.
 */
package com.solnorix.plugin.gasstation.admin.materiel.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.materiel.bean.MaterialAuditRecord;

import java.util.List;

public class MaterielCheckRecordAdapter extends BaseQuickAdapter<MaterialAuditRecord, BaseViewHolder> {

    public MaterielCheckRecordAdapter(List<MaterialAuditRecord> data) {
        super(R.layout.item_materiel_check, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MaterialAuditRecord item) {
        View v = helper.itemView.findViewById(R.id.iv);
        // The icon view is switched to a software layer on every bind, so it is drawn without
        // hardware acceleration.
        v.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        helper.setText(R.id.tv_time, item.auditTime)
                .setText(R.id.tv_auditor_name, mContext.getResources().getString(R.string.gs_materiel_auditor_name, item.auditorName))
                .setText(R.id.tv_remark, item.auditContent);
    }
}
