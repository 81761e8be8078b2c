package com.solnorix.type;

/**
 * Role types an employee's roles carry in the employee query.
 */
public enum RoleType {
  EXECUTOR,
  MANAGER
}
