/*
 * Shows the negotiated-price detail for one gas station and oil code, both passed in the launching
 * intent by start(). onCreate reads the two extras, builds the presenter, calls loadData (which
 * hides every price section before asking for the detail) and asks for the oil codes. The
 * NegotiationView callbacks receive the results: showDetail picks one of three price layouts by
 * status and fills the history list, and showOilCodes fills the oil-code selector. Choosing
 * another code stores it and reloads the detail. The enter-check button sends the current gas id
 * and oil code to finishNegotiation, and hideLoading closes the screen with a success toast.
 */
package com.solnorix.plugin.gasstation.admin.home.tool.price.negotiation.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.home.tool.price.negotiation.adapter.PriceRecordAdapter;
import com.solnorix.plugin.gasstation.admin.home.tool.price.negotiation.PriceSpanUtil;
import com.solnorix.plugin.gasstation.admin.home.tool.price.negotiation.bean.PriceNegotiatedDetail;
import com.solnorix.plugin.gasstation.admin.home.tool.price.negotiation.bean.PriceNegotiatedOilCode;
import com.solnorix.plugin.gasstation.admin.home.tool.price.negotiation.bean.PriceNegotiationRecord;
import com.solnorix.plugin.gasstation.admin.home.tool.price.negotiation.presenter.PriceNegotiationPresenter;
import com.solnorix.plugin.gasstation.admin.home.tool.price.negotiation.view.NegotiationView;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.ChoiceFieldPower;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.common.LoadListener;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.common.SelectListener;
import com.solnorix.plugincommons.app.BaseActivity;
import com.solnorix.plugincommons.widget.listener.ViewClickListener;
import com.solnorix.utils.collections.CollectionsUtil;
import com.solnorix.utils.date.DateTimeUtil;

import java.util.ArrayList;
import java.util.List;

public class PriceNegotiationDetailActivity extends BaseActivity implements NegotiationView {

    /**
     * The list view carries two headers added in setupView: the price content header and this
     * history title header, which is shown only when history records exist.
     */
    private ListView listView;
    private PriceRecordAdapter adapter;
    private View listHeaderView;

    private TextView gasStationNameView;

    private TextView oilCodeView;
    /**
     * Wraps the oil-code row and its text view; registerListeners disables it, and it stays
     * disabled until showLoading or showOilCodes enables it.
     */
    private ChoiceFieldPower oilCodeForm;
    private LinearLayout priceComparisonLayout;
    private TextView currentPriceView;
    private TextView actualPriceView;
    private TextView actualPriceLabelView;
    private TextView reducedPriceTimeView;
    private LinearLayout checkProgressContainer;
    private LinearLayout checkProgressLayout;
    private TextView goalPriceView;
    private TextView goalPriceLabelView;
    private TextView checkPriceView;
    private TextView checkPriceLabelView;
    private LinearLayout overGoalPriceLayout;
    private LinearLayout reducedPriceTimeLayout;

    private LinearLayout todayGoalPriceLayout;
    private TextView todayGoalPriceView;
    private Button enterCheckButton;
    private TextView enterTipView;

    private TextView completeCheckView;
    private TextView checkTimeView;

    private PriceNegotiationPresenter presenter;
    /**
     * Both come from the intent; oilCode is overwritten when the user picks another code, so the
     * enter-check button always sends the latest choice.
     */
    private String gasId;
    private String oilCode;

    /**
     * The extra keys "gas_id" and "oil_code" must match the keys read in onCreate, or the detail
     * loads with null ids.
     */
    public static void start(Activity activity, String gsId, String oilCode) {
        Intent intent = new Intent(activity, PriceNegotiationDetailActivity.class);
        intent.putExtra("oil_code", oilCode);
        intent.putExtra("gas_id", gsId);
        activity.startActivity(intent);
    }

    private void loadData(String gasId, String oilCode) {
        // Hiding first means sections from the previous oil code's state do not linger; showDetail
        // then reveals only the sections of the new state.
        hideAllViews();//先全部隐藏
        presenter.loadPriceDetail(gasId, oilCode);
    }


