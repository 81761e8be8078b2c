/*
 * Describes one GraphQL query that fetches, for a single employee id, that employee's
 * organizations along with each organization's employees and their role ids, and models the
 * response as a tree of immutable value classes. A caller builds the query with an id, which is
 * held in Variables. Variables exposes the id under the name "id" and writes it as a LONG custom
 * scalar, matching the $id variable in the query text. Response data nests as Data, then Employee,
 * then a list of Org, then a list of Employee1, then a list of Role, and each level lists its
 * fields in a static $responseFields array. Every model class caches its string form and hash code
 * lazily in transient fields.
 */
package com.solnorix;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.solnorix.type.CustomType;

import java.io.IOException;
import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class CurrentUserOrgListQuery implements Query<CurrentUserOrgListQuery.Data, CurrentUserOrgListQuery.Data, CurrentUserOrgListQuery.Variables> {
  /**
   * Shared by all instances, so name() returns the same object for every query built from this
   * class.
   */
  public static final OperationName operation = new OperationName() {
    @Override
    public String name() {
      return "CurrentUserOrgListQuery";
    }
  };

  /**
   * Created once in the constructor, and no setter replaces it.
   */
  private CurrentUserOrgListQuery.Variables variables;

  /**
   * The id is passed straight to Variables, which later serializes it under the variable name
   * "id".
   */
  public CurrentUserOrgListQuery(Long id) {
    this.variables = new CurrentUserOrgListQuery.Variables(id);
  }

  @Override
  public OperationName name() {
    return operation;
  }

  @Override
  public String queryDocument() {
    // Each selection set requests __typename, which lines up with the non-nullable __typename
    // entry first in each model's $responseFields. The variable is declared Long! here, which
    // corresponds to the LONG custom type the Variables marshaller writes.
    return "query CurrentUserOrgListQuery($id: Long!) {\n"
        + "  employee(employeeId: $id) {\n"
        + "    __typename\n"
        + "    orgs {\n"
        + "      __typename\n"
        + "      id\n"
        + "      name\n"
        + "      code\n"
        + "      parentId\n"
        + "      type\n"
        + "      employees {\n"
        + "        __typename\n"
        + "        roles {\n"
        + "          __typename\n"
        + "          id\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}";
  }

  public CurrentUserOrgListQuery.Variables getVariables() {
    return variables;
  }

  /**
   * Widens the typed getter to the base Operation.Variables type the Query interface expects.
   */
  @Override
  public Operation.Variables variables() {
    return getVariables();
  }

  /**
   * One entry of an organization's employees list, holding only the role list requested for it.
   */
  public static class Employee1 implements Serializable {
    /**
     * Field descriptors in response order: __typename is declared non-optional (false) and roles
     * optional (true). This matches the constructor, which rejects a null __typename but accepts
     * null roles.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("roles", "roles", null, true, Collections.emptyList())
    };

    final String __typename;

    final List<Role> roles;

    /**
     * Lazily built cache; it is transient, so a deserialized copy starts null and rebuilds it on
     * the first toString().
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Set only after $hashCode is written; because both are volatile, a thread that reads true
     * here also sees the stored hash. A race only makes two threads compute the same value.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Employee1(String __typename, List<Role> roles) {
      // checkNotNull makes __typename non-null for the object's lifetime, which lets equals() and
      // hashCode() dereference it without a guard.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // The list is kept by reference as passed, so the cached string and hash stay correct only
      // if the caller leaves it unchanged after construction.
      this.roles = roles;
    }

    public String __typename() {
      return this.__typename;
    }

    public List<Role> roles() {
      return this.roles;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {};
    }

    @Override
    public String toString() {
      // All fields are final, so the string is built once; a concurrent first call may build it
      // twice with the same result.
      if ($toString == null) {
        StringBuilder builder = new StringBuilder();
        builder.append("Employee1{");
        builder.append("__typename=");
        builder.append(__typename);
        builder.append(", ");
        builder.append("roles=");
        builder.append(this.roles);
        builder.append("}");
        $toString = builder.toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Employee1) {
        Employee1 that = (Employee1) o;
        // roles may be null; two null lists count as equal, and a null list never equals a
        // non-null one.
        return this.__typename.equals(that.__typename)
         && (this.roles == null ? that.roles == null : this.roles.equals(that.roles));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Multiplies by 1000003 and XORs in each field in declaration order, with 0 for a null
        // field. For a null roles list, the last XOR leaves h as it was after the multiply.
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (roles == null) ? 0 : roles.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
  }

  /**
   * One role of a nested employee; only its id is requested.
   */
  public static class Role implements Serializable {
    /**
     * id is read through CustomType.LONG rather than as a built-in scalar, so it arrives as a
     * Long.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.LONG, Collections.emptyList())
    };

    final String __typename;

    final Long id;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Role(String __typename, Long id) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
    }

    public String __typename() {
      return this.__typename;
    }

    public Long id() {
      return this.id;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {};
    }

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder builder = new StringBuilder();
        builder.append("Role{");
        builder.append("__typename=");
        builder.append(__typename);
        builder.append(", ");
        builder.append("id=");
        builder.append(this.id);
        builder.append("}");
        $toString = builder.toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Role) {
        Role that = (Role) o;
        return this.__typename.equals(that.__typename)
         && (this.id == null ? that.id == null : this.id.equals(that.id));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        // A null id contributes 0, so a Role with a null id hashes the same as one whose id is 0L.
        // equals() still tells them apart.
        h ^= (id == null) ? 0 : id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
  }

  /**
   * One organization the employee belongs to; every field except __typename may be null.
   */
  public static class Org implements Serializable {
    /**
     * type is read as a plain Int, while id and parentId go through the LONG custom type. The
     * order here matches the query text's selection order.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.LONG, Collections.emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.emptyList()),
      ResponseField.forString("code", "code", null, true, Collections.emptyList()),
      ResponseField.forCustomType("parentId", "parentId", null, true, CustomType.LONG, Collections.emptyList()),
      ResponseField.forInt("type", "type", null, true, Collections.emptyList()),
      ResponseField.forList("employees", "employees", null, true, Collections.emptyList())
    };

    final String __typename;

    final Long id;

    final String name;

    final String code;

    final Long parentId;

    final Integer type;

    final List<Employee1> employees;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; the other six values, including the employees list, are stored
     * as passed.
     */
    public Org(String __typename, Long id, String name, String code, Long parentId, Integer type, List<Employee1> employees) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = name;
      this.code = code;
      this.parentId = parentId;
      this.type = type;
      this.employees = employees;
    }

    public String __typename() {
      return this.__typename;
    }

    public Long id() {
      return this.id;
    }

    public String name() {
      return this.name;
    }

    public String code() {
      return this.code;
    }

    public Long parentId() {
      return this.parentId;
    }

    public Integer type() {
      return this.type;
    }

    public List<Employee1> employees() {
      return this.employees;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {};
    }

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder builder = new StringBuilder();
        builder.append("Org{");
        builder.append("__typename=");
        builder.append(__typename);
        builder.append(", ");
        builder.append("id=");
        builder.append(this.id);
        builder.append(", ");
        builder.append("name=");
        builder.append(this.name);
        builder.append(", ");
        builder.append("code=");
        builder.append(this.code);
        builder.append(", ");
        builder.append("parentId=");
        builder.append(this.parentId);
        builder.append(", ");
        builder.append("type=");
        builder.append(this.type);
        builder.append(", ");
        builder.append("employees=");
        builder.append(this.employees);
        builder.append("}");
        $toString = builder.toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Org) {
        Org that = (Org) o;
        // Compares all seven fields, each nullable one with the same null-equals-null rule. Equal
        // objects therefore also produce equal hashCode() values.
        return this.__typename.equals(that.__typename)
         && (this.id == null ? that.id == null : this.id.equals(that.id))
         && (this.name == null ? that.name == null : this.name.equals(that.name))
         && (this.code == null ? that.code == null : this.code.equals(that.code))
         && (this.parentId == null ? that.parentId == null : this.parentId.equals(that.parentId))
         && (this.type == null ? that.type == null : this.type.equals(that.type))
         && (this.employees == null ? that.employees == null : this.employees.equals(that.employees));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Seven fields are mixed in. The multiply before each XOR makes the result depend on field
        // order, so swapping two field values changes the hash.
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (code == null) ? 0 : code.hashCode();
        h *= 1000003;
        h ^= (parentId == null) ? 0 : parentId.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : type.hashCode();
        h *= 1000003;
        h ^= (employees == null) ? 0 : employees.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
  }

  /**
   * The top-level employee object, which carries only the list of organizations.
   */
  public static class Employee implements Serializable {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("orgs", "orgs", null, true, Collections.emptyList())
    };

    final String __typename;

    /**
     * May be null; the descriptor marks it optional and the constructor accepts null.
     */
    final List<Org> orgs;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Employee(String __typename, List<Org> orgs) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.orgs = orgs;
    }

    public String __typename() {
      return this.__typename;
    }

    public List<Org> orgs() {
      return this.orgs;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {};
    }

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder builder = new StringBuilder();
        builder.append("Employee{");
        builder.append("__typename=");
        builder.append(__typename);
        builder.append(", ");
        builder.append("orgs=");
        builder.append(this.orgs);
        builder.append("}");
        $toString = builder.toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Employee) {
        Employee that = (Employee) o;
        return this.__typename.equals(that.__typename)
         && (this.orgs == null ? that.orgs == null : this.orgs.equals(that.orgs));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (orgs == null) ? 0 : orgs.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
  }

  /**
   * Root of the response, holding the single employee selected by the id variable; that employee
   * may be null.
   */
  public static class Data implements Serializable {
    /**
     * The employee field's arguments map employeeId to a variable reference rather than a literal.
     * Kind "Variable" with variableName "id" means the value is taken from Variables.valueMap()
     * under "id".
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("employee", "employee", new UnmodifiableMapBuilder<>(1)
        .put("employeeId", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "id")
        .build()).build(), true, Collections.emptyList())
    };

    final Employee employee;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Employee employee) {
      // No null check is made, so an absent employee is held as a null field.
      this.employee = employee;
    }

    public Employee employee() {
      return this.employee;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {};
    }

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder builder = new StringBuilder();
        builder.append("Data{");
        builder.append("employee=");
        builder.append(this.employee);
        builder.append("}");
        $toString = builder.toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return (this.employee == null ? that.employee == null : this.employee.equals(that.employee));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked example: with a null employee, h goes from 1, to 1 * 1000003 = 1000003, to
        // 1000003 ^ 0 = 1000003. Every Data with a null employee therefore hashes to 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (employee == null) ? 0 : employee.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
  }

  /**
   * Holds the single input value for the query. The constructor is package-private, so outside
   * code obtains instances through the query's constructor.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Named employeeId here but published as "id", the name that both the query text and Data's
     * argument map use.
     */
    private Long employeeId;

    Variables(Long employeeId) {
      this.employeeId = employeeId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // singletonMap gives a one-entry immutable map and allows a null value, so a null id still
      // yields a map with the "id" key.
      return Collections.<String, Object>singletonMap("id", employeeId);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the id under the name "id", using CustomType.LONG, the same custom type the
          // response fields use for ids.
          writer.writeCustom("id", CustomType.LONG, employeeId);
        }
      };
    }
  }
}
