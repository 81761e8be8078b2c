/*
 * Shows a searchable, paged list of gas stations whose materials await audit, using the presenter
 * for loading and the adapter for rows. Tapping a station row opens the detail screen with that
 * station's identity and its three category statuses. A button in the layout opens the station
 * picker, which is where a new material application starts.
 */
package com.solnorix.plugin.gasstation.admin.materiel.activity;

import android.content.Intent;
import android.view.View;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.materiel.adapter.MaterialAuditGasAdapter;
import com.solnorix.plugin.gasstation.admin.materiel.bean.MaterialAuditGasItem;
import com.solnorix.plugin.gasstation.admin.materiel.presenter.MaterialAuditListPresenter;
import com.solnorix.plugin.gasstation.base.list.BaseSearchListActivity;
import com.solnorix.plugin.gasstation.base.list.ListAdapter2;
import com.solnorix.plugin.gasstation.base.list.ListPresenter;

import java.util.ArrayList;

public class MaterialAuditListActivity extends BaseSearchListActivity<MaterialAuditGasItem> {

    @Override
    protected ListPresenter<MaterialAuditGasItem> createPresenter() {
        return new MaterialAuditListPresenter(this);
    }

    @Override
    protected ListAdapter2 createAdapter() {
        // The row callback passes each category status as its text, or null when the item carries
        // no status object for that category, so the detail screen can handle a missing category
        // without a null dereference here.
        return new MaterialAuditGasAdapter(this, new ArrayList<MaterialAuditGasItem>(),
                new MaterialAuditGasAdapter.MaterialAuditClickListener() {
                    @Override
                    public void onItemClick(MaterialAuditGasItem item) {
                        //审核
                        MaterialDetailActivity.startWithStatus(
                                MaterialAuditListActivity.this,
                                "MATERIAL_MANAGE",
                                item.id,
                                item.gasStationName,
                                item.gasStationId,
                                item.standardStatus == null ? null : item.standardStatus.getStatus(),
                                item.nonStandardStatus == null ? null : item.nonStandardStatus.getStatus(),
                                item.otherStatus == null ? null : item.otherStatus.getStatus());
                    }
                });
    }

    @Override
    protected Object[] getListParams() {
        // The audit list is filtered by the search keyword alone, so the presenter receives a
        // one-element parameter array.
        return new Object[]{
                keyword
        };
    }

    @Override
    protected String getNoMoreDataText() {
        return getString(R.string.no_more_data);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_material_audit_list;
    }

    @Override
    protected void registerListeners() {
        super.registerListeners();
        // The add button only exists in this screen's own layout, so it is wired after the base
        // listeners are registered.
        findViewById(R.id.btn_add_apply).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MaterialAuditListActivity.this, MaterialGasListActivity.class);
                startActivity(intent);
            }
        });
    }
}
