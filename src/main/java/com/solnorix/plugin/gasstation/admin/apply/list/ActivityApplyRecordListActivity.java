/*
 * Lists the sign-up records of one activity, with keyword search and a status filter in the title
 * bar. The activity arrives as a serialized ActivityApplyItem extra, and its id goes to
 * ActivityApplyRecordPresenter. Each refresh sends the current keyword and status as list
 * parameters. The presenter reports a count through showApplyId, which fills a summary line with
 * the user's zone names. The add button is hidden outside the sign-up window, and the list reloads
 * whenever the screen starts.
 */
package com.solnorix.plugin.gasstation.admin.apply.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.apply.activity.ActivityApplyActivity;
import com.solnorix.plugin.gasstation.admin.apply.adapter.ActivityApplyRecordAdapter;
import com.solnorix.plugin.gasstation.admin.apply.bean.ActivityApplyItem;
import com.solnorix.plugin.gasstation.admin.apply.bean.ActivityApplyRecordItem;
import com.solnorix.plugin.gasstation.admin.apply.presenter.ActivityApplyRecordPresenter;
import com.solnorix.plugin.gasstation.admin.apply.view.ApplyIdView;
import com.solnorix.plugin.gasstation.admin.home.dashboard.model.ZoneInfo;
import com.solnorix.plugin.gasstation.admin.home.userinfo.model.CrmUserInfo;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.ChoiceFieldPower;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.common.SelectListener;
import com.solnorix.plugin.gasstation.base.list.ListAdapter2;
import com.solnorix.plugin.gasstation.base.list.ListPresenter;
import com.solnorix.plugin.gasstation.base.list.BaseSearchListActivity;
import com.solnorix.plugin.gasstation.crm.CrmUserManager;
import com.solnorix.utils.collections.CollectionsUtil;

import java.util.ArrayList;

/**
 * 活动报名记录列表
 */
public class ActivityApplyRecordListActivity extends BaseSearchListActivity<ActivityApplyRecordItem> implements ApplyIdView {
    private TextView totalView;
    private Button addButton;
    private ActivityApplyItem activityItem;
    /**
     * Empty until a status is picked from the filter; it is sent as the second list parameter.
     */
    private String currentStatus = "";
    private ChoiceFieldPower statusFilter;

    public static void start(Activity activity, ActivityApplyItem item) {
        Intent intent = new Intent(activity, ActivityApplyRecordListActivity.class);
        intent.putExtra("extra_data", item);
        activity.startActivity(intent);
    }

    @Override
    protected ListPresenter<ActivityApplyRecordItem> createPresenter() {
        // Dereferences activityItem, so the extra must already be read; onCreate does that ahead
        // of super.onCreate.
        return new ActivityApplyRecordPresenter(this, this, activityItem.id);
    }

    @Override
    public void showApplyId(long applyId) {
        CrmUserInfo user = CrmUserManager.getInstance().getUserInfo();
        // No summary line is shown for a missing user or for role type 1; totalView then keeps the
        // visibility the layout gives it.
        if (user == null || user.roleType == 1) {
            return;
        }

        String text;

        if (CollectionsUtil.isEmpty(user.zoneInfos)) {
            text = getString(R.string.gas_1s_apply_2d_count, "区域内", applyId);
        } else {
            StringBuilder zoneBuilder = new StringBuilder();

            for (ZoneInfo zone : user.zoneInfos) {
                zoneBuilder.append(zone.name);
                zoneBuilder.append("、");
            }

            // Drops the trailing separator left by the loop: for zones A and B the builder holds
            // "A、B、" and ends as "A、B". The list is non-empty here, so there is always a character
            // to delete.
            zoneBuilder.deleteCharAt(zoneBuilder.length() - 1);

            text = getString(R.string.gas_1s_apply_2d_count, zoneBuilder.toString(), applyId);
        }

        totalView.setVisibility(View.VISIBLE);
        totalView.setText(text);
    }

    @Override
    protected void onListItemClick(ActivityApplyRecordItem data, int position) {
        ActivityApplyActivity.start(this, activityItem, data);
    }

    @Override
    protected ListAdapter2 createAdapter() {
        return new ActivityApplyRecordAdapter(this, new ArrayList<>());
    }

    @Override
    protected Object[] getListParams() {
        return new Object[]{keyword, currentStatus};
    }

    @Override
    protected String getNoMoreDataText() {
        return getString(R.string.no_more_data);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_activity_apply_record_list;
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.gas_title_apply_activity_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Read before super.onCreate so that activityItem is set for createPresenter and the rest
        // of the base setup.
        activityItem = (ActivityApplyItem) intent.getSerializableExtra("extra_data");
        super.onCreate(savedInstanceState);

        long now = System.currentTimeMillis();

        // Times are compared with System.currentTimeMillis, so they must be epoch milliseconds.
        // For a window of 1000 to 2000, a current time of 2500 or 500 hides the button, and so
        // does a disabled activity.
        if (activityItem.isDisable()
                || now < activityItem.signUpStartTime
                || activityItem.signUpEndTime < now) {
            addButton.setVisibility(View.GONE);
        }

        ((TextView) findViewById(R.id.tv_activity_time)).setText(activityItem.getTimeSecond(this));
        ((TextView) findViewById(R.id.tv_activity_sign_up_time)).setText(activityItem.getSignUpTimeSecond(this));

        mTitleBarWidget.setTitleText(activityItem.name);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, including the first and each return from ActivityApplyActivity, so
        // new or edited records appear.
        refreshList();
    }

    @Override
    protected void registerListeners() {
        super.registerListeners();

        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityApplyActivity.start(ActivityApplyRecordListActivity.this, activityItem);
            }
        });

        statusFilter.setChangeListener(new SelectListener() {
            @Override
            public void select() {
                // The options come from getStatusList in setupView, so every selected option is a
                // StatusItem and the cast holds.
                ActivityApplyRecordItem.StatusItem item = (ActivityApplyRecordItem.StatusItem) statusFilter.getSelectedOption();
                currentStatus = item.status;
                // Reloads with the new status stored above.
                refreshList();
            }
        });
    }

    @Override
    protected void setupView() {
        super.setupView();

        // This TextView is both the trigger and the label of the status filter, and it starts with
        // the 'all' text.
        TextView rightView = new TextView(this);
        rightView.setTextColor(ContextCompat.getColor(this, R.color.mc2));
        rightView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.wlqq_second_text_size));
        mTitleBarWidget.setRightView(rightView);
        mTitleBarWidget.setRightBtnVisibility(View.VISIBLE);

        statusFilter = new ChoiceFieldPower(rightView, rightView, getString(R.string.gas_all));
        statusFilter.setOptions(ActivityApplyRecordItem.getStatusList(this));

        // Both views are assigned only here, so registerListeners and the code after
        // super.onCreate rely on setupView having run.
        totalView = (TextView) findViewById(R.id.tv_total);
        addButton = (Button) findViewById(R.id.btn_add_apply);
    }
}
