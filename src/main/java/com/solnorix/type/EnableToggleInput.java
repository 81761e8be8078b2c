/*
 * Carries a required Long id and a boolean enable as an immutable GraphQL input. Its marshaller
 * always writes both fields, the id through the LONG custom scalar. build() rejects a null id, and
 * equals and hashCode depend on that because they call methods on id without null checks.
 */
package com.solnorix.type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;

public final class EnableToggleInput {
  private final Long id;

  private final boolean enable;

  private transient volatile int hash;

  private transient volatile boolean hashComputed;

  EnableToggleInput(Long id, boolean enable) {
    this.id = id;
    this.enable = enable;
  }

  public static EnableToggleInputBuilder newBuilder() {
    return new EnableToggleInputBuilder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeCustom("id", CustomType.LONG, id);
        writer.writeBoolean("enable", enable);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EnableToggleInput) {
      EnableToggleInput that = (EnableToggleInput) o;
      return this.id.equals(that.id)
       && this.enable == that.enable;
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashComputed) {
      int h = 1;
      h *= 1000003;
      // For id 5L this step gives 1000003 ^ 5 = 1000006, and the enable term is then folded in the
      // same way.
      h ^= id.hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(enable).hashCode();
      hash = h;
      hashComputed = true;
    }
    return hash;
  }

  public static final class EnableToggleInputBuilder {
    private Long id;

    /**
     * Defaults to false when setEnable is never called, and false is then written like any value
     * that was set.
     */
    private boolean enable;

    EnableToggleInputBuilder() {
    }

    /**
     * Sets the required id.
     */
    public EnableToggleInputBuilder setId(Long id) {
      this.id = id;
      return this;
    }

    public EnableToggleInputBuilder setEnable(boolean enable) {
      this.enable = enable;
      return this;
    }

    public EnableToggleInput build() {
      // Throws with this message when setId was skipped or given null, so no instance is built
      // without an id.
      Utils.checkNotNull(id, "id == null");
      return new EnableToggleInput(id, enable);
    }
  }
}
