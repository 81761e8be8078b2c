// Stand-in for the GraphQL client runtime's ScalarType (Apollo API): a custom scalar, the key under
// which the plug-in registers its value adapters.
package com.apollographql.apollo.api;

public interface ScalarType {
}
