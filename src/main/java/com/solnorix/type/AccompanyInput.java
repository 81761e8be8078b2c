/*
 * Carries the optional filters for an accompany-visit list query and writes them as GraphQL input
 * fields. The builder starts each field absent, and a setter marks it defined. The marshaller
 * writes only defined fields, so an unset filter is left out of the request. The built object
 * keeps the builder's Input values, and each marshal call reads them again.
 */
package com.solnorix.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import java.io.IOException;

/**
 * Accompany-visit list filter: every field is optional and omitted while unset.
 */
public final class AccompanyInput {
  private final Input<String> keyword;

  private final Input<Long> employeeId;

  private final Input<String> startTime;

  private final Input<String> endTime;

  private final Input<Integer> isValid;

  private final Input<PageInput> pageInput;

  /**
   * Package-private, so instances come from the builder.
   */
  AccompanyInput(Input<String> keyword, Input<Long> employeeId, Input<String> startTime,
      Input<String> endTime, Input<Integer> isValid, Input<PageInput> pageInput) {
    this.keyword = keyword;
    this.employeeId = employeeId;
    this.startTime = startTime;
    this.endTime = endTime;
    this.isValid = isValid;
    this.pageInput = pageInput;
  }

  public static AccompanyInputBuilder newBuilder() {
    return new AccompanyInputBuilder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Input.absent() leaves defined false, so a field no setter touched is skipped.
        if (keyword.defined) {
          writer.writeString("keyword", keyword.value);
        }
        if (employeeId.defined) {
          // Ids and times go through the LONG and DATE custom scalar types, so the adapters
          // registered for those types convert them.
          writer.writeCustom("employeeId", CustomType.LONG, employeeId.value);
        }
        if (startTime.defined) {
          writer.writeCustom("startTime", CustomType.DATE, startTime.value);
        }
        if (endTime.defined) {
          writer.writeCustom("endTime", CustomType.DATE, endTime.value);
        }
        if (isValid.defined) {
          writer.writeInt("isValid", isValid.value);
        }
        if (pageInput.defined) {
          // A page input set to null is written as a null object instead of calling its
          // marshaller.
          writer.writeObject("pageInput", pageInput.value != null ? pageInput.value.marshaller() : null);
        }
      }
    };
  }

  /**
   * Each builder holds its own Input values, and build() can be called again after more setters.
   */
  public static final class AccompanyInputBuilder {
    private Input<String> keyword = Input.absent();

    private Input<Long> employeeId = Input.absent();

    private Input<String> startTime = Input.absent();

    private Input<String> endTime = Input.absent();

    private Input<Integer> isValid = Input.absent();

    private Input<PageInput> pageInput = Input.absent();

    AccompanyInputBuilder() {
    }

    public AccompanyInputBuilder setKeyword(String keyword) {
      // fromNullable marks the field defined even for null, so passing null sends the field with a
      // null value rather than leaving it out.
      this.keyword = Input.fromNullable(keyword);
      return this;
    }

    public AccompanyInputBuilder setEmployeeId(Long employeeId) {
      this.employeeId = Input.fromNullable(employeeId);
      return this;
    }

    public AccompanyInputBuilder setStartTime(String startTime) {
      this.startTime = Input.fromNullable(startTime);
      return this;
    }

    public AccompanyInputBuilder setEndTime(String endTime) {
      this.endTime = Input.fromNullable(endTime);
      return this;
    }

    public AccompanyInputBuilder setIsValid(Integer isValid) {
      this.isValid = Input.fromNullable(isValid);
      return this;
    }

    public AccompanyInputBuilder setPageInput(PageInput pageInput) {
      this.pageInput = Input.fromNullable(pageInput);
      return this;
    }

    public AccompanyInput build() {
      return new AccompanyInput(keyword, employeeId, startTime, endTime, isValid, pageInput);
    }
  }
}
