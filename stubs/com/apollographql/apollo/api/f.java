// Stand-in for the GraphQL client runtime's Query under its short name f (Apollo API).
package com.apollographql.apollo.api;

public interface f<D, T, V extends Operation.Variables> extends Query<D, T, V> {
}
