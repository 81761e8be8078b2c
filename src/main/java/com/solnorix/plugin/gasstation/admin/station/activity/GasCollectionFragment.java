/*
 * Collects and edits a gas station's basic record: names, contacts, address, station type with
 * road details, oil product, business area, lane count, isolation zone and four photos. All values
 * are written into the GasStationDetail object owned by the host GasCollectionHomeActivity, which
 * later pages read. setupView binds the views, builds the choice fields and starts three async
 * list requests; each request fills its choice, enables it and restores the saved selection.
 * Photos are uploaded when picked, and the address picker returns through onActivityResult. On
 * Next, verify copies and checks every field, then checkName, checkAddress and
 * checkGasStationInOneKilometer run in turn before goNextPage; each step skips its server check
 * when an existing station's name or address is unchanged.
 */
package com.solnorix.plugin.gasstation.admin.station.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.solnorix.dialog.AbsWLQQDialog;
import com.solnorix.dialog.DialogFactory;
import com.solnorix.dialog.listener.AbstractDialogClickListener;
import com.solnorix.dialog.model.DialogLevel;
import com.solnorix.dialog.model.DialogParams;
import com.solnorix.host.client.http.wlqq.WlqqTaskResult;
import com.solnorix.host.region.Region;
import com.solnorix.imageloader.WuliuImageLoader;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.activity.BaseFragment;
import com.solnorix.plugin.gasstation.activity.GasSelectAddressActivity;
import com.solnorix.plugin.gasstation.admin.station.config.ContractCropParams;
import com.solnorix.plugin.gasstation.admin.station.model.BizCircleBean;
import com.solnorix.plugin.gasstation.admin.station.model.GasStationDetail;
import com.solnorix.plugin.gasstation.admin.station.model.GeneralFileInfo;
import com.solnorix.plugin.gasstation.admin.station.model.ImageInfo;
import com.solnorix.plugin.gasstation.admin.station.model.OilTypeBean;
import com.solnorix.plugin.gasstation.admin.station.model.OwnerShip;
import com.solnorix.plugin.gasstation.admin.station.model.TrunkStationType;
import com.solnorix.plugin.gasstation.admin.station.request.AttributeLabelListRequest;
import com.solnorix.plugin.gasstation.admin.station.request.BizCircleTypeListRequest;
import com.solnorix.plugin.gasstation.admin.station.request.CheckNameRequest;
import com.solnorix.plugin.gasstation.admin.station.request.CheckPositionRequest;
import com.solnorix.plugin.gasstation.admin.station.request.LessThanOneKmGsNameRequest;
import com.solnorix.plugin.gasstation.admin.station.request.OilTypeListRequest;
import com.solnorix.plugin.gasstation.admin.station.request.UploadFileInfoRequest;
import com.solnorix.plugin.gasstation.admin.station.road.RoadInfoMode;
import com.solnorix.plugin.gasstation.admin.station.road.RoadInfoView;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.ChoiceField;
import com.solnorix.plugin.gasstation.model.NearbyGasInfo;
import com.solnorix.plugin.gasstation.utils.ImageOptionsUtil;
import com.solnorix.plugin.gasstation.utils.WebLinkUtil;
import com.solnorix.plugin.gasstation.widget.mediaselector.image.ImageSelector;
import com.solnorix.plugincommons.region.RegionManager;
import com.solnorix.utils.LogUtil;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.utils.collections.CollectionsUtil;
import com.solnorix.utils.regex.RegexUtil;
import com.solnorix.widget.toast.MessageToastFactory;
import com.beltetia.wllocation.WLLatLonPoint;
import com.beltetia.wllocation.WLLocation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 加油站录入信息；
 */
public class GasCollectionFragment extends BaseFragment {

    /**
     * Log tag used by the debug lines in onActivityResult.
     */
    public static final String TAG = "GasCollectionFragment";

    /**
     * verify requires the image list to hold exactly this many entries. An upload replaces any
     * entry with the same entry code, so the four PIC_INDEX codes are what fill it.
     */
    private static final int PIC_COUNT = 4;

    /**
     * Request code passed to GasSelectAddressActivity and matched in onActivityResult to tell the
     * address result apart from other results.
     */
    private static final int START_ACTIVITY_OF_LOCATION = 17;

    /**
     * Photo slot codes. They go to ImageSelector as the entry, are stored as ImageInfo.type on
     * upload, and are matched in initData to pick the ImageView for a saved image. Saved images
     * whose type matches none of the four codes are not shown.
     */
    private static final int PIC_INDEX_1 = 10;

    private static final int PIC_INDEX_2 = 20;

    private static final int PIC_INDEX_3 = 30;

    private static final int PIC_INDEX_4 = 40;

    private EditText mEtLaneCount;
    private EditText mEtGasStandardName;
    private EditText mEtGasName;
    private EditText mEtGasConstactName;
    private EditText mEtGasConstactPhone;
    private EditText mEtGasConstactAdvicePhone;
    private EditText mEtAddress;
    private Button mBtnChooseAddress;
    private ImageView mImSign;
    private ImageView mImHomePage;
    private ImageView mImScenery;
    private ImageView mImRoad;
    private ImageView mIvLane;
    private Button mBtnNext;

    private RoadInfoView mRoadInfoView;

    private ChoiceField mTrunkStationChoice;
    /**
     * Starts empty so the trunk selection handler's bounds check fails safely until
     * loadTrunkStationData replaces it with the loaded labels.
     */
    private String[] mTrunkStationArray = new String[0];

