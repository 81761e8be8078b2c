/*
 * Renders tool entries as grid tiles and routes taps on them. An entry with a URL opens it through
 * a view intent. An entry with an activity class name starts that activity, except the two scan
 * activities, which first request the camera permission. When showComingSoon is set, getCount
 * reports one extra cell, and the last position becomes a placeholder tile for which getTool and
 * getItem return null. Divider hiding assumes a two-column grid: odd indexes are the right column,
 * and the row holding getCount()-1 is the last row.
 */
package com.solnorix.plugin.gasstation.admin.home.tool;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.adapter.BaseAdapter2;
import com.solnorix.plugin.gasstation.admin.home.tool.qrcode.activity.RouterScanActivity;
import com.solnorix.plugin.gasstation.admin.home.tool.qrcode.activity.TransparentActivity;
import com.solnorix.plugin.gasstation.utils.permission.PermissionCallbackAdapter;
import com.solnorix.plugin.gasstation.utils.permission.PermissionHelper;
import com.solnorix.utils.LogUtil;

import java.util.List;

public class ToolCommonAdapter extends BaseAdapter2 {

    /**
     * Defaults to true, so the two-argument constructor always appends the placeholder tile.
     */
    private boolean showComingSoon = true;

    public ToolCommonAdapter(Context context, List data) {
        super(context, data);
    }

    /**
     * @param showComingSoon 是否在列表末尾显示”敬请期待“
     */
    public ToolCommonAdapter(Context context, List<ToolEntry> data, boolean showComingSoon) {
        super(context, data);
        this.showComingSoon = showComingSoon;
    }

    private boolean isRightColumn(int index) {
        // With two columns, odd indexes sit on the right: index 3 gives (3+1)%2 == 0, while index
        // 2 gives 1 and stays on the left.
        return (index + 1) % 2 == 0;
    }

    private void hideRightDivider(View view, int index) {
        if (isRightColumn(index)) {
            view.findViewById(R.id.v_line_r).setVisibility(View.GONE);
        }
    }

    /**
     * Uses getCount, which includes the coming-soon tile. With a count of 5, indexes 4 (row 2) are
     * last; with a count of 4, indexes 2 and 3 (row 1) are last.
     */
    private boolean isLastRow(int index) {
        return index / 2 == (getCount() - 1) / 2;
    }

    private boolean isComingSoonItem(int position) {
        // Only meaningful when showComingSoon is true, so callers test that flag first; otherwise
        // the last real entry would also match this check.
        return position == getCount() - 1;
    }

    private void hideBottomDivider(View view, int index) {
        if (isLastRow(index)) {
            view.findViewById(R.id.v_line_b).setVisibility(View.GONE);
        }
    }

    public ToolEntry getTool(int index) {
        // The placeholder position lies past the end of the backing data, so it must be answered
        // here before super.getItem is reached.
        if(showComingSoon && isComingSoonItem(index)) {
            return null;
        }
        return (ToolEntry) super.getItem(index);
    }

    @Override
    public int getCount() {
        // Example: 5 tools plus the placeholder give 6 cells, which fill three full rows.
        return showComingSoon ? super.getCount() + 1 : super.getCount();
    }

    @Override
    public Object getItem(int position) {
        return getTool(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if(showComingSoon && isComingSoonItem(position)) {
            LayoutInflater inflater = LayoutInflater.from(context);
            View view = inflater.inflate(R.layout.item_tool_coming_soon, parent, false);

            hideRightDivider(view, position);
            hideBottomDivider(view, position);

            return view;
        } else {
            // entry is non-null here because the placeholder branch has already handled the only
            // position for which getTool returns null.
            final ToolEntry entry = getTool(position);

            LayoutInflater inflater = LayoutInflater.from(context);
            View view = inflater.inflate(R.layout.item_tool_entry, parent, false);

            ImageView icon = view.findViewById(R.id.iv_icon);
            icon.setImageResource(entry.iconRes);

            TextView titleTv = view.findViewById(R.id.tv_name);
            titleTv.setText(entry.nameRes);

            hideRightDivider(view, position);
            hideBottomDivider(view, position);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // url takes precedence over activityClass, and an entry with neither makes the
                    // tile do nothing when tapped.
                    if (entry.url != null) {
                        openUrl(entry.url);
                    } else if (entry.activityClass != null) {
                        // true means the launch was handed to the permission callback, so also
                        // starting the activity here would open it twice.
                        if(launchWithPermission(entry.activityClass)) {
                            return;
                        }
                        startActivityByName(entry.activityClass);
                    }
                }
            });

            return view;
        }
    }

    private boolean startActivityByName(String clazz) {
        try {
            // Class.forName resolves the stored name at tap time; an unknown name is logged and
            // reported as false instead of crashing the click.
            Intent intent = new Intent(context, Class.forName(clazz));
            context.startActivity(intent);
            return true;
        } catch (ClassNotFoundException e) {
            LogUtil.e("ToolAdapter", e);
            return false;
        }
    }

    /**
     * 扫码入口需先申请相机权限，授权后再启动
     */
    private boolean launchWithPermission(final String clazz) {
        if (RouterScanActivity.class.getName().equals(clazz)
                || TransparentActivity.class.getName().equals(clazz)) {
            // For these two entries the adapter's context must be a FragmentActivity, or this cast
            // throws. The activity starts only from onGranted, so without a grant the tap has no
            // effect here.
            PermissionHelper.request((FragmentActivity) context, new PermissionCallbackAdapter() {
                @Override
                public void onGranted(String... permissions) {
                    startActivityByName(clazz);
                }
            }, Manifest.permission.CAMERA);
            return true;
        }
        return false;
    }

    private void openUrl(String url) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        context.startActivity(intent);
    }
}
