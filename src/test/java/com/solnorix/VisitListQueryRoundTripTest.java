package com.solnorix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.apollographql.apollo.api.Error;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ScalarType;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solnorix.type.PageInput;
import com.solnorix.type.VisitListQuery2;
import com.solnorix.type.VisitListType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

/**
 * A query class driven through the GraphQL runtime: its variables marshalled field by field
 * (absent inputs left out, nested input objects and lists kept), and a reply
 * {"data": ..., "errors": [...]} read into its Data.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VisitListQueryRoundTripTest {

    @Test
    public void variablesAreMarshalledAsTheServerExpects() throws Exception {
        VisitListQuery query = VisitListQuery.builder()
                .setEmployeeId(7L)
                .setInput(VisitListQuery2.newBuilder()
                        .setVisitListType(VisitListType.BD)
                        .setPageInput(PageInput.newBuilder().setPn(1).setPs(20).build())
                        .setZoneIds(Collections.singletonList(3L))
                        .setStartTime("2020-05-01")
                        .build())
                .build();

        JSONObject variables = new JSONObject();
        query.variables().marshaller().marshal(new JsonFields(variables));

        assertEquals("VisitListQuery", query.name().name());
        assertEquals("{\"id\":7,\"input\":{\"startTime\":\"2020-05-01\",\"zoneIds\":[3],"
                + "\"visitListType\":\"BD\",\"pageInput\":{\"pn\":1,\"ps\":20}}}", variables.toString());
    }

    @Test
    public void replyIsReadIntoDataAndErrors() {
        String reply = "{\"data\":{\"employee\":{\"__typename\":\"Employee\",\"visits\":{\"__typename\":\"VisitPage\","
                + "\"pageInfo\":{\"__typename\":\"PageInfo\",\"pn\":2,\"ps\":20,\"tc\":21},"
                + "\"data\":[{\"__typename\":\"Visit\",\"id\":\"42\",\"gasStation\":{\"__typename\":\"GasStation\","
                + "\"id\":9,\"name\":\"North\"},\"isValid\":1,\"visitStartTime\":\"1588291200000\","
                + "\"visitor\":{\"__typename\":\"Employee\",\"name\":\"Li\"}}]}}}}";
        Response<VisitListQuery.Data> response = new Gson().fromJson(reply,
                new TypeToken<Response<VisitListQuery.Data>>() { }.getType());

        VisitListQuery.Visits visits = response.data().employee().visits();
        assertEquals(Integer.valueOf(21), visits.pageInfo().tc());
        VisitListQuery.Datum visit = visits.data().get(0);
        assertEquals(Long.valueOf(42), visit.id());
        assertEquals("North", visit.gasStation().name());
        assertEquals("1588291200000", visit.visitStartTime());
        assertEquals("Li", visit.visitor().name());
        assertNull(visit.address());
        assertNull(response.errors());

        Response<VisitListQuery.Data> failed = new Gson().fromJson(
                "{\"data\":null,\"errors\":[{\"message\":\"{\\\"errorCode\\\":\\\"403\\\"}\"}]}",
                new TypeToken<Response<VisitListQuery.Data>>() { }.getType());
        assertNull(failed.data());
        Error error = failed.errors().get(0);
        assertEquals("{\"errorCode\":\"403\"}", error.message());
    }

    /** Collects written fields into a JSON object; custom scalars keep their value as given. */
    private static final class JsonFields implements InputFieldWriter {
        private final JSONObject object;

        JsonFields(JSONObject object) {
            this.object = object;
        }

        private void put(String name, Object value) {
            try {
                object.put(name, value == null ? JSONObject.NULL : value);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public void writeString(String fieldName, String value) {
            put(fieldName, value);
        }

        @Override
        public void writeInt(String fieldName, Integer value) {
            put(fieldName, value);
        }

        @Override
        public void writeBoolean(String fieldName, Boolean value) {
            put(fieldName, value);
        }

        @Override
        public void writeCustom(String fieldName, ScalarType scalarType, Object value) {
            put(fieldName, value);
        }

        @Override
        public void writeObject(String fieldName, InputFieldMarshaller marshaller) throws java.io.IOException {
            JSONObject child = new JSONObject();
            marshaller.marshal(new JsonFields(child));
            put(fieldName, child);
        }

        @Override
        public void writeList(String fieldName, ListWriter listWriter) throws java.io.IOException {
            JSONArray array = new JSONArray();
            listWriter.write((scalarType, value) -> array.put(value));
            put(fieldName, array);
        }
    }
}
