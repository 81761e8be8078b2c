package com.solnorix.plugin.gasstation.admin.station.view;

import com.solnorix.plugin.gasstation.base.HasActivity;

/**
 * 根据加油站的ID查询加油站的接口
 */
public interface StationIdView extends HasActivity{

    /**
     * 获取到对应的加油站ID
     * @param id
     */
    void onStationSelected(long id);

}
