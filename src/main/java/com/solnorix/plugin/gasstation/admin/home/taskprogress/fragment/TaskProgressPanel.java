/*
 * Builds the read-only rule section of a task progress screen. The constructor looks up a service
 * rate label and five container layouts inside a given panel view, and each show method fills one
 * container with rows inflated from item layouts. showMarketPolicyRules is the most involved path:
 * for every rule it inflates a card and fills in its times and threshold. It then builds a
 * basic-rule table and, depending on overlayType, an overlay table through the private row
 * builders. Rows are appended after whatever children a container already holds; none of the
 * public methods clears the five containers first.
 */
package com.solnorix.plugin.gasstation.admin.home.taskprogress.fragment;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.bean.ActivityInfo;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.bean.ActivityRule;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.bean.MarketPolicyRule;
import com.solnorix.plugin.gasstation.utils.AmountFormatUtil;
import com.solnorix.utils.LogUtil;
import com.solnorix.utils.collections.CollectionsUtil;
import com.solnorix.utils.date.DateTimeUtil;

import java.util.List;

public final class TaskProgressPanel {
    private final LayoutInflater inflater;

    private final View rootView;

    private final TextView serviceRateText;

    private final LinearLayout fundBillLayout;

    private final LinearLayout fullCutLayout;

    private final LinearLayout platformDownLayout;

    private final LinearLayout declineLayout;

    private final LinearLayout oilPromotionLayout;

    private final Context context;

    /**
     * panelView must contain every id looked up below; an id it lacks leaves the matching field
     * null, and the first method that uses that field fails.
     */
    public TaskProgressPanel(final View panelView, final Context context) {
        this.inflater = LayoutInflater.from(context);
        this.rootView = panelView;
        this.context = context;

        this.serviceRateText = (TextView) panelView.findViewById(R.id.tv_service_rate);
        this.fundBillLayout = (LinearLayout) panelView.findViewById(R.id.ll_fund_bill);
        this.fullCutLayout = (LinearLayout) panelView.findViewById(R.id.ll_full_cut_activity);
        this.platformDownLayout = (LinearLayout) panelView.findViewById(R.id.ll_platform_down_activity);
        this.declineLayout = (LinearLayout) panelView.findViewById(R.id.ll_decline_activity);
        this.oilPromotionLayout = (LinearLayout) panelView.findViewById(R.id.ll_oil_promotion_day_activity);
    }

    public void setRootVisibility(final int visibility) {
        this.rootView.setVisibility(visibility);
    }

    public void setServiceRate(final String serviceRate) {
        this.serviceRateText.setText(serviceRate);
    }

