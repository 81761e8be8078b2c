/*
 * List adapter that fills each feedback row and switches the row's layout by status string.
 * bindViewHolder sets the texts shown on every row, then hands pending rows (WAIT_VERIFY,
 * VERIFY_TIMEOUT) to bindPendingState, which enables the verify button and routes taps to the
 * OnVerifyListener. Finished rows (VERIFY_FAILED, VERIFY_PASS, WAIT_SEND_COUPON) go to
 * bindVerifiedState, which shows the verify time and result and disables the button. Any other
 * status only hides the three optional sections.
 */
package com.solnorix.plugin.gasstation.admin.home.feedback.verify.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.home.feedback.verify.bean.FeedbackVerifyBean;
import com.solnorix.plugin.gasstation.base.list.ListAdapter2;
import com.solnorix.refreshview.inject.annotation.InjectView;
import com.solnorix.plugincommons.widget.listener.ViewClickListener;
import com.solnorix.utils.date.DateTimeUtil;

import java.util.List;

public class FeedbackVerifyAdapter extends ListAdapter2<FeedbackVerifyBean, FeedbackVerifyAdapter.ItemViewHolder> {

    /**
     * Receives the bean of the row whose verify button was tapped; it may be null and is checked
     * at tap time.
     */
    private final OnVerifyListener listener;

    public FeedbackVerifyAdapter(Context context, List<FeedbackVerifyBean> dataList, OnVerifyListener listener) {
        super(context, dataList);
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_feedback_verify;
    }

    @Override
    protected Class<ItemViewHolder> getViewHolderClass() {
        return ItemViewHolder.class;
    }

    @Override
    public void initViewHolder(ItemViewHolder holder) {

    }

    @Override
    protected void bindViewHolder(ItemViewHolder holder, FeedbackVerifyBean bean, View convertView, ViewGroup parent) {
        // Every shown value is set on each bind because row views are reused, so any value not set
        // here would keep the previous row's content.
        holder.gasNameView.setText(bean.gasStationName);
        holder.gasIdView.setText(String.valueOf(bean.gasStationId));
        holder.addressView.setText(bean.address);
        holder.questionTypeView.setText(bean.questionType);
        holder.feedbackContentView.setText(bean.feedbackContent);
        // receiveTime is formatted to full date and time, while the remind time further down is
        // shown as the bean's raw string.
        holder.receiveTimeView.setText(DateTimeUtil.format(bean.receiveTime, "yyyy-MM-dd HH:mm:ss"));

        if ("WAIT_VERIFY".equals(bean.status) ||
                "VERIFY_TIMEOUT".equals(bean.status)) {
            bindPendingState(holder, bean);
        } else if ("VERIFY_FAILED".equals(bean.status) ||
                "VERIFY_PASS".equals(bean.status) || "WAIT_SEND_COUPON".equals(bean.status)) {
            bindVerifiedState(holder, bean);
        } else {
            // For any other status, only the three sections are hidden and the verify button is
            // left as it was last set.
            holder.verifyTimeLayout.setVisibility(View.GONE);
            holder.remindTimeLayout.setVisibility(View.GONE);
            holder.dealContentLayout.setVisibility(View.GONE);
        }
    }

    private void bindVerifiedState(ItemViewHolder holder, FeedbackVerifyBean bean) {
        holder.verifyTimeLayout.setVisibility(View.VISIBLE);
        holder.verifyTimeView.setText(DateTimeUtil.format(bean.verifyTime, "yyyy-MM-dd HH:mm:ss"));

        holder.remindTimeLayout.setVisibility(View.GONE);
        holder.dealContentLayout.setVisibility(View.VISIBLE);
        // VERIFY_FAILED shows the inconformity text, while VERIFY_PASS and WAIT_SEND_COUPON both
        // show the conformity text.
        holder.dealDetailView.setText("VERIFY_FAILED".equals(bean.status) ?
                R.string.gs_verify_inconformity : R.string.gs_verify_conformity);
        // Passing a null click listener removes one that a reused row may still carry from a
        // pending binding.
        setButtonState(holder.verifyButton, false, R.string.gs_verify_ed, null);
    }

    private void bindPendingState(ItemViewHolder holder, FeedbackVerifyBean bean) {
        holder.verifyTimeLayout.setVisibility(View.GONE);
        holder.dealContentLayout.setVisibility(View.GONE);

        // Timed-out items keep the enabled verify button but hide the reminder time.
        if ("VERIFY_TIMEOUT".equals(bean.status)) { // 超时的不显示
            holder.remindTimeLayout.setVisibility(View.GONE);
        } else {
            holder.remindTimeLayout.setVisibility(View.VISIBLE);
            holder.remindTimeView.setText(bean.timeoutTime);
        }

        // A new listener is made on each bind and captures this row's bean, so a tap reports the
        // item currently shown.
        setButtonState(holder.verifyButton, true, R.string.gs_verify, new ViewClickListener() {
            @Override
            public void onViewClick(View view) {
                if (listener != null) {
                    listener.onVerify(bean);
                }
            }
        });
    }

    /**
     * Sets the enabled flag, text and listener together so every branch that calls it leaves the
     * button fully defined.
     */
    private void setButtonState(Button button, boolean enabled, int textRes, View.OnClickListener clickListener) {
        button.setEnabled(enabled);
        button.setText(textRes);
        button.setOnClickListener(clickListener);
    }

    public static class ItemViewHolder extends ViewHolder {
        @InjectView(id = R.id.tv_gs_name)
        TextView gasNameView;
        @InjectView(id = R.id.tv_gs_id)
        TextView gasIdView;
        @InjectView(id = R.id.tv_gs_address)
        TextView addressView;
        @InjectView(id = R.id.tv_gs_question_type)
        TextView questionTypeView;
        @InjectView(id = R.id.tv_gs_receive_time)
        TextView receiveTimeView;
        @InjectView(id = R.id.layout_verify_time)
        LinearLayout verifyTimeLayout;
        @InjectView(id = R.id.tv_verify_time)
        TextView verifyTimeView;
        @InjectView(id = R.id.tv_gs_feedback_content)
        TextView feedbackContentView;
        @InjectView(id = R.id.ll_remind_time)
        LinearLayout remindTimeLayout;
        @InjectView(id = R.id.tv_gs_remind_time)
        TextView remindTimeView;
        @InjectView(id = R.id.ll_deal_content)
        LinearLayout dealContentLayout;
        @InjectView(id = R.id.tv_deal_detail)
        TextView dealDetailView;
        @InjectView(id = R.id.btn_verify)
        Button verifyButton;
    }

    /**
     * Implemented by the list screen to open the verify dialog for the given bean.
     */
    public interface OnVerifyListener {
        void onVerify(FeedbackVerifyBean bean);
    }
}
