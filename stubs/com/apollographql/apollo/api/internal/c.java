// Stand-in for the GraphQL client runtime's internal UnmodifiableMapBuilder under its short name c
// (Apollo API).
package com.apollographql.apollo.api.internal;

public class c<K, V> extends UnmodifiableMapBuilder<K, V> {
    public c(int initialCapacity) {
        super(initialCapacity);
    }
}