    /**
     * A null or empty list yields one placeholder row titled with the fund bill label and nothing
     * else; otherwise one card per rule is added in list order.
     */
    public void showMarketPolicyRules(final List<MarketPolicyRule> ruleList) {
        if (CollectionsUtil.isEmpty(ruleList)) {
            addEmptyRuleItem(this.fundBillLayout, R.string.gs_fund_bill_colon);
            return;
        }

        for (MarketPolicyRule marketPolicyRule : ruleList) {
            // Inflated against fundBillLayout with attachToRoot false, so the card gets that
            // parent's layout params but is only attached by the addView at the end of the loop
            // body.
            View marketPolicyView = this.inflater.inflate(
                    R.layout.item_market_policy_rule, this.fundBillLayout, false);
            TextView effectTimeTV = (TextView) marketPolicyView.findViewById(R.id.tv_effect_time);
            TextView basicMoneyTV = (TextView) marketPolicyView.findViewById(R.id.tv_threshold);
            TextView awardRuleTypeNameTV =  (TextView) marketPolicyView.findViewById(R.id.tv_rule_type_name);
            LinearLayout basicRuleLayout = (LinearLayout) marketPolicyView.findViewById(R.id.layout_award_rule_container);
            TextView overlayTypeTV = (TextView) marketPolicyView.findViewById(R.id.tv_overlay_award);
            LinearLayout overlayRuleLayout = (LinearLayout) marketPolicyView.findViewById(R.id.layout_overlay_award_container);

            awardRuleTypeNameTV.setText(marketPolicyRule.ruleName);
            // Both ends use the same full date-time pattern and fill the first and second
            // arguments of the time range string resource.
            String effectTime = this.context.getString(R.string.gs_time_1s_to_2s,
                    DateTimeUtil.format(marketPolicyRule.startTime, "yyyy-MM-dd HH:mm:ss"),
                    DateTimeUtil.format(marketPolicyRule.endTime, "yyyy-MM-dd HH:mm:ss"));
            effectTimeTV.setText(effectTime);
            String basicMoney = this.context.getString(R.string.gs_rule_threshold_1s,
                    AmountFormatUtil.fenToYuan(marketPolicyRule.basicMoney));
            // The threshold string resource is passed through Html.fromHtml, so it may carry
            // markup around the formatted amount.
            basicMoneyTV.setText(Html.fromHtml(basicMoney));

            // Clears any children the card layout itself declares in this container before the
            // header and rows are added.
            basicRuleLayout.removeAllViews();
            if (CollectionsUtil.isEmpty(marketPolicyRule.basicRuleDetail)) {
                basicRuleLayout.setVisibility(View.GONE);

            } else {
                basicRuleLayout.setVisibility(View.VISIBLE);
                // The header goes first, so the container reads header, then one row per
                // RuleDetail in list order.
                View basicRulePartView = createSubHeaderRow();
                basicRuleLayout.addView(basicRulePartView);

                for (MarketPolicyRule.RuleDetail basicRuleDetail : marketPolicyRule.basicRuleDetail) {
                    View rowView = createBasicRuleRow(basicRuleDetail);
                    basicRuleLayout.addView(rowView);
                }

            }
            overlayRuleLayout.removeAllViews();
            // overlayType 1 and 2 both build an overlay table and differ only in the label and in
            // how each row reads reach; any other value, such as 0, hides the overlay container
            // and labels the card as having no overlay.
            if (marketPolicyRule.overlayType == 1) {
                overlayTypeTV.setText(R.string.gs_overlay_type_improve_price);
                fillOverlayRules(marketPolicyRule.overlayType,
                        marketPolicyRule.overlayRuleDetail,
                        overlayRuleLayout);

            } else if (marketPolicyRule.overlayType == 2) {
                overlayTypeTV.setText(R.string.gs_overlay_type_improve_order);
                fillOverlayRules(marketPolicyRule.overlayType,
                        marketPolicyRule.overlayRuleDetail,
                        overlayRuleLayout);

            } else {
                overlayTypeTV.setText(R.string.gs_overlay_type_no);
                overlayRuleLayout.setVisibility(View.GONE);
            }

            this.fundBillLayout.addView(marketPolicyView);
        }
    }

    /**
     * With data, adds a header plus one row per detail; with a null or empty list it hides the
     * container, and the caller's type label stays visible on its own. Rows are only ever added
     * here, so the caller clears overlayRuleLayout beforehand.
     */
    private void fillOverlayRules(int overlayType,
                                    List<MarketPolicyRule.RuleDetail> overlayRuleDetail,
                                    LinearLayout overlayRuleLayout) {

        if (CollectionsUtil.isEmpty(overlayRuleDetail)) {
            overlayRuleLayout.setVisibility(View.GONE);

        } else {
            overlayRuleLayout.setVisibility(View.VISIBLE);
            View overlayHeader = createOverlayHeaderRow(overlayType);
            overlayRuleLayout.addView(overlayHeader);

            for (MarketPolicyRule.RuleDetail basicRuleDetail : overlayRuleDetail) {
                View rowView = createOverlayRuleRow(overlayType, basicRuleDetail);
                overlayRuleLayout.addView(rowView);
            }
        }
    }

