/*
 * Lists service entries as single TextViews, each showing the service name with a yes or no icon
 * on its left depending on isEnable. setServices replaces the whole list and refreshes the view.
 */
package com.solnorix.plugin.gasstation.admin.station.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.station.model.ServiceInfo;

import java.util.List;

public class ServiceInfoAdapter extends BaseAdapter {
    private List<ServiceInfo> services;
    private final Context context;

    public ServiceInfoAdapter(Context context, List<ServiceInfo> services) {
        this.context = context;
        // The list is kept by reference; setServices swaps in a new reference and refreshes.
        this.services = services;
    }

    public ServiceInfo getService(int position) {
        return services.get(position);
    }

    public void setServices(List<ServiceInfo> services) {
        this.services = services;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return services.size();
    }

    @Override
    public Object getItem(int position) {
        return getService(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView;
        if (convertView == null) {
            textView = new TextView(context);
            // The text style is applied only when a view is created, and reused views keep it.
            textView.setTextAppearance(context, R.style.DetailSwitchItem);
        } else {
            textView = (TextView) convertView;
        }
        ServiceInfo item = getService(position);
        textView.setText(item.name);
        // The left drawable is chosen by isEnable and the other three sides have none; padding
        // from padding_details_drawable separates the icon from the text.
        textView.setCompoundDrawablesWithIntrinsicBounds(item.isEnable() ? R.drawable.gas_icon_yes : R.drawable.gas_icon_no, 0, 0, 0);
        textView.setCompoundDrawablePadding(context.getResources().getDimensionPixelOffset(R.dimen.padding_details_drawable));
        return textView;
    }
}
