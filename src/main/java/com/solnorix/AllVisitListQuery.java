/*
 * Describes one GraphQL query, allVisits, for the Apollo runtime: the query text, its single
 * optional input variable, and immutable value classes that hold the response tree. A caller gets
 * a Builder from builder() and may call setInput(). That wraps the input in an Input, which
 * Variables turns into both a value map and a marshaller that writes the "input" variable. The
 * response nests as Data, then AllVisits with a PageInfo and a list of Datum, and each Datum holds
 * a GasStation, a Visitor and an Address. Every response class keeps a static $responseFields
 * array whose positions its marshaller indexes, and caches its toString and hashCode results after
 * the first call.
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
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.solnorix.type.CustomType;
import com.solnorix.type.VisitListQuery2;

import java.io.IOException;
import java.io.Serializable;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The only per-instance state is the Variables object built once in the constructor; the query
 * text and the operation name are the same for every instance.
 */
public final class AllVisitListQuery implements Query<AllVisitListQuery.Data, AllVisitListQuery.Data, AllVisitListQuery.Variables> {
    /**
     * Shared by every instance and returned by name(); the string matches the operation name
     * declared at the start of queryDocument().
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "AllVisitListQuery";
        }
    };

    /**
     * Built once from the constructor's Input and never replaced, so variables() returns the same
     * object on each call.
     */
    private final AllVisitListQuery.Variables variables;

    /**
     * Takes an Input wrapper rather than a VisitListQuery2 so the caller can tell an absent
     * variable apart from an explicit null. Input.absent() passes the check below; only a null
     * wrapper fails it.
     */
    public AllVisitListQuery(Input<VisitListQuery2> input) {
        // Throws NullPointerException with the message "input == null" when the wrapper itself is
        // null; the wrapped value may still be null.
        Utils.checkNotNull(input, "input == null");
        this.variables = new AllVisitListQuery.Variables(input);
    }

