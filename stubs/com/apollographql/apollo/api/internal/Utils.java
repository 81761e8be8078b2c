// Stand-in for the GraphQL client runtime's internal Utils (Apollo API); a is checkNotNull under its short name.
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

    public static <T> T a(T reference, String errorMessage) {
        return checkNotNull(reference, errorMessage);
    }
}
