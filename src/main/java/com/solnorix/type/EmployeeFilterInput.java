/*
 * Carries a date range and an employee id as optional GraphQL input fields of the EmployeeInput
 * type. Builder setters mark fields defined, and the marshaller writes only those, the dates
 * through the DATE scalar and the id through LONG.
 */
package com.solnorix.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import java.io.IOException;

/**
 * Employee filter (the schema's EmployeeInput): a date range and an optional employee, each
 * omitted while unset.
 */
public final class EmployeeFilterInput implements EmployeeInput {
  private final Input<String> startDate;

  private final Input<String> endDate;

  private final Input<Long> employeeId;

  /**
   * Package-private; outside the package, instances come from Builder.
   */
  EmployeeFilterInput(Input<String> startDate, Input<String> endDate, Input<Long> employeeId) {
    this.startDate = startDate;
    this.endDate = endDate;
    this.employeeId = employeeId;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Fields left absent in the builder are not written at all, so the request leaves them
        // unset.
        if (startDate.defined) {
          writer.writeCustom("startDate", CustomType.DATE, startDate.value);
        }
        if (endDate.defined) {
          writer.writeCustom("endDate", CustomType.DATE, endDate.value);
        }
        if (employeeId.defined) {
          writer.writeCustom("employeeId", CustomType.LONG, employeeId.value);
        }
      }
    };
  }

  public static final class Builder {
    private Input<String> startDate = Input.absent();

    private Input<String> endDate = Input.absent();

    private Input<Long> employeeId = Input.absent();

    Builder() {
    }

    public Builder startDate(String startDate) {
      // A null argument still makes the field defined, so it is written with a null value.
      this.startDate = Input.fromNullable(startDate);
      return this;
    }

    public Builder endDate(String endDate) {
      this.endDate = Input.fromNullable(endDate);
      return this;
    }

    public Builder employeeId(Long employeeId) {
      this.employeeId = Input.fromNullable(employeeId);
      return this;
    }

    public EmployeeFilterInput build() {
      return new EmployeeFilterInput(startDate, endDate, employeeId);
    }
  }
}
