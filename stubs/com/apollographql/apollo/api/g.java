// Stand-in for the GraphQL client runtime's ResponseFieldMarshaller under its short name g (Apollo API).
package com.apollographql.apollo.api;

public interface g extends ResponseFieldMarshaller {
}
