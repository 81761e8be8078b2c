package com.solnorix.type;

import com.apollographql.apollo.api.InputFieldMarshaller;

/**
 * Executor filter (the schema's ExecutorInput): a name keyword and an optional employee, each
 * omitted while unset. These are AccompanyInput's keyword and employeeId fields, so it is built and
 * written as one.
 */
public final class ExecutorFilterInput implements ExecutorInput {
  private final AccompanyInput fields;

  ExecutorFilterInput(AccompanyInput fields) {
    this.fields = fields;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return fields.marshaller();
  }

  public static final class Builder {
    private final AccompanyInput.AccompanyInputBuilder fields = AccompanyInput.newBuilder();

    Builder() {
    }

    public Builder keyword(String keyword) {
      fields.setKeyword(keyword);
      return this;
    }

    public Builder employeeId(Long employeeId) {
      fields.setEmployeeId(employeeId);
      return this;
    }

    public ExecutorFilterInput build() {
      return new ExecutorFilterInput(fields.build());
    }
  }
}
