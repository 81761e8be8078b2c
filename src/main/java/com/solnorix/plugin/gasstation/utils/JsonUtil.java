/*
 * Lenient JSON conversion around one shared Gson instance, which writes nulls, serializes maps
 * with complex keys, reads JSON null strings as empty text and reads JSON null decimals as zero.
 * The fromJson overloads parse scalar targets straight from the raw text and hand everything else
 * to Gson. Empty input and every failure are printed and turned into null, so a caller cannot tell
 * a JSON null from a parse error. toJson likewise returns null on failure.
 */
package com.solnorix.plugin.gasstation.utils;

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

public final class JsonUtil {
    public static final TypeAdapter<String> stringAdapter = new TypeAdapter<String>() {
        @Override
        public void write(JsonWriter out, String value) throws IOException {
            out.value(value);
        }

        @Override
        public String read(JsonReader in) throws IOException {
            // A JSON null becomes an empty string and a boolean token is taken as text. Strings
            // and numbers go through nextString, which returns a number as its text.
            JsonToken peek = in.peek();
            if (peek == JsonToken.NULL) {
                in.nextNull();
                return "";
            } else if (peek == JsonToken.BOOLEAN) {
                return Boolean.toString(in.nextBoolean());
            } else {
                return in.nextString();
            }
        }
    };

    public static final TypeAdapter<BigDecimal> bigDecimalAdapter = new TypeAdapter<BigDecimal>() {
        @Override
        public void write(JsonWriter out, BigDecimal value) throws IOException {
            out.value(value);
        }

        @Override
        public BigDecimal read(JsonReader in) throws IOException {
            // Null reads as BigDecimal.ZERO. The value is read as text to keep its exact digits,
            // and a malformed number surfaces as JsonSyntaxException, like other Gson parse
            // errors.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return BigDecimal.ZERO;
            } else {
                try {
                    return new BigDecimal(in.nextString());
                } catch (NumberFormatException e) {
                    throw new JsonSyntaxException(e);
                }
            }
        }
    };

    /**
     * Registering the two adapters makes every String and BigDecimal field in parsed models follow
     * the rules above.
     */
    private static Gson gson = new GsonBuilder()
            .enableComplexMapKeySerialization()
            .serializeNulls()
            .registerTypeAdapter(String.class, stringAdapter)
            .registerTypeAdapter(BigDecimal.class, bigDecimalAdapter)
            .create();

    @SuppressWarnings("unchecked")
    public static <T> T fromJson(String json, Class<T> clazz) {
        // Null or empty input returns null before any parsing.
        if (TextUtils.isEmpty(json))
            return null;

        try {
            // A String target gets the input unchanged, quotes included, rather than a parsed JSON
            // string.
            if (String.class.equals(clazz)) {
                return (T) json;
            }

            if (Void.class.equals(clazz)) {
                return null;
            }

            // Boolean.valueOf never fails: any text other than true, in any case, gives false. The
            // number parsers throw NumberFormatException on bad text, which the catch below turns
            // into null.
            if (Boolean.class.equals(clazz) || Boolean.TYPE.equals(clazz)) {
                return (T) Boolean.valueOf(json);
            }

            if (Integer.class.equals(clazz) || Integer.TYPE.equals(clazz)) {
                return (T) Integer.valueOf(json);
            }

            if (Long.class.equals(clazz) || Long.TYPE.equals(clazz)) {
                return (T) Long.valueOf(json);
            }

            if (Float.class.equals(clazz) || Float.TYPE.equals(clazz)) {
                return (T) Float.valueOf(json);
            }

            if (Double.class.equals(clazz) || Double.TYPE.equals(clazz)) {
                return (T) Double.valueOf(json);
            }

            return gson.fromJson(json, clazz);
        } catch (JsonSyntaxException jse) {
            jse.printStackTrace();
            return null;
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T fromJson(String json, Type type) {
        if (TextUtils.isEmpty(json))
            return null;

        try {
            if (String.class.equals(type)) {
                return (T) json;
            }

            if (Void.class.equals(type)) {
                return null;
            }

            if (Boolean.class.equals(type) || Boolean.TYPE.equals(type)) {
                return (T) Boolean.valueOf(json);
            }

            if (Integer.class.equals(type) || Integer.TYPE.equals(type)) {
                return (T) Integer.valueOf(json);
            }

            if (Long.class.equals(type) || Long.TYPE.equals(type)) {
                return (T) Long.valueOf(json);
            }

            if (Float.class.equals(type) || Float.TYPE.equals(type)) {
                return (T) Float.valueOf(json);
            }

            if (Double.class.equals(type) || Double.TYPE.equals(type)) {
                return (T) Double.valueOf(json);
            }

            return (T) gson.fromJson(json, type);
        } catch (JsonSyntaxException jse) {
            jse.printStackTrace();
            return null;
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Returns null instead of throwing when Gson fails.
     */
    public static String toJson(Object src) {
        String ret = null;
        try {
            ret = gson.toJson(src);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return ret;
    }

    public static String toJson(Object src, Type type) {
        String ret = null;
        try {
            ret = gson.toJson(src, type);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return ret;
    }
}
