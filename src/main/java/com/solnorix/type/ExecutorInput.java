package com.solnorix.type;

import com.apollographql.apollo.api.InputFieldMarshaller;

/**
 * The schema's ExecutorInput, built as ExecutorFilterInput.
 */
public interface ExecutorInput {
  InputFieldMarshaller marshaller();
}