    private ChoiceField mOilProductChoice;
    /**
     * Null until the oil type list loads; element i is the name of mOilProductTypes element i.
     */
    private String[] mOilProductArray;
    /**
     * Kept to map a picked label back to its OilTypeBean index.
     */
    private List<OilTypeBean> mOilProductTypes;

    private ChoiceField mStationProductChoice;
    private ChoiceField mIsolateChoice;
    /**
     * Labels from the station_isolate resource array; the picked position is stored as the
     * isolation zone value.
     */
    private String[] mIsolateArray;

    private ChoiceField mBusinessChoice;
    /**
     * Null until the business list loads; element i is the desc of mBusinessTypes element i.
     */
    private String[] mBusinessArray;
    private List<BizCircleBean> mBusinessTypes;

    private LinearLayout mLlIndustrialArea;
    private EditText mEtIndustrialName;
    /**
     * Label for the industrial area name field, built by setBizData from the business desc.
     */
    private TextView mTvBizName;

    /**
     * Host activity; this fragment casts getActivity() to it, so it works only inside
     * GasCollectionHomeActivity.
     */
    private GasCollectionHomeActivity mHomeActivity;
    /**
     * The host's detail object, written to in place by the selection handlers, verify and
     * onActivityResult, so the host and later pages see the edits without a copy step.
     */
    private GasStationDetail mGasStationDetail;
    private List<TrunkStationType> mTrunkStationTypes;
    /**
     * Uploaded photo records keyed by entry code. initData starts it as the detail's own
     * imageList, and verify assigns it back to the detail.
     */
    private List<ImageInfo> mImageInfoList;

    /**
     * Created in registerListeners; its result callback hands each picked picture to upLoadPic.
     */
    public ImageSelector mImageSelector;
    private DisplayImageOptions mOptions;

    //地址选择回填
    private WLLatLonPoint mCurrentLatLonPoint;
    /**
     * Name of the nearby station POI picked in the address picker; cleared to empty when a plain
     * location is picked.
     */
    private String mPoiTitle;
    /**
     * True after the picker returned a POI rather than a location; it makes the address button
     * reopen the picker through startAutoChoose with the POI data.
     */
    private boolean mIsAutoChoose;
    /**
     * Id of the picked POI, also stored as the detail's externalGsId.
     */
    private String  mPoiId;

    /**
     * Tag description of the picked POI; passed to the picker as an empty string when empty.
     */
    private String mStationTag;

    /**
     * Address as loaded, before any edit; needCheckAddress and needCheckGasStationInOneKilometer
     * compare against it.
     */
    private String mOriginalAddress;

    /**
     * Station name as loaded; needCheckGasStationName compares against it.
     */
    private String mOriginalGasStationName;

    /**
     * The detail object must be taken from the host first, because every choice setup and initData
     * read it. The list requests are only started here; initData runs before their results arrive,
     * and each result callback then sets its choice's items and selected text.
     */
    @Override
    protected void setupView(View rootView) {
        super.setupView(rootView);

        mHomeActivity = (GasCollectionHomeActivity) getActivity();
        mGasStationDetail = mHomeActivity.gasStationDetail;
        mOriginalGasStationName = mGasStationDetail.gasStationName;
        mOriginalAddress = mGasStationDetail.address;

        mEtLaneCount = (EditText) rootView.findViewById(R.id.et_lane_line);
        mEtGasStandardName = (EditText) rootView.findViewById(R.id.et_standard_name);
        mEtGasName = (EditText) rootView.findViewById(R.id.et_gas_name);
        mEtGasConstactName = (EditText) rootView.findViewById(R.id.et_gas_constact_name);
        mEtGasConstactPhone = (EditText) rootView.findViewById(R.id.et_gas_constact_phone);
        mEtGasConstactAdvicePhone = (EditText) rootView.findViewById(R.id.et_gas_contact_advice_phone);
        mEtAddress = (EditText) rootView.findViewById(R.id.et_address);
        mBtnChooseAddress = (Button) rootView.findViewById(R.id.btn_choose_address);
        mImSign = (ImageView) rootView.findViewById(R.id.im_sign);
        mImHomePage = (ImageView) rootView.findViewById(R.id.im_home_page);
        mImScenery = (ImageView) rootView.findViewById(R.id.im_scenery);
        mImRoad = (ImageView) rootView.findViewById(R.id.im_road);
        mIvLane = (ImageView) rootView.findViewById(R.id.iv_question_lane);
        mBtnNext = (Button) rootView.findViewById(R.id.btn_next);
        mLlIndustrialArea = (LinearLayout) rootView.findViewById(R.id.ll_industrial_area);
        mEtIndustrialName = (EditText) rootView.findViewById(R.id.et_industrial_name);
        mTvBizName = (TextView) rootView.findViewById(R.id.tv_biz_name);
        mRoadInfoView = (RoadInfoView) rootView.findViewById(R.id.riv_region_view);

        TextView textView = (TextView) rootView.findViewById(R.id.tv_gas_station_choice);
        // The trunk station choice maps a picked label back to a TrunkStationType by name and
        // shows or hides the road info view for that type.
        mTrunkStationChoice = new ChoiceField(rootView.findViewById(R.id.ll_gas_station_choice),
                textView,"") {
            @Override public void onItemSelected(int which) {
                super.onItemSelected(which);

                // Ignores picks made before the list loads or with an index outside the label
                // array.
                if (CollectionsUtil.isEmpty(mTrunkStationTypes) ||
                        mTrunkStationArray == null ||
                        which >= mTrunkStationArray.length ||
                        which < 0) {
                    return;
                }

                String txt = mTrunkStationArray[which];
                TrunkStationType stationType = null;

                // Matches on typeName, so when two types share a name the first one in list order
                // is used.
                for (TrunkStationType type : mTrunkStationTypes) {
                    if (txt.equals(type.typeName)) {
                        stationType = type;
                        break;
                    }
                }

                // The road info view is shown only for types that need road info, and it is told
                // the type id and whether that type is a cross road; any other or unmatched type
                // hides it.
                if (stationType == null || !TrunkStationType.isNeedRoadInfo(stationType.typeId)) {
                    mRoadInfoView.setVisibility(View.GONE);
                } else {
                    mRoadInfoView.setVisibility(View.VISIBLE);
                    mRoadInfoView.setPositionType(stationType.typeId);
                    mRoadInfoView.setCrossRoad(TrunkStationType.isCrossRoad(stationType.typeId));
                }
            }
        }.setItems((String[])null)
                .setLabel(getString(R.string.gas_road_type))
                .setAllowEmpty(false);

        // Stays disabled until loadTrunkStationData has items to show.
        mTrunkStationChoice.setEnabled(false);

        initChoice(rootView);
        loadTrunkStationData();
        loadOilProduct();
        loadBusiness();
        initData();
    }