    /**
     * For type 1, reach is a string holding a whole number that is parsed and converted with
     * fenToYuan; for example, reach "5000" becomes the long 5000 before conversion. Any other type
     * inserts reach unchanged into the order-count string.
     */
    private View createOverlayRuleRow(final int overlayType, final MarketPolicyRule.RuleDetail ruleDetail) {
        View row = this.inflater.inflate(R.layout.item_makert_policy_rule_part, null);

        TextView reachTV = (TextView) row.findViewById(R.id.tv_column_1);
        if (overlayType == 1) {
            long reach = 0;
            // A reach that is not a valid long, such as "12.5" or null, is logged and shown as 0
            // rather than aborting the card.
            try {
                reach = Long.parseLong(ruleDetail.reach);
            } catch (NumberFormatException e) {
                LogUtil.e(e);
            }
            reachTV.setText(this.context.getString(R.string.gs_overlay_above_1s_rmb, AmountFormatUtil.fenToYuan(reach)));

        } else {
            reachTV.setText(this.context.getString(R.string.gs_overlay_above_1s_order, ruleDetail.reach));
        }

        // Column 2 is not touched here, so overlay rows keep whatever visibility the row layout
        // declares, unlike basic rows, which force it visible.
        TextView rewardTV = (TextView) row.findViewById(R.id.tv_column_3);
        rewardTV.setText(AmountFormatUtil.fenToYuan(ruleDetail.reward));

        return row;

    }

    /**
     * Shared by every show method for the empty case; resId is the section title placed in the
     * placeholder's name field.
     */
    private void addEmptyRuleItem(LinearLayout parentLayout, int resId) {
        View emptyItem = this.inflater.inflate(R.layout.item_market_policy_empty, parentLayout, false);
        TextView emptyItemTV = (TextView) emptyItem.findViewById(R.id.tv_rule_type_name);
        emptyItemTV.setText(resId);
        parentLayout.addView(emptyItem);
    }

    /**
     * Sets no text, so the basic table's column titles come from the row layout itself; only the
     * background and the visible second column set it apart from a data row.
     */
    private View createSubHeaderRow() {
        View basicRulePartView = this.inflater.inflate(
                R.layout.item_makert_policy_rule_part, null);
        basicRulePartView.setBackgroundResource(R.color.color_f2F8ff);
        basicRulePartView.findViewById(R.id.tv_column_2).setVisibility(View.VISIBLE);
        return basicRulePartView;
    }

    /**
     * Type 1 titles the first column with the single order amount label and any other type with
     * the order count label; column 3 always reads award amount.
     */
    private View createOverlayHeaderRow(final int overlayType) {
        View view = this.inflater.inflate(R.layout.item_makert_policy_rule_part, null);
        view.setBackgroundResource(R.color.color_f2F8ff);

        TextView column1 = (TextView) view.findViewById(R.id.tv_column_1);
        column1.setText(overlayType == 1 ? R.string.gs_overlay_single_push_order_amount
                                         : R.string.gs_overlay_push_order_num);

        TextView column3 = (TextView) view.findViewById(R.id.tv_column_3);
        column3.setText(R.string.gs_overlay_award_amount);
        return view;
    }

    /**
     * reach "1" is special-cased to the first-order label, and any other value, e.g. "3", goes
     * into the generic above template as text. Column 2 holds reward and column 3 holds
     * gasMasterReward, where exactly 0 shows the not-have string instead of a formatted zero.
     */
    private View createBasicRuleRow(MarketPolicyRule.RuleDetail basicRuleDetail) {
        View rowView = this.inflater.inflate(
                R.layout.item_makert_policy_rule_part, null);
        TextView column1TV = (TextView) rowView.findViewById(R.id.tv_column_1);
        String column1Text = "1".equals(basicRuleDetail.reach) ? this.context.getString(R.string.gs_first_order_above)
                : this.context.getString(R.string.gs_1s_above, basicRuleDetail.reach);
        column1TV.setText(column1Text);
        TextView column2TV = (TextView) rowView.findViewById(R.id.tv_column_2);
        column2TV.setVisibility(View.VISIBLE);
        column2TV.setText(AmountFormatUtil.fenToYuan(basicRuleDetail.reward));
        TextView column3TV = (TextView) rowView.findViewById(R.id.tv_column_3);
        column3TV.setText(basicRuleDetail.gasMasterReward == 0 ? this.context.getString(R.string.gs_common_not_have)
                : AmountFormatUtil.fenToYuan(basicRuleDetail.gasMasterReward));
        return rowView;
    }

