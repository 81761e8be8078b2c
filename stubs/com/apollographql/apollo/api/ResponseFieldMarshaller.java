// Stand-in for the GraphQL client runtime's ResponseFieldMarshaller (Apollo API): writes a response
// model back through a ResponseWriter; the models that give it no body write nothing.
package com.apollographql.apollo.api;

public interface ResponseFieldMarshaller {
    default void marshal(ResponseWriter writer) {
    }
}
