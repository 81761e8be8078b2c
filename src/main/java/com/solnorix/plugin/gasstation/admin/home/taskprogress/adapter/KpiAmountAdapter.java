/*
 * Binds KpiListBean rows into list items that show a KPI name with an optional unit, the completed
 * amount as "¥ " plus AmountFormatUtil.fenToYuan text, and a question icon. The icon's tag carries
 * the item's kpiItemId into the click listener. On click, the listener picks one of four string
 * resources by that id and shows it in a popup anchored under the icon.
 */
package com.solnorix.plugin.gasstation.admin.home.taskprogress.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.adapter.BaseListAdapter;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.bean.KpiListBean;
import com.solnorix.plugin.gasstation.utils.AmountFormatUtil;
import com.solnorix.plugin.gasstation.utils.clickshake.OnWLClickListener;
import com.solnorix.utils.base.StringUtil;

import java.util.List;

public class KpiAmountAdapter extends BaseListAdapter<KpiListBean> {

    public KpiAmountAdapter(Context context, List<KpiListBean> data) {
        // The item layout is the same one KpiProgressDataAdapter uses, so both look up the same
        // view ids.
        super(context, R.layout.item_kpi_progress_data_analysis, data);
    }

    @Override
    public View getView(int position, View convertView, ViewHolder holder) {
        TextView mTvKpiName = (TextView) holder.findView(R.id.tv_kpi_type_name);
        ImageView ivQuestion = (ImageView) holder.findView(R.id.iv_question);
        TextView mTvKpiCompleted = (TextView) holder.findView(R.id.tv_kpi_completed);

        KpiListBean kpiListBean = data.get(position);

        // With an empty zhUnit only kpiItemName is shown. Otherwise gs_kpi_name_unit formats the
        // name and unit together.
        String name = TextUtils.isEmpty(kpiListBean.zhUnit) ? kpiListBean.kpiItemName : context.getString(R.string.gs_kpi_name_unit, kpiListBean.kpiItemName, kpiListBean.zhUnit);
        mTvKpiName.setText(name);

        // The completed value is cast to long before fenToYuan, and the color is set on every bind
        // so a reused row never keeps a color set elsewhere.
        mTvKpiCompleted.setText("¥ " + AmountFormatUtil.fenToYuan((long) kpiListBean.completed));
        mTvKpiCompleted.setTextColor(ContextCompat.getColor(context, R.color.gs_color_MC2));


        // The click listener only receives the clicked view, so the id travels through the tag. It
        // is rewritten on each bind, so a recycled row always carries the current item's id.
        ivQuestion.setTag(kpiListBean.kpiItemId);

        ivQuestion.setOnClickListener(new OnWLClickListener() {
            @Override
            public void onViewClicked(final View v) {

                String message;

                // The tag is unboxed as an Integer. Ids 11 to 14 each select a help string; any
                // other id leaves the message empty.
                switch ((Integer) v.getTag()) {
                    case 11:
                        message = context.getString(R.string.gs_cunliangshangfu_jiaoyi);
                        break;
                    case 12:
                        message = context.getString(R.string.gs_xinqianshangfu_jiaoli);
                        break;
                    case 13:
                        message = context.getString(R.string.gs_cunliangshangfu_maoli);
                        break;
                    case 14:
                        message = context.getString(R.string.gs_xinqianshangfu_maoli);
                        break;
                    default:
                        message = "";
                        break;
                }

                // An empty message means the id had no help text, so no popup is shown.
                if (StringUtil.isEmpty(message)) {
                    return;
                }

                TextView tvHelp = (TextView) LayoutInflater.from(context).inflate(R.layout.text_dash_board_itme, null);
                // -2 is the platform's WRAP_CONTENT value for both width and height, and true
                // makes the popup focusable.
                final PopupWindow window = new PopupWindow(tvHelp, -2, -2, true);
                // The 500 pixel cap makes long help text wrap instead of stretching the popup.
                tvHelp.setMaxWidth(500);
                tvHelp.setText(message);
                // Touches outside the popup dismiss it; the window is never kept, so nothing else
                // closes it.
                window.setOutsideTouchable(true);
                window.showAsDropDown(v);

            }
        });

        return convertView;
    }
}
