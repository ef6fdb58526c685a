/*
 * Empty type with no base class, fields or constructor.
 */
package com.norvaza.finance.bean.request;

public class TempRequest {
}
