/*
 * Builds the CRM home tab: each entry opens its own activity, entries and whole sections are
 * hidden or shown from the current user's permissions, and a badge shows how much feedback is
 * waiting for verification. setupView binds the views and listeners, applies the permission rules
 * once, and then creates the presenter. Each time the fragment becomes visible, the presenter
 * fetches the count and calls back setFeedBackAlert or setNoFeedBackAlert. Pending requests are
 * cancelled when the fragment is destroyed.
 */
package com.solnorix.plugin.gasstation.admin.home.crm;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.activity.BaseFragment;
import com.solnorix.plugin.gasstation.admin.accompanyvisit.activity.AccompanyRecordActivity;
import com.solnorix.plugin.gasstation.admin.business.activity.BusinessOpportunityEditActivity;
import com.solnorix.plugin.gasstation.admin.business.activity.BusinessOpportunityListActivity;
import com.solnorix.plugin.gasstation.admin.home.feedback.verify.activity.FeedbackVerifyListActivity;
import com.solnorix.plugin.gasstation.admin.home.kpiallocation.KpiDistributionMainListActivity;
import com.solnorix.plugin.gasstation.admin.home.userinfo.model.Permission;
import com.solnorix.plugin.gasstation.admin.report.activity.ReportListActivity;
import com.solnorix.plugin.gasstation.admin.station.activity.GasGatherStationListActivity;
import com.solnorix.plugin.gasstation.admin.station.activity.GasStationListActivity;
import com.solnorix.plugin.gasstation.admin.visit.activity.VisitRecordActivity;
import com.solnorix.plugin.gasstation.crm.CrmUserManager;

/**
 * Acts as its own click listener and as the CrmView that the presenter reports back to.
 */
public class CrmFragment extends BaseFragment implements View.OnClickListener,CrmView{

    /**
     * Badge text holding the count; it is always shown and hidden together with
     * mLayoutFeedbackVerifyTip.
     */
    private TextView mTvFeedbackVerifyNum;
    private LinearLayout mLayoutFeedbackVerifyTip;
    /**
     * Null until the end of setupView, which is why onDestroy checks it before use.
     */
    private CrmPresenter mCrmPresenter;


    @Override
    protected void setupView(View view) {
        super.setupView(view);
        mTvFeedbackVerifyNum = (TextView) view.findViewById(R.id.tv_feedback_verify_num);
        mLayoutFeedbackVerifyTip = (LinearLayout) view.findViewById(R.id.layout_feedback_verify_tip);
        view.findViewById(R.id.tv_my_business_opportunity).setOnClickListener(this);
        view.findViewById(R.id.tv_my_gas_station).setOnClickListener(this);
        view.findViewById(R.id.tv_collect_bo).setOnClickListener(this);
        view.findViewById(R.id.tv_collect_gs).setOnClickListener(this);
        view.findViewById(R.id.tv_visit).setOnClickListener(this);
        view.findViewById(R.id.tv_accompany).setOnClickListener(this);
        view.findViewById(R.id.tv_report).setOnClickListener(this);
        view.findViewById(R.id.tv_kpi_split).setOnClickListener(this);
        view.findViewById(R.id.layout_feedback_verify).setOnClickListener(this);
        // The tip gets the same listener as layout_feedback_verify, so tapping either one opens
        // the verify list.
        mLayoutFeedbackVerifyTip.setOnClickListener(this);

        // Permission-based visibility is applied only here, once per view creation.
        initEntries(view);
        // visibleToUser uses the presenter without a null check, so setupView must run before
        // visibleToUser.
        mCrmPresenter = new CrmPresenter(this);
    }

    @Override
    public int getContentViewLayout() {
        return R.layout.fragment_home_crm;
    }