    /**
     * The picked position is stored directly as outsideStationIsolationZone, so the saved value is
     * an index into station_isolate. A saved value of 1 shows the second label; a negative or too
     * large value leaves the field empty.
     */
    private void initIsolateChoice(View rootView) {
        mIsolateArray = getActivity().getResources().getStringArray(R.array.station_isolate);
        mIsolateChoice = new ChoiceField(rootView.findViewById(R.id.ll_gas_isolate),
                (TextView)rootView.findViewById(R.id.tv_gas_isolate), "") {
            @Override
            public void onItemSelected(int which) {
                super.onItemSelected(which);
                mGasStationDetail.outsideStationIsolationZone = which;
            }
        }.setItems(mIsolateArray).setAllowEmpty(false).setLabel(getString(R.string.gas_station_isolate));

        if (mGasStationDetail.outsideStationIsolationZone >= 0 && mGasStationDetail.outsideStationIsolationZone < mIsolateArray.length) {
            mIsolateChoice.setText(mIsolateArray[mGasStationDetail.outsideStationIsolationZone]);
        }
    }

    /**
     * Stores the picked OilTypeBean's index, not its list position, in gasStationType; an
     * unmatched label leaves the previous value.
     */
    private void initOilProductChoice(View rootView) {
        mOilProductChoice = new ChoiceField(rootView.findViewById(R.id.ll_gas_oil_product),
                (TextView)rootView.findViewById(R.id.tv_gas_oil_product), "") {
            @Override
            public void onItemSelected(int which) {
                super.onItemSelected(which);

                if (CollectionsUtil.isEmpty(mOilProductTypes) ||
                        mOilProductArray == null ||
                        which >= mOilProductArray.length ||
                        which < 0) {
                    return;
                }

                String txt = mOilProductArray[which];
                for (OilTypeBean type : mOilProductTypes) {
                    if (txt.equals(type.name)) {
                        mGasStationDetail.gasStationType = type.index;
                        return;
                    }
                }
            }
        }.setItems((String[])null).setAllowEmpty(false).setLabel(getString(R.string.gas_oil_product));
        // Disabled until loadOilProduct fills its items.
        mOilProductChoice.setEnabled(false);
    }

    /**
     * Ownership choice with labels from OwnerShip.getNames(); it has no selection handler, and
     * verify converts the shown text to an ownership id.
     */
    private void initStationProductChoice(View rootView) {
        mStationProductChoice = new ChoiceField(rootView.findViewById(R.id.ll_gas_station_product),
                (TextView)rootView.findViewById(R.id.tv_gas_station_product), "").setItems(OwnerShip.getNames()).setAllowEmpty(false)
                .setLabel(getString(R.string.gas_station_product));

    }


    /**
     * Builds the four non-trunk choices; each must exist before initData and the list callbacks
     * call setText on it.
     */
    private void initChoice(View rootView) {
        initStationProductChoice(rootView);
        initOilProductChoice(rootView);
        initBusinessChoice(rootView);
        initIsolateChoice(rootView);
    }

    /**
     * Stores the picked BizCircleBean's index in bizCircleType and updates the industrial area
     * field through setBizData.
     */
    private void initBusinessChoice(View rootView) {
        mBusinessChoice = new ChoiceField(rootView.findViewById(R.id.ll_gas_trunk_business),
                (TextView)rootView.findViewById(R.id.tv_gas_trunk_business), "") {
            @Override
            public void onItemSelected(int which) {
                super.onItemSelected(which);

                if (CollectionsUtil.isEmpty(mBusinessTypes) ||
                        mBusinessArray == null ||
                        which >= mBusinessArray.length ||
                        which < 0) {
                    return;
                }

                String txt = mBusinessArray[which];
                for (BizCircleBean type : mBusinessTypes) {
                    if (txt.equals(type.desc)) {
                        mGasStationDetail.bizCircleType = type.index;
                        setBizData(type);
                        return;
                    }
                }
            }
        }.setItems((String[])null).setAllowEmpty(false).setLabel(getString(R.string.gas_trunk_business));
        // Disabled until loadBusiness fills its items.
        mBusinessChoice.setEnabled(false);
    }

