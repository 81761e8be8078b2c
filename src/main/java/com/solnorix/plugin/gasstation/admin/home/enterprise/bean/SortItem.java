/*
 * Serializable pair of sort field and sort direction, where the constants give the codes: field 1
 * for city or 2 for amount, direction 1 ascending or 2 descending, stored by the constructor as
 * given.
 */
package com.solnorix.plugin.gasstation.admin.home.enterprise.bean;

import java.io.Serializable;

public class SortItem implements Serializable {
    public static final int SORT_FIELD_CITY = 1;
    public static final int SORT_FIELD_MONEY = 2;

    public static final int SORT_TYPE_ASC = 1;
    public static final int SORT_TYPE_DESC = 2;


    public int sortFieldType;// 模型字段 key 1位城市排序   2位金额
    public int sortType;// 排序方式   1升序  2位降序

    public SortItem(int sortFieldType, int sortType){
        this.sortFieldType = sortFieldType;
        this.sortType = sortType;
    }
}
