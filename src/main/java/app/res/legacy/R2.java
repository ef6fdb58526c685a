/*
 * Holds int constants grouped by kind into static nested holder classes and has no behaviour of
 * its own. Outside styleable, each name ends in its own value written in hexadecimal, so
 * ATTR_7F0301C9 is 0x7F0301C9, that is 2130903497. styleable pairs int arrays with index constants
 * that point at positions in them. The int fields are compile-time constants that javac copies
 * into the code using them, so that code must be recompiled after a value changes.
 */
package app.res.legacy;

/**
 * Final, with a private constructor, so it can be neither extended nor instantiated; it only
 * scopes the nested holders.
 */
public final class R2 {

    private R2() {}

    /**
     * Several of these values reappear as entries of the styleable arrays.
     */
    public static final class attr {

        /**
         * 2130903086 is also entry 3 of styleable.COLOR_ITEM, where COLOR_ITEM_7F03002E = 3 points
         * at it.
         */
        public static final int ATTR_7F03002E = 2130903086;

        /**
         * Values step by one with the suffix, e.g. CB is 2130903499 and CC is 2130903500. The
         * suffixes CB to D0 are the first six entries of styleable.FONT_SOURCE.
         */
        public static final int ATTR_7F0301C9 = 2130903497;
        public static final int ATTR_7F0301CB = 2130903499;
        public static final int ATTR_7F0301CC = 2130903500;
        public static final int ATTR_7F0301CD = 2130903501;
        public static final int ATTR_7F0301CE = 2130903502;
        public static final int ATTR_7F0301CF = 2130903503;
        public static final int ATTR_7F0301D0 = 2130903504;
        /**
         * D2, D3 and D4 (2130903506 to 2130903508) are entries 6 to 8 of styleable.FONT_ENTRY.
         */
        public static final int ATTR_7F0301D2 = 2130903506;
        public static final int ATTR_7F0301D3 = 2130903507;
        public static final int ATTR_7F0301D4 = 2130903508;

        /**
         * 2130904295 is the last entry of FONT_ENTRY, at index 9.
         */
        public static final int ATTR_7F0304E7 = 2130904295;

        /**
         * The private constructor here and in each holder below blocks instantiation, so only the
         * static fields can be used.
         */
        private attr() {}

    }

    /**
     * 0x7F050349 converts to 2131034953, and BOOL_7F05034A is one more.
     */
    public static final class bool {

        public static final int BOOL_7F050349 = 2131034953;
        public static final int BOOL_7F05034A = 2131034954;
        public static final int BOOL_7F05039F = 2131035039;

        public static final int BOOL_7F0503A2 = 2131035042;

        private bool() {}

    }

    /**
     * Two consecutive runs: 2131099739 to 2131099745 (suffixes 5B to 61) and 2131100242 to
     * 2131100256 (suffixes 252 to 260).
     */
    public static final class color {

        public static final int COLOR_7F06005B = 2131099739;
        public static final int COLOR_7F06005C = 2131099740;
        public static final int COLOR_7F06005D = 2131099741;
        public static final int COLOR_7F06005E = 2131099742;
        public static final int COLOR_7F06005F = 2131099743;
        public static final int COLOR_7F060060 = 2131099744;
        public static final int COLOR_7F060061 = 2131099745;

        public static final int COLOR_7F060252 = 2131100242;
        public static final int COLOR_7F060253 = 2131100243;
        public static final int COLOR_7F060254 = 2131100244;
        public static final int COLOR_7F060255 = 2131100245;
        public static final int COLOR_7F060256 = 2131100246;
        public static final int COLOR_7F060257 = 2131100247;
        public static final int COLOR_7F060258 = 2131100248;
        public static final int COLOR_7F060259 = 2131100249;
        public static final int COLOR_7F06025A = 2131100250;
        public static final int COLOR_7F06025B = 2131100251;
        public static final int COLOR_7F06025C = 2131100252;
        public static final int COLOR_7F06025D = 2131100253;
        public static final int COLOR_7F06025E = 2131100254;
        public static final int COLOR_7F06025F = 2131100255;

        public static final int COLOR_7F060260 = 2131100256;

        private color() {}

    }

    /**
     * Each name still equals its value in hex, e.g. 0x7F07010C = 2131165452.
     */
    public static final class dimen {

