/*
 * Edits a station's physical details held in a GsGatherInfo: width, depth, lane count, whether the
 * road has a median, and the oil gun count. bindViews must run first to wrap the layout's inputs
 * in form fields; setData then keeps the gather info and fills the fields from it, and
 * fillGatherInfo validates them and copies the values back.
 */
package com.solnorix.plugin.gasstation.admin.home.tool.gather.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.home.tool.gather.bean.GsGatherInfo;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.ChoiceField;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.TextField;

public class StationExtraInfoView extends LinearLayout {
    private Context context;
    private GsGatherInfo gatherInfo;
    private TextField gsWidthField;
    private TextField gsDepthField;
    private TextField laneCountField;
    private ChoiceField laneGapField;
    private TextField oilGunField;

    public StationExtraInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.layout_station_extra_info, this, true);
    }

    /**
     * Every field is set not to allow empty input, and the lane gap row offers only the localized
     * yes and no strings.
     */
    public void bindViews() {
        TextView tvLaneGap = findViewById(R.id.tv_lane_gap);
        EditText tvGsWidth = findViewById(R.id.tv_gs_width);
        EditText tvGsDepth = findViewById(R.id.tv_gs_depth);
        EditText tvOilGunNum = findViewById(R.id.tv_oil_gun_num);
        EditText tvLaneNum = findViewById(R.id.tv_lane_num);
        laneGapField = (ChoiceField) new ChoiceField(findViewById(R.id.ll_lane_gap), tvLaneGap, "").
                setItems(new String[]{context.getString(R.string.gs_common_yes),
                        context.getString(R.string.gs_common_no)}).
                setAllowEmpty(false).
                setLabel(context.getString(R.string.gs_lane_gap));

        gsWidthField = (TextField) new TextField(tvGsWidth, "", 2).
                setAllowEmpty(false).
                setLabel(context.getString(R.string.gs_gs_width));
        gsDepthField = (TextField) new TextField(tvGsDepth, "", 2).
                setAllowEmpty(false).
                setLabel(context.getString(R.string.gs_gs_depth));
        oilGunField = (TextField) new TextField(tvOilGunNum, "", 0).
                setAllowEmpty(false).
                setLabel(context.getString(R.string.gs_oil_gun_num));
        laneCountField = (TextField) new TextField(tvLaneNum, "", 0).
                setAllowEmpty(false).
                setLabel(context.getString(R.string.gs_lane_num));
    }

    /**
     * Validation short-circuits at the first invalid field, and nothing is written to gatherInfo
     * unless all five pass.
     */
    public boolean fillGatherInfo() {
        if (gsWidthField.validate() && gsDepthField.validate() &&
                laneCountField.validate() && laneGapField.validate() && oilGunField.validate()) {
            gatherInfo.gsWidth = gsWidthField.getText();
            gatherInfo.gsDepth = gsDepthField.getText();
            gatherInfo.gsRoadLaneCount = laneCountField.getText();
            gatherInfo.oilGunCount = oilGunField.getText();
            // The yes/no choice is stored as 1 for the localized yes text and 0 for any other
            // text.
            if (laneGapField.getText().equals(context.getString(R.string.gs_common_yes))) {
                gatherInfo.gsRoadMedian = 1;
            } else {
                gatherInfo.gsRoadMedian = 0;
            }
            return true;
        }
        return false;
    }

    /**
     * Requires bindViews first; getLaneGap yields a string resource id that is turned into the
     * text shown in the lane gap field.
     */
    public void setData(GsGatherInfo gatherInfo) {
        this.gatherInfo = gatherInfo;
        gsWidthField.setText(gatherInfo.gsWidth);
        gsDepthField.setText(gatherInfo.gsDepth);
        laneCountField.setText(gatherInfo.gsRoadLaneCount);
        laneGapField.setText(context.getString(gatherInfo.getLaneGap()));
        oilGunField.setText(gatherInfo.oilGunCount);
    }
}
