/*
 * Converts JSON text into Java objects through one shared Gson instance with two lenient adapters:
 * strings read null as an empty string and booleans as their text, and decimals read null as zero.
 * Both fromJson overloads follow the same steps. Empty input returns null. String, Void and the
 * boolean and numeric wrapper or primitive targets are handled from the raw text without Gson.
 * Every other target goes to Gson. Any exception is printed and turned into null, so a caller
 * cannot tell bad input from empty input.
 */
package com.solnorix.host.client.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.math.BigDecimal;

public final class JsonUtils {

    /**
     * Registered on GSON for String, so it replaces Gson's default for every String value read or
     * written through it.
     */
    public static final TypeAdapter<String> STRING_ADAPTER = new TypeAdapter<String>() {
        @Override
        public void write(JsonWriter out, String value) throws IOException {
            out.value(value);
        }

        @Override
        public String read(JsonReader in) throws IOException {
            JsonToken peek = in.peek();
            if (peek == JsonToken.NULL) {
                in.nextNull();
                // A JSON null becomes an empty string, so a String field whose key is present
                // never ends up null.
                return "";
            }
            /* coerce booleans to strings */
            if (peek == JsonToken.BOOLEAN) {
                return Boolean.toString(in.nextBoolean());
            }
            // Numbers come back as their literal text, e.g. 12.50 reads as "12.50"; an object or
            // array token makes nextString throw.
            return in.nextString();
        }
    };

    public static final TypeAdapter<BigDecimal> BIG_DECIMAL_ADAPTER = new TypeAdapter<BigDecimal>() {
        @Override
        public void write(JsonWriter out, BigDecimal value) throws IOException {
            out.value(value);
        }

        @Override
        public BigDecimal read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                // Null reads as BigDecimal.ZERO, so a decimal field never holds null after a null
                // token.
                return BigDecimal.ZERO;
            }
            try {
                // Reading the token as text keeps its exact digits and scale, e.g. 0.10 stays 0.10
                // instead of passing through a double.
                return new BigDecimal(in.nextString());
            } catch (NumberFormatException e) {
                // Wrapped so that a malformed number surfaces like any other parse error.
                throw new JsonSyntaxException(e);
            }
        }
    };

    /**
     * Null serialization and pretty printing only shape output; the two adapters shape both
     * reading and writing.
     */
    private static Gson GSON = new GsonBuilder().enableComplexMapKeySerialization()
                                                .serializeNulls()
                                                .setPrettyPrinting()
                                                .registerTypeAdapter(String.class, STRING_ADAPTER)
                                                .registerTypeAdapter(BigDecimal.class, BIG_DECIMAL_ADAPTER)
                                                .create();

    public static <T> T fromJson(String json, Class<T> clazz) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            if (String.class.equals(clazz)) {
                // The raw text is returned unparsed, so a quoted JSON string keeps its quotes.
                return (T) json;
            }
            if (Void.class.equals(clazz)) {
                return null;
            }
            if (Boolean.class.equals(clazz) || boolean.class.equals(clazz)) {
                // Boolean.valueOf never throws: only "true" in any letter case gives true, and
                // anything else gives false.
                return (T) Boolean.valueOf(json);
            }
            if (Integer.class.equals(clazz) || int.class.equals(clazz)) {
                // Text that is not an integer, such as "1.5", throws NumberFormatException, and
                // the generic catch below turns it into null.
                return (T) Integer.valueOf(json);
            }
            if (Long.class.equals(clazz) || long.class.equals(clazz)) {
                return (T) Long.valueOf(json);
            }
            if (Float.class.equals(clazz) || float.class.equals(clazz)) {
                return (T) Float.valueOf(json);
            }
            if (Double.class.equals(clazz) || double.class.equals(clazz)) {
                return (T) Double.valueOf(json);
            }
            return GSON.fromJson(json, clazz);
        } catch (JsonSyntaxException jsonSyntaxException) {
            jsonSyntaxException.printStackTrace();
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Uses the same shortcuts as the Class overload; a parameterized type, such as a list of
     * items, matches none of them and goes straight to Gson.
     */
    public static <T> T fromJson(String json, Type type) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            if (String.class.equals(type)) {
                return (T) json;
            }
            if (Void.class.equals(type)) {
                return null;
            }
            if (Boolean.class.equals(type) || boolean.class.equals(type)) {
                return (T) Boolean.valueOf(json);
            }
            if (Integer.class.equals(type) || int.class.equals(type)) {
                return (T) Integer.valueOf(json);
            }
            if (Long.class.equals(type) || long.class.equals(type)) {
                return (T) Long.valueOf(json);
            }
            if (Float.class.equals(type) || float.class.equals(type)) {
                return (T) Float.valueOf(json);
            }
            if (Double.class.equals(type) || double.class.equals(type)) {
                return (T) Double.valueOf(json);
            }
            return GSON.fromJson(json, type);
        } catch (JsonSyntaxException jsonSyntaxException) {
            jsonSyntaxException.printStackTrace();
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
