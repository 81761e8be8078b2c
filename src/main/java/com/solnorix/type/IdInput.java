/*
 * Wraps one required Long id as an immutable GraphQL input that marshaller() writes through the
 * LONG custom scalar. build() checks the id for null, and equals and hashCode depend on that
 * because they dereference it.
 */
package com.solnorix.type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;

public final class IdInput {
  private final Long id;

  private transient volatile int hash;

  private transient volatile boolean hashComputed;

  IdInput(Long id) {
    this.id = id;
  }

  public static IdInputBuilder newBuilder() {
    return new IdInputBuilder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeCustom("id", CustomType.LONG, id);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof IdInput) {
      IdInput that = (IdInput) o;
      return this.id.equals(that.id);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashComputed) {
      int h = 1;
      h *= 1000003;
      // For id 5L: 1 * 1000003 = 1000003, and 1000003 ^ 5 = 1000006, which is cached and returned
      // on every later call.
      h ^= id.hashCode();
      hash = h;
      hashComputed = true;
    }
    return hash;
  }

  public static final class IdInputBuilder {
    private Long id;

    IdInputBuilder() {
    }

    public IdInputBuilder setId(Long id) {
      this.id = id;
      return this;
    }

    public IdInput build() {
      // Throws with this message when setId was skipped or given null.
      Utils.checkNotNull(id, "id == null");
      return new IdInput(id);
    }
  }
}
