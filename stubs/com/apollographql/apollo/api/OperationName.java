// Stand-in for the GraphQL client runtime's OperationName (Apollo API): the name sent as "operationName".
package com.apollographql.apollo.api;

public interface OperationName {
    String name();
}
