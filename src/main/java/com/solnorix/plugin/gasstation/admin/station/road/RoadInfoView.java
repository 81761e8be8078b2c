/*
 * Compound form for entering the road a gas station sits on, either as one ordinary road or as two
 * crossing road names, and for converting that road to and from RoadInfoMode lists. setCrossRoad
 * picks the mode and toggles which groups are shown. In ordinary mode, the road type choice then
 * decides whether the loop direction field or the start and end city pickers appear. City picks go
 * through a separate activity started with request codes 8009 and 8010; their results return in
 * onCitySelected and are held in startRegion and endRegion. validate shows a toast for the first
 * field that fails, getRoadInfo reads the fields, and setData refills them using the same
 * one-or-two-entry layout.
 */
package com.solnorix.plugin.gasstation.admin.station.road;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solnorix.host.region.Region;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.station.road.typeconfig.LoopType;
import com.solnorix.plugin.gasstation.admin.station.road.typeconfig.RoadType;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.ChoiceField;
import com.solnorix.plugin.gasstation.region.AddressFormatter;
import com.solnorix.plugin.gasstation.widget.cityselector.CitySelectActivityActivity;
import com.solnorix.utils.LogUtil;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.utils.collections.CollectionsUtil;
import com.solnorix.utils.math.thirdparty.NumberUtil;
import com.solnorix.widget.dialog.MessageToast;
import com.solnorix.widget.toast.MessageToastFactory;

import java.util.ArrayList;
import java.util.List;

public class RoadInfoView extends LinearLayout {

    private ChoiceField roadTypeField;
    private EditText roadNumberInput;
    private EditText rateCountInput;
    private EditText roadNameInput;

    private ChoiceField roadChoiceField;
    /**
     * Offered by roadChoiceField; getRoadInfo joins the chosen prefix with the typed number, and
     * setData splits a stored code after its first character back into these two parts.
     */
    private static final String[] roadPrefixes = {"S", "G"};

    private ChoiceField loopRateField;
    private LinearLayout loopRateLayout;

    private EditText crossRoadName1Input;
    private EditText crossRoadName2Input;
    private LinearLayout unLoopLineLayout;
    private TextView startCityView;
    private TextView endCityView;
    private LinearLayout crossLineLayout;

    /**
     * True when the form holds two crossing road names instead of one road; it is set only by
     * setCrossRoad and decides which branch validate and getRoadInfo take.
     */
    private boolean crossRoad;

    /**
     * Copied unchanged into every RoadInfoMode that getRoadInfo builds; it stays -1 unless
     * setPositionType is called.
     */
    private int positionType = -1;

    /**
     * When false, city clicks are ignored; the other inputs are disabled separately by
     * setCanModify.
     */
    private boolean canModify = true;
    /**
     * Replaced by onCitySelected and setLoopInfo, and read by validate and getRoadInfo.
     */
    private Region startRegion = new Region();
    private Region endRegion = new Region();