    /**
     * The $input variable is declared with the schema type VisitInput and is filled from the
     * VisitListQuery2 marshaller. Every field selected here has a matching entry, in the same
     * order, in a $responseFields array below. Each object selection asks for __typename because
     * every response class requires it. A field added here needs a matching ResponseField,
     * constructor parameter and marshaller line.
     */
    @Override
    public String queryDocument() {
        return "query AllVisitListQuery($input: VisitInput) {\n" +
                "  allVisits(input: $input) {\n" +
                "    __typename\n" +
                "    pageInfo {\n" +
                "      __typename\n" +
                "      pn\n" +
                "      ps\n" +
                "      tc\n" +
                "    }\n" +
                "    data {\n" +
                "      __typename\n" +
                "      id\n" +
                "      gasStation {\n" +
                "        __typename\n" +
                "        id\n" +
                "        name\n" +
                "      }\n" +
                "      isValid\n" +
                "      hasAccompanyVisit\n" +
                "      visitStartTime\n" +
                "      visitEndTime\n" +
                "      createTime\n" +
                "      visitor {\n" +
                "        __typename\n" +
                "        name\n" +
                "      }\n" +
                "      intention\n" +
                "      content\n" +
                "      address {\n" +
                "        __typename\n" +
                "        address\n" +
                "      }\n" +
                "    }\n" +
                "  }\n" +
                "}";
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Returns the object built in the constructor rather than a new one, so the value map and
     * marshaller it yields reflect the input given at construction.
     */
    @Override
    public AllVisitListQuery.Variables variables() {
        return this.variables;
    }

    /**
     * The new Builder starts with input absent, so build() may be called straight away to get a
     * query that sends no variables.
     */
    public static AllVisitListQuery.Builder builder() {
        return new AllVisitListQuery.Builder();
    }

    /**
     * Collects the input before the query is constructed. A Builder can be reused, and each
     * build() call creates a new query from the input held at that moment.
     */
    public static final class Builder {
        /**
         * The default is absent rather than null, so a query built without calling setInput() sends
         * no "input" variable at all.
         */
        private Input<VisitListQuery2> input = Input.absent();

        /**
         * Package-private, so code outside com.solnorix obtains a Builder only through
         * AllVisitListQuery.builder().
         */
        Builder() {
        }

        public AllVisitListQuery.Builder setInput(VisitListQuery2 input) {
            // Input.fromNullable is given the value as it stands, so passing null here is not the same as
            // never calling setInput(). Variables sees the input as defined and writes "input" with a
            // null marshaller.
            this.input = Input.fromNullable(input);
            return this;
        }

        /**
         * The held Input is never null, because it starts absent and setInput always stores the
         * result of Input.fromNullable, so the constructor's null check does not fail on this
         * path.
         */
        public AllVisitListQuery build() {
            return new AllVisitListQuery(this.input);
        }
    }

    /**
     * Holds the query's one variable in two forms, a name-to-value map and a marshaller that
     * writes it. Both read the same Input, so they agree on whether "input" is present.
     */
    public static final class Variables extends Operation.Variables {
        private final Input<VisitListQuery2> input;
        /**
         * Insertion-ordered map that is filled only in the constructor; it has no entries when the
         * input is absent.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap();

        Variables(Input<VisitListQuery2> input) {
            this.input = input;
            // Only a defined input adds a key: Input.absent() leaves the map empty, while
            // setInput(null) adds "input" mapped to null.
            if (input.defined) {
                this.valueMap.put("input", input.value);
            }

        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view, so callers cannot add or remove variables; the backing map
            // never changes after construction.
            return Collections.unmodifiableMap(this.valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            // Each call returns a new marshaller that reads the Input when marshal runs. An absent
            // input writes nothing, so the request then carries no "input" variable.
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    if (Variables.this.input.defined) {
                        // A defined, non-null value hands the writing of its own fields to
                        // VisitListQuery2's marshaller.
                        writer.writeObject("input", Variables.this.input.value != null ? Variables.this.input.value.marshaller() : null);
                    }

                }
            };
        }
    }

    /**
     * Root of the parsed response, holding the single allVisits field, which may be null because
     * its ResponseField is marked optional.
     */
    public static class Data implements Serializable {
        /**
         * The arguments map ties the allVisits argument "input" to the operation variable: kind
         * "Variable" with variableName "input" means the value of $input is used, not a literal.
         * The true flag marks the field as optional.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forObject("allVisits", "allVisits", (new UnmodifiableMapBuilder(1)).put("input", (new UnmodifiableMapBuilder(2)).put("kind", "Variable").put("variableName", "input").build()).build(), true, Collections.emptyList())};
        final AllVisits allVisits;
        /**
         * These three fields are lazily filled caches. Being transient, they start empty on a
         * deserialized object, so the values are rebuilt. Being volatile, a value written by one
         * thread is seen by others.
         */
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Data(AllVisits allVisits) {
            this.allVisits = allVisits;
        }

        public AllVisits allVisits() {
            return this.allVisits;
        }

        /**
         * Writes the response back in the same field layout the query reads. A null allVisits is
         * written as a null object; otherwise its own marshaller writes the nested fields.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeObject(Data.$responseFields[0], Data.this.allVisits != null ? Data.this.allVisits.marshaller() : null);
                }
            };
        }

        /**
         * The concatenation calls allVisits.toString(), which is itself cached, so the nested text
         * is built only once per object; a null allVisits prints as "null".
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{allVisits=" + this.allVisits + "}";
            }

            return this.$toString;
        }

        /**
         * Compares by value: another Data whose allVisits is equal, or likewise null, counts as
         * equal, so two separately parsed identical responses compare equal.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof Data) {
                Data that = (Data) o;
                return this.allVisits == null ? that.allVisits == null : this.allVisits.equals(that.allVisits);
            } else {
                return false;
            }
        }

        /**
         * Worked example: with allVisits null, h goes from 1 to 1 * 1000003 = 1000003, then
         * 1000003 ^ 0 = 1000003, which is cached and returned. Equal objects get equal hashes
         * because the same fields feed both equals and this method.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.allVisits == null ? 0 : this.allVisits.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }
    }

    /**
     * One page of results. pageInfo and the data list are both optional, and the list may hold
     * null items, which the marshaller writes as null entries.
     */
    public static class AllVisits implements Serializable {
        /**
         * Positions matter: the marshaller writes fields by index, so index 0 must stay
         * __typename, 1 pageInfo and 2 data. __typename is the only required entry, which matches
         * the null check in the constructor.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("pageInfo", "pageInfo", null, true, Collections.emptyList()), ResponseField.forList("data", "data", null, true, Collections.emptyList())};
        final String __typename;
        final PageInfo pageInfo;
        final List<Datum> data;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Rejects a null __typename with a NullPointerException. equals and hashCode below rely on
         * this and call methods on __typename without a null check. The data list is stored by
         * reference as given.
         */
        public AllVisits(String __typename, PageInfo pageInfo, List<Datum> data) {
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
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(AllVisits.$responseFields[0], AllVisits.this.__typename);
                    writer.writeObject(AllVisits.$responseFields[1], AllVisits.this.pageInfo != null ? AllVisits.this.pageInfo.marshaller() : null);
                    // The callback receives the items to write as a raw List, so each element is
                    // cast back to Datum; a null element is written as a null object rather than
                    // skipped.
                    writer.writeList(AllVisits.$responseFields[2], AllVisits.this.data, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            Iterator iterator = items.iterator();

                            while(iterator.hasNext()) {
                                Datum item = (Datum)iterator.next();
                                listItemWriter.writeObject(item != null ? item.marshaller() : null);
                            }

                        }
                    });
                }
            };
        }

