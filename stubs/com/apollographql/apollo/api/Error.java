// Stand-in for the GraphQL client runtime's Error (Apollo API): one entry of a reply's "errors" list.
package com.apollographql.apollo.api;

public class Error {
    private String message;

    public String message() {
        return message;
    }
}
