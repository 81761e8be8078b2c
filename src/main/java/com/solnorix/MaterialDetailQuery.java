/*
 * Describes one GraphQL read operation for the apollo runtime: the query text, its fixed operation
 * name, and variables that carry one input object. It also defines the immutable response classes
 * Data, GsMaterial, Item and Image, which follow the nesting of the selection set. A caller builds
 * the query with an input, and the runtime then reads queryDocument, name and variables. variables
 * returns the Builder made in the constructor, whose valueMap and marshaller both expose that
 * input under the key "input". Each response class lists its fields in a static ResponseField
 * array and caches its toString and hashCode on first use.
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
import java.util.List;
import java.util.Map;

public final class MaterialDetailQuery implements Query<MaterialDetailQuery.Data, MaterialDetailQuery.Data, MaterialDetailQuery.Builder> {
    /**
     * One instance is shared by every query of this class, and name() returns the same string as
     * the operation name written in the query text.
     */
    public static final OperationName OPERATION = new OperationName() {
        @Override
        public String name() {
            return "MaterialDetailQuery";
        }
    };
    /**
     * It is not final, but only the constructor assigns it, and it doubles as the operation's
     * Variables object.
     */
    private MaterialDetailQuery.Builder builder;

    /**
     * The input is stored without a null check, so a null input is only noticed when the variables
     * are marshalled.
     */
    public MaterialDetailQuery(EnableToggleInput input) {
        builder = new MaterialDetailQuery.Builder();
        builder.input = input;
    }

    @Override
    public String queryDocument() {
        // The selection set must match the $responseFields arrays field for field: gsMaterial maps
        // to Data's field, its items to Item and their images to Image. __typename is requested at
        // every level, and each of those constructors requires it.
        return "query MaterialDetailQuery($input: GsMaterialInput!) {\n  gsMaterial(input: $input) {\n    __typename\n    trackerId\n    items {\n      __typename\n      type\n      subType\n      latestUpdateTime\n      status\n      cancelReason\n      images {\n        __typename\n        itemId\n        imgUrl\n        isQualified\n      }\n    }\n  }\n}";
    }

    @Override
    public OperationName name() {
        return OPERATION;
    }

    @Override
    public Operation.Variables variables() {
        // The Builder itself is the Variables object, and its valueMap and marshaller both read
        // the input stored by the constructor.
        return this.builder();
    }

    /**
     * The builder is made in the constructor and holds the input the query was built with.
     */
    public MaterialDetailQuery.Builder builder() {
        return this.builder;
    }

    public static class Image implements Serializable {
        /**
         * Field descriptors are listed in selection order, and only __typename has optional set to
         * false. itemId is read through CustomType.LONG and isQualified as an int. Response name
         * and field name are equal because the query uses no aliases.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("itemId", "itemId", null, true, CustomType.LONG, Collections.emptyList()), ResponseField.forString("imgUrl", "imgUrl", null, true, Collections.emptyList()), ResponseField.forInt("isQualified", "isQualified", null, true, Collections.emptyList())};
        final String __typename;
        final Long itemId;
        final String imgUrl;
        final Integer isQualified;
        /**
         * These three fields cache toString and hashCode. They are transient, so they are not
         * serialized and are rebuilt after deserialization. Being volatile makes a cached value
         * visible to other threads, and two threads calling at once may both compute it, getting
         * the same result from the same final fields.
         */
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Image(String __typename, Long itemId, String imgUrl, Integer isQualified) {
            // __typename is the only required field, and Utils.checkNotNull rejects null with the given
            // message. equals and hashCode call __typename methods directly and depend on this
            // check.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.itemId = itemId;
            this.imgUrl = imgUrl;
            this.isQualified = isQualified;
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

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
            };
        }

        @Override
        public String toString() {
            // The string is built once from the field values, and later calls return the cached
            // text.
            if (this.$toString == null) {
                this.$toString = "Image{__typename=" + this.__typename + ", itemId=" + this.itemId + ", imgUrl=" + this.imgUrl + ", isQualified=" + this.isQualified + "}";
            }

            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof MaterialDetailQuery.Image) {
                MaterialDetailQuery.Image that = (MaterialDetailQuery.Image)o;
                // Each optional field counts as equal when both sides are null, so an Image with
                // itemId 5 and one with itemId null are unequal.
                return this.__typename.equals(that.__typename) && (this.itemId == null ? that.itemId == null : this.itemId.equals(that.itemId)) && (this.imgUrl == null ? that.imgUrl == null : this.imgUrl.equals(that.imgUrl)) && (this.isQualified == null ? that.isQualified == null : this.isQualified.equals(that.isQualified));
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            // The hash starts at 1, then for each field multiplies by 1000003 and XORs in the
            // field's hash, using 0 for null, and int overflow wraps. A separate flag marks the
            // value as cached, so a real hash of 0 is not recomputed on every call.
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.itemId == null ? 0 : this.itemId.hashCode();
                h *= 1000003;
                h ^= this.imgUrl == null ? 0 : this.imgUrl.hashCode();
                h *= 1000003;
                h ^= this.isQualified == null ? 0 : this.isQualified.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }
    }

    public static class Item implements Serializable {
        /**
         * Seven descriptors are listed in query order. type and subType decode through
         * CustomType.LONG and latestUpdateTime through CustomType.DATE. images is a list field
         * whose elements are Image objects.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("type", "type", null, true, CustomType.LONG, Collections.emptyList()), ResponseField.forCustomType("subType", "subType", null, true, CustomType.LONG, Collections.emptyList()), ResponseField.forCustomType("latestUpdateTime", "latestUpdateTime", null, true, CustomType.DATE, Collections.emptyList()), ResponseField.forInt("status", "status", null, true, Collections.emptyList()), ResponseField.forString("cancelReason", "cancelReason", null, true, Collections.emptyList()), ResponseField.forList("images", "images", null, true, Collections.emptyList())};
        final String __typename;
        final Long type;
        final Long subType;
        final String latestUpdateTime;
        final Integer status;
        final String cancelReason;
        final List<MaterialDetailQuery.Image> images;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Item(String __typename, Long type, Long subType, String latestUpdateTime, Integer status, String cancelReason, List<MaterialDetailQuery.Image> images) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.type = type;
            this.subType = subType;
            this.latestUpdateTime = latestUpdateTime;
            this.status = status;
            this.cancelReason = cancelReason;
            // The list is stored as passed, not copied, so equality, hashing and toString depend
            // on its contents.
            this.images = images;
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

        public List<MaterialDetailQuery.Image> images() {
            return this.images;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                // images is rendered by the list's own toString, which calls Image.toString on
                // each element. The cached text does not follow later changes to that list.
                this.$toString = "Item{__typename=" + this.__typename + ", type=" + this.type + ", subType=" + this.subType + ", latestUpdateTime=" + this.latestUpdateTime + ", status=" + this.status + ", cancelReason=" + this.cancelReason + ", images=" + this.images + "}";
            }

            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof MaterialDetailQuery.Item) {
                MaterialDetailQuery.Item that = (MaterialDetailQuery.Item)o;
                // images is compared with List.equals, so two Items match only if their Image
                // lists hold equal Images in the same order.
                return this.__typename.equals(that.__typename) && (this.type == null ? that.type == null : this.type.equals(that.type)) && (this.subType == null ? that.subType == null : this.subType.equals(that.subType)) && (this.latestUpdateTime == null ? that.latestUpdateTime == null : this.latestUpdateTime.equals(that.latestUpdateTime)) && (this.status == null ? that.status == null : this.status.equals(that.status)) && (this.cancelReason == null ? that.cancelReason == null : this.cancelReason.equals(that.cancelReason)) && (this.images == null ? that.images == null : this.images.equals(that.images));
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            // This uses the same scheme as Image over seven fields. With __typename hash t and
            // every other field null, the result is (1000003 ^ t) multiplied by 1000003 six more
            // times, wrapping on overflow.
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.type == null ? 0 : this.type.hashCode();
                h *= 1000003;
                h ^= this.subType == null ? 0 : this.subType.hashCode();
                h *= 1000003;
                h ^= this.latestUpdateTime == null ? 0 : this.latestUpdateTime.hashCode();
                h *= 1000003;
                h ^= this.status == null ? 0 : this.status.hashCode();
                h *= 1000003;
                h ^= this.cancelReason == null ? 0 : this.cancelReason.hashCode();
                h *= 1000003;
                h ^= this.images == null ? 0 : this.images.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }
    }

    public static class GsMaterial implements Serializable {
        /**
         * trackerId decodes through CustomType.LONG, and items is a list whose elements become
         * Item objects.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("trackerId", "trackerId", null, true, CustomType.LONG, Collections.emptyList()), ResponseField.forList("items", "items", null, true, Collections.emptyList())};
        final String __typename;
        final Long trackerId;
        final List<MaterialDetailQuery.Item> items;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public GsMaterial(String __typename, Long trackerId, List<MaterialDetailQuery.Item> items) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.trackerId = trackerId;
            this.items = items;
        }

        public String __typename() {
            return this.__typename;
        }

        public Long trackerId() {
            return this.trackerId;
        }

        public List<MaterialDetailQuery.Item> items() {
            return this.items;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "GsMaterial{__typename=" + this.__typename + ", trackerId=" + this.trackerId + ", items=" + this.items + "}";
            }

            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof MaterialDetailQuery.GsMaterial) {
                MaterialDetailQuery.GsMaterial that = (MaterialDetailQuery.GsMaterial)o;
                // The comparison descends through items into each Item and its images, so equality
                // is structural across the whole response tree.
                return this.__typename.equals(that.__typename) && (this.trackerId == null ? that.trackerId == null : this.trackerId.equals(that.trackerId)) && (this.items == null ? that.items == null : this.items.equals(that.items));
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.trackerId == null ? 0 : this.trackerId.hashCode();
                h *= 1000003;
                // List.hashCode calls Item.hashCode on each element, which in turn hashes its
                // images. The first call therefore walks the subtree, and each level caches its
                // own value.
                h ^= this.items == null ? 0 : this.items.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }
    }

    public static class Data implements Serializable {
        /**
         * gsMaterial takes one argument, input, given as a map whose kind Variable and
         * variableName input tell the runtime to fill it from the query variable named input. The
         * field is optional, so it may come back null.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forObject("gsMaterial", "gsMaterial", (new UnmodifiableMapBuilder(1)).put("input", (new UnmodifiableMapBuilder(2)).put("kind", "Variable").put("variableName", "input").build()).build(), true, Collections.emptyList())};
        final MaterialDetailQuery.GsMaterial gsMaterial;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Data(MaterialDetailQuery.GsMaterial gsMaterial) {
            // There is no null check here, so a response whose gsMaterial is null still gives a
            // valid Data.
            this.gsMaterial = gsMaterial;
        }

        public MaterialDetailQuery.GsMaterial gsMaterial() {
            return this.gsMaterial;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{gsMaterial=" + this.gsMaterial + "}";
            }

            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof MaterialDetailQuery.Data) {
                MaterialDetailQuery.Data that = (MaterialDetailQuery.Data)o;
                return this.gsMaterial == null ? that.gsMaterial == null : this.gsMaterial.equals(that.gsMaterial);
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                // With gsMaterial null the hash is 1 * 1000003 ^ 0 = 1000003.
                h ^= this.gsMaterial == null ? 0 : this.gsMaterial.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }
    }

    /**
     * Serves as the operation's Variables: valueMap gives the input to the runtime under the key
     * "input", and marshaller writes the same input when the request body is built.
     */
    public static final class Builder extends Operation.Variables {
        private EnableToggleInput input;

        @Override
        public Map<String, Object> valueMap() {
            // singletonMap accepts a null value, so a null input yields a map with "input" mapped
            // to null rather than an error at this point.
            return Collections.<String, Object>singletonMap("input", input);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Dereferences input without a check, so marshalling fails with
                    // NullPointerException if the query was built with a null input. The query
                    // declares the variable non-null, so it must be present when the query is sent.
                    writer.writeObject("input", Builder.this.input.marshaller());
                }
            };
        }
    }
}
