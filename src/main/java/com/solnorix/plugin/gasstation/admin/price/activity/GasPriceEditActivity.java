/*
 * Edits the retail price or the discount rule of one oil at one gas station. A GasPriceItem must
 * arrive in the intent, and its oils fill a name list. One oil is preselected by an optional oil
 * code, or else the first oil is used. Two tabs, tracked by mSelectedTab, choose between saving a
 * retail price and saving a discount; the discount's input field depends on the oil's price type
 * (percentage, settlement price or direct decrease). Submit validates the input, copies it into
 * the selected GasOilInfo and a request object, and hands it to PriceRulePresenter; the saved
 * callbacks return the edited item to the caller with RESULT_OK.
 */
package com.solnorix.plugin.gasstation.admin.price.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solnorix.dialog.DialogFactory;
import com.solnorix.dialog.AbsWLQQDialog;
import com.solnorix.dialog.listener.AbstractDialogClickListener;
import com.solnorix.dialog.model.DialogLevel;
import com.solnorix.dialog.model.DialogParams;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.activity.GasSingleChoiceListActivity;
import com.solnorix.plugin.gasstation.admin.price.presenter.PriceRulePresenter;
import com.solnorix.plugin.gasstation.admin.price.view.PriceSubmitView;
import com.solnorix.plugin.gasstation.admin.price.model.GasOilInfo;
import com.solnorix.plugin.gasstation.admin.price.model.GasPriceItem;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.DateTimeField;
import com.solnorix.plugin.gasstation.base.BaseProgressActivity;
import com.solnorix.plugin.gasstation.utils.MoneyUtil;
import com.solnorix.plugincommons.widget.titlebar.AbstractTitleBar.OnBtnClickListener;
import com.solnorix.utils.LogUtil;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.utils.date.DateTimeUtil;
import com.solnorix.widget.toast.MessageToastFactory;

import java.util.ArrayList;
import java.util.List;

public class GasPriceEditActivity extends BaseProgressActivity implements PriceSubmitView {

  /**
   * The discount field is entered as a percentage, and dividing by this turns an input of 85 into
   * a rate of 0.85.
   */
  private static final Double PERCENT_DIVISOR = 100.0;
  /**
   * Rates at or below this value need confirmation in a dialog before they are submitted; for
   * example, an input of 80 gives 0.8.
   */
  private static final Double MIN_DISCOUNT_RATE = 0.8;

  // UI components
  private Button mPriceTypeButton;
  private Button mDiscountTypeButton;
  private TextView mDiscountStatusView;
  private LinearLayout mGasStationLayout;
  private TextView mGasStationNameView;
  private TextView mOilNameView;
  private ImageView mOilSelectArrow;
  private RelativeLayout mOilSelectLayout;
  private TextView mBeginTimeView;
  private LinearLayout mOilPriceLayout;
  private EditText mOilSaleEdit;
  private LinearLayout mOilDiscountLayout;
  private EditText mOilDiscountEdit;
  private Button mSubmitButton;

  private View mSettlementPriceLayout;
  private EditText mSettlementPriceEdit;
  private View mDecreasePriceLayout;
  private EditText mDecreasePriceEdit;
  private View mDiscountPercentageLayout;

  // data
  private PriceRulePresenter mPresenter;
  private GasPriceItem mGasPriceItem;
  private GasOilInfo mSelectedOilInfo;
  /**
   * 0 is the retail price tab and 1 is the discount tab; the click handlers, submit and layout
   * updates all branch on these two values.
   */
  private int mSelectedTab = 0;
  /**
   * Kept in the same order as mGasPriceItem.oilInfo, so the position returned by the oil picker
   * indexes both lists.
   */
  private final List<String> mOilNames = new ArrayList<>();
  /**
   * Passed to the picker as the current choice, and after the picker returns it is used to look up
   * the chosen GasOilInfo.
   */
  private int mSelectedOilIndex = 0;