    /*
     * 显示实时油价与今日目标价，
     * 根据是否已谈价决定能否进入核查
     * */
    private void showCheckingState(PriceNegotiatedDetail priceNegotiatedDetail) {
        // Used for status 10 and 40; the enter button is always visible here but enabled only when
        // isPriceNegotiated is true, with the tip text chosen to match.
        checkProgressContainer.setVisibility(View.VISIBLE);
        checkProgressLayout.setVisibility(View.VISIBLE);
        todayGoalPriceLayout.setVisibility(View.VISIBLE);
        enterCheckButton.setVisibility(View.VISIBLE);
        enterTipView.setVisibility(View.VISIBLE);

        showCurrentPrice(priceNegotiatedDetail);

        todayGoalPriceView.setText(PriceSpanUtil.createPriceSpan(this, priceNegotiatedDetail.targetPrice));

        if (priceNegotiatedDetail.isPriceNegotiated) {
            enterCheckButton.setEnabled(true);
            enterTipView.setText(R.string.gs_can_enter_check_tip);
        } else {
            enterCheckButton.setEnabled(false);
            enterTipView.setText(R.string.gs_can_not_enter_check_tip);
        }
    }

    /**
     * Resets every section the three show methods can reveal; the station name and oil-code
     * selector are left as they are.
     */
    private void hideAllViews() {
        priceComparisonLayout.setVisibility(View.GONE);
        reducedPriceTimeLayout.setVisibility(View.GONE);
        checkProgressContainer.setVisibility(View.GONE);
        checkProgressLayout.setVisibility(View.GONE);
        overGoalPriceLayout.setVisibility(View.GONE);
        todayGoalPriceLayout.setVisibility(View.GONE);
        enterCheckButton.setVisibility(View.GONE);
        enterTipView.setVisibility(View.GONE);
        completeCheckView.setVisibility(View.GONE);
        checkTimeView.setVisibility(View.GONE);

        listHeaderView.setVisibility(View.GONE);
        listView.setVisibility(View.GONE);
    }

    /*
     * 对比目标价与核查价，
     * 核查价高于目标价时显示超出提示
     * */
    private void showPriceComparison(PriceNegotiatedDetail priceNegotiatedDetail) {
        // Used for status 20; it is the only state that shows the comparison row, the
        // reduced-price days row and the check date range.
        priceComparisonLayout.setVisibility(View.VISIBLE);
        reducedPriceTimeLayout.setVisibility(View.VISIBLE);
        checkProgressContainer.setVisibility(View.VISIBLE);
        checkProgressLayout.setVisibility(View.VISIBLE);

        checkTimeView.setVisibility(View.VISIBLE);

        // These two prices use the t7 dimension variant of the price span; the progress prices
        // below use the default size.
        currentPriceView.setText(PriceSpanUtil.createPriceSpan(this, priceNegotiatedDetail.currentPrice, R.dimen.t7));
        actualPriceView.setText(PriceSpanUtil.createPriceSpan(this, priceNegotiatedDetail.getRealSalePriceSnapshot(), R.dimen.t7));
        actualPriceLabelView.setText(getString(R.string.gs_last_some_1d_ave_price, priceNegotiatedDetail.assessDaysConfig));
        reducedPriceTimeView.setText(getString(R.string.gs_reduced_price_1d_time, priceNegotiatedDetail.assessDays));
        // goalPriceView, checkPriceView and their labels are shared with showCurrentPrice, so each
        // state sets labels, colours and backgrounds itself instead of relying on what a previous
        // state left.
        checkProgressContainer.setBackgroundResource(R.drawable.bg_blue_stroke);
        goalPriceLabelView.setText(R.string.gs_goal_price);
        checkPriceLabelView.setText(R.string.gs_check_price);

        goalPriceView.setTextColor(ContextCompat.getColor(this, R.color.color_F67100));
        checkPriceView.setTextColor(ContextCompat.getColor(this, R.color.color_4A90E2));

        goalPriceView.setText(PriceSpanUtil.createPriceSpan(this, priceNegotiatedDetail.targetPrice));
        checkPriceView.setText(PriceSpanUtil.createPriceSpan(this, priceNegotiatedDetail.realSalePrice));

        // Formats the check period as "start - end", each side as yyyy-MM-dd.
        checkTimeView.setText(DateTimeUtil.format(priceNegotiatedDetail.startTime, "yyyy-MM-dd") + " - "
                + DateTimeUtil.format(priceNegotiatedDetail.endTime, "yyyy-MM-dd"));

        // The over-target notice appears only when the check price is strictly higher: target 7.00
        // with check 7.01 shows it, while equal prices hide it.
        overGoalPriceLayout.setVisibility(priceNegotiatedDetail.realSalePrice <= priceNegotiatedDetail.targetPrice
                ? View.GONE : View.VISIBLE);
    }


