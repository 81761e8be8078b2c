/*
 * Shows a list of DutyFiledChoiceBDItem entries delivered by DutyFieldChoicePresenter; tapping one
 * opens DutyFieldChoiceCityActivity with that item. It registers itself with
 * DutyFieldConfirmApplyActivity in setupView and unregisters in onDestroy, so that registry holds
 * it only while it exists. The presenter is created with this activity as its view and reports
 * back through showBdChoices.
 */
package com.solnorix.plugin.gasstation.admin.apply.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.activity.GasBaseActivity;
import com.solnorix.plugin.gasstation.admin.apply.adapter.DutyFieldBdChoiceAdapter;
import com.solnorix.plugin.gasstation.admin.apply.bean.DutyFiledChoiceBDItem;
import com.solnorix.plugin.gasstation.admin.apply.presenter.DutyFieldChoicePresenter;
import com.solnorix.plugin.gasstation.admin.apply.view.DutyFieldBdView;
import com.solnorix.utils.collections.CollectionsUtil;

import java.util.List;

public class DutyFieldChoiceBDActivity extends GasBaseActivity implements DutyFieldBdView {

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, DutyFieldChoiceBDActivity.class);
        activity.startActivity(intent);
    }

    private DutyFieldChoicePresenter presenter;
    private ListView listView;
    private DutyFieldBdChoiceAdapter adapter;

    @Override
    public void showBdChoices(final List<DutyFiledChoiceBDItem> modifyChoiceBdItems) {
        // A null or empty list shows the empty view and hides the list, leaving the adapter's
        // earlier data as it was.
        boolean hasData = !CollectionsUtil.isEmpty(modifyChoiceBdItems);
        findViewById(R.id.empty_view).setVisibility(hasData ? View.GONE : View.VISIBLE);
        listView.setVisibility(hasData ? View.VISIBLE : View.GONE);
        if (hasData) {
            adapter.setData(modifyChoiceBdItems);
        }
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_gs_tracker_modify_choice_bd;
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.gas_activity_tracker_modify_choice_bd;
    }

    @Override
    protected void onDestroy() {
        // Unregisters first, so the registry no longer holds this activity once it is being
        // destroyed.
        DutyFieldConfirmApplyActivity.unregisterActivity(this);
        if (presenter != null) {
            presenter.cancelAll();
        }
        super.onDestroy();
    }

    @Override
    protected void registerListeners() {

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The cast assumes the adapter's items are DutyFiledChoiceBDItem, as showBdChoices
                // supplies.
                DutyFieldChoiceCityActivity.start(DutyFieldChoiceBDActivity.this, (DutyFiledChoiceBDItem) parent.getItemAtPosition(position));
            }
        });
    }

    @Override
    protected void setupView() {
        super.setupView();
        DutyFieldConfirmApplyActivity.registerActivity(this);
        listView = (ListView) findViewById(R.id.list_view);
        // Starts with no data; showBdChoices fills it later.
        adapter = new DutyFieldBdChoiceAdapter(this, null);
        listView.setAdapter(adapter);

        // Created after listView and adapter exist, so a showBdChoices call coming from the
        // presenter finds both ready.
        presenter = new DutyFieldChoicePresenter(this);
    }

}
