// Stand-in for the GraphQL client runtime's Operation (Apollo API): the query text, the variables
// and the operation name a request is built from.
package com.apollographql.apollo.api;

public interface Operation<D, T, V extends Operation.Variables> {
    Variables EMPTY_VARIABLES = new Variables();

    String queryDocument();

    Variables variables();

    OperationName name();

    /** The operation's variables; the default writes none. */
    class Variables {
        public java.util.Map<String, Object> valueMap() {
            return java.util.Collections.emptyMap();
        }

        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) {
                }
            };
        }
    }
}
