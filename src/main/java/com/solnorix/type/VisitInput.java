package com.solnorix.type;

import com.apollographql.apollo.api.InputFieldMarshaller;

/**
 * The schema's VisitInput, built as VisitListQuery2.
 */
public interface VisitInput {
  InputFieldMarshaller marshaller();
}