        public static final int DIMEN_7F070103 = 2131165443;
        public static final int DIMEN_7F070104 = 2131165444;
        public static final int DIMEN_7F070105 = 2131165445;
        public static final int DIMEN_7F070106 = 2131165446;
        public static final int DIMEN_7F070107 = 2131165447;
        public static final int DIMEN_7F070108 = 2131165448;
        public static final int DIMEN_7F070109 = 2131165449;
        public static final int DIMEN_7F07010A = 2131165450;

        public static final int DIMEN_7F07010C = 2131165452;
        public static final int DIMEN_7F07010D = 2131165453;

        public static final int DIMEN_7F07010E = 2131165454;

        public static final int DIMEN_7F07010F = 2131165455;

        private dimen() {}

    }

    /**
     * Sorted by value like the other holders; 0x7F080055 = 2131230805, and a suffix step of one,
     * such as 57 to 58, adds one to the value.
     */
    public static final class drawable {

        public static final int DRAWABLE_7F080055 = 2131230805;
        public static final int DRAWABLE_7F080057 = 2131230807;
        public static final int DRAWABLE_7F080058 = 2131230808;
        public static final int DRAWABLE_7F08005E = 2131230814;
        public static final int DRAWABLE_7F08005F = 2131230815;
        public static final int DRAWABLE_7F080070 = 2131230832;
        public static final int DRAWABLE_7F08008A = 2131230858;
        public static final int DRAWABLE_7F0800E6 = 2131230950;
        public static final int DRAWABLE_7F0801EB = 2131231211;
        public static final int DRAWABLE_7F08022D = 2131231277;
        public static final int DRAWABLE_7F08022E = 2131231278;
        public static final int DRAWABLE_7F08025D = 2131231325;
        public static final int DRAWABLE_7F080260 = 2131231328;
        public static final int DRAWABLE_7F080347 = 2131231559;
        public static final int DRAWABLE_7F080349 = 2131231561;
        public static final int DRAWABLE_7F080432 = 2131231794;
        public static final int DRAWABLE_7F080435 = 2131231797;
        public static final int DRAWABLE_7F080436 = 2131231798;
        public static final int DRAWABLE_7F080437 = 2131231799;
        public static final int DRAWABLE_7F080499 = 2131231897;
        public static final int DRAWABLE_7F08049A = 2131231898;
        public static final int DRAWABLE_7F080575 = 2131232117;
        public static final int DRAWABLE_7F080576 = 2131232118;
        public static final int DRAWABLE_7F080577 = 2131232119;
        public static final int DRAWABLE_7F080580 = 2131232128;
        public static final int DRAWABLE_7F080581 = 2131232129;

        /**
         * DRAWABLE_7F080593 and DRAWABLE_7F080595 differ by 2, just as their suffixes do.
         */
        public static final int DRAWABLE_7F080593 = 2131232147;

        public static final int DRAWABLE_7F080595 = 2131232149;

        private drawable() {}

    }

    /**
     * Single value: 0x7F090015 = 2131296277.
     */
    public static final class fraction {

        public static final int FRACTION_7F090015 = 2131296277;

        private fraction() {}

    }

    /**
     * Six values from 2131427982 to 2131427996; 28E and 28F are adjacent.
     */
    public static final class id {

        public static final int ID_7F0B028E = 2131427982;
        public static final int ID_7F0B028F = 2131427983;
        public static final int ID_7F0B0296 = 2131427990;
        public static final int ID_7F0B0297 = 2131427991;
        public static final int ID_7F0B029B = 2131427995;

        public static final int ID_7F0B029C = 2131427996;

        private id() {}

    }

    /**
     * Single value: 0x7F1001E1 = 2131755489.
     */
    public static final class integer {

        public static final int INTEGER_7F1001E1 = 2131755489;

        private integer() {}

    }

    /**
     * Seven values from 2131820924 to 2131821168; the last two, 26F and 270, are consecutive.
     */
    public static final class layout {

        public static final int LAYOUT_7F11017C = 2131820924;
        public static final int LAYOUT_7F11017D = 2131820925;
        public static final int LAYOUT_7F11017F = 2131820927;

        public static final int LAYOUT_7F110182 = 2131820930;

        public static final int LAYOUT_7F110184 = 2131820932;

        public static final int LAYOUT_7F11026F = 2131821167;
        public static final int LAYOUT_7F110270 = 2131821168;

        private layout() {}

    }

