/*
 * Defines an argument-free GraphQL query for visitLabels, together with the value classes its
 * result maps onto. The query object carries only constant state: its name, its request text and
 * the shared empty variables. For that reason Builder has nothing to collect, and build() simply
 * creates a new instance. Responses map onto Data, which holds a possibly null list of VisitLabel
 * entries. Each VisitLabel has a required __typename and an optional id and name. Both value
 * classes cache toString() and hashCode() in transient volatile fields after first use.
 */
package com.solnorix;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.Utils;
import com.solnorix.type.CustomType;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

/**
 * An Apollo operation with no arguments that lists visit labels; its variables type is the
 * library's empty Operation.Variables.
 */
public final class VisitLabelsQuery implements Query<VisitLabelsQuery.Data, VisitLabelsQuery.Data, Operation.Variables> {
  /**
   * Fixed operation name returned by name(); it matches the name after the query keyword in
   * queryDocument().
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "VisitLabelsQuery";
    }
  };

  /**
   * A single shared Operation.EMPTY_VARIABLES instance is used rather than building a new one, so every call to variables()
   * returns the same object.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public String queryDocument() {
    // The request declares no variables, which matches the empty variables returned by
    // variables().
    return "query VisitLabelsQuery {\n"
        + "  visitLabels {\n"
        + "    __typename\n"
        + "    id\n"
        + "    name\n"
        + "  }\n"
        + "}";
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  public static VisitLabelsQuery.Builder builder() {
    return new VisitLabelsQuery.Builder();
  }

  /**
   * Holds no state; build() needs no input and performs no null checks.
   */
  public static final class Builder {
    Builder() {
    }

    public VisitLabelsQuery build() {
      return new VisitLabelsQuery();
    }
  }

  /**
   * {
   *   visitLabels {
   *     __typename
   *     id
   *     name
   *   }
   * }
   */
  public static class Data implements Serializable {
    /**
     * visitLabels takes no arguments and is marked optional, so Data may hold a null list.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forList("visitLabels", "visitLabels", null, true, Collections.emptyList())
    };

    /**
     * Stored exactly as passed, with no copy, so the caller's list object is shared and may be
     * null.
     */
    final List<VisitLabel> visitLabels;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(List<VisitLabel> visitLabels) {
      this.visitLabels = visitLabels;
    }

    public List<VisitLabel> visitLabels() {
      return this.visitLabels;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {};
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built once and cached, so any later change to the shared list is not reflected in the
        // cached text.
        $toString = "Data{"
            + "visitLabels=" + visitLabels
            + "}";
      }
      return $toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof VisitLabelsQuery.Data) {
        VisitLabelsQuery.Data that = (VisitLabelsQuery.Data) o;
        return ((this.visitLabels == null) ? (that.visitLabels == null) : this.visitLabels.equals(that.visitLabels));
      }
      return false;
    }

    /**
     * With visitLabels null the result is 1 * 1000003 ^ 0 = 1000003; otherwise the list's own hash
     * is XORed in.
     */
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (visitLabels == null) ? 0 : visitLabels.hashCode();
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
   *   name
   * }
   */
  public static class VisitLabel implements Serializable {
    /**
     * id is read as the custom scalar LONG; only __typename is non-optional.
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

    /**
     * Only __typename is checked, so equals() and hashCode() can use it without a null test; id
     * and name may be null.
     */
    public VisitLabel(String __typename, Long id, String name) {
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

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "VisitLabel{"
            + "__typename=" + __typename + ", "
            + "id=" + id + ", "
            + "name=" + name
            + "}";
      }
      return $toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof VisitLabelsQuery.VisitLabel) {
        VisitLabelsQuery.VisitLabel that = (VisitLabelsQuery.VisitLabel) o;
        return this.__typename.equals(that.__typename)
            && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
            && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
      }
      return false;
    }

    /**
     * Folds in three fields by multiplying by 1000003 and XORing each hash, with int overflow
     * wrapping and null fields contributing 0.
     */
    @Override public int hashCode() {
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
  }
}
