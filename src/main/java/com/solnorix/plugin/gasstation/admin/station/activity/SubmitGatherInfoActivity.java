/*
 * Lets a user review and submit the price-gathering entries of one gas station. loadGatherInfo
 * fetches the entries for the station id in the intent and marks the first entry as the main
 * station. It also sets editability and the submit button state, and puts an audit header row on
 * top when one applies. Tapping an editable entry opens AddGatherInfoActivity for a result, and an
 * OK result reloads the list. Submit sends the station id, plus the last location if one is known,
 * and closes the screen on success. Both tasks are cancelled in onDestroy.
 */
package com.solnorix.plugin.gasstation.admin.station.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.home.tool.gather.activity.AddGatherInfoActivity;
import com.solnorix.plugin.gasstation.admin.home.tool.gather.adapter.GsGatherInfoAdapter;
import com.solnorix.plugin.gasstation.admin.home.tool.gather.bean.GsGatherInfo;
import com.solnorix.plugin.gasstation.admin.home.tool.gather.bean.GsGatherInfoHeader;
import com.solnorix.plugin.gasstation.admin.home.tool.gather.request.GatherDetailRequest;
import com.solnorix.plugin.gasstation.admin.station.model.GasnerStatus;
import com.solnorix.plugin.gasstation.admin.station.request.PriceSubmitRequest;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;
import com.solnorix.plugin.gasstation.region.LocationManager;
import com.solnorix.plugincommons.app.BaseActivity;
import com.solnorix.plugincommons.location.ResultLatLonModel;
import com.solnorix.utils.collections.CollectionsUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubmitGatherInfoActivity extends BaseActivity {

    /**
     * Request code for editing one gather entry; an OK result triggers a full reload.
     */
    private static final int REQUEST_ADD_GATHER_ITEM = 1000;
    private RecyclerView recyclerView;
    private GsGatherInfoAdapter gatherAdapter;
    private Button submitButton;
    private GuardedHttpTask gatherTask;
    private GuardedHttpTask submitTask;
    /**
     * Set by updateButtons on each load, then handed to the adapter and checked on every item tap.
     */
    private boolean editable = false;
    /**
     * Id of the first result row, the main station, which is passed to the edit screen.
     */
    private String mainGsId;

    private GsGatherInfoHeader buildHeader(GsGatherInfo gatherInfo) {
        GsGatherInfoHeader header = new GsGatherInfoHeader();
        // A null status becomes an empty string, because switching on a null String throws
        // NullPointerException. It then falls to default, which hides the header.
        switch (gatherInfo.auditStatus == null ? "" : gatherInfo.auditStatus) {
            case "TO_AUDIT":
                header.text = getString(R.string.gs_to_audit);
                break;
            case "UN_APPROVED":
                // The rejection text is formatted with the audit description.
                header.text = getString(R.string.gs_unapproved, gatherInfo.auditDesc);
                break;
            default:
                header.visible = false;
                break;
        }

        return header;
    }

    private void loadGatherInfo() {
        // The station id is read from the launch intent on every load, so reloads query the same
        // station.
        String gsId = getIntent().getStringExtra("gs_gao_de_id");
        Map<String, Object> params = new HashMap<>();
        params.put("gsId", gsId);
        gatherTask = new GatherDetailRequest(this, params) {
            @Override
            public void onResult(List<GsGatherInfo> result) {
                super.onResult(result);
                // An empty result leaves the list, the flags and the buttons as they were.
                if (CollectionsUtil.isEmpty(result)) return;
                // 主站信息
                result.get(0).mainGs = 1;
                mainGsId = result.get(0).gsId;

                // updateButtons has to run before setEditable, because it is what sets the
                // editable flag.
                updateButtons(result);

                GsGatherInfoHeader header = buildHeader(result.get(0));
                // The header is inserted through a raw List cast, so the adapter holds mixed row
                // types. The item click handler uses instanceof to skip the header.
                if (header.visible) {
                    ((List) result).add(0, header);
                }
                gatherAdapter.setEditable(editable);
                gatherAdapter.replaceData(result);
                // Scrolls back to the top so the header and the main station are in view after
                // each reload.
                recyclerView.smoothScrollToPosition(0);
            }
        };
        gatherTask.execute();
    }

    public static void launch(Activity activity, String gaoDeId, GasnerStatus gasnerStatus) {
        Intent intent = new Intent(activity, SubmitGatherInfoActivity.class);
        intent.putExtra("gs_gao_de_id", gaoDeId);
        intent.putExtra("gs_status", gasnerStatus);
        activity.startActivity(intent);
    }

    private void updateButtons(List<GsGatherInfo> result) {
        GsGatherInfo gatherInfo = result.get(0);
        GasnerStatus status = (GasnerStatus)
                getIntent().getSerializableExtra("gs_status");
        // Read-only when the intent status is CHECK_PASS, NEGOTIATE or SIGNED, or when the main
        // station is TO_AUDIT regardless of that status. In either case the submit button is
        // hidden.
        if (status != null && (status.equals(GasnerStatus.CHECK_PASS)
                || status.equals(GasnerStatus.NEGOTIATE)
                || status.equals(GasnerStatus.SIGNED))
                || "TO_AUDIT".equals(gatherInfo.auditStatus)) {
            submitButton.setVisibility(View.GONE);
            editable = false;
        } else {
            editable = true;
        }

        // Any entry with gatherStatus 0 disables submit; for example, statuses 1, 0, 2 stop at the
        // second entry. This method never re-enables the button; onActivityResult does that.
        for (GsGatherInfo item : result) {
            if (item.gatherStatus == 0) {
                submitButton.setEnabled(false);
                break;
            }
        }
    }

    private void submitGsInfo() {
        String gsId = getIntent().getStringExtra("gs_gao_de_id");
        Map<String, Object> params = new HashMap<>();
        params.put("gsId", gsId);
        // Coordinates are sent only when a last known location exists; otherwise only gsId goes
        // out.
        ResultLatLonModel location = LocationManager.getInstance().getLastLocation();
        if (location != null) {
            params.put("lat", location.lat);
            params.put("lng", location.lon);
        }
        submitTask = new PriceSubmitRequest(params) {
            @Override
            public void onResult(Void result) {
                super.onResult(result);
                // The screen closes only after a successful submit.
                SubmitGatherInfoActivity.this.finish();
            }
        };
        submitTask.execute();
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.gs_station_price_gather;
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_submit_gather_info;
    }

    @Override
    protected void registerListeners() {
        super.registerListeners();
        gatherAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (adapter.getItem(position) instanceof GsGatherInfo) {
                    GsGatherInfo item = (GsGatherInfo) adapter.getItem(position);
                    // Taps are ignored on a read-only screen and on entries whose gatherStatus is
                    // 2.
                    if (!editable || item == null || item.gatherStatus == 2) return;
                    AddGatherInfoActivity.launchForResult(SubmitGatherInfoActivity.this,
                            (GsGatherInfo) adapter.getItem(position),
                            mainGsId, REQUEST_ADD_GATHER_ITEM);
                }
            }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitGsInfo();
            }
        });
    }

    @Override
    protected void setupView() {
        super.setupView();
        submitButton = (Button)findViewById(R.id.btn_submit);
        recyclerView = (RecyclerView)findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no rows; they arrive through replaceData in loadGatherInfo.
        gatherAdapter = new GsGatherInfoAdapter(null);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(SubmitGatherInfoActivity.this,
                DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.gather_diver_item));
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(gatherAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_ADD_GATHER_ITEM) {
            // The button is re-enabled right away. When the reload's result arrives, updateButtons
            // disables it again if any entry still has gatherStatus 0.
            loadGatherInfo();
            submitButton.setEnabled(true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadGatherInfo();
    }

    @Override
    protected void onDestroy() {
        // Both tasks are cancelled and cleared before super.onDestroy runs.
        if (gatherTask != null) {
            gatherTask.cancel();
            gatherTask = null;
        }

        if (submitTask != null) {
            submitTask.cancel();
            submitTask = null;
        }

        super.onDestroy();
    }
}