    /**
     * Each int array is in ascending order. Each index constant is named after its array plus the
     * hex form of the entry it selects. Adding or removing an entry shifts every later position,
     * so the matching constants must change with it.
     */
    public static final class styleable {

        /**
         * GRADIENT's index constants come before the array; GRADIENT_0101019D = 0 selects
         * 16843165, which is 0x0101019D.
         */
        public static final int GRADIENT_0101019D = 0;

        public static final int GRADIENT_0101019E = 1;
        public static final int GRADIENT_010101A1 = 2;
        public static final int GRADIENT_010101A2 = 3;
        public static final int GRADIENT_010101A3 = 4;
        public static final int GRADIENT_010101A4 = 5;
        public static final int GRADIENT_01010201 = 6;
        public static final int GRADIENT_0101020B = 7;
        public static final int GRADIENT_01010510 = 8;
        public static final int GRADIENT_01010511 = 9;
        public static final int GRADIENT_01010512 = 10;
        public static final int GRADIENT_01010513 = 11;

        /**
         * Five entries; 2130903086 at index 3 equals attr.ATTR_7F03002E.
         */
        public static final int[] COLOR_ITEM = new int[]{
                16843173,
                16843551,
                16844359,
                2130903086,
                2130903594
        };

        /**
         * COLOR_ITEM_010101A5 = 0 selects 16843173, which is also entry 0 of GRADIENT_STOP.
         */
        public static final int COLOR_ITEM_010101A5 = 0;
        public static final int COLOR_ITEM_0101031F = 1;
        public static final int COLOR_ITEM_01010647 = 2;
        public static final int COLOR_ITEM_7F03002E = 3;
        public static final int COLOR_ITEM_7F03022A = 4;

        /**
         * Seven consecutive values, so index i holds 2130903499 + i; index 4 is 2130903503, that
         * is attr.ATTR_7F0301CF.
         */
        public static final int[] FONT_SOURCE = new int[]{
                2130903499,
                2130903500,
                2130903501,
                2130903502,
                2130903503,
                2130903504,
                2130903505
        };

        public static final int FONT_SOURCE_7F0301CB = 0;
        public static final int FONT_SOURCE_7F0301CC = 1;
        public static final int FONT_SOURCE_7F0301CD = 2;
        public static final int FONT_SOURCE_7F0301CE = 3;
        public static final int FONT_SOURCE_7F0301CF = 4;
        public static final int FONT_SOURCE_7F0301D0 = 5;
        public static final int FONT_SOURCE_7F0301D1 = 6;

        /**
         * Ten entries: five values from 16844082 to 16844144 first, then five values from the attr
         * holder in ascending order.
         */
        public static final int[] FONT_ENTRY = new int[]{
                16844082,
                16844083,
                16844095,
                16844143,
                16844144,
                2130903497,
                2130903506,
                2130903507,
                2130903508,
                2130904295
        };

        /**
         * Indices 0 to 4 select the lower values, e.g. FONT_ENTRY_0101053F = 2 selects 16844095.
         */
        public static final int FONT_ENTRY_01010532 = 0;
        public static final int FONT_ENTRY_01010533 = 1;
        public static final int FONT_ENTRY_0101053F = 2;
        public static final int FONT_ENTRY_0101056F = 3;
        public static final int FONT_ENTRY_01010570 = 4;
        /**
         * Index 5 selects 2130903497, which is attr.ATTR_7F0301C9.
         */
        public static final int FONT_ENTRY_7F0301C9 = 5;
        public static final int FONT_ENTRY_7F0301D2 = 6;
        public static final int FONT_ENTRY_7F0301D3 = 7;
        public static final int FONT_ENTRY_7F0301D4 = 8;
        public static final int FONT_ENTRY_7F0304E7 = 9;

        /**
         * Twelve entries, matching GRADIENT_0101019D through GRADIENT_01010513 at indices 0 to 11.
         */
        public static final int[] GRADIENT = new int[]{
                16843165,
                16843166,
                16843169,
                16843170,
                16843171,
                16843172,
                16843265,
                16843275,
                16844048,
                16844049,
                16844050,
                16844051
        };

        /**
         * Both index constants come before the array: 0 selects 16843173, and 1 selects 16844052
         * (0x01010514).
         */
        public static final int GRADIENT_STOP_010101A5 = 0;

        public static final int GRADIENT_STOP_01010514 = 1;

        public static final int[] GRADIENT_STOP = new int[]{
                16843173,
                16844052
        };

        private styleable() {}

    }

}
