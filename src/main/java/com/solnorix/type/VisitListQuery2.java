/*
 * Builds the filter for a visit list as an immutable GraphQL input with nine fields: one required
 * VisitListType and eight optional values wrapped in Apollo Input. The builder accepts values in
 * any order, and build() checks only that visitListType is set before handing everything to the
 * package-private constructor. marshaller() walks the fields in a fixed order and skips any absent
 * Input. It writes ids through the LONG custom scalar, times through DATE, the zone list item by
 * item, and the nested PageInput through its own marshaller. equals and hashCode compare all nine
 * fields, and the hash is cached on first use.
 */
package com.solnorix.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;
import java.util.List;

public final class VisitListQuery2 implements VisitInput {
  private final Input<String> gasStationName;

  private final Input<Long> gasStationId;

  private final Input<String> startTime;

  private final Input<String> endTime;

  private final Input<Integer> isValid;

  /**
   * A defined empty list still reaches writeList, with a writer that adds no items.
   */
  private final Input<List<Long>> zoneIds;

  private final Input<Long> employeeId;

  /**
   * The only field without an Input wrapper; build() rejects null, and the marshaller always
   * writes it.
   */
  private final VisitListType visitListType;

  /**
   * The nested pagination object; its own marshaller writes pn and ps once this class decides to
   * write it.
   */
  private final Input<PageInput> pageInput;

  private transient volatile int hash;

  private transient volatile boolean hashComputed;

  VisitListQuery2(Input<String> gasStationName,
      Input<Long> gasStationId,
      Input<String> startTime,
      Input<String> endTime,
      Input<Integer> isValid,
      Input<List<Long>> zoneIds,
      Input<Long> employeeId, VisitListType visitListType,
      Input<PageInput> pageInput) {
    this.gasStationName = gasStationName;
    this.gasStationId = gasStationId;
    this.startTime = startTime;
    this.endTime = endTime;
    this.isValid = isValid;
    this.zoneIds = zoneIds;
    this.employeeId = employeeId;
    this.visitListType = visitListType;
    this.pageInput = pageInput;
  }

  public static VisitListQueryBuilder newBuilder() {
    return new VisitListQueryBuilder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (gasStationName.defined) {
          writer.writeString("gasStationName", gasStationName.value);
        }
        if (gasStationId.defined) {
          // The ternary returns the same value in both branches, so a defined null id is passed to
          // writeCustom as null.
          writer.writeCustom("gasStationId", CustomType.LONG, gasStationId.value != null ? gasStationId.value : null);
        }
        if (startTime.defined) {
          writer.writeCustom("startTime", CustomType.DATE, startTime.value != null ? startTime.value : null);
        }
        if (endTime.defined) {
          writer.writeCustom("endTime", CustomType.DATE, endTime.value != null ? endTime.value : null);
        }
        if (isValid.defined) {
          writer.writeInt("isValid", isValid.value);
        }
        if (zoneIds.defined) {
          // The list writer is created only for a non-null list; a defined null list passes null
          // to writeList instead.
          writer.writeList("zoneIds", zoneIds.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // Reads zoneIds.value when the writer runs and writes each Long through the LONG
              // scalar in list order; a null element is handed to writeCustom unchanged.
              for (Long $item : zoneIds.value) {
                listItemWriter.writeCustom(CustomType.LONG, $item);
              }
            }
          } : null);
        }
        if (employeeId.defined) {
          writer.writeCustom("employeeId", CustomType.LONG, employeeId.value != null ? employeeId.value : null);
        }
        // Always written, as the type's raw string value; build() has already ensured
        // visitListType is non-null here.
        writer.writeString("visitListType", visitListType.rawValue());
        if (pageInput.defined) {
          writer.writeObject("pageInput", pageInput.value != null ? pageInput.value.marshaller() : null);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VisitListQuery2) {
      VisitListQuery2 that = (VisitListQuery2) o;
      // visitListType is compared without a null check because build() rejects null; the optional
      // fields rely on each Input's own equals.
      return this.gasStationName.equals(that.gasStationName)
       && this.gasStationId.equals(that.gasStationId)
       && this.startTime.equals(that.startTime)
       && this.endTime.equals(that.endTime)
       && this.isValid.equals(that.isValid)
       && this.zoneIds.equals(that.zoneIds)
       && this.employeeId.equals(that.employeeId)
       && this.visitListType.equals(that.visitListType)
       && this.pageInput.equals(that.pageInput);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashComputed) {
      // Each of the nine fields is folded in by multiplying the running value by 1000003 and
      // xoring in that field's hash, with int overflow simply wrapping. Even with every optional
      // field absent, the result still varies with visitListType.
      int h = 1;
      h *= 1000003;
      h ^= gasStationName.hashCode();
      h *= 1000003;
      h ^= gasStationId.hashCode();
      h *= 1000003;
      h ^= startTime.hashCode();
      h *= 1000003;
      h ^= endTime.hashCode();
      h *= 1000003;
      h ^= isValid.hashCode();
      h *= 1000003;
      h ^= zoneIds.hashCode();
      h *= 1000003;
      h ^= employeeId.hashCode();
      h *= 1000003;
      h ^= visitListType.hashCode();
      h *= 1000003;
      h ^= pageInput.hashCode();
      hash = h;
      hashComputed = true;
    }
    return hash;
  }

  public static final class VisitListQueryBuilder {
    private Input<String> gasStationName = Input.absent();

    private Input<Long> gasStationId = Input.absent();

    private Input<String> startTime = Input.absent();

    private Input<String> endTime = Input.absent();

    private Input<Integer> isValid = Input.absent();

    private Input<List<Long>> zoneIds = Input.absent();

    private Input<Long> employeeId = Input.absent();

    /**
     * Has no default, so build() fails if setVisitListType was never called.
     */
    private VisitListType visitListType;

    private Input<PageInput> pageInput = Input.absent();

    VisitListQueryBuilder() {
    }

    public VisitListQueryBuilder setVisitListType(VisitListType visitListType) {
      this.visitListType = visitListType;
      return this;
    }

    public VisitListQueryBuilder setPageInput(PageInput pageInput) {
      this.pageInput = Input.fromNullable(pageInput);
      return this;
    }

    public VisitListQueryBuilder setIsValid(Integer isValid) {
      this.isValid = Input.fromNullable(isValid);
      return this;
    }

    public VisitListQueryBuilder setGasStationId(Long gasStationId) {
      this.gasStationId = Input.fromNullable(gasStationId);
      return this;
    }

    public VisitListQueryBuilder setGasStationName(String gasStationName) {
      this.gasStationName = Input.fromNullable(gasStationName);
      return this;
    }

    public VisitListQueryBuilder setZoneIds(List<Long> zoneIds) {
      this.zoneIds = Input.fromNullable(zoneIds);
      return this;
    }

    public VisitListQuery2 build() {
      // Throws with this message when visitListType is missing; no other field is checked, so a
      // builder with only the type set still builds.
      Utils.checkNotNull(visitListType, "visitListType == null");
      return new VisitListQuery2(gasStationName, gasStationId, startTime, endTime, isValid, zoneIds, employeeId, visitListType, pageInput);
    }

    public VisitListQueryBuilder setEmployeeId(Long employeeId) {
      this.employeeId = Input.fromNullable(employeeId);
      return this;
    }

    public VisitListQueryBuilder setStartTime(String startTime) {
      this.startTime = Input.fromNullable(startTime);
      return this;
    }

    public VisitListQueryBuilder setEndTime(String endTime) {
      this.endTime = Input.fromNullable(endTime);
      return this;
    }
  }
}
