package com.quarator.chartlib.data;

/**
 * Which side of the visible range a zoom keeps in place: LEFT keeps the first entry, RIGHT the
 * last one, CENTER the middle.
 */
public enum Alignment {
    LEFT, RIGHT, CENTER
}
