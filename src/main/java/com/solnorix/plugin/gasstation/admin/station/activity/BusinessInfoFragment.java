/*
 * Loads a gas station's size, sales, diesel, invoice and cooperation fields into a form, lets the
 * user edit them, and sends them to the server as a single flat map. setupView takes the shared
 * station detail and station id from the host activity, builds the choice widgets, and then calls
 * initData to fill the views. registerListeners opens pickers and the price-gathering screen; the
 * public set* methods take the picker results and write the chosen codes back into the same detail
 * object. On submit, verify copies the view values into that object and stops at the first invalid
 * field; only then does submitData build the map and choose an update or a create request.
 */
package com.solnorix.plugin.gasstation.admin.station.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.activity.BaseFragment;
import com.solnorix.plugin.gasstation.activity.GasSingleChoiceListActivity;
import com.solnorix.plugin.gasstation.admin.home.tool.gather.activity.AddGatherInfoActivity;
import com.solnorix.plugin.gasstation.admin.home.tool.gather.bean.GsGatherInfo;
import com.solnorix.plugin.gasstation.admin.home.tool.gather.bean.GsOilPriceInfo;
import com.solnorix.plugin.gasstation.admin.home.tool.gather.bean.GsVisitGatherDetail;
import com.solnorix.plugin.gasstation.admin.station.model.CooperateInfo;
import com.solnorix.plugin.gasstation.admin.station.model.DieselInfo;
import com.solnorix.plugin.gasstation.admin.station.model.GasStationDetail;
import com.solnorix.plugin.gasstation.admin.station.model.ServiceInfo;
import com.solnorix.plugin.gasstation.admin.station.request.GasStationUpdateRequest;
import com.solnorix.plugin.gasstation.admin.station.request.GsPriceCommitRequest;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.ChoiceField;
import com.solnorix.plugin.gasstation.admin.visit.AddVisitPresenter;
import com.solnorix.plugin.gasstation.utils.JsonUtil;
import com.solnorix.plugincommons.widget.listener.OnSingleClickListener;
import com.solnorix.uranus.common.filter.DecimalInputFilter;
import com.solnorix.utils.LogUtil;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.utils.collections.CollectionsUtil;
import com.solnorix.widget.toast.MessageToastFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 加油站基础信息&运营信息
 */
public class BusinessInfoFragment extends BaseFragment {
    public static final String TAG = "BusinessInfofFragment";
    /**
     * Request codes passed to the single-choice and radio pickers; the picked "item" and
     * "position" extras come back through the public set* methods.
     */
    public static final int REQ_TYPE = 1002;
    public static final int REQ_INVOICE = 1003;
    public static final int REQ_PURCHASING_CHANNELS = 101;
    public static final int REQ_COOPERATE_SUGGEST = 102;

    /**
     * Server codes for purchase channels; 10, 20 and 30 map to positions 0, 1 and 2 of the
     * gs_purchasing_channels array, in both initData and setCooperatePurchasingChannels.
     */
    private static final int PURCHASING_TYPE1 = 10;
    private static final int PURCHASING_TYPE2 = 20;
    private static final int PURCHASING_TYPE3 = 30;

    /**
     * Server codes for management type; 10, 20 and 30 map to positions 0, 1 and 2 of the
     * gs_business_type array.
     */
    private static final int MANAGE_TYPE1 = 10;
    private static final int MANAGE_TYPE2 = 20;
    private static final int MANAGE_TYPE3 = 30;

    /**
     * Request code for the price-gathering screen; onActivityResult in this fragment handles it.
     */
    private static final int REQUEST_MAINTAIN_GS_PRICE_INFO = 8211;

    private Button mBtnSubmit;
    private EditText mEtGasWidth;
    private EditText mEtGasDeep;
    private EditText mEtGasNote;
    private EditText mEtOilSell;
    private EditText mEtGunNum;
    private EditText mEtCar;
    private EditText mEtSystemInfo;
    private TextView mTvBusinessType;
    private TextView mTvBussinessInvoice;
    private RelativeLayout mRlBusinessType;
    private RelativeLayout mRlBussinessInvoice;
    private ImageView mIvWidth;
    private ImageView mIvDepth;
    private Switch mSwCooperate;
    private TextView mTvCooperatePurchasingChannels;
    private RelativeLayout mRlCooperatePurchasingChannels;
    private RelativeLayout mRlCooperateSuggest;
    private EditText mEtCooperateInterest;
    private LinearLayout mLlPrice;

