/*
 * Describes one GraphQL query that asks for a page of gas stations with their material records,
 * and carries its single optional variable plus typed holders for the reply. A caller goes through
 * Builder, which wraps an optional GasStationPageFilter in an Input and passes it to the
 * constructor, which stores it in Variables. Variables exposes that value both as a map and
 * through a marshaller that writes it. queryDocument supplies the text sent with the variable, and
 * the nested classes mirror the reply's shape: Data holds GasStationsForMaterial, which holds
 * PageInfo and a list of Datum, and each Datum holds an OperationInfo with a Tracker and a
 * GsMaterial. Every reply class except Data requires a non-null __typename, leaves its other
 * fields nullable, and caches toString and hashCode lazily.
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
import com.solnorix.type.GasStationPageFilter;

import java.io.IOException;
import java.io.Serializable;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the Apollo Query contract with Data as both the parsed data type and the result type,
 * so callers receive the Data tree unchanged, and Variables as the variable holder.
 */
public final class MaterialByGasStationQuery implements Query<MaterialByGasStationQuery.Data, MaterialByGasStationQuery.Data, MaterialByGasStationQuery.Variables> {
  /**
   * One static instance is shared by every query object, so name() returns the same object each
   * time, and its text matches the operation name written in queryDocument.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "MaterialByGasStationQuery";
    }
  };

  /**
   * Built once in the constructor and never replaced, so variables() returns the same holder for
   * the life of the query.
   */
  private final MaterialByGasStationQuery.Variables variables;

  /**
   * Accepts Input.absent() because that is a non-null wrapper, and only a null wrapper is
   * rejected. A wrapped null filter is allowed and is later sent as an explicit null.
   */
  public MaterialByGasStationQuery(Input<GasStationPageFilter> input) {
    Utils.checkNotNull(input, "input == null");
    this.variables = new MaterialByGasStationQuery.Variables(input);
  }

