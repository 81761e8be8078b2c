/*
 * Edits the business-circle and road section of a station form. Two choice fields, one for the
 * business circle and one for the station/road type, are filled by two asynchronous list requests
 * started in setupView. Every selection writes straight into one shared BizRoadDetail, which
 * getData returns. Picking an industrial circle reveals an area-name input. The chosen station
 * type decides whether RoadInfoView is shown and whether it is treated as a crossroad. Both choice
 * fields start disabled and are enabled only when their list arrives and mCanModify is true.
 */
package com.solnorix.plugin.gasstation.admin.station.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.activity.BaseFragment;
import com.solnorix.plugin.gasstation.admin.station.model.BizCircleBean;
import com.solnorix.plugin.gasstation.admin.station.model.BizRoadDetail;
import com.solnorix.plugin.gasstation.admin.station.model.TrunkStationType;
import com.solnorix.plugin.gasstation.admin.station.request.AttributeLabelListRequest;
import com.solnorix.plugin.gasstation.admin.station.request.BizCircleTypeListRequest;
import com.solnorix.plugin.gasstation.admin.station.road.RoadInfoView;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.ChoiceField;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.utils.collections.CollectionsUtil;
import com.solnorix.widget.toast.MessageToastFactory;

import java.util.List;

/**
 * 商圈和道路信息的Fragment<br>
 * 包含两个选择框{@link ChoiceField}, 一个是商圈, 一个是道路类型<br>
 * 包含一个自定义View{@link RoadInfoView}, 用于填写道路信息<br>
 * 包含一个{@link EditText}, 只有选择了<b>工业区</b>才出现<br>
 */
public class GsBizRoadInfoFragment extends BaseFragment {
    /**
     * Argument key for the serialized BizRoadDetail passed through newInstance.
     */
    private static final String DATA = "data";
    /**
     * Argument key for the editable flag; setupView treats a missing value as true.
     */
    public static final String DATA_CAN_MODIFY = "data_can_modify";
    private ChoiceField mBusinessChoice;

    private EditText mEtIndustrialName;
    private RoadInfoView mRoadInfoView;
    private TextView mTvBizName;
    private LinearLayout mLlIndustrialArea;
    private ChoiceField mTrunkStationChoice;

    /**
     * Shared record for this section: user selections, restored values and getData all read or
     * write this instance. setupView makes sure it is non-null.
     */
    private BizRoadDetail mBizRoadDetail;

    /**
     * Display names at the same positions as mBusinessTypes; null until the business list has
     * loaded.
     */
    private String[] mBusinessArray;
    /**
     * Starts as an empty array, not null. It is rebuilt from mTrunkStationTypes after the "other"
     * entry has been moved to the end, so both share the same indices.
     */
    private String[] mTrunkStationArray = new String[]{};
    private List<BizCircleBean> mBusinessTypes;
    private List<TrunkStationType> mTrunkStationTypes;
    private boolean mCanModify = true;

    public GsBizRoadInfoFragment() {
    }

    /**
     * 创建不带数据的实例
     */
    public static GsBizRoadInfoFragment newInstance() {
        return new GsBizRoadInfoFragment();
    }

    /**
     * 创建带有数据的实例
     *
     * @param bizRoadDetail 带有数据
     * @param canModify     是否能修改
     */
    public static GsBizRoadInfoFragment newInstance(BizRoadDetail bizRoadDetail,
                                                    boolean canModify) {
        // canModify is boxed to a Boolean here, and setupView reads it back with getBoolean on the
        // same key.
        Bundle data = new Bundle();
        data.putSerializable(DATA, bizRoadDetail);
        data.putSerializable(DATA_CAN_MODIFY, canModify);
        GsBizRoadInfoFragment fragment = new GsBizRoadInfoFragment();
        fragment.setArguments(data);
        return fragment;
    }

