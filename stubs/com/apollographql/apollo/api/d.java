// Stand-in for the GraphQL client runtime's Operation under its short name d (Apollo API);
// d.a is Operation.Variables under its short name.
package com.apollographql.apollo.api;

public interface d<D, T, V extends Operation.Variables> extends Operation<D, T, V> {
    a a_3 = new a();

    class a extends Operation.Variables {
    }
}
