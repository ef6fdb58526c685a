/*
 * Declares an empty final class with no fields or methods.
 */
package com.norvaza.finance.utils;

public final class EmptyUtils {
}
