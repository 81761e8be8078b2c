/*
 * Builds the rows of the visit record list. On rows that qualify, it offers a button that locates
 * the device and reports the record with a converted position. bindView decides parts of each row
 * from the current user's permissions through CrmUserManager. VISIT_RECORD_ADD hides the visitor
 * and intention blocks and shows the position block. ACCOMPANY_RECORD_ADD, together with a valid
 * visit that has no accompany visit, shows the add-accompany button. The button starts a
 * LocationHelper lookup, and the result goes to the listener set through setOnPositionListener.
 */
package com.solnorix.plugin.gasstation.admin.visit.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.services.core.LatLonPoint;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.home.userinfo.model.Permission;
import com.solnorix.plugin.gasstation.admin.visit.model.VisitRecord;
import com.solnorix.plugin.gasstation.admin.visit.model.VisitStatus;
import com.solnorix.plugin.gasstation.base.list.ListAdapter2;
import com.solnorix.plugin.gasstation.crm.CrmUserManager;
import com.solnorix.plugin.gasstation.utils.location.LocationHelper;
import com.solnorix.refreshview.inject.annotation.InjectView;
import com.solnorix.utils.LogUtil;
import com.solnorix.utils.date.DateTimeUtil;
import com.beltetia.wllocation.PositionUtil;
import com.beltetia.wllocation.WLLatLonPoint;

import java.util.List;

public class VisitListAdapter extends ListAdapter2<VisitRecord, VisitListAdapter.VisitViewHolder> {

    /**
     * Receives the record and position after a successful locate. While it is null, located
     * positions are dropped.
     */
    private OnVisitPositionListener positionListener;

    public VisitListAdapter(Context context, List<VisitRecord> dataSource, boolean hasAddAccompanyEntry) {
        super(context, dataSource);
        LogUtil.i("VisitListAdapter", "Adapter has add entry->" + hasAddAccompanyEntry);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_visit_list;
    }

    /**
     * The click callback reads this field only when the location arrives, so whichever listener is
     * set at that moment gets the result.
     */
    public void setOnPositionListener(OnVisitPositionListener listener) {
        positionListener = listener;
    }

    @Override
    public void onViewHolderCreated(VisitViewHolder holder) {

    }

