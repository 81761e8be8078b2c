/*
 * Defines a GraphQL query, built on the Apollo Java API types, that sends one required PageInput
 * variable and describes the nested result it expects back. A caller builds the query through
 * either the constructor or Builder. Both reject a null input and wrap it in Variables, and the
 * client then reads queryDocument(), name() and variables() to send the request. The response maps
 * onto value classes with final fields, nested as Data, then Reports, then PageInfo and a list of
 * Datum, with each Datum holding an optional Participator. Every value class caches its string
 * form and hash code in transient volatile fields after first use.
 */
package com.solnorix;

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
import com.solnorix.type.PageInput;

import java.io.IOException;
import java.io.Serializable;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ReportsQuery implements Query<ReportsQuery.Data, ReportsQuery.Data, ReportsQuery.Variables> {
  /**
   * Fixed operation name returned by name(); it matches the name after the query keyword in
   * queryDocument().
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ReportsQuery";
    }
  };

  /**
   * Assigned once in the constructor and never replaced, so variables() and getVariables() return
   * the same instance for the lifetime of the query.
   */
  private final ReportsQuery.Variables variables;

  /**
   * Rejects a null input up front, because the Variables marshaller later calls input.marshaller()
   * and would otherwise fail only when the request is written.
   */
  public ReportsQuery(PageInput input) {
    Utils.checkNotNull(input, "input == null");
    this.variables = new ReportsQuery.Variables(input);
  }

  @Override
  public String queryDocument() {
    // The request declares $input as a non-null PageInput and passes it to reports. Each selection
    // set asks for __typename, which every nested value class requires to be non-null in its
    // constructor.
    return "query ReportsQuery($input: PageInput!) {\n"
        + "  reports(input: $input) {\n"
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
        + "      type\n"
        + "      name\n"
        + "      participator {\n"
        + "        __typename\n"
        + "        name\n"
        + "      }\n"
        + "      startTime\n"
        + "      endTime\n"
        + "      createTime\n"
        + "      auditStatus\n"
        + "      auditReason\n"
        + "    }\n"
        + "  }\n"
        + "}";
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Operation.Variables variables() {
    // Delegates to getVariables(), so the Apollo interface and direct callers see the same
    // Variables object.
    return getVariables();
  }

  public ReportsQuery.Variables getVariables() {
    return variables;
  }

  public static ReportsQuery.Builder builder() {
    return new ReportsQuery.Builder();
  }

  /**
   * Collects the input step by step. If build() is called while input is still unset, it fails in
   * Utils.checkNotNull instead of creating a query.
   */
  public static final class Builder {
    private PageInput input;

    Builder() {
    }

    /**
     * Overwrites any earlier value and returns this so calls can be chained; a null passed here is
     * caught only when build() runs.
     */
    public ReportsQuery.Builder pageInput(PageInput input) {
      this.input = input;
      return this;
    }

    public ReportsQuery build() {
      Utils.checkNotNull(input, "input == null");
      return new ReportsQuery(input);
    }
  }

  /**
   * Holds the single input variable in two forms: the typed field, used for marshalling, and an
   * insertion-ordered map keyed by the GraphQL variable name, used by valueMap().
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Its one key, "input", must match the $input variable declared in queryDocument(). It is
     * marked transient so default Java serialization skips it.
     */
    private final transient Map<String, Object> variableValues = new LinkedHashMap<>();

    private final PageInput input;

    Variables(PageInput input) {
      this.input = input;
      this.variableValues.put("input", input);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or remove entries.
      return Collections.unmodifiableMap(variableValues);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the variable as a nested object named "input" and hands the field-by-field output
      // to PageInput's own marshaller.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeObject("input", Variables.this.input.marshaller());
        }
      };
    }
  }

  /**
   * {
   *   reports(input: $input) {
   *     __typename
   *     pageInfo {
   *       __typename
   *       pn
   *       ps
   *       tc
   *     }
   *     data {
   *       __typename
   *       id
   *       type
   *       name
   *       participator {
   *         __typename
   *         name
   *       }
   *       startTime
   *       endTime
   *       createTime
   *       auditStatus
   *       auditReason
   *     }
   *   }
   * }
   */
  public static class Data implements Serializable {
    /**
     * The argument map for reports marks its input entry as kind Variable with variableName input,
     * so the value is taken from the query variables rather than sent as a literal. The true flag
     * marks reports as optional.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forObject("reports", "reports", new UnmodifiableMapBuilder(1)
                .put("input", new UnmodifiableMapBuilder(2)
                        .put("kind", "Variable")
                        .put("variableName", "input")
                        .build()).build(),
            true, Collections.emptyList())
    };

    /**
     * May be null, matching the optional flag on reports in $responseFields.
     */
    final ReportsQuery.Reports reports;

    /**
     * Cache for toString(), built on the first call and reused afterwards.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Written after $hashCode, and both fields are volatile, so a thread that sees this flag true
     * also sees the stored hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(ReportsQuery.Reports reports) {
      this.reports = reports;
    }

    public ReportsQuery.Reports reports() {
      return this.reports;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {};
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
            + "reports=" + reports
            + "}";
      }
      return $toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ReportsQuery.Data) {
        ReportsQuery.Data that = (ReportsQuery.Data) o;
        // Null-safe comparison: two Data objects whose reports are both null are equal.
        return ((this.reports == null) ? (that.reports == null) : this.reports.equals(that.reports));
      }
      return false;
    }

    /**
     * Starts at 1, multiplies by 1000003 and XORs in the hash of reports. With reports null the
     * result is 1 * 1000003 ^ 0 = 1000003.
     */
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (reports == null) ? 0 : reports.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
  }

  /**
   * {
   *   __typename
   *   pageInfo {
   *     __typename
   *     pn
   *     ps
   *     tc
   *   }
   *   data {
   *     __typename
   *     id
   *     type
   *     name
   *     participator {
   *       __typename
   *       name
   *     }
   *     startTime
   *     endTime
   *     createTime
   *     auditStatus
   *     auditReason
   *   }
   * }
   */
  public static class Reports implements Serializable {
    /**
     * __typename is declared non-optional (false), while pageInfo and data may be absent. Of these
     * three, the constructor checks only __typename.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forObject("pageInfo", "pageInfo", null, true, Collections.emptyList()),
        ResponseField.forList("data", "data", null, true, Collections.emptyList())
    };

    final String __typename;

    final PageInfo pageInfo;

    /**
     * Stored exactly as passed, with no copy, so the caller's list object is shared.
     */
    final List<Datum> data;

    /**
     * Filled on the first toString() call and then reused, so any later change to the shared data
     * list is not reflected in the cached text.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * A non-null __typename lets equals() and hashCode() call methods on it without a null check;
     * pageInfo and data may be null.
     */
    public Reports(String __typename, PageInfo pageInfo, List<Datum> data) {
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
        $toString = "Reports{"
            + "__typename=" + __typename + ", "
            + "pageInfo=" + pageInfo + ", "
            + "data=" + data
            + "}";
      }
      return $toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ReportsQuery.Reports) {
        ReportsQuery.Reports that = (ReportsQuery.Reports) o;
        // __typename is compared directly because the constructor guarantees it is non-null; the
        // other fields use null-safe checks.
        return this.__typename.equals(that.__typename)
            && ((this.pageInfo == null) ? (that.pageInfo == null) : this.pageInfo.equals(that.pageInfo))
            && ((this.data == null) ? (that.data == null) : this.data.equals(that.data));
      }
      return false;
    }

    /**
     * Each field is folded in by multiplying the running value by 1000003 and XORing in the
     * field's hash, with int overflow wrapping. Null fields contribute 0, and field order affects
     * the result.
     */
    @Override public int hashCode() {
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
   * {
   *   __typename
   *   pn
   *   ps
   *   tc
   * }
   */
  public static class PageInfo implements Serializable {
    /**
     * pn, ps and tc are all optional integers, which is why the matching fields are Integer rather
     * than int.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forInt("pn", "pn", null, true, Collections.emptyList()),
        ResponseField.forInt("ps", "ps", null, true, Collections.emptyList()),
        ResponseField.forInt("tc", "tc", null, true, Collections.emptyList())
    };

    final String __typename;

    final Integer pn;

    final Integer ps;

    final Integer tc;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; any of pn, ps and tc may be null.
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

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ReportsQuery.PageInfo) {
        ReportsQuery.PageInfo that = (ReportsQuery.PageInfo) o;
        return this.__typename.equals(that.__typename)
            && ((this.pn == null) ? (that.pn == null) : this.pn.equals(that.pn))
            && ((this.ps == null) ? (that.ps == null) : this.ps.equals(that.ps))
            && ((this.tc == null) ? (that.tc == null) : this.tc.equals(that.tc));
      }
      return false;
    }

    /**
     * With pn, ps and tc all null, the last three rounds only multiply, so the result is (1000003
     * ^ typename hash) multiplied by 1000003 three more times, wrapped to int.
     */
    @Override public int hashCode() {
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
   * {
   *   __typename
   *   id
   *   type
   *   name
   *   participator {
   *     __typename
   *     name
   *   }
   *   startTime
   *   endTime
   *   createTime
   *   auditStatus
   *   auditReason
   * }
   */
  public static class Datum implements Serializable {
    /**
     * id is read as the custom scalar LONG, and startTime, endTime and createTime as DATE. Every
     * field except __typename is optional.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forCustomType("id", "id", null, true, CustomType.LONG, Collections.emptyList()),
        ResponseField.forInt("type", "type", null, true, Collections.emptyList()),
        ResponseField.forString("name", "name", null, true, Collections.emptyList()),
        ResponseField.forObject("participator", "participator", null, true, Collections.emptyList()),
        ResponseField.forCustomType("startTime", "startTime", null, true, CustomType.DATE, Collections.emptyList()),
        ResponseField.forCustomType("endTime", "endTime", null, true, CustomType.DATE, Collections.emptyList()),
        ResponseField.forCustomType("createTime", "createTime", null, true, CustomType.DATE, Collections.emptyList()),
        ResponseField.forInt("auditStatus", "auditStatus", null, true, Collections.emptyList()),
        ResponseField.forString("auditReason", "auditReason", null, true, Collections.emptyList())
    };

    final String __typename;

    final Long id;

    final Integer type;

    final String name;

    final Participator participator;

    /**
     * Held as a String, like endTime and createTime, even though the response field is typed as
     * the DATE custom scalar.
     */
    final String startTime;

    final String endTime;

    final String createTime;

    final Integer auditStatus;

    final String auditReason;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked for null; the other nine values are stored as given, including a
     * possibly null participator.
     */
    public Datum(String __typename, Long id, Integer type, String name,
        Participator participator, String startTime, String endTime, String createTime,
        Integer auditStatus, String auditReason) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.type = type;
      this.name = name;
      this.participator = participator;
      this.startTime = startTime;
      this.endTime = endTime;
      this.createTime = createTime;
      this.auditStatus = auditStatus;
      this.auditReason = auditReason;
    }

    public String __typename() {
      return this.__typename;
    }

    public Long id() {
      return this.id;
    }

    public Integer type() {
      return this.type;
    }

    public String name() {
      return this.name;
    }

    public Participator participator() {
      return this.participator;
    }

    public String startTime() {
      return this.startTime;
    }

    public String endTime() {
      return this.endTime;
    }

    public String createTime() {
      return this.createTime;
    }

    public Integer auditStatus() {
      return this.auditStatus;
    }

    public String auditReason() {
      return this.auditReason;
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
            + "type=" + type + ", "
            + "name=" + name + ", "
            + "participator=" + participator + ", "
            + "startTime=" + startTime + ", "
            + "endTime=" + endTime + ", "
            + "createTime=" + createTime + ", "
            + "auditStatus=" + auditStatus + ", "
            + "auditReason=" + auditReason
            + "}";
      }
      return $toString;
    }

    /**
     * Compares all ten fields in declaration order and stops at the first mismatch; participator
     * equality goes through Participator.equals.
     */
    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ReportsQuery.Datum) {
        ReportsQuery.Datum that = (ReportsQuery.Datum) o;
        return this.__typename.equals(that.__typename)
            && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
            && ((this.type == null) ? (that.type == null) : this.type.equals(that.type))
            && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
            && ((this.participator == null) ? (that.participator == null) : this.participator.equals(that.participator))
            && ((this.startTime == null) ? (that.startTime == null) : this.startTime.equals(that.startTime))
            && ((this.endTime == null) ? (that.endTime == null) : this.endTime.equals(that.endTime))
            && ((this.createTime == null) ? (that.createTime == null) : this.createTime.equals(that.createTime))
            && ((this.auditStatus == null) ? (that.auditStatus == null) : this.auditStatus.equals(that.auditStatus))
            && ((this.auditReason == null) ? (that.auditReason == null) : this.auditReason.equals(that.auditReason));
      }
      return false;
    }

    /**
     * Applies the same multiply-by-1000003-then-XOR round once per field, ten rounds in all, so
     * any null field contributes 0 but still shifts the value through its multiply.
     */
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : type.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (participator == null) ? 0 : participator.hashCode();
        h *= 1000003;
        h ^= (startTime == null) ? 0 : startTime.hashCode();
        h *= 1000003;
        h ^= (endTime == null) ? 0 : endTime.hashCode();
        h *= 1000003;
        h ^= (createTime == null) ? 0 : createTime.hashCode();
        h *= 1000003;
        h ^= (auditStatus == null) ? 0 : auditStatus.hashCode();
        h *= 1000003;
        h ^= (auditReason == null) ? 0 : auditReason.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
  }

  /**
   * {
   *   __typename
   *   name
   * }
   */
  public static class Participator implements Serializable {
    /**
     * Only name is optional; __typename must be present.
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
     * Rejects a null __typename, so equals() and hashCode() can use it directly; name may be null.
     */
    public Participator(String __typename, String name) {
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
        $toString = "Participator{"
            + "__typename=" + __typename + ", "
            + "name=" + name
            + "}";
      }
      return $toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ReportsQuery.Participator) {
        ReportsQuery.Participator that = (ReportsQuery.Participator) o;
        return this.__typename.equals(that.__typename)
            && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
      }
      return false;
    }

    /**
     * Two rounds: (1 * 1000003 ^ typename hash) * 1000003 ^ name hash, where a null name
     * contributes 0.
     */
    @Override public int hashCode() {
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
}
