// Stand-in for the GraphQL client runtime's Input (Apollo API): an optional variable, either absent
// (left out of the request) or defined with a value, which may be null (sent as null).
package com.apollographql.apollo.api;

public class Input<V> {
    public final V value;
    public final boolean defined;

    Input(V value, boolean defined) {
        this.value = value;
        this.defined = defined;
    }

    public static <V> Input<V> absent() {
        return new Input<>(null, false);
    }

    public static <V> Input<V> fromNullable(V value) {
        return new Input<>(value, true);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Input && defined == ((Input<?>) o).defined
                && java.util.Objects.equals(value, ((Input<?>) o).value);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(value, defined);
    }
}
