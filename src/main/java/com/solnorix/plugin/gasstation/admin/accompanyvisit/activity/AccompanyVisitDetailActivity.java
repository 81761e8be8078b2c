/*
 * Loads and shows one accompany visit by id. start puts the visit id and station name into the
 * intent, and setupView reads them, sets the title and asks the presenter to load the detail. The
 * presenter answers through onDetailLoaded. That fills the accompany section in bindDetail, then
 * the nested visit section from payVisit in bindVisit. The presenter created in setupView is
 * detached in onDestroy, so setupView has to have run first. Views are looked up by id on each
 * bind and are not kept in fields.
 */
package com.solnorix.plugin.gasstation.admin.accompanyvisit.activity;

import android.app.Activity;
import android.content.Intent;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.accompanyvisit.model.AccompanyVisitDetail;
import com.solnorix.plugin.gasstation.admin.accompanyvisit.model.VisitLabel;
import com.solnorix.plugin.gasstation.admin.accompanyvisit.presenter.AccompanyVisitDetailPresenter;
import com.solnorix.plugin.gasstation.admin.accompanyvisit.view.AccompanyDetailCallback;
import com.solnorix.plugin.gasstation.admin.visit.model.VisitPurpose;
import com.solnorix.plugin.gasstation.admin.visit.model.VisitStage;
import com.solnorix.plugin.gasstation.admin.visit.model.IntentionLevel;
import com.solnorix.plugin.gasstation.widget.UploadPictureCommonView;
import com.solnorix.plugincommons.app.BaseActivity;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.utils.collections.CollectionsUtil;
import com.solnorix.utils.date.DateTimeUtil;

import java.util.List;

/**
 * 陪访拜访详情页
 */
public class AccompanyVisitDetailActivity extends BaseActivity implements AccompanyDetailCallback {
    /**
     * These extra keys are shared by start and readIntentExtras, so renaming one without the other
     * loses that value.
     */
    private static final String INTENT_VISIT_ID = "id";
    private static final String INTENT_GAS_STATION_NAME = "gasStationName";
    /**
     * Holds -1 when the intent has no id, the default in readIntentExtras, and is passed to
     * loadDetail unchanged.
     */
    private long visitId;
    private String gasStationName;
    private AccompanyVisitDetailPresenter presenter;

    /**
     * Called at the start of setupView because the title and the load request both depend on these
     * two values.
     */
    private void readIntentExtras() {
        visitId = getIntent().getLongExtra(INTENT_VISIT_ID, -1);
        gasStationName = getIntent().getStringExtra(INTENT_GAS_STATION_NAME);
    }

    public static void start(Activity activity, long visitId, String gasStationName) {
        Intent intent = new Intent(activity, AccompanyVisitDetailActivity.class);
        intent.putExtra(INTENT_VISIT_ID, visitId);
        intent.putExtra(INTENT_GAS_STATION_NAME, gasStationName);
        activity.startActivity(intent);
    }

    @Override
    public void onDetailLoaded(AccompanyVisitDetail accompanyVisitDetail) {
        bindDetail(accompanyVisitDetail);
        AccompanyVisitDetail.Visit visit = accompanyVisitDetail.payVisit;
        bindVisit(visit);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_accompany_visit_detail;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is assigned only in setupView, which is why that must have run before this
        // point.
        presenter.detach();
    }

    @Override
    protected int getTitleResourceId() {
        // No title resource is used here; the visible title is the station name passed to setTitle
        // in setupView.
        return 0;
    }

    @Override
    protected void setupView() {
        super.setupView();
        readIntentExtras();
        setTitle(gasStationName);
        // The presenter gets this activity as its AccompanyDetailCallback, so the loaded result
        // comes back through onDetailLoaded.
        presenter = new AccompanyVisitDetailPresenter(this);
        presenter.loadDetail(visitId);
    }

