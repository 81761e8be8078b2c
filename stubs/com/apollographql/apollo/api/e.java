// Stand-in for the GraphQL client runtime's OperationName under its short name e (Apollo API).
package com.apollographql.apollo.api;

public interface e extends OperationName {
}
