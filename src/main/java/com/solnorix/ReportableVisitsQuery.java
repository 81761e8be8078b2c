/*
 * Describes one GraphQL query that fetches a page of reportable visit records, along with the
 * typed objects its result is held in. A caller builds the query through Builder, which wraps an
 * optional EmployeePageInput in an Input and passes it to the constructor. Variables then exposes
 * that value both as a map and through a marshaller that writes it under the name input.
 * queryDocument supplies the text sent to the server. The result tree runs Data, ReportableVisits,
 * then PageInfo and a list of Datum, where each Datum holds a GasStation, a Visitor and an
 * Address; every result class keeps final fields and caches its toString text and hash code on
 * first use.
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
import com.solnorix.type.EmployeePageInput;

import java.io.IOException;
import java.io.Serializable;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Data fills both the raw-data and the wrapped-data type slots of Query, so the object parsed from
 * the response is the same type callers receive.
 */
public final class ReportableVisitsQuery implements Query<ReportableVisitsQuery.Data, ReportableVisitsQuery.Data, ReportableVisitsQuery.Variables> {
  /**
   * A single shared instance; its name matches the operation name written in queryDocument, so the
   * two must be changed together.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ReportableVisitsQuery";
    }
  };

  /**
   * Set once in the constructor and never replaced, so variables() returns the same object on
   * every call.
   */
  private final ReportableVisitsQuery.Variables variables;

  public ReportableVisitsQuery(Input<EmployeePageInput> input) {
    // A null wrapper is rejected here, so every later step can read input.defined and input.value without a
    // null check; "no input" must be passed as an undefined optional, not as null.
    Utils.checkNotNull(input, "input == null");
    // Variables fills its value map at construction, so the variable values of this query are
    // fixed from this point on.
    variables = new ReportableVisitsQuery.Variables(input);
  }

  /**
   * Entry point for callers who would rather not build an Input themselves; the Builder starts
   * with the input left absent.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public String queryDocument() {
    // The document declares $input and passes it to reportableVisits. Every object selection also
    // asks for __typename, which is why each result class below refuses a null __typename.
    return "query ReportableVisitsQuery($input: ReportableVisitInput) {\n"
        + "  reportableVisits(input: $input) {\n"
        + "    __typename\n"
        + "    pageInfo {\n"
        + "      __typename\n"
        + "      pn\n"
        + "      ps\n"
        + "      tc\n"
        + "    }\n"
        + "    data {\n"
        + "      __typename\n"
        + "      id\n"
        + "      gasStation {\n"
        + "        __typename\n"
        + "        name\n"
        + "      }\n"
        + "      isValid\n"
        + "      hasAccompanyVisit\n"
        + "      visitStartTime\n"
        + "      visitEndTime\n"
        + "      createTime\n"
        + "      visitor {\n"
        + "        __typename\n"
        + "        name\n"
        + "      }\n"
        + "      intention\n"
        + "      content\n"
        + "      address {\n"
        + "        __typename\n"
        + "        address\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}";
  }

  @Override
  public OperationName name() {
    // Returns the shared constant, so every instance of this query reports the same name.
    return OPERATION_NAME;
  }

  @Override
  public ReportableVisitsQuery.Variables variables() {
    return variables;
  }

  /**
   * Mutable and reusable: build() can be called more than once, and each call makes a new query
   * from whatever input was last set.
   */
  public static final class Builder {
    /**
     * Absent by default, so a query built without calling input(...) leaves the variable out of
     * both the value map and the marshalled output.
     */
    private Input<EmployeePageInput> input = Input.absent();

    Builder() {
    }

    public Builder input(EmployeePageInput input) {
      // fromNullable marks the Input as defined even for null. For example, input(null) produces a
      // query that sends input as an explicit null instead of omitting it, which differs from
      // never calling this method.
      this.input = Input.fromNullable(input);
      // Returning the builder allows chained calls such as builder().input(page).build().
      return this;
    }

    public ReportableVisitsQuery build() {
      return new ReportableVisitsQuery(input);
    }
  }

  /**
   * Holds the single optional variable of this query and offers it in two forms, a map and a
   * marshaller, which both follow the same defined/absent rule.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Kept so the marshaller can read both the defined flag and the value when it runs, which may
     * be after construction.
     */
    private final Input<EmployeePageInput> input;

