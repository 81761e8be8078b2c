/*
 * Collects the parts of a new material apply, which the screen sets in any order, checks them in
 * submit and posts them to the enterprise host. materials starts empty, so a submit with no files
 * sends an empty JSON array. On success the view shows the created apply if an id came back, and
 * closes in either case.
 */
package com.solnorix.plugin.gasstation.admin.apply.edit;

import com.google.gson.Gson;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.apply.ApplyType;
import com.solnorix.plugin.gasstation.admin.station.model.GeneralFileInfo;
import com.solnorix.plugin.gasstation.base.BasePresenter2;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;
import com.solnorix.widget.toast.MessageToastFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Collects a new station apply (station, type, materials) and submits it; on success the new
 * apply is shown and the edit screen closes.
 */
public class ApplyEditPresenter extends BasePresenter2<ApplyEditView> {
    private ApplyType applyType;
    private long gasStationId;
    private List<GeneralFileInfo> materials = new ArrayList<>();

    public ApplyEditPresenter(ApplyEditView view) {
        super(view);
    }

    public void setApplyType(ApplyType applyType) {
        this.applyType = applyType;
    }

    public void setGasStationId(long gasStationId) {
        this.gasStationId = gasStationId;
    }

    public void setMaterials(List<GeneralFileInfo> materials) {
        // The given list itself is kept, not a copy, so later changes by the caller are sent too.
        this.materials = materials;
    }

    /**
     * A station and a type are required.
     */
    public void submit() {
        // 0 is the unset value, so a station must be chosen first; the check also rejects negative
        // ids.
        if (gasStationId <= 0) {
            MessageToastFactory.getInstance().show(view.getActivity().getString(R.string.gs_choose_gs_station_err));
            return;
        }
        // The type is checked only after the station, so at most one toast is shown per submit.
        if (applyType == null) {
            MessageToastFactory.getInstance().show(view.getActivity().getString(R.string.gas_apply_type_f, ""));
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("gasStationId", gasStationId);
        params.put("type", applyType.getValue());
        // The materials travel as one JSON string field; an empty list gives "[]".
        params.put("files", new Gson().toJson(materials));
        startRequest(new GuardedHttpTask<Long>(view.getActivity(), ApiConfig.enterprise,
                "/gsm/mobile/gas-station-material-apply/create", params, Long.class, true) {
            @Override
            public void notifySuccess(Long applyId) {
                super.notifySuccess(applyId);
                // The screen closes even when no id comes back; only showing the details needs the
                // id.
                if (applyId != null) {
                    view.showApplyDetails(applyId);
                }
                view.close();
            }
        });
    }
}