    /**
     * 绑定拜访信息
     */
    private void bindVisit(AccompanyVisitDetail.Visit visit) {
        // 陪访详情可能不带拜访信息
        if (visit == null) {
            return;
        }

        // Index 0 is shown for a flag equal to 1 and index 1 for any other value, so the array
        // needs at least two entries.
        String[] yesOrNo = getResources().getStringArray(R.array.yes_or_no);

        //拜访内容
        TextView visitContent = findViewById(R.id.tv_visit_content);
        visitContent.setText(visit.content);

        //加气站
        TextView gasStation = findViewById(R.id.tv_gas_station);
        // The station name comes from the intent extras, not from the visit record.
        gasStation.setText(gasStationName);

        //拜访地址
        TextView address = findViewById(R.id.tv_address);
        address.setText(visit.address);

        //开始时间
        TextView visitStartTime = findViewById(R.id.tv_visit_start_time);
        // This pattern gives month, day, hour and minute with no year, and the same pattern is
        // used for every time field on this screen.
        visitStartTime.setText(DateTimeUtil.format(visit.visitStartTime, "MM-dd HH:mm"));

        //结束时间
        TextView visitEndTime = findViewById(R.id.tv_visit_end_time);
        visitEndTime.setText(DateTimeUtil.format(visit.visitEndTime, "MM-dd HH:mm"));

        //提交时间
        TextView createTime = findViewById(R.id.tv_visit_submit_time);
        createTime.setText(DateTimeUtil.format(visit.createTime, "MM-dd HH:mm"));

        // Both branches set visibility explicitly, so binding a second time also restores a row
        // that was hidden before.
        if (visit.stage == null) {
            findViewById(R.id.layout_visit_stage).setVisibility(View.GONE);
        } else {
            findViewById(R.id.layout_visit_stage).setVisibility(View.VISIBLE);

            //拜访阶段
            TextView visitStage = findViewById(R.id.tv_visit_stage);
            visitStage.setText(VisitStage.getVisitStageName(this, visit.stage));
        }

        //是否有决策人回话
        TextView isKp = findViewById(R.id.tv_is_kp);
        // Only 1 maps to yes; 0, 2 or any other value shows the second entry.
        isKp.setText(visit.isKp == 1 ? yesOrNo[0] : yesOrNo[1]);

        //决策人职务
        TextView kpDuty = findViewById(R.id.tv_kp_duty);
        kpDuty.setText(visit.dutyName);

        //合作意向
        TextView cooperationIntention = findViewById(R.id.tv_cooperation_intention);
        cooperationIntention.setText(IntentionLevel.getLabelByCode(this, visit.intention));

        //是否有效拜访
        TextView isAvailableVisit = findViewById(R.id.tv_is_available_visit);
        isAvailableVisit.setText(visit.isValid == 1 ? yesOrNo[0] : yesOrNo[1]);
    }

    /**
     * 绑定拜访目的
     */
    private void bindPurpose(String purpose, String purposeList) {
        // purposeList wins over purpose: when it is non-empty, the single-purpose row is hidden
        // and the list container is rebuilt instead.
        if (StringUtil.isNotEmpty(purposeList)) {
            findViewById(R.id.ll_purpose).setVisibility(View.GONE);
            LinearLayout llPurposeList = findViewById(R.id.ll_purpose_list_container);
            // Clearing first keeps a repeated bind from stacking duplicate rows.
            llPurposeList.removeAllViews();
            List<Pair<String, String>> purposePairs = VisitPurpose.convert(purposeList);
            // If the string converts to no pairs, both the single row and the list stay empty, so
            // no purpose is shown.
            if (CollectionsUtil.isEmpty(purposePairs)) {
                return;
            }

            LayoutInflater layoutInflater = LayoutInflater.from(this);
            for (Pair purpose1 : purposePairs) {
                View view = layoutInflater.inflate(R.layout.visit_purpose_item, null);

                TextView tvKey = view.findViewById(R.id.tv_key);
                TextView tvValue = view.findViewById(R.id.tv_value);

                tvKey.setTextColor(ContextCompat.getColor(this, R.color.ac1));
                // A key equal to gs_choice_purpose is relabelled with gas_accompany_reason; every
                // other key is shown as it comes from convert.
                if (getString(R.string.gs_choice_purpose).equals(purpose1.first)) {
                    tvKey.setText(R.string.gas_accompany_reason);
                } else {
                    // purpose1 is a raw Pair, so first and second are cast to CharSequence for
                    // setText.
                    tvKey.setText((CharSequence) purpose1.first);
                }
                tvValue.setText((CharSequence) purpose1.second);

                llPurposeList.addView(view);
            }
        } else if (StringUtil.isNotEmpty(purpose)) {
            TextView textView = findViewById(R.id.tv_accompany_purpose);
            textView.setText(purpose);
        } else {
            // With neither value present, the whole purpose row is hidden.
            findViewById(R.id.ll_purpose).setVisibility(View.GONE);
        }
    }

