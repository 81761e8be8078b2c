/*
 * Hosts the full-cut rule editor by inflating a list and an add button and keeping one rules list
 * that is handed to FullCutAdapter, so row edits land in the rule objects this view returns from
 * getData. The add button appends a blank rule, re-binds the adapter and reports the list; setData
 * swaps in a caller's list and ensures it has at least one row.
 */
package com.solnorix.plugin.gasstation.admin.home.tool.gather.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.home.tool.gather.bean.GsFullCutRule;
import com.solnorix.utils.collections.CollectionsUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 阶梯满金 UI容器
 */
public class FullCutView extends LinearLayout {

    private Context context;

    /**
     * Starts empty, so until setData is called the list shows no rows; setData later replaces this
     * reference with the caller's list.
     */
    private List<GsFullCutRule> rules = new ArrayList<>();

    private FullCutAdapter adapter;

    private DataChangeListener dataChangeListener;

    public FullCutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_gather_break_price, this, true);
        ListView listView = (ListView) rootView.findViewById(R.id.rv_content);
        adapter = new FullCutAdapter(context, rules);
        listView.setAdapter(adapter);
        rootView.findViewById(R.id.iv_add_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rules.add(new GsFullCutRule());
                adapter.setData(rules);
                // Within this class the listener is called only from the add button; typing in a
                // row and calling setData do not trigger it.
                if (dataChangeListener != null) {
                    dataChangeListener.onDataChanged(rules);
                }
            }
        });
    }

    /**
     * 获取满减规则数据
     */
    public List<GsFullCutRule> getData() {
        return rules;
    }

    /**
     * 设置满减规则数据
     */
    public void setData(List<GsFullCutRule> rules) {
        this.rules = rules;
        if (this.rules == null) {
            this.rules = new ArrayList<>();
        }
        // An empty list gets one blank rule added in place, so the caller's own list also grows to
        // one entry and the editor never opens with nothing to fill in.
        if (CollectionsUtil.isEmpty(this.rules)) {
            this.rules.add(new GsFullCutRule());
        }
        adapter.setData(this.rules);
    }

    public void setDataChangeListener(DataChangeListener dataChangeListener) {
        this.dataChangeListener = dataChangeListener;
    }

    /**
     * 数据变化监听
     */
    public interface DataChangeListener {
        /**
         * 数据发送变化,返回当前的数据
         *
         * @param rules
         */
        void onDataChanged(List<GsFullCutRule> rules);
    }
}