    /**
     * Exclusive-cooperation choice, whose selected index is written directly into the detail. The
     * ceiling choice has no callback, so submitData reads its displayed text instead.
     */
    private ChoiceField mCooperateOnlyChoice;
    private ChoiceField mHasCeilingChoice;
    private String[] mArrayYN;

    /**
     * Picker positions; -1 means nothing is preselected when the list screen opens.
     */
    private int mTypeCurrentIndex = -1;
    private int mInvoiceTypeIndex = -1;
    private GasCollectionHomeActivity mActivity;

    private String mReason;
    private String[] mCooperateSuggestArray;
    /**
     * Zero-based position of the cooperation suggestion; the detail stores it one-based, so a
     * stored 0 gives -1 here.
     */
    private int mCurrentReasonItem = -1;

    private String[] mPurchasingChannelsArray;
    private int mCurrentPurchasingChannels = -1;

    private String[] mManagerType;
    private String[] mInvoiceType;
    /**
     * Sub-station id from the host activity; submitData sends it only when it is positive.
     */
    private long mSubGasId = -1;


    private DieselInfo mDieselInfo;
    private ServiceInfo mServiceDiesel;
    private ServiceInfo mServiceInvoice;
    private GasStationDetail mGasStationDetail;
    /**
     * Read from the launching intent; it both shows the price section and makes gathered prices
     * mandatory in verify.
     */
    private boolean mIsShowPrice;
    /**
     * Last price data returned by the gathering screen; initGatherInfo reuses it before falling
     * back to the stored JSON.
     */
    private GsGatherInfo mGsGatherInfo;

    @Override
    public int getContentViewLayout() {
        return R.layout.gas_business_info;
    }

    @Override
    protected void setupView(View contentView) {
        // The fragment shares the host activity's detail object, so every edit here changes that
        // same instance.
        mActivity = (GasCollectionHomeActivity) getActivity();
        mGasStationDetail = mActivity.gasStationDetail;
        mSubGasId = mActivity.gasStationId;
        mManagerType = getResources().getStringArray(R.array.gs_business_type);
        mInvoiceType = getResources().getStringArray(R.array.gs_business_invoice_type);
        // Created up front because initData, the set* methods and verify all dereference
        // cooperationIntention without a null check.
        if (mGasStationDetail.cooperationIntention == null) {
            mGasStationDetail.cooperationIntention = new CooperateInfo();
        }
        // Defaults to false, so the price section stays hidden unless the launcher asks for it.
        mIsShowPrice = mActivity.getIntent().getBooleanExtra("gas_show_price", false);
        contentView.findViewById(R.id.ll_price_container).setVisibility(mIsShowPrice ? View.VISIBLE : View.GONE);
        mLlPrice = (LinearLayout) contentView.findViewById(R.id.ll_gather_price);
        mIvWidth = (ImageView) contentView.findViewById(R.id.iv_question_width);
        mIvDepth = (ImageView) contentView.findViewById(R.id.iv_question_depth);
        mEtGasWidth = (EditText) contentView.findViewById(R.id.et_gas_width);
        mEtGasDeep = (EditText) contentView.findViewById(R.id.et_gas_deep);
        mEtGunNum = (EditText) contentView.findViewById(R.id.et_gas_gun_num);
        mEtOilSell = (EditText) contentView.findViewById(R.id.et_gas_sell);
        mEtCar = (EditText) contentView.findViewById(R.id.et_gas_cars);

        mRlBusinessType = (RelativeLayout) contentView.findViewById(R.id.rl_business_type);
        mTvBusinessType = (TextView) contentView.findViewById(R.id.tv_business_type);
        mBtnSubmit = (Button) contentView.findViewById(R.id.btn_submit);

        mRlBussinessInvoice = (RelativeLayout) contentView.findViewById(R.id.rl_business_invoice);
        mTvBussinessInvoice = (TextView) contentView.findViewById(R.id.tv_business_invoice_type);
        mSwCooperate = (Switch) contentView.findViewById(R.id.sw_cooperate);

        mEtCooperateInterest = (EditText) contentView.findViewById(R.id.edit_cooperate_interest_space);

        mTvCooperatePurchasingChannels = (TextView) contentView.findViewById(R.id.tv_cooperate_purchasing_channels);
        mRlCooperatePurchasingChannels = (RelativeLayout) contentView.findViewById(R.id.rl_cooperate_purchasing_channels);
        mTvCooperatePurchasingChannels = (TextView) contentView.findViewById(R.id.tv_cooperate_purchasing_channels);

        mRlCooperateSuggest = (RelativeLayout) contentView.findViewById(R.id.rl_cooperate_suggest);
        mEtGasNote = (EditText) contentView.findViewById(R.id.et_gas_note);
        mEtSystemInfo = (EditText) contentView.findViewById(R.id.et_system_info);

        mArrayYN = getActivity().getResources().getStringArray(R.array.no_or_yes);
        // Uses the no_or_yes array and disallows an empty value, so validate() fails until an
        // option is picked.
        mCooperateOnlyChoice = new ChoiceField(contentView.findViewById(R.id.ll_cooperate_only),
                (TextView) contentView.findViewById(R.id.tv_cooperate_only), "") {
            @Override
            public void onItemSelected(int index) {
                // Stores the list index itself (0 or 1) as the exclusive-cooperation value, and
                // initData reads it back as an index into the same array.
                mGasStationDetail.isExclusiveCooperation = index;
            }
        }.setItems(mArrayYN).setLabel(getString(R.string.gas_cooperate_only)).setAllowEmpty(false);

        mPurchasingChannelsArray = getResources().getStringArray(R.array.gs_purchasing_channels);
        mCooperateSuggestArray = getResources().getStringArray(R.array.gs_cooperate_suggest);

        // The ceiling field must also be answered before submit; verifyBasicInfo checks it between
        // the gun count and the sales estimate.
        mHasCeilingChoice = new ChoiceField(contentView.findViewById(R.id.ll_has_ceiling),
                (TextView) contentView.findViewById(R.id.tv_has_ceiling), "");

        mHasCeilingChoice.setAllowEmpty(false).setLabel(getString(R.string.gs_has_ceiling));
        mHasCeilingChoice.setItems(getResources().getStringArray(R.array.gas_yes_no));

        // Runs last, because it writes into every view and widget looked up above.
        initData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a saved price screen returns the gather info; leaving it with back keeps the last one.
        if (requestCode == REQUEST_MAINTAIN_GS_PRICE_INFO && resultCode == Activity.RESULT_OK) {
            mGsGatherInfo = (GsGatherInfo) data.getSerializableExtra("ext.gs_gather_info");
            mGasStationDetail.visitGatherPrice = convertPriceInfo();
        }
    }

