/*
 * Describes one GraphQL query that fetches a single employee by id, together with that employee's
 * organizations and roles, and the value types that hold the answer. A caller creates the query
 * through the constructor or through Builder, and the id ends up in Variables. queryDocument()
 * supplies the query text, and Variables hands the id over both as a name-to-value map and through
 * an InputFieldMarshaller that writes it as the $id variable. The answer is held in Data, which
 * wraps an Employee whose orgs and roles lists hold Org and Role objects, and each Role holds
 * Menus. Every holder has final fields and caches its toString and hashCode on first use.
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
import com.solnorix.type.RoleType;

import java.io.IOException;
import java.io.Serializable;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class EmployeeQuery implements Query<EmployeeQuery.Data, EmployeeQuery.Data, EmployeeQuery.Variables> {

  /**
   * Shared by every instance; the name here matches the operation name declared in the query text
   * returned by queryDocument().
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "EmployeeQuery";
    }
  };

  private final EmployeeQuery.Variables variables;

  /**
   * The query text declares $id as Long!, so a null id is rejected here with the message "id ==
   * null", before any Variables object exists.
   */
  public EmployeeQuery(Long id) {
      Utils.checkNotNull(id, "id == null");
    variables = new EmployeeQuery.Variables(id);
  }

  @Override
  public String queryDocument() {
    // The text asks for __typename at every object level, which each nested $responseFields array
    // marks as required. The $id name must stay in step with the "id" key put into
    // Variables.valueMap and the variableName in Data.$responseFields.
    return "query EmployeeQuery($id: Long!) {\n" + 
        "  employee(employeeId: $id) {\n" + 
        "    __typename\n" + 
        "    id\n" + 
        "    name\n" + 
        "    realName\n" + 
        "    mobile\n" + 
        "    orgs {\n" + 
        "      __typename\n" + 
        "      id\n" + 
        "      name\n" + 
        "      code\n" + 
        "      parentId\n" + 
        "      type\n" + 
        "    }\n" + 
        "    roles {\n" + 
        "      __typename\n" + 
        "      id\n" + 
        "      type\n" + 
        "      menus {\n" + 
        "        __typename\n" + 
        "        code\n" + 
        "      }\n" + 
        "    }\n" + 
        "  }\n" + 
        "}";
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public EmployeeQuery.Variables variables() {
    return variables;
  }

  public static EmployeeQuery.Builder builder() {
    return new EmployeeQuery.Builder();
  }

  public static final class Builder {
    /**
     * Stays null until userId is called, and build() rejects that case.
     */
    private Long id;

    Builder() {
    }

    /**
     * Sets the value sent as $id. Repeated calls overwrite each other, so the last one wins. Null
     * is accepted here and only rejected by build().
     */
    public EmployeeQuery.Builder userId(Long id) {
      this.id = id;
      return this;
    }

    /**
     * Builder allows userId(null) or no call at all, so the null check is repeated here to fail
     * before construction with the same message.
     */
    public EmployeeQuery build() {
      Utils.checkNotNull(id, "id == null");
      return new EmployeeQuery(id);
    }
  }

  public static final class Variables extends Operation.Variables {

    /**
     * Insertion-ordered map from variable name to value, filled once in the constructor. Being
     * transient, it is skipped by Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final Long id;

    /**
     * Package-private, so callers reach it only through EmployeeQuery, whose constructor has
     * already checked id for null. The key "id" must match the $id variable in queryDocument().
     */
    Variables(Long id) {
      this.id = id;
      valueMap.put("id", id);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view over the live map rather than a copy, so callers can read the
      // variables but cannot add or remove any.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the single variable under the same name used in valueMap, through the custom scalar
      // type CustomType.LONG, which matches the Long type declared for $id.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeCustom("id", CustomType.LONG, id);
        }
      };
    }
  }

  public static class Data implements Serializable  {
    /**
     * Response key and schema field are both "employee". Its employeeId argument is bound to the
     * query variable named id (kind Variable), and true marks the field optional, so an employee
     * left out of the answer leaves Data.employee null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("employee", "employee", new UnmodifiableMapBuilder<String, Object>(1)
          .put("employeeId", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "id")
          .build()).build(), true, Collections.emptyList())
    };

    /**
     * Null when the server returns no employee for the given id.
     */
    final Employee employee;

    /**
     * Cached result of toString(). Volatile lets a string built by one thread be seen whole by
     * others, and transient means it is not serialized and is rebuilt on first use afterwards.
     */
    private transient volatile String $toString;

    /**
     * Memoized hash, meaningful only once $hashCodeMemoized is true.
     */
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Employee employee) {
      this.employee = employee;
    }

    /**
     * 员工
     */
    public Employee employee() {
      return this.employee;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
      };
    }

    @Override
    public String toString() {
      // Built lazily once. Two threads may both build it, which costs only time because the fields
      // are final and give the same text. Changes made later inside the employee's lists do not
      // show in the cached string.
      if ($toString == null) {
        $toString = "Data{"
          + "employee=" + employee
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
        // Equal when both employees are null, or when Employee.equals finds them equal.
        return ((this.employee == null) ? (that.employee == null) : this.employee.equals(that.employee));
      }
      return false;
    }

    @Override 
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Seed 1 is multiplied by 1000003 and then XORed with the employee's hash. With a null
        // employee the result is 1000003 ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (employee == null) ? 0 : employee.hashCode();
        // The hash is stored before the flag is raised, so a thread that sees the flag set reads
        // the stored value and never the default 0.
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
    /**
     * Only __typename is marked required (false), which matches the non-null check in the
     * constructor. id is read through the CustomType.LONG scalar, and orgs and roles are read as
     * lists.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.LONG, Collections.emptyList()),
      // 员工姓名
      ResponseField.forString("name", "name", null, true, Collections.emptyList()),
      // 员工真实姓名
      ResponseField.forString("realName", "realName", null, true, Collections.emptyList()),
      // 员工mobile
      ResponseField.forString("mobile", "mobile", null, true, Collections.emptyList()),
      // 员工多组织
      ResponseField.forList("orgs", "orgs", null, true, Collections.emptyList()),
      // 员工多角色
      ResponseField.forList("roles", "roles", null, true, Collections.emptyList())
    };

    final String __typename;

    final Long id;

    final String name;

    final String realName;

    final String mobile;

    final List<Org> orgs;

    final List<Role> roles;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Employee(String __typename, Long id, String name, String realName, String mobile, List<Org> orgs,
        List<Role> roles) {
      // Checking __typename here lets equals and hashCode call it without a null test. Every other
      // field may be null when the server omits it.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = name;
      this.realName = realName;
      this.mobile = mobile;
      this.orgs = orgs;
      this.roles = roles;
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * ID
     */
    public Long id() {
      return this.id;
    }

    /**
     * 员工姓名
     */
    public String name() {
      return this.name;
    }

    /**
     * 员工真实姓名
     */
    public String realName() {
      return this.realName;
    }

    /**
     * 员工mobile
     */
    public String mobile() {
      return this.mobile;
    }

    /**
     * 员工多组织
     */
    public List<Org> orgs() {
      return this.orgs;
    }

    /**
     * 员工多角色
     */
    public List<Role> roles() {
      return this.roles;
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
          + "name=" + name + ", "
          + "realName=" + realName + ", "
          + "mobile=" + mobile + ", "
          + "orgs=" + orgs + ", "
          + "roles=" + roles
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
        // __typename is compared directly, relying on the constructor check, and each other field
        // with a null-safe test. orgs and roles compare with List.equals, so the same elements in
        // a different order are unequal.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.realName == null) ? (that.realName == null) : this.realName.equals(that.realName))
         && ((this.mobile == null) ? (that.mobile == null) : this.mobile.equals(that.mobile))
         && ((this.orgs == null) ? (that.orgs == null) : this.orgs.equals(that.orgs))
         && ((this.roles == null) ? (that.roles == null) : this.roles.equals(that.roles));
      }
      return false;
    }

    @Override 
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Folds the seven fields in declaration order: multiply by 1000003, then XOR in the
        // field's hash, or 0 for null. With every nullable field null, the result is (1000003 ^
        // __typename.hashCode()) multiplied by 1000003 six more times, wrapping on int overflow.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (realName == null) ? 0 : realName.hashCode();
        h *= 1000003;
        h ^= (mobile == null) ? 0 : mobile.hashCode();
        h *= 1000003;
        h ^= (orgs == null) ? 0 : orgs.hashCode();
        h *= 1000003;
        h ^= (roles == null) ? 0 : roles.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
  }

  /**
   * 员工多角色
   */
  public static class Role implements Serializable  {
    /**
     * Same layout rules as Employee: only __typename is required, id goes through CustomType.LONG,
     * and menus is a list of Menus.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      // 角色ID
      ResponseField.forCustomType("id", "id", null, true, CustomType.LONG, Collections.emptyList()),
      // 角色类型
      ResponseField.forString("type", "type", null, true, Collections.emptyList()),
      // 角色菜单列表
      ResponseField.forList("menus", "menus", null, true, Collections.emptyList())
    };

    final String __typename;

    final Long id;

    final RoleType type;

    final List<Menus> menus;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Role(String __typename, Long id, RoleType type, List<Menus> menus) {
      // Only __typename is required. id, type and menus may each be null when the server omits
      // them.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.type = type;
      this.menus = menus;
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * 角色ID
     */
    public Long id() {
      return this.id;
    }

    /**
     * 角色类型
     */
    public RoleType type() {
      return this.type;
    }

    /**
     * 角色菜单列表
     */
    public List<Menus> menus() {
      return this.menus;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Role{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "type=" + type + ", "
          + "menus=" + menus
          + "}";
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
        // Equal when __typename matches and id, type and menus are each both null or equal. menus
        // compare in list order.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.type == null) ? (that.type == null) : this.type.equals(that.type))
         && ((this.menus == null) ? (that.menus == null) : this.menus.equals(that.menus));
      }
      return false;
    }

    @Override 
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same multiply-then-XOR fold over four fields. With id, type and menus all null, the
        // result is (1000003 ^ __typename.hashCode()) multiplied by 1000003 three more times.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : type.hashCode();
        h *= 1000003;
        h ^= (menus == null) ? 0 : menus.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
  }

  /**
   * 角色菜单列表
   */
  public static class Menus implements Serializable  {
    /**
     * Two entries: the required __typename and the optional code.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      // 菜单编码
      ResponseField.forString("code", "code", null, true, Collections.emptyList())
    };

    final String __typename;

    final String code;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Menus(String __typename, String code) {
      // Only __typename must be non-null, and code may be absent.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.code = code;
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * 菜单编码
     */
    public String code() {
      return this.code;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Menus{"
          + "__typename=" + __typename + ", "
          + "code=" + code
          + "}";
      }
      return $toString;
    }

    @Override 
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Menus) {
        Menus that = (Menus) o;
        // Equal when __typename matches and code is either null in both or equal.
        return this.__typename.equals(that.__typename)
         && ((this.code == null) ? (that.code == null) : this.code.equals(that.code));
      }
      return false;
    }

    @Override 
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With code null, the result is (1000003 ^ __typename.hashCode()) * 1000003, wrapping on
        // int overflow.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (code == null) ? 0 : code.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
  }

  /**
   * 员工多组织
   */
  public static class Org implements Serializable  {
    /**
     * id and parentId are both read through CustomType.LONG, and type is read as an int. Every
     * field except __typename is optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      // 组织机构ID
      ResponseField.forCustomType("id", "id", null, true, CustomType.LONG, Collections.emptyList()),
      // 组织机构名称
      ResponseField.forString("name", "name", null, true, Collections.emptyList()),
      // 组织机构编码
      ResponseField.forString("code", "code", null, true, Collections.emptyList()),
      // 父级组织机构ID
      ResponseField.forCustomType("parentId", "parentId", null, true, CustomType.LONG, Collections.emptyList()),
      // 组织机构类型
      ResponseField.forInt("type", "type", null, true, Collections.emptyList())
    };

    final String __typename;

    final Long id;

    final String name;

    final String code;

    final Long parentId;

    final Integer type;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Org(String __typename, Long id, String name, String code, Long parentId, Integer type) {
      // Only __typename is checked. parentId is stored as given, and nothing here relates it to
      // any other Org.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = name;
      this.code = code;
      this.parentId = parentId;
      this.type = type;
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * 组织机构ID
     */
    public Long id() {
      return this.id;
    }

    /**
     * 组织机构名称
     */
    public String name() {
      return this.name;
    }

    /**
     * 组织机构编码
     */
    public String code() {
      return this.code;
    }

    /**
     * 父级组织机构ID
     */
    public Long parentId() {
      return this.parentId;
    }

    /**
     * 组织机构类型
     */
    public Integer type() {
      return this.type;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Org{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "code=" + code + ", "
          + "parentId=" + parentId + ", "
          + "type=" + type
          + "}";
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
        // type compares with Integer.equals rather than ==, so two boxed values match by value
        // even outside the small cached Integer range.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.code == null) ? (that.code == null) : this.code.equals(that.code))
         && ((this.parentId == null) ? (that.parentId == null) : this.parentId.equals(that.parentId))
         && ((this.type == null) ? (that.type == null) : this.type.equals(that.type));
      }
      return false;
    }

    @Override 
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Folds six fields the same way. With all five nullable fields null, the result is
        // (1000003 ^ __typename.hashCode()) multiplied by 1000003 five more times.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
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
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
  }
}
