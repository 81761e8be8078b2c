/*
 * Queries a station's material audit history over GraphQL and flattens it into MaterialAuditRecord
 * rows. The constructor builds the query from the station id, and getResponseType supplies the
 * Apollo Response type token. Subclasses then call convertRecords on the returned data. Only
 * images that carry audit content become records, and those records are sorted newest first by
 * audit timestamp. The class is abstract, so it is used through a subclass.
 */
package com.solnorix.plugin.gasstation.admin.materiel.request;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Response;
import com.google.gson.reflect.TypeToken;
import com.solnorix.MaterialAuditRecordsQuery;
import com.solnorix.plugin.gasstation.admin.materiel.bean.MaterialAuditRecord;
import com.solnorix.plugin.gasstation.base.GasGraphQLQuery;
import com.solnorix.type.EnableToggleInput;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.utils.date.DateTimeUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class MaterialAuditRecordsRequest extends
        GasGraphQLQuery<MaterialAuditRecordsQuery.Data> {

    public MaterialAuditRecordsRequest(Long gasStationId) {
        super(buildQuery(gasStationId));
    }

    /**
     * The station id is passed as the id of an EnableToggleInput, which serves as the query's
     * variables object.
     */
    private static Operation buildQuery(Long gasStationId) {
        EnableToggleInput input =
                EnableToggleInput.newBuilder().setId(gasStationId).build();
        return MaterialAuditRecordsQuery.newBuilder().variables(input).build();
    }

    @Override
    public TypeToken getResponseType() {
        return new TypeToken<Response<MaterialAuditRecordsQuery.Data>>() {
        };
    }

    /**
     * Walks every image of every item and skips any image whose audit content is empty. auditTime
     * must be a numeric string: it is parsed twice, once for the raw timestamp and once for the
     * formatted text, and a non-numeric value throws NumberFormatException.
     */
    protected List<MaterialAuditRecord> convertRecords(MaterialAuditRecordsQuery.Data datas){
        List<MaterialAuditRecord> records = new ArrayList<>();
        for (MaterialAuditRecordsQuery.Item item : datas.gsMaterial().items()) {
            for (MaterialAuditRecordsQuery.Image image : item.images()) {
                if (StringUtil.isEmpty(image.auditContent())) {
                    continue;
                }

                MaterialAuditRecord record = new MaterialAuditRecord();
                record.auditContent = image.auditContent();
                record.auditorName = image.auditor().name();
                record.auditTimestamp = Long.parseLong(image.auditTime());
                record.auditTime = DateTimeUtil
                        .format(Long.parseLong(image.auditTime()), "yyyy-MM-dd HH:mm:ss");

                records.add(record);
            }
        }
        Collections.sort(records, new Comparator<MaterialAuditRecord>() {
            @Override
            public int compare(MaterialAuditRecord o1, MaterialAuditRecord o2) {
                return compareByTimestampDesc(o1, o2);
            }

            // Sorts in descending order. For timestamps 100 and 200, compare returns 1, so the
            // record at 200 comes first. Equal timestamps keep their scan order because
            // Collections.sort is stable.
            private int compareByTimestampDesc(MaterialAuditRecord o1, MaterialAuditRecord o2){
                if (o1.auditTimestamp < o2.auditTimestamp) {
                    return 1;
                } else if (o1.auditTimestamp.equals(o2.auditTimestamp)) {
                    return 0;
                } else {
                    return -1;
                }
            }
        });

        return records;
    }
}
