/*
 * Fetches visit labels with a parameterless GraphQL query and maps them to VisitTagInfo. The
 * constructor is protected and the class is abstract, so the request is used only through
 * subclasses.
 */
package com.solnorix.plugin.gasstation.admin.visit.query;

import com.apollographql.apollo.api.Response;
import com.google.gson.reflect.TypeToken;
import com.solnorix.VisitLabelsQuery;
import com.solnorix.plugin.gasstation.admin.visit.bean.VisitTagInfo;
import com.solnorix.plugin.gasstation.base.GasGraphQLQuery;

import java.util.ArrayList;
import java.util.List;

public abstract class VisitLabelsRequest extends GasGraphQLQuery<VisitLabelsQuery.Data> {

    protected VisitLabelsRequest() {
        super(VisitLabelsQuery.builder().build());
    }

    @Override
    public TypeToken getResponseType() {
        return new TypeToken<Response<VisitLabelsQuery.Data>>() {
        };
    }

    /**
     * Copies the id and name of each label into a new VisitTagInfo, keeping the response order.
     */
    protected List<VisitTagInfo> toVisitTags(VisitLabelsQuery.Data data) {
        List<VisitTagInfo> tags = new ArrayList<>();
        for (VisitLabelsQuery.VisitLabel label : data.visitLabels()) {
            VisitTagInfo tag = new VisitTagInfo();
            tag.labelId = label.id();
            tag.labelName = label.name();
            tags.add(tag);
        }
        return tags;
    }
}
