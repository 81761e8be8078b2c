/*
 * Loads the fuel price list for one station and shows it together with that station's id, name and
 * address. Each call cancels the previous price request before starting a new one. The station
 * field remembers the newest station, so a late reply listing another station's prices is dropped
 * instead of shown.
 */
package com.solnorix.plugin.gasstation.promote.map.presenter;

import com.solnorix.plugin.gasstation.base.BasePresenter2;
import com.solnorix.plugin.gasstation.base.HasActivity;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;
import com.solnorix.plugin.gasstation.promote.map.bean.StationGasInfo;
import com.solnorix.plugin.gasstation.promote.map.bean.StationInfo;
import com.solnorix.plugin.gasstation.promote.map.request.OilPriceRequest;
import com.solnorix.utils.collections.CollectionsUtil;

import java.util.HashMap;
import java.util.List;

public class StationGasPresenter extends BasePresenter2<StationGasPresenter.StationGasView> {
    /**
     * Station of the newest request; onResult reads it both to match the reply and to fill the
     * shown info.
     */
    private StationInfo station;

    public interface StationGasView extends HasActivity {
        void showGasInfo(StationGasInfo stationGasInfo);
    }
    private ProgressDialogTask gasRequest;

    public StationGasPresenter(StationGasView view) {
        super(view);
    }

    /**
     * stationInfo must be non-null, because its gasStationId is read to build the request.
     */
    public void loadStationGas(int stationType, StationInfo stationInfo) {
        if (gasRequest != null) {
            gasRequest.cancel();
        }
        this.station = stationInfo;

        HashMap<String, Object> params = new HashMap<>();
        params.put("gasStationType", stationType);
        params.put("gasStationId", stationInfo.gasStationId);
        gasRequest = new OilPriceRequest(view.getActivity(), params) {
            @Override
            public void onResult(List<StationGasInfo.GasInfo> gasInfoList) {
                super.onResult(gasInfoList);
                // ignore results that belong to a previously requested station
                if (CollectionsUtil.isEmpty(gasInfoList) || gasInfoList.get(0).gasStationId == station.gasStationId) {
                    StationGasInfo stationGasInfo = new StationGasInfo();
                    stationGasInfo.gasStationId = station.gasStationId;
                    stationGasInfo.gasStationName = station.gasStationName;
                    stationGasInfo.stationAddress = station.address;
                    stationGasInfo.gasList = gasInfoList;
                    view.showGasInfo(stationGasInfo);
                }
            }
        };
        startRequest(gasRequest);
    }
}
