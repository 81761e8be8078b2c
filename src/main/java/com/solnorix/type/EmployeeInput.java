package com.solnorix.type;

import com.apollographql.apollo.api.InputFieldMarshaller;

/**
 * The schema's EmployeeInput, built as EmployeeFilterInput.
 */
public interface EmployeeInput {
  InputFieldMarshaller marshaller();
}