    /*
     * 显示实时油价、今日目标价与核查完成提示
     * */
    private void showCompletedState(PriceNegotiatedDetail priceNegotiatedDetail) {
        // Used for status 30; it matches the checking state but shows the completion text instead
        // of the enter button and tip.
        checkProgressContainer.setVisibility(View.VISIBLE);
        checkProgressLayout.setVisibility(View.VISIBLE);
        todayGoalPriceLayout.setVisibility(View.VISIBLE);
        completeCheckView.setVisibility(View.VISIBLE);

        showCurrentPrice(priceNegotiatedDetail);

        todayGoalPriceView.setText(PriceSpanUtil.createPriceSpan(this, priceNegotiatedDetail.targetPrice));
    }

    /*
     * 显示的是实时油价
     * 实际油价
     * */
    private void showCurrentPrice(PriceNegotiatedDetail priceNegotiatedDetail) {
        // Reuses the goal and check slots for other values: the goal slot shows currentPrice and
        // the check slot the snapshot average over assessDaysConfig days, both in neutral grey.
        checkProgressLayout.setBackgroundResource(R.drawable.bg_gray_stroke_gray_soild);
        todayGoalPriceLayout.setBackgroundResource(R.drawable.bg_gray_stroke);
        goalPriceLabelView.setText(R.string.gs_current_actul_price);
        checkPriceLabelView.setText(getString(R.string.gs_last_some_1d_ave_price, priceNegotiatedDetail.assessDaysConfig));

        goalPriceView.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
        checkPriceView.setTextColor(ContextCompat.getColor(this, R.color.color_333333));

        goalPriceView.setText(PriceSpanUtil.createPriceSpan(this, priceNegotiatedDetail.currentPrice));
        checkPriceView.setText(PriceSpanUtil.createPriceSpan(this, priceNegotiatedDetail.getRealSalePriceSnapshot()));
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_price_negotiation_detail;
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.gs_price_negotiation_detail_title;
    }

