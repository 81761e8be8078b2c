/*
 * Describes one GraphQL query that fetches a single visit record, together with the immutable
 * classes its response fills. A caller gets a Builder from builder(), may set the IdInput
 * argument, and build() hands the wrapped argument to the constructor, which freezes it in a
 * Variables object. The query exposes queryDocument(), name() and variables() through the Query
 * interface, and the Variables marshaller writes the argument only when it is defined. Responses
 * nest as Data, then Visit, then Visit1 and a list of Detail, with Visit1 holding the remaining
 * object and list classes. Each response class requires a non-null __typename and caches toString
 * and hashCode on first use.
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
import com.solnorix.type.IdInput;

import java.io.IOException;
import java.io.Serializable;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Data fills both the first and the second type parameter, so the response type and the result
 * type callers see are the same class. The only state an instance holds is its Variables; the
 * document text and the operation name are constants shared by every instance.
 */
public final class VisitDetailQuery implements Query<VisitDetailQuery.Data, VisitDetailQuery.Data, VisitDetailQuery.Variables> {
    /**
     * A single shared instance is handed out by name(). The name it returns must match the name after
     * "query" in the document text, so that both describe the same operation.
     */
    public static final OperationName OPERATION = new OperationName() {
        @Override
        public String name() {
            return "VisitDetailQuery";
        }
    };

    /**
     * Assigned once in the constructor and never replaced, so two queries built from different
     * builders differ only in this field.
     */
    private final VisitDetailQuery.Variables variables;

    /**
     * The wrapper itself is passed to Utils.checkNotNull together with the message "input == null", before any
     * Variables are built from it. The builder always supplies a wrapper, so a query made through
     * builder() carries one even when setInput was never called.
     */
    public VisitDetailQuery(Input<IdInput> input) {
        // A wrapper from Input.absent() is itself a non-null object and passes this check, so only
        // a literal null argument fails here, and it fails before any Variables object exists.
        Utils.checkNotNull(input, "input == null");
        // Variables reads the wrapper's defined flag once while it is being built, so whether
        // "input" appears in the variable map is settled at this point and cannot change later.
        variables = new VisitDetailQuery.Variables(input);
    }

    @Override
    public String queryDocument() {
        // The operation declares one variable, $input, and passes it as the input argument of the
        // top-level visit field; that name has to match the key used by Variables and the
        // variableName in Data's field table. Every selection set asks for __typename, which each
        // response class requires to be non-null. The nesting here, visit holding visit and
        // details, is the tree that Data, Visit, Visit1 and Detail model, so a field added to this
        // text needs a matching Java field, constructor parameter and table entry in the class at
        // the same depth.
        return "query VisitDetailQuery($input: VisitDetailInput) {\n" +
                "  visit(input: $input) {\n" +
                "    __typename\n" +
                "    visit {\n" +
                "      __typename\n" +
                "      stage\n" +
                "      isValid\n" +
                "      isKeyPerson\n" +
                "      position {\n" +
                "        __typename\n" +
                "        name\n" +
                "      }\n" +
                "      intention\n" +
                "      visitStartTime\n" +
                "      visitEndTime\n" +
                "      createTime\n" +
                "      address {\n" +
                "        __typename\n" +
                "        address\n" +
                "      }\n" +
                "      content\n" +
                "      visitor {\n" +
                "        __typename\n" +
                "        name\n" +
                "      }\n" +
                "      visitPhotos\n" +
                "      gsStatus\n" +
                "      gasStation {\n" +
                "        __typename\n" +
                "        id\n" +
                "        name\n" +
                "      }\n" +
                "      signInfo {\n" +
                "        __typename\n" +
                "        isRenewal\n" +
                "        renewalReason\n" +
                "        isSign\n" +
                "        signReason\n" +
                "        purpose\n" +
                "        purposeList\n" +
                "        waitingOnlineReason\n" +
                "        offlineReason\n" +
                "        difficultOfManage\n" +
                "      }\n" +
                "      bizInfo {\n" +
                "        __typename\n" +
                "        bizCircleType\n" +
                "        industrialAreaName\n" +
                "        otherBizCircleStatus\n" +
                "        outsideStationLaneNum\n" +
                "        outsideStationIsolationZone\n" +
                "        outsideStationLaneImgUrl\n" +
                "        satisfyTruckNum\n" +
                "        stationWidth\n" +
                "        stationDepth\n" +
                "        dieselGunsNum\n" +
                "        brandId\n" +
                "        brandImage\n" +
                "        avgDailySalesEvaluation\n" +
                "        declineReason\n" +
                "        businessStatus\n" +
                "        businessStatusImgUrl\n" +
                "        bizCircleStatus\n" +
                "        bizCircleStatusImgUrl\n" +
                "        cooperateDemand\n" +
                "        otherCooperateDemand\n" +
                "        serviceStartTime\n" +
                "        serviceEndTime\n" +
                "        otherBrandName\n" +
                "        isCeiling\n" +
                "      }\n" +
                "      roadInfos {\n" +
                "        __typename\n" +
                "        id\n" +
                "        roadType\n" +
                "        roadCode\n" +
                "        roadName\n" +
                "        startProvince\n" +
                "        startCity\n" +
                "        endProvince\n" +
                "        endCity\n" +
                "        roadTrafficFlow\n" +
                "        loopDirection\n" +
                "        positionType\n" +
                "      }\n" +
                "      material {\n" +
                "        __typename\n" +
                "        id\n" +
                "        trackerId\n" +
                "        items {\n" +
                "          __typename\n" +
                "          type\n" +
                "          subType\n" +
                "          latestUpdateTime\n" +
                "          status\n" +
                "          cancelReason\n" +
                "          images {\n" +
                "            __typename\n" +
                "            itemId\n" +
                "            imgUrl\n" +
                "            isQualified\n" +
                "          }\n" +
                "        }\n" +
                "      }\n" +
                "      gatherPriceDetails {\n" +
                "        __typename\n" +
                "        specName\n" +
                "        oilMachinePrice\n" +
                "        oilMachineImgs\n" +
                "        finalPrice\n" +
                "      }\n" +
                "      visitStationLabels {\n" +
                "        __typename\n" +
                "        labelName\n" +
                "      }\n" +
                "      exceptionContent\n" +
                "    }\n" +
                "    details {\n" +
                "      __typename\n" +
                "      suggestion\n" +
                "      content\n" +
                "      isValid\n" +
                "      visitStartTime\n" +
                "      visitEndTime\n" +
                "      createTime\n" +
                "    }\n" +
                "  }\n" +
                "}";
    }

    /**
     * Exposes the same Variables instance on every call. Nothing is built per call.
     */
    @Override
    public VisitDetailQuery.Variables variables() {
        return variables;
    }

    /**
     * Returns the shared OPERATION object rather than a new one, so every instance of this query
     * reports the same name whatever its input.
     */
    @Override
    public OperationName name() {
        return OPERATION;
    }

    /**
     * Each call creates an independent builder whose input starts absent; no builder state is
     * shared between calls.
     */
    public static VisitDetailQuery.Builder builder() {
        return new VisitDetailQuery.Builder();
    }

    /**
     * Mutable and unsynchronized, so one builder belongs to one thread at a time. setId may be
     * called any number of times and only the last value counts, because each call overwrites the
     * field. build() may also be called repeatedly; each call creates a new query from whatever
     * the field holds at that moment.
     */
    public static final class Builder {
        /**
         * Starts from the wrapper returned by Input.absent() with no argument. A build() with no setInput
         * call passes this value unchanged.
         */
        private Input<IdInput> input = Input.absent();

        /**
         * Package-private, so code outside com.solnorix can only obtain a builder through
         * VisitDetailQuery.builder().
         */
        Builder() {
        }

        /**
         * Wraps the argument through Input.fromNullable(input). Whether a null argument is accepted is decided by
         * that call, not here.
         */
        public VisitDetailQuery.Builder setId(IdInput input) {
            // The field is overwritten unconditionally, so a later call replaces an earlier
            // argument, including replacing a non-null argument with whatever
            // Input.fromNullable(null) produces.
            this.input = Input.fromNullable(input);
            // Returning the builder itself lets calls chain, as in builder().setId(id).build().
            return this;
        }

        public VisitDetailQuery build() {
            // Passes the current wrapper as is. The field starts from Input.absent() and setId
            // only stores the wrapper object returned by Input.fromNullable, so on this path the
            // constructor's null check always receives a wrapper object.
            return new VisitDetailQuery(input);
        }
    }

    /**
     * Holds the one variable of this query. The map and the writer below both test input.defined. As a
     * result, "input" appears in the map exactly when it is written, and never in only one of the
     * two.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * The marshaller below reads this field each time marshal runs, while the constructor
         * copied input.value into the map once; both read the same final wrapper.
         */
        private final Input<IdInput> input;

