/*
 * Collects the station's per-fuel service fees as one step of a form that exposes validate and
 * storeData through FieldValidator. Once the view exists, getOilType chains two requests: the
 * first loads the fuel types into mServerPriceTypes, and the second classifies them through the
 * OilTypeManager singleton. Only after both finish does setServiceFeeData load stored fees and
 * price rules. From then on, picking fuels in a multi-choice screen and editing single fees in
 * EditServiceFeeActivity both rewrite mGasStationDetail.serviceFeeList in place.
 * setTypeServiceFeeRate then redraws the grid and the summary text. setGasStationDetail and
 * setCanModify must run before the view is created.
 */
package com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.activity.MultiChoiceListActivity;
import com.solnorix.plugin.gasstation.admin.station.contract.CertImageDateStore;
import com.solnorix.plugin.gasstation.admin.station.contract.OilTypeManager;
import com.solnorix.plugin.gasstation.admin.station.model.GasPrice;
import com.solnorix.plugin.gasstation.admin.station.model.GasPriceRule;
import com.solnorix.plugin.gasstation.admin.station.model.GasStationDetail;
import com.solnorix.plugin.gasstation.admin.station.request.EnergySubCategoryRequest;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.EditServiceFeeActivity;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.adapter.GasPriceAdapter;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.request.EnergyCategoryRequest;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.FieldValidator;
import com.solnorix.plugin.gasstation.http.ResultCallback;
import com.solnorix.plugin.gasstation.promote.map.bean.OilType;
import com.solnorix.plugincommons.widget.listener.OnSingleClickListener;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.utils.collections.CollectionsUtil;
import com.solnorix.widget.toast.MessageToastFactory;

import java.util.ArrayList;
import java.util.List;

public class PriceInfoGasFragment extends Fragment implements FieldValidator {
    private final static int REQUEST_CODE_FOR_CHOICE_OILS_TYPE = 0x839;
    private final static int REQUEST_CODE_FOR_STATION_SERVICE_FEE = 0x7d4;
    private static final String GAS_STATION_DETAIL = "GAS_STATION_DETAIL";

    /**
     * Server-side fuel catalogue, replaced on each getOilType call and matched by energyName when
     * the user picks fuels.
     */
    private final List<GasPrice> mServerPriceTypes = new ArrayList<>();

    private View mRootView;
    private GasPriceAdapter mOilsPriceAdapter;
    private TextView mTvChoiceOils;
    //服务费
    private View mLayoutLngServiceFee;
    private GasStationDetail mGasStationDetail;
    private GridView mPriceLayout;
    private boolean mCanModify;

    /**
     * Runs the sub-category request only after the category request returns a non-empty list. On
     * an empty list a toast is shown and callback is never invoked, so callers such as
     * onViewCreated skip their follow-up work. The callback receives mServerPriceTypes itself, not
     * a copy.
     */
    private void getOilType(final ResultCallback<List<GasPrice>> callback) {
        new EnergyCategoryRequest(getActivity(), null) {
            @Override
            public void onResult(List<GasPrice> gasPrices) {
                super.onResult(gasPrices);
                if(CollectionsUtil.isEmpty(gasPrices)){
                    MessageToastFactory.getInstance().show(getString(R.string.gas_oils_no_type_tips));
                    return;
                }

                mServerPriceTypes.clear();
                mServerPriceTypes.addAll(gasPrices);

                /**
                 * 获取油类型小类，用于对油品分类
                 */
                new EnergySubCategoryRequest(getActivity(), null) {
                    @Override
                    public void onResult(List<OilType> oilTypes) {
                        super.onResult(oilTypes);
                        // Classification must finish before the callback, because setGasPriceRule
                        // reads the code sets that OilTypeManager exposes.
                        OilTypeManager.getInstance().classifyOilTypes(mServerPriceTypes, oilTypes);
                        if (callback != null) {
                            callback.onResult(mServerPriceTypes);
                        }
                    }
                }.execute();
            }
        }.execute();
    }


