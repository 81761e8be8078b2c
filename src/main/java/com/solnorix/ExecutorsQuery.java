/*
 * Describes one GraphQL query that fetches executors, each with an id and a real name, and holds
 * the typed shapes of its result. Either builder().filter(...).build() or the public constructor
 * wraps an Input<ExecutorInput> in Variables. Variables serves that input both as a read-only map
 * and through an input field writer. Data carries the executors list, whose elements are Executor
 * values, and both types cache their text and hash after first use. Apart from the field name and
 * input type, the shape matches EmployeesByOrgQuery.
 */
package com.solnorix;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.solnorix.type.CustomType;
import com.solnorix.type.ExecutorInput;

import java.io.IOException;
import java.io.Serializable;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ExecutorsQuery implements Query<ExecutorsQuery.Data, ExecutorsQuery.Data, ExecutorsQuery.Variables> {
    /**
     * Returned by name(). Its string is the operation name that follows query in queryDocument().
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "ExecutorsQuery";
        }
    };

    private final ExecutorsQuery.Variables variables;

    /**
     * The wrapper may not be null. Whether "input" is sent depends on input.defined.
     */
    public ExecutorsQuery(Input<ExecutorInput> input) {
        // A null wrapper is rejected with this message here. Otherwise it would fail later, when
        // the Variables constructor reads input.defined.
        Utils.checkNotNull(input, "input == null");
        variables = new ExecutorsQuery.Variables(input);
    }

    @Override
    public String queryDocument() {
        // No alias is used, so Data's table gives executors as both the response name and the
        // field name.
        return "query ExecutorsQuery($input: ExecutorInput) {\n"
                + "  executors(input: $input) {\n"
                + "    __typename\n"
                + "    id\n"
                + "    realName\n"
                + "  }\n"
                + "}";
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public ExecutorsQuery.Variables variables() {
        return variables;
    }

    public static class Executor implements Serializable {
        /**
         * Only __typename is non-null, the false in the fourth argument. id and realName may be
         * null, and id is read through the Long custom scalar mapping.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("id", "id", null, true, CustomType.LONG, Collections.emptyList()),
                ResponseField.forString("realName", "realName", null, true, Collections.emptyList())
        };

        final String __typename;

        final Long id;

        final String realName;

        /**
         * Transient, so after deserialization these start at null, 0 and false and are computed
         * again when first needed.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Executor(String __typename, Long id, String realName) {
            // equals and hashCode dereference __typename directly and rely on this check to keep
            // it non-null.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = id;
            this.realName = realName;
        }

        public String __typename() {
            return this.__typename;
        }

        public Long id() {
            return this.id;
        }

        public String realName() {
            return this.realName;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {};
        }

        @Override
        public String toString() {
            // Built lazily once. Every field is an immutable final value, so the cached text
            // always matches the current state.
            if ($toString == null) {
                $toString = "Executor{"
                        + "__typename=" + __typename + ", "
                        + "id=" + id + ", "
                        + "realName=" + realName
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Executor) {
                Executor that = (Executor) o;
                // __typename is compared without a null test. For id and realName, two nulls count
                // as equal and a null never equals a value.
                return this.__typename.equals(that.__typename)
                        && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
                        && ((this.realName == null) ? (that.realName == null) : this.realName.equals(that.realName));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Multiply by 1000003, then XOR each field's hash in declaration order, with null
                // as 0. The first step from 1 gives 1000003 before __typename is mixed in.
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (id == null) ? 0 : id.hashCode();
                h *= 1000003;
                h ^= (realName == null) ? 0 : realName.hashCode();
                $hashCode = h;
                // The flag is written last, so a reader that sees it set also sees the finished
                // hash.
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
    }

    public static class Data implements Serializable {
        /**
         * Binds the executors argument input to the query variable input, the key that Variables
         * writes.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forList("executors", "executors", new UnmodifiableMapBuilder<String, Object>(1)
                        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "input")
                                .build())
                        .build(), true, Collections.emptyList())
        };

        final List<Executor> executors;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Data(List<Executor> executors) {
            // Stored as given. It may be null, since the executors field is marked nullable.
            this.executors = executors;
        }

        public List<Executor> executors() {
            return this.executors;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {};
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "executors=" + executors
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                return ((this.executors == null) ? (that.executors == null) : this.executors.equals(that.executors));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Example: when executors is null, the result is 1 * 1000003 ^ 0 = 1000003, and
                // that value is then cached.
                int h = 1;
                h *= 1000003;
                h ^= (executors == null) ? 0 : executors.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
    }

    /**
     * "input" appears in the map and is written only when input.defined is set. An explicit null value
     * is written as null.
     */
    public static final class Variables extends Operation.Variables {
        private final Input<ExecutorInput> input;

        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(Input<ExecutorInput> input) {
            this.input = input;
            // Input.value may be null while defined is true. The key is then still added, with a
            // null value.
            if (input.defined) {
                valueMap.put("input", input.value);
            }
        }

        @Override
        public Map<String, Object> valueMap() {
            // Read-only view over a map that is changed only by the constructor.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    if (input.defined) {
                        // A present ExecutorInput supplies its own marshaller for the nested
                        // fields. A null value writes the key with a null object instead.
                        writer.writeObject("input", input.value != null ? input.value.marshaller() : null);
                    }
                }
            };
        }
    }

    /**
     * Fluent builder. input starts as Input.absent() and is replaced on each call to filter(...).
     */
    public static final class Builder {

        private Input<ExecutorInput> input = Input.absent();

        Builder() {
        }

        public ExecutorsQuery.Builder filter(ExecutorInput input) {
            // Input.fromNullable(null) still counts as defined, so filter(null) sends input as an
            // explicit null rather than leaving it out.
            this.input = Input.fromNullable(input);
            return this;
        }

        public ExecutorsQuery build() {
            // Creates a new query from whatever input was last set. Until filter is called, that
            // is the absent wrapper.
            return new ExecutorsQuery(input);
        }
    }

    public static Builder builder() {
        return new Builder();
    }
}