        /**
         * The string is fixed at the first call, including the contents of the data list at that
         * moment. Because the list is held by reference, changes made to it afterwards would not
         * appear here.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "AllVisits{__typename=" + this.__typename + ", pageInfo=" + this.pageInfo + ", data=" + this.data + "}";
            }

            return this.$toString;
        }

        /**
         * Compares the three fields in order and stops at the first mismatch. The data lists are
         * compared with List.equals, so equal Datum values must appear in the same order.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof AllVisits) {
                AllVisits that = (AllVisits)o;
                return this.__typename.equals(that.__typename) && (this.pageInfo == null ? that.pageInfo == null : this.pageInfo.equals(that.pageInfo)) && (this.data == null ? that.data == null : this.data.equals(that.data));
            } else {
                return false;
            }
        }

        /**
         * Folds three fields with the same multiply-by-1000003-then-XOR step. Each multiplication
         * spreads the running value before the next field is mixed in, and int overflow wraps
         * around as Java int arithmetic does. Like toString, the result is fixed at the first
         * call.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.pageInfo == null ? 0 : this.pageInfo.hashCode();
                h *= 1000003;
                h ^= this.data == null ? 0 : this.data.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }
    }

    /**
     * One visit record with twelve fields, all optional except __typename. The nested objects are
     * GasStation, Visitor and Address, and the three time fields hold the custom DATE scalar as a
     * String.
     */
    public static class Datum implements Serializable {
        /**
         * Indices 1, 5, 6 and 7 are custom-type fields: id uses CustomType.LONG and the three
         * times use CustomType.DATE. The marshaller casts exactly those indices to
         * CustomTypeField, so a non-custom entry moved into one of those positions makes the cast
         * throw ClassCastException.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, true, CustomType.LONG, Collections.emptyList()), ResponseField.forObject("gasStation", "gasStation", null, true, Collections.emptyList()), ResponseField.forInt("isValid", "isValid", null, true, Collections.emptyList()), ResponseField.forInt("hasAccompanyVisit", "hasAccompanyVisit", null, true, Collections.emptyList()), ResponseField.forCustomType("visitStartTime", "visitStartTime", null, true, CustomType.DATE, Collections.emptyList()), ResponseField.forCustomType("visitEndTime", "visitEndTime", null, true, CustomType.DATE, Collections.emptyList()), ResponseField.forCustomType("createTime", "createTime", null, true, CustomType.DATE, Collections.emptyList()), ResponseField.forObject("visitor", "visitor", null, true, Collections.emptyList()), ResponseField.forInt("intention", "intention", null, true, Collections.emptyList()), ResponseField.forString("content", "content", null, true, Collections.emptyList()), ResponseField.forObject("address", "address", null, true, Collections.emptyList())};
        final String __typename;
        final Long id;
        final GasStation gasStation;
        final Integer isValid;
        final Integer hasAccompanyVisit;
        final String visitStartTime;
        final String visitEndTime;
        final String createTime;
        final Visitor visitor;
        final Integer intention;
        final String content;
        final Address address;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Twelve positional parameters in the same order as $responseFields; only __typename is
         * checked, and every other argument may be null. Several share a type, such as Integer for
         * isValid, hasAccompanyVisit and intention, so two swapped arguments still compile.
         */
        public Datum(String __typename, Long id, GasStation gasStation, Integer isValid, Integer hasAccompanyVisit, String visitStartTime, String visitEndTime, String createTime, Visitor visitor, Integer intention, String content, Address address) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = id;
            this.gasStation = gasStation;
            this.isValid = isValid;
            this.hasAccompanyVisit = hasAccompanyVisit;
            this.visitStartTime = visitStartTime;
            this.visitEndTime = visitEndTime;
            this.createTime = createTime;
            this.visitor = visitor;
            this.intention = intention;
            this.content = content;
            this.address = address;
        }

