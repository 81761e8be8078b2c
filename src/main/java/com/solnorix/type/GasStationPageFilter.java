/*
 * Combines an optional PageInput, an optional name fragment and an int completion flag into one
 * immutable GraphQL filter value. The builder setters wrap the two object fields with
 * Input.fromNullable, so only fields the caller touched reach the output, while isComplete is a
 * primitive and is always written. equals and hashCode cover all three fields, and the hash is
 * cached after its first use.
 */
package com.solnorix.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import java.io.IOException;

public final class GasStationPageFilter {
  private final Input<PageInput> pageInput;

  private final Input<String> likeGasStationName;

  /**
   * A primitive with no absent state: if setIsComplete is never called, the filter still sends 0.
   */
  private final int isComplete;

  private transient volatile int hash;

  private transient volatile boolean hashComputed;

  GasStationPageFilter(Input<PageInput> pageInput, Input<String> likeGasStationName, int isComplete) {
    this.pageInput = pageInput;
    this.likeGasStationName = likeGasStationName;
    this.isComplete = isComplete;
  }

  public static GasStationPageFilterBuilder newBuilder() {
    return new GasStationPageFilterBuilder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (pageInput.defined) {
          // A null PageInput passed to setPageInput is sent as an explicit null rather than left
          // out.
          writer.writeObject("pageInput", pageInput.value != null ? pageInput.value.marshaller() : null);
        }
        if (likeGasStationName.defined) {
          writer.writeString("likeGasStationName", likeGasStationName.value);
        }
        // Written unconditionally, unlike the two Input fields above.
        writer.writeInt("isComplete", isComplete);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GasStationPageFilter) {
      GasStationPageFilter that = (GasStationPageFilter) o;
      return this.pageInput.equals(that.pageInput)
       && this.likeGasStationName.equals(that.likeGasStationName)
       && this.isComplete == that.isComplete;
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashComputed) {
      int h = 1;
      h *= 1000003;
      h ^= pageInput.hashCode();
      h *= 1000003;
      h ^= likeGasStationName.hashCode();
      h *= 1000003;
      // The int is mixed in directly rather than through a hashCode call; for isComplete 1 this
      // flips only the lowest bit of the running value.
      h ^= isComplete;
      hash = h;
      hashComputed = true;
    }
    return hash;
  }

  public static final class GasStationPageFilterBuilder {
    private Input<PageInput> pageInput = Input.absent();

    private Input<String> likeGasStationName = Input.absent();

    private int isComplete;

    GasStationPageFilterBuilder() {
    }

    public GasStationPageFilterBuilder setIsComplete(int isComplete) {
      this.isComplete = isComplete;
      return this;
    }

    public GasStationPageFilterBuilder setPageInput(PageInput pageInput) {
      this.pageInput = Input.fromNullable(pageInput);
      return this;
    }

    public GasStationPageFilterBuilder setLikeGasStationName(String likeGasStationName) {
      this.likeGasStationName = Input.fromNullable(likeGasStationName);
      return this;
    }

    public GasStationPageFilter build() {
      return new GasStationPageFilter(pageInput, likeGasStationName, isComplete);
    }
  }
}
