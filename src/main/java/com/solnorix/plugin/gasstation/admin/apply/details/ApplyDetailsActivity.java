/*
 * Shows one apply record: the id arrives as an intent extra, a presenter loads the record, and
 * showDetails fills the station, type and status text views. For material-type records that carry
 * files, the file list is written to JSON and handed to a ContentFragment placed in the content
 * frame. The presenter's outstanding work is cancelled in onDestroy.
 */
package com.solnorix.plugin.gasstation.admin.apply.details;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.activity.GasBaseActivity;
import com.solnorix.plugin.gasstation.admin.apply.ApplyType;
import com.solnorix.plugin.gasstation.admin.apply.bean.ApplyDetails;
import com.solnorix.plugin.gasstation.admin.station.model.GeneralFileInfo;
import com.solnorix.utils.collections.CollectionsUtil;
import com.solnorix.widget.toast.ToastManager;

import java.util.List;

public class ApplyDetailsActivity extends GasBaseActivity implements ApplyDetailsView {

    private ApplyDetailsPresenter presenter;
    private long applyId;

    private TextView stationNameView;
    private TextView typeView;
    private TextView statusView;

    private ContentFragment contentFragment;

    /**
     * Stores the id under the "apply_id" key that readApplyId reads back; the two keys must match.
     */
    public static void start(Activity from, long applyId) {
        from.startActivity(new Intent(from, ApplyDetailsActivity.class).putExtra("apply_id", applyId));
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_apply_details;
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.gas_gs_apply;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass receives null rather than savedInstanceState, so no saved state is passed
        // up on recreation.
        super.onCreate(null);
        // Must run before the presenter is asked to load, since the load uses the applyId field
        // set here.
        readApplyId();
        presenter = new ApplyDetailsPresenter(this);
        presenter.loadApplyDetails(applyId);
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            // The presenter is told to cancel its work before the activity is torn down.
            presenter.cancelAll();
        }
        super.onDestroy();
    }

    @Override
    protected void setupView() {
        super.setupView();
        stationNameView = (TextView) findViewById(R.id.tv_gas_station);
        typeView = (TextView) findViewById(R.id.tv_apply_type);
        statusView = (TextView) findViewById(R.id.tv_status);
    }

    @Override
    public void showDetails(ApplyDetails details) {
        statusView.setText(details.statusName);
        stationNameView.setText(details.gasStationName);
        typeView.setText(details.typeName);

        // Files are shown only when the type equals the GS_DETAIL_MATERIAL value and the file list
        // is non-empty; other records never create the fragment.
        if (details.type == ApplyType.GS_DETAIL_MATERIAL.getValue()
                && !CollectionsUtil.isEmpty(details.files)) {
            showFiles(details.files);
        }
    }

    private void readApplyId() {
        // A missing extra yields -1, which the negative check below catches along with any other
        // negative id.
        applyId = getIntent().getLongExtra("apply_id", -1L);
        if (applyId < 0) {
            ToastManager.getInstance().show(R.string.gas_err_invalid_apply_id);
            finish();
        }
    }

    private void showFiles(List<GeneralFileInfo> files) {
        // The fragment is built only once; a later showDetails call keeps the first file list and
        // ignores the new one.
        if (contentFragment == null) {
            findViewById(R.id.line_content).setVisibility(View.VISIBLE);
            contentFragment = ContentFragment.newInstance(toFilesJson(files));
            // commitAllowingStateLoss lets the transaction run even after the activity's state was
            // saved, though the change is then not kept in that saved state.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_content, contentFragment)
                    .commitAllowingStateLoss();
        }
    }

    private String toFilesJson(List<GeneralFileInfo> files) {
        // Only GeneralFileInfo fields marked with @Expose are written to the JSON.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // The TypeToken gives Gson the full List<GeneralFileInfo> type so each element is written
        // as GeneralFileInfo.
        return gson.toJson(files, new TypeToken<List<GeneralFileInfo>>() {
        }.getType());
    }
}
