package com.solnorix.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import java.io.IOException;

/**
 * Executor filter (the schema's ExecutorInput): a name keyword and an optional employee, each
 * omitted while unset.
 */
public final class ExecutorFilterInput implements ExecutorInput {
  private final Input<String> keyword;

  private final Input<Long> employeeId;

  ExecutorFilterInput(Input<String> keyword, Input<Long> employeeId) {
    this.keyword = keyword;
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
        if (keyword.defined) {
          writer.writeString("keyword", keyword.value);
        }
        if (employeeId.defined) {
          writer.writeCustom("employeeId", CustomType.LONG, employeeId.value);
        }
      }
    };
  }

  public static final class Builder {
    private Input<String> keyword = Input.absent();

    private Input<Long> employeeId = Input.absent();

    Builder() {
    }

    public Builder keyword(String keyword) {
      this.keyword = Input.fromNullable(keyword);
      return this;
    }

    public Builder employeeId(Long employeeId) {
      this.employeeId = Input.fromNullable(employeeId);
      return this;
    }

    public ExecutorFilterInput build() {
      return new ExecutorFilterInput(keyword, employeeId);
    }
  }
}