    public RoadInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.gas_road_info_view, this, true);
        initViews();
    }

    private void initViews() {
        crossLineLayout = (LinearLayout) findViewById(R.id.ll_cross_line);
        unLoopLineLayout = (LinearLayout) findViewById(R.id.ll_un_loop_line);
        loopRateLayout = (LinearLayout) findViewById(R.id.ll_gas_road_rate_loop);
        roadNumberInput = (EditText) findViewById(R.id.et_road_number_text);
        startCityView = (TextView) findViewById(R.id.tv_road_start_city);
        View rateView = findViewById(R.id.ll_gas_road_rate);
        endCityView = (TextView) findViewById(R.id.tv_road_end_city);
        TextView roadtypeTextView = (TextView) findViewById(R.id.tv_gas_trunk_line);
        TextView roadChoiceTextView = (TextView) findViewById(R.id.tv_sign_text);
        TextView loopRateView = (TextView) findViewById(R.id.tv_loop_rate);
        rateCountInput = (EditText) findViewById(R.id.et_raod_rate_count);

        // The ll_gas_road_rate view receives the click that picks the start city (code 8009), not
        // startCityView; endCityView itself picks the end city (code 8010).
        rateView.setOnClickListener(cityClickListener);
        endCityView.setOnClickListener(cityClickListener);
        roadNameInput = (EditText) findViewById(R.id.et_gas_road_name);

        crossRoadName1Input = (EditText) findViewById(R.id.et_gas_road_name_1);
        crossRoadName2Input = (EditText) findViewById(R.id.et_gas_road_name_2);

        final String[] roadTypeNames = RoadType.getNames();
        // Anonymous subclass, so that choosing a road type also swaps the visible group: the
        // non-loop type shows the start and end city pickers, and any other type shows the loop
        // direction choice.
        roadTypeField = (ChoiceField) new ChoiceField(findViewById(R.id.ll_gas_road_type), roadtypeTextView, "") {

            @Override
            public void onItemSelected(int position) {
                super.onItemSelected(position);
                // A negative position gets only the base handling and leaves both groups as they
                // are, since indexing roadTypeNames with it would throw.
                if (position < 0) {
                    return;
                }
                if (RoadType.get(roadTypeNames[position]) == RoadType.NO_LOOP_LINE) {
                    unLoopLineLayout.setVisibility(View.VISIBLE);
                    loopRateLayout.setVisibility(View.GONE);
                } else {
                    unLoopLineLayout.setVisibility(View.GONE);
                    loopRateLayout.setVisibility(View.VISIBLE);
                }
            }
        }.setItems(roadTypeNames);
        roadTypeField.setLabel(getContext().getString(R.string.gas_road_type));
        roadTypeField.setAllowEmpty(false);

        roadChoiceField = (ChoiceField) new ChoiceField(findViewById(R.id.ll_road_choice), roadChoiceTextView, "").setItems(roadPrefixes);
        roadChoiceField.setLabel(getContext().getString(R.string.gas_road_number));
        roadChoiceField.setAllowEmpty(false);

        // loopRateLayout is both this field's container and the group that onItemSelected and
        // setCrossRoad show or hide.
        loopRateField = (ChoiceField) new ChoiceField(loopRateLayout, loopRateView, "").setItems(LoopType.getNames());
        loopRateField.setLabel(getContext().getString(R.string.gas_roate));
        loopRateField.setAllowEmpty(false);
    }

    /**
     * Requires only that both names are non-empty; validate calls it only in cross-road mode.
     */
    private boolean validateCrossRoad() {
        if (crossRoad) {
            String roadName1 = crossRoadName1Input.getText().toString();
            String roadName2 = crossRoadName2Input.getText().toString();
            if (StringUtil.isEmpty(roadName1) || StringUtil.isEmpty(roadName2)) {
                MessageToast toast = MessageToastFactory.getInstance();
                toast.show(R.string.gas_cross_name1_please_input);
                return false;
            }

        }
        return true;
    }

    private final OnClickListener cityClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // With editing off, taps on the city views open nothing.
            if (!canModify) {
                return;
            }
            int requestCode;
            switch (v.getId()) {
                case R.id.ll_gas_road_rate:
                    requestCode = 8009;
                    break;
                case R.id.tv_road_end_city:
                    requestCode = 8010;
                    break;
                default:
                    return;
            }
            // The cast requires the view's context to be an Activity; the picked city comes back
            // through onCitySelected with the same request code.
            CitySelectActivityActivity.start((Activity) getContext(), requestCode);
        }
    };


    private void setLoopInfo(RoadInfoMode item) {
        // A loop line restores only its direction; any other type restores the start and end
        // cities, and an id of zero or less keeps the current region.
        if (RoadType.getByEnum(item.roadType) == RoadType.LOOP_LINE) {
            if (StringUtil.isNotBlank(item.loopDirection)) {
                loopRateField.setText(LoopType.getByEnum(item.loopDirection).getName());
            }
        } else {
            if (item.startCity > 0) {
                startRegion= AddressFormatter.findRegion(item.startCity);
                startCityView.setText(startRegion.name);
            }
            if (item.endCity > 0) {
                endRegion = AddressFormatter.findRegion(item.endCity);
                endCityView.setText(endRegion.name);
            }
        }
    }

    public void onCitySelected(int requestCode, int resultCode, Intent data) {
        // Cancelled results and results without data are ignored, and a request code other than
        // 8009 or 8010 changes nothing.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == 8009) {
                long id = data.getLongExtra("resultCityData", -1);
                startRegion = AddressFormatter.findRegion(id);
                startCityView.setText(startRegion.name);
            } else if (requestCode == 8010) {
                long id = data.getLongExtra("resultCityData", -1);
                endRegion = AddressFormatter.findRegion(id);
                endCityView.setText(endRegion.name);

            }
        }
    }

    public boolean validate() {
        // A hidden form counts as valid, so callers can validate it whether or not it is shown.
        if (this.getVisibility() != View.VISIBLE) {
            return true;
        }
        if (crossRoad) {
            return validateCrossRoad();
        } else {
            // The checks run in a fixed order and stop at the first failure, so only one toast
            // appears: road name, traffic flow, road code, road type, then either both cities or
            // the loop direction. For example, a traffic flow of "12a" fails isDigits and shows
            // the traffic flow message, even if the road code is also empty.
            if (StringUtil.isEmpty(roadNameInput.getText().toString())) {
                MessageToast toast = MessageToastFactory.getInstance();
                toast.show(R.string.gas_road_name_please_input);
                return false;
            } else if (StringUtil.isEmpty(rateCountInput.getText()) || !NumberUtil.isDigits(rateCountInput.getText().toString())) {
                MessageToast toast = MessageToastFactory.getInstance();
                toast.show(R.string.gas_road_rate_please_input);
                return false;
            } else if (!roadChoiceField.validate() || roadNumberInput.getText() == null || StringUtil.isBlank(roadNumberInput.getText().toString())) {
                MessageToast toast = MessageToastFactory.getInstance();
                toast.show(R.string.gas_please_input_road_number);
                return false;
            } else if (!roadTypeField.validate()) {
                MessageToast toast = MessageToastFactory.getInstance();
                toast.show(R.string.gas_please_input_loop_road_type);
                return false;
            } else if (RoadType.get(roadTypeField.getText()) == RoadType.NO_LOOP_LINE) {
                // Both regions need a positive id, which comes from a city pick or from setData;
                // the loop branch below shows no toast from this method and returns
                // loopRateField.validate().
                if (startRegion == null || endRegion == null || startRegion.id <= 0 || endRegion.id <= 0) {
                    MessageToast toast = MessageToastFactory.getInstance();
                    toast.show(R.string.gas_please_input_toast);
                    return false;
                }
                return true;
            } else {
                return loopRateField.validate();
            }
        }
    }

    public List<RoadInfoMode> getRoadInfo() {
        List<RoadInfoMode> roadInfoModes = new ArrayList<RoadInfoMode>();

        // Created in both modes, but added to the list only in the single-road branch.
        RoadInfoMode outputData = new RoadInfoMode();
        outputData.positionType = positionType;

        try {
            // Empty or unparsable input is logged and leaves roadTrafficFlow null, so the call
            // does not fail.
            outputData.roadTrafficFlow = Long.parseLong(rateCountInput.getText().toString());
        } catch (NumberFormatException e) {
            LogUtil.e(e);
        }

        // 提交交叉道路
        if (crossRoad) {
            // Each crossing entry carries only positionType and a road name; every other field
            // keeps its default.
            RoadInfoMode crossData1 = new RoadInfoMode();
            RoadInfoMode crossData2 = new RoadInfoMode();
            crossData1.positionType = positionType;
            crossData2.positionType = positionType;
            crossData1.roadName = crossRoadName1Input.getText().toString();
            crossData2.roadName = crossRoadName2Input.getText().toString();
            roadInfoModes.add(crossData1);
            roadInfoModes.add(crossData2);
        } else {
            // Added before it is filled, which works because the list holds the same object that
            // the lines below fill.
            roadInfoModes.add(outputData);

            outputData.roadName = roadNameInput.getText().toString();

            // For example, prefix "G" and number "15" give the code "G15", which setData later
            // splits back into "G" and "15".
            outputData.roadCode = roadChoiceField.getText() + roadNumberInput.getText().toString();
            outputData.roadType = RoadType.get(roadTypeField.getText()).name();
            // Only one side is filled: a loop line gets loopDirection, and any other type gets the
            // start and end city and province, so the unused fields keep their defaults.
            if (outputData.roadType.equals(RoadType.LOOP_LINE.name())) {
                outputData.loopDirection = LoopType.get(loopRateField.getText()).name();
            } else {
                // A picked city is stored with its parent as the province. A picked region that is
                // not a city is stored as the province, with the first region from getCities as
                // the city, and the city stays 0 when that list is empty.
                if (AddressFormatter.isCity(startRegion.id)) {
                    outputData.startCity = startRegion.id;
                    outputData.startProvince = startRegion.parent;
                } else {
                    outputData.startProvince = startRegion.id;
                    List<Region> cities = AddressFormatter.getCities(startRegion.id);
                    if (!CollectionsUtil.isEmpty(cities)) {
                        outputData.startCity = cities.get(0).id;
                    }
                }
                // The end region is mapped the same way as the start region.
                if (AddressFormatter.isCity(endRegion.id)) {
                    outputData.endCity = endRegion.id;
                    outputData.endProvince = endRegion.parent;
                } else {
                    outputData.endProvince = endRegion.id;
                    List<Region> cities = AddressFormatter.getCities(endRegion.id);
                    if (!CollectionsUtil.isEmpty(cities)) {
                        outputData.endCity = cities.get(0).id;
                    }
                }
            }
        }
        return roadInfoModes;
    }

    /**
     * The city pickers are not disabled here; the canModify flag stops their click handler
     * instead.
     */
    public void setCanModify(boolean canModify) {
        this.canModify = canModify;
        roadTypeField.setEnabled(canModify);
        roadChoiceField.setEnabled(canModify);
        loopRateField.setEnabled(canModify);
        roadNumberInput.setEnabled(canModify);
        rateCountInput.setEnabled(canModify);
        roadNameInput.setEnabled(canModify);
        crossRoadName1Input.setEnabled(canModify);
        crossRoadName2Input.setEnabled(canModify);
    }

    public void setCrossRoad(boolean crossRoad) {
        this.crossRoad = crossRoad;
        crossLineLayout.setVisibility(crossRoad ? VISIBLE : GONE);
        // Both the city pickers and the loop direction group are hidden in either mode; in
        // single-road mode one of them reappears only when onItemSelected handles a road type
        // choice.
        unLoopLineLayout.setVisibility(View.GONE);
        loopRateLayout.setVisibility(View.GONE);
        findViewById(R.id.ll_gas_road_type).setVisibility(crossRoad ? GONE : VISIBLE);
        findViewById(R.id.ll_road_name).setVisibility(crossRoad ? GONE : VISIBLE);
        findViewById(R.id.ll_road_rate).setVisibility(crossRoad ? GONE : VISIBLE);
        findViewById(R.id.ll_road_code).setVisibility(crossRoad ? GONE : VISIBLE);
    }

    public void setData(List<RoadInfoMode> roadInfoModes) {
        // A null or empty list leaves the form unchanged.
        if (CollectionsUtil.isEmpty(roadInfoModes)) {
            return;
        }
        RoadInfoMode roadInfoMode = roadInfoModes.get(0);

        // Exactly two entries are read as the crossing road names. setData does not switch the
        // mode, so the caller must call setCrossRoad to show the matching fields.
        if (roadInfoModes.size() == 2) {
            crossRoadName1Input.setText(roadInfoMode.roadName);
            crossRoadName2Input.setText(roadInfoModes.get(1).roadName);
        } else {
            if (StringUtil.isNotBlank(roadInfoMode.roadType)) {
                RoadType roadType = RoadType.getByEnum(roadInfoModes.get(0).roadType);
                roadTypeField.setText(roadType.getName());

                setLoopInfo(roadInfoMode);
            }
            // A code shorter than two characters is skipped, so a lone prefix is not restored.
            if (StringUtil.isNotBlank(roadInfoMode.roadCode) &&
                    roadInfoMode.roadCode.length() >= 2) {

                roadChoiceField.setText(roadInfoMode.roadCode.substring(0, 1));
                roadNumberInput.setText(roadInfoMode.roadCode.substring(1));
            }
            // A null traffic flow leaves the input as it is.
            if (roadInfoMode.roadTrafficFlow != null) {
                rateCountInput.setText(String.valueOf(roadInfoMode.roadTrafficFlow));
            }
            roadNameInput.setText(roadInfoMode.roadName);
        }
    }

    public void setPositionType(int positionType) {
        this.positionType = positionType;
    }

}
