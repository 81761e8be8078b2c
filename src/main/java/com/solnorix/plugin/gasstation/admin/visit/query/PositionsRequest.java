/*
 * Fetches all positions through a parameterless GraphQL query and maps each one to a KPDuty. The
 * class is abstract, so callers subclass it and call toDuties on the decoded data.
 */
package com.solnorix.plugin.gasstation.admin.visit.query;

import com.apollographql.apollo.api.Response;
import com.google.gson.reflect.TypeToken;
import com.solnorix.PositionsQuery;
import com.solnorix.plugin.gasstation.admin.visit.model.KPDuty;
import com.solnorix.plugin.gasstation.base.GasGraphQLQuery;

import java.util.ArrayList;
import java.util.List;

public abstract class PositionsRequest extends GasGraphQLQuery<PositionsQuery.Data> {
    public PositionsRequest() {
        super(PositionsQuery.builder().build());
    }

    @Override
    public TypeToken getResponseType() {

        return new TypeToken<Response<PositionsQuery.Data>>() {
        };
    }

    /**
     * Keeps the response order. duty.type is the position id narrowed with intValue, so an id
     * beyond int range wraps around.
     */
    protected List<KPDuty> toDuties(PositionsQuery.Data data) {

        List<KPDuty> duties = new ArrayList<>();

        for (PositionsQuery.Position position : data.positions()) {
            KPDuty duty = new KPDuty();
            duty.type = position.id().intValue();
            duty.desc = position.name();
            duties.add(duty);
        }
        return duties;
    }
}
