/*
 * Fills rows of the driver list in one of two modes fixed at construction. initViewHolder builds
 * each holder by reflection from getViewHolderClass, looks up the row's views, and hides the text
 * fields the mode never uses. bindViewHolder then switches between the oiled and not-oiled blocks
 * and fills them from a GasDriver. Both call icons in a row open the phone dialer with the
 * driver's mobile number.
 */
package com.solnorix.plugin.gasstation.promote.point.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.adapter.GasStationBaseAdapter;
import com.solnorix.plugin.gasstation.promote.point.model.GasDriver;
import com.solnorix.plugin.gasstation.utils.DistanceFormatUtil;
import com.solnorix.refreshview.adapter.BaseViewHolder;
import com.solnorix.utils.date.DateTimeUtil;

import java.util.List;

/**
 * 司机列表适配器，按是否已加油展示不同内容。
 */
public class GasDriverListAdapter extends GasStationBaseAdapter<GasDriver,
        GasDriverListAdapter.GasDriverViewHolder> {
    /**
     * Final, so the view hiding done once per holder in initViewHolder stays valid whenever that
     * holder is rebound.
     */
    private final boolean isOiled;

    /**
     * Field initializers run after the superclass constructor returns, so this captures the
     * context value held by then; it is used for string lookup and for starting the dialer.
     */
    private final Context adapter = context;

    public GasDriverListAdapter(Context context, List<GasDriver> items, boolean isOiled) {
        super(context, items);
        this.isOiled = isOiled;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.gas_driver_list_item;
    }

    @Override
    protected GasDriverViewHolder createViewHolder(View view)
            throws IllegalAccessException, InstantiationException {
        return initViewHolder(view);
    }

    @Override
    protected void bindViewHolder(GasDriverViewHolder viewHolder, final GasDriver driver,
            View convertView, ViewGroup parent) {
        viewHolder.driverNameText.setText(driver.driverName);
        if (isOiled) {
            viewHolder.oiledLayout.setVisibility(View.VISIBLE);
            viewHolder.notOilLayout.setVisibility(View.GONE);
            // Trade count followed directly by the count unit string, for example 3 and then the
            // unit text with no space between.
            viewHolder.totalOilCountText.setText(
                    driver.tradeCount + adapter.getString(R.string.gas_unit_ci));
            viewHolder.lastOilDateText
                    .setText(DateTimeUtil.format(driver.tradeTime, "yyyy-MM-dd HH:mm:ss"));
        } else {
            viewHolder.oiledLayout.setVisibility(View.GONE);
            viewHolder.notOilLayout.setVisibility(View.VISIBLE);
            viewHolder.couponContentText.setText(driver.couponDes);
            viewHolder.couponTimeText
                    .setText(DateTimeUtil.format(driver.receiverTime, "yyyy-MM-dd HH:mm:ss"));
            // Builds distance, then '|', then address; when the address is empty the text still
            // ends with the separator, for example the formatted distance followed by a lone '|'.
            StringBuilder content = new StringBuilder();
            content.append(DistanceFormatUtil.formatDistance(driver.distance));
            content.append('|');
            if (!TextUtils.isEmpty(driver.locationAddr)) {
                content.append(driver.locationAddr);
            }
            viewHolder.lastLocationText.setText(content.toString());
        }
        // Listeners are set on every bind because a recycled row must dial the driver it now
        // shows, not the one it showed before.
        viewHolder.callButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dial(driver.mobile);
            }
        });

        viewHolder.callButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dial(driver.mobile);
            }
        });
    }

    protected GasDriverViewHolder initViewHolder(View convertView)
            throws IllegalAccessException, InstantiationException {
        // newInstance needs a public no-argument constructor, which GasDriverViewHolder has
        // implicitly as a public static nested class.
        GasDriverViewHolder viewHolder = getViewHolderClass().newInstance();
        viewHolder.notOilLayout = (LinearLayout) convertView.findViewById(R.id.ll_not_oil);
        viewHolder.oiledLayout = (RelativeLayout) convertView.findViewById(R.id.rl_oiled);
        viewHolder.couponContentLayout =
                (LinearLayout) convertView.findViewById(R.id.ll_coupon_content);
        viewHolder.couponTimeLayout = (LinearLayout) convertView.findViewById(R.id.ll_coupon_time);
        viewHolder.lastLocationLayout =
                (LinearLayout) convertView.findViewById(R.id.ll_last_location);
        viewHolder.totalOilCountLayout =
                (LinearLayout) convertView.findViewById(R.id.ll_total_oil_count);
        viewHolder.couponLastOilDateLayout =
                (LinearLayout) convertView.findViewById(R.id.ll_coupon_last_oil_date);
        viewHolder.driverNameText = (TextView) convertView.findViewById(R.id.tv_driver_name);
        viewHolder.couponContentText = (TextView) convertView.findViewById(R.id.tv_coupon_content);
        viewHolder.couponTimeText = (TextView) convertView.findViewById(R.id.tv_coupon_time);
        viewHolder.lastLocationText = (TextView) convertView.findViewById(R.id.tv_last_location);
        viewHolder.totalOilCountText = (TextView) convertView.findViewById(R.id.tv_total_oil_count);
        viewHolder.lastOilDateText = (TextView) convertView.findViewById(R.id.tv_last_oil_date);
        viewHolder.callButton = (ImageView) convertView.findViewById(R.id.iv_call);
        viewHolder.callButton2 = (ImageView) convertView.findViewById(R.id.iv_call_2);

        // Fields are hidden once here rather than in bindViewHolder because the mode never changes
        // for this adapter.
        if (isOiled) {
            viewHolder.couponContentText.setVisibility(View.GONE);
            viewHolder.couponTimeText.setVisibility(View.GONE);
            viewHolder.lastLocationText.setVisibility(View.GONE);
        } else {
            viewHolder.totalOilCountText.setVisibility(View.GONE);
            viewHolder.lastOilDateText.setVisibility(View.GONE);
        }

        return viewHolder;
    }

    @Override
    protected Class<GasDriverViewHolder> getViewHolderClass() {
        return GasDriverViewHolder.class;
    }

    private void dial(String phone) {
        Intent intent = new Intent();
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        intent.setAction(Intent.ACTION_DIAL);
        // NEW_TASK is set because the stored Context is not necessarily an Activity, and starting
        // an activity from a non-Activity context requires this flag.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse("tel:" + phone));
        adapter.startActivity(intent);
    }

    public static class GasDriverViewHolder extends BaseViewHolder {
        public LinearLayout notOilLayout;
        public RelativeLayout oiledLayout;
        public LinearLayout couponContentLayout;
        public LinearLayout couponTimeLayout;
        public LinearLayout lastLocationLayout;
        public LinearLayout totalOilCountLayout;
        public LinearLayout couponLastOilDateLayout;
        public TextView driverNameText;
        public TextView couponContentText;
        public TextView couponTimeText;
        public TextView lastLocationText;
        public TextView totalOilCountText;
        public TextView lastOilDateText;
        public ImageView callButton;
        public ImageView callButton2;
    }
}