  /**
   * Opens the editor for a result without an oil code extra, so bindGasPriceItem selects the
   * item's first oil.
   */
  public static void start(int requestCode, Activity from, GasPriceItem priceItem) {
    Intent intent = new Intent(from, GasPriceEditActivity.class);
    intent.putExtra("INTENT_GAS_PRICE_ITEM", priceItem);
    from.startActivityForResult(intent, requestCode);
  }

  /**
   * Like start, but also passes an oil code; bindGasPriceItem preselects the oil with that code
   * and falls back to the first oil when none matches.
   */
  public static void startWithOilCode(
      int requestCode,
      Activity from,
      GasPriceItem priceItem,
      String oilCode) {
    Intent intent = new Intent(from, GasPriceEditActivity.class);
    intent.putExtra("INTENT_GAS_PRICE_ITEM", priceItem);
    intent.putExtra("INTENT_GAS_CHOICE_CODE", oilCode);
    from.startActivityForResult(intent, requestCode);
  }

  @Override
  protected int getContentViewLayout() {
    return R.layout.activity_price_edit;
  }

  @Override
  public Context getContext() {
    return this;
  }

  @Override
  protected int getTitleResourceId() {
    return R.string.gas_price_setting_price;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    mGasPriceItem = (GasPriceItem) getIntent().getSerializableExtra(
        "INTENT_GAS_PRICE_ITEM");
    // Every later binding step dereferences mGasPriceItem, so without the extra the activity ends
    // before super.onCreate runs.
    if (mGasPriceItem == null) {
      finish();
      return;
    }
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void setupView() {
    super.setupView();

    mTitleBarWidget.setRightBtnVisibility(View.VISIBLE);
    mTitleBarWidget.setRightBtnText(getString(R.string.gas_price_record));

    mPriceTypeButton = (Button) findViewById(R.id.btn_price_type);
    mDiscountTypeButton = (Button) findViewById(R.id.btn_discount_type);
    mDiscountStatusView = (TextView) findViewById(R.id.discount_status);
    mGasStationLayout = (LinearLayout) findViewById(R.id.ll_gas_station);
    mGasStationNameView = (TextView) findViewById(R.id.tv_gas_station);
    mOilNameView = (TextView) findViewById(R.id.tv_oil_select);
    mOilSelectArrow = (ImageView) findViewById(R.id.iv_oil_select_arrow);
    mOilSelectLayout = (RelativeLayout) findViewById(R.id.rl_oil_select);
    // The DateTimeField below fills this view with the current time in yyyy-MM-dd HH:mm:ss and
    // does not allow it to be empty. Every submit path reads its text as startTime.
    mBeginTimeView = (TextView) findViewById(R.id.tv_begin_time);
    mOilPriceLayout = (LinearLayout) findViewById(R.id.ll_oil_price);
    mOilSaleEdit = (EditText) findViewById(R.id.et_oil_sale);
    mOilDiscountLayout = (LinearLayout) findViewById(R.id.ll_oil_discount);
    mOilDiscountEdit = (EditText) findViewById(R.id.et_oil_discount);
    mSubmitButton = (Button) findViewById(R.id.btn_submit);
    mSettlementPriceLayout = findViewById(R.id.ll_oil_settlement_price);
    mSettlementPriceEdit = (EditText) findViewById(R.id.et_oil_settlement_price);
    mDecreasePriceLayout = findViewById(R.id.ll_oil_decrease_price);
    mDecreasePriceEdit = (EditText) findViewById(R.id.et_oil_decrease_price);
    mDiscountPercentageLayout = findViewById(R.id.ll_oil_discount_percentage);

    // 初始化时间选择器
    new DateTimeField(
        findViewById(R.id.ll_start_time),
        (TextView) findViewById(R.id.tv_begin_time),
        DateTimeUtil.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"),
        "yyyy-MM-dd HH:mm:ss")
        .setTitle(getString(R.string.gas_effective_time))
        .setAllowEmpty(false);

    mPresenter = new PriceRulePresenter(this);

    // 初始化Tab样式
    updateTabStyle(mSelectedTab);

    // 绑定数据
    bindGasPriceItem();
  }

  @Override
  protected void registerListeners() {
    super.registerListeners();

    mTitleBarWidget.setOnBtnClickListener(new OnBtnClickListener() {
      @Override
      public void onLeftBtnClick(View leftBtn) {
        finish();
      }

      @Override
      public void onRightBtnClick(View rightBtn) {
        GasPriceRecordActivity.launch(GasPriceEditActivity.this);
      }
    });

    mSubmitButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Tab 0 always submits. On tab 1, an item with optModel 1 gets only a tip and nothing is
        // sent; updateInputEnabled likewise disables the discount inputs whenever optModel is not
        // 0.
        if (mSelectedTab == 0) {
          // 设定零售价
          submitSalePrice();
        } else if (1 == mSelectedTab) {
          // 修改变价
          if (mGasPriceItem.optModel == 1) {
            MessageToastFactory.getInstance()
                .show(getString(R.string.gs_tool_edit_tips));
            return;
          }
          submitPrice();
        }
      }
    });

    mPriceTypeButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // mSelectedTab must be set before the updates, because updatePriceTypeLayout chooses the
        // submit button background through updateSubmitButton, which reads the field rather than
        // the argument.
        mSelectedTab = 0;
        updateTabStyle(mSelectedTab);
        updatePriceTypeLayout(mSelectedTab);
      }
    });

    mDiscountTypeButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        mSelectedTab = 1;
        updateTabStyle(mSelectedTab);
        updatePriceTypeLayout(mSelectedTab);
      }
    });

    mGasStationLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent(GasPriceEditActivity.this, GasPriceListActivity.class);
        intent.putExtra("INTENT_IS_SELECT", true);
        // Request code 1 marks the station picker; onActivityResult replaces the whole item with
        // the station it returns.
        startActivityForResult(intent, 1);
      }
    });

    mOilSelectLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The picker opens only when there is more than one oil, matching the arrow that
        // bindGasPriceItem shows. Its result comes back under request code 2.
        if (mGasPriceItem.oilInfo != null && mGasPriceItem.oilInfo.size() > 1) {
          String[] oilNameArray = new String[mOilNames.size()];
          mOilNames.toArray(oilNameArray);
          GasSingleChoiceListActivity.start(GasPriceEditActivity.this,
              getString(R.string.gas_select_oil_type), oilNameArray, mSelectedOilIndex, 2);
        }
      }
    });
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A cancelled picker leaves the current station and oil unchanged, because data is read only
    // after RESULT_OK.
    if (resultCode != RESULT_OK) {
      return;
    }
    switch (requestCode) {
      case 1:
        // 加油站选择结果
        GasPriceItem priceItem = (GasPriceItem) data
            .getSerializableExtra(
                "INTENT_RESULT_GAS_PRICE_ITEM");
        if (priceItem != null) {
          // The new item is rebound in full, so input enablement, the oil list and the selection
          // are rebuilt. The launch oil code is looked up again among the new station's oils, and
          // the first oil is used when it is absent.
          mGasPriceItem = priceItem;
          bindGasPriceItem();
        }
        break;

      case 2:
        // 油号选择结果
        if (data.hasExtra("position")) {
          // The position indexes oilInfo directly, because mOilNames, which the picker showed, was
          // built in the same order.
          mSelectedOilIndex = data.getIntExtra("position", 0);
          mSelectedOilInfo = mGasPriceItem.oilInfo.get(mSelectedOilIndex);
          mOilNameView.setText(mSelectedOilInfo.oilName);
          updatePriceTypeViews();
        }
        break;
    }
  }

  @Override
  public void onRetailPriceSaved() {
    MessageToastFactory.getInstance().show(R.string.success);
    finishWithResult();
  }

  @Override
  public void onDiscountRuleSaved() {
    MessageToastFactory.getInstance().show(R.string.gas_oil_discount_submit_success);
    finishWithResult();
  }

  @Override
  public void showErrorMsg(String message) {}

  // ===== Private Methods =====

  private void bindGasPriceItem() {
    // Runs first, so the inputs and the submit background follow the new item's optModel before
    // anything else is shown.
    updateInputEnabled();
    mGasStationNameView.setText(mGasPriceItem.gasStationName);

    // 隐藏油号选择箭头（如果只有一个油号）
    if (mGasPriceItem.oilInfo != null && mGasPriceItem.oilInfo.size() == 1) {
      mOilSelectArrow.setVisibility(View.GONE);
    } else {
      mOilSelectArrow.setVisibility(View.VISIBLE);
    }

    mDiscountStatusView.setText(mGasPriceItem.isOpenDiscountCheck() ?
        R.string.gas_discount_un_need_open : R.string.gas_discount_un_need_close);

    // 填充油号列表
    List<GasOilInfo> oilInfos = mGasPriceItem.oilInfo;
    // With a null or empty list, the previous selection and name list are left as they are, and
    // updatePriceTypeViews below works on that previous selection.
    if (oilInfos != null && !oilInfos.isEmpty()) {
      GasOilInfo selectedOilInfo = findSelectedOilInfo(oilInfos);
      if (selectedOilInfo == null) {
        selectedOilInfo = oilInfos.get(0);
      }

      mSelectedOilInfo = selectedOilInfo;
      mOilNameView.setText(selectedOilInfo.oilName);

      // Cleared before refilling, so switching stations does not mix oil names from two stations.
      mOilNames.clear();
      for (GasOilInfo oilInfo : oilInfos) {
        mOilNames.add(oilInfo.oilName);
      }
    }

    updatePriceTypeViews();
  }

  private GasOilInfo findSelectedOilInfo(List<GasOilInfo> oilInfos) {
    // Read from the launching intent on every bind, so the code still applies after a station
    // switch. A blank or absent code, or no matching oilCode, returns null, and the caller then
    // falls back to the first oil.
    String oilCode = getIntent().getStringExtra("INTENT_GAS_CHOICE_CODE");
    if (StringUtil.isBlank(oilCode)) {
      return null;
    }

    for (GasOilInfo oilInfo : oilInfos) {
      if (oilCode.equals(oilInfo.oilCode)) {
        return oilInfo;
      }
    }

    return null;
  }

  private void updateTabStyle(int selectedTab) {
    // The selected tab gets colour ac1 with the normal drawable, and the other tab gets ac7 with
    // the focused drawable. Values other than 0 and 1 change nothing.
    if (selectedTab == 0) {
      mPriceTypeButton.setTextColor(getResources().getColor(R.color.ac1));
      mPriceTypeButton.setBackgroundResource(R.drawable.tab_button_normal);
      mDiscountTypeButton.setTextColor(getResources().getColor(R.color.ac7));
      mDiscountTypeButton.setBackgroundResource(R.drawable.tab_button_focused);
    } else if (selectedTab == 1) {
      mPriceTypeButton.setTextColor(getResources().getColor(R.color.ac7));
      mPriceTypeButton.setBackgroundResource(R.drawable.tab_button_focused);
      mDiscountTypeButton.setTextColor(getResources().getColor(R.color.ac1));
      mDiscountTypeButton.setBackgroundResource(R.drawable.tab_button_normal);
    }
  }

  private void updatePriceTypeLayout(int selectedTab) {
    // 修改提交按钮背景
    updateSubmitButton();

    // 切换布局显示
    if (selectedTab == 0) {
      // 设定价格布局
      mOilPriceLayout.setVisibility(View.VISIBLE);
      mOilDiscountLayout.setVisibility(View.GONE);
    } else if (selectedTab == 1) {
      // 修改优惠布局
      mOilPriceLayout.setVisibility(View.GONE);
      mOilDiscountLayout.setVisibility(View.VISIBLE);
    }
  }

  private void updateInputEnabled() {
    // Only optModel 0 allows editing the settlement, decrease and discount inputs; the retail
    // price input is not touched here.
    boolean enabled = mGasPriceItem.optModel == 0;
    mSettlementPriceEdit.setEnabled(enabled);
    mDecreasePriceEdit.setEnabled(enabled);
    mOilDiscountEdit.setEnabled(enabled);
    updateSubmitButton();
  }

  private void updateSubmitButton() {
    int backgroundResId;
    boolean isDisable = mGasPriceItem.optModel == 0;
    // The disabled-looking background is used only on the discount tab when optModel is not 0. The
    // retail tab always gets the normal selector. For example, optModel 1 on tab 1 gives
    // blue_button_disable.
    if ((mSelectedTab != 0 && !isDisable)) {
      backgroundResId = R.drawable.blue_button_disable;
    } else {
      backgroundResId = R.drawable.button_blue_selector;
    }

    mSubmitButton.setBackgroundResource(backgroundResId);
  }

  private void updatePriceTypeViews() {
    if (mSelectedOilInfo == null) {
      return;
    }

    // Price type 0 shows the percentage field, 1 the settlement price field and 2 the decrease
    // field. Types 0 and 1 reach the final line, which hides the decrease field. Type 2 returns
    // early to keep that field shown, and any other type changes no visibility.
    if (mSelectedOilInfo.getPriceType() == 0) {
      mDiscountPercentageLayout.setVisibility(View.VISIBLE);
      mSettlementPriceLayout.setVisibility(View.GONE);
    } else if (mSelectedOilInfo.getPriceType() == 1) {
      mDiscountPercentageLayout.setVisibility(View.GONE);
      mSettlementPriceLayout.setVisibility(View.VISIBLE);
    } else if (mSelectedOilInfo.getPriceType() == 2) {
      mDiscountPercentageLayout.setVisibility(View.GONE);
      mSettlementPriceLayout.setVisibility(View.GONE);
      mDecreasePriceLayout.setVisibility(View.VISIBLE);
      return;
    } else {
      return;
    }

    mDecreasePriceLayout.setVisibility(View.GONE);
  }

  private void finishWithResult() {
    Intent intent = new Intent();
    // The extra carries mGasPriceItem, whose oil entries the submit methods updated in place, so
    // the caller receives the edited values.
    intent.putExtra("INTENT_RESULT_MODIFY_PRICE_ITEM", mGasPriceItem);
    setResult(RESULT_OK, intent);
    finish();
  }

  private void submitSalePrice() {
    PriceRulePresenter.RetailPrice retailPrice = new PriceRulePresenter.RetailPrice();
    // The request object is created before this check but is dropped if no oil is selected.
    if (mSelectedOilInfo == null) {
      MessageToastFactory.getInstance().show(R.string.gas_oil_not_found);
      return;
    }

    retailPrice.gasStationId = mGasPriceItem.gasStationId;
    retailPrice.oilCode = mSelectedOilInfo.oilCode;

    long salePrice = 0;
    try {
      // Text that yuanToFen cannot parse shows a price error and stops without sending anything.
      salePrice = MoneyUtil.yuanToFen(mOilSaleEdit.getText().toString());
    } catch (NumberFormatException e) {
      MessageToastFactory.getInstance().show(R.string.gas_oil_price_error);
      LogUtil.e(e.toString());
      return;
    }

    // The selected GasOilInfo is an element of mGasPriceItem.oilInfo, so finishWithResult later
    // returns this write. The write happens before the save result is known.
    mSelectedOilInfo.salePrice = salePrice;
    retailPrice.salePrice = salePrice;
    retailPrice.startTime = mBeginTimeView.getText().toString();
    mPresenter.saveRetailPrice(retailPrice);
  }

  private void submitPrice() {
    PriceRulePresenter.DiscountRule discountRule = new PriceRulePresenter.DiscountRule();
    if (mSelectedOilInfo == null) {
      MessageToastFactory.getInstance().show(R.string.gas_oil_not_found);
      return;
    }

    discountRule.gasStationId = mGasPriceItem.gasStationId;
    discountRule.oilCode = mSelectedOilInfo.oilCode;

    // Any price type other than 1 or 2, including 0, is treated as a percentage discount.
    int priceType = mSelectedOilInfo.getPriceType();
    if (priceType == 1) {
      // 结算价
      submitSettlementPrice(discountRule);
    } else if (priceType == 2) {
      // 直降价
      submitDecreasePrice(discountRule);
    } else {
      // 折扣
      submitDiscount(discountRule);
    }
  }

  private void submitDecreasePrice(PriceRulePresenter.DiscountRule discountRule) {
    long decreasePrice;
    try {
      decreasePrice = MoneyUtil.yuanToFen(mDecreasePriceEdit.getText().toString());
      // Negative values are rejected, while zero passes through as a decrease of nothing.
      if (decreasePrice < 0) {
        MessageToastFactory.getInstance().show(R.string.gas_oil_price_error);
        return;
      }
    } catch (NumberFormatException e) {
      MessageToastFactory.getInstance().show(R.string.gas_oil_price_error);
      LogUtil.e(e.toString());
      return;
    }

    mSelectedOilInfo.decreasePrice = decreasePrice;
    discountRule.declinePrice = decreasePrice;
    discountRule.startTime = mBeginTimeView.getText().toString();
    mPresenter.saveDiscountRule(discountRule);
  }

  private void submitSettlementPrice(PriceRulePresenter.DiscountRule discountRule) {
    long discountPrice;
    try {
      discountPrice = MoneyUtil.yuanToFen(mSettlementPriceEdit.getText().toString());
      // The converted value must be above 0 and at most 1000. Out-of-range values show the
      // settlement message, while unparsable text shows the general price error.
      if (discountPrice <= 0 || discountPrice > 1000) {
        MessageToastFactory.getInstance().show(R.string.gas_settlement_price_erro);
        return;
      }
    } catch (NumberFormatException e) {
      MessageToastFactory.getInstance().show(R.string.gas_oil_price_error);
      LogUtil.e(e.toString());
      return;
    }

    mSelectedOilInfo.settlementPrice = discountPrice;
    discountRule.discountPrice = discountPrice;
    discountRule.startTime = mBeginTimeView.getText().toString();
    mPresenter.saveDiscountRule(discountRule);
  }

  private void submitDiscount(final PriceRulePresenter.DiscountRule discountRule) {
    // Empty input is caught here before parsing, and text that Double.parseDouble rejects is
    // caught below; both show the discount message.
    if (TextUtils.isEmpty(mOilDiscountEdit.getText().toString())) {
      MessageToastFactory.getInstance().show(R.string.gas_oil_discount_error);
      return;
    }

    final double discountRate;
    try {
      discountRate = Double.parseDouble(
          mOilDiscountEdit.getText().toString()) / PERCENT_DIVISOR;
    } catch (NumberFormatException e) {
      MessageToastFactory.getInstance().show(R.string.gas_oil_discount_error);
      return;
    }

    // An input of 80 gives 0.8, which equals the limit, so confirmation is requested; an input of
    // 81 gives 0.81 and is saved at once.
    if (discountRate <= MIN_DISCOUNT_RATE) {
      // 显示确认对话框
      DialogParams dialogParams = new DialogParams(
          null,
          getString(R.string.gas_discount_too_low_tips),
          DialogLevel.ALERT,
          getString(R.string.gas_cancel),
          getString(R.string.gas_ok));

      DialogFactory.createDialog(
          GasPriceEditActivity.this,
          dialogParams,
          new AbstractDialogClickListener() {
            @Override
            public void onLeftBtnClick(AbsWLQQDialog dialog, View v) {
              // 取消
            }

            @Override
            public void onRightBtnClick(AbsWLQQDialog dialog, View v) {
              // 确认提交
              discountRule.discountRate = discountRate;
              discountRule.startTime = mBeginTimeView.getText().toString();
              mSelectedOilInfo.discountRate = discountRate;
              mPresenter.saveDiscountRule(discountRule);
            }
          }).show();
    } else {
      discountRule.discountRate = discountRate;
      discountRule.startTime = mBeginTimeView.getText().toString();
      mSelectedOilInfo.discountRate = discountRate;
      mPresenter.saveDiscountRule(discountRule);
    }
  }
}
