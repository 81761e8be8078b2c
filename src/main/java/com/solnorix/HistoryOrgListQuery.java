/*
 * Describes one GraphQL query that, in a single request, asks for a list of history organizations
 * and for one employee's roles, and holds the typed shapes of its result. Two variables feed it:
 * an optional input wrapper and a required Long id. Builder.build() and the constructor both check
 * the id before Variables stores the pair. Variables exposes them as a map and writes them in the
 * order input, then id. Data holds the historyOrgs list and the employee object, Employee holds a
 * list of Role values, and every result type caches its text and hash after first use.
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
import com.solnorix.type.TimeRangeInput;

import java.io.IOException;
import java.io.Serializable;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class HistoryOrgListQuery implements Query<HistoryOrgListQuery.Data, HistoryOrgListQuery.Data, HistoryOrgListQuery.Variables> {
    /**
     * The single name instance returned by name(). It matches the operation name in
     * queryDocument().
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "HistoryOrgListQuery";
        }
    };

    private final HistoryOrgListQuery.Variables variables;

    public HistoryOrgListQuery(Input<TimeRangeInput> input, Long id) {
        // Both checks run before Variables is built. id is declared Long! in the query text, so a
        // null id is refused here instead of being sent.
        Utils.checkNotNull(input, "input == null");
        Utils.checkNotNull(id, "id == null");
        variables = new HistoryOrgListQuery.Variables(input, id);
    }

    @Override
    public String queryDocument() {
        // Two root fields are requested together, each bound to its own variable. historyOrgs
        // takes $input, and employee takes $id through its employeeId argument. Data's field table
        // repeats both bindings.
        return "query HistoryOrgListQuery($input: HistoryOrgInput, $id: Long!) {\n"
                + "  historyOrgs(input: $input) {\n"
                + "    __typename\n"
                + "    id\n"
                + "    name\n"
                + "    code\n"
                + "    parentId\n"
                + "    type\n"
                + "  }\n"
                + "  employee(employeeId: $id) {\n"
                + "    __typename\n"
                + "    roles {\n"
                + "      __typename\n"
                + "      id\n"
                + "    }\n"
                + "  }\n"
                + "}";
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public HistoryOrgListQuery.Variables variables() {
        return variables;
    }

    public static class Data implements Serializable {
        /**
         * historyOrgs is read as a list and employee as a nested object, and both are nullable.
         * The variableName values, input and id, must match the keys that Variables writes.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forList("historyOrgs", "historyOrgs", new UnmodifiableMapBuilder<String, Object>(1)
                        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "input")
                                .build())
                        .build(), true, Collections.emptyList()),

                ResponseField.forObject("employee", "employee", new UnmodifiableMapBuilder<String, Object>(1)
                        .put("employeeId", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "id")
                                .build())
                        .build(), true, Collections.emptyList())
        };

        final List<HistoryOrg> historyOrgs;

        final Employee employee;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Data(List<HistoryOrg> historyOrgs, Employee employee) {
            // Either part may be null, because both root fields are marked nullable in the table
            // above.
            this.historyOrgs = historyOrgs;
            this.employee = employee;
        }

        public List<HistoryOrg> historyOrgs() {
            return this.historyOrgs;
        }

        public Employee employee() {
            return this.employee;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {};
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Concatenation calls the list's and the employee's toString, so the first call
                // here can also build and cache the nested HistoryOrg, Employee and Role strings.
                $toString = "Data{"
                        + "historyOrgs=" + historyOrgs + ", "
                        + "employee=" + employee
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
                // The lists are compared element by element through List.equals, which uses
                // HistoryOrg.equals. The employee is compared through Employee.equals, and null
                // matches only null.
                return ((this.historyOrgs == null) ? (that.historyOrgs == null) : this.historyOrgs.equals(that.historyOrgs))
                        && ((this.employee == null) ? (that.employee == null) : this.employee.equals(that.employee));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Example: with historyOrgs and employee both null, h = 1 * 1000003 = 1000003, XOR
                // 0 leaves it unchanged, and 1000003 * 1000003 = 1000006000009 wraps in int to
                // -721379959.
                int h = 1;
                h *= 1000003;
                h ^= (historyOrgs == null) ? 0 : historyOrgs.hashCode();
                h *= 1000003;
                h ^= (employee == null) ? 0 : employee.hashCode();
                // The hash is stored before the flag is set, so with both volatile a thread that
                // sees the flag true reads the stored value, not 0.
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
    }

    public static class HistoryOrg implements Serializable {
        /**
         * All fields except __typename may be null. parentId, like id, goes through the Long
         * custom scalar, while type is read as an Integer.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("id", "id", null, true, CustomType.LONG, Collections.emptyList()),
                ResponseField.forString("name", "name", null, true, Collections.emptyList()),
                ResponseField.forString("code", "code", null, true, Collections.emptyList()),
                ResponseField.forCustomType("parentId", "parentId", null, true, CustomType.LONG, Collections.emptyList()),
                ResponseField.forInt("type", "type", null, true, Collections.emptyList())
        };

        final String __typename;

        final Long id;

        final String name;

        final String code;

        final Long parentId;

        final Integer type;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public HistoryOrg(String __typename, Long id, String name, String code, Long parentId, Integer type) {
            // The only required field. equals and hashCode use __typename without a null test
            // because of this check.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = id;
            this.name = name;
            this.code = code;
            this.parentId = parentId;
            this.type = type;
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

        public String code() {
            return this.code;
        }

        public Long parentId() {
            return this.parentId;
        }

        public Integer type() {
            return this.type;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {};
        }

        @Override
        public String toString() {
            // Computed on first call and reused. All six fields are immutable final values, so the
            // cached text never goes stale.
            if ($toString == null) {
                $toString = "HistoryOrg{"
                        + "__typename=" + __typename + ", "
                        + "id=" + id + ", "
                        + "name=" + name + ", "
                        + "code=" + code + ", "
                        + "parentId=" + parentId + ", "
                        + "type=" + type
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof HistoryOrg) {
                HistoryOrg that = (HistoryOrg) o;
                // Equal only when all six fields match, with two nulls counted as equal for every
                // nullable field.
                return this.__typename.equals(that.__typename)
                        && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
                        && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
                        && ((this.code == null) ? (that.code == null) : this.code.equals(that.code))
                        && ((this.parentId == null) ? (that.parentId == null) : this.parentId.equals(that.parentId))
                        && ((this.type == null) ? (that.type == null) : this.type.equals(that.type));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Six rounds of multiply by 1000003 then XOR, one per field in declaration order,
                // with null as 0. Swapping two field values changes the result.
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (id == null) ? 0 : id.hashCode();
                h *= 1000003;
                h ^= (name == null) ? 0 : name.hashCode();
                h *= 1000003;
                h ^= (code == null) ? 0 : code.hashCode();
                h *= 1000003;
                h ^= (parentId == null) ? 0 : parentId.hashCode();
                h *= 1000003;
                h ^= (type == null) ? 0 : type.hashCode();
                $hashCode = h;
                // The flag is set only after $hashCode is written, so a reader never sees the flag
                // set with an unfilled hash.
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
    }

    public static class Employee implements Serializable {
        /**
         * roles takes no arguments, the null third argument, and is read as a list of Role objects
         * that may be null.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forList("roles", "roles", null, true, Collections.emptyList())
        };

        final String __typename;

        final List<Role> roles;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Employee(String __typename, List<Role> roles) {
            // Required, like every __typename here. equals and hashCode rely on it being non-null.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.roles = roles;
        }

        public String __typename() {
            return this.__typename;
        }

        public List<Role> roles() {
            return this.roles;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {};
        }

        @Override
        public String toString() {
            // Includes roles' own toString, which in turn calls each Role's cached toString.
            if ($toString == null) {
                $toString = "Employee{"
                        + "__typename=" + __typename + ", "
                        + "roles=" + roles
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
                // roles is compared with List.equals, so order and every Role's equals matter, and
                // null matches only null.
                return this.__typename.equals(that.__typename)
                        && ((this.roles == null) ? (that.roles == null) : this.roles.equals(that.roles));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Same scheme as the other types, over two fields. A null roles list contributes
                // 0.
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (roles == null) ? 0 : roles.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
    }

    public static class Role implements Serializable {
        /**
         * A Role carries only the required __typename and a nullable id read as a Long.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("id", "id", null, true, CustomType.LONG, Collections.emptyList())
        };

        final String __typename;

        final Long id;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Role(String __typename, Long id) {
            // A null __typename is refused here, so equals and hashCode can call methods on it
            // directly.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = id;
        }

        public String __typename() {
            return this.__typename;
        }

        public Long id() {
            return this.id;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {};
        }

        @Override
        public String toString() {
            // Built once and cached. Both fields are immutable, so the cached text remains
            // correct.
            if ($toString == null) {
                $toString = "Role{"
                        + "__typename=" + __typename + ", "
                        + "id=" + id
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Role) {
                Role that = (Role) o;
                // __typename must match exactly, and id matches when both are null or both are
                // equal Longs.
                return this.__typename.equals(that.__typename)
                        && ((this.id == null) ? (that.id == null) : this.id.equals(that.id));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // For a Role with __typename t and a null id, h is (1000003 ^ t.hashCode()) *
                // 1000003 in wrapping int arithmetic, since XOR with 0 changes nothing.
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (id == null) ? 0 : id.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
    }

    /**
     * id is always put in the map and always written. input is included only when input.defined is set.
     */
    public static final class Variables extends Operation.Variables {
        private final Input<TimeRangeInput> input;

        private final Long id;

        /**
         * A LinkedHashMap keeps insertion order, so iteration follows the order of the puts below.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(Input<TimeRangeInput> input, Long id) {
            this.input = input;
            this.id = id;
            // The constructor puts input before id, so when both are present the map iterates
            // input, then id, the same order the writer emits them.
            if (input.defined) {
                valueMap.put("input", input.value);
            }
            valueMap.put("id", id);
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view. The map is filled only in this constructor.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    if (input.defined) {
                        // A defined wrapper with a null value writes input as an explicit null. An
                        // absent wrapper writes nothing for input.
                        writer.writeObject("input", input.value != null ? input.value.marshaller() : null);
                    }
                    // Written through the Long custom scalar to match the Long! declaration. Both
                    // the builder and the query constructor have already refused a null id.
                    writer.writeCustom("id", CustomType.LONG, id);
                }
            };
        }
    }

    /**
     * Builder where id has no default. Calling build() before zoneId(...) fails.
     */
    public static final class Builder {
        /**
         * Starts absent, so unless timeRange(...) is called no input key is stored or written.
         */
        private Input<TimeRangeInput> input = Input.absent();

        private Long id;

        Builder() {
        }

        public Builder timeRange(TimeRangeInput input) {
            // fromNullable counts even a null argument as defined, so timeRange(null) sends input
            // as an explicit null.
            this.input = Input.fromNullable(input);
            return this;
        }

        public Builder zoneId(Long id) {
            // Passing null here leaves id null, and build() then fails as if zoneId had never been
            // called.
            this.id = id;
            return this;
        }

        public HistoryOrgListQuery build() {
            // Fails with the message id == null before the query constructor would repeat the same
            // check.
            Utils.checkNotNull(id, "id == null");
            return new HistoryOrgListQuery(input, id);
        }
    }

    public static Builder builder() {
        // Each call returns a fresh builder with input absent and id unset.
        return new Builder();
    }
}
