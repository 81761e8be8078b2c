/*
 * Implements Apollo's InputFieldWriter by writing each variable straight into the JsonWriter that
 * GraphqlTask has opened inside "variables". Nested objects recurse through marshal(this), and
 * lists use ListItemJsonWriter with the same writer and registry. Custom scalars are encoded by
 * the registry's adapter into a ScalarValue, whose subclass decides whether the output is a
 * string, boolean, number or nested JSON. Null values become JSON null, and checkNotNull rejects a
 * null field name.
 */
package com.solnorix.plugin.gasstation.graphql;

import android.util.JsonWriter;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.ScalarType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public class VariablesWriter implements InputFieldWriter {
    /**
     * Shared with the caller, which owns the enclosing object and closes the writer.
     */
    private final JsonWriter writer;
    private final CustomTypeRegistry registry;

    public VariablesWriter(JsonWriter writer, CustomTypeRegistry customTypeRegistry) {
        this.writer = writer;
        this.registry = customTypeRegistry;
    }

    /**
     * Writes the name, opens an object, and lets the marshaller write its fields back through this
     * same writer before closing it.
     */
    @Override
    public void writeObject(String fieldName, InputFieldMarshaller objectValue) throws IOException {
        Utils.checkNotNull(fieldName, "fieldName == null");
        if (objectValue != null) {
            writer.name(fieldName).beginObject();
            objectValue.marshal(this);
            writer.endObject();
        } else {
            writer.name(fieldName).nullValue();
        }
    }

    /**
     * List items are written without names through ListItemJsonWriter, between the array brackets
     * opened here.
     */
    @Override
    public void writeList(String fieldName, InputFieldWriter.ListWriter listValue) throws IOException {
        Utils.checkNotNull(fieldName, "fieldName == null");
        if (listValue != null) {
            writer.name(fieldName).beginArray();
            listValue.write(new ListItemJsonWriter(writer, registry));
            writer.endArray();
        } else {
            writer.name(fieldName).nullValue();
        }
    }

    /**
     * Example: an adapter returning ScalarValue.of(map) with {"a":1} yields a JsonValue, written
     * as the quoted string "{\"a\":1}". Only a MapValue is written as a nested object.
     */
    @Override
    public void writeCustom(String fieldName, ScalarType scalarType, Object value) throws IOException {
        Utils.checkNotNull(fieldName, "fieldName == null");
        if (value != null) {
            ScalarValue scalarValue = registry.adapterFor(scalarType).encode(value);
            if (scalarValue instanceof ScalarValue.StringValue) {
                writeString(fieldName, (String) ((ScalarValue.StringValue) scalarValue).value);
            } else if (scalarValue instanceof ScalarValue.BooleanValue) {
                writeBoolean(fieldName, ((ScalarValue.BooleanValue) scalarValue).value);
            } else if (scalarValue instanceof ScalarValue.NumberValue) {
                writeNumberField(fieldName, ((ScalarValue.NumberValue) scalarValue).value);
            } else if (scalarValue instanceof ScalarValue.JsonValue) {
                writeString(fieldName, (String) ((ScalarValue.JsonValue) scalarValue).value);
            } else if (scalarValue instanceof ScalarValue.MapValue) {
                writeMapField(fieldName, (Map<String, Object>) ((ScalarValue.MapValue) scalarValue).value);
            } else {
                // Reached when encode returns null or a ScalarValue subclass other than these
                // five.
                throw new IllegalArgumentException("Unsupported custom value type: " + scalarValue);
            }
        } else {
            writer.name(fieldName).nullValue();
        }
    }

    @Override
    public void writeBoolean(String fieldName, Boolean value) throws IOException {
        Utils.checkNotNull(fieldName, "fieldName == null");
        if (value != null) {
            writer.name(fieldName).value(value.booleanValue());
        } else {
            writer.name(fieldName).nullValue();
        }
    }

    /**
     * An Integer argument binds to JsonWriter's Number overload.
     */
    @Override
    public void writeInt(String fieldName, Integer value) throws IOException {
        Utils.checkNotNull(fieldName, "fieldName == null");
        if (value != null) {
            writer.name(fieldName).value(value);
        } else {
            writer.name(fieldName).nullValue();
        }
    }

    /**
     * Used for NumberValue results. JsonWriter rejects NaN or infinite values with
     * IllegalArgumentException unless it is lenient.
     */
    public void writeNumberField(String fieldName, Number number) throws IOException {
        Utils.checkNotNull(fieldName, "fieldName == null");
        if (number != null) {
            writer.name(fieldName).value(number);
        } else {
            writer.name(fieldName).nullValue();
        }
    }

    @Override
    public void writeString(String fieldName, String value) throws IOException {
        Utils.checkNotNull(fieldName, "fieldName == null");
        if (value != null) {
            writer.name(fieldName).value(value);
        } else {
            writer.name(fieldName).nullValue();
        }
    }

    /**
     * Writes the name, then hands the whole map to writeValue, which recurses into nested maps and
     * lists.
     */
    public void writeMapField(String fieldName, Map<String, Object> map) throws IOException {
        Utils.checkNotNull(fieldName, "fieldName == null");
        if (map != null) {
            writer.name(fieldName);
            writeValue(map, writer);
        } else {
            writer.name(fieldName).nullValue();
        }
    }

    /**
     * Array elements carry no field names, so each method here writes a bare value into the open
     * array.
     */
    private static final class ListItemJsonWriter implements InputFieldWriter.ListItemWriter {
        private final JsonWriter writer;
        private final CustomTypeRegistry registry;

        ListItemJsonWriter(JsonWriter writer, CustomTypeRegistry registry) {
            this.writer = writer;
            this.registry = registry;
        }

        @Override
        public void writeCustom(ScalarType scalarType, Object listItem) throws IOException {
            if (listItem == null) {
                writer.nullValue();
            } else {
                ScalarValue scalarValue = registry.adapterFor(scalarType).encode(listItem);
                if (scalarValue instanceof ScalarValue.StringValue) {
                    writeString(((ScalarValue.StringValue) scalarValue).value);
                } else if (scalarValue instanceof ScalarValue.BooleanValue) {
                    writeBoolean(((ScalarValue.BooleanValue) scalarValue).value);
                } else if (scalarValue instanceof ScalarValue.NumberValue) {
                    writeNumber(((ScalarValue.NumberValue) scalarValue).value);
                } else if (scalarValue instanceof ScalarValue.JsonValue) {
                    writeString(((ScalarValue.JsonValue) scalarValue).value);
                } else if (scalarValue instanceof ScalarValue.MapValue) {
                    writeMap((Map<String, Object>) ((ScalarValue.MapValue) scalarValue).value);
                } else {
                    throw new IllegalArgumentException("Unsupported custom value type: " + scalarValue);
                }
            }
        }

        public void writeBoolean(Boolean value) throws IOException {
            if (value != null) {
                writer.value(value.booleanValue());
            } else {
                writer.nullValue();
            }
        }

        public void writeNumber(Number value) throws IOException {
            if (value != null) {
                writer.value(value);
            } else {
                writer.nullValue();
            }
        }

        public void writeString(String value) throws IOException {
            if (value != null) {
                writer.value(value);
            } else {
                writer.nullValue();
            }
        }

        /**
         * writeValue handles null itself, so no null check is needed here.
         */
        public void writeMap(Map<String, Object> map) throws IOException {
            writeValue(map, writer);
        }
    }

    /**
     * Recursively maps null to null, Map to an object, List to an array, and Boolean or Number to
     * literals; anything else becomes its toString as a string. For example,
     * {"ids":[1,2],"ok":true} is written as the same JSON.
     */
    public static void writeValue(Object fieldValue, JsonWriter writer) throws IOException {
        if (fieldValue == null) {
            writer.nullValue();
        } else if (fieldValue instanceof Map) {
            writer.beginObject();
            Map<String, Object> map = (Map<String, Object>) fieldValue;
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                // A null key throws NullPointerException at toString.
                writer.name(entry.getKey().toString());
                writeValue(entry.getValue(), writer);
            }
            writer.endObject();
        } else if (fieldValue instanceof List) {
            writer.beginArray();
            List<Object> list = (List<Object>) fieldValue;
            for (Object o : list) {
                writeValue(o, writer);
            }
            writer.endArray();
        } else {
            if (fieldValue instanceof Boolean) {
                writer.value(((Boolean) fieldValue).booleanValue());
            } else if (fieldValue instanceof Number) {
                writer.value(((Number) fieldValue));
            } else {
                writer.value(fieldValue.toString());
            }
        }
    }
}
