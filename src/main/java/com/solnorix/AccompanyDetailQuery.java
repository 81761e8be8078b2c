/*
 * Describes one GraphQL query that fetches a visit record and its list of detail entries, together
 * with the immutable objects that hold a response. A caller builds the query through
 * newBuilder().id(...).build() or through the constructor. The single Input is wrapped in
 * Variables, which exposes it both as a map and through a marshaller that writes the "input"
 * argument. The text from queryDocument() and the $responseFields arrays name the same fields in
 * the same nesting, and Data's visit field takes its argument from the variable named input.
 * Response values nest from Data to Visit, then to Visit1 and a list of Detail, with small leaf
 * classes below; each class caches its toString and hashCode on first use.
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
 * Data fills both the response type and the wrapped result type parameters. The only per-instance
 * state is the variables field; the query text and the operation name are the same for every
 * instance.
 */
public final class AccompanyDetailQuery implements Query<AccompanyDetailQuery.Data, AccompanyDetailQuery.Data, AccompanyDetailQuery.Variables> {
  /**
   * One shared OperationName whose name() returns the same text as the operation name inside
   * queryDocument(), so the two must be edited together to stay in step.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "AccompanyDetailQuery";
    }
  };

  /**
   * This is fixed at construction and returned by variables(), so every caller sees the same
   * Variables instance.
   */
  private final AccompanyDetailQuery.Variables variables;

  /**
   * Takes the Input wrapper itself, not the IdInput. Both an absent Input and a defined Input
   * holding null are accepted here, and Variables decides how each is sent.
   */
  public AccompanyDetailQuery(Input<IdInput> input) {
    // Only the wrapper is checked; a null wrapper stops construction with the message shown.
    Utils.checkNotNull(input, "input == null");
    // Variables is built once here; the field is final, so a query's variables cannot be replaced
    // after construction.
    variables = new AccompanyDetailQuery.Variables(input);
  }

  @Override
  public String queryDocument() {
    // Every piece is a string literal joined by +, so Java folds the whole expression into one
    // compile-time constant and each call returns the same String. Each object selection asks for
    // __typename, which lets every response class below insist on a non-null __typename. This
    // selection must match the $responseFields arrays field for field; adding a field means
    // editing both, plus that class's constructor, equals, hashCode and toString.
    return "query AccompanyDetailQuery($input: VisitDetailInput) {\n"
        + "  visit(input: $input) {\n"
        + "    __typename\n"
        + "    visit {\n"
        + "      __typename\n"
        + "      id\n"
        + "      isValid\n"
        + "      suggestion\n"
        + "      content\n"
        + "      intention\n"
        + "      visitStartTime\n"
        + "      visitEndTime\n"
        + "      createTime\n"
        + "      visitPhotos\n"
        + "      gsStatus\n"
        + "      signInfo {\n"
        + "        __typename\n"
        + "        isRenewal\n"
        + "        renewalReason\n"
        + "        isSign\n"
        + "        signReason\n"
        + "        purpose\n"
        + "        purposeList\n"
        + "      }\n"
        + "    }\n"
        + "    details {\n"
        + "      __typename\n"
        + "      signInfo {\n"
        + "        __typename\n"
        + "        purpose\n"
        + "      }\n"
        + "      stage\n"
        + "      isKeyPerson\n"
        + "      position {\n"
        + "        __typename\n"
        + "        name\n"
        + "      }\n"
        + "      visitor {\n"
        + "        __typename\n"
        + "        name\n"
        + "      }\n"
        + "      isValid\n"
        + "      intention\n"
        + "      visitStartTime\n"
        + "      visitEndTime\n"
        + "      createTime\n"
        + "      address {\n"
        + "        __typename\n"
        + "        address\n"
        + "      }\n"
        + "      content\n"
        + "      visitStationLabels {\n"
        + "        __typename\n"
        + "        labelId\n"
        + "        labelName\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}";
  }

  @Override
  public OperationName name() {
    // Returns the static instance, so every query of this type reports one identical OperationName
    // object.
    return OPERATION_NAME;
  }

