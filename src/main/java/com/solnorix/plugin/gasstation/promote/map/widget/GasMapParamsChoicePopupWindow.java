/*
 * Full-screen popup where the user picks an oil type, a station type and a trunk-line filter, then
 * confirms with OK. Each filter keeps a pending value and a confirmed value. Taps change one of
 * them, OK copies it into the other and sends a StationChoiceParams to the listener, and every
 * show restores the last confirmed state, discarding unconfirmed taps. The oil grid swaps the
 * roles: taps write confirmedOilIndex, and OK copies it to pendingOilIndex. Views are inflated
 * lazily on the first show, so setOilTypes works only after that.
 */
package com.solnorix.plugin.gasstation.promote.map.widget;

import android.app.Activity;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.promote.map.OilTypeAdapter;
import com.solnorix.plugin.gasstation.promote.map.bean.OilType;
import com.solnorix.plugin.gasstation.promote.map.bean.StationChoiceParams;

import java.util.List;

public class GasMapParamsChoicePopupWindow extends PopupWindow {
    private final Activity activity;
    private OilTypeAdapter oilAdapter;
    private ViewGroup container;

    private OnParamsChosenListener paramsListener;

    /**
     * Oil index last accepted by OK; on each show it is compared with confirmedOilIndex to roll
     * back grid taps that were not confirmed.
     */
    private int pendingOilIndex = 0;
    /**
     * Index of the grid item currently marked selected, updated on every tap.
     */
    private int confirmedOilIndex = 0;
    private TextView platformTypeView;
    private TextView companyTypeView;
    /**
     * Last confirmed station type, starting at 2 (STATION_TYPE_TICKET); pendingStationType follows
     * taps until OK.
     */
    private int confirmedStationType = 2;
    private int pendingStationType = 2;
    private LinearLayout stationTypeLayout;
    private View companyRootView;
    private View platformRootView;
    private TextView stationTypeFgxView;
    private TextView stationTypeGxView;
    private TextView stationTypeAllView;
    private View stationRootAllView;
    private View stationRootGxView;
    private View stationRootFgxView;
    /**
     * Last confirmed trunk line, starting at -1 (TRUCK_LINE_ALL).
     */
    private int confirmedTrunkLine = -1;
    private int pendingTrunkLine = -1;
    /**
     * Read in prepareContent; when false, the station type row is hidden and its state is not
     * reapplied on show.
     */
    private boolean showStationTypeLayout = true;

