/*
 * Defines a GraphQL read operation that fetches the items of gsMaterial, and for each item its
 * images with audit time, audit content and the auditor's name. A caller builds the query from an
 * EnableToggleInput, directly or through Builder; the input is checked for null and wrapped in
 * Variables. Variables exposes the input under the key "input" both as a read-only map and through
 * a marshaller, and the query text and the Data field arguments refer to that same name. The
 * response is modelled as nested immutable classes, Data to GsMaterial to Item to Image to
 * Auditor, each with a $responseFields table describing its fields. Each class computes its
 * toString and hashCode on first use and caches the result.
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
import com.solnorix.type.EnableToggleInput;

import java.io.IOException;
import java.io.Serializable;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The operation couples the fixed query text, the shared operation name and one Variables instance
 * that is created once in the constructor and never replaced.
 */
public final class MaterialAuditRecordsQuery implements Query<MaterialAuditRecordsQuery.Data, MaterialAuditRecordsQuery.Data, MaterialAuditRecordsQuery.Variables> {
  /**
   * One anonymous OperationName shared by every instance, so name() returns the same object each
   * time.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "MaterialAuditRecordsQuery";
    }
  };

  private final Variables variables;

  /**
   * The null check runs before Variables is built, so variables always wraps a non-null input; the
   * marshaller below calls input.marshaller() without checking for null.
   */
  public MaterialAuditRecordsQuery(EnableToggleInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new MaterialAuditRecordsQuery.Variables(input);
  }

