/*
 * Declares no members; PriceBase extends it, so every PriceBase is also a Marker.
 */
package com.zalvoro.chart.bean;

public interface Marker {
}