    /**
     * Maps each entry id to the activity it opens; any other id matches no case and does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_my_business_opportunity:
                BusinessOpportunityListActivity.start(getActivity());
                break;
            case R.id.tv_my_gas_station:
                GasStationListActivity.start(getActivity(), -1);
                break;
            case R.id.tv_collect_bo:
                BusinessOpportunityEditActivity.start(getActivity(), null);
                break;
            case R.id.tv_collect_gs:
                GasGatherStationListActivity.start(getActivity());
                break;
            case R.id.tv_visit:
                VisitRecordActivity.start(getActivity());
                break;
            case R.id.tv_report:
                ReportListActivity.start(getActivity());
                break;
            case R.id.tv_accompany:
                AccompanyRecordActivity.start(getActivity());
                break;
            case R.id.tv_kpi_split:
                KpiDistributionMainListActivity.start(getActivity());
                break;
            case R.id.layout_feedback_verify:
            case R.id.layout_feedback_verify_tip:
                FeedbackVerifyListActivity.start(getActivity());
                break;
        }
    }

    /**
     * Each of the three counted sections holds a pair of entries tied to two permissions. With
     * only the first permission, the second entry becomes INVISIBLE and keeps its space. With only
     * the second, the first entry is removed from layout and the spacer views are switched. With
     * neither, the whole section is GONE and items drops by one. With both, nothing changes.
     */
    private void initEntries(View view) {
        //可见分区数，全部隐藏时显示提示
        int items = 3;
        if (CrmUserManager.hasPermission(Permission.OPPORTUNITY_VIEW)
                && !CrmUserManager.hasPermission(Permission.GAS_STATION_VIEW)){
            hideViewStationEntry(view);
        } else if(!CrmUserManager.hasPermission(Permission.OPPORTUNITY_VIEW)
                && CrmUserManager.hasPermission(Permission.GAS_STATION_VIEW)){
            hideViewOpEntry(view);
        } else if(!CrmUserManager.hasPermission(Permission.OPPORTUNITY_VIEW)
                && !CrmUserManager.hasPermission(Permission.GAS_STATION_VIEW)){
            hideViewOpAndStationEntries(view);
            items --;
        }

        if (CrmUserManager.hasPermission(Permission.OPPORTUNITY_GATHER)
                && !CrmUserManager.hasPermission(Permission.GAS_STATION_GATHER)){
            hideGatherStationEntry(view);
        } else if(!CrmUserManager.hasPermission(Permission.OPPORTUNITY_GATHER)
                && CrmUserManager.hasPermission(Permission.GAS_STATION_GATHER)){
            hideGatherOpEntry(view);
        } else if(!CrmUserManager.hasPermission(Permission.OPPORTUNITY_GATHER)
                && !CrmUserManager.hasPermission(Permission.GAS_STATION_GATHER)){
            hideGatherOpAndStationEntries(view);
            items --;
        }

        if (CrmUserManager.hasPermission(Permission.VISIT_RECORD_VIEW)
                && !CrmUserManager.hasPermission(Permission.ACCOMPANY_RECORD_VIEW)){
            hideAccompnayEntry(view);
        } else if(!CrmUserManager.hasPermission(Permission.VISIT_RECORD_VIEW)
                && CrmUserManager.hasPermission(Permission.ACCOMPANY_RECORD_VIEW)){
            hideVisitEntry(view);
        } else if(!CrmUserManager.hasPermission(Permission.VISIT_RECORD_VIEW)
                && !CrmUserManager.hasPermission(Permission.ACCOMPANY_RECORD_VIEW)){
            hideVisitAndAccomEntries(view);
            items--;
        }

        // The report section is shown only with OPPORTUNITY_FILING_ADD and is not counted in
        // items, so the hint can appear while this section is visible.
        if (CrmUserManager.hasPermission(Permission.OPPORTUNITY_FILING_ADD)){
            showReportView(view);
        }

        // items reaches 0 only when all three sections are GONE. For example, a user holding none
        // of the six view, gather or record permissions gets 3 - 1 - 1 - 1 = 0, so the hint shows;
        // with just a visit permission items stays 1 and the hint stays hidden.
        if (items <= 0){
            view.findViewById(R.id.tv_hint).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets the visit entry and its first keeper view to GONE, keeps the fake entry's space as
     * INVISIBLE, and shows the fourth keeper view; hideGatherOpEntry and hideViewOpEntry do the
     * same for their sections.
     */
    private void hideVisitEntry(View view) {
        view.findViewById(R.id.v_keeper_visit_1).setVisibility(View.GONE);
        view.findViewById(R.id.tv_visit).setVisibility(View.GONE);
        view.findViewById(R.id.v_fake_visit_entry).setVisibility(View.INVISIBLE);
        view.findViewById(R.id.v_keeper_visit_4).setVisibility(View.VISIBLE);
    }

    /**
     * Uses INVISIBLE rather than GONE so the entry still takes its space in the row, as the other
     * second-entry hiders do.
     */
    private void hideAccompnayEntry(View view) {
        view.findViewById(R.id.tv_accompany).setVisibility(View.INVISIBLE);
    }

    private void hideGatherOpEntry(View view) {
        view.findViewById(R.id.v_keeper_collect_1).setVisibility(View.GONE);
        view.findViewById(R.id.tv_collect_bo).setVisibility(View.GONE);
        view.findViewById(R.id.v_fake_collect_entry).setVisibility(View.INVISIBLE);
        view.findViewById(R.id.v_keeper_collect_4).setVisibility(View.VISIBLE);
    }

    private void hideGatherStationEntry(View view) {
        view.findViewById(R.id.tv_collect_gs).setVisibility(View.INVISIBLE);
    }

    private void hideViewOpEntry(View view) {
        view.findViewById(R.id.v_keeper_gs_1).setVisibility(View.GONE);
        view.findViewById(R.id.tv_my_business_opportunity).setVisibility(View.GONE);
        view.findViewById(R.id.v_fake_gs_entry).setVisibility(View.INVISIBLE);
        view.findViewById(R.id.v_keeper_gs_4).setVisibility(View.VISIBLE);
    }

    private void hideViewStationEntry(View view) {
        view.findViewById(R.id.tv_my_gas_station).setVisibility(View.INVISIBLE);
    }

    /**
     * Used only when neither gather permission is held; it removes the whole section instead of
     * single entries.
     */
    private void hideGatherOpAndStationEntries(View view) {
        view.findViewById(R.id.ll_section_collection).setVisibility(View.GONE);
    }

    private void hideViewOpAndStationEntries(View view) {
        view.findViewById(R.id.ll_section_gs).setVisibility(View.GONE);
    }
    private void showReportView(View view) {
        view.findViewById(R.id.ll_section_report).setVisibility(View.VISIBLE);
    }

    private void hideVisitAndAccomEntries(View view) {
        view.findViewById(R.id.ll_section_visit_accompany).setVisibility(View.GONE);
    }

    /**
     * Refreshes the badge every time the fragment becomes visible, not only on creation.
     */
    @Override
    protected void visibleToUser() {
        super.visibleToUser();
        mCrmPresenter.loadFeedbackVerifyCount();
    }

    /**
     * Asks the presenter to cancel its requests before the base teardown; the null check covers a
     * fragment destroyed before setupView ran.
     */
    @Override
    public void onDestroy() {
        if (mCrmPresenter != null){
            mCrmPresenter.cancelAll();
        }
        super.onDestroy();
    }

    /**
     * Shows the text exactly as the presenter formatted it, such as "99+" for counts above 99.
     */
    @Override
    public void setFeedBackAlert(String feedbackVerifyCount) {
        mTvFeedbackVerifyNum.setText(feedbackVerifyCount);
        mTvFeedbackVerifyNum.setVisibility(View.VISIBLE);
        mLayoutFeedbackVerifyTip.setVisibility(View.VISIBLE);
    }

    /**
     * Hides both the number and the tip; the presenter calls this for zero, null and failed
     * results.
     */
    @Override
    public void setNoFeedBackAlert() {
        mTvFeedbackVerifyNum.setVisibility(View.GONE);
        mLayoutFeedbackVerifyTip.setVisibility(View.GONE);
    }
}