    /**
     * Rebuilds the returned gather info as a VisitGatherPrice JSON string. This string is what
     * verify checks and submitData sends as visitGatherPrice.
     */
    private String convertPriceInfo() {
        AddVisitPresenter.VisitGatherPrice visitGatherPrice = new AddVisitPresenter.VisitGatherPrice();
        visitGatherPrice.gasStationId = mActivity.gasId;
        visitGatherPrice.gasStationName = mGasStationDetail.gasStationName;
        // When no price list came back, oilSpecPrices is left unset, but the station id and name
        // are still serialized.
        if (mGsGatherInfo != null && !CollectionsUtil.isEmpty(mGsGatherInfo.oilPriceInfoList)) {
            List<GsVisitGatherDetail.PriceDetail> details = new ArrayList<>();
            // Each oil entry maps field by field: product code and name become the spec, retail
            // price becomes the machine price, and real price becomes the final price.
            for (GsOilPriceInfo item : mGsGatherInfo.oilPriceInfoList) {
                GsVisitGatherDetail.PriceDetail priceDetail = new GsVisitGatherDetail.PriceDetail();
                priceDetail.specCode = item.productCode;
                priceDetail.specName = item.productName;
                priceDetail.oilMachinePrice = item.retailPrice;
                priceDetail.oilMachineImgs = item.oilMachineImgs;
                priceDetail.finalPrice = item.realPrice;
                details.add(priceDetail);
            }
            visitGatherPrice.oilSpecPrices = details;
        }
        return JsonUtil.toJson(visitGatherPrice);
    }