    /**
     * Ends up with either no entries or exactly one entry under the key input; a defined null
     * value gives one entry whose value is null.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<EmployeePageInput> input) {
      this.input = input;
      // Only a defined Input adds the key, so an absent input gives an empty map rather than a map
      // holding null.
      if (input.defined) {
        valueMap.put("input", input.value);
      }
    }

    @Override
    public Map<String, Object> valueMap() {
      // Wraps the internal map in a read-only view on each call, so callers cannot add or remove
      // entries through the returned map.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Uses the same defined check as the constructor, so the written output and valueMap()
          // agree on whether the variable is present.
          if (input.defined) {
            // A defined null is written as an explicit null object. Otherwise the nested fields
            // are written by the marshaller of EmployeePageInput.
            writer.writeObject("input", input.value != null ? input.value.marshaller() : null);
          }
        }
      };
    }
  }

  /**
   * Root of the result tree, holding only the reportableVisits object.
   */
  public static class Data implements Serializable {
    /**
     * Declares the one root field and its argument map, {input: {kind: Variable, variableName:
     * input}}. That map binds the field argument to the query variable named input instead of to a
     * literal value; the true flag marks the field as nullable.
     */
    static final ResponseField[] $responseFields = new ResponseField[] {
      ResponseField.forObject("reportableVisits", "reportableVisits", new UnmodifiableMapBuilder<String, Object>(1)
                .put("input", new UnmodifiableMapBuilder<String, Object>(2)
                .put("kind", "Variable")
                .put("variableName", "input")
                .build()).build(), true, Collections.emptyList())
      };

    /**
     * May be null, since the field is declared nullable; equals and hashCode handle that case.
     */
    final ReportableVisitsQuery.ReportableVisits reportableVisits;

    /**
     * Filled on the first toString call. It is volatile so a value written by one thread is seen
     * by the others; two threads racing may both build it, but from the same final field.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(ReportableVisitsQuery.ReportableVisits reportableVisits) {
      this.reportableVisits = reportableVisits;
    }

    public ReportableVisitsQuery.ReportableVisits reportableVisits() {
      return this.reportableVisits;
    }


    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
      };
    }

    @Override
    public String toString() {
      // Builds the text only once. A later change inside the nested objects, such as to the data
      // list, is not reflected in the cached string.
      if ($toString == null) {
        $toString = "Data{"
          + "reportableVisits=" + reportableVisits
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
        // Two Data objects whose reportableVisits are both null count as equal.
        return ((this.reportableVisits == null) ? (that.reportableVisits == null) : this.reportableVisits.equals(that.reportableVisits));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A separate flag is needed because 0 is a valid hash, so the cached hash alone cannot show
      // whether it was computed.
      if (!$hashCodeMemoized) {
        int h = 1;
        // With a null reportableVisits, h becomes 1 * 1000003 = 1000003, then 1000003 ^ 0 =
        // 1000003, which is the cached result.
        h *= 1000003;
        h ^= (reportableVisits == null) ? 0 : reportableVisits.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
  }

  /**
   * Holds one page of results: the paging block and the list of visit records.
   */
  public static class ReportableVisits implements Serializable {
    /**
     * The order of these entries matches the order in which queryDocument selects __typename,
     * pageInfo and data; only __typename is non-nullable.
     */
    static final ResponseField[] $responseFields = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
      , ResponseField.forObject("pageInfo", "pageInfo", null, true, Collections.emptyList()),
      ResponseField.forList("data", "data", null, true, Collections.emptyList())
      };

    final String __typename;

    final ReportableVisitsQuery.PageInfo pageInfo;

    /**
     * Held as the reference passed to the constructor, with no copy made, and may be null.
     */
    final List<ReportableVisitsQuery.Datum> data;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ReportableVisits(String __typename, ReportableVisitsQuery.PageInfo pageInfo,
        List<ReportableVisitsQuery.Datum> data) {
      // Throws a NullPointerException with the given message for a null __typename, which lets
      // equals and hashCode call its methods without a null check.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.pageInfo = pageInfo;
      this.data = data;
    }

    public String __typename() {
      return this.__typename;
    }

    public ReportableVisitsQuery.PageInfo pageInfo() {
      return this.pageInfo;
    }


