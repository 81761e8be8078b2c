// Stand-in for the GraphQL client runtime's InputFieldWriter (Apollo API): the sink operation
// variables and input objects are written to (the plug-in's VariablesWriter writes them as JSON).
package com.apollographql.apollo.api;

import java.io.IOException;

public interface InputFieldWriter {
    void writeString(String fieldName, String value) throws IOException;

    void writeInt(String fieldName, Integer value) throws IOException;

    void writeBoolean(String fieldName, Boolean value) throws IOException;

    void writeCustom(String fieldName, ScalarType scalarType, Object value) throws IOException;

    void writeObject(String fieldName, InputFieldMarshaller marshaller) throws IOException;

    void writeList(String fieldName, ListWriter listWriter) throws IOException;

    interface ListWriter {
        void write(ListItemWriter listItemWriter) throws IOException;
    }

    interface ListItemWriter {
        void writeCustom(ScalarType scalarType, Object value) throws IOException;
    }
}