    /**
     * presenter must be created before loadData calls it, and loadData touches views bound in
     * setupView, so those must already be bound at this point.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        gasId = getIntent().getStringExtra("gas_id");
        oilCode = getIntent().getStringExtra("oil_code");

        presenter = new PriceNegotiationPresenter(this);
        loadData(gasId, oilCode);
        // false means the oil-code selector is only filled, not opened; the empty listener asks
        // again with true.
        presenter.loadOilCodes(gasId, false);
    }

    @Override
    protected void onDestroy() {
        // Cancels outstanding presenter work when the screen goes away; the null check covers a
        // destroy that happens before onCreate created the presenter.
        if(null != presenter) {
            presenter.cancelAll();
        }
        super.onDestroy();
    }


    @Override
    protected void registerListeners() {
        super.registerListeners();

        // Starts disabled; showLoading or showOilCodes turns it on once the codes are known.
        oilCodeForm.setEnabled(false);
        oilCodeForm.setEmptyListener(new LoadListener() {
            @Override
            public void load() {
                presenter.loadOilCodes(gasId, true);
            }
        });

        oilCodeForm.setChangeListener(new SelectListener() {
            @Override
            public void select() {
                // This local oilCode shadows the field, which is why the field is assigned through
                // PriceNegotiationDetailActivity.this below.
                PriceNegotiatedOilCode oilCode = (PriceNegotiatedOilCode) oilCodeForm.getSelectedOption();

                oilCodeForm.setText(oilCode.oilName);

                PriceNegotiationDetailActivity.this.oilCode = oilCode.oilCode;

                loadData(gasId, oilCode.oilCode);
            }
        });

        enterCheckButton.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                // Uses the field, which holds the intent's code until a selection in the selector
                // replaces it.
                presenter.finishNegotiation(gasId, oilCode);
            }
        });
    }

    @Override
    protected void setupView() {
        super.setupView();

        listView = findViewById(R.id.list_view);

        // Both headers are inflated without a parent and added before setAdapter; every price view
        // below lives in contentView, so lookups go through it rather than the activity.
        View contentView = LayoutInflater.from(this).inflate(R.layout.activity_price_negotiation_detail_header, null);
        listHeaderView = LayoutInflater.from(this).inflate(R.layout.activity_price_negotiation_detail_list_header, null);
        listView.addHeaderView(contentView);
        listView.addHeaderView(listHeaderView);

        gasStationNameView = contentView.findViewById(R.id.tv_gas_station_name);

        oilCodeView = contentView.findViewById(R.id.tv_oil_code);
        oilCodeForm = new ChoiceFieldPower(contentView.findViewById(R.id.layout_oil_code), oilCodeView, "");

        priceComparisonLayout = contentView.findViewById(R.id.layout_price_comparison);
        currentPriceView = contentView.findViewById(R.id.tv_current_price);
        actualPriceView = contentView.findViewById(R.id.tv_actual_price);
        actualPriceLabelView = contentView.findViewById(R.id.tv_actual_price_label);
        reducedPriceTimeLayout = contentView.findViewById(R.id.layout_reduced_price_time);
        reducedPriceTimeView = contentView.findViewById(R.id.tv_reduced_price_time);

        checkProgressContainer = contentView.findViewById(R.id.layout_price_check_progress_contaner);
        checkProgressLayout = contentView.findViewById(R.id.layout_price_check_progress);
        goalPriceView = contentView.findViewById(R.id.tv_goal_price);
        goalPriceLabelView = contentView.findViewById(R.id.tv_goal_price_label);
        checkPriceView = contentView.findViewById(R.id.tv_check_price);
        checkPriceLabelView = contentView.findViewById(R.id.tv_check_price_label);
        overGoalPriceLayout = contentView.findViewById(R.id.layout_over_goal_price);

        todayGoalPriceLayout = contentView.findViewById(R.id.layout_toady_goal_price);
        todayGoalPriceView = contentView.findViewById(R.id.tv_today_goal_price);
        enterCheckButton = contentView.findViewById(R.id.btn_enter_check);
        enterTipView = contentView.findViewById(R.id.tv_enter_tip);

        completeCheckView = contentView.findViewById(R.id.tv_complete_check);
        checkTimeView = contentView.findViewById(R.id.tv_check_time);

        // Starts with an empty list; showDetail replaces the data on each load.
        adapter = new PriceRecordAdapter(this, new ArrayList<PriceNegotiationRecord>());
        listView.setAdapter(adapter);
    }


    @Override
    public void showLoading() {
        // Shows the dropdown arrow and enables the selector; nothing else happens here.
        oilCodeView.setCompoundDrawablesWithIntrinsicBounds(null, null,
                ContextCompat.getDrawable(this, R.drawable.pointer_arrow_down),
                null
        );
        oilCodeForm.setEnabled(true);
    }

    @Override
    public void showDetail(PriceNegotiatedDetail priceNegotiatedDetail) {
        gasStationNameView.setText(priceNegotiatedDetail.gasStationName);

        oilCodeForm.setText(priceNegotiatedDetail.oilName);

        // 按状态显示不同的价格区域，其它状态不处理
        switch (priceNegotiatedDetail.status) {
            case 10:
                showCheckingState(priceNegotiatedDetail);
                break;

            case 20:
                showPriceComparison(priceNegotiatedDetail);
                break;

            case 30:
                showCompletedState(priceNegotiatedDetail);
                break;

            case 40:
                showCheckingState(priceNegotiatedDetail);
                break;
        }

        listView.setVisibility(View.VISIBLE);
        // A null history becomes an empty list, so the adapter never receives null and the list
        // title header stays hidden.
        List<PriceNegotiationRecord> data = priceNegotiatedDetail.historyGsOilCodePriceNegotiatedOutputs;
        if (null == data) {
            data = new ArrayList<>();
        }
        adapter.setData(data);
        listHeaderView.setVisibility(CollectionsUtil.isEmpty(data) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showOilCodes(List<PriceNegotiatedOilCode> data, boolean selectFirst) {

        // With exactly one code there is nothing to choose, so the arrow is removed and the
        // selector disabled; an empty list takes the else branch and leaves the selector enabled
        // with no options.
        if (data.size() == 1) {
            oilCodeView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            oilCodeForm.setOptions(data);
            oilCodeForm.setEnabled(false);
        } else {
            oilCodeView.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ContextCompat.getDrawable(this, R.drawable.pointer_arrow_down),
                    null
            );
            oilCodeForm.setOptions(data);
            oilCodeForm.setEnabled(true);
            // When selectFirst is true, triggerClick is called on the selector after its options
            // are set.
            if (selectFirst) {
                oilCodeForm.triggerClick();
            }
        }
    }

    @Override
    public void hideLoading() {
        // Whenever the presenter calls this, the screen closes and a success toast is shown.
        finish();
        showToast(R.string.gas_submit_success_s);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

}
