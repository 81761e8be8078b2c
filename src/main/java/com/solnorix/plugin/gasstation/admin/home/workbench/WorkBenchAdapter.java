/*
 * Binds the workbench list, which holds head rows, stat rows, sales task rows and task tip rows,
 * in a multi-type adapter. Each bean picks its layout through getItemType, and convert sends each
 * row to a render method by view type. A head with sub items expands in place, and expanding one
 * head first strips every non-head row and collapses the others. Price heads route to price pages
 * instead. The owning code supplies the expand and item click listeners through package-private
 * setters.
 */
package com.solnorix.plugin.gasstation.admin.home.workbench;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.home.workbench.bean.SalesTask;
import com.solnorix.plugin.gasstation.admin.home.workbench.bean.SalesTaskTips;
import com.solnorix.plugin.gasstation.admin.home.workbench.bean.StatItem;
import com.solnorix.plugin.gasstation.admin.home.workbench.bean.WorkBenchHead;
import com.solnorix.plugin.gasstation.utils.RouterTestData;
import com.solnorix.plugin.gasstation.utils.router.Router2;
import com.solnorix.plugincommons.widget.listener.ViewClickListener;
import com.solnorix.utils.base.StringUtil;

import java.util.List;
import java.util.ListIterator;

/**
 * 工作台数据适配器
 */
