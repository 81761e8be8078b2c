/*
 * Describes one GraphQL query that lists employees through the employeesByCurrentOrg field, each
 * with id and real name, and that may be narrowed by an EmployeeInput filter. The filter travels
 * as an Input wrapper from Builder or the constructor into Variables. Variables tells an unset
 * filter, which is left out of both valueMap and the marshalled variables, apart from one set to
 * null or to a value. The answer is a Data holding a list of Employee objects, and both types
 * cache toString and hashCode on first use.
 */
package com.solnorix;

import com.apollographql.apollo.api.Input;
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
import com.solnorix.type.EmployeeInput;

import java.io.IOException;
import java.io.Serializable;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class EmployeesByCurrentOrgQuery implements Query<EmployeesByCurrentOrgQuery.Data, EmployeesByCurrentOrgQuery.Data, EmployeesByCurrentOrgQuery.Variables> {

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "EmployeesByCurrentOrgQuery";
    }
  };

  private final EmployeesByCurrentOrgQuery.Variables variables;

  /**
   * The Input wrapper itself must be non-null. The value inside may be null or absent, since
   * $input is nullable in the query text.
   */
  public EmployeesByCurrentOrgQuery(Input<EmployeeInput> input) {
      Utils.checkNotNull(input, "input == null");
    variables = new EmployeesByCurrentOrgQuery.Variables(input);
  }

  @Override
  public String queryDocument() {
    // "employees:" aliases the employeesByCurrentOrg field, so the answer comes back under the key
    // employees. That is why Data.$responseFields uses employees as its response name.
    return "query EmployeesByCurrentOrgQuery($input: EmployeeInput) {\n" + 
        "  employees: employeesByCurrentOrg(input: $input) {\n" + 
        "    __typename\n" + 
        "    id\n" + 
        "    realName\n" + 
        "  }\n" + 
        "}";
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public EmployeesByCurrentOrgQuery.Variables variables() {
    return variables;
  }

  public static EmployeesByCurrentOrgQuery.Builder builder() {
    return new EmployeesByCurrentOrgQuery.Builder();
  }

  public static final class Builder {
    /**
     * Starts absent, so calling build() without filter() sends no input variable at all.
     */
    private Input<EmployeeInput> input = Input.absent();

    Builder() {
    }

    /**
     * Input.fromNullable marks the input as defined even for null, so filter(null) sends an
     * explicit null instead of leaving the variable out. Each call replaces the previous value.
     */
    public EmployeesByCurrentOrgQuery.Builder filter(EmployeeInput input) {
      this.input = Input.fromNullable(input);
      return this;
    }

    /**
     * No null check is needed, because the field always holds an Input, absent by default.
     */
    public EmployeesByCurrentOrgQuery build() {
      return new EmployeesByCurrentOrgQuery(input);
    }
  }

  public static final class Variables extends Operation.Variables {

    /**
     * Stays empty when the input is absent, so valueMap() then returns an empty map.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final Input<EmployeeInput> input;

    Variables(Input<EmployeeInput> input) {
      this.input = input;
      // input.defined tells whether the value was set at all; only defined inputs go into valueMap, so
      // an unset input is left out instead of being stored as null.
      if (input.defined) {
        valueMap.put("input", input.value);
      }
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (input.defined) {
            // A defined but null input is written as an explicit null; a non-null input is written
            // through the object returned by its marshaller() method.
            writer.writeObject("input", input.value != null ? input.value.marshaller() : null);
          }
        }
      };
    }
  }

  public static class Data implements Serializable  {
    /**
     * Response key employees and schema field employeesByCurrentOrg, whose input argument is bound
     * to the variable named input. true marks the list optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("employees", "employeesByCurrentOrg", new UnmodifiableMapBuilder<String, Object>(1)
          .put("input", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "input")
          .build()).build(), true, Collections.emptyList())
    };

    /**
     * Null when the server returns no list; otherwise it holds one Employee per entry, in response
     * order.
     */
    final List<Employee> employees;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(List<Employee> employees) {
      this.employees = employees;
    }

    public List<Employee> employees() {
      return this.employees;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
      };
    }

    @Override
    public String toString() {
      // Built once, so changes made to the list afterwards do not show in the cached text.
      if ($toString == null) {
        $toString = "Data{"
          + "employees=" + employees
          + "}";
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
        // Null-safe comparison of the lists. Equal lists need the same employees in the same
        // order.
        return ((this.employees == null) ? (that.employees == null) : this.employees.equals(that.employees));
      }
      return false;
    }

    @Override 
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // With a null list the hash is 1000003; otherwise it is 1000003 XOR the list's hash.
        h *= 1000003;
        h ^= (employees == null) ? 0 : employees.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
  }

  /**
   * 员工
   */
  public static class Employee implements Serializable  {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      // 员工ID
      ResponseField.forCustomType("id", "id", null, true, CustomType.LONG, Collections.emptyList()),
      // 员工真实姓名
      ResponseField.forString("realName", "realName", null, true, Collections.emptyList())
    };

    final String __typename;

    final Long id;

    final String realName;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Employee(String __typename, Long id, String realName) {
      // __typename is required so that equals and hashCode can call it directly. id and realName
      // may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.realName = realName;
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * 员工ID
     */
    public Long id() {
      return this.id;
    }

    /**
     * 员工真实姓名
     */
    public String realName() {
      return this.realName;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Employee{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "realName=" + realName
          + "}";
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
        // __typename is compared without a null test, since the constructor guarantees it. id and
        // realName use null-safe comparison.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.realName == null) ? (that.realName == null) : this.realName.equals(that.realName));
      }
      return false;
    }

    @Override 
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // With id and realName both null, the result is (1000003 ^ __typename.hashCode()) *
        // 1000003 * 1000003, wrapping on int overflow.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (realName == null) ? 0 : realName.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
  }
}
