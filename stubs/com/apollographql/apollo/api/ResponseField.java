// Stand-in for the GraphQL client runtime's ResponseField (Apollo API): one entry of a query model's
// field table (response name, schema field name, arguments, nullability), one factory per type.
package com.apollographql.apollo.api;

import java.util.List;
import java.util.Map;

public class ResponseField {
    /**
     * Six types here; the library's ResponseField.Type has more, such as BOOLEAN, LONG and ENUM,
     * with factories like forBoolean and forLong.
     */
    public enum Type { STRING, INT, DOUBLE, OBJECT, LIST, CUSTOM }

    /**
     * Public fields here; in the library they are private and read through accessors such as
     * type(), responseName() and fieldName().
     */
    public final Type type;
    public final String responseName;
    public final String fieldName;
    public final Map<?, ?> arguments;
    public final boolean optional;
    public final List<?> conditions;

    ResponseField(Type type, String responseName, String fieldName, Map<?, ?> arguments, boolean optional,
                  List<?> conditions) {
        this.type = type;
        this.responseName = responseName;
        this.fieldName = fieldName;
        this.arguments = arguments;
        this.optional = optional;
        this.conditions = conditions;
    }

    public static ResponseField forString(String responseName, String fieldName, Map<?, ?> arguments,
                                          boolean optional, List<?> conditions) {
        return new ResponseField(Type.STRING, responseName, fieldName, arguments, optional, conditions);
    }

    public static ResponseField forInt(String responseName, String fieldName, Map<?, ?> arguments,
                                       boolean optional, List<?> conditions) {
        return new ResponseField(Type.INT, responseName, fieldName, arguments, optional, conditions);
    }

    public static ResponseField forDouble(String responseName, String fieldName, Map<?, ?> arguments,
                                          boolean optional, List<?> conditions) {
        return new ResponseField(Type.DOUBLE, responseName, fieldName, arguments, optional, conditions);
    }

    public static ResponseField forObject(String responseName, String fieldName, Map<?, ?> arguments,
                                          boolean optional, List<?> conditions) {
        return new ResponseField(Type.OBJECT, responseName, fieldName, arguments, optional, conditions);
    }

    public static ResponseField forList(String responseName, String fieldName, Map<?, ?> arguments,
                                        boolean optional, List<?> conditions) {
        return new ResponseField(Type.LIST, responseName, fieldName, arguments, optional, conditions);
    }

    public static CustomTypeField forCustomType(String responseName, String fieldName, Map<?, ?> arguments,
                                                boolean optional, ScalarType scalarType, List<?> conditions) {
        return new CustomTypeField(responseName, fieldName, arguments, optional, scalarType, conditions);
    }

    public static class CustomTypeField extends ResponseField {
        public final ScalarType scalarType;

        CustomTypeField(String responseName, String fieldName, Map<?, ?> arguments, boolean optional,
                        ScalarType scalarType, List<?> conditions) {
            super(Type.CUSTOM, responseName, fieldName, arguments, optional, conditions);
            this.scalarType = scalarType;
        }
    }
}
