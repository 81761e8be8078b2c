/*
 * Defines a GraphQL query with no variables that asks for the list of positions, each with its
 * __typename, id and name. A caller gets an instance from builder().build() or the constructor,
 * and the apollo runtime then reads queryDocument, name and variables. variables always returns
 * Operation.EMPTY_VARIABLES. The response is held in Data, which wraps a list of immutable
 * Position objects that cache their toString and hashCode.
 */
package com.solnorix;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.Utils;
import com.solnorix.type.CustomType;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

public final class PositionsQuery implements Query<PositionsQuery.Data, PositionsQuery.Data, Operation.Variables> {
    public static final OperationName OPERATION = new OperationName() {
        @Override
        public String name() {
            return "PositionsQuery";
        }
    };
    private final Operation.Variables variables;

    public PositionsQuery() {
        // The query text declares no variables, so the shared empty Variables instance is used.
        this.variables = Operation.EMPTY_VARIABLES;
    }

    @Override
    public String queryDocument() {
        // The query has no arguments and no $ variables, which is why variables() has nothing to
        // supply. The fields must stay in step with Position.$responseFields.
        return "query PositionsQuery {\n  positions {\n    __typename\n    id\n    name\n  }\n}";
    }

    @Override
    public OperationName name() {
        return OPERATION;
    }

    @Override
    public Operation.Variables variables() {
        return this.variables;
    }

    /**
     * Returns a new Builder on each call. build takes no settings and just calls the constructor.
     */
    public static PositionsQuery.Builder builder() {
        return new PositionsQuery.Builder();
    }

    public static final class Builder {
        /**
         * The constructor is package-private, so code outside this package gets a Builder only
         * through builder().
         */
        Builder() {
        }

        public PositionsQuery build() {
            return new PositionsQuery();
        }
    }

    public static class Position implements Serializable {
        /**
         * __typename is required and non-null, id decodes through CustomType.LONG, and name is a
         * plain optional string.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, true, CustomType.LONG, Collections.emptyList()), ResponseField.forString("name", "name", null, true, Collections.emptyList())};
        final String __typename;
        final Long id;
        final String name;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Position(String __typename, Long id, String name) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = id;
            this.name = name;
        }

        public String __typename() {
            return this.__typename;
        }

        public Long id() {
            return this.id;
        }

        public String name() {
            return this.name;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Position{__typename=" + this.__typename + ", id=" + this.id + ", name=" + this.name + "}";
            }

            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof PositionsQuery.Position) {
                PositionsQuery.Position that = (PositionsQuery.Position)o;
                // __typename is dereferenced without a null test, which the constructor's
                // checkNotNull makes valid. id and name count as equal when both are null.
                return this.__typename.equals(that.__typename) && (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.name == null ? that.name == null : this.name.equals(that.name));
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            // This uses the same multiply-by-1000003-then-XOR scheme as the other response
            // classes. A Position with id and name both null hashes to (1000003 ^ t) * 1000003 *
            // 1000003, where t is the hash of __typename, wrapping on overflow.
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.id == null ? 0 : this.id.hashCode();
                h *= 1000003;
                h ^= this.name == null ? 0 : this.name.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }
    }

    public static class Data implements Serializable {
        /**
         * positions is an optional list field with no arguments, so its argument map is null.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forList("positions", "positions", null, true, Collections.emptyList())};
        final List<PositionsQuery.Position> positions;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Data(List<PositionsQuery.Position> positions) {
            // The list is kept as given. A null positions value makes Data hash to 1000003 and
            // equal only to another Data with null positions.
            this.positions = positions;
        }

        public List<PositionsQuery.Position> positions() {
            return this.positions;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                // The list's text is cached on first use, so later changes to the passed list do
                // not show in toString.
                this.$toString = "Data{positions=" + this.positions + "}";
            }

            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof PositionsQuery.Data) {
                PositionsQuery.Data that = (PositionsQuery.Data)o;
                return this.positions == null ? that.positions == null : this.positions.equals(that.positions);
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.positions == null ? 0 : this.positions.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }
    }
}
