/*
 * Holds the encoded form of a custom scalar, and its subclass tells VariablesWriter how to emit
 * it.
 */
package com.solnorix.plugin.gasstation.graphql;

import com.solnorix.plugin.gasstation.utils.JsonUtil;

import java.util.List;
import java.util.Map;

/**
 * 自定义标量编码后的值，Map 和 List 会被转成 JSON 字符串
 */
public class ScalarValue<T> {
    public final T value;

    private ScalarValue(T value) {
        this.value = value;
    }

    /**
     * Map or List becomes JSON text in a JsonValue, with any serialization failure rethrown as
     * RuntimeException. Boolean becomes BooleanValue and Number becomes NumberValue. Anything else
     * becomes its toString in a StringValue, so a null value throws NullPointerException there.
     */
    public static ScalarValue of(Object value) {
        if (value instanceof Map || value instanceof List) {
            try {
                return new JsonValue(JsonUtil.toJson(value));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        if (value instanceof Boolean){
            return new BooleanValue(((Boolean) value));
        }
        if (value instanceof Number){
            return new NumberValue((Number) value);
        }
        return new StringValue(value.toString());
    }

    public static class StringValue extends ScalarValue<String> {
        public StringValue(String value) {
            super(value);
        }
    }

    public static class BooleanValue extends ScalarValue<Boolean> {
        public BooleanValue(Boolean value) {
            super(value);
        }
    }

    public static class JsonValue extends ScalarValue<String> {
        public JsonValue(String value) {
            super(value);
        }
    }

    public static class NumberValue extends ScalarValue<Number> {
        public NumberValue(Number value) {
            super(value);
        }
    }

    /**
     * The only constructor passes null, so the value of a MapValue built here is null.
     */
    public static class MapValue extends ScalarValue<Map<String, Object>> {
        protected MapValue() {
            super(null);
        }
    }
}
