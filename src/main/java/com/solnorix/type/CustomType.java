package com.solnorix.type;

import com.apollographql.apollo.api.ScalarType;

/**
 * The schema's custom scalars: Long ids and Date strings, each sent through the adapter the task
 * registers for it.
 */
public enum CustomType implements ScalarType {
  LONG,
  DATE
}
