/*
 * Defines one GraphQL query for the Apollo client runtime, which fetches the most recent visit for
 * a single gas-station input, plus value classes that mirror each level of the response. A caller
 * builds the query through Builder or the constructor, and either way wraps the optional input
 * into Variables. The runtime reads queryDocument, name and variables to send the request and to
 * serialize the input. The response tree nests as Data, LastVisit and Visit, then BizInfo and
 * MobileGsMaterial, and the latter holds a list of Material. Each response class pairs a static
 * $responseFields table, whose order and optional flags follow the query text, with value-based
 * equals, a memoized hashCode and a cached toString.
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
import com.solnorix.type.GasStationIdInput;

import java.io.IOException;
import java.io.Serializable;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The type parameters name Data as both the raw and the wrapped result and Variables as the
 * variable holder. An instance holds no state beyond the variables fixed at construction.
 */
public final class LastVisitQuery implements Query<LastVisitQuery.Data, LastVisitQuery.Data, LastVisitQuery.Variables> {
  /**
   * One shared constant, so every instance reports the same operation name. The returned string
   * must stay equal to the name after the query keyword in queryDocument.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "LastVisitQuery";
    }
  };
  
  /**
   * Built once in the constructor and returned as is by variables(), so the same Variables object
   * and its map serve every request made with this query.
   */
  private final LastVisitQuery.Variables variables;
  
  /**
   * Takes an Input wrapper rather than a raw value so an absent variable can be told apart from an
   * explicit null. Pass Input.absent() to leave the variable out.
   */
  public LastVisitQuery(Input<GasStationIdInput> input) {
    // Rejects a null wrapper. A wrapper that holds a null value passes this check and is handled
    // later by Variables and its marshaller.
    Utils.checkNotNull(input, "input == null");
    this.variables = new LastVisitQuery.Variables(input);
  }
  
  /**
   * The builder starts with the input absent, so calling build() without input(...) gives a query
   * whose variables map is empty.
   */
  public static LastVisitQuery.Builder builder() {
    return new LastVisitQuery.Builder();
  }
  
