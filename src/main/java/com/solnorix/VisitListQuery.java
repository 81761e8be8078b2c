/*
 * Describes one GraphQL query that fetches an employee's paged list of visits: the query text, its
 * two variables, and immutable value classes that mirror each nested selection of the response. A
 * caller builds the query through Builder or the constructor, which packs the required employee id
 * and the optional input into Variables. Variables exposes them both as an ordered map and as a
 * marshaller that writes them into the request. The response tree runs from Data to Employee to
 * Visits, which holds a PageInfo and a list of Datum; each Datum holds a GasStation, a Visitor and
 * an Address. Each value class pairs its fields with a static $responseFields table naming the
 * response keys, arguments and nullability, and caches its hashCode and toString on first use.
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
import com.solnorix.type.VisitInput;

import java.io.IOException;
import java.io.Serializable;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements Apollo's Query with Data named as both the parsed response type and the type handed
 * back to callers, and Variables as the variable holder; the only instance field is final and set
 * once in the constructor.
 */
public final class VisitListQuery implements Query<VisitListQuery.Data, VisitListQuery.Data, VisitListQuery.Variables> {
  /**
   * Shared, stateless name object returned by name(); its string matches the operation name
   * declared at the start of queryDocument(), so a rename must change both.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "VisitListQuery";
    }
  };

  private final VisitListQuery.Variables variables;

  /**
   * Both arguments must be non-null, and Utils.checkNotNull throws a NullPointerException with the
   * given message otherwise. When no input value is meant to be sent, pass Input.absent() rather
   * than null.
   */
  public VisitListQuery(Long id, Input<VisitInput> input) {
    Utils.checkNotNull(id, "id == null");
    Utils.checkNotNull(input, "input == null");
    this.variables = new VisitListQuery.Variables(id, input);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public String queryDocument() {
    // The declarations make $id required (Long!) and $input optional, matching the Long and
    // Input<VisitInput> split in Variables. Each object selection has a matching class below, with
    // one $responseFields entry per selected field, so adding or removing a field here needs the
    // same change in that class. __typename is requested at every object level, which is why every
    // value class carries a non-null __typename.
    return "query VisitListQuery($id: Long!, $input: VisitInput) {\n  employee(employeeId: $id) {\n    __typename\n    visits(input: $input) {\n      __typename\n      pageInfo {\n        __typename\n        pn\n        ps\n        tc\n      }\n      data {\n        __typename\n        id\n        gasStation {\n          __typename\n          id\n          name\n        }\n        isValid\n        hasAccompanyVisit\n        visitStartTime\n        visitEndTime\n        createTime\n        visitor {\n          __typename\n          name\n        }\n        intention\n        content\n        address {\n          __typename\n          address\n        }\n      }\n    }\n  }\n}";
  }

  public VisitListQuery.Variables getVariables() {
    return variables;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Satisfies the Operation interface by returning the same Variables instance as getVariables(),
   * typed as the base class.
   */
  @Override
  public Operation.Variables variables() {
    return this.getVariables();
  }

  /**
   * Holds the two query variables in two forms: valueMap() for reading plain key/value pairs, and
   * marshaller() for writing them into a request.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps insertion order, so entries come out as id, then input; transient keeps
     * the map out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

    private final Long id;

    private final Input<VisitInput> input;

    /**
     * Package-private, so instances come only from the VisitListQuery constructor, which has
     * already rejected null arguments. The input key is added only when the wrapper is defined.
     * With Input.absent() the map has one entry; with Input.fromNullable(null) it has two, the
     * second mapping input to null.
     */
    Variables(Long id, Input<VisitInput> input) {
      this.id = id;
      this.input = input;
      this.valueMap.put("id", id);
      if (input.defined) {
       this.valueMap.put("input", input.value);
      }
    }

    @Override
    public Map<String, Object> valueMap() {
      // Collections.unmodifiableMap returns a read-only view rather than a copy; a put on the
      // result throws UnsupportedOperationException.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // A new marshaller is built on each call. It reads the final fields of the enclosing
      // Variables rather than valueMap, so the two views agree only because the constructor fills
      // valueMap from those same fields.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // id goes through writeCustom with CustomType.LONG rather than a plain number write, so
          // the writer encodes it by whatever handling it has for that custom type.
          writer.writeCustom("id", CustomType.LONG, Variables.this.id);
          // Uses the same defined check as the constructor. An absent input writes nothing, so the
          // server sees $input as not provided; a defined null writes an explicit null; a defined
          // value hands its nested fields to VisitInput's own marshaller.
          if (Variables.this.input.defined) {
           writer.writeObject("input", Variables.this.input.value != null ? Variables.this.input.value.marshaller() : null);
          }
        }
      };
    }
  }

  /**
   * Fluent builder: setters may be called in any order and repeated, with the last call winning,
   * and nothing is validated until build().
   */
  public static final class Builder {
    /**
     * Stays null until setEmployeeId is called; build() rejects a null id.
     */
    private Long id;

    /**
     * Starts as the empty wrapper so a builder that never calls setInput() produces a query that
     * leaves the variable out entirely.
     */
    private Input<VisitInput> input = Input.absent();

    Builder() {
    }

    /**
     * Input.fromNullable marks the variable as defined even for a null argument. So setInput(null)
     * sends an explicit null for $input, while never calling this method keeps the absent wrapper
     * and leaves $input out.
     */
    public VisitListQuery.Builder setInput(VisitInput input) {
      this.input = Input.fromNullable(input);
      return this;
    }

    /**
     * Stores the value for the required $id variable; null is accepted here but makes build()
     * throw.
     */
    public VisitListQuery.Builder setEmployeeId(Long id) {
      this.id = id;
      return this;
    }

    /**
     * input needs no check here, because it starts as Input.absent() and setInput only ever
     * assigns a wrapper, never null.
     */
    public VisitListQuery build() {
      Utils.checkNotNull(id, "id == null");
      return new VisitListQuery(id, input);
    }
  }

  /**
   * Root of the response tree; employee may be null because its response field is flagged
   * optional.
   */
  public static class Data implements Serializable {
    final Employee employee;

    public Data(Employee employee) {
      this.employee = employee;
    }

    public Employee employee() {
      return this.employee;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {};
    }

    /**
     * The argument map ties the field's employeeId argument to the query variable named id, marked
     * with kind Variable rather than given as a literal value. The true flag marks employee as
     * optional, matching its nullable Java field.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("employee", "employee", new UnmodifiableMapBuilder<>(1)
      .put("employeeId", new UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "id").build())
      .build(), true, Collections.emptyList())
    };

    /**
     * Compares only employee, null-safely: two Data objects whose employee is null are equal.
     */
    @Override
    public boolean equals(Object o) {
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
      // Computed on the first call, then served from the cache. With a null employee the result is
      // 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (employee == null) ? 0 : employee.hashCode();
        // The hash is stored before the flag is set. Because both fields are volatile, a thread
        // that reads the flag as true also sees the stored hash; swapping these two lines would
        // let such a thread return 0.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      // A null cache means the string has not been built yet. Two threads racing here both build
      // the same string from final fields, so either result is correct.
      if ($toString == null) {
        $toString = "Data{"
          + "employee=" + employee
          + "}";
      }
      return $toString;
    }

    /**
     * The three caches are transient, so a deserialized copy starts empty and rebuilds on first
     * use, and volatile, so a value one thread writes is visible to the others.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;
  }

  /**
   * Only __typename is mandatory; visits may be null because its response field is flagged
   * optional.
   */
  public static class Employee implements Serializable {
    final String __typename;

    final Visits visits;

    public Employee(String __typename, Visits visits) {
      // checkNotNull returns its argument, so the check and the assignment happen in one step; a
      // null __typename throws NullPointerException here.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.visits = visits;
    }

    public String __typename() {
      return this.__typename;
    }

    public Visits visits() {
      return this.visits;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {};
    }

    /**
     * The visits field takes its input argument from the $input variable by reference. __typename
     * is the only entry flagged non-optional (false).
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("visits", "visits", new UnmodifiableMapBuilder<>(1)
      .put("input", new UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "input").build())
      .build(), true, Collections.emptyList())
    };

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Employee) {
        Employee that = (Employee) o;
        // __typename is compared without a null check because the constructor guarantees it is
        // non-null; visits is compared null-safely.
        return ((this.__typename.equals(that.__typename)))
         && ((this.visits == null) ? (that.visits == null) : this.visits.equals(that.visits));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field adds one multiply-then-xor round. For Employee the result is ((1000003 ^ t) *
      // 1000003) ^ v, where t and v are the hashes of __typename and visits, and v is 0 when
      // visits is null. int multiplication wraps on overflow, which keeps the result in int range.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (visits == null) ? 0 : visits.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Employee{"
          + "__typename=" + __typename + ", "
          + "visits=" + visits
          + "}";
      }
      return $toString;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;
  }

  /**
   * One page of visits: pageInfo and the row list data, each of which may be null.
   */
  public static class Visits implements Serializable {
    final String __typename;

    final PageInfo pageInfo;

    /**
     * The list passed to the constructor is stored as given, with no copy. equals and hashCode
     * therefore rely on List.equals and List.hashCode, which compare elements in order. The list
     * must not change after hashCode or toString has been called, because both results are cached.
     */
    final List<Datum> data;

    public Visits(String __typename, PageInfo pageInfo, List<Datum> data) {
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

    /**
     * Entries follow the order of the visits selection in the query; only __typename is flagged
     * non-optional, and data is declared with forList.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("pageInfo", "pageInfo", null, true, Collections.emptyList()),
      ResponseField.forList("data", "data", null, true, Collections.emptyList())
    };

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Visits) {
        Visits that = (Visits) o;
        return ((this.__typename.equals(that.__typename)))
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

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Visits{"
          + "__typename=" + __typename + ", "
          + "pageInfo=" + pageInfo + ", "
          + "data=" + data
          + "}";
      }
      return $toString;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;
  }

  /**
   * Holds the three integers pn, ps and tc exactly as read from the response; each may be null.
   */
  public static class PageInfo implements Serializable {
    final String __typename;

    final Integer pn;

    final Integer ps;

    final Integer tc;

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

    /**
     * All three integer fields are read with forInt and flagged optional, so a missing or null
     * value becomes a null Integer.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("pn", "pn", null, true, Collections.emptyList()),
      ResponseField.forInt("ps", "ps", null, true, Collections.emptyList()),
      ResponseField.forInt("tc", "tc", null, true, Collections.emptyList())
    };

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PageInfo) {
        PageInfo that = (PageInfo) o;
        // The && chain stops at the first differing field. Each Integer is compared with equals,
        // so values outside the small Integer cache still compare correctly.
        return ((this.__typename.equals(that.__typename)))
         && ((this.pn == null) ? (that.pn == null) : this.pn.equals(that.pn))
         && ((this.ps == null) ? (that.ps == null) : this.ps.equals(that.ps))
         && ((this.tc == null) ? (that.tc == null) : this.tc.equals(that.tc));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With all three Integers null, each later round multiplies by 1000003 and xors in 0. The
      // result is (1000003 ^ t) * 1000003 * 1000003 * 1000003, where t is the hash of __typename,
      // wrapping in int at each step.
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

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;
  }

  /**
   * One visit row. Every field except __typename may be null, and the three nested objects are
   * held as their own value classes.
   */
  public static class Datum implements Serializable {
    final String __typename;

    final Long id;

    final GasStation gasStation;

    /**
     * isValid and hasAccompanyVisit are Integer rather than Boolean, matching the forInt entries
     * in $responseFields.
     */
    final Integer isValid;

    final Integer hasAccompanyVisit;

    /**
     * visitStartTime, visitEndTime and createTime are held as Strings even though their response
     * fields are declared with CustomType.DATE.
     */
    final String visitStartTime;

    final String visitEndTime;

    final String createTime;

    final Visitor visitor;

    final Integer intention;

    final String content;

    final Address address;

    public Datum(String __typename, Long id, GasStation gasStation, Integer isValid,
        Integer hasAccompanyVisit, String visitStartTime, String visitEndTime, String createTime,
        Visitor visitor, Integer intention, String content, Address address) {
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {};
    }

    /**
     * Twelve entries in the same order as the fields selected under data in the query. id and the
     * three time fields are custom-scalar reads, and gasStation, visitor and address are object
     * reads.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.LONG, Collections.emptyList()),
      ResponseField.forObject("gasStation", "gasStation", null, true, Collections.emptyList()),
      ResponseField.forInt("isValid", "isValid", null, true, Collections.emptyList()),
      ResponseField.forInt("hasAccompanyVisit", "hasAccompanyVisit", null, true, Collections.emptyList()),
      ResponseField.forCustomType("visitStartTime", "visitStartTime", null, true, CustomType.DATE, Collections.emptyList()),
      ResponseField.forCustomType("visitEndTime", "visitEndTime", null, true, CustomType.DATE, Collections.emptyList()),
      ResponseField.forCustomType("createTime", "createTime", null, true, CustomType.DATE, Collections.emptyList()),
      ResponseField.forObject("visitor", "visitor", null, true, Collections.emptyList()),
      ResponseField.forInt("intention", "intention", null, true, Collections.emptyList()),
      ResponseField.forString("content", "content", null, true, Collections.emptyList()),
      ResponseField.forObject("address", "address", null, true, Collections.emptyList())
    };

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Datum) {
        Datum that = (Datum) o;
        // Null-safe comparison of all twelve fields. Nested objects are compared through their own
        // equals, so two rows are equal only when their gas station, visitor and address match
        // field by field.
        return ((this.__typename.equals(that.__typename)))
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
      // Twelve multiply-xor rounds, one per field in declaration order. Because each earlier
      // result is multiplied before the next field is mixed in, the same values placed in
      // different fields usually give different hashes.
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

    @Override
    public String toString() {
      if ($toString == null) {
        // Nested objects appear through their own cached toString, so building this string also
        // fills the caches of the GasStation, Visitor and Address it holds.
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

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;
  }

  /**
   * Gas station attached to a visit row; only __typename is required.
   */
  public static class GasStation implements Serializable {
    final String __typename;

    final Long id;

    final String name;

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
      return new ResponseFieldMarshaller() {};
    }

    /**
     * id uses the same CustomType.LONG as Datum.id and the $id variable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.LONG, Collections.emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.emptyList())
    };

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GasStation) {
        GasStation that = (GasStation) o;
        // Compares __typename directly and the nullable id and name null-safely.
        return ((this.__typename.equals(that.__typename)))
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With null id and name the result is (1000003 ^ t) * 1000003 * 1000003, where t is the hash
      // of __typename.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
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

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;
  }

  /**
   * Person recorded on a visit row; only the name is selected besides __typename.
   */
  public static class Visitor implements Serializable {
    final String __typename;

    final String name;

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

    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.emptyList())
    };

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Visitor) {
        Visitor that = (Visitor) o;
        // Two visitors with the same __typename and both names null compare equal.
        return ((this.__typename.equals(that.__typename)))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With a null name the result is (1000003 ^ t) * 1000003, where t is the hash of __typename.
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

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;
  }

  /**
   * Address of a visit row, holding one nullable address string.
   */
  public static class Address implements Serializable {
    final String __typename;

    final String address;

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
      return new ResponseFieldMarshaller() {};
    }

    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("address", "address", null, true, Collections.emptyList())
    };

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Address) {
        Address that = (Address) o;
        // Same pattern as the other value classes: a direct __typename comparison, then a
        // null-safe comparison of the single data field.
        return ((this.__typename.equals(that.__typename)))
         && ((this.address == null) ? (that.address == null) : this.address.equals(that.address));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two rounds: __typename, then address, which adds 0 when null.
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

    @Override
    public String toString() {
      // Built once from two strings; a null address prints as the text null.
      if ($toString == null) {
        $toString = "Address{"
          + "__typename=" + __typename + ", "
          + "address=" + address
          + "}";
      }
      return $toString;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;
  }
}
