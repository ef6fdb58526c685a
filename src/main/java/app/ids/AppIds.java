/*
 * Holds int constants grouped by kind into nested holder classes. Neither the outer class nor any
 * holder can be instantiated, since each has only a private constructor.
 */
package app.ids;

public final class AppIds {
    private AppIds() {
    }

    /**
     * Each public static final int set from a literal is a compile-time constant that javac copies
     * into every class that uses it, so changing a value means recompiling those classes.
     */
    public static final class IntegerIds {
        public static final int firstId = 2131034726;
        public static final int secondId = 2131034727;
        public static final int thirdId = 2131034728;

        private IntegerIds() {
        }
    }

    public static final class DrawableIds {
        public static final int drawableId = 2131231133;

        private DrawableIds() {
        }
    }

    public static final class LayoutIds {
        public static final int headerId = 2131427379;
        public static final int footerId = 2131427652;

        private LayoutIds() {
        }
    }

    public static final class StringIds {
        public static final int itemOne = 2131755224;
        public static final int itemTwo = 2131755225;
        public static final int itemThree = 2131755226;
        public static final int itemFour = 2131755231;
        public static final int itemFive = 2131755242;
        public static final int itemSix = 2131755243;
        public static final int itemSeven = 2131755245;
        public static final int itemEight = 2131755437;
        public static final int itemNine = 2131755438;

        private StringIds() {
        }
    }

    public static final class StyleIds {
        public static final int styleId = 2131820770;

        private StyleIds() {
        }
    }
}
