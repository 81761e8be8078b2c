// Stand-in for the GraphQL client runtime's InputFieldWriter under its short name c (Apollo API);
// InputFieldWriter hands these on to its plain members.
package com.apollographql.apollo.api;

import java.io.IOException;

public interface c {
    void a(String fieldName, ScalarType scalarType, Object value) throws IOException;

    void a(String fieldName, InputFieldMarshaller marshaller) throws IOException;
}
