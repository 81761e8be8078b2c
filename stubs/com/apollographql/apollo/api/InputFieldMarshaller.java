// Stand-in for the GraphQL client runtime's InputFieldMarshaller (Apollo API): writes one input
// object's fields to a writer.
package com.apollographql.apollo.api;

import java.io.IOException;

public interface InputFieldMarshaller {
    void marshal(InputFieldWriter writer) throws IOException;
}
