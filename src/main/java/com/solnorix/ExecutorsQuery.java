package com.solnorix;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.a;
import com.apollographql.apollo.api.e;
import com.apollographql.apollo.api.f;
import com.apollographql.apollo.api.g;
import com.apollographql.apollo.api.internal.c;
import com.apollographql.apollo.api.internal.d;
import com.solnorix.type.CustomType;
import com.solnorix.type.ExecutorInput;

import java.io.IOException;
import java.io.Serializable;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Query for the executors list. Its structure matches the employee query, but it takes an
 * ExecutorInput variable.
 */
public final class ExecutorsQuery implements f<ExecutorsQuery.Data, ExecutorsQuery.Data, ExecutorsQuery.Variables> {
    public static final e OPERATION_NAME = new e() {
        @Override
        public String a() {
            return "ExecutorsQuery";
        }
    };

    private final ExecutorsQuery.Variables variables;

    /**
     * The wrapper may not be null. Whether "input" is sent depends on input.b.
     */
    public ExecutorsQuery(com.apollographql.apollo.api.a<ExecutorInput> input) {
        d.a(input, "input == null");
        variables = new ExecutorsQuery.Variables(input);
    }

    @Override
    public String a() {
        // The field is requested under its own name, so Data exposes executors().
        return "query ExecutorsQuery($input: ExecutorInput) {\n"
                + "  executors(input: $input) {\n"
                + "    __typename\n"
                + "    id\n"
                + "    realName\n"
                + "  }\n"
                + "}";
    }

    @Override
    public com.apollographql.apollo.api.d.a b() {
        return variables();
    }

    @Override
    public e c() {
        return OPERATION_NAME;
    }

    public ExecutorsQuery.Variables variables() {
        return variables;
    }

    /**
     * One executor entry. __typename is required; id (read as CustomType.LONG) and realName may be
     * null.
     */
    public static class Executor implements Serializable {
        static final ResponseField[] $responseFields = {
                ResponseField.a("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.a("id", "id", null, true, CustomType.LONG, Collections.emptyList()),
                ResponseField.a("realName", "realName", null, true, Collections.emptyList())
        };

        final String __typename;

        final Long id;

        final String realName;

        /**
         * These caches are transient and volatile. They are recomputed after deserialization, and
         * a race only repeats the same work.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Executor(String __typename, Long id, String realName) {
            // Because __typename can never be null, equals and hashCode dereference it directly.
            this.__typename = d.a(__typename, "__typename == null");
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

        public g marshaller() {
            return new g() {};
        }

        @Override
        public String toString() {
            // The string is cached on first use. This is valid because every field is final.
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
                return this.__typename.equals(that.__typename)
                        && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
                        && ((this.realName == null) ? (that.realName == null) : this.realName.equals(that.realName));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The value is stored before the flag is set, so any thread that sees the flag also
            // sees the hash. Each field is mixed in by multiplying by 1000003 and XORing, with
            // null counting as 0.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (id == null) ? 0 : id.hashCode();
                h *= 1000003;
                h ^= (realName == null) ? 0 : realName.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
    }

    public static class Data implements Serializable {
        /**
         * "input" is bound to the query variable named "input" through the Variable kind, rather
         * than being inlined.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.e("executors", "executors", new c<String, Object>(1)
                        .a("input", new c<String, Object>(2)
                                .a("kind", "Variable")
                                .a("variableName", "input")
                                .a())
                        .a(), true, Collections.emptyList())
        };

        final List<Executor> executors;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Data(List<Executor> executors) {
            this.executors = executors;
        }

        public List<Executor> executors() {
            return this.executors;
        }

        public g marshaller() {
            return new g() {};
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
                int h = 1;
                h *= 1000003;
                // A null executors list gives a hash of 1000003.
                h ^= (executors == null) ? 0 : executors.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
    }

    /**
     * "input" appears in the map and is written only when input.b is set. An explicit null value
     * is written as null.
     */
    public static final class Variables extends com.apollographql.apollo.api.d.a {
        private final com.apollographql.apollo.api.a<ExecutorInput> input;

        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(com.apollographql.apollo.api.a<ExecutorInput> input) {
            this.input = input;
            if (input.b) {
                valueMap.put("input", input.a);
            }
        }

        @Override
        public com.apollographql.apollo.api.b a() {
            return new com.apollographql.apollo.api.b() {
                @Override
                public void a(com.apollographql.apollo.api.c writer) throws IOException {
                    if (input.b) {
                        writer.a("input", input.a != null ? input.a.marshaller() : null);
                    }
                }
            };
        }
    }

    /**
     * Fluent builder. input starts as a.a() and is replaced on each call to filter(...).
     */
    public static final class Builder {

        private com.apollographql.apollo.api.a<ExecutorInput> input = com.apollographql.apollo.api.a.a();

        Builder() {
        }

        public ExecutorsQuery.Builder filter(ExecutorInput input) {
            this.input = com.apollographql.apollo.api.a.a(input);
            return this;
        }

        public ExecutorsQuery build() {
            return new ExecutorsQuery(input);
        }
    }

    public static Builder builder() {
        return new Builder();
    }
}