    /**
     * Replaces the entry whose energyCode matches the edited price and redraws it. With no match
     * the price is appended. When the list is empty or null, the edit is dropped.
     */
    private void modifyPrice(GasPrice price) {
        List<GasPrice> serviceFeeList = mGasStationDetail.serviceFeeList;
        if (CollectionsUtil.isEmpty(serviceFeeList)) {
            return;
        }
        for (int i = 0; i < serviceFeeList.size(); i++) {
            if (serviceFeeList.get(i).energyCode.equals(price.energyCode)) {
                mGasStationDetail.serviceFeeList.set(i, price);
                setTypeServiceFeeRate();
                return;
            }
        }
        mGasStationDetail.serviceFeeList.add(price);
    }

    private void registerListener() {

        mLayoutLngServiceFee.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Loads the fuel catalogue lazily if the first load produced nothing, then opens
                // the picker.
                if (CollectionsUtil.isEmpty(mServerPriceTypes)) {
                    getOilType(new ResultCallback<List<GasPrice>>() {
                        @Override
                        public void onResult(List<GasPrice> gasPrices) {
                            if (CollectionsUtil.isEmpty(gasPrices)) {
                                MessageToastFactory.getInstance().show(getString(R.string.gas_oils_no_type_tips));
                            } else {
                                startChoiceOilsType(gasPrices);
                            }

                        }
                    });
                } else {
                    startChoiceOilsType(mServerPriceTypes);
                }

            }
        });
        mPriceLayout.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                List<GasPrice> serviceFeeList = mGasStationDetail.serviceFeeList;
                // Guards against a click on a grid position that the current list no longer holds.
                if (CollectionsUtil.isEmpty(serviceFeeList) || position >= serviceFeeList.size()) {
                    return;
                }
                EditServiceFeeActivity.start(PriceInfoGasFragment.this, serviceFeeList.get(position), mCanModify, REQUEST_CODE_FOR_STATION_SERVICE_FEE);
            }
        });

    }


    /**
     * Maps the names picked by the user back to server types, taking the first type with an equal
     * energyName. A name with no match is skipped. An empty or null selection returns early and
     * leaves the fees untouched.
     */
    private void setChoiceOilType(List<String> oilTypeList) {
        if (CollectionsUtil.isEmpty(oilTypeList)) {
            return;
        }

        List<GasPrice> choiceGasPriceList = new ArrayList<>();
        for (String itemSelected : oilTypeList) {
            for (GasPrice priceType : mServerPriceTypes) {
                if (priceType.energyName.equals(itemSelected)) {
                    choiceGasPriceList.add(priceType);
                    break;
                }
            }
        }

        List<GasPrice> serviceFeeList = mGasStationDetail.serviceFeeList;
        if (CollectionsUtil.isEmpty(choiceGasPriceList) || CollectionsUtil.isEmpty(serviceFeeList)) {
            mGasStationDetail.serviceFeeList = choiceGasPriceList;
        } else {
            // Keeps the existing entry for each code that was already chosen, so its edited fee
            // survives, and uses the server object for new codes. The order follows the selection.
            // Example: existing [A with fee], selection [A, B] gives [existing A, server B].
            List<GasPrice> modifyGasPrice = new ArrayList<>();
            for (GasPrice price : choiceGasPriceList) {
                boolean isExist = false;
                for (GasPrice gasPrice : serviceFeeList) {
                    if (price.energyCode.equals(gasPrice.energyCode)) {
                        isExist = true;
                        modifyGasPrice.add(gasPrice);
                        break;
                    }
                }
                if (!isExist) {
                    modifyGasPrice.add(price);
                }
            }
            mGasStationDetail.serviceFeeList = modifyGasPrice;
        }

        setTypeServiceFeeRate();
    }


    /**
     * 第一次加载服务费
     */
    private void setServiceFeeData() {
        // Fees and rules come from the CertImageDateStore singleton rather than from
        // mGasStationDetail, and they overwrite the current list.
        List<GasPrice> mGasPrice = CertImageDateStore.getInstance().getServiceFeeList();
        List<GasPriceRule> mGasPriceRule = CertImageDateStore.getInstance().getPriceRuleList();
        if (CollectionsUtil.isEmpty(mGasPrice)) {
            setTypeServiceFeeRate();
            return;
        }
        if (!CollectionsUtil.isEmpty(mGasPriceRule)) {
            setGasPriceRule(mGasPrice, mGasPriceRule);
        }
        mGasStationDetail.serviceFeeList = mGasPrice;
        setTypeServiceFeeRate();


    }


    /**
     * 设置显示
     */
    private void setTypeServiceFeeRate() {
        // Ensures a non-null list, since the adapter, validate and the pickers all read it
        // directly.
        if (mGasStationDetail.serviceFeeList == null) {
            mGasStationDetail.serviceFeeList = new ArrayList<>();
        }
        // The adapter gets the same list instance that the other methods edit.
        mOilsPriceAdapter.setData(mGasStationDetail.serviceFeeList);
        StringBuilder feeStringBuilder = new StringBuilder("");

        if (!CollectionsUtil.isEmpty(mGasStationDetail.serviceFeeList)) {
            for (GasPrice gasPrice : mGasStationDetail.serviceFeeList) {
                feeStringBuilder
                        .append("、")//如果按照原先的做法则删除最左边
                        .append(gasPrice.energyName);
            }
        }
        // Each name was prefixed with the separator, so the first character is dropped. Example:
        // A, B gives "、A、B", which becomes "A、B". An empty list leaves a blank string, so
        // substring is skipped.
        if (StringUtil.isNotBlank(feeStringBuilder.toString())) {
            feeStringBuilder = new StringBuilder(feeStringBuilder.substring(1));
        }
        mTvChoiceOils.setText(feeStringBuilder.toString());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        // Lets the Serializable GasPrice extra be read with the host activity's class loader.
        data.setExtrasClassLoader(getActivity().getClassLoader());
        if (requestCode == REQUEST_CODE_FOR_STATION_SERVICE_FEE) {
            GasPrice gasPrice = (GasPrice) data.getSerializableExtra("price");
            modifyPrice(gasPrice);
        } else if (requestCode == REQUEST_CODE_FOR_CHOICE_OILS_TYPE) {
            List<String> itemSelected = data.getStringArrayListExtra("selected_list");
            setChoiceOilType(itemSelected);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // Keeps one root view across view recreation. Because a View may have only one parent, it
        // is detached from any previous parent before being returned. The adapter is rebuilt each
        // time.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_submit_onine_info_gas_price_info,
                    container,
                    false);
        }
        ViewGroup p = (ViewGroup) mRootView.getParent();
        if (p != null) {
            p.removeView(mRootView);
        }
        mPriceLayout = (GridView) mRootView.findViewById(R.id.ll_price_layout);
        mTvChoiceOils = (TextView) mRootView.findViewById(R.id.tv_oils_choice_content);
        mOilsPriceAdapter = new GasPriceAdapter(getContext(), null);
        mPriceLayout.setAdapter(mOilsPriceAdapter);
        return mRootView;
    }


    @Override
    public void onDestroy() {

        // Called before super so the shared OilTypeManager state does not outlive this screen.
        OilTypeManager.reset();
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(GAS_STATION_DETAIL, mGasStationDetail);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState != null && savedInstanceState.containsKey(GAS_STATION_DETAIL)) {
            mGasStationDetail = (GasStationDetail) savedInstanceState.get(GAS_STATION_DETAIL);
            // If the restored detail is null, the method returns before listeners are registered
            // or data is loaded.
            if (mGasStationDetail == null) {
                return;
            }
        }
        mLayoutLngServiceFee = view.findViewById(R.id.ll_lng_service_fee);
        // Reads mCanModify here, so setCanModify must be called first. Clicks on grid items still
        // open the editor, passing the same flag.
        mLayoutLngServiceFee.setEnabled(mCanModify);
        registerListener();

        getOilType(new ResultCallback<List<GasPrice>>() {
            @Override
            public void onResult(List<GasPrice> obj) {
                setServiceFeeData();
            }
        });


    }

    public PriceInfoGasFragment setCanModify(boolean canModify) {
        mCanModify = canModify;
        return this;
    }

    /**
     * 将服务端给的阶梯价位 进行分类显示
     */
    public void setGasPriceRule(List<GasPrice> mGasPrice, List<GasPriceRule> mGasPriceRule) {
        // Sorts each rule into one of three lists according to which OilTypeManager code set
        // contains its oilCode. A rule in none of the sets is dropped. Each price whose energyName
        // equals one of three fixed names is then given one of those lists, and other prices keep
        // whatever list they had.
        List<GasPriceRule> mLngGasPriceRuleList = new ArrayList<>();
        List<GasPriceRule> mGasolineGasPriceRuleList = new ArrayList<>();
        List<GasPriceRule> mDieselGasPriceRuleList = new ArrayList<>();

        for (GasPriceRule mPriceRule : mGasPriceRule) {
            if (OilTypeManager.getInstance().getLngCodes().contains(mPriceRule.oilCode)) {
                mLngGasPriceRuleList.add(mPriceRule);
            } else if (OilTypeManager.getInstance().getGasolineCodes().contains(mPriceRule.oilCode)) {
                mGasolineGasPriceRuleList.add(mPriceRule);
            } else if (OilTypeManager.getInstance().getDieselCodes().contains(mPriceRule.oilCode)) {
                mDieselGasPriceRuleList.add(mPriceRule);
            }
        }
        for (GasPrice mPrice : mGasPrice) {
            if ("CNG".equals(mPrice.energyName)) {
                mPrice.gasPriceRuleList = mGasolineGasPriceRuleList;
            } else if ("LNG".equals(mPrice.energyName)) {
                mPrice.gasPriceRuleList = mLngGasPriceRuleList;
            } else if ("柴油".equals(mPrice.energyName)) {
                mPrice.gasPriceRuleList = mDieselGasPriceRuleList;
            }
        }


    }

    public PriceInfoGasFragment setGasStationDetail(GasStationDetail gasStationDetail) {
        this.mGasStationDetail = gasStationDetail;
        return this;
    }

    public void startChoiceOilsType(List<GasPrice> options) {
        MultiChoiceListActivity.start(this,
                getString(R.string.gas_oils_choice_type_title),
                getSelectItems(),
                getOptions(options),
                REQUEST_CODE_FOR_CHOICE_OILS_TYPE);
    }

    /**
     * Pre-selects the fuels already in the fee list, by energyName, so the picker opens with the
     * current choice.
     */
    private List<String> getSelectItems() {
        List<String> selectItems = new ArrayList<>();
        List<GasPrice> serviceFeeList = mGasStationDetail.serviceFeeList;
        if (CollectionsUtil.isEmpty(serviceFeeList)) {
            return selectItems;
        } else {
            for (GasPrice gasPrice : serviceFeeList) {
                selectItems.add(gasPrice.energyName);
            }
        }
        return selectItems;
    }


    private List<String> getOptions(List<GasPrice> gasPriceTypeList) {
        List<String> gasPricesString = new ArrayList<>();
        for (GasPrice priceType : gasPriceTypeList) {
            gasPricesString.add(priceType.energyName);
        }
        return gasPricesString;
    }

    @Override
    public boolean validate() {

        // Fails on an empty list, and on the first entry whose serviceFeeType is 0, naming that
        // fuel in the toast.
        if (CollectionsUtil.isEmpty(mGasStationDetail.serviceFeeList)) {
            MessageToastFactory.getInstance().show(getString(R.string.gas_service_fee_not_set));
            return false;
        }
        for (GasPrice gasPrice : mGasStationDetail.serviceFeeList) {
            if (gasPrice.serviceFeeType == 0) {
                MessageToastFactory.getInstance().show(getString(R.string.gas_service_please_set_oil_price, gasPrice.energyName));
                return false;
            }
        }

        return true;
    }

    /**
     * Always succeeds: every edit is already written into mGasStationDetail as it happens.
     */
    @Override
    public boolean storeData() {
        return true;
    }
}
