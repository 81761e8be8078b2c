/*
 * Builds the tools tab. Registry entries are filtered by the current user's permissions; an empty
 * result shows a hint instead of the grid, and otherwise the entries fill a two-column grid backed
 * by ToolCommonAdapter. It then shows a version label, which in the test environment also opens
 * the host configuration screen when tapped.
 */
package com.solnorix.plugin.gasstation.admin.home.tool;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.activity.BaseFragment;
import com.solnorix.plugin.gasstation.crm.CrmUserManager;
import com.solnorix.plugincommons.developtools.activity.HostConfigActivity;
import com.solnorix.plugincommons.http.HttpConfig;

import java.util.ArrayList;
import java.util.List;

public class ToolFragment extends BaseFragment {

    /**
     * The adapter's divider logic assumes two columns, so changing this value needs matching
     * changes there.
     */
    private static final int NUM_COLUMNS = 2;

    @Override
    protected void setupView(View view) {
        super.setupView(view);

        List<ToolEntry> tools = getAvailableTools();
        if (tools.isEmpty()) {
            View hintTv = view.findViewById(R.id.tv_hint);
            hintTv.setVisibility(View.VISIBLE);
        } else {
            GridView toolGv = view.findViewById(R.id.gv_tools);
            toolGv.setNumColumns(NUM_COLUMNS);
            // The two-argument constructor keeps the coming-soon tile, so 3 permitted tools fill 4
            // cells in two rows.
            ToolCommonAdapter adapter = new ToolCommonAdapter(getContext(), tools);
            toolGv.setAdapter(adapter);
        }

        showVersionIfNeed(view);
    }

    /**
     * 根据tool权限配置过滤可展示的tool
     */
    private List<ToolEntry> getAvailableTools() {
        // A fresh list is built so filtering never alters the shared registry list.
        List<ToolEntry> tools = new ArrayList<>();
        for (ToolEntry entry : ToolRegistry.getTools()) {
            if (entry.permission == null || CrmUserManager.hasPermission(entry.permission)) {
                tools.add(entry);
            }
        }
        return tools;
    }

    @Override
    public int getContentViewLayout() {
        return R.layout.fragment_home_tool;
    }

    private void showVersionIfNeed(View view) {
        TextView versionTv = view.findViewById(R.id.tv_version);

        if (!HttpConfig.isTestEnv) {
            versionTv.setText("版本号 v4.0.0 build230");
            versionTv.setVisibility(View.VISIBLE);
        } else {
            versionTv.setText("版本号 v4.0.0, b230" + (HttpConfig.isTestEnv ? " (测试环境)" : " (正式环境)"));
            versionTv.setVisibility(View.VISIBLE);
            versionTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HostConfigActivity.start(getActivity());
                }
            });

        }

    }
}
