package com.norvaza.finance;

/**
 * Styleable arrays of the app's custom views, read by index in the views' constructors.
 */
public final class ResourceIds {

    private ResourceIds() {
    }

    public static final class Styleable {

        /** Track color, progress color, an unused slot and stroke width. */
        public static final int[] MyCircle = R.styleable.MyCircle;

        public static final int[] CircularProgressView = R.styleable.CircularProgressView;

        private Styleable() {
        }
    }
}
