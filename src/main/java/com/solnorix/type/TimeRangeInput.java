/*
 * Describes a time range as an immutable GraphQL input. endTime is required and always written,
 * while startTime is optional and written only when a setter supplied it. Both are passed as plain
 * strings through the DATE custom scalar, so nothing here parses them or checks their order.
 * build() requires a non-null endTime, which equals and hashCode rely on.
 */
package com.solnorix.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;

public final class TimeRangeInput {
  /**
   * A plain String rather than an Input wrapper because it has no absent state; build() rejects
   * null.
   */
  private final String endTime;

  private final Input<String> startTime;

  private transient volatile int hash;

  private transient volatile boolean hashComputed;

  TimeRangeInput(String endTime, Input<String> startTime) {
    this.endTime = endTime;
    this.startTime = startTime;
  }

  public static TimeRangeInputBuilder newBuilder() {
    return new TimeRangeInputBuilder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeCustom("endTime", CustomType.DATE, endTime);
        if (startTime.defined) {
          // The conditional yields startTime.value either way, so a defined null value is written
          // as null.
          writer.writeCustom("startTime", CustomType.DATE, startTime.value != null ? startTime.value : null);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TimeRangeInput) {
      TimeRangeInput that = (TimeRangeInput) o;
      return this.endTime.equals(that.endTime)
       && this.startTime.equals(that.startTime);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashComputed) {
      int h = 1;
      h *= 1000003;
      h ^= endTime.hashCode();
      h *= 1000003;
      h ^= startTime.hashCode();
      hash = h;
      hashComputed = true;
    }
    return hash;
  }

  public static final class TimeRangeInputBuilder {
    private String endTime;

    /**
     * Absent by default, so leaving setStartTime uncalled omits startTime from the output
     * entirely.
     */
    private Input<String> startTime = Input.absent();

    TimeRangeInputBuilder() {
    }

    public TimeRangeInputBuilder setEndTime(String endTime) {
      this.endTime = endTime;
      return this;
    }

    public TimeRangeInput build() {
      Utils.checkNotNull(endTime, "endTime == null");
      return new TimeRangeInput(endTime, startTime);
    }

    public TimeRangeInputBuilder setStartTime(String startTime) {
      this.startTime = Input.fromNullable(startTime);
      return this;
    }
  }
}
