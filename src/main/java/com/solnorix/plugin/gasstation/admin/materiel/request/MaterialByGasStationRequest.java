/*
 * Fetches one page of gas stations with their material summary over GraphQL and turns it into a
 * PageResponse of MaterielBean for MaterielAdapter. The constructor builds the query from page
 * number, page size and two optional filters. Subclasses then pass the query's
 * GasStationsForMaterial result to toPageResponse. Stations without a material record still
 * produce a row, marked with hasMaterial false.
 */
package com.solnorix.plugin.gasstation.admin.materiel.request;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Response;
import com.google.gson.reflect.TypeToken;
import com.solnorix.MaterialByGasStationQuery;
import com.solnorix.plugin.gasstation.admin.materiel.bean.MaterielBean;
import com.solnorix.plugin.gasstation.base.GasGraphQLQuery;
import com.solnorix.plugin.gasstation.http.PageResponse;
import com.solnorix.type.GasStationPageFilter;
import com.solnorix.type.PageInput;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.utils.date.DateTimeUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class MaterialByGasStationRequest extends
    GasGraphQLQuery<MaterialByGasStationQuery.Data> {

    /**
     * 物料(物料列表)查询请求
     */
    public MaterialByGasStationRequest(int pn, int ps, String likeGasStationName,
        int isComplete){
        super(buildQuery(pn, ps, likeGasStationName, isComplete));
    }

    /**
     * 构造物料(物料列表)查询请求
     */
    private static Operation buildQuery(int pn, int ps, String likeGasStationName,
        int isComplete){
        PageInput pageInput =
            PageInput.newBuilder().setPs(ps).setPn(pn).build();
        GasStationPageFilter.GasStationPageFilterBuilder filterBuilder =
            GasStationPageFilter.newBuilder().setPageInput(pageInput);
        if (StringUtil.isNotEmpty(likeGasStationName)) {
            filterBuilder.setLikeGasStationName(likeGasStationName);
        }
        if (isComplete >= 0) {
            filterBuilder.setIsComplete(isComplete);
        }
        return MaterialByGasStationQuery.builder().variables(filterBuilder.build()).build();
    }

    @Override
    public TypeToken getResponseType() {
        return new TypeToken<Response<MaterialByGasStationQuery.Data>>() {
        };
    }

    /**
     * Copies tc, ps and pn from the page info, then builds one bean per datum in server order. The
     * tracker id is read through operationInfo().tracker() for every station, whether or not it
     * has material.
     */
    protected PageResponse<MaterielBean> toPageResponse(MaterialByGasStationQuery.GasStationsForMaterial data) {
        PageResponse<MaterielBean> response = new PageResponse<>();
        response.tc = data.pageInfo().tc();
        response.ps = data.pageInfo().ps();
        response.pn = data.pageInfo().pn();
        List<MaterielBean> items = new ArrayList<>();
        for (MaterialByGasStationQuery.Datum materialItemData : data.data()) {
            MaterielBean item = new MaterielBean();
            items.add(item);
            item.gasStationId = materialItemData.id();
            item.gasStationName = materialItemData.name();
            item.trackerId = materialItemData.operationInfo().tracker().id();

            MaterialByGasStationQuery.GsMaterial gasStationItem = materialItemData.operationInfo().gsMaterial();

            // With no material record, latestUpdateTime stays null and isComplete,
            // disqualificationCnt and materialId stay 0. MaterielAdapter then hides the time and
            // maps isComplete 0 to NO_HOLE.
            if (gasStationItem == null) {
                item.hasMaterial = false;
            } else {
                item.hasMaterial = true;
                // latestUpdateTime must be a numeric string; it is formatted as yyyy-MM-dd
                // HH:mm:ss, and a non-numeric value throws NumberFormatException.
                item.latestUpdateTime = DateTimeUtil
                        .format(Long.parseLong(gasStationItem.latestUpdateTime()), "yyyy-MM-dd HH:mm:ss");
                item.isComplete = gasStationItem.isComplete();
                item.disqualificationCnt = gasStationItem.disqualificationCnt();
                item.materialId = gasStationItem.id();
            }
        }
        response.datas = items;
        return response;
    }

}
