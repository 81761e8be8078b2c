/*
 * Holds two optional Integer values, pn and ps, as an immutable GraphQL input that the other
 * inputs in this package embed with writeObject through this class's marshaller. Each field starts
 * absent in the builder and is written only after its setter has been called. Calling a setter
 * with null makes the field defined with a null value.
 */
package com.solnorix.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import java.io.IOException;

public final class PageInput {
  private final Input<Integer> pn;

  private final Input<Integer> ps;

  private transient volatile int hash;

  private transient volatile boolean hashComputed;

  PageInput(Input<Integer> pn,
      Input<Integer> ps) {
    this.pn = pn;
    this.ps = ps;
  }

  public static PageInputBuilder newBuilder() {
    return new PageInputBuilder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (pn.defined) {
          // After setPn(null) the value is null, and writeInt receives that null.
          writer.writeInt("pn", pn.value);
        }
        if (ps.defined) {
          writer.writeInt("ps", ps.value);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PageInput) {
      PageInput that = (PageInput) o;
      return this.pn.equals(that.pn)
       && this.ps.equals(that.ps);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-and-xor scheme as the sibling inputs; with both fields absent, the
    // result depends only on the hash codes of the two absent Inputs.
    if (!hashComputed) {
      int h = 1;
      h *= 1000003;
      h ^= pn.hashCode();
      h *= 1000003;
      h ^= ps.hashCode();
      hash = h;
      hashComputed = true;
    }
    return hash;
  }

  public static final class PageInputBuilder {
    private Input<Integer> pn = Input.absent();

    private Input<Integer> ps = Input.absent();

    PageInputBuilder() {
    }

    public PageInputBuilder setPn(Integer pn) {
      this.pn = Input.fromNullable(pn);
      return this;
    }

    public PageInput build() {
      return new PageInput(pn, ps);
    }

    public PageInputBuilder setPs(Integer ps) {
      this.ps = Input.fromNullable(ps);
      return this;
    }
  }
}