        /**
         * LinkedHashMap keeps keys in insertion order, though this map holds at most one key. It
         * is marked transient, so it is left out if a Variables object is ever written by Java
         * serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        /**
         * Package-private; in this file the only caller is the VisitDetailQuery constructor, which
         * has already rejected a null wrapper, so input.defined can be read here without a null
         * test.
         */
        Variables(Input<IdInput> input) {
            this.input = input;
            // The key is added only when input.defined is true. When it is false the map stays empty,
            // and the written variables omit "input" entirely.
            if (input.defined) {
                valueMap.put("input", input.value);
            }
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view, so callers cannot add or remove keys; writes to the
            // backing map happen only in the constructor. Example: with no setId call the view is
            // empty, size 0; after setId(null) it holds one entry, input=null, because
            // Input.fromNullable marks the wrapper as defined even though its value is null.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            // A new marshaller object is created on every call; it holds no state of its own and
            // reads the enclosing Variables' input field only when marshal runs.
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Three cases follow from this test: an absent wrapper writes nothing at all,
                    // a defined wrapper with a null value writes an explicit null under "input",
                    // and a defined wrapper with a value writes the output of that value's own
                    // marshaller.
                    if (input.defined) {
                        // When input.value is null, null is passed to the writer instead of calling
                        // marshaller() on it. This keeps the write from failing on a wrapper that
                        // is set but empty.
                        writer.writeObject("input", input.value != null ? input.value.marshaller() : null);
                    }
                }
            };
        }
    }

    /**
     * Root of the response tree. Its single field is the top-level visit selection, which the
     * field table marks nullable, so visit may be null and callers have to test it before reading
     * deeper.
     */
    public static class Data implements Serializable {
        /**
         * Stores the argument without a check; a null visit is accepted and handled by toString,
         * equals and hashCode.
         */
        public Data(Visit visit) {
            this.visit = visit;
        }

        /**
         * The argument map marks the visit field's input argument as a variable reference named
         * "input" rather than a literal value, so its value is taken from the query's variables.
         * The numbers passed to UnmodifiableMapBuilder are initial capacities matching the one
         * entry and the two entries put into each map.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forObject("visit", "visit", new UnmodifiableMapBuilder(1)
                        .put("input", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "input").build())
                        .build(), true, Collections.emptyList())
        };

        /**
         * Package-private and final; set only by the constructor, so the value read by visit(),
         * toString, equals and hashCode never changes after construction.
         */
        final Visit visit;

        /**
         * Filled on the first toString call. Being transient, it comes back null after Java
         * deserialization and is rebuilt on the next call; being volatile, a string stored by one
         * thread is visible to others.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        /**
         * Records whether $hashCode holds a computed value. A separate flag is needed because a
         * computed hash can itself be 0, so 0 cannot serve as the marker for "not yet computed".
         */
        private transient volatile boolean $hashCodeMemoized;

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {};
        }

        public Visit visit() {
            return this.visit;
        }

        /**
         * The concatenation calls visit.toString(), which caches its own string, and prints "null"
         * for a missing visit, giving "Data{visit=null}". Two threads may both build the string at
         * once; each produces the same text because the field is final.
         */
        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "visit=" + visit
                        + "}";
            }
            return $toString;
        }

        /**
         * A null argument fails the instanceof test and yields false. The visit comparison is
         * null-safe: two null visits are equal, while a null on only one side is unequal.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                return (this.visit == null) ? (that.visit == null) : this.visit.equals(that.visit);
            }
            return false;
        }

        /**
         * Worked example: with visit null, h starts at 1, becomes 1 * 1000003 = 1000003, and XOR
         * with 0 leaves 1000003, which is cached and returned on every later call.
         */
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (visit == null) ? 0 : visit.hashCode();
                // $hashCode is stored before the volatile flag is set, so a thread that reads the
                // flag as true also sees the stored hash; reversing these two lines would let
                // another thread return 0 before the hash was written.
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
    }

    /**
     * Middle layer under Data: the selection's own __typename, the visit record as Visit1, and the
     * details list as Detail objects. Both visit and details may be null.
     */
    public static class Visit implements Serializable {
        public Visit(String __typename, Visit1 visit, List<Detail> details) {
            // __typename is passed through Utils.checkNotNull with the message "__typename == null". equals and
            // hashCode call methods on __typename without a null test, so they rely on a value
            // being set here.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.visit = visit;
            // The list reference is stored as passed, with no copy in this class, so details()
            // hands back the caller's own list object.
            this.details = details;
        }

        /**
         * The second boolean is false only for __typename and true for the others, which matches
         * the constructor. The list field "details" uses forList(), and the object field "visit" uses
         * forObject().
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forObject("visit", "visit", null, true, Collections.emptyList()),
                ResponseField.forList("details", "details", null, true, Collections.emptyList())
        };

        final String __typename;

        final Visit1 visit;

        /**
         * May be null or empty, and the two are different values for equals: the null branch
         * requires both sides to be null, and List.equals(null) returns false.
         */
        final List<Detail> details;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {};
        }

        public String __typename() {
            return this.__typename;
        }

        public Visit1 visit() {
            return this.visit;
        }

        /**
         * Returns the stored list itself. Changing that list after toString or hashCode was first
         * called leaves the cached string and hash describing the old contents, while equals
         * always looks at the current contents.
         */
        public List<Detail> details() {
            return this.details;
        }

        /**
         * The list prints through List.toString, which calls Detail.toString on each element, so
         * the first call here can also fill the string cache of every Detail.
         */
        public String toString() {
            if ($toString == null) {
                $toString = "Visit{"
                        + "__typename=" + __typename + ", "
                        + "visit=" + visit + ", "
                        + "details=" + details
                        + "}";
            }
            return $toString;
        }

        /**
         * __typename is compared without a null test, relying on the constructor's check. The &&
         * chain stops at the first differing field, and lists are compared with List.equals,
         * element by element in order, so the same details in another order are unequal.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Visit) {
                Visit that = (Visit) o;
                return (this.__typename.equals(that.__typename))
                        && ((this.visit == null) ? (that.visit == null) : this.visit.equals(that.visit))
                        && ((this.details == null) ? (that.details == null) : this.details.equals(that.details));
            }
            return false;
        }

        /**
         * Each field is folded in as multiply by 1000003 then XOR, and int overflow wraps
         * silently. Example for the first field: with __typename "A" (hash 65), h goes from 1 to
         * 1000003, then 1000003 XOR 65 = 999938, before the next multiplication.
         */
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (visit == null) ? 0 : visit.hashCode();
                h *= 1000003;
                h ^= (details == null) ? 0 : details.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
    }

    /**
     * The visit record itself: status codes are Integer, time values are String, and each
     * sub-selection of the query maps to one nested class or list. Only __typename is required;
     * the constructor stores the other 21 fields without checks, so any of them may be null.
     */
    public static class Visit1 implements Serializable {
        /**
         * Parameters follow the order of the field table and the query text. Many share a type
         * (Integer, String), so passing two of them in swapped positions still compiles; a caller
         * has to keep the order by position.
         */
        public Visit1(String __typename, Integer stage, Integer isValid, Integer isKeyPerson,
                         Position position, Integer intention, String visitStartTime, String visitEndTime, String createTime,
                         Address address, String content, Visitor visitor, List<String> visitPhotos,
                         String gsStatus, GasStation gasStation, SignInfo signInfo, BizInfo bizInfo,
                         List<RoadInfo> roadInfos, Material material, List<GatherPriceDetail> gatherPriceDetails,
                         List<VisitStationLabel> visitStationLabels, String exceptionContent) {
            // The only check in this constructor; every other argument is stored as given,
            // including null.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.stage = stage;
            this.isValid = isValid;
            this.isKeyPerson = isKeyPerson;
            this.position = position;
            this.intention = intention;
            this.visitStartTime = visitStartTime;
            this.visitEndTime = visitEndTime;
            this.createTime = createTime;
            this.address = address;
            this.content = content;
            this.visitor = visitor;
            this.visitPhotos = visitPhotos;
            this.gsStatus = gsStatus;
            this.gasStation = gasStation;
            this.signInfo = signInfo;
            this.bizInfo = bizInfo;
            this.roadInfos = roadInfos;
            this.material = material;
            this.gatherPriceDetails = gatherPriceDetails;
            this.visitStationLabels = visitStationLabels;
            this.exceptionContent = exceptionContent;
        }

        /**
         * Fields marked CustomType.DATE are still held as String here, so no date parsing happens
         * in this class. Integer-typed fields use forInt(), String fields use forString(), nested objects use
         * forObject(), and lists use forList(). When a field's type changes, its factory call and the Java field
         * type must change together.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forInt("stage", "stage", null, true, Collections.emptyList()),
                ResponseField.forInt("isValid", "isValid", null, true, Collections.emptyList()),
                ResponseField.forInt("isKeyPerson", "isKeyPerson", null, true, Collections.emptyList()),
                ResponseField.forObject("position", "position", null, true, Collections.emptyList()),
                ResponseField.forInt("intention", "intention", null, true, Collections.emptyList()),
                ResponseField.forCustomType("visitStartTime", "visitStartTime", null, true, CustomType.DATE, Collections.emptyList()),
                ResponseField.forCustomType("visitEndTime", "visitEndTime", null, true, CustomType.DATE, Collections.emptyList()),
                ResponseField.forCustomType("createTime", "createTime", null, true, CustomType.DATE, Collections.emptyList()),
                ResponseField.forObject("address", "address", null, true, Collections.emptyList()),
                ResponseField.forString("content", "content", null, true, Collections.emptyList()),
                ResponseField.forObject("visitor", "visitor", null, true, Collections.emptyList()),
                ResponseField.forList("visitPhotos", "visitPhotos", null, true, Collections.emptyList()),
                ResponseField.forString("gsStatus", "gsStatus", null, true, Collections.emptyList()),
                ResponseField.forObject("gasStation", "gasStation", null, true, Collections.emptyList()),
                ResponseField.forObject("signInfo", "signInfo", null, true, Collections.emptyList()),
                ResponseField.forObject("bizInfo", "bizInfo", null, true, Collections.emptyList()),
                ResponseField.forList("roadInfos", "roadInfos", null, true, Collections.emptyList()),
                ResponseField.forObject("material", "material", null, true, Collections.emptyList()),
                ResponseField.forList("gatherPriceDetails", "gatherPriceDetails", null, true, Collections.emptyList()),
                ResponseField.forList("visitStationLabels", "visitStationLabels", null, true, Collections.emptyList()),
                ResponseField.forString("exceptionContent", "exceptionContent", null, true, Collections.emptyList())
        };

        final String __typename;

        final Integer stage;

        final Integer isValid;

        final Integer isKeyPerson;

        final Position position;

        final Integer intention;

        /**
         * The table reads this as CustomType.DATE, but the value is held as text, so equals
         * compares strings: two values for the same instant written in different text forms are
         * unequal.
         */
        final String visitStartTime;

        final String visitEndTime;

        final String createTime;

        final Address address;

        final String content;

        final Visitor visitor;

        /**
         * A list of plain strings read through forList in the table; null and an empty list are
         * distinct values for equals.
         */
        final List<String> visitPhotos;

        final String gsStatus;

        final GasStation gasStation;

        final SignInfo signInfo;

        final BizInfo bizInfo;

        final List<RoadInfo> roadInfos;

        final Material material;

        final List<GatherPriceDetail> gatherPriceDetails;

        final List<VisitStationLabel> visitStationLabels;

        final String exceptionContent;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {};
        }

        public String __typename() {
            return this.__typename;
        }

        public Integer stage() {
            return this.stage;
        }

        public Integer isValid() {
            return this.isValid;
        }

        public Integer isKeyPerson() {
            return this.isKeyPerson;
        }

        public Position position() {
            return this.position;
        }

        public Integer intention() {
            return this.intention;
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

        public Address address() {
            return this.address;
        }

        public String content() {
            return this.content;
        }

        public Visitor visitor() {
            return this.visitor;
        }

        public List<String> visitPhotos() {
            return this.visitPhotos;
        }

        public String gsStatus() {
            return this.gsStatus;
        }

        public GasStation gasStation() {
            return this.gasStation;
        }

        public SignInfo signInfo() {
            return this.signInfo;
        }

        public BizInfo bizInfo() {
            return this.bizInfo;
        }

        public List<RoadInfo> roadInfos() {
            return this.roadInfos;
        }

        public Material material() {
            return this.material;
        }

        public List<GatherPriceDetail> gatherPriceDetails() {
            return this.gatherPriceDetails;
        }

        public List<VisitStationLabel> visitStationLabels() {
            return this.visitStationLabels;
        }

        public String exceptionContent() {
            return this.exceptionContent;
        }

        /**
         * Builds one string from all 22 fields and calls toString on each nested object and list,
         * which fills their own caches along the way. The result is computed once per instance and
         * then reused.
         */
        public String toString() {
            if ($toString == null) {
                $toString = "Visit1{"
                        + "__typename=" + __typename + ", "
                        + "stage=" + stage + ", "
                        + "isValid=" + isValid + ", "
                        + "isKeyPerson=" + isKeyPerson + ", "
                        + "position=" + position + ", "
                        + "intention=" + intention + ", "
                        + "visitStartTime=" + visitStartTime + ", "
                        + "visitEndTime=" + visitEndTime + ", "
                        + "createTime=" + createTime + ", "
                        + "address=" + address + ", "
                        + "content=" + content + ", "
                        + "visitor=" + visitor + ", "
                        + "visitPhotos=" + visitPhotos + ", "
                        + "gsStatus=" + gsStatus + ", "
                        + "gasStation=" + gasStation + ", "
                        + "signInfo=" + signInfo + ", "
                        + "bizInfo=" + bizInfo + ", "
                        + "roadInfos=" + roadInfos + ", "
                        + "material=" + material + ", "
                        + "gatherPriceDetails=" + gatherPriceDetails + ", "
                        + "visitStationLabels=" + visitStationLabels + ", "
                        + "exceptionContent=" + exceptionContent
                        + "}";
            }
            return $toString;
        }

        /**
         * Compares all 22 fields in declaration order; nested objects and lists delegate to their
         * own equals, so two Visit1 objects are equal only when the whole subtree under them
         * matches.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Visit1) {
                Visit1 that = (Visit1) o;
                return (this.__typename.equals(that.__typename))
                        && ((this.stage == null) ? (that.stage == null) : this.stage.equals(that.stage))
                        && ((this.isValid == null) ? (that.isValid == null) : this.isValid.equals(that.isValid))
                        && ((this.isKeyPerson == null) ? (that.isKeyPerson == null) : this.isKeyPerson.equals(that.isKeyPerson))
                        && ((this.position == null) ? (that.position == null) : this.position.equals(that.position))
                        && ((this.intention == null) ? (that.intention == null) : this.intention.equals(that.intention))
                        && ((this.visitStartTime == null) ? (that.visitStartTime == null) : this.visitStartTime.equals(that.visitStartTime))
                        && ((this.visitEndTime == null) ? (that.visitEndTime == null) : this.visitEndTime.equals(that.visitEndTime))
                        && ((this.createTime == null) ? (that.createTime == null) : this.createTime.equals(that.createTime))
                        && ((this.address == null) ? (that.address == null) : this.address.equals(that.address))
                        && ((this.content == null) ? (that.content == null) : this.content.equals(that.content))
                        && ((this.visitor == null) ? (that.visitor == null) : this.visitor.equals(that.visitor))
                        && ((this.visitPhotos == null) ? (that.visitPhotos == null) : this.visitPhotos.equals(that.visitPhotos))
                        && ((this.gsStatus == null) ? (that.gsStatus == null) : this.gsStatus.equals(that.gsStatus))
                        && ((this.gasStation == null) ? (that.gasStation == null) : this.gasStation.equals(that.gasStation))
                        && ((this.signInfo == null) ? (that.signInfo == null) : this.signInfo.equals(that.signInfo))
                        && ((this.bizInfo == null) ? (that.bizInfo == null) : this.bizInfo.equals(that.bizInfo))
                        && ((this.roadInfos == null) ? (that.roadInfos == null) : this.roadInfos.equals(that.roadInfos))
                        && ((this.material == null) ? (that.material == null) : this.material.equals(that.material))
                        && ((this.gatherPriceDetails == null) ? (that.gatherPriceDetails == null) : this.gatherPriceDetails.equals(that.gatherPriceDetails))
                        && ((this.visitStationLabels == null) ? (that.visitStationLabels == null) : this.visitStationLabels.equals(that.visitStationLabels))
                        && ((this.exceptionContent == null) ? (that.exceptionContent == null) : this.exceptionContent.equals(that.exceptionContent));
            }
            return false;
        }

        /**
         * Twenty-two rounds of multiply-then-XOR, one per field in declaration order. Nested
         * objects contribute their own cached hashes, so the first call here may compute the
         * hashes of the whole subtree.
         */
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (stage == null) ? 0 : stage.hashCode();
                h *= 1000003;
                h ^= (isValid == null) ? 0 : isValid.hashCode();
                h *= 1000003;
                h ^= (isKeyPerson == null) ? 0 : isKeyPerson.hashCode();
                h *= 1000003;
                h ^= (position == null) ? 0 : position.hashCode();
                h *= 1000003;
                h ^= (intention == null) ? 0 : intention.hashCode();
                h *= 1000003;
                h ^= (visitStartTime == null) ? 0 : visitStartTime.hashCode();
                h *= 1000003;
                h ^= (visitEndTime == null) ? 0 : visitEndTime.hashCode();
                h *= 1000003;
                h ^= (createTime == null) ? 0 : createTime.hashCode();
                h *= 1000003;
                h ^= (address == null) ? 0 : address.hashCode();
                h *= 1000003;
                h ^= (content == null) ? 0 : content.hashCode();
                h *= 1000003;
                h ^= (visitor == null) ? 0 : visitor.hashCode();
                h *= 1000003;
                h ^= (visitPhotos == null) ? 0 : visitPhotos.hashCode();
                h *= 1000003;
                h ^= (gsStatus == null) ? 0 : gsStatus.hashCode();
                h *= 1000003;
                h ^= (gasStation == null) ? 0 : gasStation.hashCode();
                h *= 1000003;
                h ^= (signInfo == null) ? 0 : signInfo.hashCode();
                h *= 1000003;
                h ^= (bizInfo == null) ? 0 : bizInfo.hashCode();
                h *= 1000003;
                h ^= (roadInfos == null) ? 0 : roadInfos.hashCode();
                h *= 1000003;
                h ^= (material == null) ? 0 : material.hashCode();
                h *= 1000003;
                h ^= (gatherPriceDetails == null) ? 0 : gatherPriceDetails.hashCode();
                h *= 1000003;
                h ^= (visitStationLabels == null) ? 0 : visitStationLabels.hashCode();
                h *= 1000003;
                h ^= (exceptionContent == null) ? 0 : exceptionContent.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
    }

    /**
     * Smallest response shape in the tree: a required __typename and one nullable address string,
     * reached through Visit1.address.
     */
    public static class Address implements Serializable {
        public Address(String __typename, String address) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.address = address;
        }

        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("address", "address", null, true, Collections.emptyList())
        };

        final String __typename;

        final String address;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {};
        }

        public String __typename() {
            return this.__typename;
        }

        public String address() {
            return this.address;
        }

        public String toString() {
            if ($toString == null) {
                $toString = "Address{"
                        + "__typename=" + __typename + ", "
                        + "address=" + address
                        + "}";
            }
            return $toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Address) {
                Address that = (Address) o;
                return (this.__typename.equals(that.__typename))
                        && ((this.address == null) ? (that.address == null) : this.address.equals(that.address));
            }
            return false;
        }

        /**
         * A null address and an empty address both contribute 0 at the second step, since
         * "".hashCode() is 0, so Address("A", null) and Address("A", "") hash alike while equals
         * tells them apart.
         */
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (address == null) ? 0 : address.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
    }

    /**
     * Same shape as Visitor: a required __typename and a nullable name. The two are distinct
     * classes, so a Position never equals a Visitor even with identical values, because equals
     * tests instanceof Position.
     */
    public static class Position implements Serializable {
        public Position(String __typename, String name) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.name = name;
        }

        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("name", "name", null, true, Collections.emptyList())
        };

        final String __typename;

        final String name;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {};
        }

        public String __typename() {
            return this.__typename;
        }

        public String name() {
            return this.name;
        }

        public String toString() {
            if ($toString == null) {
                $toString = "Position{"
                        + "__typename=" + __typename + ", "
                        + "name=" + name
                        + "}";
            }
            return $toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Position) {
                Position that = (Position) o;
                return (this.__typename.equals(that.__typename))
                        && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
            }
            return false;
        }

        /**
         * Uses the same folding as Visitor.hashCode over fields of the same types, so a Position
         * and a Visitor holding equal values get equal hashes although equals reports them
         * unequal.
         */
        public int hashCode() {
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
     * Reached through Visit1.visitor; it has the same structure and rules as Position, but the two
     * types are not interchangeable.
     */
    public static class Visitor implements Serializable {
        public Visitor(String __typename, String name) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.name = name;
        }

        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("name", "name", null, true, Collections.emptyList())
        };

        final String __typename;

        final String name;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {};
        }

        public String __typename() {
            return this.__typename;
        }

        public String name() {
            return this.name;
        }

        public String toString() {
            if ($toString == null) {
                $toString = "Visitor{"
                        + "__typename=" + __typename + ", "
                        + "name=" + name
                        + "}";
            }
            return $toString;
        }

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

        public int hashCode() {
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
     * Reached through Visit1.gasStation. id is held as Long and compared with Long.equals, so
     * boxed values match by value, not by identity.
     */
    public static class GasStation implements Serializable {
        public GasStation(String __typename, Long id, String name) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = id;
            this.name = name;
        }

        /**
         * The id entry uses forCustomType with CustomType.LONG rather than forInt, so its value
         * goes through the custom-type mapping; the Java field type Long has to stay in step with
         * that mapping.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("id", "id", null, true, CustomType.LONG, Collections.emptyList()),
                ResponseField.forString("name", "name", null, true, Collections.emptyList())
        };

        final String __typename;

        final Long id;

        final String name;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {};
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

        public String toString() {
            if ($toString == null) {
                $toString = "GasStation{"
                        + "__typename=" + __typename + ", "
                        + "id=" + id + ", "
                        + "name=" + name
                        + "}";
            }
            return $toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GasStation) {
                GasStation that = (GasStation) o;
                return (this.__typename.equals(that.__typename))
                        && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
                        && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
            }
            return false;
        }

        /**
         * Long.hashCode XORs the high and low 32 bits, so an id of 1 and an id of 4294967297
         * contribute the same value; equals still separates them.
         */
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (id == null) ? 0 : id.hashCode();
                h *= 1000003;
                h ^= (name == null) ? 0 : name.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
    }

    /**
     * Flags such as isRenewal and isSign are held as Integer, not Boolean, exactly as declared
     * with forInt() in the table. purposeList is a single String, not a list.
     */
    public static class SignInfo implements Serializable {
        /**
         * Ten parameters in table order; only __typename is checked, and the nine flags and
         * reasons are stored as given.
         */
        public SignInfo(String __typename, Integer isRenewal, String renewalReason, Integer isSign,
                        String signReason, String purpose, String purposeList, String waitingOnlineReason,
                        String offlineReason, String difficultOfManage) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.isRenewal = isRenewal;
            this.renewalReason = renewalReason;
            this.isSign = isSign;
            this.signReason = signReason;
            this.purpose = purpose;
            this.purposeList = purposeList;
            this.waitingOnlineReason = waitingOnlineReason;
            this.offlineReason = offlineReason;
            this.difficultOfManage = difficultOfManage;
        }

        /**
         * Every entry but __typename is nullable, and the two forInt entries line up with the two
         * Integer fields isRenewal and isSign.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forInt("isRenewal", "isRenewal", null, true, Collections.emptyList()),
                ResponseField.forString("renewalReason", "renewalReason", null, true, Collections.emptyList()),
                ResponseField.forInt("isSign", "isSign", null, true, Collections.emptyList()),
                ResponseField.forString("signReason", "signReason", null, true, Collections.emptyList()),
                ResponseField.forString("purpose", "purpose", null, true, Collections.emptyList()),
                ResponseField.forString("purposeList", "purposeList", null, true, Collections.emptyList()),
                ResponseField.forString("waitingOnlineReason", "waitingOnlineReason", null, true, Collections.emptyList()),
                ResponseField.forString("offlineReason", "offlineReason", null, true, Collections.emptyList()),
                ResponseField.forString("difficultOfManage", "difficultOfManage", null, true, Collections.emptyList())
        };

        final String __typename;

        final Integer isRenewal;

        final String renewalReason;

        final Integer isSign;

        final String signReason;

        final String purpose;

        final String purposeList;

        final String waitingOnlineReason;

        final String offlineReason;

        final String difficultOfManage;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {};
        }

        public String __typename() {
            return this.__typename;
        }

        public Integer isRenewal() {
            return this.isRenewal;
        }

        public String renewalReason() {
            return this.renewalReason;
        }

        public Integer isSign() {
            return this.isSign;
        }

        public String signReason() {
            return this.signReason;
        }

        public String purpose() {
            return this.purpose;
        }

        public String purposeList() {
            return this.purposeList;
        }

        public String waitingOnlineReason() {
            return this.waitingOnlineReason;
        }

        public String offlineReason() {
            return this.offlineReason;
        }

        public String difficultOfManage() {
            return this.difficultOfManage;
        }

        public String toString() {
            if ($toString == null) {
                $toString = "SignInfo{"
                        + "__typename=" + __typename + ", "
                        + "isRenewal=" + isRenewal + ", "
                        + "renewalReason=" + renewalReason + ", "
                        + "isSign=" + isSign + ", "
                        + "signReason=" + signReason + ", "
                        + "purpose=" + purpose + ", "
                        + "purposeList=" + purposeList + ", "
                        + "waitingOnlineReason=" + waitingOnlineReason + ", "
                        + "offlineReason=" + offlineReason + ", "
                        + "difficultOfManage=" + difficultOfManage
                        + "}";
            }
            return $toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof SignInfo) {
                SignInfo that = (SignInfo) o;
                // The Integer flags are compared with Integer.equals, so matching is by value; a
                // null flag matches only another null.
                return (this.__typename.equals(that.__typename))
                        && ((this.isRenewal == null) ? (that.isRenewal == null) : this.isRenewal.equals(that.isRenewal))
                        && ((this.renewalReason == null) ? (that.renewalReason == null) : this.renewalReason.equals(that.renewalReason))
                        && ((this.isSign == null) ? (that.isSign == null) : this.isSign.equals(that.isSign))
                        && ((this.signReason == null) ? (that.signReason == null) : this.signReason.equals(that.signReason))
                        && ((this.purpose == null) ? (that.purpose == null) : this.purpose.equals(that.purpose))
                        && ((this.purposeList == null) ? (that.purposeList == null) : this.purposeList.equals(that.purposeList))
                        && ((this.waitingOnlineReason == null) ? (that.waitingOnlineReason == null) : this.waitingOnlineReason.equals(that.waitingOnlineReason))
                        && ((this.offlineReason == null) ? (that.offlineReason == null) : this.offlineReason.equals(that.offlineReason))
                        && ((this.difficultOfManage == null) ? (that.difficultOfManage == null) : this.difficultOfManage.equals(that.difficultOfManage));
            }
            return false;
        }

        /**
         * Integer.hashCode returns the int value itself, so a flag of 1 contributes exactly 1 at
         * its XOR step and a null flag contributes 0, making a flag of 0 and a missing flag hash
         * alike.
         */
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (isRenewal == null) ? 0 : isRenewal.hashCode();
                h *= 1000003;
                h ^= (renewalReason == null) ? 0 : renewalReason.hashCode();
                h *= 1000003;
                h ^= (isSign == null) ? 0 : isSign.hashCode();
                h *= 1000003;
                h ^= (signReason == null) ? 0 : signReason.hashCode();
                h *= 1000003;
                h ^= (purpose == null) ? 0 : purpose.hashCode();
                h *= 1000003;
                h ^= (purposeList == null) ? 0 : purposeList.hashCode();
                h *= 1000003;
                h ^= (waitingOnlineReason == null) ? 0 : waitingOnlineReason.hashCode();
                h *= 1000003;
                h ^= (offlineReason == null) ? 0 : offlineReason.hashCode();
                h *= 1000003;
                h ^= (difficultOfManage == null) ? 0 : difficultOfManage.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
    }

    /**
     * Numeric measurements use Double through forDouble(). equals relies on Double.equals, so NaN equals
     * NaN while 0.0 and -0.0 are unequal; hashCode follows the same rule.
     */
    public static class BizInfo implements Serializable {
        /**
         * Twenty-five parameters in the order of the field table; Integer, Double and String
         * arguments are interleaved, so a call site has to follow the table order exactly.
         */
        public BizInfo(String __typename, Integer bizCircleType, String industrialAreaName,
                       String otherBizCircleStatus, Integer outsideStationLaneNum, Integer outsideStationIsolationZone,
                       String outsideStationLaneImgUrl, Integer satisfyTruckNum, Double stationWidth,
                       Double stationDepth, Integer dieselGunsNum, Integer brandId, String brandImage,
                       Double avgDailySalesEvaluation, String declineReason, String businessStatus,
                       String businessStatusImgUrl, String bizCircleStatus, String bizCircleStatusImgUrl,
                       String cooperateDemand, String otherCooperateDemand, String serviceStartTime,
                       String serviceEndTime, String otherBrandName, Integer isCeiling) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.bizCircleType = bizCircleType;
            this.industrialAreaName = industrialAreaName;
            this.otherBizCircleStatus = otherBizCircleStatus;
            this.outsideStationLaneNum = outsideStationLaneNum;
            this.outsideStationIsolationZone = outsideStationIsolationZone;
            this.outsideStationLaneImgUrl = outsideStationLaneImgUrl;
            this.satisfyTruckNum = satisfyTruckNum;
            this.stationWidth = stationWidth;
            this.stationDepth = stationDepth;
            this.dieselGunsNum = dieselGunsNum;
            this.brandId = brandId;
            this.brandImage = brandImage;
            this.avgDailySalesEvaluation = avgDailySalesEvaluation;
            this.declineReason = declineReason;
            this.businessStatus = businessStatus;
            this.businessStatusImgUrl = businessStatusImgUrl;
            this.bizCircleStatus = bizCircleStatus;
            this.bizCircleStatusImgUrl = bizCircleStatusImgUrl;
            this.cooperateDemand = cooperateDemand;
            this.otherCooperateDemand = otherCooperateDemand;
            this.serviceStartTime = serviceStartTime;
            this.serviceEndTime = serviceEndTime;
            this.otherBrandName = otherBrandName;
            this.isCeiling = isCeiling;
        }

        /**
         * Three measurements use forDouble, seven counts and codes use forInt, and
         * serviceStartTime and serviceEndTime use CustomType.DATE while being held as String;
         * every entry but __typename is nullable.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forInt("bizCircleType", "bizCircleType", null, true, Collections.emptyList()),
                ResponseField.forString("industrialAreaName", "industrialAreaName", null, true, Collections.emptyList()),
                ResponseField.forString("otherBizCircleStatus", "otherBizCircleStatus", null, true, Collections.emptyList()),
                ResponseField.forInt("outsideStationLaneNum", "outsideStationLaneNum", null, true, Collections.emptyList()),
                ResponseField.forInt("outsideStationIsolationZone", "outsideStationIsolationZone", null, true, Collections.emptyList()),
                ResponseField.forString("outsideStationLaneImgUrl", "outsideStationLaneImgUrl", null, true, Collections.emptyList()),
                ResponseField.forInt("satisfyTruckNum", "satisfyTruckNum", null, true, Collections.emptyList()),
                ResponseField.forDouble("stationWidth", "stationWidth", null, true, Collections.emptyList()),
                ResponseField.forDouble("stationDepth", "stationDepth", null, true, Collections.emptyList()),
                ResponseField.forInt("dieselGunsNum", "dieselGunsNum", null, true, Collections.emptyList()),
                ResponseField.forInt("brandId", "brandId", null, true, Collections.emptyList()),
                ResponseField.forString("brandImage", "brandImage", null, true, Collections.emptyList()),
                ResponseField.forDouble("avgDailySalesEvaluation", "avgDailySalesEvaluation", null, true, Collections.emptyList()),
                ResponseField.forString("declineReason", "declineReason", null, true, Collections.emptyList()),
                ResponseField.forString("businessStatus", "businessStatus", null, true, Collections.emptyList()),
                ResponseField.forString("businessStatusImgUrl", "businessStatusImgUrl", null, true, Collections.emptyList()),
                ResponseField.forString("bizCircleStatus", "bizCircleStatus", null, true, Collections.emptyList()),
                ResponseField.forString("bizCircleStatusImgUrl", "bizCircleStatusImgUrl", null, true, Collections.emptyList()),
                ResponseField.forString("cooperateDemand", "cooperateDemand", null, true, Collections.emptyList()),
                ResponseField.forString("otherCooperateDemand", "otherCooperateDemand", null, true, Collections.emptyList()),
                ResponseField.forCustomType("serviceStartTime", "serviceStartTime", null, true, CustomType.DATE, Collections.emptyList()),
                ResponseField.forCustomType("serviceEndTime", "serviceEndTime", null, true, CustomType.DATE, Collections.emptyList()),
                ResponseField.forString("otherBrandName", "otherBrandName", null, true, Collections.emptyList()),
                ResponseField.forInt("isCeiling", "isCeiling", null, true, Collections.emptyList())
        };

        final String __typename;

        final Integer bizCircleType;

        final String industrialAreaName;

        final String otherBizCircleStatus;

        final Integer outsideStationLaneNum;

        final Integer outsideStationIsolationZone;

        final String outsideStationLaneImgUrl;

        final Integer satisfyTruckNum;

        final Double stationWidth;

        final Double stationDepth;

        final Integer dieselGunsNum;

        final Integer brandId;

        final String brandImage;

        final Double avgDailySalesEvaluation;

        final String declineReason;

        final String businessStatus;

        final String businessStatusImgUrl;

        final String bizCircleStatus;

        final String bizCircleStatusImgUrl;

        final String cooperateDemand;

        final String otherCooperateDemand;

        final String serviceStartTime;

        final String serviceEndTime;

        final String otherBrandName;

        final Integer isCeiling;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {};
        }

        public String __typename() {
            return this.__typename;
        }

        public Integer bizCircleType() {
            return this.bizCircleType;
        }

        public String industrialAreaName() {
            return this.industrialAreaName;
        }

        public String otherBizCircleStatus() {
            return this.otherBizCircleStatus;
        }

        public Integer outsideStationLaneNum() {
            return this.outsideStationLaneNum;
        }

        public Integer outsideStationIsolationZone() {
            return this.outsideStationIsolationZone;
        }

        public String outsideStationLaneImgUrl() {
            return this.outsideStationLaneImgUrl;
        }

        public Integer satisfyTruckNum() {
            return this.satisfyTruckNum;
        }

        public Double stationWidth() {
            return this.stationWidth;
        }

        public Double stationDepth() {
            return this.stationDepth;
        }

        public Integer dieselGunsNum() {
            return this.dieselGunsNum;
        }

        public Integer brandId() {
            return this.brandId;
        }

        public String brandImage() {
            return this.brandImage;
        }

        public Double avgDailySalesEvaluation() {
            return this.avgDailySalesEvaluation;
        }

        public String declineReason() {
            return this.declineReason;
        }

        public String businessStatus() {
            return this.businessStatus;
        }

        public String businessStatusImgUrl() {
            return this.businessStatusImgUrl;
        }

        public String bizCircleStatus() {
            return this.bizCircleStatus;
        }

        public String bizCircleStatusImgUrl() {
            return this.bizCircleStatusImgUrl;
        }

        public String cooperateDemand() {
            return this.cooperateDemand;
        }

        public String otherCooperateDemand() {
            return this.otherCooperateDemand;
        }

        public String serviceStartTime() {
            return this.serviceStartTime;
        }

        public String serviceEndTime() {
            return this.serviceEndTime;
        }

        public String otherBrandName() {
            return this.otherBrandName;
        }

        public Integer isCeiling() {
            return this.isCeiling;
        }

        /**
         * Double values print through Double.toString, so a width of 3 appears as "3.0" and a
         * missing measurement as "null"; the text is cached like every other toString here.
         */
        public String toString() {
            if ($toString == null) {
                $toString = "BizInfo{"
                        + "__typename=" + __typename + ", "
                        + "bizCircleType=" + bizCircleType + ", "
                        + "industrialAreaName=" + industrialAreaName + ", "
                        + "otherBizCircleStatus=" + otherBizCircleStatus + ", "
                        + "outsideStationLaneNum=" + outsideStationLaneNum + ", "
                        + "outsideStationIsolationZone=" + outsideStationIsolationZone + ", "
                        + "outsideStationLaneImgUrl=" + outsideStationLaneImgUrl + ", "
                        + "satisfyTruckNum=" + satisfyTruckNum + ", "
                        + "stationWidth=" + stationWidth + ", "
                        + "stationDepth=" + stationDepth + ", "
                        + "dieselGunsNum=" + dieselGunsNum + ", "
                        + "brandId=" + brandId + ", "
                        + "brandImage=" + brandImage + ", "
                        + "avgDailySalesEvaluation=" + avgDailySalesEvaluation + ", "
                        + "declineReason=" + declineReason + ", "
                        + "businessStatus=" + businessStatus + ", "
                        + "businessStatusImgUrl=" + businessStatusImgUrl + ", "
                        + "bizCircleStatus=" + bizCircleStatus + ", "
                        + "bizCircleStatusImgUrl=" + bizCircleStatusImgUrl + ", "
                        + "cooperateDemand=" + cooperateDemand + ", "
                        + "otherCooperateDemand=" + otherCooperateDemand + ", "
                        + "serviceStartTime=" + serviceStartTime + ", "
                        + "serviceEndTime=" + serviceEndTime + ", "
                        + "otherBrandName=" + otherBrandName + ", "
                        + "isCeiling=" + isCeiling
                        + "}";
            }
            return $toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof BizInfo) {
                BizInfo that = (BizInfo) o;
                // Twenty-five null-safe comparisons in declaration order; the first mismatch ends
                // the chain, so a difference in an early field is found without comparing the
                // rest.
                return (this.__typename.equals(that.__typename))
                        && ((this.bizCircleType == null) ? (that.bizCircleType == null) : this.bizCircleType.equals(that.bizCircleType))
                        && ((this.industrialAreaName == null) ? (that.industrialAreaName == null) : this.industrialAreaName.equals(that.industrialAreaName))
                        && ((this.otherBizCircleStatus == null) ? (that.otherBizCircleStatus == null) : this.otherBizCircleStatus.equals(that.otherBizCircleStatus))
                        && ((this.outsideStationLaneNum == null) ? (that.outsideStationLaneNum == null) : this.outsideStationLaneNum.equals(that.outsideStationLaneNum))
                        && ((this.outsideStationIsolationZone == null) ? (that.outsideStationIsolationZone == null) : this.outsideStationIsolationZone.equals(that.outsideStationIsolationZone))
                        && ((this.outsideStationLaneImgUrl == null) ? (that.outsideStationLaneImgUrl == null) : this.outsideStationLaneImgUrl.equals(that.outsideStationLaneImgUrl))
                        && ((this.satisfyTruckNum == null) ? (that.satisfyTruckNum == null) : this.satisfyTruckNum.equals(that.satisfyTruckNum))
                        && ((this.stationWidth == null) ? (that.stationWidth == null) : this.stationWidth.equals(that.stationWidth))
                        && ((this.stationDepth == null) ? (that.stationDepth == null) : this.stationDepth.equals(that.stationDepth))
                        && ((this.dieselGunsNum == null) ? (that.dieselGunsNum == null) : this.dieselGunsNum.equals(that.dieselGunsNum))
                        && ((this.brandId == null) ? (that.brandId == null) : this.brandId.equals(that.brandId))
                        && ((this.brandImage == null) ? (that.brandImage == null) : this.brandImage.equals(that.brandImage))
                        && ((this.avgDailySalesEvaluation == null) ? (that.avgDailySalesEvaluation == null) : this.avgDailySalesEvaluation.equals(that.avgDailySalesEvaluation))
                        && ((this.declineReason == null) ? (that.declineReason == null) : this.declineReason.equals(that.declineReason))
                        && ((this.businessStatus == null) ? (that.businessStatus == null) : this.businessStatus.equals(that.businessStatus))
                        && ((this.businessStatusImgUrl == null) ? (that.businessStatusImgUrl == null) : this.businessStatusImgUrl.equals(that.businessStatusImgUrl))
                        && ((this.bizCircleStatus == null) ? (that.bizCircleStatus == null) : this.bizCircleStatus.equals(that.bizCircleStatus))
                        && ((this.bizCircleStatusImgUrl == null) ? (that.bizCircleStatusImgUrl == null) : this.bizCircleStatusImgUrl.equals(that.bizCircleStatusImgUrl))
                        && ((this.cooperateDemand == null) ? (that.cooperateDemand == null) : this.cooperateDemand.equals(that.cooperateDemand))
                        && ((this.otherCooperateDemand == null) ? (that.otherCooperateDemand == null) : this.otherCooperateDemand.equals(that.otherCooperateDemand))
                        && ((this.serviceStartTime == null) ? (that.serviceStartTime == null) : this.serviceStartTime.equals(that.serviceStartTime))
                        && ((this.serviceEndTime == null) ? (that.serviceEndTime == null) : this.serviceEndTime.equals(that.serviceEndTime))
                        && ((this.otherBrandName == null) ? (that.otherBrandName == null) : this.otherBrandName.equals(that.otherBrandName))
                        && ((this.isCeiling == null) ? (that.isCeiling == null) : this.isCeiling.equals(that.isCeiling));
            }
            return false;
        }

        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (bizCircleType == null) ? 0 : bizCircleType.hashCode();
                h *= 1000003;
                h ^= (industrialAreaName == null) ? 0 : industrialAreaName.hashCode();
                h *= 1000003;
                h ^= (otherBizCircleStatus == null) ? 0 : otherBizCircleStatus.hashCode();
                h *= 1000003;
                h ^= (outsideStationLaneNum == null) ? 0 : outsideStationLaneNum.hashCode();
                h *= 1000003;
                h ^= (outsideStationIsolationZone == null) ? 0 : outsideStationIsolationZone.hashCode();
                h *= 1000003;
                h ^= (outsideStationLaneImgUrl == null) ? 0 : outsideStationLaneImgUrl.hashCode();
                h *= 1000003;
                h ^= (satisfyTruckNum == null) ? 0 : satisfyTruckNum.hashCode();
                h *= 1000003;
                h ^= (stationWidth == null) ? 0 : stationWidth.hashCode();
                h *= 1000003;
                h ^= (stationDepth == null) ? 0 : stationDepth.hashCode();
                h *= 1000003;
                h ^= (dieselGunsNum == null) ? 0 : dieselGunsNum.hashCode();
                h *= 1000003;
                h ^= (brandId == null) ? 0 : brandId.hashCode();
                h *= 1000003;
                h ^= (brandImage == null) ? 0 : brandImage.hashCode();
                h *= 1000003;
                h ^= (avgDailySalesEvaluation == null) ? 0 : avgDailySalesEvaluation.hashCode();
                h *= 1000003;
                h ^= (declineReason == null) ? 0 : declineReason.hashCode();
                h *= 1000003;
                h ^= (businessStatus == null) ? 0 : businessStatus.hashCode();
                h *= 1000003;
                h ^= (businessStatusImgUrl == null) ? 0 : businessStatusImgUrl.hashCode();
                h *= 1000003;
                h ^= (bizCircleStatus == null) ? 0 : bizCircleStatus.hashCode();
                h *= 1000003;
                h ^= (bizCircleStatusImgUrl == null) ? 0 : bizCircleStatusImgUrl.hashCode();
                h *= 1000003;
                h ^= (cooperateDemand == null) ? 0 : cooperateDemand.hashCode();
                h *= 1000003;
                h ^= (otherCooperateDemand == null) ? 0 : otherCooperateDemand.hashCode();
                h *= 1000003;
                h ^= (serviceStartTime == null) ? 0 : serviceStartTime.hashCode();
                h *= 1000003;
                h ^= (serviceEndTime == null) ? 0 : serviceEndTime.hashCode();
                h *= 1000003;
                h ^= (otherBrandName == null) ? 0 : otherBrandName.hashCode();
                h *= 1000003;
                h ^= (isCeiling == null) ? 0 : isCeiling.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
    }

    /**
     * One element of Visit1's roadInfos list. id and roadTrafficFlow are held as Long through
     * CustomType.LONG, positionType as Integer through forInt, and the rest as String.
     */
    public static class RoadInfo implements Serializable {
        /**
         * Twelve parameters, eight of them String, so swapped arguments among those still compile;
         * callers have to keep table order by position.
         */
        public RoadInfo(String __typename, Long id, String roadType, String roadCode, String roadName,
                        String startProvince, String startCity, String endProvince, String endCity,
                        Long roadTrafficFlow, String loopDirection, Integer positionType) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = id;
            this.roadType = roadType;
            this.roadCode = roadCode;
            this.roadName = roadName;
            this.startProvince = startProvince;
            this.startCity = startCity;
            this.endProvince = endProvince;
            this.endCity = endCity;
            this.roadTrafficFlow = roadTrafficFlow;
            this.loopDirection = loopDirection;
            this.positionType = positionType;
        }

        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("id", "id", null, true, CustomType.LONG, Collections.emptyList()),
                ResponseField.forString("roadType", "roadType", null, true, Collections.emptyList()),
                ResponseField.forString("roadCode", "roadCode", null, true, Collections.emptyList()),
                ResponseField.forString("roadName", "roadName", null, true, Collections.emptyList()),
                ResponseField.forString("startProvince", "startProvince", null, true, Collections.emptyList()),
                ResponseField.forString("startCity", "startCity", null, true, Collections.emptyList()),
                ResponseField.forString("endProvince", "endProvince", null, true, Collections.emptyList()),
                ResponseField.forString("endCity", "endCity", null, true, Collections.emptyList()),
                ResponseField.forCustomType("roadTrafficFlow", "roadTrafficFlow", null, true, CustomType.LONG, Collections.emptyList()),
                ResponseField.forString("loopDirection", "loopDirection", null, true, Collections.emptyList()),
                ResponseField.forInt("positionType", "positionType", null, true, Collections.emptyList())
        };

        final String __typename;

        final Long id;

        final String roadType;

        final String roadCode;

        final String roadName;

        final String startProvince;

        final String startCity;

        final String endProvince;

        final String endCity;

        final Long roadTrafficFlow;

        final String loopDirection;

        final Integer positionType;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {};
        }

        public String __typename() {
            return this.__typename;
        }

        public Long id() {
            return this.id;
        }

        public String roadType() {
            return this.roadType;
        }

        public String roadCode() {
            return this.roadCode;
        }

        public String roadName() {
            return this.roadName;
        }

        public String startProvince() {
            return this.startProvince;
        }

        public String startCity() {
            return this.startCity;
        }

        public String endProvince() {
            return this.endProvince;
        }

        public String endCity() {
            return this.endCity;
        }

        public Long roadTrafficFlow() {
            return this.roadTrafficFlow;
        }

        public String loopDirection() {
            return this.loopDirection;
        }

        public Integer positionType() {
            return this.positionType;
        }

        public String toString() {
            if ($toString == null) {
                $toString = "RoadInfo{"
                        + "__typename=" + __typename + ", "
                        + "id=" + id + ", "
                        + "roadType=" + roadType + ", "
                        + "roadCode=" + roadCode + ", "
                        + "roadName=" + roadName + ", "
                        + "startProvince=" + startProvince + ", "
                        + "startCity=" + startCity + ", "
                        + "endProvince=" + endProvince + ", "
                        + "endCity=" + endCity + ", "
                        + "roadTrafficFlow=" + roadTrafficFlow + ", "
                        + "loopDirection=" + loopDirection + ", "
                        + "positionType=" + positionType
                        + "}";
            }
            return $toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof RoadInfo) {
                RoadInfo that = (RoadInfo) o;
                // Compares all twelve fields; two RoadInfo objects with the same id but any other
                // differing value are unequal, since id gets no special role here.
                return (this.__typename.equals(that.__typename))
                        && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
                        && ((this.roadType == null) ? (that.roadType == null) : this.roadType.equals(that.roadType))
                        && ((this.roadCode == null) ? (that.roadCode == null) : this.roadCode.equals(that.roadCode))
                        && ((this.roadName == null) ? (that.roadName == null) : this.roadName.equals(that.roadName))
                        && ((this.startProvince == null) ? (that.startProvince == null) : this.startProvince.equals(that.startProvince))
                        && ((this.startCity == null) ? (that.startCity == null) : this.startCity.equals(that.startCity))
                        && ((this.endProvince == null) ? (that.endProvince == null) : this.endProvince.equals(that.endProvince))
                        && ((this.endCity == null) ? (that.endCity == null) : this.endCity.equals(that.endCity))
                        && ((this.roadTrafficFlow == null) ? (that.roadTrafficFlow == null) : this.roadTrafficFlow.equals(that.roadTrafficFlow))
                        && ((this.loopDirection == null) ? (that.loopDirection == null) : this.loopDirection.equals(that.loopDirection))
                        && ((this.positionType == null) ? (that.positionType == null) : this.positionType.equals(that.positionType));
            }
            return false;
        }

        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (id == null) ? 0 : id.hashCode();
                h *= 1000003;
                h ^= (roadType == null) ? 0 : roadType.hashCode();
                h *= 1000003;
                h ^= (roadCode == null) ? 0 : roadCode.hashCode();
                h *= 1000003;
                h ^= (roadName == null) ? 0 : roadName.hashCode();
                h *= 1000003;
                h ^= (startProvince == null) ? 0 : startProvince.hashCode();
                h *= 1000003;
                h ^= (startCity == null) ? 0 : startCity.hashCode();
                h *= 1000003;
                h ^= (endProvince == null) ? 0 : endProvince.hashCode();
                h *= 1000003;
                h ^= (endCity == null) ? 0 : endCity.hashCode();
                h *= 1000003;
                h ^= (roadTrafficFlow == null) ? 0 : roadTrafficFlow.hashCode();
                h *= 1000003;
                h ^= (loopDirection == null) ? 0 : loopDirection.hashCode();
                h *= 1000003;
                h ^= (positionType == null) ? 0 : positionType.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
    }

    /**
     * Material holds a list of Item, and each Item holds a list of Image, so equality and hashing
     * of a Material walk all three levels.
     */
    public static class Material implements Serializable {
        public Material(String __typename, Long id, Long trackerId, List<Item> items) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = id;
            this.trackerId = trackerId;
            this.items = items;
        }

        /**
         * id and trackerId both go through CustomType.LONG to match their Long fields; items is a
         * list of Item objects read with forList.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("id", "id", null, true, CustomType.LONG, Collections.emptyList()),
                ResponseField.forCustomType("trackerId", "trackerId", null, true, CustomType.LONG, Collections.emptyList()),
                ResponseField.forList("items", "items", null, true, Collections.emptyList())
        };

        final String __typename;

        final Long id;

        final Long trackerId;

        final List<Item> items;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {};
        }

        public String __typename() {
            return this.__typename;
        }

        public Long id() {
            return this.id;
        }

        public Long trackerId() {
            return this.trackerId;
        }

        public List<Item> items() {
            return this.items;
        }

        public String toString() {
            if ($toString == null) {
                $toString = "Material{"
                        + "__typename=" + __typename + ", "
                        + "id=" + id + ", "
                        + "trackerId=" + trackerId + ", "
                        + "items=" + items
                        + "}";
            }
            return $toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Material) {
                Material that = (Material) o;
                // items is compared with List.equals, which calls Item.equals on each pair in
                // order, and that in turn compares each pair's image lists.
                return (this.__typename.equals(that.__typename))
                        && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
                        && ((this.trackerId == null) ? (that.trackerId == null) : this.trackerId.equals(that.trackerId))
                        && ((this.items == null) ? (that.items == null) : this.items.equals(that.items));
            }
            return false;
        }

        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (id == null) ? 0 : id.hashCode();
                h *= 1000003;
                h ^= (trackerId == null) ? 0 : trackerId.hashCode();
                h *= 1000003;
                // List.hashCode combines each Item's hash in list order, so reordering the items
                // changes the hash, in line with equals, which is also order-sensitive.
                h ^= (items == null) ? 0 : items.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
    }

    /**
     * One element of Visit1's gatherPriceDetails list. Both price fields are whole numbers held as
     * Long through CustomType.LONG, and oilMachineImgs is a list of strings.
     */
    public static class GatherPriceDetail implements Serializable {
        public GatherPriceDetail(String __typename, String specName, Long oilMachinePrice,
                                 List<String> oilMachineImgs, Long finalPrice) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.specName = specName;
            this.oilMachinePrice = oilMachinePrice;
            this.oilMachineImgs = oilMachineImgs;
            this.finalPrice = finalPrice;
        }

        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("specName", "specName", null, true, Collections.emptyList()),
                ResponseField.forCustomType("oilMachinePrice", "oilMachinePrice", null, true, CustomType.LONG, Collections.emptyList()),
                ResponseField.forList("oilMachineImgs", "oilMachineImgs", null, true, Collections.emptyList()),
                ResponseField.forCustomType("finalPrice", "finalPrice", null, true, CustomType.LONG, Collections.emptyList())
        };

        final String __typename;

        final String specName;

        final Long oilMachinePrice;

        final List<String> oilMachineImgs;

        final Long finalPrice;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {};
        }

        public String __typename() {
            return this.__typename;
        }

        public String specName() {
            return this.specName;
        }

        public Long oilMachinePrice() {
            return this.oilMachinePrice;
        }

        public List<String> oilMachineImgs() {
            return this.oilMachineImgs;
        }

        public Long finalPrice() {
            return this.finalPrice;
        }

        public String toString() {
            if ($toString == null) {
                $toString = "GatherPriceDetail{"
                        + "__typename=" + __typename + ", "
                        + "specName=" + specName + ", "
                        + "oilMachinePrice=" + oilMachinePrice + ", "
                        + "oilMachineImgs=" + oilMachineImgs + ", "
                        + "finalPrice=" + finalPrice
                        + "}";
            }
            return $toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GatherPriceDetail) {
                GatherPriceDetail that = (GatherPriceDetail) o;
                // Prices compare with Long.equals by value; the image list compares element by
                // element, so the same strings in another order are unequal.
                return (this.__typename.equals(that.__typename))
                        && ((this.specName == null) ? (that.specName == null) : this.specName.equals(that.specName))
                        && ((this.oilMachinePrice == null) ? (that.oilMachinePrice == null) : this.oilMachinePrice.equals(that.oilMachinePrice))
                        && ((this.oilMachineImgs == null) ? (that.oilMachineImgs == null) : this.oilMachineImgs.equals(that.oilMachineImgs))
                        && ((this.finalPrice == null) ? (that.finalPrice == null) : this.finalPrice.equals(that.finalPrice));
            }
            return false;
        }

        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (specName == null) ? 0 : specName.hashCode();
                h *= 1000003;
                h ^= (oilMachinePrice == null) ? 0 : oilMachinePrice.hashCode();
                h *= 1000003;
                h ^= (oilMachineImgs == null) ? 0 : oilMachineImgs.hashCode();
                h *= 1000003;
                h ^= (finalPrice == null) ? 0 : finalPrice.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
    }

    /**
     * One element of Visit1's visitStationLabels list, holding a nullable label name with its
     * required __typename.
     */
    public static class VisitStationLabel implements Serializable {
        public VisitStationLabel(String __typename, String labelName) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.labelName = labelName;
        }

        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("labelName", "labelName", null, true, Collections.emptyList())
        };

        final String __typename;

        final String labelName;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {};
        }

        public String __typename() {
            return this.__typename;
        }

        public String labelName() {
            return this.labelName;
        }

        public String toString() {
            if ($toString == null) {
                $toString = "VisitStationLabel{"
                        + "__typename=" + __typename + ", "
                        + "labelName=" + labelName
                        + "}";
            }
            return $toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof VisitStationLabel) {
                VisitStationLabel that = (VisitStationLabel) o;
                // Two labels with the same name are equal whichever visit they came from; equality
                // looks only at __typename and labelName.
                return (this.__typename.equals(that.__typename))
                        && ((this.labelName == null) ? (that.labelName == null) : this.labelName.equals(that.labelName));
            }
            return false;
        }

        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (labelName == null) ? 0 : labelName.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
    }

    /**
     * Element of Material.items. type and subType are Long through CustomType.LONG,
     * latestUpdateTime is a DATE held as String, status is Integer, and images holds the Image
     * list one level further down.
     */
    public static class Item implements Serializable {
        public Item(String __typename, Long type, Long subType, String latestUpdateTime,
                    Integer status, String cancelReason, List<Image> images) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.type = type;
            this.subType = subType;
            this.latestUpdateTime = latestUpdateTime;
            this.status = status;
            this.cancelReason = cancelReason;
            this.images = images;
        }

        /**
         * The table order matches the constructor and the field declarations; a DATE entry held as
         * String means no date parsing happens when an Item is read.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("type", "type", null, true, CustomType.LONG, Collections.emptyList()),
                ResponseField.forCustomType("subType", "subType", null, true, CustomType.LONG, Collections.emptyList()),
                ResponseField.forCustomType("latestUpdateTime", "latestUpdateTime", null, true, CustomType.DATE, Collections.emptyList()),
                ResponseField.forInt("status", "status", null, true, Collections.emptyList()),
                ResponseField.forString("cancelReason", "cancelReason", null, true, Collections.emptyList()),
                ResponseField.forList("images", "images", null, true, Collections.emptyList())
        };

        final String __typename;

        final Long type;

        final Long subType;

        final String latestUpdateTime;

        final Integer status;

        final String cancelReason;

        final List<Image> images;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {};
        }

        public String __typename() {
            return this.__typename;
        }

        public Long type() {
            return this.type;
        }

        public Long subType() {
            return this.subType;
        }

        public String latestUpdateTime() {
            return this.latestUpdateTime;
        }

        public Integer status() {
            return this.status;
        }

        public String cancelReason() {
            return this.cancelReason;
        }

        public List<Image> images() {
            return this.images;
        }

        public String toString() {
            if ($toString == null) {
                $toString = "Item{"
                        + "__typename=" + __typename + ", "
                        + "type=" + type + ", "
                        + "subType=" + subType + ", "
                        + "latestUpdateTime=" + latestUpdateTime + ", "
                        + "status=" + status + ", "
                        + "cancelReason=" + cancelReason + ", "
                        + "images=" + images
                        + "}";
            }
            return $toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // The image lists are compared last, so when an earlier scalar field already differs
            // the chain stops before walking the images.
            if (o instanceof Item) {
                Item that = (Item) o;
                return (this.__typename.equals(that.__typename))
                        && ((this.type == null) ? (that.type == null) : this.type.equals(that.type))
                        && ((this.subType == null) ? (that.subType == null) : this.subType.equals(that.subType))
                        && ((this.latestUpdateTime == null) ? (that.latestUpdateTime == null) : this.latestUpdateTime.equals(that.latestUpdateTime))
                        && ((this.status == null) ? (that.status == null) : this.status.equals(that.status))
                        && ((this.cancelReason == null) ? (that.cancelReason == null) : this.cancelReason.equals(that.cancelReason))
                        && ((this.images == null) ? (that.images == null) : this.images.equals(that.images));
            }
            return false;
        }

        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (type == null) ? 0 : type.hashCode();
                h *= 1000003;
                h ^= (subType == null) ? 0 : subType.hashCode();
                h *= 1000003;
                h ^= (latestUpdateTime == null) ? 0 : latestUpdateTime.hashCode();
                h *= 1000003;
                h ^= (status == null) ? 0 : status.hashCode();
                h *= 1000003;
                h ^= (cancelReason == null) ? 0 : cancelReason.hashCode();
                h *= 1000003;
                h ^= (images == null) ? 0 : images.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
    }

    /**
     * Leaf of the Material, Item, Image chain. itemId is a Long through CustomType.LONG and
     * isQualified an Integer, both nullable.
     */
    public static class Image implements Serializable {
        public Image(String __typename, Long itemId, String imgUrl, Integer isQualified) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.itemId = itemId;
            this.imgUrl = imgUrl;
            this.isQualified = isQualified;
        }

        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("itemId", "itemId", null, true, CustomType.LONG, Collections.emptyList()),
                ResponseField.forString("imgUrl", "imgUrl", null, true, Collections.emptyList()),
                ResponseField.forInt("isQualified", "isQualified", null, true, Collections.emptyList())
        };

        final String __typename;

        final Long itemId;

        final String imgUrl;

        final Integer isQualified;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {};
        }

        public String __typename() {
            return this.__typename;
        }

        public Long itemId() {
            return this.itemId;
        }

        public String imgUrl() {
            return this.imgUrl;
        }

        public Integer isQualified() {
            return this.isQualified;
        }

        public String toString() {
            if ($toString == null) {
                $toString = "Image{"
                        + "__typename=" + __typename + ", "
                        + "itemId=" + itemId + ", "
                        + "imgUrl=" + imgUrl + ", "
                        + "isQualified=" + isQualified
                        + "}";
            }
            return $toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // An Image under one Item equals an Image under another whenever all four fields
            // match; equality does not look at the parent or at itemId's relation to it.
            if (o instanceof Image) {
                Image that = (Image) o;
                return (this.__typename.equals(that.__typename))
                        && ((this.itemId == null) ? (that.itemId == null) : this.itemId.equals(that.itemId))
                        && ((this.imgUrl == null) ? (that.imgUrl == null) : this.imgUrl.equals(that.imgUrl))
                        && ((this.isQualified == null) ? (that.isQualified == null) : this.isQualified.equals(that.isQualified));
            }
            return false;
        }

        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (itemId == null) ? 0 : itemId.hashCode();
                h *= 1000003;
                h ^= (imgUrl == null) ? 0 : imgUrl.hashCode();
                h *= 1000003;
                h ^= (isQualified == null) ? 0 : isQualified.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
    }

    /**
     * Element of Visit.details. Several fields share names with Visit1 (content, isValid and the
     * three times) but live in a separate class, so a Detail never equals a Visit1 even when those
     * values match.
     */
    public static class Detail implements Serializable {
        public Detail(String __typename, String suggestion, String content, Integer isValid,
                      String visitStartTime, String visitEndTime, String createTime) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.suggestion = suggestion;
            this.content = content;
            this.isValid = isValid;
            this.visitStartTime = visitStartTime;
            this.visitEndTime = visitEndTime;
            this.createTime = createTime;
        }

        /**
         * The three time fields use CustomType.DATE and are held as String, as in Visit1, and
         * isValid is read with forInt into an Integer.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("suggestion", "suggestion", null, true, Collections.emptyList()),
                ResponseField.forString("content", "content", null, true, Collections.emptyList()),
                ResponseField.forInt("isValid", "isValid", null, true, Collections.emptyList()),
                ResponseField.forCustomType("visitStartTime", "visitStartTime", null, true, CustomType.DATE, Collections.emptyList()),
                ResponseField.forCustomType("visitEndTime", "visitEndTime", null, true, CustomType.DATE, Collections.emptyList()),
                ResponseField.forCustomType("createTime", "createTime", null, true, CustomType.DATE, Collections.emptyList())
        };

        final String __typename;

        final String suggestion;

        final String content;

        final Integer isValid;

        final String visitStartTime;

        final String visitEndTime;

        final String createTime;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {};
        }

        public String __typename() {
            return this.__typename;
        }

        public String suggestion() {
            return this.suggestion;
        }

        public String content() {
            return this.content;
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

        public String toString() {
            if ($toString == null) {
                $toString = "Detail{"
                        + "__typename=" + __typename + ", "
                        + "suggestion=" + suggestion + ", "
                        + "content=" + content + ", "
                        + "isValid=" + isValid + ", "
                        + "visitStartTime=" + visitStartTime + ", "
                        + "visitEndTime=" + visitEndTime + ", "
                        + "createTime=" + createTime
                        + "}";
            }
            return $toString;
        }

        /**
         * Seven null-safe comparisons; two details with identical text but a different isValid, or
         * one null and one set, are unequal.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Detail) {
                Detail that = (Detail) o;
                return (this.__typename.equals(that.__typename))
                        && ((this.suggestion == null) ? (that.suggestion == null) : this.suggestion.equals(that.suggestion))
                        && ((this.content == null) ? (that.content == null) : this.content.equals(that.content))
                        && ((this.isValid == null) ? (that.isValid == null) : this.isValid.equals(that.isValid))
                        && ((this.visitStartTime == null) ? (that.visitStartTime == null) : this.visitStartTime.equals(that.visitStartTime))
                        && ((this.visitEndTime == null) ? (that.visitEndTime == null) : this.visitEndTime.equals(that.visitEndTime))
                        && ((this.createTime == null) ? (that.createTime == null) : this.createTime.equals(that.createTime));
            }
            return false;
        }

        /**
         * Seven rounds, one per field. With every nullable field null and __typename "A", each
         * round after the first XORs 0 and only multiplies, so the result then depends on
         * __typename alone.
         */
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (suggestion == null) ? 0 : suggestion.hashCode();
                h *= 1000003;
                h ^= (content == null) ? 0 : content.hashCode();
                h *= 1000003;
                h ^= (isValid == null) ? 0 : isValid.hashCode();
                h *= 1000003;
                h ^= (visitStartTime == null) ? 0 : visitStartTime.hashCode();
                h *= 1000003;
                h ^= (visitEndTime == null) ? 0 : visitEndTime.hashCode();
                h *= 1000003;
                h ^= (createTime == null) ? 0 : createTime.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
    }
}
