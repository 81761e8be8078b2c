// Stand-in for the GraphQL client runtime's internal Utils under its short name d (Apollo API).
package com.apollographql.apollo.api.internal;

public final class d {
    private d() {
    }

    public static <T> T a(T reference, String errorMessage) {
        return Utils.a(reference, errorMessage);
    }
}
