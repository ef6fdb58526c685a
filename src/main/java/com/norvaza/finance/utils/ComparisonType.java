package com.norvaza.finance.utils;

/**
 * Relational operators. ordinal() follows declaration order, from 0 for Type_eq to 4.
 */
public enum ComparisonType {
    Type_eq, // equal: 等于
    Type_gt, // greater than: 大于
    Type_gte, // greater than or equal to: 大于等于
    Type_lt, // less than: 小于
    Type_lte ; //Less than or equal to: 小于等于
}