    public GasMapParamsChoicePopupWindow(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    /**
     * Shared by the five root views; each tap only changes a pending value and redraws, and
     * nothing is sent until OK.
     */
    private final View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_platform_root_type:
                    pendingStationType = StationChoiceParams.STATION_TYPE_NO_TICKET;
                    updateStationTypeSelection(pendingStationType);
                    break;
                case R.id.tv_company_root_type:
                    pendingStationType = StationChoiceParams.STATION_TYPE_TICKET;
                    updateStationTypeSelection(pendingStationType);
                    break;
                case R.id.tv_station_root_type_all:
                    pendingTrunkLine = StationChoiceParams.TRUCK_LINE_ALL;
                    updateRootSelection(pendingTrunkLine);
                    break;
                case R.id.tv_station_root_type_gx:
                    pendingTrunkLine = StationChoiceParams.TRUCK_LINE_GX;
                    updateRootSelection(pendingTrunkLine);
                    break;
                case R.id.tv_station_root_type_fgx:
                    pendingTrunkLine = StationChoiceParams.TRUCK_LINE_FGX;
                    updateRootSelection(pendingTrunkLine);
                    break;
                default:
                    return;
            }
        }
    };

    /**
     * Highlights exactly one of the company and platform buttons; values other than 1 and 2 leave
     * both unchanged.
     */
    private void updateStationTypeSelection(int stationType) {
        switch (stationType) {
            case StationChoiceParams.STATION_TYPE_NO_TICKET:
                updateTypeButton(false, companyTypeView, companyRootView);
                updateTypeButton(true, platformTypeView, platformRootView);
                break;
            case StationChoiceParams.STATION_TYPE_TICKET:
                updateTypeButton(true, companyTypeView, companyRootView);
                updateTypeButton(false, platformTypeView, platformRootView);
                break;
            default:
                break;
        }

    }

    /**
     * Builds the view tree once, on the first prepareContent; every view field and the adapter
     * stay null until then.
     */
    private void initView(Activity activity) {
        container = (ViewGroup) View.inflate(activity, R.layout.popu_gas_map_select_params, null);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        container.setLayoutParams(params);
        setContentView(container);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable and outside-touchable with a background set, so the window takes input and a
        // touch outside it closes it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(activity.getResources().getDrawable(R.color.gs_transparent));


        stationTypeLayout = (LinearLayout) container.findViewById(R.id.gas_station_type_layout);
        TextView tvOk = (TextView) container.findViewById(R.id.tv_params_ok);
        GridView gridView = (GridView) container.findViewById(R.id.gv_oil_type_list);
        stationTypeFgxView = (TextView) container.findViewById(R.id.tv_station_type_fgx);
        stationTypeGxView = (TextView) container.findViewById(R.id.tv_station_type_gx);
        stationTypeAllView = (TextView) container.findViewById(R.id.tv_station_type_all);
        platformTypeView = (TextView) container.findViewById(R.id.tv_platform_type);
        companyTypeView = (TextView) container.findViewById(R.id.tv_company_type);
        companyRootView = container.findViewById(R.id.tv_company_root_type);
        platformRootView = container.findViewById(R.id.tv_platform_root_type);
        stationRootAllView = container.findViewById(R.id.tv_station_root_type_all);
        stationRootGxView = container.findViewById(R.id.tv_station_root_type_gx);
        stationRootFgxView = container.findViewById(R.id.tv_station_root_type_fgx);
        // Listeners go on the root views; the text views inside them are only restyled.
        companyRootView.setOnClickListener(itemClickListener);
        platformRootView.setOnClickListener(itemClickListener);
        stationRootAllView.setOnClickListener(itemClickListener);
        stationRootGxView.setOnClickListener(itemClickListener);
        stationRootFgxView.setOnClickListener(itemClickListener);

        // 消费内容区域的点击，避免触发外层的关闭
        container.findViewById(R.id.ll_content_layout)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
        // A tap on the container outside the content area dismisses the popup.
        container.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dismiss();
            }
        });

        // The adapter starts with no data; setOilTypes fills it later.
        gridView.setAdapter(oilAdapter = new OilTypeAdapter(activity, null));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped item is marked selected before the range check, and the previously
                // selected item is cleared only when it is a different item.
                OilType isSelectedItem = (OilType) oilAdapter.getItem(position);
                isSelectedItem.isSelected = true;
                // Guards the read of the old item when the list has become shorter than
                // confirmedOilIndex.
                if (confirmedOilIndex >= oilAdapter.items.size()) {
                    return;
                }
                if (confirmedOilIndex != position) {
                    OilType type = (OilType) oilAdapter.getItem(confirmedOilIndex);
                    type.isSelected = false;
                }
                confirmedOilIndex = position;
                oilAdapter.notifyDataSetChanged();
            }
        });

        tvOk.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Commits all three filters; oilType stays null when the index lies outside the
                // current list.
                pendingOilIndex = confirmedOilIndex;
                StationChoiceParams param = new StationChoiceParams();
                if (pendingOilIndex < oilAdapter.items.size()) {
                    param.oilType = (OilType) oilAdapter.getItem(pendingOilIndex);
                }
                // stationType is sent even when the station type row is hidden, carrying the last
                // confirmed value.
                confirmedStationType = pendingStationType;
                param.stationType = confirmedStationType;
                confirmedTrunkLine = pendingTrunkLine;
                param.trunkLine = confirmedTrunkLine;
                if (paramsListener != null) {
                    paramsListener.onParamsChosen(param);
                }
                dismiss();
            }
        });
    }

    /**
     * From Android N, sets the height so the popup runs from below the anchor to the screen
     * bottom: a 1920 screen, anchor top 300, anchor height 120 and yoff 1 give 1499. Earlier
     * versions keep the MATCH_PARENT height from initView.
     */
    private void adjustHeight(View anchor, int yoff) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            int[] loc = new int[2];
            anchor.getLocationOnScreen(loc);
            DisplayMetrics dm = anchor.getResources().getDisplayMetrics();
            int height = dm.heightPixels - anchor.getHeight() - loc[1] - yoff;
            setHeight(height);
        }
    }

    /**
     * Checked shows the blue outline, blue text and the gs_map_nike drawable on the left;
     * unchecked shows the gray outline and no drawable.
     */
    private void updateTypeButton(boolean checked, TextView textView, View root) {
        if (checked) {
            textView.setTextColor(activity.getResources().getColor(R.color.color_649EF4));
            root.setBackgroundResource(R.drawable.bg_btn_outline_corners_blue);
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.gs_map_nike, 0, 0, 0);
        } else {
            textView.setTextColor(activity.getResources().getColor(R.color.mc2));
            root.setBackgroundResource(R.drawable.bg_btn_outline_corners_gray_d8);
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    /**
     * Runs before every show, and the order matters: initView must create the views and the
     * adapter before the apply steps touch them.
     */
    private void prepareContent() {
        if (container == null) {
            initView(activity);
        }
        if (showStationTypeLayout) {
            stationTypeLayout.setVisibility(View.VISIBLE);
            applyStationType();
        } else {
            stationTypeLayout.setVisibility(View.GONE);
        }
        applyOilSelection();
        applyTrunkLine();
    }

    /**
     * Highlights exactly one of the three trunk-line buttons. ALL and GX break out and clear FGX
     * at the end, while FGX sets all three itself and returns; unknown values change nothing.
     */
    private void updateRootSelection(final int trunkLine) {
        switch (trunkLine) {
            case StationChoiceParams.TRUCK_LINE_ALL:
                updateTypeButton(true, stationTypeAllView, stationRootAllView);
                updateTypeButton(false, stationTypeGxView, stationRootGxView);
                break;
            case StationChoiceParams.TRUCK_LINE_GX:
                updateTypeButton(false, stationTypeAllView, stationRootAllView);
                updateTypeButton(true, stationTypeGxView, stationRootGxView);
                break;
            case StationChoiceParams.TRUCK_LINE_FGX:
                updateTypeButton(false, stationTypeAllView, stationRootAllView);
                updateTypeButton(false, stationTypeGxView, stationRootGxView);
                updateTypeButton(true, stationTypeFgxView, stationRootFgxView);
                return;
            default:
                return;
        }
        updateTypeButton(false, stationTypeFgxView, stationRootFgxView);
    }

    private void applyStationType() {
        // Redraws from the confirmed value, then resets pending to it so both agree afterward.
        updateStationTypeSelection(confirmedStationType);
        pendingStationType = confirmedStationType;
    }

    /**
     * Same pattern as applyStationType, applied to the trunk-line buttons, so taps made since the
     * last OK are dropped.
     */
    private void applyTrunkLine() {
        updateRootSelection(confirmedTrunkLine);
        pendingTrunkLine = confirmedTrunkLine;
    }

    /**
     * Rolls back grid taps that were not confirmed. After OK at index 3, pending and confirmed are
     * both 3; a tap on 5 makes confirmed 5, and the next show clears item 5, marks item 3 and sets
     * confirmed back to 3. If either index is outside the list, the flags stay as they are.
     */
    private void applyOilSelection() {
        if (pendingOilIndex == confirmedOilIndex) {
            return;
        }
        if (pendingOilIndex >= oilAdapter.items.size()) {
            return;
        }
        if (confirmedOilIndex >= oilAdapter.items.size()) {
            return;
        }
        ((OilType) oilAdapter.getItem(confirmedOilIndex)).isSelected = false;
        ((OilType) oilAdapter.getItem(pendingOilIndex)).isSelected = true;
        confirmedOilIndex = pendingOilIndex;
    }

    /**
     * Only sets the target values; the widgets change on the next show, when the apply steps run.
     * Setting pendingOilIndex to 0 makes applyOilSelection move the mark back to the first item,
     * the entry the controller prepends.
     */
    public void reset() {//调用此方法只需保证与界面初始值一致
        pendingOilIndex = 0;

        confirmedStationType = StationChoiceParams.STATION_TYPE_TICKET;
        pendingStationType = StationChoiceParams.STATION_TYPE_TICKET;

        confirmedTrunkLine = StationChoiceParams.TRUCK_LINE_ALL;
        pendingTrunkLine = StationChoiceParams.TRUCK_LINE_ALL;
    }

    public void setParamsListener(OnParamsChosenListener listener) {
        this.paramsListener = listener;
    }

    public void setOilTypes(List<OilType> oilTypes) {
        // oilAdapter exists only after the first show, so call this after showAsDropDown or
        // showAtLocation.
        oilAdapter.setData(oilTypes);
    }

    public void setShowStationTypeLayout(boolean showStationTypeLayout) {
        this.showStationTypeLayout = showStationTypeLayout;
    }

    @Override
    public void dismiss() {
        // Skips the dismiss while the activity is finishing or when the popup is not showing.
        if (!activity.isFinishing() && isShowing()) {
            super.dismiss();
        }
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // Content is prepared before the height is set and the window is shown.
        prepareContent();
        adjustHeight(anchor, yoff);
        super.showAsDropDown(anchor, xoff, yoff);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Unlike showAsDropDown, this path keeps the height set in initView.
        prepareContent();
        super.showAtLocation(parent, gravity, x, y);
    }
}
