// Stand-in for the GraphQL client runtime's Query (Apollo API): a query is an operation.
package com.apollographql.apollo.api;

public interface Query<D, T, V extends Operation.Variables> extends Operation<D, T, V> {
}