    private void initBusinessChoice(View parentView) {
        // The position is mapped back to a bean by matching its description, and the first bean
        // with that desc wins.
        mBusinessChoice = (ChoiceField) new ChoiceField(parentView.findViewById(R.id.ll_gas_trunk_business),
                (TextView) parentView.findViewById(R.id.tv_gas_trunk_business), "") {
            @Override
            public void onItemSelected(int position) {
                super.onItemSelected(position);

                if (CollectionsUtil.isEmpty(mBusinessTypes)) {
                    return;
                }
                // Ignores positions outside the loaded names, for example a callback that arrives
                // before loadBusiness has filled mBusinessArray.
                if (null == mBusinessArray || position >= mBusinessArray.length || position < 0) {
                    return;
                }

                String select = mBusinessArray[position];
                for (BizCircleBean bcb : mBusinessTypes) {
                    if (select.equals(bcb.desc)) {
                        // Stores the bean's index field, not the list position; findBizPosition
                        // turns it back into a position later.
                        mBizRoadDetail.bizCircleType = bcb.index;
                        setBizData(bcb);
                        break;
                    }
                }
            }
        }.setItems((String[]) null).setAllowEmpty(false).setTitle(getString(R.string.gas_trunk_business));
        // Stays disabled until loadBusiness supplies the items.
        mBusinessChoice.setEnabled(false);
    }

    private void initRoad(View parentView) {
        // The chosen name is resolved to a TrunkStationType by typeName. The type id and name are
        // then copied into the record, and the road view is configured from the type id.
        mTrunkStationChoice = (ChoiceField) new ChoiceField(parentView.findViewById(R.id.ll_gas_station_choice),
                (TextView) parentView.findViewById(R.id.tv_gas_station_choice), "") {
            @Override
            public void onItemSelected(int position) {
                super.onItemSelected(position);
                if (CollectionsUtil.isEmpty(mTrunkStationTypes)) {
                    return;
                }
                if (null == mTrunkStationArray || position >= mTrunkStationArray.length || position < 0) {
                    return;
                }
                String select = mTrunkStationArray[position];
                TrunkStationType tstt = null;
                for (TrunkStationType t : mTrunkStationTypes) {
                    if (select.equals(t.typeName)) {
                        tstt = t;
                        break;
                    }
                }

                // If no loaded type has the selected name, the record and the road view keep their
                // previous state.
                if (null != tstt) {
                    mBizRoadDetail.gasStationTypeName = tstt.typeName;
                    mBizRoadDetail.gasStationTypeId = tstt.typeId;

                    mRoadInfoView.setPositionType(tstt.typeId);
                    mRoadInfoView.setCrossRoad(TrunkStationType.isCrossRoad(tstt.typeId));
                    // Road details are shown only for types that need them, and are hidden (GONE)
                    // for all other types.
                    int gone = TrunkStationType.isNeedRoadInfo(tstt.typeId) ? View.VISIBLE : View.GONE;
                    mRoadInfoView.setVisibility(gone);
                }

            }
        }.setItems((String[]) null).setTitle(getString(R.string.gas_road_type)).setAllowEmpty(false);
        mTrunkStationChoice.setEnabled(false);
    }

    /**
     * Fetches the business-circle list asynchronously. onSucceed builds the display names, enables
     * the field if editing is allowed, and then restores the saved circle when its index is among
     * the loaded beans.
     */
    private void loadBusiness() {
        new BizCircleTypeListRequest(null) {
            @Override
            public void onSucceed(List<BizCircleBean> data) {
                super.onSucceed(data);
                mBusinessTypes = data;
                // An empty or null result leaves the field disabled with no items.
                if (CollectionsUtil.isEmpty(mBusinessTypes)) {
                    return;
                }
                mBusinessArray = new String[mBusinessTypes.size()];
                for (int i = 0; i < mBusinessTypes.size(); i++) {
                    BizCircleBean bcb = mBusinessTypes.get(i);
                    mBusinessArray[i] = bcb.desc;
                }
                mBusinessChoice.setItems(mBusinessArray);
                mBusinessChoice.setEnabled(mCanModify);
                // bizCircleType is matched against the bean index to find its list position; -1
                // means nothing chosen yet.
                int position = findBizPosition(mBizRoadDetail.bizCircleType);
                if (position < 0 || position >= mBusinessArray.length) {
                    return;
                }
                mBusinessChoice.setText(mBusinessArray[position]);
                BizCircleBean bcb = mBusinessTypes.get(position);
                setBizData(bcb);
                // The saved area name is put back only when the restored circle is industrial.
                if (bcb.isIndustrial()) {
                    mEtIndustrialName.setText(mBizRoadDetail.industrialAreaName);
                }
            }
        }.execute();
    }