  @Override
  public String queryDocument() {
    // Every selected object also asks for __typename, matching the required __typename entry in
    // each reply class's $responseFields. The query variable $input is passed as the input
    // argument of gasStationsForMaterial, the same binding that Data.$responseFields records.
    return "query MaterialByGasStationQuery($input: GasStationsMaterialInput) {\n"
        + "  gasStationsForMaterial(input: $input) {\n"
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
        + "      name\n"
        + "      operationInfo {\n"
        + "        __typename\n"
        + "        tracker {\n"
        + "          __typename\n"
        + "          id\n"
        + "        }\n"
        + "        gsMaterial {\n"
        + "          __typename\n"
        + "          id\n"
        + "          latestUpdateTime\n"
        + "          isComplete\n"
        + "          disqualificationCnt\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}";
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public MaterialByGasStationQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a fresh builder each call, so builders never share state. Calling build() straight
   * away yields a query whose Variables map is empty.
   */
  public static MaterialByGasStationQuery.Builder builder() {
    return new MaterialByGasStationQuery.Builder();
  }

  /**
   * A builder class for MaterialByGasStationQuery
   */
  public static final class Builder {
    /**
     * Starts as the empty wrapper from Input.absent(), so build() without variables() yields Variables with no
     * "input" entry.
     */
    private Input<GasStationPageFilter> input = Input.absent();

    /**
     * Package-private, so code outside com.solnorix can get a builder only through builder().
     */
    Builder() {
    }

    /**
     * Later calls overwrite earlier ones, so only the last filter passed reaches build().
     */
    public MaterialByGasStationQuery.Builder variables(GasStationPageFilter input) {
      // Wraps the given filter, even a null one, as a present value, so calling variables(null) sends
      // "input": null instead of omitting it.
      this.input = Input.fromNullable(input);
      return this;
    }

    /**
     * Does not reset the builder, so repeated build() calls produce separate queries that hold the
     * same filter reference.
     */
    public MaterialByGasStationQuery build() {
      return new MaterialByGasStationQuery(input);
    }
  }

  /**
   * Holds the tracker object nested under OperationInfo. Only __typename is guaranteed, and id may
   * be null when the reply omits it.
   */
  public static class Tracker implements Serializable {
    /**
     * Each entry lists response name, field name, arguments (none here), the optional flag and
     * conditions (none). The false flag marks __typename as required and true lets id be absent.
     * CustomType.LONG is the scalar that this class holds as a Long.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forCustomType("id", "id", null, true, CustomType.LONG, Collections.emptyList())
    };

    final String __typename;

    final Long id;

    /**
     * Rejects a null __typename, which is why equals and hashCode dereference it directly while
     * guarding id.
     */
    public Tracker(String __typename, Long id) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * 轨迹ID
     */
    public Long id() {
      return this.id;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {};
    }

    @Override
    public String toString() {
      // Built on first call and then reused. Two threads racing here both build the same text, so
      // the duplicate work is harmless because every field is final.
      if ($toString == null) {
        $toString = "Tracker{"
            + "__typename=" + __typename + ", "
            + "id=" + id
            + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      // Identity short-circuit first, then field-by-field comparison where a null id equals only a
      // null id.
      if (o == this) {
        return true;
      }
      if (o instanceof MaterialByGasStationQuery.Tracker) {
        MaterialByGasStationQuery.Tracker that = (MaterialByGasStationQuery.Tracker) o;
        return this.__typename.equals(that.__typename)
         && (this.id == null ? that.id == null : this.id.equals(that.id));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each step multiplies by 1000003 and XORs in the next field, with int overflow wrapping
      // silently. For a null id the result is ((1 * 1000003) ^ typenameHash) * 1000003 ^ 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        // The hash is stored before the flag is set, and both are volatile, so a thread that sees
        // the flag as true also sees the stored hash rather than the default 0.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * The transient caches are skipped by Java serialization, so a deserialized copy starts with a
     * null string and an unset flag and recomputes both on first use.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;
  }

  /**
   * Paging details returned beside the station list. All three numbers are boxed so a missing
   * value stays null instead of becoming 0.
   */
  public static class PageInfo implements Serializable {
    /**
     * __typename is required here, while pn, ps and tc are optional ints, matching the three
     * Integer fields below.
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

    /**
     * Only __typename is checked, so a PageInfo whose numbers are all null is valid.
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

    /**
     * 每一页记录数
     */
    public Integer ps() {
      return this.ps;
    }

    /**
     * 总记录数
     */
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
      if (o instanceof MaterialByGasStationQuery.PageInfo) {
        MaterialByGasStationQuery.PageInfo that = (MaterialByGasStationQuery.PageInfo) o;
        // Integer values are compared with equals, so two separately boxed 1000 values still match
        // even though == would fail outside the small-integer cache.
        return this.__typename.equals(that.__typename)
         && (this.pn == null ? that.pn == null : this.pn.equals(that.pn))
         && (this.ps == null ? that.ps == null : this.ps.equals(that.ps))
         && (this.tc == null ? that.tc == null : this.tc.equals(that.tc));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Integer.hashCode is the value itself. With pn 2, ps 10 and tc null, the chain after the
        // typename step XORs in 2, then 10, then 0 between the multiplications.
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

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;
  }

  /**
   * Material record attached to a station. Every field except __typename may be null.
   */
  public static class GsMaterial implements Serializable {
    /**
     * latestUpdateTime is declared with CustomType.DATE yet stored below as a String. isComplete
     * and disqualificationCnt are plain GraphQL ints.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forCustomType("id", "id", null, true, CustomType.LONG, Collections.emptyList()),
        ResponseField.forCustomType("latestUpdateTime", "latestUpdateTime", null, true, CustomType.DATE, Collections.emptyList()),
        ResponseField.forInt("isComplete", "isComplete", null, true, Collections.emptyList()),
        ResponseField.forInt("disqualificationCnt", "disqualificationCnt", null, true, Collections.emptyList())
    };

    final String __typename;

    final Long id;

    /**
     * Held as text, so equals and hashCode compare the exact string, and two spellings of the same
     * instant count as different.
     */
    final String latestUpdateTime;

    /**
     * An Integer rather than a Boolean, so callers must compare numbers, and null means the reply
     * had no value.
     */
    final Integer isComplete;

    final Integer disqualificationCnt;

    /**
     * Stores the values as given with no range or format checks. Only a null __typename throws.
     */
    public GsMaterial(String __typename, Long id, String latestUpdateTime, Integer isComplete,
                      Integer disqualificationCnt) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.latestUpdateTime = latestUpdateTime;
      this.isComplete = isComplete;
      this.disqualificationCnt = disqualificationCnt;
    }

    public String __typename() {
      return this.__typename;
    }

    public Long id() {
      return this.id;
    }

    public String latestUpdateTime() {
      return this.latestUpdateTime;
    }

    public Integer isComplete() {
      return this.isComplete;
    }

    public Integer disqualificationCnt() {
      return this.disqualificationCnt;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {};
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GsMaterial{"
            + "__typename=" + __typename + ", "
            + "id=" + id + ", "
            + "latestUpdateTime=" + latestUpdateTime + ", "
            + "isComplete=" + isComplete + ", "
            + "disqualificationCnt=" + disqualificationCnt
            + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MaterialByGasStationQuery.GsMaterial) {
        MaterialByGasStationQuery.GsMaterial that = (MaterialByGasStationQuery.GsMaterial) o;
        // All five fields take part, so records differing only in disqualificationCnt are unequal.
        return this.__typename.equals(that.__typename)
         && (this.id == null ? that.id == null : this.id.equals(that.id))
         && (this.latestUpdateTime == null ? that.latestUpdateTime == null : this.latestUpdateTime.equals(that.latestUpdateTime))
         && (this.isComplete == null ? that.isComplete == null : this.isComplete.equals(that.isComplete))
         && (this.disqualificationCnt == null ? that.disqualificationCnt == null : this.disqualificationCnt.equals(that.disqualificationCnt));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Follows the same multiply-then-XOR chain as the other classes, now over five fields in
      // declaration order. Reordering the steps changes every cached value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (latestUpdateTime == null) ? 0 : latestUpdateTime.hashCode();
        h *= 1000003;
        h ^= (isComplete == null) ? 0 : isComplete.hashCode();
        h *= 1000003;
        h ^= (disqualificationCnt == null) ? 0 : disqualificationCnt.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;
  }

  /**
   * The paged result: pageInfo and the station list, both nullable, under a required __typename.
   */
  public static class GasStationsForMaterial implements Serializable {
    /**
     * data is declared with forList, so it maps to the List of Datum below. Its elements are built
     * from the data selection in queryDocument.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forObject("pageInfo", "pageInfo", null, true, Collections.emptyList()),
        ResponseField.forList("data", "data", null, true, Collections.emptyList())
    };

    final String __typename;

    final MaterialByGasStationQuery.PageInfo pageInfo;

    /**
     * The list reference is kept as passed, so equals and hashCode delegate to that List's own
     * element-by-element comparison.
     */
    final List<MaterialByGasStationQuery.Datum> data;

    /**
     * A null list and an empty list are both accepted and stay distinct, because equals treats
     * null as equal only to null.
     */
    public GasStationsForMaterial(String __typename, MaterialByGasStationQuery.PageInfo pageInfo,
                                  List<MaterialByGasStationQuery.Datum> data) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.pageInfo = pageInfo;
      this.data = data;
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * 分页信息
     */
    public MaterialByGasStationQuery.PageInfo pageInfo() {
      return this.pageInfo;
    }

    public List<MaterialByGasStationQuery.Datum> data() {
      return this.data;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {};
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Nested objects print through their own cached toString, so this string includes the
        // whole subtree as text.
        $toString = "GasStationsForMaterial{"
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
      if (o instanceof MaterialByGasStationQuery.GasStationsForMaterial) {
        MaterialByGasStationQuery.GasStationsForMaterial that = (MaterialByGasStationQuery.GasStationsForMaterial) o;
        return this.__typename.equals(that.__typename)
         && (this.pageInfo == null ? that.pageInfo == null : this.pageInfo.equals(that.pageInfo))
         && (this.data == null ? that.data == null : this.data.equals(that.data));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Calls hashCode on pageInfo and data, which recurses through every Datum and memoizes each
      // nested object along the way.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (pageInfo == null) ? 0 : pageInfo.hashCode();
        h *= 1000003;
        h ^= (data == null) ? 0 : data.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;
  }

  /**
   * Root of the reply. Unlike the nested classes it has no __typename, and its single field may be
   * null.
   */
  public static class Data implements Serializable {
    /**
     * The arguments map binds the field argument input to a value of kind Variable named input, so
     * the value comes from Variables at run time rather than being fixed here.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forObject("gasStationsForMaterial", "gasStationsForMaterial", new UnmodifiableMapBuilder<String, Object>(1)
          .put("input", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "input")
          .build())
        .build(), true, Collections.emptyList())
    };

    final MaterialByGasStationQuery.GasStationsForMaterial gasStationsForMaterial;

    /**
     * No checks at all, so new Data(null) is valid and models a reply where gasStationsForMaterial
     * came back null.
     */
    public Data(MaterialByGasStationQuery.GasStationsForMaterial gasStationsForMaterial) {
      this.gasStationsForMaterial = gasStationsForMaterial;
    }

    /**
     * 关联加油站查询返回结果
     */
    public MaterialByGasStationQuery.GasStationsForMaterial gasStationsForMaterial() {
      return this.gasStationsForMaterial;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {};
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
            + "gasStationsForMaterial=" + gasStationsForMaterial
            + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MaterialByGasStationQuery.Data) {
        MaterialByGasStationQuery.Data that = (MaterialByGasStationQuery.Data) o;
        // Equality rests entirely on the one nested field, so two Data objects with null results
        // are equal.
        return (this.gasStationsForMaterial == null ? that.gasStationsForMaterial == null : this.gasStationsForMaterial.equals(that.gasStationsForMaterial));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With a null field this yields 1 * 1000003 ^ 0, which is 1000003, for every empty Data.
        int h = 1;
        h *= 1000003;
        h ^= (gasStationsForMaterial == null) ? 0 : gasStationsForMaterial.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;
  }

  /**
   * Groups the tracker and material objects for one station. Either may be null independently.
   */
  public static class OperationInfo implements Serializable {
    /**
     * tracker and gsMaterial are declared with forObject, matching the nested selections of the
     * same names in queryDocument.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forObject("tracker", "tracker", null, true, Collections.emptyList()),
        ResponseField.forObject("gsMaterial", "gsMaterial", null, true, Collections.emptyList())
    };

    final String __typename;

    final MaterialByGasStationQuery.Tracker tracker;

    final MaterialByGasStationQuery.GsMaterial gsMaterial;

    /**
     * Keeps the nested objects by reference. Their own constructors have already enforced a
     * non-null __typename.
     */
    public OperationInfo(String __typename, MaterialByGasStationQuery.Tracker tracker,
                         MaterialByGasStationQuery.GsMaterial gsMaterial) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.tracker = tracker;
      this.gsMaterial = gsMaterial;
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * 轨迹
     */
    public MaterialByGasStationQuery.Tracker tracker() {
      return this.tracker;
    }

    public MaterialByGasStationQuery.GsMaterial gsMaterial() {
      return this.gsMaterial;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {};
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "OperationInfo{"
            + "__typename=" + __typename + ", "
            + "tracker=" + tracker + ", "
            + "gsMaterial=" + gsMaterial
            + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MaterialByGasStationQuery.OperationInfo) {
        MaterialByGasStationQuery.OperationInfo that = (MaterialByGasStationQuery.OperationInfo) o;
        // Delegates to Tracker.equals and GsMaterial.equals, so equality here is deep rather than
        // by reference.
        return this.__typename.equals(that.__typename)
         && (this.tracker == null ? that.tracker == null : this.tracker.equals(that.tracker))
         && (this.gsMaterial == null ? that.gsMaterial == null : this.gsMaterial.equals(that.gsMaterial));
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
        // Uses the nested objects' memoized hashes, so the first call on an OperationInfo also
        // fills those caches.
        h ^= (tracker == null) ? 0 : tracker.hashCode();
        h *= 1000003;
        h ^= (gsMaterial == null) ? 0 : gsMaterial.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;
  }

  /**
   * One station entry in the list. id, name and operationInfo may each be null.
   */
  public static class Datum implements Serializable {
    /**
     * id uses CustomType.LONG like Tracker and GsMaterial, while name is a plain optional string.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forCustomType("id", "id", null, true, CustomType.LONG, Collections.emptyList()),
        ResponseField.forString("name", "name", null, true, Collections.emptyList()),
        ResponseField.forObject("operationInfo", "operationInfo", null, true, Collections.emptyList())
    };

    final String __typename;

    final Long id;

    final String name;

    final MaterialByGasStationQuery.OperationInfo operationInfo;

    /**
     * Accepts any combination of nulls except __typename, so an entry with only a typename still
     * builds.
     */
    public Datum(String __typename, Long id, String name,
                 MaterialByGasStationQuery.OperationInfo operationInfo) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = name;
      this.operationInfo = operationInfo;
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * 加油站ID
     */
    public Long id() {
      return this.id;
    }

    /**
     * 加油站名称
     */
    public String name() {
      return this.name;
    }

    /**
     * 加油站附带结果
     */
    public MaterialByGasStationQuery.OperationInfo operationInfo() {
      return this.operationInfo;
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
            + "name=" + name + ", "
            + "operationInfo=" + operationInfo
            + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MaterialByGasStationQuery.Datum) {
        MaterialByGasStationQuery.Datum that = (MaterialByGasStationQuery.Datum) o;
        // __typename is compared without a null guard because the constructor guarantees it is
        // set.
        return this.__typename.equals(that.__typename)
         && (this.id == null ? that.id == null : this.id.equals(that.id))
         && (this.name == null ? that.name == null : this.name.equals(that.name))
         && (this.operationInfo == null ? that.operationInfo == null : this.operationInfo.equals(that.operationInfo));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same four-step chain as PageInfo, but the last two inputs are a String hash and the nested
      // OperationInfo hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (operationInfo == null) ? 0 : operationInfo.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;
  }

  /**
   * Holds the optional filter and mirrors it in a map. The constructor fills the map once and
   * nothing writes to it afterwards.
   */
  public static final class Variables extends Operation.Variables {
    private final Input<GasStationPageFilter> input;

    /**
     * A LinkedHashMap keeps insertion order, so entries keep the order in which the constructor
     * added them. It is marked transient and excluded from Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<GasStationPageFilter> input) {
      this.input = input;
      // The variable is put in the map only when input.defined is set, so a query built without calling
      // Builder.input sends no "input" key at all, which differs from sending an explicit null.
      if (input.defined) {
        valueMap.put("input", input.value);
      }
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view over the live map, so callers cannot add or remove variables
      // through it.
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Creates a new marshaller on each call, and each one reads the same final input field, so
     * repeated marshalling writes identical output.
     */
    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override public void marshal(InputFieldWriter writer) throws IOException {
          // This writer repeats the same input.defined check as the constructor so the serialized
          // variables and valueMap always agree; a null wrapped value is written as a null
          // marshaller rather than skipped.
          if (input.defined) {
            writer.writeObject("input", input.value != null ? input.value.marshaller() : null);
          }
        }
      };
    }
  }
}
