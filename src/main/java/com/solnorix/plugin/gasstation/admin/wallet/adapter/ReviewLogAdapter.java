/*
 * Renders review log entries as rows, each with a two-line time stamp and a text built from the
 * operation type, the party, the operator and an optional reason.
 */
package com.solnorix.plugin.gasstation.admin.wallet.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.wallet.model.ReviewLogData;
import com.solnorix.plugin.gasstation.base.list.ListAdapter2;
import com.solnorix.refreshview.inject.annotation.InjectView;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.utils.date.DateTimeUtil;

import java.util.List;

public class ReviewLogAdapter extends ListAdapter2<ReviewLogData, ReviewLogAdapter.ReviewLogHolder> {

    public ReviewLogAdapter(Context ctx, List<ReviewLogData> data) {
        super(ctx, data);
    }

    @Override
    public void initHolder(ReviewLogHolder holder) {
    }

    @Override
    protected void bindView(ReviewLogHolder holder, ReviewLogData reviewLog, View convertView,
                            ViewGroup parent) {
        // The time goes on the first line and the date on the second, in HH:mm above yyyy-MM-dd.
        String dateTime = DateTimeUtil.format(reviewLog.createTime, "HH:mm\nyyyy-MM-dd");
        holder.timeView.setText(dateTime);

        StringBuilder contentBuilder = new StringBuilder();
        // For example, type "Submit", party "Station" and a blank operator give "【Submit】Station "
        // with a trailing space, because the space is always appended.
        contentBuilder.append("【").append(reviewLog.operateType).append("】")
                .append(reviewLog.operateParty).append(" ")
                .append(StringUtil.isBlank(reviewLog.operatorName) ? "" : reviewLog.operatorName);

        // A reason is added only when it has non-blank text. It goes on a new line indented by two
        // spaces, through the gas_review_resion format string.
        if (StringUtil.isNotBlank(reviewLog.reason)) {
            contentBuilder.append("\n  ")
                    .append(context.getString(R.string.gas_review_resion, reviewLog.reason));
        }
        // The text is set on every bind, so a reused row never keeps an older entry's content.
        holder.contentView.setText(contentBuilder.toString());
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_review_log;
    }

    @Override
    protected Class<ReviewLogHolder> getHolderClass() {
        return ReviewLogHolder.class;
    }

    public static class ReviewLogHolder extends ViewHolder {

        @InjectView(id = R.id.tv_review_time)
        private TextView timeView;
        @InjectView(id = R.id.tv_review_item_text)
        private TextView contentView;
    }
}
