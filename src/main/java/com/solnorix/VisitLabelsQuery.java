package com.solnorix;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.d;
import com.apollographql.apollo.api.e;
import com.apollographql.apollo.api.f;
import com.apollographql.apollo.api.g;
import com.solnorix.type.CustomType;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

/**
 * An Apollo operation with no arguments that lists visit labels; its variables type is the
 * library's empty d.a.
 */
public final class VisitLabelsQuery implements f<VisitLabelsQuery.Data, VisitLabelsQuery.Data, d.a> {
  public static final e OPERATION_NAME = new e() {
    @Override
    public String a() {
      return "VisitLabelsQuery";
    }
  };

  /**
   * A single shared d.a_3 instance is used rather than building a new one, so every call to b()
   * returns the same object.
   */
  private final d.a variables = d.a_3;

  @Override
  public String a() {
    // No variables are declared here, which matches the empty variables object; adding an argument
    // would need a Variables class like the one in ReportsQuery.
    return "query VisitLabelsQuery {\n"
        + "  visitLabels {\n"
        + "    __typename\n"
        + "    id\n"
        + "    name\n"
        + "  }\n"
        + "}";
  }

  @Override
  public e c() {
    return OPERATION_NAME;
  }

  @Override
  public d.a b() {
    return variables;
  }

  public static VisitLabelsQuery.Builder builder() {
    return new VisitLabelsQuery.Builder();
  }

  public static final class Builder {
    Builder() {
    }

    /**
     * Nothing can be set on the builder, so build always returns an equivalent query with no
     * state.
     */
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
     * visitLabels is nullable, so Data may hold null instead of an empty list and readers must
     * handle both.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.e("visitLabels", "visitLabels", null, true, Collections.emptyList())
    };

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

    public g marshaller() {
      return new g() {};
    }

    @Override
    public String toString() {
      if ($toString == null) {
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

    @Override public int hashCode() {
      // The cached hash relies on the list not changing after the first call; if a caller mutates
      // it, the cached value no longer matches equals.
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
     * id is read through the LONG custom scalar; __typename is the only field that must be
     * present.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.a("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.a("id", "id", null, true, CustomType.LONG, Collections.emptyList()),
        ResponseField.a("name", "name", null, true, Collections.emptyList())
    };

    final String __typename;

    final Long id;

    final String name;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public VisitLabel(String __typename, Long id, String name) {
      // Uses the fully qualified internal helper because the simple name d refers to the imported
      // api.d in this file.
      this.__typename = com.apollographql.apollo.api.internal.d.a(__typename, "__typename == null");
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

    public g marshaller() {
      return new g() {};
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
        // __typename is compared directly since the constructor forbids null; the other fields
        // treat two nulls as equal.
        return this.__typename.equals(that.__typename)
            && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
            && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
      }
      return false;
    }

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
