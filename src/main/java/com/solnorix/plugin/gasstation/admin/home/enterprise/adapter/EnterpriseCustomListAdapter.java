/*
 * Shows one enterprise customer per row: the adapter gives ListAdapter2 the layout id and the
 * holder class, and convert fills the holder's views from each EnterpriseCustomListItemBean. Blank
 * optional fields are shown as "--" rather than left empty.
 */
package com.solnorix.plugin.gasstation.admin.home.enterprise.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.home.enterprise.bean.EnterpriseCustomListItemBean;
import com.solnorix.plugin.gasstation.base.list.ListAdapter2;
import com.solnorix.refreshview.inject.annotation.InjectView;
import com.solnorix.utils.base.StringUtil;

import java.util.List;

public class EnterpriseCustomListAdapter extends ListAdapter2<EnterpriseCustomListItemBean, EnterpriseCustomListAdapter.CustomListViewHolder> {

    public EnterpriseCustomListAdapter(Context context, List<EnterpriseCustomListItemBean> data) {
        super(context, data);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_enterprise_list_layout;
    }

    @Override
    public void onViewHolderCreated(CustomListViewHolder holder) {
    }

    @Override
    protected void convert(CustomListViewHolder viewHolder, EnterpriseCustomListItemBean item, View convertView, ViewGroup parentView) {
        // Address, salesman, legal person and mobile each fall back to "--" when blank; the
        // company name is written as it comes, with no fallback.
        viewHolder.addressView.setText(
                StringUtil.isBlank(item.address) ? "--" : item.address);
        viewHolder.customNameView.setText(item.companyName);
        // The salesman, legal person and mobile are passed as format arguments to string
        // resources, so the label comes from the resource and only the value changes per row.
        viewHolder.followPeopleView.setText(context.getString(R.string.gs_enterprise_gjr,
                StringUtil.isBlank(item.salesman) ? "--" : item.salesman));
        viewHolder.contactPeopleView.setText(context.getString(R.string.gs_enterprise_contect,
                StringUtil.isBlank(item.legalPerson) ? "--" : item.legalPerson));
        viewHolder.contactPhoneView.setText(context.getString(R.string.gs_enterprise_contect_phone,
                StringUtil.isBlank(item.mobile) ? "--" : item.mobile));
    }

    @Override
    protected Class<CustomListViewHolder> getViewHolderClass() {
        return CustomListViewHolder.class;
    }

    public static class CustomListViewHolder extends ViewHolder {
        @InjectView(id = R.id.tv_custom_name)
        private TextView customNameView;
        @InjectView(id = R.id.tv_follow_people)
        private TextView followPeopleView;
        @InjectView(id = R.id.tv_contect_people)
        private TextView contactPeopleView;
        @InjectView(id = R.id.tv_contect_phone)
        private TextView contactPhoneView;
        @InjectView(id = R.id.tv_addrese)
        private TextView addressView;
    }
}