public class WorkBenchAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * View type ids returned by the beans' getItemType and matched in convert; each id needs a
     * layout registered in the constructor.
     */
    public static final int VIEW_TYPE_TITLE = 1;//标题
    public static final int VIEW_TYPE_CONTENT = 2;//内容信息
    public static final int VIEW_TYPE_TASK = 3;//任务
    public static final int VIEW_TYPE_TASK_TIPS = 4;//待完成任务提示

    /**
     * Given a head's adapter position as it expands, or -1 when a head collapses.
     */
    private WorkBenchFragment.OnExpandListener mOnExpandListener;
    /**
     * Receives the StatItem of a tapped stat row; while null, taps on stat rows do nothing.
     */
    private WorkBenchFragment.OnItemClickListener mOnItemClickListener;

    public WorkBenchAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(VIEW_TYPE_TITLE, R.layout.item_home_order_status_title);
        addItemType(VIEW_TYPE_CONTENT, R.layout.item_home_order_status);
        addItemType(VIEW_TYPE_TASK, R.layout.item_home_task_status);
        // Stat rows and task tip rows share one layout, so both render methods set the same
        // tv_status, tv_hint and tv_arrow views.
        addItemType(VIEW_TYPE_TASK_TIPS, R.layout.item_home_order_status);
    }

    /**
     * 标签展开或折叠时更新列表
     *
     * @param workBenchHead 展开的项
     */
    private void expandAndCollapseOther(WorkBenchHead workBenchHead) {
        // Stays 0 unless a matching head is found; the header count is added before expanding.
        int position = 0;
        // 收起上一次展开项
        ListIterator<MultiItemEntity> it = mData.listIterator();
        while (it.hasNext()) {
            MultiItemEntity item = it.next();
            if (!(item instanceof WorkBenchHead)) {
                it.remove();
                continue;
            }
            WorkBenchHead existedItem = (WorkBenchHead) item;
            if (existedItem.hasSubItem() && existedItem.isExpanded()) {
                existedItem.setExpanded(false);
            }
        }

        // 获取需要展开项的位置
        it = mData.listIterator();
        while (it.hasNext()) {
            MultiItemEntity item = it.next();
            if (!(item instanceof WorkBenchHead)) {
                continue;
            }
            WorkBenchHead existedItem = (WorkBenchHead) item;
            if (existedItem.hasSubItem() && item.equals(workBenchHead)) {
                position = it.previousIndex();
                break;
            }
        }

        // 更新列表
        setNewData(mData);
        // expand takes an adapter position, which counts header views; with one header, index 1
        // becomes position 2.
        position += getHeaderLayoutCount();
        if (mOnExpandListener != null) {
            mOnExpandListener.onExpand(position);
        }
        expand(position);
    }

    /**
     * 加载内容UI
     *
     * @param helper     列表Item
     * @param statusItem 状态
     */
    private void renderContentUI(BaseViewHolder helper, MultiItemEntity statusItem) {
        final StatItem model = (StatItem) statusItem;
        // Recycled row views keep layout params from earlier binds, so the height is reset on each
        // bind.
        helper.itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;

        // Abnormal visit rows show only the name and clear the listener a recycled view may still
        // hold. Other stat rows format the name and amount, show the description and arrow, and
        // pass the model to the click listener.
        if ("ABNORMAL_VISIT".equals(model.type)) {
            helper.setText(R.id.tv_status, model.name);
            helper.setText(R.id.tv_hint, "");
            helper.setVisible(R.id.tv_arrow, false);
            helper.itemView.setOnClickListener(null);
        } else {
            helper.setText(R.id.tv_status, mContext.getString(R.string.gs_workbench_status_desc, model.name, model.amount));
            helper.setText(R.id.tv_hint, model.desc);
            helper.setVisible(R.id.tv_arrow, true);
            helper.itemView.setOnClickListener(new ViewClickListener() {
                @Override
                public void onViewClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(model);
                    }
                }
            });
        }
    }

    /**
     * 加载待完成任务提示项UI
     *
     * @param helper 列表Item
     * @param item   任务提示项
     */
    private void renderTaskTipsUI(BaseViewHolder helper, MultiItemEntity item) {
        final SalesTaskTips tasktips = (SalesTaskTips) item;
        helper.itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;

        helper.setText(R.id.tv_status, tasktips.tips);
        helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.color_999999));
        helper.setText(R.id.tv_hint, "");
        helper.setVisible(R.id.tv_arrow, true);
        helper.itemView.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View view) {
                // A tap does nothing when the tip has no router url.
                if (StringUtil.isNotEmpty(tasktips.routerUrl)) {
                    RouterTestData.openRouterUrl(tasktips.routerUrl);
                }
            }
        });
    }

    /**
     * 加载任务UI
     *
     * @param helper 列表Item
     * @param item   任务项
     */
    private void renderTaskUI(BaseViewHolder helper, MultiItemEntity item) {
        SalesTask taskItem = (SalesTask) item;
        helper.itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // The counts text is appended last and passed as boldStr, so setBoldSpan styles it within
        // the combined line.
        final String infoStr = mContext.getResources().getString(R.string.gs_home_task_count_tips, taskItem.totalNum, taskItem.undoneNum);
        final String leftTaskType = taskItem.salesTaskTypeText;
        final String rightTaskName = taskItem.salesTaskName;
        final String allTaskStr = leftTaskType + "" + rightTaskName + "" + infoStr;

        helper.setText(R.id.tv_task_status, setBoldSpan(mContext.getResources(), allTaskStr, infoStr));
    }

    /**
     * 设置加粗字符串
     *
     * @param resources 资源
     * @param str       展示内容
     * @param boldStr   待加粗内容
     * @return 带样式的字符串
     */
    private SpannableString setBoldSpan(Resources resources, String str, String boldStr) {
        SpannableString spannableString = new SpannableString(str);

        try {
            // If boldStr is absent, indexOf returns -1 and setSpan throws. If boldStr is null,
            // indexOf throws. In either case the exception is caught and the text comes back
            // unstyled.
            int start = str.indexOf(boldStr);
            int end = start + boldStr.length();
            spannableString.setSpan(new ForegroundColorSpan(resources.getColor(R.color.color_DC7E26)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return spannableString;
    }

    /**
     * 初始化标题UI
     *
     * @param helper 列表Item
     * @param item   标题
     */
    private void renderTitleUI(BaseViewHolder helper, MultiItemEntity item) {
        final WorkBenchHead workBenchHead = (WorkBenchHead) item;
        helper.setText(com.lorvonix.lib.permission.R.id.tv_title, workBenchHead.name);
        helper.setText(R.id.tv_total_amount, workBenchHead.amount);
        // 是否展示箭头
        if (workBenchHead.hasSubItem()) {
            helper.setVisible(R.id.iv_arrow, true);
            helper.setImageResource(R.id.iv_arrow, workBenchHead.isExpanded() ? R.drawable.ic_arrow_down_white : R.drawable.ic_arrow_up_white);
            helper.getView(R.id.iv_arrow).setRotation(0);
            helper.itemView.setOnClickListener(view -> {
                // Read at click time, since expanding or collapsing shifts rows after this one was
                // bound.
                int pos = helper.getAdapterPosition();
                if (workBenchHead.isExpanded()) {
                    // Collapsing reports -1. Expanding goes through expandAndCollapseOther so any
                    // other open head closes first.
                    collapse(pos);
                    if (mOnExpandListener != null) {
                        mOnExpandListener.onExpand(-1);
                    }
                } else {
                    expandAndCollapseOther(workBenchHead);
                }
            });
        } else if (WorkBenchHead.TYPE_PRICE_INCONSISTENT.equals(workBenchHead.type) || WorkBenchHead.TYPE_PRICE_CHANGE.equals(workBenchHead.type)) {
            // A price head has no sub items. Its down arrow is rotated -90 degrees to point
            // sideways, and a tap opens the price tracking route or the price change page.
            helper.setVisible(R.id.iv_arrow, true);
            helper.setImageResource(R.id.iv_arrow, R.drawable.ic_arrow_down_white);
            helper.getView(R.id.iv_arrow).setRotation(-90);
            helper.itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    if (WorkBenchHead.TYPE_PRICE_INCONSISTENT.equals(workBenchHead.type)) {
                        Router2.route(RouterTestData.getPriceTrackRoute());
                    } else {
                        RouterTestData.openPriceChangePage();
                    }
                }
            });
        } else {
            // Other heads show no arrow and drop any listener from an earlier bind.
            helper.setVisible(R.id.iv_arrow, false);
            helper.itemView.setOnClickListener(null);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Unknown view types are left unbound.
        switch (helper.getItemViewType()) {
            case VIEW_TYPE_TITLE:
                renderTitleUI(helper, item);
                break;
            case VIEW_TYPE_CONTENT:
                renderContentUI(helper, item);
                break;
            case VIEW_TYPE_TASK:
                renderTaskUI(helper, item);
                break;
            case VIEW_TYPE_TASK_TIPS:
                renderTaskTipsUI(helper, item);
                break;
            default:
                break;
        }
    }

    void setOnExpandListener(WorkBenchFragment.OnExpandListener listener) {
        mOnExpandListener = listener;
    }

    void setOnItemClickListener(WorkBenchFragment.OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }
}
