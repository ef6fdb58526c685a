/*
 * An empty marker interface that declares no methods.
 */
package com.zalvoro.chart.bean;

public interface ChartMarker {
}