  @Override
  public AccompanyDetailQuery.Variables variables() {
    return variables;
  }

  /**
   * The usual entry point; Builder's constructor is package-private, so code outside com.solnorix
   * can get a Builder only through here.
   */
  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Variables keep two views of the input: valueMap, built once at construction, and the writer
   * returned by marshaller(). Both are gated on the same input.defined check, so they agree on whether "input" is
   * present.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered map holding at most one entry, under the key "input"; that key matches the
     * variableName in Data.$responseFields, which is how the visit field finds its argument.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final Input<IdInput> input;

    /**
     * Package-private, so outside this package Variables are reached only through a query's
     * variables(). The stored input is the same object the query constructor received.
     */
    Variables(Input<IdInput> input) {
      this.input = input;
      // An absent input leaves the map empty. A defined input is put even when its value is null,
      // so an absent input gives {} while a defined null gives {input=null}.
      if (input.defined) {
        valueMap.put("input", input.value);
      }
    }

    @Override
    public Map<String, Object> valueMap() {
      // Wraps the map in a read-only view on each call rather than handing out the LinkedHashMap
      // itself. Callers that try put or remove get UnsupportedOperationException.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Returns a fresh marshaller on every call. It reads the final input field when marshal
      // runs, so repeated calls write the same thing.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // only a defined input is written; a defined null is written as null
          if (input.defined) {
            // A non-null IdInput supplies its own marshaller, which writes its fields as a nested
            // object under "input". The null branch avoids calling marshaller() on a missing
            // value.
            writer.writeObject("input", input.value != null ? input.value.marshaller() : null);
          }
        }
      };
    }
  }

  /**
   * Mutable helper holding one pending Input. Nothing in it is synchronized, so one Builder should
   * be filled from a single thread.
   */
  public static final class Builder {
    /**
     * Starts as the value produced by Input.absent() with no argument, which build() passes through
     * unchanged when id(...) is never called.
     */
    private Input<IdInput> input = Input.absent();

    Builder() {
    }

    /**
     * Replaces whatever was set before, so calling id twice keeps only the last value. The
     * argument becomes the query's input variable.
     */
    public Builder id(IdInput input) {
      // Input.fromNullable marks the input as set for any argument. After id(null), Variables
      // therefore sees a defined input and maps "input" to null, unlike a Builder on which id was
      // never called.
      this.input = Input.fromNullable(input);
      return this;
    }

    /**
     * Each call makes a new query from the current input. The Builder is not reset, so it can
     * build again or be changed with id between builds.
     */
    public AccompanyDetailQuery build() {
      return new AccompanyDetailQuery(input);
    }
  }

  /**
   * Root of a response, holding the single top-level visit field. Like every response class here
   * it does not change after construction; its only non-final fields are the transient caches at
   * the end.
   */
  public static class Data implements Serializable {
    /**
     * One entry for the top-level visit field, marked optional by the fourth argument true. Its
     * argument map says the field's input comes from the variable named "input". The map is built
     * with UnmodifiableMapBuilder, so this shared static description cannot be altered.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forObject("visit", "visit", new UnmodifiableMapBuilder<>(1)
          .put("input", new UnmodifiableMapBuilder(2)
            .put("kind", "Variable")
            .put("variableName", "input").build()).build(), true, Collections.emptyList())
    };

    /**
     * May be null, matching the optional flag above; equals and hashCode guard for that.
     */
    final Visit visit;

    public Data(Visit visit) {
      this.visit = visit;
    }

    public Visit visit() {
      return this.visit;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {};
    }

    @Override
    public String toString() {
      // Builds the string once and stores it. If two threads race, both compute the same text from
      // final fields, so either write is fine. The nested visit contributes its own cached
      // toString.
      if ($toString == null) {
        $toString = "Data{"
          + "visit=" + this.visit
          + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      // The identity check comes first, so comparing an object with itself skips walking the
      // nested visit tree.
      if (o == this) {
        return true;
      }
      // instanceof also accepts subclasses, because Data is not final, and it is false for null,
      // so null needs no separate check.
      if (o instanceof AccompanyDetailQuery.Data) {
        AccompanyDetailQuery.Data that = (AccompanyDetailQuery.Data) o;
        return ((this.visit == null) ? (that.visit == null) : this.visit.equals(that.visit));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // $hashCode is written before $hashCodeMemoized is set to true. Both are volatile, so a
      // thread that reads the flag as true also sees the finished hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        // Starts at 1 and multiplies by 1000003 before mixing in each field. With visit null: 1 *
        // 1000003 = 1000003, then 1000003 ^ 0 = 1000003, so every Data whose visit is null has
        // that hash.
        h *= 1000003;
        h ^= (visit == null) ? 0 : visit.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Transient, so after Java deserialization the three cache fields come back as null, 0 and
     * false and are rebuilt on first use.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;
  }

  /**
   * Object returned under the top-level visit field: the main record in visit and the per-entry
   * records in details.
   */
  public static class Visit implements Serializable {
    /**
     * Listed in the order of the query text. Only __typename is non-optional, and details is
     * described with forList and held as List<Detail>.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forObject("visit", "visit", null, true, Collections.emptyList()),
        ResponseField.forList("details", "details", null, true, Collections.emptyList())
    };

    /**
     * Every nested class checks __typename with Utils.checkNotNull at construction. Each equals and hashCode then
     * uses it without a null check, while every other field is null-guarded.
     */
    final String __typename;

    /**
     * The nested record, selected under the same name visit. It is held as Visit1 because its
     * fields differ from this outer wrapper.
     */
    final Visit1 visit;

    /**
     * Stored as the caller's list reference, with no copy. The cached hash and text take the
     * list's content at first use, while equals reads the list live, so the list should not be
     * changed after construction.
     */
    final List<Detail> details;

    public Visit(String __typename, Visit1 visit, List<Detail> details) {
      // A null __typename stops construction with the message shown, so a built Visit always has
      // one; the other two arguments may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.visit = visit;
      this.details = details;
    }

    public String __typename() {
      return this.__typename;
    }

    public Visit1 visit() {
      return this.visit;
    }

    public List<Detail> details() {
      return this.details;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {};
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Visit{"
          + "__typename=" + this.__typename + ", "
          + "visit=" + this.visit + ", "
          + "details=" + this.details
          + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AccompanyDetailQuery.Visit) {
        AccompanyDetailQuery.Visit that = (AccompanyDetailQuery.Visit) o;
        // __typename needs no null guard because the constructor refused null. The other fields
        // count as equal when both sides are null.
        return this.__typename.equals(that.__typename)
         && ((this.visit == null) ? (that.visit == null) : this.visit.equals(that.visit))
         && ((this.details == null) ? (that.details == null) : this.details.equals(that.details));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Field order matters: mixing in __typename, then visit, then details gives a different int
      // than another order would, though equals does not depend on order. Each multiply may
      // overflow and wraps as Java int arithmetic.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (visit == null) ? 0 : visit.hashCode();
        h *= 1000003;
        h ^= (details == null) ? 0 : details.hashCode();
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
   * The visit record itself, with its own optional signInfo. Every field except __typename is
   * nullable and is stored exactly as passed to the constructor.
   */
  public static class Visit1 implements Serializable {
    /**
     * Twelve entries in the same order as the selection in queryDocument(). id uses
     * CustomType.LONG, the three time fields use CustomType.DATE, and visitPhotos is described as
     * a list.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forCustomType("id", "id", null, true, CustomType.LONG, Collections.emptyList()),
        ResponseField.forInt("isValid", "isValid", null, true, Collections.emptyList()),
        ResponseField.forString("suggestion", "suggestion", null, true, Collections.emptyList()),
        ResponseField.forString("content", "content", null, true, Collections.emptyList()),
        ResponseField.forInt("intention", "intention", null, true, Collections.emptyList()),
        ResponseField.forCustomType("visitStartTime", "visitStartTime", null, true, CustomType.DATE, Collections.emptyList()),
        ResponseField.forCustomType("visitEndTime", "visitEndTime", null, true, CustomType.DATE, Collections.emptyList()),
        ResponseField.forCustomType("createTime", "createTime", null, true, CustomType.DATE, Collections.emptyList()),
        ResponseField.forList("visitPhotos", "visitPhotos", null, true, Collections.emptyList()),
        ResponseField.forString("gsStatus", "gsStatus", null, true, Collections.emptyList()),
        ResponseField.forObject("signInfo", "signInfo", null, true, Collections.emptyList())
    };

    final String __typename;

    /**
     * Long, matching the CustomType.LONG description of id.
     */
    final Long id;

    final Integer isValid;

    final String suggestion;

    final String content;

    final Integer intention;

    /**
     * Held as a String although described with CustomType.DATE. This class stores and compares the
     * text as given and does no date parsing.
     */
    final String visitStartTime;

    final String visitEndTime;

    final String createTime;

    /**
     * List of strings, kept by reference under the same rule as Visit.details; it is neither
     * copied nor wrapped.
     */
    final List<String> visitPhotos;

    final String gsStatus;

    final SignInfo signInfo;

    /**
     * Argument order follows $responseFields. Swapping two Strings or two Integers still compiles,
     * so callers must keep the positions right.
     */
    public Visit1(String __typename, Long id, Integer isValid, String suggestion,
        String content, Integer intention, String visitStartTime, String visitEndTime,
        String createTime, List<String> visitPhotos, String gsStatus, SignInfo signInfo) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.isValid = isValid;
      this.suggestion = suggestion;
      this.content = content;
      this.intention = intention;
      this.visitStartTime = visitStartTime;
      this.visitEndTime = visitEndTime;
      this.createTime = createTime;
      this.visitPhotos = visitPhotos;
      this.gsStatus = gsStatus;
      this.signInfo = signInfo;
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

    public String suggestion() {
      return this.suggestion;
    }

    public String content() {
      return this.content;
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

    public List<String> visitPhotos() {
      return this.visitPhotos;
    }

    public String gsStatus() {
      return this.gsStatus;
    }

    public SignInfo signInfo() {
      return this.signInfo;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {};
    }

    @Override
    public String toString() {
      // The concatenation calls toString on signInfo and on the list, so the first call here also
      // fills the nested SignInfo's cache.
      if ($toString == null) {
        $toString = "Visit1{"
          + "__typename=" + this.__typename + ", "
          + "id=" + this.id + ", "
          + "isValid=" + this.isValid + ", "
          + "suggestion=" + this.suggestion + ", "
          + "content=" + this.content + ", "
          + "intention=" + this.intention + ", "
          + "visitStartTime=" + this.visitStartTime + ", "
          + "visitEndTime=" + this.visitEndTime + ", "
          + "createTime=" + this.createTime + ", "
          + "visitPhotos=" + this.visitPhotos + ", "
          + "gsStatus=" + this.gsStatus + ", "
          + "signInfo=" + this.signInfo
          + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AccompanyDetailQuery.Visit1) {
        AccompanyDetailQuery.Visit1 that = (AccompanyDetailQuery.Visit1) o;
        // Compares all twelve fields in declaration order and stops at the first mismatch, because
        // && short-circuits. The nested signInfo is compared with SignInfo.equals.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.isValid == null) ? (that.isValid == null) : this.isValid.equals(that.isValid))
         && ((this.suggestion == null) ? (that.suggestion == null) : this.suggestion.equals(that.suggestion))
         && ((this.content == null) ? (that.content == null) : this.content.equals(that.content))
         && ((this.intention == null) ? (that.intention == null) : this.intention.equals(that.intention))
         && ((this.visitStartTime == null) ? (that.visitStartTime == null) : this.visitStartTime.equals(that.visitStartTime))
         && ((this.visitEndTime == null) ? (that.visitEndTime == null) : this.visitEndTime.equals(that.visitEndTime))
         && ((this.createTime == null) ? (that.createTime == null) : this.createTime.equals(that.createTime))
         && ((this.visitPhotos == null) ? (that.visitPhotos == null) : this.visitPhotos.equals(that.visitPhotos))
         && ((this.gsStatus == null) ? (that.gsStatus == null) : this.gsStatus.equals(that.gsStatus))
         && ((this.signInfo == null) ? (that.signInfo == null) : this.signInfo.equals(that.signInfo));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same mixing as in Data and Visit, repeated for twelve fields. A Visit1 whose nullable
      // fields are all null is still hashed on its __typename.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (isValid == null) ? 0 : isValid.hashCode();
        h *= 1000003;
        h ^= (suggestion == null) ? 0 : suggestion.hashCode();
        h *= 1000003;
        h ^= (content == null) ? 0 : content.hashCode();
        h *= 1000003;
        h ^= (intention == null) ? 0 : intention.hashCode();
        h *= 1000003;
        h ^= (visitStartTime == null) ? 0 : visitStartTime.hashCode();
        h *= 1000003;
        h ^= (visitEndTime == null) ? 0 : visitEndTime.hashCode();
        h *= 1000003;
        h ^= (createTime == null) ? 0 : createTime.hashCode();
        h *= 1000003;
        h ^= (visitPhotos == null) ? 0 : visitPhotos.hashCode();
        h *= 1000003;
        h ^= (gsStatus == null) ? 0 : gsStatus.hashCode();
        h *= 1000003;
        h ^= (signInfo == null) ? 0 : signInfo.hashCode();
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
   * Sign details attached to the visit record: two Integer fields, their reason strings, purpose
   * and purposeList.
   */
  public static class SignInfo implements Serializable {
    /**
     * Seven entries; all but __typename are optional, and isRenewal and isSign are both read with
     * forInt.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forInt("isRenewal", "isRenewal", null, true, Collections.emptyList()),
        ResponseField.forString("renewalReason", "renewalReason", null, true, Collections.emptyList()),
        ResponseField.forInt("isSign", "isSign", null, true, Collections.emptyList()),
        ResponseField.forString("signReason", "signReason", null, true, Collections.emptyList()),
        ResponseField.forString("purpose", "purpose", null, true, Collections.emptyList()),
        ResponseField.forString("purposeList", "purposeList", null, true, Collections.emptyList())
    };

    final String __typename;

    final Integer isRenewal;

    final String renewalReason;

    final Integer isSign;

    final String signReason;

    final String purpose;

    /**
     * Despite its name this is a single String described with forString, unlike visitPhotos, which
     * is a list.
     */
    final String purposeList;

    /**
     * Only __typename is checked; each Integer and String may be null.
     */
    public SignInfo(String __typename, Integer isRenewal, String renewalReason, Integer isSign,
        String signReason, String purpose, String purposeList) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.isRenewal = isRenewal;
      this.renewalReason = renewalReason;
      this.isSign = isSign;
      this.signReason = signReason;
      this.purpose = purpose;
      this.purposeList = purposeList;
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {};
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SignInfo{"
          + "__typename=" + this.__typename + ", "
          + "isRenewal=" + this.isRenewal + ", "
          + "renewalReason=" + this.renewalReason + ", "
          + "isSign=" + this.isSign + ", "
          + "signReason=" + this.signReason + ", "
          + "purpose=" + this.purpose + ", "
          + "purposeList=" + this.purposeList
          + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AccompanyDetailQuery.SignInfo) {
        AccompanyDetailQuery.SignInfo that = (AccompanyDetailQuery.SignInfo) o;
        // Two SignInfo objects match only when all seven fields match, with null equal only to
        // null.
        return this.__typename.equals(that.__typename)
         && ((this.isRenewal == null) ? (that.isRenewal == null) : this.isRenewal.equals(that.isRenewal))
         && ((this.renewalReason == null) ? (that.renewalReason == null) : this.renewalReason.equals(that.renewalReason))
         && ((this.isSign == null) ? (that.isSign == null) : this.isSign.equals(that.isSign))
         && ((this.signReason == null) ? (that.signReason == null) : this.signReason.equals(that.signReason))
         && ((this.purpose == null) ? (that.purpose == null) : this.purpose.equals(that.purpose))
         && ((this.purposeList == null) ? (that.purposeList == null) : this.purposeList.equals(that.purposeList));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Seven-field form of the shared scheme: h starts at 1, and for each field h is multiplied
      // by 1000003 and then XORed with that field's hash, or with 0 when the field is null.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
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
   * One entry of the details list: its own short signInfo, position, visitor, address and a list
   * of labels, plus Integer fields and time strings.
   */
  public static class Detail implements Serializable {
    /**
     * Fourteen entries. signInfo, position, visitor and address are objects, visitStationLabels is
     * a list, and the three time fields use CustomType.DATE.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forObject("signInfo", "signInfo", null, true, Collections.emptyList()),
        ResponseField.forInt("stage", "stage", null, true, Collections.emptyList()),
        ResponseField.forInt("isKeyPerson", "isKeyPerson", null, true, Collections.emptyList()),
        ResponseField.forObject("position", "position", null, true, Collections.emptyList()),
        ResponseField.forObject("visitor", "visitor", null, true, Collections.emptyList()),
        ResponseField.forInt("isValid", "isValid", null, true, Collections.emptyList()),
        ResponseField.forInt("intention", "intention", null, true, Collections.emptyList()),
        ResponseField.forCustomType("visitStartTime", "visitStartTime", null, true, CustomType.DATE, Collections.emptyList()),
        ResponseField.forCustomType("visitEndTime", "visitEndTime", null, true, CustomType.DATE, Collections.emptyList()),
        ResponseField.forCustomType("createTime", "createTime", null, true, CustomType.DATE, Collections.emptyList()),
        ResponseField.forObject("address", "address", null, true, Collections.emptyList()),
        ResponseField.forString("content", "content", null, true, Collections.emptyList()),
        ResponseField.forList("visitStationLabels", "visitStationLabels", null, true, Collections.emptyList())
    };

    final String __typename;

    /**
     * SignInfo1 rather than SignInfo, because the query asks only for purpose here. A SignInfo and
     * a SignInfo1 never compare equal, since each equals checks its own class.
     */
    final SignInfo1 signInfo;

    final Integer stage;

    final Integer isKeyPerson;

    final Position position;

    final Visitor visitor;

    final Integer isValid;

    final Integer intention;

    final String visitStartTime;

    final String visitEndTime;

    final String createTime;

    final Address address;

    final String content;

    /**
     * List of labels, kept by reference like the other lists in this file.
     */
    final List<VisitStationLabel> visitStationLabels;

    /**
     * Fourteen positional arguments, most of them nullable Strings or Integers, so an order
     * mistake still compiles; only __typename is validated.
     */
    public Detail(String __typename, SignInfo1 signInfo, Integer stage, Integer isKeyPerson,
        Position position, Visitor visitor, Integer isValid, Integer intention,
        String visitStartTime, String visitEndTime, String createTime, Address address,
        String content, List<VisitStationLabel> visitStationLabels) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.signInfo = signInfo;
      this.stage = stage;
      this.isKeyPerson = isKeyPerson;
      this.position = position;
      this.visitor = visitor;
      this.isValid = isValid;
      this.intention = intention;
      this.visitStartTime = visitStartTime;
      this.visitEndTime = visitEndTime;
      this.createTime = createTime;
      this.address = address;
      this.content = content;
      this.visitStationLabels = visitStationLabels;
    }

    public String __typename() {
      return this.__typename;
    }

    public SignInfo1 signInfo() {
      return this.signInfo;
    }

    public Integer stage() {
      return this.stage;
    }

    public Integer isKeyPerson() {
      return this.isKeyPerson;
    }

    public Position position() {
      return this.position;
    }

    public Visitor visitor() {
      return this.visitor;
    }

    public Integer isValid() {
      return this.isValid;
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

    public List<VisitStationLabel> visitStationLabels() {
      return this.visitStationLabels;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {};
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Cached on first use. Building it calls toString on each nested object and on the labels
        // list, filling their caches as well.
        $toString = "Detail{"
          + "__typename=" + this.__typename + ", "
          + "signInfo=" + this.signInfo + ", "
          + "stage=" + this.stage + ", "
          + "isKeyPerson=" + this.isKeyPerson + ", "
          + "position=" + this.position + ", "
          + "visitor=" + this.visitor + ", "
          + "isValid=" + this.isValid + ", "
          + "intention=" + this.intention + ", "
          + "visitStartTime=" + this.visitStartTime + ", "
          + "visitEndTime=" + this.visitEndTime + ", "
          + "createTime=" + this.createTime + ", "
          + "address=" + this.address + ", "
          + "content=" + this.content + ", "
          + "visitStationLabels=" + this.visitStationLabels
          + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AccompanyDetailQuery.Detail) {
        AccompanyDetailQuery.Detail that = (AccompanyDetailQuery.Detail) o;
        // Checks __typename first, then each remaining field in declaration order, stopping at the
        // first one that differs.
        return this.__typename.equals(that.__typename)
         && ((this.signInfo == null) ? (that.signInfo == null) : this.signInfo.equals(that.signInfo))
         && ((this.stage == null) ? (that.stage == null) : this.stage.equals(that.stage))
         && ((this.isKeyPerson == null) ? (that.isKeyPerson == null) : this.isKeyPerson.equals(that.isKeyPerson))
         && ((this.position == null) ? (that.position == null) : this.position.equals(that.position))
         && ((this.visitor == null) ? (that.visitor == null) : this.visitor.equals(that.visitor))
         && ((this.isValid == null) ? (that.isValid == null) : this.isValid.equals(that.isValid))
         && ((this.intention == null) ? (that.intention == null) : this.intention.equals(that.intention))
         && ((this.visitStartTime == null) ? (that.visitStartTime == null) : this.visitStartTime.equals(that.visitStartTime))
         && ((this.visitEndTime == null) ? (that.visitEndTime == null) : this.visitEndTime.equals(that.visitEndTime))
         && ((this.createTime == null) ? (that.createTime == null) : this.createTime.equals(that.createTime))
         && ((this.address == null) ? (that.address == null) : this.address.equals(that.address))
         && ((this.content == null) ? (that.content == null) : this.content.equals(that.content))
         && ((this.visitStationLabels == null) ? (that.visitStationLabels == null) : this.visitStationLabels.equals(that.visitStationLabels));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Fourteen rounds of multiply then XOR. A null nested object adds 0 in its round, just as a
      // null scalar does.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (signInfo == null) ? 0 : signInfo.hashCode();
        h *= 1000003;
        h ^= (stage == null) ? 0 : stage.hashCode();
        h *= 1000003;
        h ^= (isKeyPerson == null) ? 0 : isKeyPerson.hashCode();
        h *= 1000003;
        h ^= (position == null) ? 0 : position.hashCode();
        h *= 1000003;
        h ^= (visitor == null) ? 0 : visitor.hashCode();
        h *= 1000003;
        h ^= (isValid == null) ? 0 : isValid.hashCode();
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
        h ^= (visitStationLabels == null) ? 0 : visitStationLabels.hashCode();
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
   * The reduced sign record found under each detail, holding only purpose.
   */
  public static class SignInfo1 implements Serializable {
    /**
     * Two entries, __typename and purpose, matching the signInfo selection inside details in
     * queryDocument().
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("purpose", "purpose", null, true, Collections.emptyList())
    };

    final String __typename;

    final String purpose;

    public SignInfo1(String __typename, String purpose) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.purpose = purpose;
    }

    public String __typename() {
      return this.__typename;
    }

    public String purpose() {
      return this.purpose;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {};
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SignInfo1{"
          + "__typename=" + this.__typename + ", "
          + "purpose=" + this.purpose
          + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AccompanyDetailQuery.SignInfo1) {
        AccompanyDetailQuery.SignInfo1 that = (AccompanyDetailQuery.SignInfo1) o;
        return this.__typename.equals(that.__typename)
         && ((this.purpose == null) ? (that.purpose == null) : this.purpose.equals(that.purpose));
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
        h ^= (purpose == null) ? 0 : purpose.hashCode();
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
   * A named position attached to a detail. It has the same fields as Visitor but is a separate
   * class.
   */
  public static class Position implements Serializable {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("name", "name", null, true, Collections.emptyList())
    };

    final String __typename;

    final String name;

    /**
     * name may be null; __typename may not.
     */
    public Position(String __typename, String name) {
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
        $toString = "Position{"
          + "__typename=" + this.__typename + ", "
          + "name=" + this.name
          + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AccompanyDetailQuery.Position) {
        AccompanyDetailQuery.Position that = (AccompanyDetailQuery.Position) o;
        return this.__typename.equals(that.__typename)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked case: a __typename whose hashCode is 65 gives 1000003 ^ 65 = 999938. That is
      // multiplied by 1000003, which overflows and wraps, and is then XORed with name's hash, or
      // with 0 when name is null.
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

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;
  }

  /**
   * Named visitor of a detail, with the same two fields as Position.
   */
  public static class Visitor implements Serializable {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("name", "name", null, true, Collections.emptyList())
    };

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

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Visitor{"
          + "__typename=" + this.__typename + ", "
          + "name=" + this.name
          + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Because of this instanceof check, a Position with the same __typename and name is never
      // equal to a Visitor, even though both compute the hash the same way.
      if (o instanceof AccompanyDetailQuery.Visitor) {
        AccompanyDetailQuery.Visitor that = (AccompanyDetailQuery.Visitor) o;
        return this.__typename.equals(that.__typename)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same formula as Position.hashCode, so a Visitor and a Position can share a hash value;
      // equals still tells them apart.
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

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;
  }

  /**
   * Address of a detail, held as one optional string field that is also named address.
   */
  public static class Address implements Serializable {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("address", "address", null, true, Collections.emptyList())
    };

    final String __typename;

    /**
     * A single String; this class does not split it into parts.
     */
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

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Address{"
          + "__typename=" + this.__typename + ", "
          + "address=" + this.address
          + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Like the other leaf classes, equality needs the same class, the same __typename and an
      // equal or jointly null address.
      if (o instanceof AccompanyDetailQuery.Address) {
        AccompanyDetailQuery.Address that = (AccompanyDetailQuery.Address) o;
        return this.__typename.equals(that.__typename)
         && ((this.address == null) ? (that.address == null) : this.address.equals(that.address));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two rounds of the shared mixing: the __typename hash, then the address hash, or 0 when
      // address is null.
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

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;
  }

  /**
   * One label on a detail: a Long id and a display name, both optional.
   */
  public static class VisitStationLabel implements Serializable {
    /**
     * labelId uses CustomType.LONG, which matches the Long field below.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forCustomType("labelId", "labelId", null, true, CustomType.LONG, Collections.emptyList()),
        ResponseField.forString("labelName", "labelName", null, true, Collections.emptyList())
    };

    final String __typename;

    /**
     * Boxed, so a missing id stays null instead of becoming 0.
     */
    final Long labelId;

    final String labelName;

    public VisitStationLabel(String __typename, Long labelId, String labelName) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.labelId = labelId;
      this.labelName = labelName;
    }

    public String __typename() {
      return this.__typename;
    }

    public Long labelId() {
      return this.labelId;
    }

    public String labelName() {
      return this.labelName;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {};
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "VisitStationLabel{"
          + "__typename=" + this.__typename + ", "
          + "labelId=" + this.labelId + ", "
          + "labelName=" + this.labelName
          + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AccompanyDetailQuery.VisitStationLabel) {
        AccompanyDetailQuery.VisitStationLabel that = (AccompanyDetailQuery.VisitStationLabel) o;
        // Long.equals compares values, not references, so two separately boxed ids with the same
        // number match.
        return this.__typename.equals(that.__typename)
         && ((this.labelId == null) ? (that.labelId == null) : this.labelId.equals(that.labelId))
         && ((this.labelName == null) ? (that.labelName == null) : this.labelName.equals(that.labelName));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Long.hashCode folds the 64-bit id into an int before it is mixed in. Two different ids can
      // therefore hash alike, and equals decides between them.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (labelId == null) ? 0 : labelId.hashCode();
        h *= 1000003;
        h ^= (labelName == null) ? 0 : labelName.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Transient like every other cache here, so a deserialized label rebuilds its text and hash on
     * first use.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;
  }
}
