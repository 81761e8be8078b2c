package com.solnorix.plugin.gasstation.graphql;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.util.JsonWriter;

import com.apollographql.apollo.api.Error;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ScalarType;
import com.google.gson.reflect.TypeToken;
import com.solnorix.VisitListQuery;
import com.solnorix.plugin.gasstation.utils.JsonUtil;
import com.solnorix.type.CustomType;
import com.solnorix.type.PageInput;
import com.solnorix.type.VisitListQuery2;
import com.solnorix.type.VisitListType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.StringWriter;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A query class through the GraphQL runtime: its variables written by VariablesWriter as the
 * request body's "variables", and a reply parsed with the plug-in's Gson set-up (JsonUtil) into
 * Response of the query's Data, its error messages into ErrorInfo.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GraphqlRoundTripTest {

    @Test
    public void variablesAreWrittenAsTheServerExpects() throws Exception {
        VisitListQuery query = VisitListQuery.builder()
                .id(7L)
                .input(VisitListQuery2.newBuilder()
                        .setVisitListType(VisitListType.BD)
                        .setPageInput(PageInput.newBuilder().setPn(1).setPs(20).build())
                        .setZoneIds(Collections.singletonList(3L))
                        .setStartTime("2020-05-01")
                        .build())
                .build();
        // The adapters GasGraphQLQuery registers: LONG as a number, DATE as a string.
        Map<ScalarType, CustomTypeAdapter> adapters = new LinkedHashMap<>();
        adapters.put(CustomType.LONG, (CustomTypeAdapter<Long>) ScalarValue.NumberValue::new);
        adapters.put(CustomType.DATE, (CustomTypeAdapter<String>) ScalarValue.StringValue::new);

        StringWriter out = new StringWriter();
        JsonWriter writer = new JsonWriter(out);
        writer.beginObject();
        writer.name("operationName").value(query.name().name());
        writer.name("variables").beginObject();
        query.variables().marshaller().marshal(new VariablesWriter(writer, new CustomTypeRegistry(adapters)));
        writer.endObject();
        writer.endObject();
        writer.close();

        assertEquals("{\"operationName\":\"VisitListQuery\",\"variables\":{\"id\":7,\"input\":{"
                + "\"startTime\":\"2020-05-01\",\"zoneIds\":[3],\"visitListType\":\"BD\","
                + "\"pageInput\":{\"pn\":1,\"ps\":20}}}}", out.toString());
        assertEquals(true, query.queryDocument().startsWith("query VisitListQuery($id: Long!, $input: VisitInput)"));
    }

    @Test
    public void replyIsReadIntoDataAndErrorsIntoErrorInfo() {
        String reply = "{\"data\":{\"employee\":{\"__typename\":\"Employee\",\"visits\":{\"__typename\":\"VisitPage\","
                + "\"pageInfo\":{\"__typename\":\"PageInfo\",\"pn\":2,\"ps\":20,\"tc\":21},"
                + "\"data\":[{\"__typename\":\"Visit\",\"id\":\"42\",\"gasStation\":{\"__typename\":\"GasStation\","
                + "\"id\":9,\"name\":\"North\"},\"isValid\":1,\"visitStartTime\":\"1588291200000\","
                + "\"visitor\":{\"__typename\":\"Employee\",\"name\":\"Li\"},\"content\":null}]}}}}";
        Response<VisitListQuery.Data> response = JsonUtil.fromJson(reply,
                new TypeToken<Response<VisitListQuery.Data>>() { }.getType());

        VisitListQuery.Visits visits = response.data().employee().visits();
        assertEquals(Integer.valueOf(21), visits.pageInfo().tc());
        VisitListQuery.Datum visit = visits.data().get(0);
        assertEquals(Long.valueOf(42), visit.id());
        assertEquals("North", visit.gasStation().name());
        assertEquals(Long.valueOf(9), visit.gasStation().id());
        assertEquals("1588291200000", visit.visitStartTime());
        assertEquals("Li", visit.visitor().name());
        assertNull(visit.address());
        assertNull(response.errors());

        Response<VisitListQuery.Data> failed = JsonUtil.fromJson("{\"data\":null,\"errors\":[{\"message\":"
                        + "\"{\\\"errorCode\\\":\\\"403\\\",\\\"errorMsg\\\":\\\"no right\\\"}\"}]}",
                new TypeToken<Response<VisitListQuery.Data>>() { }.getType());
        assertNull(failed.data());
        Error error = failed.errors().get(0);
        ErrorInfo info = JsonUtil.fromJson(error.message(), ErrorInfo.class);
        assertEquals("403", info.errorCode);
        assertEquals("no right", info.errorMsg);
    }
}
