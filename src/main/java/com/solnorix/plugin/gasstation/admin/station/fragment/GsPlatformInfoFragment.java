/*
 * Shows and edits the platform section of a gas station form: lane count, a yes/no lane-gap
 * choice, one outside-lane photo, truck capacity, width, depth, gun count and a ceiling choice.
 * setupView binds each input to a TextField or ChoiceField. onViewCreated then reads the Bundle
 * built by newInstance, locks the inputs when modification is off and fills them from the passed
 * GsPlatformInfo. The photo URL is held in mOutsideStationLaneImgUrl and kept in step by the
 * picture view's watcher. A host should call validate before getData, which parses the integer
 * fields and builds a fresh GsPlatformInfo.
 */
package com.solnorix.plugin.gasstation.admin.station.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.activity.BaseFragment;
import com.solnorix.plugin.gasstation.admin.station.StationChangeListener;
import com.solnorix.plugin.gasstation.admin.station.config.ContractCropParams;
import com.solnorix.plugin.gasstation.admin.station.model.GsPlatformInfo;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.ChoiceField;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.TextField;
import com.solnorix.plugin.gasstation.widget.UploadPictureCommonView;
import com.solnorix.plugincommons.widget.listener.OnSingleClickListener;
import com.solnorix.utils.LogUtil;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.utils.collections.CollectionsUtil;
import com.solnorix.widget.toast.MessageToastFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 加油站基本信息页面
 */
public class GsPlatformInfoFragment extends BaseFragment {

    private static final String DATA = "data";
    public static final String DATA_CAN_MODIFY = "data_can_modify";
    /**
     * Code passed to StationChangeListener.onChanged when the photo add button is tapped, so the
     * host can tell which section fired.
     */
    public static final int TYPE = 1002;
    /**
     * Starts true and is overwritten from the arguments in onViewCreated, defaulting to true when
     * the key is absent; when false every input is disabled and the picture view hides its add
     * button.
     */
    private boolean mCanModify = true;

    private ChoiceField mLaneGapChoiceField;
    private TextField mLaneNumField;
    private TextField mSatisfyTruckNum;
    private TextField mStationWidthField;
    private TextField mStationDepthField;
    private TextField mOilGunNumField;
    private UploadPictureCommonView mUploadPictureCommonView;
    /**
     * The only photo URL the form keeps; when it is null or empty, validateOutsidePic fails.
     */
    private String mOutsideStationLaneImgUrl;
    private StationChangeListener mResultTypeListener;
    private ChoiceField mHasCeilingChoice;

    private void initUploadPicture() {
        // Keeps at most one image, leaves uploading off and shows the add button only when editing
        // is allowed; it reads mCanModify, so it must run after the arguments are parsed.
        mUploadPictureCommonView.setSelectionLimit(2)
                .setCropParams(new ContractCropParams(getActivity()))
                .setMaxCount(1)
                .setShowAddButton(mCanModify)
                .setUploadEnabled(false)
                .reset();
        mUploadPictureCommonView.setAddClickListener(new UploadPictureCommonView.AddClickListener() {
            @Override
            public void onAddClick() {
                // The listener is null when the host context does not implement
                // StationChangeListener, and then the tap does nothing here.
                if (mResultTypeListener != null) {
                    mResultTypeListener.onChanged(TYPE);
                }
            }
        });
        mUploadPictureCommonView.setImageWatcher(new UploadPictureCommonView.ImageWatcher() {
            @Override
            public void onRemoved(int position) {
                // Removing the image clears the URL so validation asks for a new photo; the
                // position is ignored because only one image is kept.
                mOutsideStationLaneImgUrl = "";//直接置空
            }

            @Override
            public void onChanged(List<String> imageUrls) {
                // A null or empty list leaves the previous URL in place; otherwise the first entry
                // is taken, matching the one-image limit.
                if (CollectionsUtil.isEmpty(imageUrls)) {
                    return;
                }
                mOutsideStationLaneImgUrl = imageUrls.get(0);
            }
        });
    }