  @Override
  public String queryDocument() {
    // $input is passed as the gsMaterial argument, and __typename is requested at every object
    // level, matching the non-null __typename that each response class requires in its
    // constructor.
    return "query MaterialAuditRecordsQuery($input: GsMaterialInput!) {\n"
        + "  gsMaterial(input: $input) {\n"
        + "    __typename\n"
        + "    items {\n"
        + "      __typename\n"
        + "      images {\n"
        + "        __typename\n"
        + "        auditTime\n"
        + "        auditContent\n"
        + "        auditor {\n"
        + "          __typename\n"
        + "          name\n"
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
  public Variables variables() {
    return variables;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Collects the single input value; variables() may be called any number of times and the last
   * value wins.
   */
  public static final class Builder {
    private EnableToggleInput input;

    Builder() {
    }

    public Builder variables(EnableToggleInput input) {
      this.input = input;
      return this;
    }

    public MaterialAuditRecordsQuery build() {
      // A builder on which variables() was never called, or was called with null, fails here
      // rather than producing a query without variables.
      Utils.checkNotNull(input, "input == null");
      return new MaterialAuditRecordsQuery(input);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final EnableToggleInput input;

    /**
     * LinkedHashMap keeps keys in insertion order; callers only ever see it through the read-only
     * view returned by valueMap().
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(EnableToggleInput input) {
      this.input = input;
      // The key "input" must match the name used by the writer in marshaller() and by the query text.
      this.valueMap.put("input", input);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Each call wraps the live map in a new unmodifiable view, so callers can read it but cannot
      // add or remove entries.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The input object writes its own fields through its marshaller, nested under the
          // "input" name that the query text declares as $input.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  public static class Data implements Serializable {
    /**
     * gsMaterial is an optional object whose "input" argument is given as a reference to the
     * variable named input rather than as a literal, so its value comes from Variables when the
     * operation runs.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("gsMaterial", "gsMaterial", new UnmodifiableMapBuilder<>(1)
        .put("input", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "input")
          .build())
        .build(), true, Collections.emptyList())
    };

    final GsMaterial gsMaterial;
    /**
     * The hash is stored before the volatile flag is set, so a thread that reads the flag as true
     * also sees the stored hash.
     */
    private volatile transient int $hashCode;
    private volatile transient boolean $hashCodeMemoized;
    private volatile transient String $toString;

    public Data(GsMaterial gsMaterial) {
      this.gsMaterial = gsMaterial;
    }

    public GsMaterial gsMaterial() {
      return this.gsMaterial;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {};
    }

    public String toString() {
      // The string is built on the first call and reused afterwards; a null gsMaterial prints as
      // "null".
      if ($toString == null) {
        $toString = "Data{"
          + "gsMaterial=" + gsMaterial
        + "}";
      }
      return $toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Null-safe: two Data objects with null gsMaterial are equal.
        return ((this.gsMaterial == null) ? (that.gsMaterial == null) : this.gsMaterial.equals(that.gsMaterial));
      }
      return false;
    }

    /**
     * Mixes each field by multiplying by 1000003 and XOR-ing in its hash, with int overflow
     * wrapping; with a null gsMaterial, h = 1 * 1000003 ^ 0 = 1000003.
     */
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (gsMaterial == null) ? 0 : gsMaterial.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
  }

  public static class GsMaterial implements Serializable {
    /**
     * __typename is declared non-nullable (false) and items nullable (true), matching the null
     * handling in the constructor and in equals.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("items", "items", null, true, Collections.emptyList())
    };

    final String __typename;

    final List<Item> items;

    private volatile transient int $hashCode;
    private volatile transient boolean $hashCodeMemoized;
    private volatile transient String $toString;

    public GsMaterial(String __typename, List<Item> items) {
      // Only __typename is required; a null items list is kept as null, not replaced by an empty
      // list.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.items = items;
    }

    public String __typename() {
      return this.__typename;
    }

    public List<Item> items() {
      return this.items;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {};
    }

    public String toString() {
      if ($toString == null) {
        $toString = "GsMaterial{"
          + "__typename=" + __typename + ", "
          + "items=" + items
        + "}";
      }
      return $toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GsMaterial) {
        GsMaterial that = (GsMaterial) o;
        // __typename is compared without a null check because the constructor never lets it be
        // null.
        return this.__typename.equals(that.__typename)
          && ((this.items == null) ? (that.items == null) : this.items.equals(that.items));
      }
      return false;
    }

    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // The first round gives (1 * 1000003) ^ typenameHash; the second multiplies that by
        // 1000003 and XORs in the items hash, which is 0 when items is null.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (items == null) ? 0 : items.hashCode();

        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
  }

  public static class Item implements Serializable {
    /**
     * Same shape as GsMaterial one level down: a required __typename and a nullable list of
     * images.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("images", "images", null, true, Collections.emptyList())
    };

    final String __typename;

    final List<Image> images;

    private volatile transient int $hashCode;
    private volatile transient boolean $hashCodeMemoized;
    private volatile transient String $toString;

    public Item(String __typename, List<Image> images) {
      // A null images list is accepted and stays null, so callers of images() must handle null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.images = images;
    }

    public String __typename() {
      return this.__typename;
    }

    public List<Image> images() {
      return this.images;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {};
    }

    public String toString() {
      if ($toString == null) {
        $toString = "Item{"
          + "__typename=" + __typename + ", "
          + "images=" + images
        + "}";
      }
      return $toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Item) {
        Item that = (Item) o;
        // images lists are compared with List.equals, so the same elements in a different order
        // are not equal.
        return this.__typename.equals(that.__typename)
          && ((this.images == null) ? (that.images == null) : this.images.equals(that.images));
      }
      return false;
    }

    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (images == null) ? 0 : images.hashCode();

        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
  }

  public static class Image implements Serializable {
    /**
     * auditTime is declared as the custom DATE scalar but held here as a plain String;
     * auditContent and auditor are nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("auditTime", "auditTime", null, true, CustomType.DATE, Collections.emptyList()),
      ResponseField.forString("auditContent", "auditContent", null, true, Collections.emptyList()),
      ResponseField.forObject("auditor", "auditor", null, true, Collections.emptyList())
    };

    final String __typename;

    final String auditTime;

    final String auditContent;

    final Auditor auditor;

    private volatile transient int $hashCode;
    private volatile transient boolean $hashCodeMemoized;
    private volatile transient String $toString;

    public Image(String __typename, String auditTime, String auditContent, Auditor auditor) {
      // Only __typename is checked; auditTime, auditContent and auditor may each be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.auditTime = auditTime;
      this.auditContent = auditContent;
      this.auditor = auditor;
    }

    public String __typename() {
      return this.__typename;
    }

    public String auditTime() {
      return this.auditTime;
    }

    public String auditContent() {
      return this.auditContent;
    }

    public Auditor auditor() {
      return this.auditor;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {};
    }

    public String toString() {
      if ($toString == null) {
        $toString = "Image{"
          + "__typename=" + __typename + ", "
          + "auditTime=" + auditTime + ", "
          + "auditContent=" + auditContent + ", "
          + "auditor=" + auditor
        + "}";
      }
      return $toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Image) {
        Image that = (Image) o;
        // All four fields must match; each nullable field counts as equal when both sides are
        // null.
        return this.__typename.equals(that.__typename)
          && ((this.auditTime == null) ? (that.auditTime == null) : this.auditTime.equals(that.auditTime))
          && ((this.auditContent == null) ? (that.auditContent == null) : this.auditContent.equals(that.auditContent))
          && ((this.auditor == null) ? (that.auditor == null) : this.auditor.equals(that.auditor));
      }
      return false;
    }

    /**
     * Four multiply-and-XOR rounds, one per field in declaration order; a null field contributes 0
     * to its round but still shifts the result through the multiply.
     */
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (auditTime == null) ? 0 : auditTime.hashCode();
        h *= 1000003;
        h ^= (auditContent == null) ? 0 : auditContent.hashCode();
        h *= 1000003;
        h ^= (auditor == null) ? 0 : auditor.hashCode();

        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
  }

  public static class Auditor implements Serializable {
    /**
     * The leaf of the response: a required __typename and a nullable name string.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.emptyList())
    };

    final String __typename;

    final String name;

    private volatile transient int $hashCode;
    private volatile transient boolean $hashCodeMemoized;
    private volatile transient String $toString;

    public Auditor(String __typename, String name) {
      // Like the other response classes, the constructor rejects a null __typename but accepts a
      // null name.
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

    public String toString() {
      // A null name prints as "name=null" in the cached string.
      if ($toString == null) {
        $toString = "Auditor{"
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
      if (o instanceof Auditor) {
        Auditor that = (Auditor) o;
        // Auditors with the same __typename and both names null compare equal.
        return this.__typename.equals(that.__typename)
          && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
      }
      return false;
    }

    @Override public int hashCode() {
      // Uses the same two-round scheme as GsMaterial and Item; with a null name the result is
      // ((1000003 ^ typenameHash) * 1000003) ^ 0.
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
}
