// Stand-in for the GraphQL client runtime's InputFieldMarshaller (Apollo API): writes one input
// object's fields to a writer. a(writer) is marshal(writer) under its short name: each marshaller
// implements one, the other hands on to it.
package com.apollographql.apollo.api;

import java.io.IOException;

public interface InputFieldMarshaller {
    default void marshal(InputFieldWriter writer) throws IOException {
        a(writer);
    }

    default void a(InputFieldWriter writer) throws IOException {
        marshal(writer);
    }
}
