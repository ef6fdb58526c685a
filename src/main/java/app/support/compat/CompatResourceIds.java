/*
 * Holds further integer id constants in nested holder classes, each of which cannot be
 * instantiated because of its private constructor. As compile-time constants, the values are
 * inlined into every class that reads them, so a change needs those classes rebuilt.
 */
package app.support.compat;

public final class CompatResourceIds {
    private CompatResourceIds() {
    }

    /**
     * bool0 to bool3 are consecutive values, as are dimen0 to dimen4 and string0 to string6 below.
     */
    public static final class CompatBoolIds {
        public static final int bool0 = 2131034956;
        public static final int bool1 = 2131034957;
        public static final int bool2 = 2131034958;
        public static final int bool3 = 2131034959;

        private CompatBoolIds() {
        }
    }

    public static final class CompatDimenIds {
        public static final int dimen0 = 2131165469;
        public static final int dimen1 = 2131165470;
        public static final int dimen2 = 2131165471;
        public static final int dimen3 = 2131165472;
        public static final int dimen4 = 2131165473;

        private CompatDimenIds() {
        }
    }

    /**
     * These values are not one consecutive run: id0 stands alone, then id1–id2, id3–id5 and
     * id6–id7 form consecutive groups.
     */
    public static final class CompatIdIds {
        public static final int id0 = 2131231735;
        public static final int id1 = 2131231783;
        public static final int id2 = 2131231784;
        public static final int id3 = 2131231829;
        public static final int id4 = 2131231830;
        public static final int id5 = 2131231831;
        public static final int id6 = 2131231844;
        public static final int id7 = 2131231845;

        private CompatIdIds() {
        }
    }

    public static final class CompatLayoutIds {
        public static final int layout0 = 2131427999;
        public static final int layout1 = 2131428000;

        private CompatLayoutIds() {
        }
    }

    public static final class CompatStringIds {
        public static final int string0 = 2131755341;
        public static final int string1 = 2131755342;
        public static final int string2 = 2131755343;
        public static final int string3 = 2131755344;
        public static final int string4 = 2131755345;
        public static final int string5 = 2131755346;
        public static final int string6 = 2131755347;

        private CompatStringIds() {
        }
    }

    public static final class CompatTextIds {
        public static final int text0 = 2131820802;

        private CompatTextIds() {
        }
    }
}
