/*
 * Lists point records, showing each either as a normal point entry or as a refund entry, chosen
 * per row by whether the record has a refund number. getViewTypeCount and getItemViewType make the
 * ListView recycle rows only within one type, so each create method can cast a recycled view's tag
 * to its own holder. setPoints copies the given records into the adapter's own list and refreshes.
 * Both holders format points and commission the same way and differ in which order numbers and
 * labels they fill.
 */
package com.solnorix.plugin.gasstation.promote.point.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.promote.point.model.Point;
import com.solnorix.plugin.gasstation.utils.MoneyUtil;
import com.solnorix.utils.date.DateTimeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分列表适配器。
 */
public class PointListAdapter extends BaseAdapter {
    private final static int TYPE_POINT = 0;
    private final static int TYPE_REFUND = 1;
    /**
     * Owned by the adapter and changed only by setPoints through clearing and copying, so later
     * changes to the caller's list do not show until setPoints is called again.
     */
    private final List<Point> points = new ArrayList<>();

    public PointListAdapter() {
    }

    private View createPointItemView(int position, View itemView, ViewGroup parent) {
        PointViewHolder holder;
        // A null itemView means there is no recycled row, so a new one is inflated and its holder
        // stored in the tag; otherwise the tag written at creation is reused.
        if (itemView == null) {
            itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_point, parent, false);

            holder = new PointViewHolder(itemView);
            itemView.setTag(holder);
        } else {
            holder = (PointViewHolder) itemView.getTag();
        }

        holder.bindPoint(points.get(position));
        return itemView;
    }

    private View createRefundItemView(int position, View itemView, ViewGroup parent) {
        RefundViewHolder holder;
        if (itemView == null) {
            itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_point_refund, parent, false);

            holder = new RefundViewHolder(itemView);
            itemView.setTag(holder);
        } else {
            holder = (RefundViewHolder) itemView.getTag();
        }

        holder.bindPoint(points.get(position));
        return itemView;
    }

    public void setPoints(List<Point> pointList) {
        points.clear();
        // A null list leaves the adapter empty rather than failing.
        if (pointList != null) {
            points.addAll(pointList);
        }

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return points.size();
    }

    @Override
    public Object getItem(int position) {
        return points.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an id can point to a different record after setPoints.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // An empty or null refund number marks a normal point record; any other value marks a
        // refund.
        return TextUtils.isEmpty(points.get(position).refundNo) ? TYPE_POINT : TYPE_REFUND;
    }

    @Override
    public int getViewTypeCount() {
        // Must match the number of distinct values getItemViewType returns, here TYPE_POINT and
        // TYPE_REFUND.
        return 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View itemView = convertView;
        switch (getItemViewType(position)) {
            case TYPE_POINT:
                itemView = createPointItemView(position, itemView, parent);
                break;
            case TYPE_REFUND:
                itemView = createRefundItemView(position, itemView, parent);
                break;
            default:
                return null;
        }

        return itemView;
    }

    private static class PointViewHolder {
        private final TextView driverText;
        private final TextView commissionText;
        private final TextView achievementText;
        private final TextView orderNoText;
        private final TextView timeText;

        public PointViewHolder(View view) {
            driverText = (TextView) view.findViewById(R.id.tv_driver);
            commissionText = (TextView) view.findViewById(R.id.tv_commission);
            achievementText = (TextView) view.findViewById(R.id.tv_achievement);
            orderNoText = (TextView) view.findViewById(R.id.tv_order_no);
            timeText = (TextView) view.findViewById(R.id.tv_time);
        }

        public void bindPoint(Point point) {
            driverText.setText(point.driverName);
            achievementText.setText(point.title);
            orderNoText.setText(point.orderNo);
            timeText.setText(DateTimeUtil.format(point.tradeTime, "yyyy-MM-dd HH:mm:ss"));

            // Positive values get an explicit plus sign while zero and negative values use their
            // plain form; 5 gives "+5", 0 gives "0" and -3 gives "-3".
            String pointText = point.point > 0 ? ("+" + point.point) : String.valueOf(point.point);

            String commission = null;
            // Commission is shown only when the amount in cents is non-zero; a positive amount
            // gets a leading plus after formatting, and a negative one has no prefix added.
            if (point.amountInCent != 0) {
                commission = MoneyUtil.formatFen(point.amountInCent, true);
                if (point.amountInCent > 0) {
                    commission = "+" + commission;
                }
            }

            // With no commission the one-argument points string is used; otherwise a two-argument
            // string takes the commission and then the points.
            commissionText.setText(commission == null ? commissionText.getResources()
                    .getString(R.string.gas_point_f_points, pointText) : commissionText
                    .getResources().getString(R.string.gas_point_f_points_commission, commission,
                            pointText));
        }
    }

    private static class RefundViewHolder {
        private final TextView driverText;
        private final TextView commissionText;
        private final TextView achievementText;
        private final TextView refundNoText;
        private final TextView orderNoText;
        private final TextView refundTimeText;

        public RefundViewHolder(View view) {
            driverText = (TextView) view.findViewById(R.id.tv_driver);
            commissionText = (TextView) view.findViewById(R.id.tv_commission);
            achievementText = (TextView) view.findViewById(R.id.tv_achievement);
            refundNoText = (TextView) view.findViewById(R.id.tv_refund_order_no);
            orderNoText = (TextView) view.findViewById(R.id.tv_original_order_no);
            refundTimeText = (TextView) view.findViewById(R.id.tv_refund_time);
        }

        /**
         * Uses the same points and commission formatting as PointViewHolder; tradeTime fills the
         * refund time and orderNo the original order number.
         */
        public void bindPoint(Point point) {
            driverText.setText(point.driverName);
            achievementText.setText(point.title);
            refundNoText.setText(point.refundNo);
            orderNoText.setText(point.orderNo);
            refundTimeText.setText(DateTimeUtil.format(point.tradeTime, "yyyy-MM-dd HH:mm:ss"));

            String pointText = point.point > 0 ? ("+" + point.point) : String.valueOf(point.point);

            String commission = null;
            if (point.amountInCent != 0) {
                commission = MoneyUtil.formatFen(point.amountInCent, true);
                if (point.amountInCent > 0) {
                    commission = "+" + commission;
                }
            }

            commissionText.setText(commission == null ? commissionText.getResources()
                    .getString(R.string.gas_point_f_points, pointText) : commissionText
                    .getResources().getString(R.string.gas_point_f_points_commission, commission,
                            pointText));
        }
    }
}
