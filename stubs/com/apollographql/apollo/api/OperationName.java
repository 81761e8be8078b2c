// Stand-in for the GraphQL client runtime's OperationName (Apollo API); a() is name() under its short name.
package com.apollographql.apollo.api;

public interface OperationName {
    default String name() {
        return a();
    }

    default String a() {
        return name();
    }
}