    @Override
    protected void bindView(final VisitViewHolder holder, final VisitRecord data, View convertView, ViewGroup parent) {

        // Users with VISIT_RECORD_ADD get the visitor and intention blocks hidden.
        if (CrmUserManager.hasPermission(Permission.VISIT_RECORD_ADD)) {
            holder.visitorLayout.setVisibility(View.GONE);
            holder.intentionLayout.setVisibility(View.GONE);
        }

        holder.stationNameView.setText(data.gasStationName);
        holder.dateView.setText(DateTimeUtil.format(data.createTime, "yyyy-MM-dd HH:mm"));

        // The button shows only when all three conditions hold: the visit is valid, the user may
        // add accompany records, and hasPayVisit is 0. For example, a valid visit with hasPayVisit
        // 1 hides the button. Every other case sets it GONE, so a recycled row never keeps a
        // button from an earlier record.
        if (data.isValidVisit()
                && CrmUserManager.hasPermission(Permission.ACCOMPANY_RECORD_ADD)
                && data.hasPayVisit == 0) {
            holder.addAccompanyButton.setVisibility(View.VISIBLE);
            // data and holder are final so the anonymous listener can capture this row's record.
            // Each bind replaces the button's previous listener.
            holder.addAccompanyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // context is cast to Activity, so a click throws ClassCastException unless the
                    // adapter was built with an Activity context.
                    new LocationHelper((Activity) context).locate(true, false, new LocationHelper.LocationCallback() {
                        @Override
                        public void onLocated(LatLonPoint point) {
                            // A null point means no position was obtained, and the click then ends
                            // without calling the listener.
                            if (null == point) {
                                return;
                            }
                            if (positionListener != null) {
                                // 将高德(GCJ-02)坐标转换为百度(BD-09)坐标
                                WLLatLonPoint bd = PositionUtil.gcj02_To_Bd09(point.getLatitude(), point.getLongitude());
                                // The listener gets a new LatLonPoint holding the converted
                                // latitude and longitude, paired with the record of the clicked
                                // row.
                                positionListener.onLocated(data, new LatLonPoint(bd.getLatitude(), bd.getLongitude()));
                            }
                        }
                    });
                }
            });
        } else {
            holder.addAccompanyButton.setVisibility(View.GONE);
        }

        // The position block is shown to exactly the users with VISIT_RECORD_ADD, the same
        // permission that hides the visitor and intention blocks above.
        if (CrmUserManager.hasPermission(Permission.VISIT_RECORD_ADD)) {
            holder.positionLayout.setVisibility(View.VISIBLE);
        } else {
            holder.positionLayout.setVisibility(View.GONE);
        }

        // Validity is checked against VisitStatus here. The label and colors match the accompany
        // record list: ac5 when valid, ac4 otherwise, set on both the label and its tip.
        if (VisitStatus.VALILD.getCode() == data.isValid) {
            holder.validView.setTextColor(context.getResources().getColor(R.color.ac5));
            holder.validTipView.setTextColor(context.getResources().getColor(R.color.ac5));
            holder.validView.setText(context.getString(R.string.label_gas_visit_valid_yes));
        } else {
            holder.validView.setTextColor(context.getResources().getColor(R.color.ac4));
            holder.validTipView.setTextColor(context.getResources().getColor(R.color.ac4));
            holder.validView.setText(context.getString(R.string.label_gas_visit_valid_no));
        }
        // Only hasPayVisit equal to 1 reads "yes", and 0 or any other value reads "no". This is
        // the same flag that gates the add button above, which shows only when it is 0.
        if (1 == data.hasPayVisit) {
            holder.isAccompanyView.setText(context.getString(R.string.label_gas_visit_valid_yes));
        } else {
            holder.isAccompanyView.setText(context.getString(R.string.label_gas_visit_valid_no));
        }

        // The visit start shows only the date, while the creation time above includes hours and
        // minutes.
        holder.visitDateView.setText(DateTimeUtil.format(data.visitStartTime, "yyyy-MM-dd"));
        holder.visitorNameView.setText(data.visitorName);
        // The position text is the record's address string, shown as is.
        holder.positionLabelView.setText(data.address);

        // Known intention codes are 10 (high), 20 (middle) and 30 (low). Any other code clears the
        // view's text, so a recycled row does not show the intention of an earlier record.
        int intention = data.intention;
        switch (intention) {
            case 10:
                holder.intentionView.setText(context.getString(R.string.label_gas_visit_intention_high));
                break;
            case 20:
                holder.intentionView.setText(context.getString(R.string.label_gas_visit_intention_middle));
                break;
            case 30:
                holder.intentionView.setText(context.getString(R.string.label_gas_visit_intention_low));
                break;
            default:
                holder.intentionView.setText("");
                break;
        }

    }

    @Override
    protected Class<VisitViewHolder> getViewHolderClass() {
        return VisitViewHolder.class;
    }

    public static class VisitViewHolder extends ViewHolder {

        @InjectView(id = R.id.tv_station_name)
        private TextView stationNameView;

        @InjectView(id = R.id.tv_date)
        private TextView dateView;

        @InjectView(id = R.id.tv_is_visit_valid)
        private TextView validView;

        @InjectView(id = R.id.tv_is_visit_valid_tip)
        private TextView validTipView;

        @InjectView(id = R.id.tv_gas_is_accompany)
        private TextView isAccompanyView;

        @InjectView(id = R.id.tv_gas_visit_date)
        private TextView visitDateView;

        @InjectView(id = R.id.label_gas_visit_position)
        private TextView positionLabelView;

        @InjectView(id = R.id.ll_gas_visit_position)
        private LinearLayout positionLayout;

        @InjectView(id = R.id.ll_visitorName)
        private LinearLayout visitorLayout;

        @InjectView(id = R.id.tv_visitorName)
        private TextView visitorNameView;

        @InjectView(id = R.id.ll_intention)
        private LinearLayout intentionLayout;

        @InjectView(id = R.id.tv_visit_intention)
        private TextView intentionView;

        @InjectView(id = R.id.btn_add_accompany)
        private Button addAccompanyButton;
    }

    /**
     * Called from the add-accompany button's location callback after the position has been
     * converted. The record is the row that was clicked.
     */
    public interface OnVisitPositionListener {
        void onLocated(VisitRecord record, LatLonPoint point);
    }
}
