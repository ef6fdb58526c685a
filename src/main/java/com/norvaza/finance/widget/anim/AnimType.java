package com.norvaza.finance.widget.anim;

/**
 * A view animation: slide in from or out to the bottom or top, or fade in or out.
 */
public enum AnimType {
    BOTTOM_IN,
    BOTTOM_OUT,
    TOP_IN,
    TOP_OUT,
    ALPHA_IN,
    ALPHA_OUT
}