    public List<ReportableVisitsQuery.Datum> data() {
      return this.data;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ReportableVisits{"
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
      if (o instanceof ReportableVisits) {
        ReportableVisits that = (ReportableVisits) o;
        // __typename is compared directly because the constructor guarantees it is non-null; the
        // other two fields use null-tolerant comparison.
        return this.__typename.equals(that.__typename)
         && ((this.pageInfo == null) ? (that.pageInfo == null) : this.pageInfo.equals(that.pageInfo))
         && ((this.data == null) ? (that.data == null) : this.data.equals(that.data));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field is mixed in by multiplying by 1000003 and then XOR-ing in the field hash. The
      // int multiplication wraps around on overflow without raising an error.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (pageInfo == null) ? 0 : pageInfo.hashCode();
        h *= 1000003;
        h ^= (data == null) ? 0 : data.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
  }

  /**
   * 分页信息
   */
  public static class PageInfo implements Serializable {
    /**
     * The __typename field is required, while pn, ps and tc are nullable ints read in the order
     * the document selects them.
     */
    static final ResponseField[] $responseFields = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
      , ResponseField.forInt("pn", "pn", null, true, Collections.emptyList())
      , ResponseField.forInt("ps", "ps", null, true, Collections.emptyList())
      , ResponseField.forInt("tc", "tc", null, true, Collections.emptyList())
      };

    final String __typename;

    /**
     * 页码
     */
    final Integer pn;

    final Integer ps;

    /**
     * 总数
     */
    final Integer tc;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; any of the three numbers may be null and is stored as given.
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

    /**
     * 页码
     */
    public Integer pn() {
      return this.pn;
    }

    public Integer ps() {
      return this.ps;
    }

    /**
     * 总数
     */
    public Integer tc() {
      return this.tc;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
      };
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
        // Two PageInfo objects are equal only if all four fields match, with null matching only
        // null.
        return this.__typename.equals(that.__typename)
         && ((this.pn == null) ? (that.pn == null) : this.pn.equals(that.pn))
         && ((this.ps == null) ? (that.ps == null) : this.ps.equals(that.ps))
         && ((this.tc == null) ? (that.tc == null) : this.tc.equals(that.tc));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same memoized scheme as the other classes, mixing in __typename, pn, ps and tc in that
      // order; changing that order changes the resulting hash value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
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
   * One visit record from the data list, holding scalar fields plus three nested objects.
   */
  public static class Datum implements Serializable {
    /**
     * These entries follow the document's selection order for Datum. The id field is read through
     * the CustomType.LONG mapping, and the three time fields are declared with the DATE custom
     * type while stored here as String.
     */
    static final ResponseField[] $responseFields = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
      , ResponseField.forCustomType("id", "id", null, true, CustomType.LONG, Collections.emptyList())
      , ResponseField.forObject("gasStation", "gasStation", null, true, Collections.emptyList())
      , ResponseField.forInt("isValid", "isValid", null, true, Collections.emptyList())
      , ResponseField.forInt("hasAccompanyVisit", "hasAccompanyVisit", null, true, Collections.emptyList())
      , ResponseField.forCustomType("visitStartTime", "visitStartTime", null, true, CustomType.DATE, Collections.emptyList())
      , ResponseField.forCustomType("visitEndTime", "visitEndTime", null, true, CustomType.DATE, Collections.emptyList())
      , ResponseField.forCustomType("createTime", "createTime", null, true, CustomType.DATE, Collections.emptyList())
      , ResponseField.forObject("visitor", "visitor", null, true, Collections.emptyList())
      , ResponseField.forInt("intention", "intention", null, true, Collections.emptyList())
      , ResponseField.forString("content", "content", null, true, Collections.emptyList())
      , ResponseField.forObject("address", "address", null, true, Collections.emptyList())
      };

    final String __typename;

    /**
     * Boxed and nullable; null when the server returns no id.
     */
    final Long id;

    final GasStation gasStation;

    final Integer isValid;

    final Integer hasAccompanyVisit;

    final String visitStartTime;

    final String visitEndTime;

    final String createTime;

    final ReportableVisitsQuery.Visitor visitor;

    final Integer intention;

    final String content;

    final ReportableVisitsQuery.Address address;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is required; every other argument, including the three nested objects, may
     * be null and is stored as given.
     */
    public Datum(String __typename, Long id, GasStation gasStation,
        Integer isValid, Integer hasAccompanyVisit, String visitStartTime,
        String visitEndTime, String createTime, ReportableVisitsQuery.Visitor visitor,
        Integer intention, String content, ReportableVisitsQuery.Address address) {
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

    /**
     * 是否有陪访信息
     */
    public Integer hasAccompanyVisit() {
      return this.hasAccompanyVisit;
    }

    /**
     * 签到时间
     */
    public String visitStartTime() {
      return this.visitStartTime;
    }

    /**
     * 签退时间
     */
    public String visitEndTime() {
      return this.visitEndTime;
    }

    /**
     * 创建时间
     */
    public String createTime() {
      return this.createTime;
    }


    public Visitor visitor() {
      return this.visitor;
    }

    /**
     * 拜访意向
     */
    public Integer intention() {
      return this.intention;
    }

    public String content() {
      return this.content;
    }


    public Address address() {
      return this.address;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Datum{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "gasStation=" + gasStation + ", "
          + "isValid=" + isValid + ", "
          + "hasAccompanyVisit=" + hasAccompanyVisit + ", "
          + "visitStartTime=" + visitStartTime + ", "
          + "visitEndTime=" + visitEndTime + ", "
          + "createTime=" + createTime + ", "
          + "visitor=" + visitor + ", "
          + "intention=" + intention + ", "
          + "content=" + content + ", "
          + "address=" + address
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
        // Compares all twelve fields one by one; a single differing nullable field, such as
        // content being null on one side only, makes the records unequal.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.gasStation == null) ? (that.gasStation == null) : this.gasStation.equals(that.gasStation))
         && ((this.isValid == null) ? (that.isValid == null) : this.isValid.equals(that.isValid))
         && ((this.hasAccompanyVisit == null) ? (that.hasAccompanyVisit == null) : this.hasAccompanyVisit.equals(that.hasAccompanyVisit))
         && ((this.visitStartTime == null) ? (that.visitStartTime == null) : this.visitStartTime.equals(that.visitStartTime))
         && ((this.visitEndTime == null) ? (that.visitEndTime == null) : this.visitEndTime.equals(that.visitEndTime))
         && ((this.createTime == null) ? (that.createTime == null) : this.createTime.equals(that.createTime))
         && ((this.visitor == null) ? (that.visitor == null) : this.visitor.equals(that.visitor))
         && ((this.intention == null) ? (that.intention == null) : this.intention.equals(that.intention))
         && ((this.content == null) ? (that.content == null) : this.content.equals(that.content))
         && ((this.address == null) ? (that.address == null) : this.address.equals(that.address));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Mixes the twelve fields into the hash in constructor order, using the same
      // multiply-then-XOR step for each field, so two records that are equal under equals always
      // give the same hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (gasStation == null) ? 0 : gasStation.hashCode();
        h *= 1000003;
        h ^= (isValid == null) ? 0 : isValid.hashCode();
        h *= 1000003;
        h ^= (hasAccompanyVisit == null) ? 0 : hasAccompanyVisit.hashCode();
        h *= 1000003;
        h ^= (visitStartTime == null) ? 0 : visitStartTime.hashCode();
        h *= 1000003;
        h ^= (visitEndTime == null) ? 0 : visitEndTime.hashCode();
        h *= 1000003;
        h ^= (createTime == null) ? 0 : createTime.hashCode();
        h *= 1000003;
        h ^= (visitor == null) ? 0 : visitor.hashCode();
        h *= 1000003;
        h ^= (intention == null) ? 0 : intention.hashCode();
        h *= 1000003;
        h ^= (content == null) ? 0 : content.hashCode();
        h *= 1000003;
        h ^= (address == null) ? 0 : address.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
  }

  /**
   * The station selection of a visit record: only a required __typename and a nullable name.
   */
  public static class GasStation implements Serializable {
    static final ResponseField[] $responseFields = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
      , ResponseField.forString("name", "name", null, true, Collections.emptyList())
      };

    final String __typename;

    final String name;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public GasStation(String __typename, String name) {
      // Rejects a null __typename for the same reason as the other result classes.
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
      };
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
        // Equal when __typename matches and both names are equal or both null.
        return this.__typename.equals(that.__typename)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For example, with a null name the last step XORs in 0, so the hash is the __typename step
      // multiplied by 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
  }

  /**
   * The visitor selection of a visit record; it has the same shape and rules as GasStation but is
   * a separate type, so a GasStation never equals a Visitor even with identical fields.
   */
  public static class Visitor implements Serializable {
    static final ResponseField[] $responseFields = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
      , ResponseField.forString("name", "name", null, true, Collections.emptyList())
      };

    final String __typename;

    final String name;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Visitor(String __typename, String name) {
      // A null __typename fails here, before any field is stored.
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
      };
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
        // The instanceof check above limits equality to Visitor objects only.
        return this.__typename.equals(that.__typename)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Caches the hash after the first call, like the other result classes.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
  }

  /**
   * The address selection of a visit record; its single nullable field is also named address.
   */
  public static class Address implements Serializable {
    static final ResponseField[] $responseFields = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
      , ResponseField.forString("address", "address", null, true, Collections.emptyList())
      };

    final String __typename;

    final String address;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Address(String __typename, String address) {
      // A null __typename throws here, so a partially built Address is never returned.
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
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Address{"
          + "__typename=" + __typename + ", "
          + "address=" + address
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Address) {
        Address that = (Address) o;
        // Compares __typename directly and the address string null-tolerantly.
        return this.__typename.equals(that.__typename)
         && ((this.address == null) ? (that.address == null) : this.address.equals(that.address));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash mixes __typename and then address with the same multiply-then-XOR step as the
      // other classes.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (address == null) ? 0 : address.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
  }
}