        public String __typename() {
            return this.__typename;
        }

        public Long id() {
            return this.id;
        }

        public GasStation gasStation() {
            return this.gasStation;
        }

        public Integer isValid() {
            return this.isValid;
        }

        public Integer hasAccompanyVisit() {
            return this.hasAccompanyVisit;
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

        public Integer intention() {
            return this.intention;
        }

        public String content() {
            return this.content;
        }

        public Address address() {
            return this.address;
        }

        /**
         * Writes the twelve fields in index order 0 to 11. Nested objects go through their own
         * marshallers, and a null nested object is written as null instead of having a marshaller
         * called on it.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(Datum.$responseFields[0], Datum.this.__typename);
                    // The cast is needed because writeCustom takes a CustomTypeField; it holds
                    // only because entry 1 was created with forCustomType.
                    writer.writeCustom((ResponseField.CustomTypeField)Datum.$responseFields[1], Datum.this.id);
                    writer.writeObject(Datum.$responseFields[2], Datum.this.gasStation != null ? Datum.this.gasStation.marshaller() : null);
                    writer.writeInt(Datum.$responseFields[3], Datum.this.isValid);
                    writer.writeInt(Datum.$responseFields[4], Datum.this.hasAccompanyVisit);
                    // The three time fields pass the Strings held here, tagged with
                    // CustomType.DATE by their ResponseField entries.
                    writer.writeCustom((ResponseField.CustomTypeField)Datum.$responseFields[5], Datum.this.visitStartTime);
                    writer.writeCustom((ResponseField.CustomTypeField)Datum.$responseFields[6], Datum.this.visitEndTime);
                    writer.writeCustom((ResponseField.CustomTypeField)Datum.$responseFields[7], Datum.this.createTime);
                    writer.writeObject(Datum.$responseFields[8], Datum.this.visitor != null ? Datum.this.visitor.marshaller() : null);
                    writer.writeInt(Datum.$responseFields[9], Datum.this.intention);
                    writer.writeString(Datum.$responseFields[10], Datum.this.content);
                    writer.writeObject(Datum.$responseFields[11], Datum.this.address != null ? Datum.this.address.marshaller() : null);
                }
            };
        }

        /**
         * Lists all twelve fields in declaration order; nested objects contribute their own cached
         * toString text, and null fields print as "null".
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Datum{__typename=" + this.__typename + ", id=" + this.id + ", gasStation=" + this.gasStation + ", isValid=" + this.isValid + ", hasAccompanyVisit=" + this.hasAccompanyVisit + ", visitStartTime=" + this.visitStartTime + ", visitEndTime=" + this.visitEndTime + ", createTime=" + this.createTime + ", visitor=" + this.visitor + ", intention=" + this.intention + ", content=" + this.content + ", address=" + this.address + "}";
            }

            return this.$toString;
        }

        /**
         * Compares field by field in constructor order. Each optional field uses the
         * null-equals-null rule, so two records that both lack a value for a field still match on
         * it.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof Datum) {
                Datum that = (Datum)o;
                return this.__typename.equals(that.__typename) && (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.gasStation == null ? that.gasStation == null : this.gasStation.equals(that.gasStation)) && (this.isValid == null ? that.isValid == null : this.isValid.equals(that.isValid)) && (this.hasAccompanyVisit == null ? that.hasAccompanyVisit == null : this.hasAccompanyVisit.equals(that.hasAccompanyVisit)) && (this.visitStartTime == null ? that.visitStartTime == null : this.visitStartTime.equals(that.visitStartTime)) && (this.visitEndTime == null ? that.visitEndTime == null : this.visitEndTime.equals(that.visitEndTime)) && (this.createTime == null ? that.createTime == null : this.createTime.equals(that.createTime)) && (this.visitor == null ? that.visitor == null : this.visitor.equals(that.visitor)) && (this.intention == null ? that.intention == null : this.intention.equals(that.intention)) && (this.content == null ? that.content == null : this.content.equals(that.content)) && (this.address == null ? that.address == null : this.address.equals(that.address));
            } else {
                return false;
            }
        }

        /**
         * Twelve rounds of multiply-then-XOR, one per field in declaration order. A null field
         * contributes 0 to its round, but that round's multiplication still runs, so even a null
         * field changes the final value.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.id == null ? 0 : this.id.hashCode();
                h *= 1000003;
                h ^= this.gasStation == null ? 0 : this.gasStation.hashCode();
                h *= 1000003;
                h ^= this.isValid == null ? 0 : this.isValid.hashCode();
                h *= 1000003;
                h ^= this.hasAccompanyVisit == null ? 0 : this.hasAccompanyVisit.hashCode();
                h *= 1000003;
                h ^= this.visitStartTime == null ? 0 : this.visitStartTime.hashCode();
                h *= 1000003;
                h ^= this.visitEndTime == null ? 0 : this.visitEndTime.hashCode();
                h *= 1000003;
                h ^= this.createTime == null ? 0 : this.createTime.hashCode();
                h *= 1000003;
                h ^= this.visitor == null ? 0 : this.visitor.hashCode();
                h *= 1000003;
                h ^= this.intention == null ? 0 : this.intention.hashCode();
                h *= 1000003;
                h ^= this.content == null ? 0 : this.content.hashCode();
                h *= 1000003;
                h ^= this.address == null ? 0 : this.address.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }
    }

    /**
     * Wraps the single address string of a visit; the Address object can exist while its address
     * string is null.
     */
    public static class Address implements Serializable {
        /**
         * Two entries, the required __typename at index 0 and the optional address at index 1,
         * which the marshaller reads in that order.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("address", "address", null, true, Collections.emptyList())};
        final String __typename;
        final String address;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked; a null address is kept and later printed, compared and
         * hashed as null.
         */
        public Address(String __typename, String address) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.address = address;
        }

        public String __typename() {
            return this.__typename;
        }

        public String address() {
            return this.address;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(Address.$responseFields[0], Address.this.__typename);
                    writer.writeString(Address.$responseFields[1], Address.this.address);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Address{__typename=" + this.__typename + ", address=" + this.address + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof Address) {
                Address that = (Address)o;
                return this.__typename.equals(that.__typename) && (this.address == null ? that.address == null : this.address.equals(that.address));
            } else {
                return false;
            }
        }

        /**
         * Example: a __typename of "A" (hash 65) gives 1 * 1000003 = 1000003, then 1000003 ^ 65 =
         * 999938. The next round multiplies that by 1000003, wrapping on int overflow, and XORs in
         * the address hash, or 0 when address is null.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.address == null ? 0 : this.address.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }
    }

    /**
     * Carries only the name selected under visitor in the query, next to the required __typename.
     */
    public static class Visitor implements Serializable {
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("name", "name", null, true, Collections.emptyList())};
        final String __typename;
        final String name;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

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
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(Visitor.$responseFields[0], Visitor.this.__typename);
                    writer.writeString(Visitor.$responseFields[1], Visitor.this.name);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Visitor{__typename=" + this.__typename + ", name=" + this.name + "}";
            }

