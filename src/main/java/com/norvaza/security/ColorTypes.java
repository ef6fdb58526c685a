/*
 * Groups colour resource IDs by kind of price move, as static constants. The values are resource
 * IDs that must be resolved through a context, not colour values themselves.
 */
package com.norvaza.security;

import com.norvaza.finance.R;

/**
 * Colour resources of the market-monitor rows, by kind of move.
 */
public final class ColorTypes {

    private ColorTypes() {
    }

    public static final class Colors {
        public static final int UP = R.color.market_red;
        public static final int DOWN = R.color.market_green;
        public static final int SPECIAL = R.color.market_yellow;
        public static final int HIGHLIGHT = R.color.market_blue;
        public static final int NEUTRAL = R.color.market_gray;

        private Colors() {
        }
    }
}
