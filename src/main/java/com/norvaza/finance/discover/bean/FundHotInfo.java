/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.norvaza.finance.discover.bean;

public class FundHotInfo {
}
