/*
 * Holds two shared int constants, 1 and 2, with no logic.
 */
package com.norvaza.security;

public class FlagConstants {
    public static final int valueOne = 1;

    public static final int valueTwo = 2;
}
