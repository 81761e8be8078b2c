// Stand-in for the GraphQL client runtime's internal Utils (Apollo API): the null check of the query models.
package com.apollographql.apollo.api.internal;

public final class Utils {
    private Utils() {
    }

    public static <T> T checkNotNull(T reference, String errorMessage) {
        if (reference == null) {
            throw new NullPointerException(errorMessage);
        }
        return reference;
    }
}
