// Stand-in for the GraphQL client runtime's Input under its short name a (Apollo API): field a is
// the value, b whether it is defined; a() is absent, a(value) a defined value.
package com.apollographql.apollo.api;

public class a<V> extends Input<V> {
    public final V a;
    public final boolean b;

    a(V value, boolean defined) {
        super(value, defined);
        this.a = value;
        this.b = defined;
    }

    public static <V> a<V> a() {
        return new a<>(null, false);
    }

    public static <V> a<V> a(V value) {
        return new a<>(value, true);
    }
}
