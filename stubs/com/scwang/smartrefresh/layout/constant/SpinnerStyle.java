/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh:SmartRefreshLayout, not served by any
 * registry): only the members this project's code uses, written from its callers.
 */
package com.scwang.smartrefresh.layout.constant;

/**
 * How a header or footer moves with the drag.
 */
public class SpinnerStyle {

    /** Moves with the content. */
    public static final SpinnerStyle Translate = new SpinnerStyle(0, true, false);
    /** Stays behind the content, which slides off it. */
    public static final SpinnerStyle FixedBehind = new SpinnerStyle(1, false, false);
    /** Is stretched to the dragged height. */
    public static final SpinnerStyle Scale = new SpinnerStyle(2, true, true);
    /** Stays in front of the content. */
    public static final SpinnerStyle FixedFront = new SpinnerStyle(3, true, false);
    /** Fills the whole layout. */
    public static final SpinnerStyle MatchLayout = new SpinnerStyle(4, true, false);

    public static final SpinnerStyle[] values = {Translate, FixedBehind, Scale, FixedFront, MatchLayout};

    public final int ordinal;
    public final boolean front;
    public final boolean scale;

    protected SpinnerStyle(int ordinal, boolean front, boolean scale) {
        this.ordinal = ordinal;
        this.front = front;
        this.scale = scale;
    }
}
