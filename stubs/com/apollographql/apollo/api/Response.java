// Stand-in for the GraphQL client runtime's Response (Apollo API): the GraphQL reply
// {"data": ..., "errors": [...]}, which the plug-in's request layer parses with Gson into the
// query's Data (its fields carry the response names of the query's field tables).
package com.apollographql.apollo.api;

import java.util.List;

public class Response<T> {
    private T data;
    private List<Error> errors;

    public T data() {
        return data;
    }

    public List<Error> errors() {
        return errors;
    }
}
