/*
 * Lets the user pick one contact of a gas station and returns it to the caller. start passes the
 * station id, and onCreate leaves at once for ids at or below zero. Otherwise onCreate creates the
 * presenter, which loads the contacts on every resume and feeds them to the adapter through
 * showContacts. Tapping a row returns the chosen model as ChoiceData with RESULT_OK, and the add
 * button opens the new-contact screen.
 */
package com.solnorix.plugin.gasstation.admin.visit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.visit.adapter.VisitContactAdapter;
import com.solnorix.plugin.gasstation.admin.visit.activity.AddNewContractPersonActivity;
import com.solnorix.plugin.gasstation.admin.visit.model.VisitContectModel;
import com.solnorix.plugincommons.app.BaseActivity;
import com.solnorix.plugincommons.widget.listener.OnSingleClickListener;
import com.solnorix.swipemenulistview.SwipeMenuListView;

import java.util.List;

public class ContectPersonChoiceListActivity extends BaseActivity implements ContectPersonView {

    private VisitContactAdapter adapter;
    private long stationId;

    private Button addButton;
    private ContectPersonPresenter presenter;

    /**
     * The caller receives the choice in onActivityResult under requestCode.
     */
    public static void start(Activity activity, long stationId, int requestCode) {
        Intent intent = new Intent(activity, ContectPersonChoiceListActivity.class);
        intent.putExtra("IntentStationId", stationId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void showContacts(List<VisitContectModel> models) {
        adapter.setData(models);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_contect_visiter_list;
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.gas_choice_contect;
    }

    @Override
    protected void onBack() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Defaults to -1 when the extra is missing, and the check below treats that as an invalid
        // id.
        stationId = getIntent().getLongExtra("IntentStationId", -1);
        super.onCreate(savedInstanceState);
        if (stationId <= 0) {
            // no valid station id
            finish();
            return;
        }
        presenter = new ContectPersonPresenter(this);
    }

    @Override
    protected void onDestroy() {
        // The presenter stays null when onCreate left early for an invalid id, hence the check.
        if (null != presenter) {
            presenter.cancelAll();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so a contact added in the new-contact screen shows when the
        // user comes back.
        presenter.loadContacts(stationId);
    }

    @Override
    protected void registerListeners() {
        addButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                AddNewContractPersonActivity.start(ContectPersonChoiceListActivity.this, stationId);
            }
        });

    }

    @Override
    protected void setupView() {
        addButton = (Button) findViewById(R.id.btn_add_apply);
        SwipeMenuListView listview = (SwipeMenuListView) findViewById(R.id.list_view);
        adapter = new VisitContactAdapter(this, null);
        listview.setAdapter(adapter);
        // The contacts come in one answer: the footer loads nothing more.
        listview.setRefreshFooterEnable(false);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Looks up the adapter at position minus one. The model travels as an Intent
                // extra, which requires it to be Parcelable or Serializable.
                VisitContectModel item = (VisitContectModel) adapter.getItem(position - 1);
                Intent intent = new Intent();
                intent.putExtra("ChoiceData", item);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }
}