            return this.$toString;
        }

        /**
         * __typename is compared first and without a null check, which relies on the constructor;
         * name uses the null-equals-null rule.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof Visitor) {
                Visitor that = (Visitor)o;
                return this.__typename.equals(that.__typename) && (this.name == null ? that.name == null : this.name.equals(that.name));
            } else {
                return false;
            }
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.name == null ? 0 : this.name.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }
    }

    /**
     * Holds the id and name of the gas station of a visit; id uses the same CustomType.LONG scalar
     * as Datum.id.
     */
    public static class GasStation implements Serializable {
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, true, CustomType.LONG, Collections.emptyList()), ResponseField.forString("name", "name", null, true, Collections.emptyList())};
        final String __typename;
        final Long id;
        final String name;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public GasStation(String __typename, Long id, String name) {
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
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GasStation.$responseFields[0], GasStation.this.__typename);
                    // Index 1 is cast to CustomTypeField for the same reason as in Datum: it was
                    // built with forCustomType, and writeCustom needs that type.
                    writer.writeCustom((ResponseField.CustomTypeField)GasStation.$responseFields[1], GasStation.this.id);
                    writer.writeString(GasStation.$responseFields[2], GasStation.this.name);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "GasStation{__typename=" + this.__typename + ", id=" + this.id + ", name=" + this.name + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GasStation) {
                GasStation that = (GasStation)o;
                return this.__typename.equals(that.__typename) && (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.name == null ? that.name == null : this.name.equals(that.name));
            } else {
                return false;
            }
        }

        /**
         * Three rounds over __typename, id and name. Long.hashCode XORs the high and low 32 bits
         * of the id, so an id of 5 contributes 5 in the second round.
         */
        public int hashCode() {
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

    /**
     * Holds the three integers pn, ps and tc selected under pageInfo. Each is a nullable Integer,
     * so a field the server leaves null stays null rather than becoming 0.
     */
    public static class PageInfo implements Serializable {
        /**
         * Three optional int fields follow the required __typename at index 0; the marshaller
         * writes indices 1 to 3 with writeInt in that order.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("pn", "pn", null, true, Collections.emptyList()), ResponseField.forInt("ps", "ps", null, true, Collections.emptyList()), ResponseField.forInt("tc", "tc", null, true, Collections.emptyList())};
        final String __typename;
        final Integer pn;
        final Integer ps;
        final Integer tc;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Values are stored as given, with no range checks, so zero or negative values of pn, ps
         * or tc pass through unchanged.
         */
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
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(PageInfo.$responseFields[0], PageInfo.this.__typename);
                    // writeInt receives the Integer as it is, so a null field reaches the writer
                    // as null.
                    writer.writeInt(PageInfo.$responseFields[1], PageInfo.this.pn);
                    writer.writeInt(PageInfo.$responseFields[2], PageInfo.this.ps);
                    writer.writeInt(PageInfo.$responseFields[3], PageInfo.this.tc);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "PageInfo{__typename=" + this.__typename + ", pn=" + this.pn + ", ps=" + this.ps + ", tc=" + this.tc + "}";
            }

            return this.$toString;
        }

        /**
         * Uses Integer.equals, so two PageInfo objects with the same numbers are equal even when
         * their Integer objects are different instances.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof PageInfo) {
                PageInfo that = (PageInfo)o;
                return this.__typename.equals(that.__typename) && (this.pn == null ? that.pn == null : this.pn.equals(that.pn)) && (this.ps == null ? that.ps == null : this.ps.equals(that.ps)) && (this.tc == null ? that.tc == null : this.tc.equals(that.tc));
            } else {
                return false;
            }
        }

        /**
         * Integer.hashCode is the int value itself. With a __typename hash of t and pn, ps and tc
         * all null, the result is (1000003 ^ t) multiplied by 1000003 three more times, in
         * wrapping int arithmetic.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.pn == null ? 0 : this.pn.hashCode();
                h *= 1000003;
                h ^= this.ps == null ? 0 : this.ps.hashCode();
                h *= 1000003;
                h ^= this.tc == null ? 0 : this.tc.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }
    }
}