    /**
     * 绑定陪访信息
     */
    private void bindDetail(AccompanyVisitDetail accompanyVisitDetail) {
        String[] yesOrNo = getResources().getStringArray(R.array.yes_or_no);

        //陪访人
        TextView accompanyVisitor = findViewById(R.id.tv_accompany_visitor);
        accompanyVisitor.setText(accompanyVisitDetail.parentVisitorName);

        // An intention of -1 means there is no level to show, so its row is hidden.
        if (accompanyVisitDetail.intention != -1) {
            //意向等级
            TextView intention = findViewById(R.id.tv_intention);
            intention.setText(IntentionLevel.getLabelByCode(this, accompanyVisitDetail.intention));
        } else {
            findViewById(R.id.ll_intention).setVisibility(View.GONE);
        }

        //拜访目的
        bindPurpose(accompanyVisitDetail.purpose, accompanyVisitDetail.purposeList);

        // Only these three statuses reveal an extra block; every other status shows none of the
        // label, sign or renewal rows.
        switch (accompanyVisitDetail.status) {
            case RUN_ONLINE:
                //拜访标签
                List<VisitLabel> visitLabelList = accompanyVisitDetail.payVisit == null ? null : accompanyVisitDetail.payVisit.visitLabelList;
                if (!CollectionsUtil.isEmpty(visitLabelList)) {
                    findViewById(R.id.ll_visit_label).setVisibility(View.VISIBLE);
                    StringBuilder labelList = new StringBuilder();
                    for (VisitLabel label : visitLabelList) {
                        labelList.append(label.labelName).append(",");
                    }
                    // This drops the trailing separator. For labels A and B the builder holds
                    // "A,B," and ends up as "A,B".
                    if (labelList.length() > 0) {
                        labelList.deleteCharAt(labelList.length() - 1);
                    }

                    TextView signReason = findViewById(R.id.tv_visit_label);
                    signReason.setText(labelList.toString());
                }
                break;
            case CHECK:
                //是否有续签洽谈的意向
                if (accompanyVisitDetail.purposeList != null && accompanyVisitDetail.purposeList.contains("\u7eed\u7b7e\u6d3d\u8c08")) {
                    findViewById(R.id.ll_sign).setVisibility(View.VISIBLE);
                    findViewById(R.id.ll_sign_reason).setVisibility(View.VISIBLE);

                    //是否愿意签订协议
                    if (accompanyVisitDetail.willSign) {
                        TextView willSign = findViewById(R.id.tv_will_sign);
                        willSign.setText(R.string.gs_common_yes);

                        TextView signReasonTitle = findViewById(R.id.tv_sign_reason_title);
                        signReasonTitle.setText(R.string.will_sign_reason);
                    } else {
                        TextView willSign = findViewById(R.id.tv_will_sign);
                        willSign.setText(R.string.gs_common_no);

                        TextView signReasonTitle = findViewById(R.id.tv_sign_reason_title);
                        signReasonTitle.setText(R.string.will_not_sign_reason);
                    }

                    //陪访人签约原因
                    TextView signReason = findViewById(R.id.tv_will_sign_reason);
                    signReason.setText(accompanyVisitDetail.signReason);
                }
                break;
            case RUN_OFFLINE:
                //是否有续签洽谈的意向
                if (accompanyVisitDetail.purposeList != null && accompanyVisitDetail.purposeList.contains("\u7eed\u7b7e\u6d3d\u8c08") && accompanyVisitDetail.willRenewal != null) {
                    findViewById(R.id.ll_renewal).setVisibility(View.VISIBLE);
                    findViewById(R.id.ll_renewal_reason).setVisibility(View.VISIBLE);

                    //是否愿意续签
                    if (accompanyVisitDetail.willRenewal == 1) {
                        TextView willRenewal = findViewById(R.id.tv_will_renewal);
                        willRenewal.setText(R.string.gs_common_yes);

                        TextView signReasonTitle = findViewById(R.id.tv_renewal_reason_title);
                        signReasonTitle.setText(R.string.will_renewal_reason);
                    } else {
                        TextView willRenewal = findViewById(R.id.tv_will_renewal);
                        willRenewal.setText(R.string.gs_common_no);

                        TextView signReasonTitle = findViewById(R.id.tv_renewal_reason_title);
                        signReasonTitle.setText(R.string.will_not_renewal_reason);
                    }

                    //陪访人续签原因
                    TextView renewalReason = findViewById(R.id.tv_renewal_reason);
                    renewalReason.setText(accompanyVisitDetail.renewalReason);
                }
                break;
            default:
                break;
        }

        //陪访内容
        TextView accompanyContent = findViewById(R.id.tv_accompany_visit_content);
        accompanyContent.setText(accompanyVisitDetail.content);

        //陪访建议
        TextView accompanySuggestion = findViewById(R.id.tv_accompany_visit_suggestion);
        accompanySuggestion.setText(accompanyVisitDetail.suggestion);

        //是否有效陪访
        TextView isAvailableAccompanyVisit = findViewById(R.id.tv_is_available_accompany_visit);
        isAvailableAccompanyVisit.setText(accompanyVisitDetail.isValid == 1 ? yesOrNo[0] : yesOrNo[1]);
        // For an invalid accompany visit, for example isValid 0, both the value and its tip are
        // coloured ac4.
        if (accompanyVisitDetail.isValid != 1) {
            TextView isAvailableAccompanyVisitTip = findViewById(R.id.tv_is_available_accompany_visit_tip);
            isAvailableAccompanyVisitTip.setTextColor(getResources().getColor(R.color.ac4));

            isAvailableAccompanyVisit.setTextColor(getResources().getColor(R.color.ac4));
        }
        //开始时间
        TextView accompanyStartTime = findViewById(R.id.tv_accompany_start_time);
        accompanyStartTime.setText(DateTimeUtil.format(accompanyVisitDetail.visitStartTime, "MM-dd HH:mm"));

        //结束时间
        TextView accompanyEndTime = findViewById(R.id.tv_accompany_end_time);
        accompanyEndTime.setText(DateTimeUtil.format(accompanyVisitDetail.visitEndTime, "MM-dd HH:mm"));

        //提交时间
        TextView accompanyCreateTime = findViewById(R.id.tv_accompany_submit_time);
        accompanyCreateTime.setText(DateTimeUtil.format(accompanyVisitDetail.createTime, "MM-dd HH:mm"));

        //照片信息
        UploadPictureCommonView picView = findViewById(R.id.uc_img_view);
        // The add button is hidden so the grid is display-only, and reset clears earlier pictures
        // before any new ones are set.
        picView.setShowAddButton(false).reset();
        // When the URL list is empty, the grid stays empty after the reset above.
        if (!CollectionsUtil.isEmpty(accompanyVisitDetail.imgUrlList)) {
            picView.setImageUrls(accompanyVisitDetail.imgUrlList, false);
        }
    }


}
