package com.solnorix.plugin.gasstation.graphql;

/**
 * <p>
 * GraphQL自定义类型适配器
 * </p>
 */
public interface CustomTypeAdapter<T> {
    /**
     * Returns one of the ScalarValue kinds VariablesWriter knows how to emit.
     */
    ScalarValue encode(T value);
}
