/*
 * Empty class with no members; it extends and implements nothing.
 */
package com.quarator.chartlib.draw;

public class NoopRenderer {

}
