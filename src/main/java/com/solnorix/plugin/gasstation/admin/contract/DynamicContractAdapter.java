/*
 * RecyclerView adapter for dynamic contract rows, built on BaseQuickAdapter with one layout per
 * item type. Each DynamicItem's itemType picks its layout: 10 for title, 20 for content, 30 for
 * preview. convert sets the title text for type 10. For any type other than 10 and 20, it sets the
 * preview button's text and click listener.
 */
package com.solnorix.plugin.gasstation.admin.contract;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.contract.bean.DynamicItem;
import com.solnorix.plugincommons.widget.listener.ViewClickListener;

import java.util.ArrayList;

public class DynamicContractAdapter extends BaseQuickAdapter<DynamicItem, BaseViewHolder> {
    public DynamicContractAdapter() {
        // Starts with an empty list; rows are supplied later through the adapter's data methods.
        super(new ArrayList<>());
        // The delegate is set first because the registerItemType calls below reach it through
        // getMultiTypeDelegate.
        setMultiTypeDelegate(new MultiTypeDelegate<DynamicItem>() {
            @Override
            protected int getItemType(DynamicItem item) {
                return item.itemType;
            }
        });
        getMultiTypeDelegate().registerItemType(10, R.layout.item_dynamic_title);
        getMultiTypeDelegate().registerItemType(20, R.layout.item_dynamic_content);
        getMultiTypeDelegate().registerItemType(30, R.layout.item_dynamic_preview);
    }

    @Override
    protected void convert(BaseViewHolder helper, DynamicItem item) {
        if (item.itemType == 10) {
            helper.setText(com.lorvonix.lib.permission.R.id.tv_title, "我是标题");
        } else if (item.itemType != 20) {
            helper.setText(R.id.btn_preview, "我是预览");
            helper.setOnClickListener(R.id.btn_preview, new ViewClickListener() {
                @Override
                public void onViewClick(View v) {
                }
            });
        }
    }
}