    /**
     * Shows the industrial area name input only for an industrial business type, labelled with its
     * desc plus the gas_biz_name suffix.
     */
    private void setBizData(BizCircleBean type) {
        if (type.isIndustrial()) {
            mLlIndustrialArea.setVisibility(View.VISIBLE);
            mTvBizName.setText(type.desc + getString(R.string.gas_biz_name) );
        } else {
            mLlIndustrialArea.setVisibility(View.GONE);
        }
    }

    /**
     * Loads trunk station types, moves the type named gas_other to the end, builds the label array
     * and restores the saved type from the first saved road info entry's positionType. An empty
     * result returns early and leaves the choice disabled.
     */
    private void loadTrunkStationData() {

        new AttributeLabelListRequest(null) {
            @Override
            public void onError(String s, String s1) {
                super.onError(s, s1);
            }

            @Override
            public void onResult(List<TrunkStationType> trunkStationTypes) {
                super.onResult(trunkStationTypes);

                mTrunkStationTypes = trunkStationTypes;

                if (CollectionsUtil.isEmpty(mTrunkStationTypes)) {
                    return;
                }

                // -1 means no saved road info, so no type index can match it.
                int positionType = -1;
                if (!CollectionsUtil.isEmpty(mGasStationDetail.roadInfoList)) {
                    positionType = mGasStationDetail.roadInfoList.get(0).positionType;
                }

                int stationType = -1;

                // 将【其他】置于最后
                moveOtherTail();

                // Labels are built after the reorder so array position i and list element i stay
                // the same type.
                mTrunkStationArray = new String[mTrunkStationTypes.size()];
                for (int i = 0; i < mTrunkStationTypes.size(); i++) {
                    TrunkStationType type = mTrunkStationTypes.get(i);
                    mTrunkStationArray[i] = type.typeName;
                    // If several types share the saved typeId, the last one in the list is the one
                    // selected.
                    if (positionType == type.typeId) {
                        stationType = i;
                    }
                }

                mTrunkStationChoice.setItems(mTrunkStationArray);
                mTrunkStationChoice.setEnabled(true);

                // Runs after setItems so the restored label is one of the loaded items.
                selectRoadType(stationType, positionType);
            }
        }.execute();
    }

    /**
     * Loads oil product types and restores the saved gasStationType by matching it to a bean's
     * index; an empty result leaves the choice disabled.
     */
    private void loadOilProduct() {
        new OilTypeListRequest(null) {
            @Override
            public void onResult(List<OilTypeBean> selects) {
                super.onResult(selects);

                mOilProductTypes = selects;
                if (CollectionsUtil.isEmpty(mOilProductTypes)) {
                    return;
                }

                mOilProductArray = new String[mOilProductTypes.size()];

                int select = -1;
                for (int i = 0; i < mOilProductTypes.size(); i++) {
                    OilTypeBean type = mOilProductTypes.get(i);
                    mOilProductArray[i] = type.name;
                    if (mGasStationDetail.gasStationType == type.index) {
                        select = i;
                    }
                }

                mOilProductChoice.setItems(mOilProductArray);
                mOilProductChoice.setEnabled(true);

                // select stays -1 when no bean's index matches, and then no text is restored.
                if(select >= 0 && select < mOilProductArray.length) {
                    mOilProductChoice.setText(mOilProductArray[select]);
                }
            }
        }.execute();
    }

    private void loadBusiness() {
        new BizCircleTypeListRequest(null){
            @Override
            public void onResult(List<BizCircleBean> result) {
                super.onResult(result);

                mBusinessTypes = result;
                if (CollectionsUtil.isEmpty(result)) {
                    return;
                }

                mBusinessArray = new String[mBusinessTypes.size()];
                int select = -1;
                for (int i = 0; i < mBusinessTypes.size(); i++) {
                    BizCircleBean bean = mBusinessTypes.get(i);
                    mBusinessArray[i] = bean.desc;
                    if (mGasStationDetail.bizCircleType == bean.index) {
                        select = i;
                    }
                }

                mBusinessChoice.setItems(mBusinessArray);
                mBusinessChoice.setEnabled(true);

                // bizCircleType is matched against the bean index. It is only restored when a
                // loaded bean has that index, otherwise the field stays unselected.
                if (select >= 0) {

                    mBusinessChoice.setText(mBusinessArray[select]);
                    BizCircleBean bean = mBusinessTypes.get(select);
                    setBizData(bean);

                    // The industrial area name is restored only when the restored business type is
                    // industrial, which is when setBizData has just shown that input.
                    if (bean.isIndustrial()) {
                        mEtIndustrialName.setText(mGasStationDetail.industrialAreaName);
                    }
                }
            }
        }.execute();
    }

    /**
     * Display options are created on first use and reused for every later photo.
     */
    protected void displayImage(String picUrl, ImageView imageView) {
        if(mOptions == null){
            mOptions = ImageOptionsUtil.createOptions();
        }
        WuliuImageLoader.getInstance().displayImage(picUrl, imageView, mOptions);
    }

