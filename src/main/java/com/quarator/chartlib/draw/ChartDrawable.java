/*
 * Marker type with no members; DrawableFactory returns renderers as it.
 */
package com.quarator.chartlib.draw;

public interface ChartDrawable {
}
