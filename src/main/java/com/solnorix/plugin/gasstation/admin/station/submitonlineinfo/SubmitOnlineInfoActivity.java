/*
 * Shows a three-section form (base, service and account info) for a gas station's online
 * information and submits it. setupView reads the station id. Without an id it starts from a new
 * GasStationDetail; with one, it first loads the detail through GetOnlineInfoRequest. Every
 * section fragment is given the same GasStationDetail and kept as a FieldValidator. Submitting
 * validates all sections, has each store its data, flattens the detail into a parameter map, and
 * sends ModifyOnlineInfoRequest, finishing with RESULT_OK on success. Back, the title back button
 * and cancel all ask for confirmation before closing.
 */
package com.solnorix.plugin.gasstation.admin.station.submitonlineinfo;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.solnorix.dialog.AbsWLQQDialog;
import com.solnorix.dialog.DialogFactory;
import com.solnorix.dialog.listener.AbstractDialogClickListener;
import com.solnorix.dialog.model.DialogLevel;
import com.solnorix.dialog.model.DialogParams;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.activity.GasBaseActivity;
import com.solnorix.plugin.gasstation.admin.station.model.GasStationDetail;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.FieldValidator;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.fragment.AccountInfoFragment;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.fragment.BaseInfoFragment;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.fragment.ServiceInfoFragment;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.request.GetOnlineInfoRequest;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.request.ModifyOnlineInfoRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SubmitOnlineInfoActivity extends GasBaseActivity {
    /**
     * Long.MIN_VALUE marks "no id passed", which setupView treats as a new station.
     */
    private long gasStationId;
    private GasStationDetail gasStationDetail;
    /**
     * Sections in display order. The list is empty until initFragments runs, which for an existing
     * station happens only after the detail has loaded.
     */
    private final List<FieldValidator> formPages = new ArrayList<>();

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_submit_online_info;
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.gas_submit_online_info;
    }

    private void readIntentId() {
        Intent intent = getIntent();
        gasStationId = intent.getLongExtra("id", Long.MIN_VALUE);
    }

    public static void start(Activity activity, long id, int requestCode) {
        Intent intent = new Intent(activity, SubmitOnlineInfoActivity.class);
        intent.putExtra("id", id);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * commitAllowingStateLoss lets this run from the network callback even after the activity's
     * state has been saved, where a plain commit would throw.
     */
    private void initFragments() {
        BaseInfoFragment baseInfoFragment = new BaseInfoFragment()
                .setGasStationDetail(gasStationDetail);
        formPages.add(baseInfoFragment);

        ServiceInfoFragment serviceInfoFragment = new ServiceInfoFragment()
                .setGasStationDetail(gasStationDetail);
        formPages.add(serviceInfoFragment);

        AccountInfoFragment accountInfoFragment = new AccountInfoFragment()
                .setGasStationDetail(gasStationDetail);
        formPages.add(accountInfoFragment);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction
                .replace(R.id.fl_base_info, baseInfoFragment)
                .replace(R.id.fl_service_info, serviceInfoFragment)
                .replace(R.id.fl_account_info, accountInfoFragment)
                .commitAllowingStateLoss();
    }

    @Override
    protected void onBack() {
        confirmExit();
    }

    @Override
    public void onBackPressed() {
        confirmExit();
    }

    /**
     * Only the right (OK) button closes the screen, discarding any unsaved input.
     */
    private void confirmExit() {
        DialogParams dialogParams = new DialogParams(
                null,
                getString(R.string.gas_confirm_to_exit_without_save),
                DialogLevel.ALERT,
                getString(R.string.cancel),
                getString(R.string.gas_ok));

        AbsWLQQDialog dialog = DialogFactory.createDialog(this, dialogParams, new AbstractDialogClickListener() {
            @Override
            public void onLeftButtonClick(AbsWLQQDialog wlqqDialog, View view) {
            }

            @Override
            public void onRightButtonClick(AbsWLQQDialog wlqqDialog, View view) {
                SubmitOnlineInfoActivity.this.finish();
            }
        });

        dialog.show();
    }

    @Override
    protected void registerListeners() {
        super.registerListeners();
        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmExit();
            }
        });

        findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitInfo();
            }
        });
    }

    /**
     * Two passes: every section must validate before any section stores data, so a failing section
     * leaves the detail untouched. A storeData that returns false stops the submit before the
     * request.
     */
    private void submitInfo() {
        for (FieldValidator page : formPages) {
            if (!page.validate()) {
                return;
            }
        }
        for (FieldValidator page : formPages) {
            if (!page.storeData()) {
                return;
            }
        }

        Map<String, Object> params = new HashMap<>();

        // The detail goes through Gson and then org.json so its top-level fields become map
        // entries. Nested objects and arrays stay as JSONObject or JSONArray values.
        String json = new Gson().toJson(gasStationDetail);
        try {
            JSONObject jsonObject = new JSONObject(json);
            Iterator<String> jsonKeys = jsonObject.keys();
            while (jsonKeys.hasNext()) {
                String key = jsonKeys.next();
                params.put(key, jsonObject.opt(key));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }

        // These two lists replace their flattened values with JSON strings.
        params.put("gatherUserList", new Gson().toJson(gasStationDetail.gatherUserList));
        params.put("serviceList", new Gson().toJson(gasStationDetail.serviceList));

        // Only a successful response finishes the screen; on failure the form stays open.
        new ModifyOnlineInfoRequest(this, params) {
            @Override
            public void onSuccess(Void aVoid) {
                super.onSuccess(aVoid);
                finishWithResult();
            }
        }.execute();
    }

    private void finishWithResult() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    protected void setupView() {
        super.setupView();
        readIntentId();

        // With no id there is nothing to load, so the sections are built at once on an empty
        // detail.
        if (gasStationId == Long.MIN_VALUE) {
            gasStationDetail = new GasStationDetail();
            initFragments();
        } else {
            Map<String, Object> request = new HashMap<>();
            request.put("gasStationId", gasStationId);
            new GetOnlineInfoRequest(this, request) {
                @Override
                public void onSuccess(GasStationDetail detail) {
                    // The response is dropped if the screen is already closing.
                    if (SubmitOnlineInfoActivity.this.isFinishing()) {
                        return;
                    }

                    super.onSuccess(detail);
                    // A null detail closes the screen, since there is nothing to edit.
                    if (detail == null) {
                        SubmitOnlineInfoActivity.this.finish();
                    } else {
                        gasStationDetail = detail;
                        initFragments();
                    }
                }
            }.execute();
        }
    }
}
