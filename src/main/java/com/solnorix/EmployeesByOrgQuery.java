/*
 * Describes one GraphQL query that fetches the employees of the current organization, each with an
 * id and a real name, and holds the typed shapes of its result. A caller either uses builder() and
 * filter(...) or passes an Input straight to the constructor, which wraps it in Variables.
 * Variables then offers that input two ways: as a read-only map and through an input field writer.
 * Data holds the returned list under the alias employees, and each list entry is an Employee. The
 * query text, Data's argument table and Variables all use the key input, so renaming it in one
 * place breaks the link to the others.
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
import com.solnorix.type.EmployeeInput;

import java.io.IOException;
import java.io.Serializable;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class EmployeesByOrgQuery implements Query<EmployeesByOrgQuery.Data, EmployeesByOrgQuery.Data, EmployeesByOrgQuery.Variables> {
    /**
     * One shared instance: name() returns this same object for every query of this class, and its
     * string matches the operation name written after query in queryDocument().
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "EmployeesByOrgQuery";
        }
    };

    private final EmployeesByOrgQuery.Variables variables;

    /**
     * The wrapper must not be null, but the value it wraps may be. Whether the variable is sent at
     * all is decided later from input.defined.
     */
    public EmployeesByOrgQuery(Input<EmployeeInput> input) {
        // A null wrapper is refused here with the message input == null, before the Variables
        // constructor reads input.defined on it.
        Utils.checkNotNull(input, "input == null");
        variables = new EmployeesByOrgQuery.Variables(input);
    }

    @Override
    public String queryDocument() {
        // The alias employees on employeesByCurrentOrg is why Data's table uses employees as the
        // response name and employeesByCurrentOrg as the field name. __typename is asked for
        // because Employee requires it.
        return "query EmployeesByOrgQuery($input: EmployeeInput) {\n"
                + "  employees: employeesByCurrentOrg(input: $input) {\n"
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
    public EmployeesByOrgQuery.Variables variables() {
        return variables;
    }

    public static class Employee implements Serializable {
        /**
         * Each entry gives the response name, the schema field name, the arguments, whether the
         * value may be null, and the conditions. Only __typename is marked non-null, which matches
         * the constructor check. id is read through the Long custom scalar mapping.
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
         * These caches are transient, so a deserialized copy starts with null, 0 and false and
         * computes them again on first use.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Employee(String __typename, Long id, String realName) {
            // __typename is the one required value, and equals and hashCode call methods on it
            // without a null test because of this check.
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
            // The string is built on first call and then reused. The fields are final Strings and
            // a Long, so the cached text stays equal to a fresh build. Two racing threads at worst
            // both build the same string.
            if ($toString == null) {
                $toString = "Employee{"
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
            if (o instanceof Employee) {
                Employee that = (Employee) o;
                // Entries are equal when typename, id and realName all match, and a null id or
                // realName equals only another null.
                return this.__typename.equals(that.__typename)
                        && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
                        && ((this.realName == null) ? (that.realName == null) : this.realName.equals(that.realName));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Starts at 1, and for each field in order multiplies by 1000003 and then XORs in
                // that field's hash, with null counting as 0. int overflow simply wraps.
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (id == null) ? 0 : id.hashCode();
                h *= 1000003;
                h ^= (realName == null) ? 0 : realName.hashCode();
                // The hash is stored before the flag is set. Because both are volatile, a thread
                // that sees the flag true also sees the stored hash rather than the default 0.
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
    }

    public static class Data implements Serializable {
        /**
         * The arguments map binds the schema argument input to the query variable named input, the
         * same key that Variables writes.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forList("employees", "employeesByCurrentOrg", new UnmodifiableMapBuilder<String, Object>(1)
                        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "input")
                                .build())
                        .build(), true, Collections.emptyList())
        };

        final List<Employee> employees;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Data(List<Employee> employees) {
            // The list is kept as passed. It may be null because the field table marks employees
            // as nullable.
            this.employees = employees;
        }

        public List<Employee> employees() {
            return this.employees;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {};
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "employees=" + employees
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
                return ((this.employees == null) ? (that.employees == null) : this.employees.equals(that.employees));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Example: when employees is null, h = 1 * 1000003 ^ 0 = 1000003.
                int h = 1;
                h *= 1000003;
                h ^= (employees == null) ? 0 : employees.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
    }

    /**
     * Variables for the request. The "input" key is added only when input.defined is set, so an unset
     * input is left out rather than written as null.
     */
    public static final class Variables extends Operation.Variables {
        private final Input<EmployeeInput> input;

        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(Input<EmployeeInput> input) {
            this.input = input;
            // A defined wrapper may still carry a null value. In that case the key input is
            // present with null, so containsKey tells an explicit null apart from an absent input.
            if (input.defined) {
                valueMap.put("input", input.value);
            }
        }

        @Override
        public Map<String, Object> valueMap() {
            // Callers get a read-only view. The backing map is filled only in the constructor.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // This follows the same rule as the constructor. When input.defined is set but the
                    // value is null, an explicit null is written.
                    if (input.defined) {
                        writer.writeObject("input", input.value != null ? input.value.marshaller() : null);
                    }
                }
            };
        }
    }

    /**
     * Builder whose input starts as the wrapper returned by Input.absent() until filter(...) is called.
     */
    public static final class Builder {
        private Input<EmployeeInput> input = Input.absent();

        Builder() {
        }

        public EmployeesByOrgQuery.Builder filter(EmployeeInput input) {
            // fromNullable marks the wrapper as defined even for a null argument. So filter(null)
            // makes the query send input as an explicit null, which differs from never calling
            // filter.
            this.input = Input.fromNullable(input);
            return this;
        }

        public EmployeesByOrgQuery build() {
            // Each call builds a new query from the current input, so one builder can produce
            // several queries.
            return new EmployeesByOrgQuery(input);
        }
    }

    public static Builder builder() {
        return new Builder();
    }
}
