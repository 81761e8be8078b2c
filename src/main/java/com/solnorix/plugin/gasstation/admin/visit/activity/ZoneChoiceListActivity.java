/*
 * Lets the user pick one area from the list passed in the "items" extra, descending one level at a
 * time into areas that have children, and returns the chosen ZoneInfo under "item" with RESULT_OK.
 * Tapping a parent that is not yet expanded replaces the list in place with that parent followed
 * by its children. Tapping that parent row again, or any row without children, finishes with that
 * entry.
 */
package com.solnorix.plugin.gasstation.admin.visit.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.adapter.BaseListAdapter;
import com.solnorix.plugin.gasstation.activity.GasBaseActivity;
import com.solnorix.plugin.gasstation.admin.home.dashboard.model.ZoneInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 巡店，选择区域
 */
public class ZoneChoiceListActivity extends GasBaseActivity {
    /**
     * The list is replaced in setupView by the one passed in the "items" extra.
     */
    private List<ZoneInfo> zones = new ArrayList<>();
    private ZoneAdapter adapter;

    /**
     * 启动页
     *
     * @param activity
     * @param zones    区域数据
     */
    public static void start(Activity activity, List<ZoneInfo> zones, int requestCode) {
        Intent intent = new Intent(activity, ZoneChoiceListActivity.class);
        intent.putExtra("items", (Serializable) zones);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void setupView() {
        super.setupView();

        Intent intent = getIntent();
        zones = (List<ZoneInfo>) intent.getSerializableExtra("items");
        ListView listView = (ListView) findViewById(R.id.listView);
        adapter = new ZoneAdapter(this, R.layout.gas_item_single_choice_form, zones);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ZoneInfo item = zones.get(position);
                // isChildNote marks an entry already shown as the heading of its own children, and
                // it is set before the entry is re-added so a second tap selects it instead of
                // expanding again. For example, parent A with children B and C turns the list into
                // A, B, C, and tapping A then returns A.
                if (!item.isChildNote && null != item.children && !item.children.isEmpty()) {
                    // 打开下级区域
                    zones.clear();
                    item.isChildNote = true;
                    zones.add(item);
                    zones.addAll(item.children);
                    adapter.notifyDataSetChanged();
                } else {

                    // 返回选择区域
                    Intent intent = new Intent();
                    // The tapped ZoneInfo goes back as a Serializable, and VisitRecordActivity
                    // reads its id and name.
                    intent.putExtra("item", (Serializable) zones.get(position));
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.gas_activity_single_choice_list;
    }

    @Override
    protected int getTitleResourceId() {
        return 0;
    }

    /**
     * 单选区域信息
     */
    class ZoneAdapter extends BaseListAdapter<ZoneInfo> {

        public ZoneAdapter(Context context, int textViewResourceId, List<ZoneInfo> objects) {
            super(context, textViewResourceId, objects);
        }

        @Override
        public View getView(int position, View convertView, ViewHolder holder) {
            TextView textView = (TextView) holder.findView(R.id.textView);
            View div = holder.findView(R.id.div);
            ImageView imageView = (ImageView) holder.findView(R.id.iv_selected);

            ZoneInfo zoneInfo = items.get(position);
            // Every row except the first is indented with a full-width space, so the first row
            // reads as the heading: the "all areas" entry at the top level or the expanded parent
            // below it.
            textView.setText(position == 0 ? zoneInfo.name : "　" + zoneInfo.name);
            imageView.setVisibility(View.GONE);

            // The divider is hidden under the last row, counted against zones, so the list ends
            // without a trailing line.
            if (position == zones.size() - 1) {
                div.setVisibility(View.GONE);
            } else {
                div.setVisibility(View.VISIBLE);
            }
            return convertView;
        }

    }

}