    private void initData() {
        // Zero or negative values leave the field empty so the hint shows; verifyBasicInfo rejects
        // such values anyway.
        if (mGasStationDetail.stationWidth > 0) {
            mEtGasWidth.setText(String.valueOf(mGasStationDetail.stationWidth));
        }
        if (mGasStationDetail.stationDepth > 0) {
            mEtGasDeep.setText(String.valueOf(mGasStationDetail.stationDepth));
        }

        if (mGasStationDetail.avgDailySalesEvaluation > 0) {
            mEtOilSell.setText(String.valueOf(mGasStationDetail.avgDailySalesEvaluation));
        }
        // The exclusive-cooperation value is used as an index into the no_or_yes array; a negative
        // value shows nothing.
        if (mGasStationDetail.isExclusiveCooperation > 0 && mGasStationDetail.isExclusiveCooperation < 2) {
            mCooperateOnlyChoice.setText(mArrayYN[mGasStationDetail.isExclusiveCooperation]);
        }
        if (mGasStationDetail.isExclusiveCooperation >= 0) {
            mCooperateOnlyChoice.setText(mArrayYN[mGasStationDetail.isExclusiveCooperation]);
        }

        // Picks out the diesel and invoice services by their codes. If a code appears twice, the
        // last matching entry wins.
        if (mGasStationDetail.serviceList != null && mGasStationDetail.serviceList.size() > 0) {
            for (int i = 0; i < mGasStationDetail.serviceList.size(); i++) {
                ServiceInfo info = mGasStationDetail.serviceList.get(i);
                if ("cyyw".equals(info.code)) {
                    mServiceDiesel = info;
                } else if ("zzfp".equals(info.code)) {
                    mServiceInvoice = info;
                }
            }
        }
        // A missing diesel service is created with its code so that verify and submitData always
        // have both services to send.
        if (mServiceDiesel == null) {
            mServiceDiesel = new ServiceInfo();
            mServiceDiesel.code = "cyyw";
        }
        // Diesel details are kept as JSON inside the service content. Unparseable or empty content
        // falls back to an empty DieselInfo.
        mDieselInfo = JsonUtil.fromJson(mServiceDiesel.content, DieselInfo.class);
        if (mDieselInfo == null) {
            mDieselInfo = new DieselInfo();
        }
        // The gun and truck counts are boxed and may be null, so they are shown only when present
        // and positive.
        if (mDieselInfo.dieselGunsNum != null && mDieselInfo.dieselGunsNum > 0) {
            mEtGunNum.setText(String.valueOf(mDieselInfo.dieselGunsNum));
        }
        if (mDieselInfo.satisfyTruckNum2 != null && mDieselInfo.satisfyTruckNum2 > 0) {
            mEtCar.setText(String.valueOf(mDieselInfo.satisfyTruckNum2));
        }
        mSwCooperate.setChecked(mGasStationDetail.cooperationIntention.isWillCooperate);
        if (mServiceInvoice == null) {
            mServiceInvoice = new ServiceInfo();
            mServiceInvoice.code = "zzfp";
        }


        // The invoice service's enable value doubles as the picker position; an out-of-range value
        // such as 5 with three types is shown as type 0.
        mInvoiceTypeIndex = mServiceInvoice.getEnable();
        if (mInvoiceTypeIndex >= mInvoiceType.length || mInvoiceTypeIndex < 0) {
            mInvoiceTypeIndex = 0;
        }
        mTvBussinessInvoice.setText(mInvoiceType[mInvoiceTypeIndex]);

        // Maps the stored code to a picker position and label; any other code leaves the label
        // empty, which verifyBasicInfo reports as a missing business type.
        switch (mGasStationDetail.manageType) {
            case MANAGE_TYPE1:
                mTypeCurrentIndex = 0;
                mTvBusinessType.setText(mManagerType[0]);
                break;
            case MANAGE_TYPE2:
                mTypeCurrentIndex = 1;
                mTvBusinessType.setText(mManagerType[1]);
                break;
            case MANAGE_TYPE3:
                mTypeCurrentIndex = 2;
                mTvBusinessType.setText(mManagerType[2]);
                break;
            default:
                mTypeCurrentIndex = -1;
                break;
        }
        // Formatted with Locale.ROOT so the decimal separator is always a dot, which
        // Float.parseFloat in verify can read back; for example, 3.5 shows as "3.50".
        if (mGasStationDetail.cooperationIntention.estimateDiscountRate > 0) {
            mEtCooperateInterest.setText(String.format(Locale.ROOT, "%.2f",
                    mGasStationDetail.cooperationIntention.estimateDiscountRate));
        }
        // Same code-to-position mapping as the management type; an unknown channel leaves the
        // label blank and the picker unselected.
        switch (mGasStationDetail.cooperationIntention.purchaseChannels) {
            case PURCHASING_TYPE1:
                mCurrentPurchasingChannels = 0;
                mTvCooperatePurchasingChannels.setText(mPurchasingChannelsArray[0]);
                break;
            case PURCHASING_TYPE2:
                mCurrentPurchasingChannels = 1;
                mTvCooperatePurchasingChannels.setText(mPurchasingChannelsArray[1]);
                break;
            case PURCHASING_TYPE3:
                mCurrentPurchasingChannels = 2;
                mTvCooperatePurchasingChannels.setText(mPurchasingChannelsArray[2]);
                break;
            default:
                mCurrentPurchasingChannels = -1;
                break;
        }
        mReason = mGasStationDetail.cooperationIntention.cooperateSuggestReason;
        // A stored suggestion of 3 preselects position 2 in the radio picker.
        mCurrentReasonItem = mGasStationDetail.cooperationIntention.cooperateSuggest - 1;

        mEtGasNote.setText(mGasStationDetail.description);
        mEtSystemInfo.setText(mGasStationDetail.systemInfo);

        // The ceiling choice shows the station's answer from hasCeiling().
        mHasCeilingChoice.setText(mGasStationDetail.hasCeiling());
    }

