package com.solnorix.plugin.gasstation.graphql;

import com.apollographql.apollo.api.ScalarType;

import java.util.Map;

/**
 * The custom scalar adapters a GraphQL task registers, looked up by scalar type when variables are
 * written.
 */
public class CustomTypeRegistry {
    private final Map<ScalarType, CustomTypeAdapter> adapters;

    public CustomTypeRegistry(Map<ScalarType, CustomTypeAdapter> adapters) {
        this.adapters = adapters;
    }

    public CustomTypeAdapter adapterFor(ScalarType scalarType) {
        return adapters.get(scalarType);
    }
}
