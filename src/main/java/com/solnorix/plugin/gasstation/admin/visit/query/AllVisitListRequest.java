/*
 * Requests the BD-type visit list for one gas station, page by page, and converts the
 * AllVisitListQuery result into a PageResponse of VisitRecord. The constructor builds the
 * Operation statically and passes it to GasGraphQLQuery. getResponseType gives Gson the matching
 * generic Response type. toPageResponse tolerates missing nodes, returning partial responses and
 * turning null numbers into zero through NullSafeUtil, except for the three time strings.
 */
package com.solnorix.plugin.gasstation.admin.visit.query;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Response;
import com.google.gson.reflect.TypeToken;
import com.solnorix.AllVisitListQuery;
import com.solnorix.plugin.gasstation.admin.visit.model.VisitRecord;
import com.solnorix.plugin.gasstation.base.GasGraphQLQuery;
import com.solnorix.plugin.gasstation.http.PageResponse;
import com.solnorix.plugin.gasstation.utils.NullSafeUtil;
import com.solnorix.type.PageInput;
import com.solnorix.type.VisitListQuery2;
import com.solnorix.type.VisitListType;

import java.util.ArrayList;
import java.util.List;

public abstract class AllVisitListRequest extends GasGraphQLQuery<AllVisitListQuery.Data> {

    protected AllVisitListRequest(int pageSize, int pageNo, long stationId) {
        super(buildAllVisitQuery(pageSize, pageNo, stationId));
    }

    private static Operation buildAllVisitQuery(int pageSize, int pageNo, long stationId) {
        PageInput pageInput = PageInput.newBuilder()
                .setPn(pageNo)
                .setPs(pageSize)
                .build();

        // Only station id, list type BD and paging are set; no keyword, validity, zone or time
        // filters are sent.
        VisitListQuery2.VisitListQueryBuilder builder = VisitListQuery2.newBuilder()
                .setGasStationId(stationId)
                .setVisitListType(VisitListType.BD)
                .setPageInput(pageInput);

        return AllVisitListQuery.builder()
                .setInput(builder.build())
                .build();
    }


    @Override
    public TypeToken getResponseType() {
        // The anonymous subclass keeps the full generic type, which Gson needs because plain
        // generics are erased at runtime.
        return new TypeToken<Response<AllVisitListQuery.Data>>() {
        };
    }

    protected PageResponse<VisitRecord> toPageResponse(AllVisitListQuery.Data responseData) {
        PageResponse<VisitRecord> response = new PageResponse<>();
        AllVisitListQuery.AllVisits visits = responseData.allVisits();
        // Without allVisits the response is returned with pn, ps, tc and datas at PageResponse's
        // own defaults.
        if (visits == null) {
            return response;
        }

        AllVisitListQuery.PageInfo pi = visits.pageInfo();
        if (pi != null) {
            response.pn = NullSafeUtil.intOrZero(pi.pn());
            response.ps = NullSafeUtil.intOrZero(pi.ps());
            response.tc = NullSafeUtil.intOrZero(pi.tc());
        }

        List<AllVisitListQuery.Datum> visitList = visits.data();
        // A null data list becomes an empty list, so callers can iterate without a null check.
        // Paging values copied above are kept.
        if (visitList == null) {
            response.datas = new ArrayList<>();
            return response;
        }

        List<VisitRecord> datas = new ArrayList<>();
        for (AllVisitListQuery.Datum datum : visitList) {
            VisitRecord record = new VisitRecord();
            record.id = NullSafeUtil.longOrZero(datum.id());

            AllVisitListQuery.GasStation gs = datum.gasStation();
            if (gs != null) {
                record.gasStationName = gs.name();
                record.gasStationId = NullSafeUtil.longOrZero(gs.id());
            }

            record.isValid = NullSafeUtil.intOrZero(datum.isValid());
            // hasAccompanyVisit is stored as hasPayVisit, with null read as 0.
            record.hasPayVisit = NullSafeUtil.intOrZero(datum.hasAccompanyVisit());
            AllVisitListQuery.Address address = datum.address();
            if (address != null) {
                record.address = address.address();
            }

            AllVisitListQuery.Visitor visitor = datum.visitor();
            if (visitor != null) {
                record.visitorName = visitor.name();
            }

            // The time strings are not null-guarded: Long.parseLong throws NumberFormatException
            // on null or non-numeric text, ending the conversion.
            record.visitStartTime = Long.parseLong(datum.visitStartTime());
            record.visitEndTime = Long.parseLong(datum.visitEndTime());
            record.createTime = Long.parseLong(datum.createTime());
            record.intention = NullSafeUtil.intOrZero(datum.intention());
            record.content = datum.content();
            datas.add(record);
        }
        response.setDatas(datas);
        return response;
    }
}
