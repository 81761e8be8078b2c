/*
 * Local option lists for the pending-collection screen, each pairing a numeric code with a label
 * from string resources.
 */
package com.solnorix.plugin.gasstation.admin.station.model;

import android.content.Context;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.common.PairBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 本地使用的标签
 */
public class WaitGatherGsConstants implements Serializable {

    public static final int GATHER_STATUS_UN_GATHER = 1;
    private static final int GATHER_STATUS_GATHERED_PRICE = 2;

    /**
     * -1 is the code paired with the all label, so it cannot clash with the type codes 0 to 2.
     */
    public static final int GS_TYPE_ALL = -1;
    private static final int GS_TYPE_TARGET = 0;
    private static final int GS_TYPE_BIDDING = 1;
    private static final int GS_TYPE_MUST_GATHER = 2;

    /**
     * 采集状态列表
     */
    public static List<PairBean> getGatherStatusList(Context context) {
        // Builds a new list on each call, with two entries in fixed order and labels read from the
        // given Context's resources.
        List<PairBean> list = new ArrayList<>();
        list.add(new PairBean(GATHER_STATUS_UN_GATHER, context.getString(R.string.gs_un_gather)));
        list.add(new PairBean(GATHER_STATUS_GATHERED_PRICE, context.getString(R.string.gs_gathered_price)));
        return list;
    }

    /**
     * 加油站类型列表
     */
    public static List<PairBean> getGsTypeList(Context context) {
        // Four entries in fixed order: the all option first, then the target, bidding and
        // must-collect types.
        List<PairBean> list = new ArrayList<>();
        list.add(new PairBean(GS_TYPE_ALL, context.getString(R.string.gas_all)));
        list.add(new PairBean(GS_TYPE_TARGET, context.getString(R.string.gas_gs_type_target)));
        list.add(new PairBean(GS_TYPE_BIDDING, context.getString(R.string.gas_gs_type_bidding)));
        list.add(new PairBean(GS_TYPE_MUST_GATHER, context.getString(R.string.gas_gs_type_must_gather)));
        return list;
    }
}
