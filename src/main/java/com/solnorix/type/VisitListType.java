package com.solnorix.type;

/**
 * Which visit list is asked for: a BD's own visits or a zone's.
 */
public enum VisitListType {
  BD,
  ZONE;

  public String rawValue() {
    return name();
  }
}
