/*
 * Wraps a single required gas station id as an immutable GraphQL input whose marshaller writes it
 * through the LONG custom scalar. build() refuses a null id, and equals and hashCode depend on
 * that because they dereference the field.
 */
package com.solnorix.type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;

public final class GasStationIdInput {
  private final Long gasStationId;

  /**
   * Filled on the first hashCode call and reused afterwards, since the only field never changes.
   */
  private transient volatile int hash;

  private transient volatile boolean hashComputed;

  GasStationIdInput(Long gasStationId) {
    this.gasStationId = gasStationId;
  }

  public static GasStationIdInputBuilder newBuilder() {
    return new GasStationIdInputBuilder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeCustom("gasStationId", CustomType.LONG, gasStationId);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GasStationIdInput) {
      GasStationIdInput that = (GasStationIdInput) o;
      return this.gasStationId.equals(that.gasStationId);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashComputed) {
      int h = 1;
      h *= 1000003;
      // With gasStationId 7L: 1 * 1000003 = 1000003, then 1000003 ^ 7 = 1000004, which is cached.
      h ^= gasStationId.hashCode();
      hash = h;
      hashComputed = true;
    }
    return hash;
  }

  public static final class GasStationIdInputBuilder {
    private Long gasStationId;

    GasStationIdInputBuilder() {
    }

    public GasStationIdInputBuilder setGasStationId(Long gasStationId) {
      this.gasStationId = gasStationId;
      return this;
    }

    public GasStationIdInput build() {
      // Throws with this message if the id was never set or was set to null.
      Utils.checkNotNull(gasStationId, "gasStationId == null");
      return new GasStationIdInput(gasStationId);
    }
  }
}
