// Stand-in for the GraphQL client runtime's InputFieldMarshaller under its short name b (Apollo API).
package com.apollographql.apollo.api;

import java.io.IOException;

public interface b extends InputFieldMarshaller {
    void a(c writer) throws IOException;

    @Override
    default void marshal(InputFieldWriter writer) throws IOException {
        a((c) writer);
    }
}
