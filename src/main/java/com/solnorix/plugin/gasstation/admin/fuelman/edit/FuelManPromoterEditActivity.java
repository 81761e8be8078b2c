/*
 * Screen for adding fuel-man promoters to one gas station, optionally together with a station
 * manager. It creates the presenter with the station id from its intent and asks it to load the
 * current manager. The presenter answers through showManager, which displays the existing manager,
 * or showEditForm, which opens an editable manager form. Submit and add-row clicks go to the
 * presenter, which calls back through the view methods to refresh the rows, warn about earlier
 * records, or switch to the success message. hasManager decides whether the manager fields go out
 * with a submit.
 */
package com.solnorix.plugin.gasstation.admin.fuelman.edit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.solnorix.dialog.AbsDialog;
import com.solnorix.dialog.DialogFactory;
import com.solnorix.dialog.listener.AbstractDialogClickListener;
import com.solnorix.dialog.model.DialogLevel;
import com.solnorix.dialog.model.DialogParams;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.activity.GasBaseActivity;
import com.solnorix.plugin.gasstation.admin.fuelman.edit.model.ResApplyFuelMan;

import java.util.List;

/**
 * 加油员推广编辑界面
 */
public class FuelManPromoterEditActivity extends GasBaseActivity implements FuelManPromoterEditView {

    private View editLayout;
    private View successView;
    private View managerEditLayout;
    private View managerShowLayout;

    private EditText nameEdit;
    private EditText phoneEdit;
    private TextView managerText;

    private FuelManPromoterEditPresenter presenter;
    /**
     * False until loadManager answers. Until then, submit reads the manager form fields even
     * though that form is not yet shown.
     */
    private boolean hasManager;

    private FuelManPromoterAdapter promoterAdapter;
    private String gasStationName;

    public static void start(Activity activity, long gasStationId, String gsName) {
        Intent intent = new Intent(activity, FuelManPromoterEditActivity.class);
        intent.putExtra("gas_station_id", gasStationId);
        intent.putExtra("gas_station_name", gsName);
        activity.startActivity(intent);
    }

    @Override
    public void showSuccess() {
        // The whole edit area is hidden, so no further submits can be made from this screen.
        successView.setVisibility(View.VISIBLE);
        editLayout.setVisibility(View.GONE);
    }

    @Override
    public void showApplyWarning(ResApplyFuelMan warningInfo) {
        String warnTitle;
        String warnMessage;
        // Type 1 warns about a fuel man. Any other type, which the presenter sends only as 2,
        // warns about a manager. Both messages are formatted with the returned name and mobile.
        if (warningInfo.applyNoticeType == 1) {
            warnTitle = getString(R.string.gas_fuel_warn_title_fuel_man);
            warnMessage = getString(R.string.gas_fuel_warn_fuel_man, warningInfo.name, warningInfo.mobile);
        } else {
            warnTitle = getString(R.string.gas_fuel_warn_title_fuel_manager);
            warnMessage = getString(R.string.gas_fuel_warn_fuel_manager, warningInfo.name, warningInfo.mobile);
        }
        // The formatted string is parsed as HTML, so markup in the string resources is rendered.
        Spanned content = Html.fromHtml(warnMessage);
        DialogParams dialogParams = new DialogParams(warnTitle, content, DialogLevel.ALERT, getString(R.string.cancel), getString(R.string.ok));
        dialogParams.isTitleBold = true;
        dialogParams.isShowTitle = true;
        DialogFactory.createDialog(this, dialogParams, new AbstractDialogClickListener() {
            @Override
            public void onCancelClick(final AbsDialog dialog, View v) {

            }

            // Cancel leaves the form untouched. OK resends the same rows with confirmed set to 1,
            // and the presenter turns that response into success.
            @Override
            public void onOkClick(final AbsDialog dialog, View v) {
                // When a manager already exists, the manager fields are sent as null, so
                // postPromoters leaves out the manager parameters.
                if (hasManager) {
                    presenter.submitWithConfirm(null, null, 1);
                } else {
                    String name = nameEdit.getText().toString().trim();
                    String mobile = phoneEdit.getText().toString().trim();
                    presenter.submitWithConfirm(name, mobile, 1);
                }
            }
        }).show();
    }

    @Override
    public void showManager(String manager) {
        hasManager = true;
        managerShowLayout.setVisibility(View.VISIBLE);
        managerText.setText(manager);
    }

    @Override
    public void showPromoters(List<FuelManPromoter> promoters) {
        promoterAdapter.setData(promoters);
    }

    @Override
    public void showEditForm() {
        hasManager = false;
        managerEditLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_edit_fuel_man_promoter;
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.gas_create_fuel_man_promoter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The station id defaults to 0 when the extra is missing.
        long stationId = getIntent().getLongExtra("gas_station_id", 0);
        gasStationName = getIntent().getStringExtra("gas_station_name");
        super.onCreate(savedInstanceState);
        // The presenter's constructor calls showPromoters at once, which needs promoterAdapter
        // from setupView. It must therefore be created only after super.onCreate has set up the
        // views.
        presenter = new FuelManPromoterEditPresenter(this, stationId);
        presenter.loadManager();
    }

    @Override
    protected void onDestroy() {
        // Pending requests are cancelled first, so their callbacks do not reach this destroyed
        // screen.
        presenter.cancelAll();
        super.onDestroy();
    }

    @Override
    protected void registerListeners() {
        super.registerListeners();

        findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hasManager) {
                    presenter.submit(null, null);
                } else {
                    // The text is trimmed here, while promoter rows are trimmed by their watchers;
                    // the presenter receives both without spaces at either end.
                    String name = nameEdit.getText().toString().trim();
                    String mobile = phoneEdit.getText().toString().trim();
                    presenter.submit(name, mobile);
                }
            }
        });

        findViewById(R.id.tv_add_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The presenter enforces the row limit and shows a toast instead of adding once
                // the limit is reached.
                presenter.addPromoter();
            }
        });
    }

    @Override
    protected void setupView() {
        super.setupView();

        editLayout = findViewById(R.id.ll_edit);
        successView = findViewById(R.id.tv_success);
        managerEditLayout = findViewById(R.id.layout_edit_fuel_manager);
        managerShowLayout = findViewById(R.id.layout_show_fuel_manager);

        // These are the manager form fields; the promoter rows have their own EditTexts inside the
        // list.
        nameEdit = (EditText) findViewById(R.id.ed_name);
        phoneEdit = (EditText) findViewById(R.id.ed_phone);
        managerText = (TextView) findViewById(R.id.tv_fuel_manager);

        ((TextView) findViewById(R.id.tv_gs_name)).setText(gasStationName);
        ((TextView) findViewById(R.id.tv_name_label)).setText(R.string.gas_private_name);
        ((TextView) findViewById(R.id.tv_phone_label)).setText(R.string.gas_mobile);

        ListView listView = (ListView) findViewById(R.id.list_view);
        // The adapter starts with no data; the presenter fills it through showPromoters.
        promoterAdapter = new FuelManPromoterAdapter(this, null);
        listView.setAdapter(promoterAdapter);
    }
}