    /**
     * Puts the data and the editable flag in the arguments Bundle, which Android keeps across
     * fragment recreation.
     */
    public static GsPlatformInfoFragment newInstance(GsPlatformInfo info, boolean canModify) {
        Bundle args = new Bundle();
        args.putSerializable(DATA, info);
        args.putSerializable(DATA_CAN_MODIFY, canModify);
        GsPlatformInfoFragment fragment = new GsPlatformInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Wires the width, depth and lane-count help icons to showDesc, each with its own explanation
     * string.
     */
    private void registerListeners(View view) {
        view.findViewById(R.id.iv_question_width).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                showDesc(R.string.gs_desc_width, v);
            }
        });
        view.findViewById(R.id.iv_question_depth).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                showDesc(R.string.gs_desc_depth, v);
            }
        });
        view.findViewById(R.id.iv_question_lane).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                showDesc(R.string.gs_desc_lane_num, v);
            }
        });
    }

    private void showDesc(int stringRes, View view) {
        TextView contentView = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.text_dash_board_itme, null);
        // The popup is focusable and outside-touchable, so a tap outside closes it; it opens just
        // below the tapped icon.
        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Text wraps at a maximum width of 500 pixels.
        contentView.setMaxWidth(500);
        contentView.setText(stringRes);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(view);
    }

    private void showToast(int stringRes) {
        MessageToastFactory.getInstance().show(stringRes);
    }

    /**
     * Returns true only when the field passes its own validate and its text parses to an integer
     * within min..max inclusive; a failing field.validate returns false before this toast is
     * shown.
     */
    private boolean validateIntLimit(int min, int max, int stringRes, TextField field) {
        if (!field.validate()) {
            return false;
        }
        String text = field.getText();
        // -1 stays when parsing fails, so text such as "abc" falls below the min of 1 used here
        // and is rejected; "150" parses but exceeds 100, so the tip toast appears and false is
        // returned.
        int value = -1;
        try {
            value = Integer.parseInt(text);
        } catch (Exception e) {
            LogUtil.e(e);
        }
        boolean valid = value >= min && value <= max;
        if (!valid) {
            showToast(stringRes);
        }
        return valid;
    }

    /**
     * Shorthand for the 1 to 100 range used by the lane, truck and gun counts.
     */
    private boolean validateIntLimit(int stringRes, TextField field) {
        return validateIntLimit(1, 100, stringRes, field);
    }

    private boolean validateOutsidePic() {
        boolean isEmpty = StringUtil.isEmpty(mOutsideStationLaneImgUrl);
        if (isEmpty) {
            showToast(R.string.gas_gs_outside_road_pic_tip);
            return false;
        }
        return true;
    }

    @Override
    public int getContentViewLayout() {
        return R.layout.fragment_gs_base_info;
    }

    /**
     * Lane and truck counts go through Integer.parseInt, which throws NumberFormatException on
     * empty or non-numeric text, so validate should pass first. Each yes/no choice maps to 1 on a
     * match and to 0 for any other text, including empty.
     */
    public GsPlatformInfo getData() {
        GsPlatformInfo info = new GsPlatformInfo();
        info.outsideStationLaneNum = Integer.parseInt(mLaneNumField.getText());
        info.outsideStationIsolationZone = getString(R.string.gs_common_yes).equals(mLaneGapChoiceField.getText()) ? 1 : 0;
        info.outsideStationLaneImgUrl = mOutsideStationLaneImgUrl;
        info.satisfyTruckNum = Integer.parseInt(mSatisfyTruckNum.getText());
        info.stationDepth = mStationDepthField.getText();
        info.stationWidth = mStationWidthField.getText();
        info.dieselGunsNum = mOilGunNumField.getText();
        info.isCeiling = "\u662f".equals(mHasCeilingChoice.getText()) ? 1 : 0;
        return info;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to the picture view so it can handle the picker's result and
        // report it through the image watcher.
        mUploadPictureCommonView.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is set only when the host implements StationChangeListener; otherwise it
        // stays null.
        if (context instanceof StationChangeListener) {
            mResultTypeListener = (StationChangeListener) context;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Relies on setupView having already created the fields used below.
        GsPlatformInfo info = null;
        if (getArguments() != null) {
            info = (GsPlatformInfo) getArguments().getSerializable(DATA);
            mCanModify = getArguments().getBoolean(DATA_CAN_MODIFY, true);
        }
        // Editability is applied before initUploadPicture because that method reads mCanModify for
        // the add button.
        mLaneNumField.setEnabled(mCanModify);
        mLaneGapChoiceField.setEnabled(mCanModify);
        mSatisfyTruckNum.setEnabled(mCanModify);
        mStationWidthField.setEnabled(mCanModify);
        mStationDepthField.setEnabled(mCanModify);
        mOilGunNumField.setEnabled(mCanModify);
        mHasCeilingChoice.setEnabled(mCanModify);
        initUploadPicture();
        // With no data, the inputs stay empty but keep their editability and picture setup.
        if (info == null) {
            return;
        }
        mLaneNumField.setText(String.valueOf(info.outsideStationLaneNum));
        // -1 means no choice is recorded, so the field stays empty and validate will require a
        // pick; 1 shows yes and any other value shows no.
        if (info.outsideStationIsolationZone != -1) {
            mLaneGapChoiceField.setText(getString(info.outsideStationIsolationZone == 1 ? R.string.gs_common_yes : R.string.gs_common_no));
        }
        // Seeds both the stored URL and the picture view, so validation passes without a new
        // upload.
        if (StringUtil.isNotEmpty(info.outsideStationLaneImgUrl)) {
            mOutsideStationLaneImgUrl = info.outsideStationLaneImgUrl;
            List<String> list = new ArrayList<>();
            list.add(info.outsideStationLaneImgUrl);
            mUploadPictureCommonView.setImageUrls(list, mCanModify);
        }
        mSatisfyTruckNum.setText(String.valueOf(info.satisfyTruckNum));
        mStationWidthField.setText(info.stationWidth);
        mStationDepthField.setText(info.stationDepth);
        mOilGunNumField.setText(info.dieselGunsNum);
        mHasCeilingChoice.setText(info.hasCeiling());
    }

    @Override
    protected void setupView(View view) {
        super.setupView(view);
        EditText laneNumText = (EditText) view.findViewById(R.id.tv_lane_num);
        mLaneNumField = (TextField) new TextField(laneNumText, "", 0).setAllowEmpty(false).setLabel(getString(R.string.gs_lane_num));
        // The count fields get a 1-100 hint matching the range in validateIntLimit.
        laneNumText.setHint(R.string.gas_input_1_100);
        TextView laneGapText = (TextView) view.findViewById(R.id.tv_lane_gap);
        mLaneGapChoiceField = (ChoiceField)
                new ChoiceField(view.findViewById(R.id.ll_lane_gap), laneGapText, "")
                        .setItems(new String[]{getString(R.string.gs_common_yes),
                                getString(R.string.gs_common_no)})
                        .setAllowEmpty(false).setLabel(getString(R.string.gs_lane_gap));
        EditText gasWidth = (EditText) view.findViewById(R.id.tv_gs_width);
        mStationWidthField = (TextField) new TextField(gasWidth, "", 2).setAllowEmpty(false).setLabel(getString(R.string.gs_gs_width));
        EditText gasDepth = (EditText) view.findViewById(R.id.tv_gs_depth);
        mStationDepthField = (TextField) new TextField(gasDepth, "", 2).setAllowEmpty(false).setLabel(getString(R.string.gs_gs_depth));
        EditText oilGunNum = (EditText) view.findViewById(R.id.tv_oil_gun_num);
        mOilGunNumField = (TextField) new TextField(oilGunNum, "", 0).setAllowEmpty(false).setLabel(getString(R.string.gs_oil_gun_num));
        oilGunNum.setHint(R.string.gas_input_1_100);
        EditText gasCars = (EditText) view.findViewById(R.id.et_gas_cars);
        mSatisfyTruckNum = (TextField) new TextField(gasCars, "", 0).setAllowEmpty(false).setLabel(getString(R.string.gas_cars));
        gasCars.setHint(R.string.gas_input_1_100);
        mUploadPictureCommonView = (UploadPictureCommonView) view.findViewById(R.id.uc_outside_road_pic);
        // The ceiling choice takes its items from a string array resource, while the lane-gap
        // choice builds its two items from strings.
        mHasCeilingChoice = new ChoiceField(view.findViewById(R.id.ll_has_ceiling), (TextView) view.findViewById(R.id.tv_has_ceiling), "");
        mHasCeilingChoice.setAllowEmpty(false);
        mHasCeilingChoice.setLabel(getString(R.string.gs_has_ceiling));
        mHasCeilingChoice.setItems(getResources().getStringArray(R.array.gas_yes_no));
        registerListeners(view);
    }

    /**
     * Checks run in form order and && stops at the first failure, so at most one range or photo
     * toast shows. Width and depth only get their field's own validate, with no numeric range.
     */
    public boolean validate() {
        return validateIntLimit(R.string.gas_lane_num_tip, mLaneNumField)
                && mLaneGapChoiceField.validate()
                && validateOutsidePic()
                && validateIntLimit(R.string.gas_satisfy_truck_num_tip, mSatisfyTruckNum)
                && mStationWidthField.validate()
                && mStationDepthField.validate()
                && validateIntLimit(R.string.gas_gs_gun_num_tip, mOilGunNumField)
                && mHasCeilingChoice.validate();
    }
}
