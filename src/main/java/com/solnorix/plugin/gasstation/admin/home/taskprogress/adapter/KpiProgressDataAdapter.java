/*
 * Binds ProgressKpiBean rows, whose name and value arrive as ready display text, into KPI items.
 * Each row has a question icon that is shown only when the bean has an answer to give. Clicking it
 * pops up that bean's answer text under the icon.
 */
package com.solnorix.plugin.gasstation.admin.home.taskprogress.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.adapter.BaseListAdapter;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.bean.ProgressKpiBean;
import com.solnorix.plugin.gasstation.utils.clickshake.OnWLClickListener;

import java.util.List;

/**
 * KPI 数据列表适配器，点击问号弹出说明
 */
public class KpiProgressDataAdapter extends BaseListAdapter<ProgressKpiBean> {


    public KpiProgressDataAdapter(Context context, List<ProgressKpiBean> data) {
        super(context, R.layout.item_kpi_progress_data_analysis, data);
    }

    @Override
    public View getView(int position, View convertView, ViewHolder holder) {
        TextView mTvKpiName = (TextView) holder.findView(R.id.tv_kpi_type_name);
        ImageView ivQuestion = (ImageView) holder.findView(R.id.iv_question);
        TextView mTvKpiCompleted = (TextView) holder.findView(R.id.tv_kpi_completed);

        ProgressKpiBean progressKpiBean = data.get(position);

        mTvKpiName.setText(progressKpiBean.name);
        // value is set as-is; no number formatting happens in this adapter.
        mTvKpiCompleted.setText(progressKpiBean.value);
        // GONE rather than INVISIBLE lets the row reclaim the icon's space when there is no
        // answer.
        ivQuestion.setVisibility(progressKpiBean.hasQuestion ? View.VISIBLE : View.GONE);

        // The listener captures this row's bean, and a new listener replaces the old one on each
        // bind, so a recycled row never shows a previous item's answer.
        ivQuestion.setOnClickListener(new OnWLClickListener() {
            @Override
            public void onViewClicked(final View v) {
                TextView tvHelp = (TextView) LayoutInflater.from(context).inflate(R.layout.text_dash_board_itme, null);
                // -2 is WRAP_CONTENT for both sides, and the popup is focusable; touches outside
                // dismiss it, and the width is capped at 500 pixels.
                final PopupWindow window = new PopupWindow(tvHelp, -2, -2, true);
                tvHelp.setMaxWidth(500);
                tvHelp.setText(progressKpiBean.answer);
                window.setOutsideTouchable(true);
                window.showAsDropDown(v);
            }
        });

        return convertView;
    }
}
