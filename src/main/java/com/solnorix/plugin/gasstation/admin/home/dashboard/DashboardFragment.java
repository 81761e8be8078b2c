/*
 * Shows a grid of dashboard shortcuts when the signed-in user holds the dashboard view permission,
 * and otherwise reveals a hint view instead. Each grid cell is bound from a DashboardEntry taken
 * from DashboardItems. Tapping a cell starts the activity named by the entry's class name through
 * reflection and passes along the entry's extras. A tap on the management entry is also reported
 * as a business event before its activity starts.
 */
package com.solnorix.plugin.gasstation.admin.home.dashboard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.activity.BaseFragment;
import com.solnorix.plugin.gasstation.adapter.BaseAdapter2;
import com.solnorix.plugin.gasstation.admin.home.dashboard.model.DashboardEntry;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.ManagementNewActivity;
import com.solnorix.plugin.gasstation.admin.home.userinfo.model.Permission;
import com.solnorix.plugin.gasstation.crm.CrmUserManager;
import com.solnorix.plugin.gasstation.report.BusinessReporter;
import com.solnorix.utils.LogUtil;
import com.solnorix.utils.base.StringUtil;

import java.util.List;

public class DashboardFragment extends BaseFragment {
    private static final String TAG = "DashboardFragment";

    @Override
    public int getContentViewLayout() {
        return R.layout.fragment_home_dashboard;
    }

    @Override
    protected void setupView(View contentView) {
        super.setupView(contentView);
        // The permission is checked on each setupView. Without it the grid gets no adapter and
        // stays empty.
        if (CrmUserManager.hasPermission(Permission.DASHBOARD_VIEW)) {
            GridView list = (GridView) contentView.findViewById(R.id.gv_dashboard);
            list.setAdapter(new DashboardAdapter(getContext(), DashboardItems.getItems()));
        } else {
            View view = contentView.findViewById(R.id.tv_hint);
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Binds entries through a ViewHolder kept in each view's tag, so a recycled cell skips the
     * inflate and findViewById calls.
     */
    private static class DashboardAdapter extends BaseAdapter2<DashboardEntry> {
        DashboardAdapter(Context context, List<DashboardEntry> data) {
            super(context, data);
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder viewHolder;
            if (view == null) {
                viewHolder = new ViewHolder();
                view = View.inflate(context, R.layout.item_dashboard_list, null);
                viewHolder.icon = (ImageView) view.findViewById(R.id.iv_icon);
                viewHolder.name = (TextView) view.findViewById(R.id.tv_name);
                viewHolder.tip = (TextView) view.findViewById(R.id.tv_tip);
                viewHolder.tipView = (TextView) view.findViewById(R.id.tip_tv_view);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }

            // A new click listener is set on every bind. A recycled view would otherwise keep the
            // listener, and so the entry, of the position it showed before.
            final DashboardEntry entry = getItem(i);
            viewHolder.icon.setImageResource(entry.icon);
            viewHolder.name.setText(entry.name);
            viewHolder.tip.setText(entry.tip);
            // INVISIBLE rather than GONE keeps the tip's space, so cells with and without a tip
            // keep the same layout.
            viewHolder.tipView.setVisibility(entry.showTip ? View.VISIBLE : View.INVISIBLE);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // For an entry with a null or empty class name, the tap does nothing.
                    if (StringUtil.isNotEmpty(entry.className)) {
                        if (ManagementNewActivity.class.getName().equals(entry.className)) {
                            BusinessReporter.reportBusinessEvent("click_new_business_analysis");
                        }
                        startActivityByName(entry.className, entry.extras);
                    }
                }
            });
            return view;
        }

        /**
         * Resolves the class by name at tap time, so a name that does not resolve is only logged
         * and the tap is dropped instead of crashing. Extras are added only when the entry has
         * them.
         */
        private void startActivityByName(String className, Bundle args) {
            try {
                Class<?> clazz = Class.forName(className);
                Intent intent = new Intent(context, clazz);
                if (args != null) {
                    intent.putExtras(args);
                }
                context.startActivity(intent);
            } catch (ClassNotFoundException e) {
                LogUtil.e(TAG, e);
            }
        }

        private static class ViewHolder {
            ImageView icon;
            TextView name;
            TextView tip;
            TextView tipView;
        }
    }
}