    @Override
    protected void registerListeners() {
        super.registerListeners();
        mBtnChooseAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // After a POI pick the picker is reopened in POI mode with that POI; otherwise it
                // opens with the typed station name, the station id and the last chosen
                // coordinates.
                if (mIsAutoChoose) {
                    GasSelectAddressActivity.startAutoChoose(mHomeActivity,
                            mPoiTitle,
                            true,
                            mPoiId,
                            mGasStationDetail.id,
                            mCurrentLatLonPoint,
                            START_ACTIVITY_OF_LOCATION,
                            StringUtil.isEmpty(mStationTag)? "" : mStationTag);
                } else {
                    GasSelectAddressActivity.startWithGasId(mHomeActivity,
                            mEtGasName.getText().toString(),
                            mGasStationDetail.id,
                            mCurrentLatLonPoint,
                            START_ACTIVITY_OF_LOCATION);
                }
            }
        });

        // Upload starts as soon as a picture comes back; the entry code ties the upload to its
        // slot.
        mImageSelector = new ImageSelector(mHomeActivity,new ContractCropParams(mHomeActivity));
        mImageSelector.setResultCallback(new ImageSelector.ResultCallback() {
            @Override
            public void onImageSelected(int entry, String picPath) {
                upLoadPic(entry,picPath);
            }
        });
        mImSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each photo slot opens the selector with its own entry code, anchor view, sample
                // drawable and tip text.
                mImageSelector.showPopupWithOption(PIC_INDEX_1, mImSign, R.drawable.gas_ex_sign_pic,getString(R.string.gas_choice_pic_sign_tips));
            }
        });
        mImHomePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mImageSelector.showPopupWithOption(PIC_INDEX_2, mImHomePage, R.drawable.gas_ex_outside_pic,getString(R.string.gas_choice_pic_outside_tips));
            }
        });
        mImScenery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mImageSelector.showPopupWithOption(PIC_INDEX_3, mImScenery, R.drawable.gas_ex_inside_pic,getString(R.string.gas_choice_pic_inside_tips));
            }
        });
        mImRoad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mImageSelector.showPopupWithOption(PIC_INDEX_4, mImRoad, R.drawable.gas_ex_road_pic,getString(R.string.gas_choice_pic_road_tips));
            }
        });

        // Shows a help popup for the lane count field anchored under the question icon.
        mIvLane.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDesc(R.string.gs_desc_lane_num, v);
            }
        });

        // verify writes the form into the detail before checkName reads the name and address from
        // it.
        mBtnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!verify()) {
                    return;
                }

                checkName();
            }
        });
    }

    /**
     * First step of the submit chain. A new station, or an existing one whose name changed, is
     * checked on the server; the chain continues only from onResult, so a failed check stops on
     * this page.
     */
    private void checkName() {
        if (!needCheckGasStationName()) {
            checkAddress();
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("gasStationName", mGasStationDetail.gasStationName);
        // The id is sent only for a saved station, id above 0.
        if (mGasStationDetail.id > 0) {
            params.put("id", mGasStationDetail.id);
        }

        new CheckNameRequest(mHomeActivity, params) {
            @Override
            public void onResult(Void result) {
                super.onResult(result);

                checkAddress();
            }
        }.execute();
    }

    /**
     * Second step: checks the name together with the coordinates on the server when the station is
     * new or its address changed, and moves on only from onResult.
     */
    private void checkAddress() {
        if (!needCheckAddress()) {
            checkGasStationInOneKilometer();
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("gasStationName", mGasStationDetail.gasStationName);

        if (mGasStationDetail.id > 0) {
            params.put("id", mGasStationDetail.id);
        }

        // Coordinates come from the detail, set when loaded or by onActivityResult after an
        // address pick.
        params.put("lng", mGasStationDetail.lng);
        params.put("lat", mGasStationDetail.lat);

        new CheckPositionRequest(mHomeActivity, params) {
            @Override
            public void onResult(Void result) {
                super.onResult(result);

                checkGasStationInOneKilometer();
            }
        }.execute();
    }

    /**
     * Last step: asks for station names within one kilometer of the coordinates. An empty answer
     * goes straight to the next page, a non-empty one asks the user first.
     */
    private void checkGasStationInOneKilometer() {
        if (!needCheckGasStationInOneKilometer()) {
            goNextPage();
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("lng", mGasStationDetail.lng);
        params.put("lat", mGasStationDetail.lat);

        new LessThanOneKmGsNameRequest(mHomeActivity, params) {

            @Override
            public void onFailure(WlqqTaskResult.Status status, String msg) {
                super.onFailure(status, msg);

                // A JSON_ERROR failure still lets the user proceed; any other failure status stops
                // here.
                if (WlqqTaskResult.Status.JSON_ERROR == status) {
                    goNextPage();
                }
            }

            @Override
            public void onResult(String gsNames) {
                super.onResult(gsNames);

                if (TextUtils.isEmpty(gsNames)) {
                    goNextPage();
                } else {
                    confirmSubmit(gsNames);
                }
            }
        }.execute();
    }

    /**
     * Shows the nearby station names in an alert; the left button only closes it, the right button
     * continues to the next page.
     */
    private void confirmSubmit(String hintInfo) {
        DialogParams dialogParams = new DialogParams(null,
                getString(R.string.gas_f_exist_gas_station_in_one_kilometer, hintInfo),
                DialogLevel.ALERT, getString(R.string.gas_cancel), getString(R.string.gas_ok));

        AbsWLQQDialog dialog = DialogFactory.createDialog(mHomeActivity, dialogParams, new AbstractDialogClickListener() {
            @Override public void onLeftBtnClick(AbsWLQQDialog dialog, View triggerView) {
                //不处理
            }
            @Override public void onRightBtnClick(AbsWLQQDialog dialog, View triggerView) {
                goNextPage();
            }
        });
        dialog.show();
    }

    /**
     * Hands control back to the host activity to show the business info page.
     */
    private void goNextPage() {
        mHomeActivity.showBusinessInfo();
    }

    public void upLoadPic(final int entry, final String picLocalPath) {

        Map<String, Object> params = new HashMap<>();
        params.put("file", "file://" + picLocalPath);

        new UploadFileInfoRequest(mHomeActivity, params, false) {
            @Override
            public void notifySuccess(GeneralFileInfo generalFileInfo) {
                super.notifySuccess(generalFileInfo);
                ImageInfo contactImageInfo = new ImageInfo();

                contactImageInfo.type = entry;
                contactImageInfo.url = generalFileInfo.url;

                // Null when the loaded detail had no image list.
                if(mImageInfoList == null){
                    mImageInfoList = new ArrayList<>();
                }
                if (!mImageInfoList.isEmpty()) {
                    for (int i = 0; i < mImageInfoList.size(); i++) {
                        ImageInfo imageInfo = mImageInfoList.get(i);
                        if (imageInfo.type == entry) {
                            mImageInfoList.remove(imageInfo);
                        }
                    }
                }
                mImageInfoList.add(contactImageInfo);
            }

        }.execute();
    }

    @Override
    public int getContentViewLayout() {
        return R.layout.gas_collection;
    }

    /**
     * 选择地址回填
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every OK result with data is passed to the road info view first; only the location
        // request code is handled further here.
        if(resultCode == Activity.RESULT_OK && data != null) {

            mRoadInfoView.onCitySelected(requestCode, resultCode, data);

            if (START_ACTIVITY_OF_LOCATION == requestCode) {

                // The data extra is filled for a plain location pick; when it is absent the result
                // is read as a nearby station POI from the poi extra.
                WLLocation wlLocation = (WLLocation) data.getSerializableExtra("data");

                if (wlLocation != null) {
                    // Clears POI state so the next address button press opens the picker by
                    // station id instead of POI mode.
                    mIsAutoChoose = false;

                    mPoiTitle = "";

                    mPoiId = "";

                    mCurrentLatLonPoint = new WLLatLonPoint(wlLocation.getLatitude(), wlLocation.getLongitude());
                    mEtAddress.setText(wlLocation.getAddress());
                    mGasStationDetail.lat = wlLocation.getLatitude();
                    mGasStationDetail.lng = wlLocation.getLongitude();
                    mGasStationDetail.positionMark = data.getStringExtra("position_mark");
                    // A plain location is not linked to any external station, so the previous
                    // external id is cleared.
                    mGasStationDetail.externalGsId = "";
                    LogUtil.d(TAG, "positionMark %s", mGasStationDetail.positionMark);

                    // Region lookup tries the city name, then the district if the city is not
                    // found; with no city name it uses the province. For example an unknown city
                    // with a known district sets the district's region.
                    if (!TextUtils.isEmpty(wlLocation.getCity())) {
                        if (!updateRegionId(wlLocation.getCity())) {
                            updateRegionId(wlLocation.getDistrict());
                        }
                    } else {
                        updateRegionId(wlLocation.getProvince());
                    }
                } else {
                    // POI branch: the address, coordinates and external station id all come from
                    // the chosen nearby station, and positionMark is cleared.
                    NearbyGasInfo gasInfo = (NearbyGasInfo) data.getSerializableExtra("poi");
                    mIsAutoChoose = true;
                    mPoiTitle = gasInfo.name;
                    mCurrentLatLonPoint = new WLLatLonPoint(gasInfo.lat, gasInfo.lng);
                    mEtAddress.setText(gasInfo.address);
                    mGasStationDetail.lat = gasInfo.lat;
                    mGasStationDetail.lng = gasInfo.lng;
                    mGasStationDetail.positionMark = "";

                    //保存已选加油站id
                    mGasStationDetail.externalGsId = gasInfo.id;
                    mStationTag = gasInfo.tagDesc();

                    mPoiId = gasInfo.id;
                    LogUtil.d(TAG, "externalGsId %s", mGasStationDetail.externalGsId);

                    // Same fallback order as the location branch, using the POI's city, area and
                    // province names.
                    if (!TextUtils.isEmpty(gasInfo.cityName)) {
                        if (!updateRegionId(gasInfo.cityName)) {
                            updateRegionId(gasInfo.adName);
                        }
                    } else {
                        updateRegionId(gasInfo.provinceName);
                    }
                }
            }
        }
    }

    /**
     * Empty names return false without a lookup. A found region sets city to its id, province to
     * its parent and country to -1, and returns true so the caller skips its fallback name.
     */
    private boolean updateRegionId(String cityName) {

        if (TextUtils.isEmpty(cityName)) {
            return false;
        }

        Region region = RegionManager.findRegion(cityName);
        if (region != null) {
            mGasStationDetail.city = region.getId();
            mGasStationDetail.province = region.getParent();
            mGasStationDetail.country = -1;
            return true;
        }

        return false;
    }

    /**
     * Checks fields in screen order and copies each value into the detail as soon as it passes, so
     * a failure part way leaves the earlier values written. Each failure shows a toast or a choice
     * error and returns false at once.
     */
    private boolean verify() {

        if (!mStationProductChoice.validate()) {
            return false;
        }

        // Runs only after the choice validated, so the text is one of the OwnerShip names.
        mGasStationDetail.ownership = OwnerShip.get(mStationProductChoice.getText()).getId();

        if (!mOilProductChoice.validate()) {
            return false;
        }

        if (TextUtils.isEmpty(mEtGasName.getText().toString())) {
            showToastTip(getString(R.string.gas_real_name));
            return false;
        }

        mGasStationDetail.gasStationName = mEtGasName.getText().toString();

        if (TextUtils.isEmpty(mEtGasStandardName.getText().toString())) {
            showToastTip(getString(R.string.gas_standard_name));
            return false;
        }

        mGasStationDetail.gasStationSpecificationName= mEtGasStandardName.getText().toString();

        // The contact name is trimmed before the empty check and when stored; the other text
        // fields are stored as typed.
        if (TextUtils.isEmpty(mEtGasConstactName.getText().toString().trim())) {
            showToastTip(getString(R.string.gas_constact));
            return false;
        }

        mGasStationDetail.contactName = mEtGasConstactName.getText().toString().trim();

        if (TextUtils.isEmpty(mEtGasConstactPhone.getText().toString())) {
            showToastTip(getString(R.string.gas_constact_phone));
            return false;
        }

        // The main contact phone must be a valid mobile number.
        if (!RegexUtil.isValidMobileNumber(mEtGasConstactPhone.getText().toString())) {
            // 手机号码错误
            MessageToastFactory.getInstance().show(getString(R.string.gas_constact) + getString(R.string.gs_moblie_error));
            return false;
        }

        mGasStationDetail.contactMobile = mEtGasConstactPhone.getText().toString();

        // The second phone is optional: empty passes, otherwise it must be a valid mobile number
        // or pass WebLinkUtil.isValidPhone.
        if (!TextUtils.isEmpty(mEtGasConstactAdvicePhone.getText()) &&
                !RegexUtil.isValidMobileNumber(mEtGasConstactAdvicePhone.getText().toString()) &&
                !WebLinkUtil.isValidPhone(mEtGasConstactAdvicePhone.getText().toString())) {
            // 手机号码/座机号码错误
            MessageToastFactory.getInstance().show(getString(R.string.gas_contact_advice_phone) + getString(R.string.gs_moblie_error));
            return false;
        }

        mGasStationDetail.otherMobile = mEtGasConstactAdvicePhone.getText().toString();

        if (TextUtils.isEmpty(mEtAddress.getText().toString())) {
            showToastTip(getString(R.string.gas_address));
            return false;
        }

        mGasStationDetail.address = mEtAddress.getText().toString();

        if (!mTrunkStationChoice.validate()) {
            return false;
        }

        // Resolves the shown label to gasStationTypeId and gasStationTypeName; if no loaded type
        // matches, the previous id stays.
        uploadDetailsStationType(mTrunkStationChoice.getText());

        // Types needing road info take the road view's data; any other type gets a one-entry list
        // holding only its positionType, which loadTrunkStationData reads back as entry 0 on the
        // next load.
        if (TrunkStationType.isNeedRoadInfo(mGasStationDetail.gasStationTypeId)) {
            if (!mRoadInfoView.validate()) {
                return false;
            }
            upDateRoadInfo();
        } else {
            RoadInfoMode roadInfoMode = new RoadInfoMode();
            roadInfoMode.positionType = mGasStationDetail.gasStationTypeId;
            mGasStationDetail.roadInfoList = new ArrayList<>();
            mGasStationDetail.roadInfoList.add(roadInfoMode);
        }

        if(!mBusinessChoice.validate()){
            return false;
        }

        // bizCircleType is matched against the bean index in mBusinessTypes. It is set by the
        // selection handler, or from the loaded detail, before this point.
        BizCircleBean bean = findBizBean(mGasStationDetail.bizCircleType);
        // An industrial business type also needs a non-empty industrial area name.
        if (bean != null && bean.isIndustrial()) {
            mGasStationDetail.industrialAreaName = mEtIndustrialName.getText().toString();
            if (StringUtil.isEmpty(mGasStationDetail.industrialAreaName)) {
                showToastTip(bean.desc + getString(R.string.gas_biz_name) );
                return false;
            }
        }

        // An empty or non-numeric entry fails to parse and stays 0, so it is rejected the same as
        // an entered 0.
        String laneNumStr = mEtLaneCount.getText().toString();
        int laneNum = 0;

        try {
            laneNum = Integer.parseInt(laneNumStr);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        if (laneNum == 0) {
            showToastTip(getString(R.string.gas_lane_line));
            return false;
        }

        mGasStationDetail.outsideStationLaneNum = laneNum;

        if (!mIsolateChoice.validate()) {
            return false;
        }

        // Assigned before the count check, so the detail holds the current list even when the
        // check fails.
        mGasStationDetail.imageList = mImageInfoList;

        // All four photo slots must be filled; a null or short list is rejected.
        if (CollectionsUtil.isEmpty(mImageInfoList) || mImageInfoList.size() != PIC_COUNT) {
            MessageToastFactory.getInstance().show(getString(R.string.gas_capture_image_please));
            return false;
        }

        return true;
    }

    /**
     * Replaces the detail's road info with the list built by the road view.
     */
    private void upDateRoadInfo() {
        mGasStationDetail.roadInfoList = mRoadInfoView.getRoadInfo();
    }

    /**
     * Linear search for the business bean with the given index; null when none matches.
     */
    private BizCircleBean findBizBean(int index) {
        for (BizCircleBean bean : mBusinessTypes) {
            if (bean.index == index) {
                return bean;
            }
        }
        return null;
    }

    /**
     * Maps a trunk station label back to its type id and name by exact typeName match; an empty
     * list or no match changes nothing.
     */
    private void uploadDetailsStationType(String desc) {
        if (CollectionsUtil.isEmpty(mTrunkStationTypes)) {
            return;
        }

        for (TrunkStationType type : mTrunkStationTypes) {
            if (desc.equals(type.typeName)) {
                mGasStationDetail.gasStationTypeId = type.typeId;
                mGasStationDetail.gasStationTypeName = type.typeName;
                return;
            }
        }
    }

    /**
     * Restores the saved trunk type only when the detail has road info and a matching label index
     * was found. It sets the label and type name, shows or hides the road view for that position
     * type and loads the saved road entries into it.
     */
    private void selectRoadType(int select, int positionType) {
        if (CollectionsUtil.isEmpty(mGasStationDetail.roadInfoList)) {
            return;
        }

        if (select < 0) {
            return;
        }

        mTrunkStationChoice.setText(mTrunkStationArray[select]);
        mGasStationDetail.gasStationTypeName = mTrunkStationArray[select];

        if (TrunkStationType.isNeedRoadInfo(positionType)) {
            mRoadInfoView.setVisibility(View.VISIBLE);
            mRoadInfoView.setPositionType(positionType);

            mRoadInfoView.setCrossRoad(TrunkStationType.isCrossRoad(positionType));
        } else {
            mRoadInfoView.setVisibility(View.GONE);
        }

        mRoadInfoView.setData(mGasStationDetail.roadInfoList);
    }

    /**
     * Fills the text fields and shows saved photos from the detail. Ownership is restored only for
     * ids above 0 and the lane count only when above 0, so those fields stay blank on a new
     * record.
     */
    private void initData() {
        if(mGasStationDetail.ownership > 0){
            mStationProductChoice.setText(OwnerShip.get(mGasStationDetail.ownership).getName());
        }
        mEtGasName.setText(mGasStationDetail.gasStationName);
        mEtGasConstactName.setText(mGasStationDetail.contactName);
        mEtGasConstactPhone.setText(mGasStationDetail.contactMobile);
        mEtGasConstactAdvicePhone.setText(mGasStationDetail.otherMobile);
        mEtGasStandardName.setText(mGasStationDetail.gasStationSpecificationName);
        if (mGasStationDetail.outsideStationLaneNum > 0) {
            mEtLaneCount.setText(String.valueOf(mGasStationDetail.outsideStationLaneNum ));
        }
        mEtAddress.setText(mGasStationDetail.address);
        if (StringUtil.isNotBlank(mGasStationDetail.gasStationTypeName)) {
            mTrunkStationChoice.setText(mGasStationDetail.gasStationTypeName);
        }

        // Shares the detail's list, so uploads also change the detail's imageList while it is not
        // null.
        mImageInfoList = mGasStationDetail.imageList;

        if (CollectionsUtil.isEmpty(mImageInfoList)) {
            return;
        }

        for(int i = 0; i < mImageInfoList.size(); i++){
            ImageInfo imageInfo = mImageInfoList.get(i);
            int type = imageInfo.type;
            String url = imageInfo.url;

            // Types outside the four slot codes are skipped.
            switch (type) {
                case PIC_INDEX_1:
                    displayImage(url, mImSign);
                    break;

                case PIC_INDEX_2:
                    displayImage(url, mImHomePage);
                    break;

                case PIC_INDEX_3:
                    displayImage(url, mImScenery);
                    break;

                case PIC_INDEX_4:
                    displayImage(url, mImRoad);
                    break;
            }
        }
    }

    /**
     * Prefixes the field label with the gas_input string to build a fill-in prompt.
     */
    private void showToastTip(String key) {
        MessageToastFactory.getInstance().show(getString(R.string.gas_input) + key);
    }


    /**
     * Inflates a text view into a focusable popup capped at 500 px wide, dismissed on an outside
     * touch and shown below the pivot.
     */
    private void showDesc(int resId, View pivot) {
        TextView tvDesc = (TextView) LayoutInflater.from(mHomeActivity).inflate(R.layout.text_dash_board_itme, null);
        PopupWindow popupWindow = new PopupWindow(tvDesc, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        tvDesc.setMaxWidth(500);
        tvDesc.setText(resId);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(pivot);
    }

    /**
     * Moves the first type whose name equals the gas_other string to the end of the list in place;
     * nothing changes when no type has that name.
     */
    private void moveOtherTail() {
        TrunkStationType target = null;

        String other = getString(R.string.gas_other);
        for (TrunkStationType type : mTrunkStationTypes) {
            if (other.equals(type.typeName)) {
                target = type;
                break;
            }
        }

        if (target == null) {
            return;
        }

        mTrunkStationTypes.remove(target);
        mTrunkStationTypes.add(target);
    }

    /**
     * A new station, id 0 or less, is always checked; a saved one only when its name differs from
     * the loaded name.
     */
    private boolean needCheckGasStationName() {
        // 新建页面必须要检测
        if (mGasStationDetail.id <= 0) {
            return true;
        }

        // 修改了加油站名称要校验
        return !TextUtils.equals(mOriginalGasStationName, mGasStationDetail.gasStationName);
    }

    /**
     * A new station is always checked; a saved one only when its address differs from the loaded
     * address.
     */
    private boolean needCheckAddress() {
        // 新建页面必须要检测
        if (mGasStationDetail.id <= 0) {
            return true;
        }

        // 修改了地址要校验
        return !TextUtils.equals(mOriginalAddress, mGasStationDetail.address);
    }

    /**
     * Uses the same rule as needCheckAddress: a new station, or a saved one whose address changed.
     */
    private boolean needCheckGasStationInOneKilometer() {
        // 新建页面必须要检测
        if (mGasStationDetail.id <= 0) {
            return true;
        }

        // 修改了加油站地址要校验1公里内是否有加油站
        return !TextUtils.equals(mOriginalAddress, mGasStationDetail.address);
    }
}