  /**
   * Returns the same constant text on every call; no variable values are spliced into it.
   */
  @Override
  public String queryDocument() {
    // The fields requested here must match the $responseFields tables of the nested classes in
    // name and order. The variable name input must match the key used in Variables and in the
    // argument map of Data, so change all three together. Every object level requests __typename,
    // which is why each response class below requires it to be non-null.
    return "query LastVisitQuery($input: LastVisitInput) {\n  lastVisit(input: $input) {\n    __typename\n    visit {\n      __typename\n      createTime\n      gsBaseInfoEntryTime\n      gsMaterialsEntryTime\n      bizInfo {\n        __typename\n        otherBizCircleStatus\n        avgDailySalesEvaluation\n        declineReason\n        businessStatus\n        businessStatusImgUrl\n        bizCircleStatus\n        bizCircleStatusImgUrl\n        cooperateDemand\n        otherCooperateDemand\n        serviceStartTime\n        serviceEndTime\n      }\n      mobileGsMaterial {\n        __typename\n        gasStationId\n        source\n        visitIsAdd\n        materialList {\n          __typename\n          type\n          subType\n          imgUrls\n          status\n          auditContent\n          remark\n        }\n      }\n    }\n  }\n}";
  }
  
  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }
  
  @Override
  public LastVisitQuery.Variables variables() {
    return this.variables;
  }
  
  public static final class Builder {
    /**
     * Defaults to absent rather than null, which passes the non-null check in the LastVisitQuery
     * constructor.
     */
    private Input<GasStationIdInput> input = Input.absent();
    
    /**
     * Package-private, so code outside this package gets a builder through
     * LastVisitQuery.builder().
     */
    Builder() {}
    
    /**
     * Input.fromNullable marks the variable as defined even for a null argument, so input(null)
     * sends an explicit null instead of leaving the variable out. Calling this method again
     * replaces the earlier value.
     */
    public LastVisitQuery.Builder input(GasStationIdInput input) {
      this.input = Input.fromNullable(input);
      return this;
    }
    
    public LastVisitQuery build() {
      // Each build() creates a new query and a new Variables from the current input, so one
      // builder can produce several queries.
      return new LastVisitQuery(this.input);
    }
  }
  
  /**
   * Holds the business-information object of a visit. Only __typename is mandatory, and every
   * other field may be null, matching the optional flags in $responseFields.
   */
  public static class BizInfo implements Serializable {
    /**
     * Each entry gives the response name, schema name, arguments (none here), optional flag and
     * conditions. Entries appear in the same order as the bizInfo selection in queryDocument, and
     * __typename is the only one marked non-optional.
     */
    static final ResponseField[] $responseFields;
    
    /**
     * Cached result of hashCode. It is transient, so it is not serialized and is recomputed after
     * deserialization, and volatile, so a value written by one thread is visible to others.
     */
    private volatile transient int $hashCode;
    
    /**
     * Cached toString output. Null means the string has not been built yet, which works because
     * the built string is never null.
     */
    private volatile transient String $toString;
    
    /**
     * A separate flag is needed because 0 is a valid hash value and so cannot mark the cache as
     * empty.
     */
    private volatile transient boolean $hashCodeMemoized;
    
    final String __typename;
    
    final String otherBizCircleStatus;
    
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
    
    public BizInfo(String typename, String otherBizCircleStatus, Double avgDailySalesEvaluation, String declineReason, String businessStatus, String businessStatusImgUrl, String bizCircleStatus, String bizCircleStatusImgUrl, String cooperateDemand, String otherCooperateDemand, String serviceStartTime, String serviceEndTime) {
      // This is the only checked argument. equals and hashCode call methods on __typename directly
      // and rely on it being non-null.
      this.__typename = Utils.checkNotNull(typename, "__typename == null");
      this.otherBizCircleStatus = otherBizCircleStatus;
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
    }
    
    public String __typename() {
      return this.__typename;
    }
    
    public String otherBizCircleStatus() {
      return this.otherBizCircleStatus;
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
    
    /**
     * Two instances are equal when __typename matches and each nullable field is either null in
     * both or equal by its own equals. avgDailySalesEvaluation uses Double.equals, so NaN equals
     * NaN and 0.0 differs from -0.0.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BizInfo) {
        BizInfo that = (BizInfo) o;
        return this.__typename.equals(that.__typename)
            && (this.otherBizCircleStatus == null ? that.otherBizCircleStatus == null : this.otherBizCircleStatus.equals(that.otherBizCircleStatus))
            && (this.avgDailySalesEvaluation == null ? that.avgDailySalesEvaluation == null : this.avgDailySalesEvaluation.equals(that.avgDailySalesEvaluation))
            && (this.declineReason == null ? that.declineReason == null : this.declineReason.equals(that.declineReason))
            && (this.businessStatus == null ? that.businessStatus == null : this.businessStatus.equals(that.businessStatus))
            && (this.businessStatusImgUrl == null ? that.businessStatusImgUrl == null : this.businessStatusImgUrl.equals(that.businessStatusImgUrl))
            && (this.bizCircleStatus == null ? that.bizCircleStatus == null : this.bizCircleStatus.equals(that.bizCircleStatus))
            && (this.bizCircleStatusImgUrl == null ? that.bizCircleStatusImgUrl == null : this.bizCircleStatusImgUrl.equals(that.bizCircleStatusImgUrl))
            && (this.cooperateDemand == null ? that.cooperateDemand == null : this.cooperateDemand.equals(that.cooperateDemand))
            && (this.otherCooperateDemand == null ? that.otherCooperateDemand == null : this.otherCooperateDemand.equals(that.otherCooperateDemand))
            && (this.serviceStartTime == null ? that.serviceStartTime == null : this.serviceStartTime.equals(that.serviceStartTime))
            && (this.serviceEndTime == null ? that.serviceEndTime == null : this.serviceEndTime.equals(that.serviceEndTime));
      }
      return false;
    }
    
    @Override
    public int hashCode() {
      // Concurrent first calls may each compute the hash, but both derive it from the same final
      // fields and store the same number.
      if (!this.$hashCodeMemoized) {
        // Folds the fields in declaration order: each step XORs the running value with the field's
        // hash (0 for null) and multiplies by 1000003, with int overflow wrapping around. The seed
        // 0xf4243 is the same number, 1000003, written in hex, and the last field is XORed without
        // a final multiply.
        int hash = (this.__typename.hashCode() ^ 0xf4243) * 1000003;
        hash = (hash ^ (this.otherBizCircleStatus == null ? 0 : this.otherBizCircleStatus.hashCode())) * 1000003;
        hash = (hash ^ (this.avgDailySalesEvaluation == null ? 0 : this.avgDailySalesEvaluation.hashCode())) * 1000003;
        hash = (hash ^ (this.declineReason == null ? 0 : this.declineReason.hashCode())) * 1000003;
        hash = (hash ^ (this.businessStatus == null ? 0 : this.businessStatus.hashCode())) * 1000003;
        hash = (hash ^ (this.businessStatusImgUrl == null ? 0 : this.businessStatusImgUrl.hashCode())) * 1000003;
        hash = (hash ^ (this.bizCircleStatus == null ? 0 : this.bizCircleStatus.hashCode())) * 1000003;
        hash = (hash ^ (this.bizCircleStatusImgUrl == null ? 0 : this.bizCircleStatusImgUrl.hashCode())) * 1000003;
        hash = (hash ^ (this.cooperateDemand == null ? 0 : this.cooperateDemand.hashCode())) * 1000003;
        hash = (hash ^ (this.otherCooperateDemand == null ? 0 : this.otherCooperateDemand.hashCode())) * 1000003;
        hash = (hash ^ (this.serviceStartTime == null ? 0 : this.serviceStartTime.hashCode())) * 1000003;
        this.$hashCode = hash ^ (this.serviceEndTime == null ? 0 : this.serviceEndTime.hashCode());
        // The flag is set only after $hashCode is written, so a thread that sees the flag as true
        // also sees the stored hash.
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }
    
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {};
    }
    
    @Override
    public String toString() {
      // Builds the string on first use; later calls return the same cached instance.
      if (this.$toString == null) {
        // Null fields appear as the text null through string concatenation.
        this.$toString = "BizInfo{__typename=" + this.__typename + ", " + "otherBizCircleStatus=" + this.otherBizCircleStatus + ", " + "avgDailySalesEvaluation=" + this.avgDailySalesEvaluation + ", " + "declineReason=" + this.declineReason + ", " + "businessStatus=" + this.businessStatus + ", " + "businessStatusImgUrl=" + this.businessStatusImgUrl + ", " + "bizCircleStatus=" + this.bizCircleStatus + ", " + "bizCircleStatusImgUrl=" + this.bizCircleStatusImgUrl + ", " + "cooperateDemand=" + this.cooperateDemand + ", " + "otherCooperateDemand=" + this.otherCooperateDemand + ", " + "serviceStartTime=" + this.serviceStartTime + ", " + "serviceEndTime=" + this.serviceEndTime + "}";
      } 
      return this.$toString;
    }
    
    static {
      // serviceStartTime and serviceEndTime are declared with the custom DATE scalar. The other
      // optional entries are plain String reads, except avgDailySalesEvaluation, which is a Double
      // read.
      $responseFields = new ResponseField[] { 
          ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("otherBizCircleStatus", "otherBizCircleStatus", null, true, Collections.emptyList()), ResponseField.forDouble("avgDailySalesEvaluation", "avgDailySalesEvaluation", null, true, Collections.emptyList()), ResponseField.forString("declineReason", "declineReason", null, true, Collections.emptyList()), ResponseField.forString("businessStatus", "businessStatus", null, true, Collections.emptyList()), ResponseField.forString("businessStatusImgUrl", "businessStatusImgUrl", null, true, Collections.emptyList()), ResponseField.forString("bizCircleStatus", "bizCircleStatus", null, true, Collections.emptyList()), ResponseField.forString("bizCircleStatusImgUrl", "bizCircleStatusImgUrl", null, true, Collections.emptyList()), 
          ResponseField.forString("cooperateDemand", "cooperateDemand", null, true, Collections.emptyList()), ResponseField.forString("otherCooperateDemand", "otherCooperateDemand", null, true, Collections.emptyList()), ResponseField.forCustomType("serviceStartTime", "serviceStartTime", null, true, CustomType.DATE, Collections.emptyList()), ResponseField.forCustomType("serviceEndTime", "serviceEndTime", null, true, CustomType.DATE, Collections.emptyList()) };
    }
  }
  
  /**
   * Represents the visit node and links the two sub-objects bizInfo and mobileGsMaterial, either
   * of which may be null. Equality and hashing recurse into both.
   */
  public static class Visit implements Serializable {
    static final ResponseField[] $responseFields;
    
    private volatile transient int $hashCode;
    
    private volatile transient String $toString;
    
    private volatile transient boolean $hashCodeMemoized;
    
    final String __typename;
    
    final String createTime;
    
    final String gsBaseInfoEntryTime;
    
    final String gsMaterialsEntryTime;
    
    final LastVisitQuery.BizInfo bizInfo;
    
    final LastVisitQuery.MobileGsMaterial mobileGsMaterial;
    
    public Visit(String typename, String createTime, String gsBaseInfoEntryTime, String gsMaterialsEntryTime, LastVisitQuery.BizInfo bizInfo, LastVisitQuery.MobileGsMaterial mobileGsMaterial) {
      this.__typename = Utils.checkNotNull(typename, "__typename == null");
      this.createTime = createTime;
      this.gsBaseInfoEntryTime = gsBaseInfoEntryTime;
      this.gsMaterialsEntryTime = gsMaterialsEntryTime;
      this.bizInfo = bizInfo;
      this.mobileGsMaterial = mobileGsMaterial;
    }
    
    public String __typename() {
      return this.__typename;
    }
    
    public String createTime() {
      return this.createTime;
    }
    
    public String gsBaseInfoEntryTime() {
      return this.gsBaseInfoEntryTime;
    }
    
    public String gsMaterialsEntryTime() {
      return this.gsMaterialsEntryTime;
    }
    
    public LastVisitQuery.BizInfo bizInfo() {
      return this.bizInfo;
    }
    
    public LastVisitQuery.MobileGsMaterial mobileGsMaterial() {
      return this.mobileGsMaterial;
    }
    
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Visit) {
        Visit that = (Visit) o;
        // Comparison descends into BizInfo.equals and MobileGsMaterial.equals, so two visits are
        // equal only when their whole subtrees match by value.
        return this.__typename.equals(that.__typename)
            && (this.createTime == null ? that.createTime == null : this.createTime.equals(that.createTime))
            && (this.gsBaseInfoEntryTime == null ? that.gsBaseInfoEntryTime == null : this.gsBaseInfoEntryTime.equals(that.gsBaseInfoEntryTime))
            && (this.gsMaterialsEntryTime == null ? that.gsMaterialsEntryTime == null : this.gsMaterialsEntryTime.equals(that.gsMaterialsEntryTime))
            && (this.bizInfo == null ? that.bizInfo == null : this.bizInfo.equals(that.bizInfo))
            && (this.mobileGsMaterial == null ? that.mobileGsMaterial == null : this.mobileGsMaterial.equals(that.mobileGsMaterial));
      }
      return false;
    }
    
    @Override
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int hash = (this.__typename.hashCode() ^ 0xf4243) * 1000003;
        hash = (hash ^ (this.createTime == null ? 0 : this.createTime.hashCode())) * 1000003;
        hash = (hash ^ (this.gsBaseInfoEntryTime == null ? 0 : this.gsBaseInfoEntryTime.hashCode())) * 1000003;
        hash = (hash ^ (this.gsMaterialsEntryTime == null ? 0 : this.gsMaterialsEntryTime.hashCode())) * 1000003;
        // The first hash of a Visit also fills the memoized hashes of its bizInfo and
        // mobileGsMaterial.
        hash = (hash ^ (this.bizInfo == null ? 0 : this.bizInfo.hashCode())) * 1000003;
        this.$hashCode = hash ^ (this.mobileGsMaterial == null ? 0 : this.mobileGsMaterial.hashCode());
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }
    
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {};
    }
    
    @Override
    public String toString() {
      if (this.$toString == null) {
        // Embeds the nested objects' own cached strings, so the text covers the whole subtree.
        this.$toString = "Visit{__typename=" + this.__typename + ", " + "createTime=" + this.createTime + ", " + "gsBaseInfoEntryTime=" + this.gsBaseInfoEntryTime + ", " + "gsMaterialsEntryTime=" + this.gsMaterialsEntryTime + ", " + "bizInfo=" + this.bizInfo + ", " + "mobileGsMaterial=" + this.mobileGsMaterial + "}";
      } 
      return this.$toString;
    }
    
    static {
      // createTime and both entry times use the custom DATE scalar. bizInfo and mobileGsMaterial
      // are object fields whose contents are described by the nested classes' own tables.
      $responseFields = new ResponseField[] { 
          ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("createTime", "createTime", null, true, CustomType.DATE, Collections.emptyList()), ResponseField.forCustomType("gsBaseInfoEntryTime", "gsBaseInfoEntryTime", null, true, CustomType.DATE, Collections.emptyList()), ResponseField.forCustomType("gsMaterialsEntryTime", "gsMaterialsEntryTime", null, true, CustomType.DATE, Collections.emptyList()), ResponseField.forObject("bizInfo", "bizInfo", null, true, Collections.emptyList()), ResponseField.forObject("mobileGsMaterial", "mobileGsMaterial", null, true, Collections.emptyList()) };
    }
  }
  
  /**
   * Holds the station material record of a visit, including its ordered list of Material entries.
   */
  public static class MobileGsMaterial implements Serializable {
    static final ResponseField[] $responseFields;
    
    private volatile transient int $hashCode;
    
    private volatile transient String $toString;
    
    private volatile transient boolean $hashCodeMemoized;
    
    final String __typename;
    
    final Long gasStationId;
    
    final String source;
    
    final Integer visitIsAdd;
    
    /**
     * May be null. When present, list order matters for equals and hashCode, since both use
     * List.equals and List.hashCode.
     */
    final List<LastVisitQuery.Material> materialList;
    
    public MobileGsMaterial(String typename, Long gasStationId, String source, Integer visitIsAdd, List<LastVisitQuery.Material> materialList) {
      this.__typename = Utils.checkNotNull(typename, "__typename == null");
      this.gasStationId = gasStationId;
      this.source = source;
      this.visitIsAdd = visitIsAdd;
      // The list is stored as given, with no copy, so callers must not change it after
      // construction: the cached hash and string would not follow the change.
      this.materialList = materialList;
    }
    
    public String __typename() {
      return this.__typename;
    }
    
    public Long gasStationId() {
      return this.gasStationId;
    }
    
    public String source() {
      return this.source;
    }
    
    public Integer visitIsAdd() {
      return this.visitIsAdd;
    }
    
    public List<LastVisitQuery.Material> materialList() {
      return this.materialList;
    }
    
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MobileGsMaterial) {
        MobileGsMaterial that = (MobileGsMaterial) o;
        // gasStationId is compared with Long.equals, so ids match by numeric value and not by
        // reference.
        return this.__typename.equals(that.__typename)
            && (this.gasStationId == null ? that.gasStationId == null : this.gasStationId.equals(that.gasStationId))
            && (this.source == null ? that.source == null : this.source.equals(that.source))
            && (this.visitIsAdd == null ? that.visitIsAdd == null : this.visitIsAdd.equals(that.visitIsAdd))
            && (this.materialList == null ? that.materialList == null : this.materialList.equals(that.materialList));
      }
      return false;
    }
    
    @Override
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int hash = (this.__typename.hashCode() ^ 0xf4243) * 1000003;
        hash = (hash ^ (this.gasStationId == null ? 0 : this.gasStationId.hashCode())) * 1000003;
        hash = (hash ^ (this.source == null ? 0 : this.source.hashCode())) * 1000003;
        hash = (hash ^ (this.visitIsAdd == null ? 0 : this.visitIsAdd.hashCode())) * 1000003;
        // List.hashCode combines each Material's memoized hash in list order, so reordering the
        // same elements generally changes the result.
        this.$hashCode = hash ^ (this.materialList == null ? 0 : this.materialList.hashCode());
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }
    
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {};
    }
    
    @Override
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "MobileGsMaterial{__typename=" + this.__typename + ", " + "gasStationId=" + this.gasStationId + ", " + "source=" + this.source + ", " + "visitIsAdd=" + this.visitIsAdd + ", " + "materialList=" + this.materialList + "}";
      } 
      return this.$toString;
    }
    
    static {
      // gasStationId is read as the custom LONG scalar into a Long, and visitIsAdd as an int into
      // an Integer. materialList is read as a list, held here as Material objects.
      $responseFields = new ResponseField[] { 
          ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("gasStationId", "gasStationId", null, true, CustomType.LONG, Collections.emptyList()), ResponseField.forString("source", "source", null, true, Collections.emptyList()), ResponseField.forInt("visitIsAdd", "visitIsAdd", null, true, Collections.emptyList()), ResponseField.forList("materialList", "materialList", null, true, Collections.emptyList()) };
    }
  }
  
  /**
   * Describes one entry of materialList. Every field except __typename is optional, and all seven
   * fields take part in equality and hashing.
   */
  public static class Material implements Serializable {
    static final ResponseField[] $responseFields;
    
    private volatile transient int $hashCode;
    
    private volatile transient String $toString;
    
    private volatile transient boolean $hashCodeMemoized;
    
    final String __typename;
    
    final Integer type;
    
    final Integer subType;
    
    /**
     * Held as a single String as the response delivers it; this class does no splitting or
     * parsing.
     */
    final String imgUrls;
    
    final Integer status;
    
    final String auditContent;
    
    final String remark;
    
    public Material(String typename, Integer type, Integer subType, String imgUrls, Integer status, String auditContent, String remark) {
      this.__typename = Utils.checkNotNull(typename, "__typename == null");
      this.type = type;
      this.subType = subType;
      this.imgUrls = imgUrls;
      this.status = status;
      this.auditContent = auditContent;
      this.remark = remark;
    }
    
    public String __typename() {
      return this.__typename;
    }
    
    public Integer type() {
      return this.type;
    }
    
    public Integer subType() {
      return this.subType;
    }
    
    public String imgUrls() {
      return this.imgUrls;
    }
    
    public Integer status() {
      return this.status;
    }
    
    public String auditContent() {
      return this.auditContent;
    }
    
    public String remark() {
      return this.remark;
    }
    
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Material) {
        Material that = (Material) o;
        return this.__typename.equals(that.__typename)
            && (this.type == null ? that.type == null : this.type.equals(that.type))
            && (this.subType == null ? that.subType == null : this.subType.equals(that.subType))
            && (this.imgUrls == null ? that.imgUrls == null : this.imgUrls.equals(that.imgUrls))
            && (this.status == null ? that.status == null : this.status.equals(that.status))
            && (this.auditContent == null ? that.auditContent == null : this.auditContent.equals(that.auditContent))
            && (this.remark == null ? that.remark == null : this.remark.equals(that.remark));
      }
      return false;
    }
    
    @Override
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int hash = (this.__typename.hashCode() ^ 0xf4243) * 1000003;
        hash = (hash ^ (this.type == null ? 0 : this.type.hashCode())) * 1000003;
        hash = (hash ^ (this.subType == null ? 0 : this.subType.hashCode())) * 1000003;
        hash = (hash ^ (this.imgUrls == null ? 0 : this.imgUrls.hashCode())) * 1000003;
        hash = (hash ^ (this.status == null ? 0 : this.status.hashCode())) * 1000003;
        hash = (hash ^ (this.auditContent == null ? 0 : this.auditContent.hashCode())) * 1000003;
        this.$hashCode = hash ^ (this.remark == null ? 0 : this.remark.hashCode());
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }
    
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {};
    }
    
    @Override
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Material{__typename=" + this.__typename + ", " + "type=" + this.type + ", " + "subType=" + this.subType + ", " + "imgUrls=" + this.imgUrls + ", " + "status=" + this.status + ", " + "auditContent=" + this.auditContent + ", " + "remark=" + this.remark + "}";
      } 
      return this.$toString;
    }
    
    static {
      // Order follows the materialList selection in queryDocument. type, subType and status are
      // read as ints into Integer fields.
      $responseFields = new ResponseField[] { 
          ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("type", "type", null, true, Collections.emptyList()), ResponseField.forInt("subType", "subType", null, true, Collections.emptyList()), ResponseField.forString("imgUrls", "imgUrls", null, true, Collections.emptyList()), ResponseField.forInt("status", "status", null, true, Collections.emptyList()), ResponseField.forString("auditContent", "auditContent", null, true, Collections.emptyList()), ResponseField.forString("remark", "remark", null, true, Collections.emptyList()) };
    }
  }
  
  /**
   * Wraps the root lastVisit field. visit may be null when the response holds null for it.
   */
  public static class LastVisit implements Serializable {
    static final ResponseField[] $responseFields;
    
    private volatile transient int $hashCode;
    
    private volatile transient String $toString;
    
    private volatile transient boolean $hashCodeMemoized;
    
    final String __typename;
    
    final LastVisitQuery.Visit visit;
    
    public LastVisit(String typename, LastVisitQuery.Visit visit) {
      this.__typename = Utils.checkNotNull(typename, "__typename == null");
      this.visit = visit;
    }
    
    public String __typename() {
      return this.__typename;
    }
    
    public LastVisitQuery.Visit visit() {
      return this.visit;
    }
    
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LastVisit) {
        LastVisit that = (LastVisit) o;
        return this.__typename.equals(that.__typename)
            && (this.visit == null ? that.visit == null : this.visit.equals(that.visit));
      }
      return false;
    }
    
    @Override
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        // Example: with __typename "A" (hash 65) and visit null, 65 ^ 1000003 is 999938, times
        // 1000003 wraps to -786380154, and XOR with 0 leaves -786380154.
        int hash = (this.__typename.hashCode() ^ 0xf4243) * 1000003;
        this.$hashCode = hash ^ (this.visit == null ? 0 : this.visit.hashCode());
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }
    
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {};
    }
    
    @Override
    public String toString() {
      // The if has no braces, so only the assignment is conditional and the return below always
      // runs.
      if (this.$toString == null)
        this.$toString = "LastVisit{__typename=" + this.__typename + ", visit=" + this.visit + "}"; 
      return this.$toString;
    }
    
    static {
      // visit is an optional object field with no arguments.
      $responseFields = new ResponseField[] { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("visit", "visit", null, true, Collections.emptyList()) };
    }
  }
  
  /**
   * Top of the response tree and the type the query resolves to. It has no __typename because the
   * root selection in queryDocument does not request one.
   */
  public static class Data implements Serializable {
    static final ResponseField[] $responseFields;
    
    private volatile transient int $hashCode;
    
    private volatile transient String $toString;
    
    private volatile transient boolean $hashCodeMemoized;
    
    final LastVisitQuery.LastVisit lastVisit;
    
    public Data(LastVisitQuery.LastVisit lastVisit) {
      // Accepts null, since the lastVisit entry is marked optional.
      this.lastVisit = lastVisit;
    }
    
    public LastVisitQuery.LastVisit lastVisit() {
      return this.lastVisit;
    }
    
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Two Data objects that both hold a null lastVisit are equal.
        return this.lastVisit == null ? that.lastVisit == null : this.lastVisit.equals(that.lastVisit);
      }
      return false;
    }
    
    @Override
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        // With no fields to chain, the seed 1000003 is XORed with the lastVisit hash directly, so
        // a null lastVisit gives exactly 1000003.
        this.$hashCode = 0xf4243 ^ (this.lastVisit == null ? 0 : this.lastVisit.hashCode());
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }
    
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {};
    }
    
    @Override
    public String toString() {
      if (this.$toString == null)
        this.$toString = "Data{lastVisit=" + this.lastVisit + "}"; 
      return this.$toString;
    }
    
    static {
      // Binds the lastVisit argument named input to the operation variable of the same name. The
      // nested map with kind Variable and variableName input tells the runtime to resolve the
      // argument from the value supplied in Variables rather than from a literal.
      $responseFields = new ResponseField[] { ResponseField.forObject("lastVisit", "lastVisit", (new UnmodifiableMapBuilder(1)).put("input", (new UnmodifiableMapBuilder(2)).put("kind", "Variable").put("variableName", "input").build()).build(), true, Collections.emptyList()) };
    }
  }
  
  /**
   * Holds the single optional input for one query instance and exposes it both as a map and
   * through a marshaller. Both views leave the entry out when the input is absent.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Kept as the Input wrapper so the marshaller can test defined when it writes.
     */
    private final Input<GasStationIdInput> input;
    
    /**
     * Filled once in the constructor. LinkedHashMap keeps insertion order, and transient marks the
     * field to be skipped by Java serialization.
     */
    private final transient Map<String, Object> variablesMap = new LinkedHashMap<String, Object>();
    
    /**
     * Package-private and reached through the LastVisitQuery constructor, which has already
     * rejected a null wrapper.
     */
    Variables(Input<GasStationIdInput> input) {
      this.input = input;
      // An absent input adds no key, so valueMap is empty. A defined input adds the key input even
      // when its value is null.
      if (input.defined)
        this.variablesMap.put("input", input.value); 
    }
    
    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view over variablesMap, so callers cannot add or remove variables; the
      // values themselves are not copied.
      return Collections.unmodifiableMap(variablesMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the input object through its own marshaller, or writes null when it was set to
      // null. An absent input writes nothing, which matches valueMap.
      return new InputFieldMarshaller() {
          @Override
          public void marshal(InputFieldWriter writer) throws IOException {
            // the input is written only when it was explicitly set
            if (LastVisitQuery.Variables.this.input.defined)
              writer.writeObject("input", (LastVisitQuery.Variables.this.input.value != null) ? LastVisitQuery.Variables.this.input.value.marshaller() : null); 
          }
        };
    }
  }
}
