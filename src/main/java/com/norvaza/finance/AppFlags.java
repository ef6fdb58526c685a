/*
 * Holds one shared integer constant whose value is zero.
 */
package com.norvaza.finance;

public class AppFlags {
    public static final int ZERO_INT = 0;
}
