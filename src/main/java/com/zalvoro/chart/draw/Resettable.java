package com.zalvoro.chart.draw;

public interface Resettable {
    /**
     * Returns the implementer to its initial state.
     */
    void reset();
}
