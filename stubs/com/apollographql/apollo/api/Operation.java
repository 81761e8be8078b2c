// Stand-in for the GraphQL client runtime's Operation (Apollo API, not served under the names the
// code calls). The short names a()/b()/c() are the same members as queryDocument()/variables()/name():
// each class implements one set, the other set hands on to it.
package com.apollographql.apollo.api;

public interface Operation<D, T, V extends Operation.Variables> {
    Variables EMPTY_VARIABLES = new Variables();

    default String queryDocument() {
        return a();
    }

    default Variables variables() {
        return b();
    }

    default OperationName name() {
        return c();
    }

    default String a() {
        return queryDocument();
    }

    default Variables b() {
        return variables();
    }

    default OperationName c() {
        return name();
    }

    /** The operation's variables; the default writes none. */
    class Variables {
        public java.util.Map<String, Object> valueMap() {
            return java.util.Collections.emptyMap();
        }

        public InputFieldMarshaller marshaller() {
            return a();
        }

        public InputFieldMarshaller a() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) {
                }
            };
        }
    }
}