    /**
     * Public helper shared by the decline and oil promotion sections. It has no empty check, so
     * activityList must be non-null, and an empty list adds nothing. Each row shows a name, the
     * rule text and a start-to-end range in the long date-time pattern.
     */
    public void fillActivityList(List<ActivityInfo> activityList, final LinearLayout layout) {
        for (ActivityInfo activityInfo : activityList) {
            View activityView = this.inflater.inflate(
                    R.layout.item_current_market_policy, layout, false);
            TextView activityName = (TextView) activityView.findViewById(R.id.tv_activity_name);
            activityName.setText(activityInfo.activityName);

            TextView activityRule = (TextView) activityView.findViewById(R.id.tv_activity_rule);
            activityRule.setText(activityInfo.activityRuleStr);
            TextView activityTime = (TextView) activityView.findViewById(R.id.tv_activity_time);
            activityTime.setText(this.context.getString(R.string.gs_common_1s_2s,
                    DateTimeUtil.format(activityInfo.startTime, "yyyy年MM月dd日HH时mm分ss秒"),
                    DateTimeUtil.format(activityInfo.endTime, "yyyy年MM月dd日HH时mm分ss秒")));
            layout.addView(activityView);
        }
    }

    /**
     * Each rule becomes one full-cut row with its description and time range; unlike
     * fillActivityList, these rows have no name field.
     */
    public void showFullCutActivities(List<ActivityRule> fullCutList) {
        if (CollectionsUtil.isEmpty(fullCutList)) {
            addEmptyRuleItem(this.fullCutLayout, R.string.gs_current_full_reduce_policy_colon);
            return;
        }

        for (ActivityRule rule : fullCutList) {
            View fullCutItem = this.inflater.inflate(
                    R.layout.item_full_cut, this.fullCutLayout, false);
            TextView activityRule = (TextView) fullCutItem.findViewById(R.id.tv_activity_rule);
            activityRule.setText(rule.ruleDesc);
            TextView activityTime = (TextView) fullCutItem.findViewById(R.id.tv_activity_time);
            activityTime.setText(this.context.getString(R.string.gs_common_1s_2s,
                    DateTimeUtil.format(rule.startTime, "yyyy年MM月dd日HH时mm分ss秒"),
                    DateTimeUtil.format(rule.endTime, "yyyy年MM月dd日HH时mm分ss秒")));

            this.fullCutLayout.addView(fullCutItem);
        }
    }

    /**
     * Platform-down rows show only the rule text, with no name or time range.
     */
    public void showPlatformDownActivities(List<ActivityInfo> platformDownList) {
        if (CollectionsUtil.isEmpty(platformDownList)) {
            addEmptyRuleItem(this.platformDownLayout, R.string.gs_platform_down_colon);
            return;
        }

        for (ActivityInfo activityInfo : platformDownList) {
            View view = this.inflater.inflate(
                    R.layout.item_decline_amount, this.platformDownLayout, false);
            TextView activityRule = (TextView) view.findViewById(R.id.tv_activity_rule);
            activityRule.setText(activityInfo.activityRuleStr);
            this.platformDownLayout.addView(view);
        }
    }

    /**
     * Shows a placeholder when the list is empty; otherwise delegates to fillActivityList with its
     * own container.
     */
    public void showDeclineActivities(List<ActivityInfo> declineList) {
        if (CollectionsUtil.isEmpty(declineList)) {
            addEmptyRuleItem(this.declineLayout, R.string.gs_old_new_down_colon);
            return;
        }
        fillActivityList(declineList, this.declineLayout);
    }

    public void showOilPromotionActivities(List<ActivityInfo> promotionList) {
        if (CollectionsUtil.isEmpty(promotionList)) {
            addEmptyRuleItem(this.oilPromotionLayout, R.string.gs_oil_promotion_day_colon);
            return;
        }
        fillActivityList(promotionList, this.oilPromotionLayout);
    }

}
