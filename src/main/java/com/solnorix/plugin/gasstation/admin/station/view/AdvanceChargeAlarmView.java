package com.solnorix.plugin.gasstation.admin.station.view;

import com.solnorix.plugin.gasstation.admin.station.model.AdvanceChargeAlarmDetail;
import com.solnorix.plugin.gasstation.admin.station.model.RemitRecord;
import com.solnorix.plugin.gasstation.base.HasActivity;

import java.util.List;

/**
 * 查账预警的交互接口
 */
public interface AdvanceChargeAlarmView extends HasActivity{

    /**
     * 展示预警信息
     */
    void showAlarmDetail(AdvanceChargeAlarmDetail detail);

    /**
     * 展示转账记录
     * @param recordList
     */
    void showRemitRecords(List<RemitRecord> recordList);

    /**
     * 清除加载的预警信息和转账的记录
     */
    void clearRecords();

}
