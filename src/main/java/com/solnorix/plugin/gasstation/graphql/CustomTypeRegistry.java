/*
 * Holds its own copy of the scalar-to-adapter map and looks adapters up by scalar type, throwing
 * on an unknown one.
 */
package com.solnorix.plugin.gasstation.graphql;

import com.apollographql.apollo.api.ScalarType;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Finds the adapter that encodes a custom scalar of an operation's variables.
 */
public class CustomTypeRegistry {
    private final Map<ScalarType, CustomTypeAdapter> adapters;

    public CustomTypeRegistry(Map<ScalarType, CustomTypeAdapter> adapters) {
        this.adapters = new LinkedHashMap<>(adapters);
    }

    @SuppressWarnings("unchecked")
    public <T> CustomTypeAdapter<T> adapterFor(ScalarType scalarType) {
        // The cast is unchecked: the caller's T must match the adapter registered for that scalar.
        CustomTypeAdapter<T> adapter = adapters.get(scalarType);
        if (adapter == null) {
            throw new IllegalArgumentException("No custom type adapter for " + scalarType);
        }
        return adapter;
    }
}
