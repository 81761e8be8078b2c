/*
 * Shows the apply-center tool entries the current user may use, in a two-column grid. filterItems
 * keeps an entry when its permission is null or CrmUserManager.hasPermission accepts it. When
 * nothing is left, setupView shows a hint view instead of the grid.
 */
package com.solnorix.plugin.gasstation.admin.apply.activity;

import android.view.View;
import android.widget.GridView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.apply.bean.ApplyCenterTools;
import com.solnorix.plugin.gasstation.admin.home.tool.ToolCommonAdapter;
import com.solnorix.plugin.gasstation.admin.home.tool.ToolEntry;
import com.solnorix.plugin.gasstation.crm.CrmUserManager;
import com.solnorix.plugincommons.app.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ApplyCenterActivity extends BaseActivity {

    private List<ToolEntry> filterItems() {
        List<ToolEntry> filteredItems = new ArrayList<>();
        for (ToolEntry item : ApplyCenterTools.getTools()) {
            // skip entries whose required permission the user does not have
            if (item.permission != null && !CrmUserManager.hasPermission(item.permission)) {
                continue;
            }
            filteredItems.add(item);
        }
        return filteredItems;
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_apply_center;
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.gas_apply_center;
    }

    @Override
    protected void setupView() {
        super.setupView();
        List<ToolEntry> items = filterItems();
        // With an empty list the grid never gets an adapter; only tv_hint is made visible.
        if (items.isEmpty()) {
            findViewById(R.id.tv_hint).setVisibility(View.VISIBLE);
            return;
        }
        GridView gridView = (GridView) findViewById(R.id.gv_apply_item);
        gridView.setNumColumns(2);
        ToolCommonAdapter adapter = new ToolCommonAdapter(this, items, false);
        gridView.setAdapter(adapter);
    }
}