    /**
     * Linear search by bean index field, returning the list position or -1 when no loaded bean has
     * that index. mBusinessTypes must already be loaded. For example, beans with indexes 3, 7, 9
     * and index 7 give position 1.
     */
    private int findBizPosition(int index) {
        for (int i = 0; i < mBusinessTypes.size(); i++) {
            if (mBusinessTypes.get(i).index == index) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Fetches the station-type list asynchronously. The saved type is read from the first road
     * entry's positionType, not from gasStationTypeId. The list is reordered, names are built, and
     * the saved type is selected when it is present.
     */
    private void loadTrunkStationData() {
        new AttributeLabelListRequest(null) {
            @Override
            public void onSucceed(List<TrunkStationType> data) {
                super.onSucceed(data);
                mTrunkStationTypes = data;
                if (CollectionsUtil.isEmpty(mTrunkStationTypes)) {
                    return;
                }
                // defSelect stays -1 when no loaded type has the saved id, and selectRoadType then
                // does nothing.
                int defSelect = -1;
                int savedSelectedId = -1;
                if (!CollectionsUtil.isEmpty(mBizRoadDetail.roadInfoList)) {
                    savedSelectedId = mBizRoadDetail.roadInfoList.get(0).positionType;
                }
                // The reorder must happen before the names are built so indices match. For
                // example, types [A, Other, B] become [A, B, Other], and a saved id belonging to B
                // gives defSelect 1.
                moveOtherTail();
                mTrunkStationArray = new String[mTrunkStationTypes.size()];
                for (int i = 0; i < mTrunkStationTypes.size(); i++) {
                    TrunkStationType tst = mTrunkStationTypes.get(i);
                    mTrunkStationArray[i] = tst.typeName;
                    if (savedSelectedId == tst.typeId) {
                        defSelect = i;
                    }
                }

                mTrunkStationChoice.setItems(mTrunkStationArray);
                mTrunkStationChoice.setEnabled(mCanModify);
                selectRoadType(defSelect, savedSelectedId);
            }
        }.execute();
    }

    /**
     * Moves the first type whose name equals the localized "other" string to the end of
     * mTrunkStationTypes. The list is unchanged when there is no such entry.
     */
    private void moveOtherTail() {
        String other = getString(R.string.gas_other);
        TrunkStationType tstt = null;
        for (TrunkStationType t : mTrunkStationTypes) {
            if (other.equals(t.typeName)) {
                tstt = t;
                break;
            }
        }
        if (null != tstt) {
            mTrunkStationTypes.remove(tstt);
            mTrunkStationTypes.add(tstt);
        }
    }

    /**
     * Restores the saved road type. It shows the name, copies the matching id and name into the
     * record, configures the road view from savedSelectedId, and loads the saved road entries. It
     * requires saved road entries and a valid select index.
     */
    private void selectRoadType(int select, int savedSelectedId) {
        if (CollectionsUtil.isEmpty(mBizRoadDetail.roadInfoList) || select < 0) {
            return;
        }
        mTrunkStationChoice.setText(mTrunkStationArray[select]);
        // Resolves the type by name again so that gasStationTypeId and gasStationTypeName match
        // the loaded list.
        uploadDetailsStationType(mTrunkStationArray[select]);

        mRoadInfoView.setPositionType(savedSelectedId);
        mRoadInfoView.setCrossRoad(TrunkStationType.isCrossRoad(savedSelectedId));
        int gone = TrunkStationType.isNeedRoadInfo(savedSelectedId) ? View.VISIBLE : View.GONE;
        mRoadInfoView.setVisibility(gone);
        mRoadInfoView.setData(mBizRoadDetail.roadInfoList);
    }

    /**
     * Only toggles the industrial area row and its label; text already typed into the area-name
     * field is kept.
     */
    private void setBizData(BizCircleBean value) {
        if (value.isIndustrial()) {
            mLlIndustrialArea.setVisibility(View.VISIBLE);
            // The label is formatted with the circle's description.
            mTvBizName.setText(getString(R.string.gas_1s_biz_name, value.desc));
        } else {
            mLlIndustrialArea.setVisibility(View.GONE);
        }
    }

    private void showToastTip(String msg) {
        // The localized "please input" prefix is joined with the missing item's name.
        MessageToastFactory.getInstance().showMessage(getString(R.string.gas_input) + msg);
    }

    /**
     * Copies the id and name of the first type whose name equals selectName into the record.
     * Nothing changes when no type matches or the list is empty.
     */
    private void uploadDetailsStationType(String selectName) {
        if (CollectionsUtil.isEmpty(mTrunkStationTypes)) {
            return;
        }
        for (TrunkStationType t : mTrunkStationTypes) {
            if (selectName.equals(t.typeName)) {
                mBizRoadDetail.gasStationTypeId = t.typeId;
                mBizRoadDetail.gasStationTypeName = t.typeName;
                break;
            }
        }
    }

    @Override
    public int getContentViewLayout() {
        return R.layout.fragment_biz_road_info;
    }

    /**
     * Needs a loaded business list and a selected circle, because the found position is used
     * directly as the list index. The area name is cleared for non-industrial circles and the road
     * list is replaced from the view. The shared record itself is returned.
     */
    public BizRoadDetail getData() {
        int bizPosition = findBizPosition(mBizRoadDetail.bizCircleType);
        BizCircleBean bcb = mBusinessTypes.get(bizPosition);
        if (bcb.isIndustrial()) {
            mBizRoadDetail.industrialAreaName = mEtIndustrialName.getText().toString();
        } else {
            mBizRoadDetail.industrialAreaName = "";
        }
        mBizRoadDetail.roadInfoList = mRoadInfoView.getRoadInfo();
        return mBizRoadDetail;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The null check skips forwarding when setupView has not yet bound the road view.
        if (null != mRoadInfoView) {
            mRoadInfoView.onCitySelected(requestCode, resultCode, data);
        }
    }

    @Override
    protected void setupView(View parentView) {
        super.setupView(parentView);
        if (null != getArguments()) {
            // Both values come from the arguments only; with no arguments the defaults below
            // apply.
            mBizRoadDetail = (BizRoadDetail) getArguments().getSerializable(DATA);
            mCanModify = getArguments().getBoolean(DATA_CAN_MODIFY, true);
        }

        // A fresh record is created when no saved detail was passed.
        if (null == mBizRoadDetail) {
            mBizRoadDetail = new BizRoadDetail();
            mBizRoadDetail.bizCircleType = -1;
        }
        mLlIndustrialArea = (LinearLayout) parentView.findViewById(R.id.ll_industrial_area);
        mTvBizName = (TextView) parentView.findViewById(R.id.tv_biz_name);
        mEtIndustrialName = (EditText) parentView.findViewById(R.id.et_industrial_name);
        mRoadInfoView = (RoadInfoView) parentView.findViewById(R.id.riv_region_view);
        // Each choice field is built before its request starts, because the request's onSucceed
        // calls setItems and setEnabled on that field.
        initBusinessChoice(parentView);
        loadBusiness();
        initRoad(parentView);
        loadTrunkStationData();

        mEtIndustrialName.setEnabled(mCanModify);
        mRoadInfoView.setCanModify(mCanModify);
    }

    /**
     * Checks the fields in form order: business choice, then the industrial name (only for an
     * industrial circle), then the station-type choice, then the road info (only when the type
     * needs it). The first failure stops the check with false.
     */
    public boolean validate() {
        if (!mBusinessChoice.validate()) {
            return false;
        }
        // Relies on the choice field having passed validation, so bizCircleType is taken to be
        // the index of a loaded bean.
        int bizPosition = findBizPosition(mBizRoadDetail.bizCircleType);
        BizCircleBean bcb = mBusinessTypes.get(bizPosition);
        if (bcb.isIndustrial() && StringUtil.isEmpty(mEtIndustrialName.getText().toString())) {
            showToastTip(bcb.desc + getString(R.string.gas_biz_name));
            return false;
        }
        if (!mTrunkStationChoice.validate()) {
            return false;
        }

        // Uses the type id stored in the record, which is set either by a user selection or by
        // selectRoadType.
        if (TrunkStationType.isNeedRoadInfo(mBizRoadDetail.gasStationTypeId)
                && !mRoadInfoView.validate()) {
            return false;
        }
        return true;
    }
}
