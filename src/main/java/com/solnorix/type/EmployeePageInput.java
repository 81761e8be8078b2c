/*
 * Holds an optional employee name and an optional nested PageInput as one immutable GraphQL input
 * value, built through its nested builder and written out field by field by marshaller(). Each
 * field is an Apollo Input: a field that was never set stays absent and is left out of the output,
 * while a field set to null is written as an explicit null. equals and hashCode compare both Input
 * wrappers, and the hash is computed once and then cached.
 */
package com.solnorix.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import java.io.IOException;

/**
 * 员工Filter
 */
public final class EmployeePageInput {
  private final Input<String> employeeName;

  private final Input<PageInput> pageInput;

  /**
   * Cached hash; hashCode stores it before setting hashComputed, so a thread that sees the flag
   * also sees the stored value.
   */
  private transient volatile int hash;

  private transient volatile boolean hashComputed;

  EmployeePageInput(Input<String> employeeName,
      Input<PageInput> pageInput) {
    this.employeeName = employeeName;
    this.pageInput = pageInput;
  }

  public static EmployeePageInputBuilder newBuilder() {
    return new EmployeePageInputBuilder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (employeeName.defined) {
          writer.writeString("employeeName", employeeName.value);
        }
        if (pageInput.defined) {
          // The nested PageInput is written through its own marshaller; a defined null value
          // writes null for the whole object instead.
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
    if (o instanceof EmployeePageInput) {
      EmployeePageInput that = (EmployeePageInput) o;
      return this.employeeName.equals(that.employeeName)
       && this.pageInput.equals(that.pageInput);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashComputed) {
      int h = 1;
      h *= 1000003;
      h ^= employeeName.hashCode();
      h *= 1000003;
      h ^= pageInput.hashCode();
      hash = h;
      hashComputed = true;
    }
    return hash;
  }

  public static final class EmployeePageInputBuilder {
    /**
     * Starts absent, so a field the caller never sets is omitted rather than sent as null.
     */
    private Input<String> employeeName = Input.absent();

    private Input<PageInput> pageInput = Input.absent();

    EmployeePageInputBuilder() {
    }

    public EmployeePageInputBuilder setPageInput(PageInput pageInput) {
      this.pageInput = Input.fromNullable(pageInput);
      return this;
    }

    public EmployeePageInputBuilder setEmployeeName(String employeeName) {
      this.employeeName = Input.fromNullable(employeeName);
      return this;
    }

    public EmployeePageInput build() {
      return new EmployeePageInput(employeeName, pageInput);
    }
  }
}