    @Override
    protected void registerListeners() {
        // The two question icons show explanatory popups anchored under the icon.
        mIvWidth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDesc(R.string.gs_desc_width, v);
            }
        });
        mIvDepth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDesc(R.string.gs_desc_depth, v);
            }
        });
        // Passes the current position so the list opens with that entry checked; the result comes
        // back with REQ_TYPE.
        mRlBusinessType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GasSingleChoiceListActivity.start(mActivity, getString(R.string.gs_business_type),
                        getResources().getStringArray(R.array.gs_business_type), mTypeCurrentIndex, REQ_TYPE);
            }
        });
        mRlBussinessInvoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GasSingleChoiceListActivity.start(mActivity, getString(R.string.gs_business_seven_invoice),
                        getResources().getStringArray(R.array.gs_business_invoice_type), mInvoiceTypeIndex,
                        REQ_INVOICE);
            }
        });
        mBtnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is sent unless every check passes; verify also copies the view values
                // into the detail before submitData reads them.
                if (verify()) {
                    submitData();
                }
            }
        });
        // The interest field uses a smaller decimal filter than the width and depth fields, whose
        // values verifyBasicInfo parses as floats.
        mEtCooperateInterest.setFilters(new InputFilter[]{new DecimalInputFilter(3, 2)});
        mEtGasWidth.setFilters(new InputFilter[]{new DecimalInputFilter(5, 2)});
        mEtGasDeep.setFilters(new InputFilter[]{new DecimalInputFilter(5, 2)});
        mRlCooperatePurchasingChannels.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                GasSingleChoiceListActivity.start(mActivity,
                        getString(R.string.gs_cooperate_purchasing_channels1),
                        mPurchasingChannelsArray, mCurrentPurchasingChannels,
                        REQ_PURCHASING_CHANNELS);
            }
        });
        mRlCooperateSuggest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RadioSelectActivity.start(mActivity, getString(R.string.gs_cooperate_suggest),
                        mCooperateSuggestArray, mCurrentReasonItem, mReason, REQ_COOPERATE_SUGGEST);
            }
        });
        // OnSingleClickListener is used here instead of a plain listener, so this handler runs in
        // onSingleClick.
        mLlPrice.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // An id of -1 means no station has been chosen yet, so the price screen is not
                // opened.
                if (mGasStationDetail.id == -1) {
                    MessageToastFactory.getInstance().showMessage(R.string.gas_err_need_choose_gs);
                    return;
                }
                // Prepares mGsGatherInfo so the screen always gets a non-null object to edit.
                initGatherInfo();
                AddGatherInfoActivity.launchWithApply(getActivity(), mGsGatherInfo, null,
                        mGasStationDetail.gasStationName,
                        REQUEST_MAINTAIN_GS_PRICE_INFO);
            }
        });
    }

    /**
     * Tries the last returned result first, then the detail's stored visitGatherPrice JSON, and
     * finally an empty instance.
     */
    private void initGatherInfo() {
        if (mGsGatherInfo == null) {
            mGsGatherInfo = JsonUtil.fromJson(mGasStationDetail.visitGatherPrice, GsGatherInfo.class);
        }
        if (mGsGatherInfo == null) {
            mGsGatherInfo = new GsGatherInfo();
        }
    }

    /**
     * 设置采购渠道
     */
    public void setCooperatePurchasingChannels(Intent data) {
        // The picker returns the label as "item" and the position as "position"; a missing
        // position becomes -1.
        mTvCooperatePurchasingChannels.setText(data.getStringExtra("item"));
        mCurrentPurchasingChannels = data.getIntExtra("position", -1);

        // A position outside 0 to 2 updates the label and index but leaves the stored channel code
        // unchanged.
        switch (mCurrentPurchasingChannels) {
            case 0:
                mGasStationDetail.cooperationIntention.purchaseChannels = PURCHASING_TYPE1;
                break;
            case 1:
                mGasStationDetail.cooperationIntention.purchaseChannels = PURCHASING_TYPE2;
                break;
            case 2:
                mGasStationDetail.cooperationIntention.purchaseChannels = PURCHASING_TYPE3;
                break;
            default:
                break;
        }
    }

    /**
     * 设置合作建议
     */
    public void setCooperateSuggest(Intent data) {
        // Stored one-based: picking position 0 saves cooperateSuggest 1, and a missing position
        // saves 0. The reason text is what verify later requires.
        mReason = data.getStringExtra("reason");
        mCurrentReasonItem = data.getIntExtra("position", -1);
        mGasStationDetail.cooperationIntention.cooperateSuggest = mCurrentReasonItem + 1;
        mGasStationDetail.cooperationIntention.cooperateSuggestReason = mReason;
    }

    /**
     * 设置增值发票类型
     */
    public void setInvoice(Intent data) {
        // Only the position is kept here; verify writes it into the invoice service through
        // setEnabled.
        mTvBussinessInvoice.setText(data.getStringExtra("item"));
        mInvoiceTypeIndex = data.getIntExtra("position", -1);
    }

    /**
     * 设置经营类型
     */
    public void setManageType(Intent data) {
        // Label and position come from the picker result; positions 0 to 2 become codes 10, 20 and
        // 30, and any other position leaves manageType unchanged.
        mTvBusinessType.setText(data.getStringExtra("item"));
        mTypeCurrentIndex = data.getIntExtra("position", -1);

        switch (mTypeCurrentIndex) {
            case 0:
                mGasStationDetail.manageType = MANAGE_TYPE1;
                break;
            case 1:
                mGasStationDetail.manageType = MANAGE_TYPE2;
                break;
            case 2:
                mGasStationDetail.manageType = MANAGE_TYPE3;
                break;
            default:
                break;
        }
    }

    /**
     * Expects verify to have run first, since it reads the width, depth, sales, description,
     * services and cooperation values that verify writes into the detail.
     */
    private void submitData() {
        Map<String, Object> map = new HashMap<>();
        map.put("gasStationSpecificationName", mGasStationDetail.gasStationSpecificationName);
        map.put("industrialAreaName", mGasStationDetail.industrialAreaName);
        map.put("roadInfoList", JsonUtil.toJson(mGasStationDetail.roadInfoList));
        map.put("bizCircleType", mGasStationDetail.bizCircleType);
        map.put("gasStationType", mGasStationDetail.gasStationType);
        map.put("outsideStationIsolationZone", mGasStationDetail.outsideStationIsolationZone);
        map.put("outsideStationLaneNum", mGasStationDetail.outsideStationLaneNum);
        map.put("stationWidth", mGasStationDetail.stationWidth);
        map.put("stationDepth", mGasStationDetail.stationDepth);
        map.put("avgDailySalesEvaluation", mGasStationDetail.avgDailySalesEvaluation);
        map.put("isExclusiveCooperation", mGasStationDetail.isExclusiveCooperation);

        map.put("gasStationName", mGasStationDetail.gasStationName);
        map.put("contactName", mGasStationDetail.contactName);
        map.put("contactMobile", mGasStationDetail.contactMobile);
        map.put("otherMobile", mGasStationDetail.otherMobile);
        map.put("trunkLine", mGasStationDetail.trunkLine);
        map.put("province", mGasStationDetail.province);
        map.put("city", mGasStationDetail.city);
        map.put("country", mGasStationDetail.country);
        map.put("address", mGasStationDetail.address);
        map.put("lng", mGasStationDetail.lng);
        map.put("lat", mGasStationDetail.lat);
        map.put("description", mGasStationDetail.description);
        // Null distances are sent as empty strings rather than being left out of the map.
        map.put("distanseToExit", mGasStationDetail.distanseToExit == null ? "" :
                mGasStationDetail.distanseToExit);
        map.put("distanceToLogisticsPark",
                mGasStationDetail.distanceToLogisticsPark == null ? "" : mGasStationDetail.distanceToLogisticsPark);
        map.put("manageType", mGasStationDetail.manageType);
        map.put("imgList", JsonUtil.toJson(mGasStationDetail.imageList));
        map.put("businessId", mGasStationDetail.businessId);

        if (mSubGasId > 0) {
            map.put("subStationId", mSubGasId);
        }

        map.put("ownership", mGasStationDetail.ownership);
        // An operation mode of zero or less is left out of the map.
        if (mGasStationDetail.operationMode > 0) {
            map.put("operationMode", mGasStationDetail.operationMode);
        }
        // The list is rebuilt with exactly the invoice service followed by the diesel service; any
        // other entries loaded into it are dropped before it is serialized.
        if (mGasStationDetail.serviceList == null) {
            mGasStationDetail.serviceList = new ArrayList<>();
        } else {
            mGasStationDetail.serviceList.clear();
        }
        mGasStationDetail.serviceList.add(mServiceInvoice);
        mGasStationDetail.serviceList.add(mServiceDiesel);
        map.put("serviceList", JsonUtil.toJson(mGasStationDetail.serviceList));
        map.put("cooperationIntention", JsonUtil.toJson(mGasStationDetail.cooperationIntention));
        map.put("systemInfo",
                mGasStationDetail.systemInfo != null ? mGasStationDetail.systemInfo : "");
        // With gathered prices, "id" first gets the host activity's gasId; a positive detail id
        // below overwrites that key in the map.
        if (!TextUtils.isEmpty(mGasStationDetail.visitGatherPrice)) {
            map.put("visitGatherPrice", mGasStationDetail.visitGatherPrice);
            map.put("id", mActivity.gasId);
        }
        if (StringUtil.isNotEmpty(mGasStationDetail.externalGsId)) {
            map.put("externalGsId", mGasStationDetail.externalGsId);
        }
        if (StringUtil.isNotEmpty(mGasStationDetail.positionMark)) {
            map.put("positionMark", mGasStationDetail.positionMark);
        }
        // The ceiling answer is sent as "1" only when the choice text equals that fixed literal;
        // any other text, including an empty one, sends "0".
        map.put("isCeiling",
                "\u662f".equals(mHasCeilingChoice.getText()) ? "1" : "0");
        // A positive id updates the existing station. Otherwise the create request is used, and it
        // is told whether price data is included.
        if (mGasStationDetail.id > 0) {
            map.put("id", mGasStationDetail.id);
            new GasStationUpdateRequest(mActivity, map) {
                @Override
                public void onSucceed(Void r) {
                    super.onSucceed(r);
                    MessageToastFactory.getInstance().showMessage(R.string.gs_update_success);
                    // On success of either request, the host activity returns RESULT_OK and
                    // closes.
                    mActivity.setResult(Activity.RESULT_OK);
                    mActivity.finish();
                }
            }.execute();
        } else {
            new GsPriceCommitRequest(mActivity, map, !TextUtils.isEmpty(mGasStationDetail.visitGatherPrice)) {
                @Override
                public void onSucceed(Void r) {
                    super.onSucceed(r);
                    MessageToastFactory.getInstance().showMessage(R.string.gs_create_success);
                    mActivity.setResult(Activity.RESULT_OK);
                    mActivity.finish();
                }
            }.execute();
        }
    }

    /**
     * Checks the fields in screen order and shows one message for the first failure. Along the way
     * it writes the parsed values into the detail, so a failed check can leave earlier fields
     * already updated.
     */
    private boolean verify() {
        if (!verifyBasicInfo()) {
            return false;
        }

        // Must run after verifyBasicInfo, which sets the diesel gun and truck counts that are
        // serialized here into the service content.
        mServiceDiesel.content = JsonUtil.toJson(mDieselInfo);
        mServiceInvoice.setEnabled(mInvoiceTypeIndex);
        mGasStationDetail.cooperationIntention.isWillCooperate = mSwCooperate.isChecked();
        mGasStationDetail.systemInfo = mEtSystemInfo.getText().toString();

        // The invoice label is always set by initData, so this check fails only if the label text
        // becomes empty.
        if (TextUtils.isEmpty(mTvBussinessInvoice.getText())) {
            MessageToastFactory.getInstance().showMessage(R.string.gs_please_select_invoice);
            return false;
        }

        if (!mCooperateOnlyChoice.validate()) {
            return false;
        }

        String strInterest = mEtCooperateInterest.getText().toString();
        if (TextUtils.isEmpty(strInterest)) {
            MessageToastFactory.getInstance().showMessage(R.string.gs_input_interset).show();
            return false;
        }
        // Accepts 0 to 100 inclusive; for example, "12.5" passes and is stored as the estimated
        // discount rate.
        float interest = Float.parseFloat(strInterest);
        if ((interest < 0) || (interest > 100)) {
            MessageToastFactory.getInstance().showMessage(R.string.gs_input_section).show();
            return false;
        }
        mGasStationDetail.cooperationIntention.estimateDiscountRate = interest;

        // Checks the stored reason, not the picker position, so a suggestion must have come back
        // with reason text.
        if (TextUtils.isEmpty(mGasStationDetail.cooperationIntention.cooperateSuggestReason)) {
            showToastTip(getString(R.string.gs_cooperate_suggest));
            return false;
        }

        if (TextUtils.isEmpty(mEtGasNote.getText().toString())) {
            showToastTip(getString(R.string.gas_note));
            return false;
        }
        mGasStationDetail.description = mEtGasNote.getText().toString();

        // Gathered prices are required only when the price section is shown; when it is hidden, an
        // empty visitGatherPrice passes.
        if (mIsShowPrice && TextUtils.isEmpty(mGasStationDetail.visitGatherPrice)) {
            showToastTip(getString(R.string.gs_price_info_gather));
            return false;
        }
        return true;
    }

    /**
     * Validates in order: business type, width, depth, gun count, ceiling, daily sales and truck
     * count. Each step parses its field into the detail or diesel info only after the step before
     * it passes.
     */
    private boolean verifyBasicInfo() {
        int strId = -1;
        if (StringUtil.isEmpty(mTvBusinessType.getText())) {
            strId = R.string.gs_business_type;
        } else {
            mGasStationDetail.stationWidth = getTextAsFloat(mEtGasWidth);
            if (mGasStationDetail.stationWidth <= 0) {
                strId = R.string.gas_width_no_unit;
            } else {
                mGasStationDetail.stationDepth = getTextAsFloat(mEtGasDeep);
                if (mGasStationDetail.stationDepth <= 0) {
                    strId = R.string.gas_deep_no_unit;
                } else {
                    mDieselInfo.dieselGunsNum = getTextAsInt(mEtGunNum);
                    // Empty or non-numeric input parses to 0 and is treated as missing, like
                    // width, depth and sales.
                    if (mDieselInfo.dieselGunsNum <= 0) {
                        strId = R.string.gs_oil_gun_num;
                    } else if (mHasCeilingChoice.validate()) {
                        mGasStationDetail.avgDailySalesEvaluation = getTextAsInt(mEtOilSell);
                        if (mGasStationDetail.avgDailySalesEvaluation <= 0) {
                            strId = R.string.gas_sell_no_unit;
                        } else {
                            mDieselInfo.satisfyTruckNum2 = getTextAsInt(mEtCar);
                            // Zero trucks is allowed, so an empty truck field parses to 0 and
                            // passes.
                            if (mDieselInfo.satisfyTruckNum2 < 0) {
                                strId = R.string.gas_cars;
                            } else {
                                return true;
                            }
                        }
                    } else {
                        return false;
                    }
                }
            }
        }
        // strId is set on every path that reaches here; for example, a blank depth shows the
        // gas_input prefix followed by the depth label.
        showToastTip(getString(strId));
        return false;
    }

    /**
     * Empty or malformed text is logged and returns 0, which callers treat as an invalid value.
     */
    private float getTextAsFloat(EditText editText) {
        float num = 0;
        try {
            num = Float.parseFloat(editText.getText().toString());
        } catch (NumberFormatException e) {
            LogUtil.e(e);
        }
        return num;
    }

    private int getTextAsInt(EditText editText) {
        int num = 0;
        try {
            num = Integer.parseInt(editText.getText().toString());
        } catch (NumberFormatException e) {
            LogUtil.e(e);
        }
        return num;
    }

    /**
     * Shows the help text in a focusable popup under the icon, with its width capped at 500
     * pixels; setOutsideTouchable lets a tap outside close it.
     */
    private void showDesc(int strId, View anchorView) {
        TextView tv = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.text_dash_board_itme, null);
        PopupWindow pw = new PopupWindow(tv, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, true);
        tv.setMaxWidth(500);
        tv.setText(strId);
        pw.setOutsideTouchable(true);
        pw.showAsDropDown(anchorView);
    }

    /**
     * Prefixes the field label with the gas_input string to form the message for a missing or
     * invalid field.
     */
    private void showToastTip(String item) {
        MessageToastFactory.getInstance().showMessage(getString(R.string.gas_input) + item);
    }
}
