/*
 * Declares no members, so it only marks implementing classes with this type.
 */
package com.zalvoro.chart.draw;

public interface ChartMarker {
}
