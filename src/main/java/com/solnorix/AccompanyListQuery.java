/*
 * Builds a GraphQL query that fetches one employee's paged list of accompanying visits, taking a
 * required numeric employee id and an optional filter input. The query text, the response field
 * tables and the immutable value classes share one nesting: Data holds Employee, which holds
 * AccompanyVisits, which holds a PageInfo and a list of Datum, and each Datum holds a Visitor and
 * a GasStation. Callers get an instance from Builder, setting the employee id before build(), or
 * from the public constructor. Variables keeps the arguments and writes them out when the request
 * is sent. Each value class computes its toString and hashCode once, on first use, and caches the
 * result.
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
import com.solnorix.type.AccompanyInput;
import com.solnorix.type.CustomType;

import java.io.IOException;
import java.io.Serializable;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 陪访列表Query语句
 */
public final class AccompanyListQuery
        implements Query<AccompanyListQuery.Data, AccompanyListQuery.Data, AccompanyListQuery.Variables> {
    /**
     * A single shared instance, so every query object returns the same name object from name().
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "AccompanyListQuery";
        }
    };

    /**
     * Set once in the constructor; every call to variables() returns this same object.
     */
    private final Variables variables;

    /**
     * Both arguments are rejected when null, so a missing filter must be passed as an absent
     * Input, not as null. The employee id is required because the query text declares $id as
     * Long!.
     */
    public AccompanyListQuery(Long id, Input<AccompanyInput> accompanyInput) {
        Utils.checkNotNull(id, "id == null");
        Utils.checkNotNull(accompanyInput, "accompanyInput == null");
        variables = new Variables(id, accompanyInput);
    }

    /**
     * The builder starts with no id and an absent filter, so build() fails unless setEmployeeId
     * was called with a non-null value.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * $id is non-null (Long!) while $accompanyInput may be null or left out. The selection order
     * inside each object matches the order of the matching $responseFields table below, from
     * __typename through the nested visitor and gasStation names.
     */
    @Override
    public String queryDocument() {
        return "query AccompanyListQuery($id: Long!, $accompanyInput: AccompanyInput) {\n"
                + "  employee(employeeId: $id) {\n"
                + "    __typename\n"
                + "    accompanyVisits(input: $accompanyInput) {\n"
                + "      __typename\n"
                + "      pageInfo {\n"
                + "        __typename\n"
                + "        pn\n"
                + "        ps\n"
                + "        tc\n"
                + "      }\n"
                + "      data {\n"
                + "        __typename\n"
                + "        id\n"
                + "        isValid\n"
                + "        visitStartTime\n"
                + "        visitEndTime\n"
                + "        createTime\n"
                + "        visitor {\n"
                + "          __typename\n"
                + "          name\n"
                + "        }\n"
                + "        gasStation {\n"
                + "          __typename\n"
                + "          name\n"
                + "        }\n"
                + "      }\n"
                + "    }\n"
                + "  }\n"
                + "}";
    }

    /**
     * Returns the shared constant rather than a new object.
     */
    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Returns the object built in the constructor, so its value map and marshaller reflect the id
     * and filter given at construction.
     */
    @Override
    public Variables variables() {
        return variables;
    }

    /**
     * Root of the response: wraps the single employee object. Unlike the nested classes it has no
     * __typename field, because the query's root selection has none.
     */
    public static class Data implements Serializable {
        /**
         * The employee field takes an employeeId argument. The map of kind "Variable" and
         * variableName "id" binds that argument to the query's $id variable rather than to a
         * literal value. The true flag marks the field as nullable.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forObject("employee", "employee", new UnmodifiableMapBuilder<String, Object>(1)
                        .put("employeeId", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "id").build())
                        .build(), true, Collections.emptyList())
        };

        /**
         * May be null, matching the nullable flag in the field table; equals and hashCode treat
         * null as a value of its own.
         */
        final Employee employee;

        /**
         * Cached result of toString, filled on first call. It is transient, so a deserialized copy
         * starts empty and rebuilds it.
         */
        private transient volatile String $toString;

        /**
         * Cached hash, read only after $hashCodeMemoized is set.
         */
        private transient volatile int $hashCode;

        /**
         * Written after $hashCode. Because both fields are volatile, a thread that sees true also
         * sees the stored hash.
         */
        private transient volatile boolean $hashCodeMemoized;

        public Data(Employee employee) {
            this.employee = employee;
        }

        public Employee employee() {
            return this.employee;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {};
        }

        @Override
        public String toString() {
            // Built at most once per instance in the usual case. If two threads race, both build
            // equal strings from the same final fields, so whichever write lands is correct.
            if ($toString == null) {
                $toString = "Data{"
                        + "employee=" + employee
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            // Two Data objects are equal when both employees are null or the employees are equal;
            // no other state takes part.
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                return ((this.employee == null) ? (that.employee == null) : this.employee.equals(that.employee));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Worked value with a null employee: h = 1 * 1000003 = 1000003, then XOR with 0 leaves
            // 1000003.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (employee == null) ? 0 : employee.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
    }

    /**
     * One employee node of the response: its GraphQL type name and the optional accompanyVisits
     * page.
     */
    public static class Employee implements Serializable {
        /**
         * The accompanyVisits field takes an input argument bound to the $accompanyInput variable.
         * The __typename entry is marked non-null (false), which matches the constructor check.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forObject("accompanyVisits", "accompanyVisits", new UnmodifiableMapBuilder<String, Object>(1)
                        .put("input", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "accompanyInput").build()
                        ).build(), true, Collections.emptyList())
        };

        final String __typename;

        final AccompanyVisits accompanyVisits;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Employee(String __typename, AccompanyVisits accompanyVisits) {
            // __typename is required and rejected when null. This is what lets equals and hashCode
            // call methods on it without a null test.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.accompanyVisits = accompanyVisits;
        }

        public String __typename() {
            return this.__typename;
        }

        public AccompanyVisits accompanyVisits() {
            return this.accompanyVisits;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {};
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Employee{"
                        + "__typename=" + __typename + ", "
                        + "accompanyVisits=" + accompanyVisits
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
                // __typename is compared directly since it can never be null; accompanyVisits is
                // compared null-safely.
                return (this.__typename.equals(that.__typename))
                        && ((this.accompanyVisits == null) ? (that.accompanyVisits == null) : this.accompanyVisits.equals(that.accompanyVisits));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                // Each field is mixed in by multiplying the running value by 1000003 and XOR-ing
                // in the field's hash, with int overflow wrapping silently. Field order matters,
                // so swapping two fields' values changes the hash.
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (accompanyVisits == null) ? 0 : accompanyVisits.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
    }

    /**
     * One page of accompanying visits: a __typename, the paging block and the list of visit rows.
     * Both of the last two may be null.
     */
    public static class AccompanyVisits implements Serializable {
        /**
         * data is read as a list field and pageInfo as an object; both are nullable, and only
         * __typename is marked required.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forObject("pageInfo", "pageInfo", null, true, Collections.emptyList()),
                ResponseField.forList("data", "data", null, true, Collections.emptyList())
        };
        final String __typename;

        final PageInfo pageInfo;

        /**
         * The list is stored as given, not copied. The cached toString and hashCode therefore
         * reflect its contents at their first call.
         */
        final List<Datum> data;
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked; a null pageInfo or data is kept as null.
         */
        public AccompanyVisits(String __typename, PageInfo pageInfo, List<Datum> data) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.pageInfo = pageInfo;
            this.data = data;
        }

        public String __typename() {
            return this.__typename;
        }

        public PageInfo pageInfo() {
            return this.pageInfo;
        }

        public List<Datum> data() {
            return this.data;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {};
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "AccompanyVisits{"
                        + "__typename=" + __typename + ", "
                        + "pageInfo=" + pageInfo + ", "
                        + "data=" + data
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AccompanyVisits) {
                AccompanyVisits that = (AccompanyVisits) o;
                // List equality is element by element in order, through Datum.equals, so two pages
                // with the same rows in a different order are not equal.
                return (this.__typename.equals(that.__typename))
                        && ((this.pageInfo == null) ? (that.pageInfo == null) : this.pageInfo.equals(that.pageInfo))
                        && ((this.data == null) ? (that.data == null) : this.data.equals(that.data));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (pageInfo == null) ? 0 : pageInfo.hashCode();
                h *= 1000003;
                // The list's hash is derived from each Datum's cached hash in list order; a null
                // list contributes 0.
                h ^= (data == null) ? 0 : data.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
    }

    /**
     * The paging block of a visit page: three nullable integers named pn, ps and tc, plus the type
     * name.
     */
    public static class PageInfo implements Serializable {
        /**
         * pn, ps and tc are each read as nullable ints, so any of them may come back as null
         * rather than 0.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forInt("pn", "pn", null, true, Collections.emptyList()),
                ResponseField.forInt("ps", "ps", null, true, Collections.emptyList()),
                ResponseField.forInt("tc", "tc", null, true, Collections.emptyList())
        };

        final String __typename;

        /**
         * Boxed Integer, so null means the server gave no value. Callers unboxing it must check
         * for null first.
         */
        final Integer pn;

        final Integer ps;

        final Integer tc;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public PageInfo(String __typename, Integer pn, Integer ps, Integer tc) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.pn = pn;
            this.ps = ps;
            this.tc = tc;
        }

        public String __typename() {
            return this.__typename;
        }

        public Integer pn() {
            return this.pn;
        }

        public Integer ps() {
            return this.ps;
        }

        public Integer tc() {
            return this.tc;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {};
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "PageInfo{"
                        + "__typename=" + __typename + ", "
                        + "pn=" + pn + ", "
                        + "ps=" + ps + ", "
                        + "tc=" + tc
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof PageInfo) {
                PageInfo that = (PageInfo) o;
                // All three integers are compared null-safely with Integer.equals, so null equals
                // only null and 0 does not equal null.
                return (this.__typename.equals(that.__typename))
                        && ((this.pn == null) ? (that.pn == null) : this.pn.equals(that.pn))
                        && ((this.ps == null) ? (that.ps == null) : this.ps.equals(that.ps))
                        && ((this.tc == null) ? (that.tc == null) : this.tc.equals(that.tc));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Worked value with every integer null: each field step multiplies by 1000003 and XORs
            // in 0, so only __typename's hash shapes the result.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (pn == null) ? 0 : pn.hashCode();
                h *= 1000003;
                h ^= (ps == null) ? 0 : ps.hashCode();
                h *= 1000003;
                h ^= (tc == null) ? 0 : tc.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
    }

    /**
     * One visit row: its id, a validity integer, three time values, and the nested visitor and gas
     * station. Every field except __typename may be null.
     */
    public static class Datum implements Serializable {
        /**
         * id is read through the custom scalar LONG and the three time fields through the custom
         * scalar DATE. isValid is a plain nullable int.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("id", "id", null, true, CustomType.LONG, Collections.emptyList()),
                ResponseField.forInt("isValid", "isValid", null, true, Collections.emptyList()),
                ResponseField.forCustomType("visitStartTime", "visitStartTime", null, true, CustomType.DATE, Collections.emptyList()),
                ResponseField.forCustomType("visitEndTime", "visitEndTime", null, true, CustomType.DATE, Collections.emptyList()),
                ResponseField.forCustomType("createTime", "createTime", null, true, CustomType.DATE, Collections.emptyList()),
                ResponseField.forObject("visitor", "visitor", null, true, Collections.emptyList()),
                ResponseField.forObject("gasStation", "gasStation", null, true, Collections.emptyList())
        };

        final String __typename;

        /**
         * Holds the value read for the LONG custom scalar; null when the server gave none.
         */
        final Long id;

        final Integer isValid;

        /**
         * Kept as a String, like visitEndTime and createTime, with no parsing done in this class.
         */
        final String visitStartTime;

        final String visitEndTime;

        final String createTime;

        final Visitor visitor;

        final GasStation gasStation;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked. All other arguments, including the nested visitor and
         * gasStation, may be null.
         */
        public Datum(String __typename, Long id, Integer isValid, String visitStartTime, String visitEndTime, String createTime, Visitor visitor, GasStation gasStation) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = id;
            this.isValid = isValid;
            this.visitStartTime = visitStartTime;
            this.visitEndTime = visitEndTime;
            this.createTime = createTime;
            this.visitor = visitor;
            this.gasStation = gasStation;
        }

        public String __typename() {
            return this.__typename;
        }

        public Long id() {
            return this.id;
        }

        public Integer isValid() {
            return this.isValid;
        }

        public String visitStartTime() {
            return this.visitStartTime;
        }

        public String visitEndTime() {
            return this.visitEndTime;
        }

        public String createTime() {
            return this.createTime;
        }

        public Visitor visitor() {
            return this.visitor;
        }

        public GasStation gasStation() {
            return this.gasStation;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {};
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Datum{"
                        + "__typename=" + __typename + ", "
                        + "id=" + id + ", "
                        + "isValid=" + isValid + ", "
                        + "visitStartTime=" + visitStartTime + ", "
                        + "visitEndTime=" + visitEndTime + ", "
                        + "createTime=" + createTime + ", "
                        + "visitor=" + visitor + ", "
                        + "gasStation=" + gasStation
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Datum) {
                Datum that = (Datum) o;
                // Compares eight fields in declaration order and stops at the first mismatch. The
                // nested visitor and gasStation are compared through their own equals.
                return (this.__typename.equals(that.__typename))
                        && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
                        && ((this.isValid == null) ? (that.isValid == null) : this.isValid.equals(that.isValid))
                        && ((this.visitStartTime == null) ? (that.visitStartTime == null) : this.visitStartTime.equals(that.visitStartTime))
                        && ((this.visitEndTime == null) ? (that.visitEndTime == null) : this.visitEndTime.equals(that.visitEndTime))
                        && ((this.createTime == null) ? (that.createTime == null) : this.createTime.equals(that.createTime))
                        && ((this.visitor == null) ? (that.visitor == null) : this.visitor.equals(that.visitor))
                        && ((this.gasStation == null) ? (that.gasStation == null) : this.gasStation.equals(that.gasStation));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Follows the same multiply-by-1000003-then-XOR scheme for each of the eight fields. A
            // null field contributes 0 but still advances the multiplication, so its position
            // still counts.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (id == null) ? 0 : id.hashCode();
                h *= 1000003;
                h ^= (isValid == null) ? 0 : isValid.hashCode();
                h *= 1000003;
                h ^= (visitStartTime == null) ? 0 : visitStartTime.hashCode();
                h *= 1000003;
                h ^= (visitEndTime == null) ? 0 : visitEndTime.hashCode();
                h *= 1000003;
                h ^= (createTime == null) ? 0 : createTime.hashCode();
                h *= 1000003;
                h ^= (visitor == null) ? 0 : visitor.hashCode();
                h *= 1000003;
                h ^= (gasStation == null) ? 0 : gasStation.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
    }

    /**
     * The person on the visit, reduced to a type name and an optional name.
     */
    public static class Visitor implements Serializable {
        /**
         * name is nullable, so a visitor may arrive without one.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("name", "name", null, true, Collections.emptyList())
        };

        final String __typename;

        final String name;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Rejects a null __typename; name may be null.
         */
        public Visitor(String __typename, String name) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.name = name;
        }

        public String __typename() {
            return this.__typename;
        }

        public String name() {
            return this.name;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {};
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Visitor{"
                        + "__typename=" + __typename + ", "
                        + "name=" + name
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Visitor) {
                Visitor that = (Visitor) o;
                return (this.__typename.equals(that.__typename))
                        && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Worked form: h = (1 * 1000003) ^ hash(__typename), then h = h * 1000003 ^
            // hash(name), with 0 used for a null name.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (name == null) ? 0 : name.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
    }

    /**
     * The gas station of the visit, with the same shape as Visitor. The two are still separate
     * types, so a Visitor never equals a GasStation, since each equals method tests its own class.
     */
    public static class GasStation implements Serializable {
        /**
         * Same two fields as Visitor; only __typename is marked required.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("name", "name", null, true, Collections.emptyList())
        };

        final String __typename;

        final String name;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public GasStation(String __typename, String name) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.name = name;
        }

        public String __typename() {
            return this.__typename;
        }

        public String name() {
            return this.name;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {};
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "GasStation{"
                        + "__typename=" + __typename + ", "
                        + "name=" + name
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GasStation) {
                GasStation that = (GasStation) o;
                // __typename must match exactly; names are compared null-safely.
                return (this.__typename.equals(that.__typename))
                        && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same hash scheme as Visitor. Equal field values give equal hashes across the two
            // classes, but equals still tells them apart by class.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (name == null) ? 0 : name.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
    }

    /**
     * Mutable and not thread-safe. Set the id, optionally the filter, then call build(); the
     * setters return this so calls can be chained.
     */
    public static final class Builder {
        private Long id;

        /**
         * Starts absent, so a query built without setInput leaves the variable out of both the
         * value map and the written request.
         */
        private Input<AccompanyInput> accompanyInput = Input.absent();

        /**
         * Package-private, so code outside this package reaches the builder only through
         * AccompanyListQuery.builder().
         */
        Builder() {
        }

        /**
         * Wraps the argument with Input.fromNullable. Calling this again replaces the earlier
         * value.
         */
        public Builder setInput(AccompanyInput accompanyInput) {
            this.accompanyInput = Input.fromNullable(accompanyInput);
            return this;
        }

        /**
         * Stores the id without checking it; a null is caught later by build().
         */
        public Builder setEmployeeId(Long id) {
            this.id = id;
            return this;
        }

        /**
         * Checks the id here so a missing one fails at build() rather than deeper in the
         * constructor. Both checks use the same message.
         */
        public AccompanyListQuery build() {
            Utils.checkNotNull(id, "id == null");
            return new AccompanyListQuery(id, accompanyInput);
        }
    }

    /**
     * The argument values of one query. The value map is filled once in the constructor and
     * exposed read-only.
     */
    public static final class Variables extends Operation.Variables {
        private final Long id;

        private final Input<AccompanyInput> accompanyInput;

        /**
         * Insertion-ordered, so id always comes before accompanyInput. It is transient and is not
         * carried through serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        /**
         * Package-private; built only by the query constructor, which has already rejected null
         * arguments.
         */
        Variables(Long id, Input<AccompanyInput> accompanyInput) {
            this.id = id;
            this.accompanyInput = accompanyInput;
            this.valueMap.put("id", id);
            // An absent filter is left out of the map entirely. A defined filter whose value is
            // null is put in as a null entry.
            if (accompanyInput.defined) {
                this.valueMap.put("accompanyInput", accompanyInput.value);
            }
        }

        @Override
        public Map<String, Object> valueMap() {
            // Callers get a read-only view of the internal map, so put or remove on it throws,
            // while the entries remain those set in the constructor.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            // Each call returns a new marshaller that reads this object's final fields, so
            // repeated marshalling writes the same values.
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // The id is written through the LONG custom scalar, matching the Long! type
                    // declared in the query text.
                    writer.writeCustom("id", CustomType.LONG, id);
                    // Mirrors the value-map rule: an absent filter writes nothing for
                    // accompanyInput.
                    if (accompanyInput.defined) {
                        // A defined filter with a null value writes a null object, sending an
                        // explicit null. Otherwise the filter's own marshaller writes its fields.
                        writer.writeObject("accompanyInput", accompanyInput.value != null ? accompanyInput.value.marshaller() : null);
                    }
                }
            };
        }

    }
}
