/*
 * Builds a GasGraphQLQuery around a generated query, runs it, and checks both what it sends and
 * what it delivers. The send helper points the gas.data.dir system property at a reply folder and
 * executes the task. It then pumps the main looper until one of the two callbacks has filled the
 * shared data or errors field, and each test reads those fields. tearDown clears the property so
 * one test's folder never carries into the next. The material-detail test only builds its task and
 * reads the serialized operation, without executing it.
 */
package com.solnorix.plugin.gasstation.graphql;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.apollographql.apollo.api.Response;
import com.google.gson.reflect.TypeToken;
import com.solnorix.MaterialDetailQuery;
import com.solnorix.VisitListQuery;
import com.solnorix.plugin.gasstation.base.GasGraphQLQuery;
import com.solnorix.type.EnableToggleInput;
import com.solnorix.type.PageInput;
import com.solnorix.type.VisitListQuery2;
import com.solnorix.type.VisitListType;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

/**
 * A query class sent through GraphqlTask to the host stand-in: the variables go out as the
 * server expects them, the reply's data comes back as the query's Data, an error list goes to
 * onErrors.
 */
@RunWith(RobolectricTestRunner.class)
public class GraphqlTaskTest {
    /**
     * Set by onSuccess and null until a reply has been delivered, which is what the loop in send
     * waits on; JUnit makes a new instance per test, so both fields start null in each test.
     */
    private VisitListQuery.Data data;
    private List<ErrorInfo> errors;

    /**
     * Runs after every test, including a failing one, so the property set by send never reaches
     * later tests in the same JVM.
     */
    @After
    public void tearDown() {
        System.clearProperty("gas.data.dir");
    }

    /**
     * Returns the task once a callback has run or 200 rounds have passed; it does not fail on
     * timeout by itself, and leaves that to the callers' assertions.
     */
    private GasGraphQLQuery<VisitListQuery.Data> send(String dataDir) throws InterruptedException {
        System.setProperty("gas.data.dir", dataDir);
        // These builder values are the ones the first test expects back in the variables JSON:
        // employee id 7 goes out under the name id, page 2 of size 20 as pn and ps, and zone 3 as
        // a one-element array.
        VisitListQuery query = VisitListQuery.builder()
                .setEmployeeId(7L)
                .setInput(VisitListQuery2.newBuilder()
                        .setVisitListType(VisitListType.BD)
                        .setPageInput(PageInput.newBuilder().setPn(2).setPs(20).build())
                        .setZoneIds(Collections.singletonList(3L))
                        .setStartTime("2020-05-01")
                        .build())
                .build();
        GasGraphQLQuery<VisitListQuery.Data> task = new GasGraphQLQuery<VisitListQuery.Data>(query) {
            @Override
            public TypeToken getResponseType() {
                // An anonymous TypeToken subclass keeps the full Response<VisitListQuery.Data>
                // type past erasure, so the task gets the concrete type to parse the reply into.
                return new TypeToken<Response<VisitListQuery.Data>>() {
                };
            }

            @Override
            public void onSuccess(VisitListQuery.Data result) {
                data = result;
            }

            @Override
            public void onErrors(List<ErrorInfo> list) {
                errors = list;
            }
        };
        // execute returns before the reply arrives, so each loop round drains the main looper and
        // sleeps 10 ms to let work on other threads finish; the loop stops at the first callback
        // or after 200 rounds.
        task.execute();
        for (int i = 0; i < 200 && data == null && errors == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return task;
    }

    @Test
    public void variablesGoOutAndTheReplyComesBackAsData() throws Exception {
        GasGraphQLQuery<VisitListQuery.Data> task = send("src/test/resources/graphql/ok");

        // The operation parameter holds the serialized request as one JSON string with
        // operationName, variables and the query text.
        JSONObject operation = new JSONObject((String) task.getTask().getParams().get("operation"));
        assertEquals("VisitListQuery", operation.getString("operationName"));
        // The variables are compared as text, so their key order is part of the expectation as
        // well as their values.
        assertEquals("{\"id\":7,\"input\":{\"startTime\":\"2020-05-01\",\"zoneIds\":[3],\"visitListType\":\"BD\","
                + "\"pageInput\":{\"pn\":2,\"ps\":20}}}", operation.getJSONObject("variables").toString());
        // Only the query's signature is checked with startsWith, so the selection set after it can
        // change without breaking this test.
        assertEquals(true, operation.getString("query").startsWith("query VisitListQuery($id: Long!, $input: VisitInput)"));

        // The page count 21, the visit id 42 and the names are the values held in the ok folder's
        // reply.
        VisitListQuery.Visits visits = data.employee().visits();
        assertEquals(Integer.valueOf(21), visits.pageInfo().tc());
        VisitListQuery.Datum visit = visits.data().get(0);
        assertEquals(Long.valueOf(42), visit.id());
        assertEquals("North", visit.gasStation().name());
        assertEquals("1588291200000", visit.visitStartTime());
        assertEquals("Li", visit.visitor().name());
        // The reply's address must arrive as null, not as an empty string.
        assertNull(visit.address());
        assertNull(errors);
    }

    @Test
    public void aMaterialDetailQuerySendsItsInput() throws Exception {
        // No execute here: the variables are read straight from the built task.
        MaterialDetailQuery query = new MaterialDetailQuery(EnableToggleInput.newBuilder().setId(5L).build());
        GasGraphQLQuery<MaterialDetailQuery.Data> task = new GasGraphQLQuery<MaterialDetailQuery.Data>(query) {
            @Override
            public TypeToken getResponseType() {
                return new TypeToken<Response<MaterialDetailQuery.Data>>() {
                };
            }

            @Override
            public void onSuccess(MaterialDetailQuery.Data result) {
            }
        };

        JSONObject operation = new JSONObject((String) task.getTask().getParams().get("operation"));
        // Only id was set on the input, yet enable goes out as false, so an unset boolean input is
        // still sent with its default.
        assertEquals("{\"input\":{\"id\":5,\"enable\":false}}", operation.getJSONObject("variables").toString());
    }

    @Test
    public void anErrorListGoesToOnErrors() throws Exception {
        // The errors folder's reply carries an error list, so onErrors runs instead of onSuccess
        // and data stays null.
        send("src/test/resources/graphql/errors");

        assertNull(data);
        assertEquals(1, errors.size());
        // The code is compared as the text 403, not as a number.
        assertEquals("403", errors.get(0).errorCode);
        assertEquals("no right", errors.get(0).errorMsg);
    }
}
