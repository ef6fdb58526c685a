/*
 * Holds int identifiers grouped by resource kind in nested holder classes, with no behaviour
 * beyond the constants themselves. Each nested class has only a private constructor and static
 * fields, so callers read values as R2.Kind.name and never create instances. Styleable ties the
 * groups together: its int arrays list attribute identifiers, several equal to values declared in
 * Attr, and its plain int fields count positions from 0. Each int field is a compile-time
 * constant, so Java copies its value into calling classes when they compile, and a changed number
 * here reaches only callers that are recompiled.
 */
package app.res;

/**
 * Declared final with a private constructor, so the class serves only as a namespace for the
 * nested groups.
 */
public final class R2 {
    private R2() {
    }

    /**
     * Attribute identifiers, rising in declaration order; c through l are consecutive, 2130903499
     * to 2130903508. Many of these values appear again as literal numbers inside the Styleable
     * arrays, not as references to these fields, so renumbering one here leaves those arrays
     * unchanged.
     */
    public static final class Attr {
        public static final int a = 2130903086;
        public static final int b = 2130903497;
        public static final int c = 2130903499;
        public static final int d = 2130903500;
        public static final int e = 2130903501;
        public static final int f = 2130903502;
        public static final int g = 2130903503;
        public static final int h = 2130903504;
        public static final int i = 2130903505;
        public static final int j = 2130903506;
        public static final int k = 2130903507;
        public static final int l = 2130903508;
        public static final int m = 2130903594;
        public static final int n = 2130903852;
        public static final int o = 2130903933;
        public static final int p = 2130903978;
        public static final int q = 2130904295;

        private Attr() {
        }
    }

    /**
     * Three consecutive pairs: a and b, c and d, e and f each differ by one.
     */
    public static final class Bool {
        public static final int a = 2131034140;
        public static final int b = 2131034141;
        public static final int c = 2131034179;
        public static final int d = 2131034180;
        public static final int e = 2131034953;
        public static final int f = 2131034954;

        private Bool() {
        }
    }

    /**
     * Two consecutive runs: a to g (2131099739 to 2131099745) and h to v (2131100242 to
     * 2131100256).
     */
    public static final class Color2 {
        public static final int a = 2131099739;
        public static final int b = 2131099740;
        public static final int c = 2131099741;
        public static final int d = 2131099742;
        public static final int e = 2131099743;
        public static final int f = 2131099744;
        public static final int g = 2131099745;
        public static final int h = 2131100242;
        public static final int i = 2131100243;
        public static final int j = 2131100244;
        public static final int k = 2131100245;
        public static final int l = 2131100246;
        public static final int m = 2131100247;
        public static final int n = 2131100248;
        public static final int o = 2131100249;
        public static final int p = 2131100250;
        public static final int q = 2131100251;
        public static final int r = 2131100252;
        public static final int s = 2131100253;
        public static final int t = 2131100254;
        public static final int u = 2131100255;
        public static final int v = 2131100256;

        private Color2() {
        }
    }

    /**
     * a to f are consecutive from 2131165365, and g to s are consecutive from 2131165443.
     */
    public static final class Dimen {
        public static final int a = 2131165365;
        public static final int b = 2131165366;
        public static final int c = 2131165367;
        public static final int d = 2131165368;
        public static final int e = 2131165369;
        public static final int f = 2131165370;
        public static final int g = 2131165443;
        public static final int h = 2131165444;
        public static final int i = 2131165445;
        public static final int j = 2131165446;
        public static final int k = 2131165447;
        public static final int l = 2131165448;
        public static final int m = 2131165449;
        public static final int n = 2131165450;
        public static final int o = 2131165451;
        public static final int p = 2131165452;
        public static final int q = 2131165453;
        public static final int r = 2131165454;
        public static final int s = 2131165455;

        private Dimen() {
        }
    }

    /**
     * Fields are listed with uppercase names before lowercase, which is not value order: by value,
     * a through z (2131230761 to 2131230786) come first, and A through G follow at 2131230787 to
     * 2131230793. From H on, and across the two-character names a0 to v0, the values rise with
     * gaps.
     */
    public static final class Drawable2 {
        public static final int A = 2131230787;
        public static final int B = 2131230788;
        public static final int C = 2131230789;
        public static final int D = 2131230790;
        public static final int E = 2131230791;
        public static final int F = 2131230792;
        public static final int G = 2131230793;
        public static final int H = 2131230805;
        public static final int I = 2131230807;
        public static final int J = 2131230808;
        public static final int K = 2131230814;
        public static final int L = 2131230815;
        public static final int M = 2131230832;
        public static final int N = 2131230858;
        public static final int O = 2131230950;
        public static final int P = 2131231103;
        public static final int Q = 2131231130;
        public static final int R = 2131231211;
        public static final int S = 2131231254;
        public static final int T = 2131231277;
        public static final int U = 2131231278;
        public static final int V = 2131231325;
        public static final int W = 2131231328;
        public static final int X = 2131231559;
        public static final int Y = 2131231561;
        public static final int Z = 2131231794;
        public static final int a = 2131230761;
        public static final int a0 = 2131231797;
        public static final int b = 2131230762;
        public static final int b0 = 2131231798;
        public static final int c = 2131230763;
        public static final int c0 = 2131231799;
        public static final int d = 2131230764;
        public static final int d0 = 2131231897;
        public static final int e = 2131230765;
        public static final int e0 = 2131231898;
        public static final int f = 2131230766;
        public static final int f0 = 2131232108;
        public static final int g = 2131230767;
        public static final int g0 = 2131232109;
        public static final int h = 2131230768;
        public static final int h0 = 2131232110;
        public static final int i = 2131230769;
        public static final int i0 = 2131232111;
        public static final int j = 2131230770;
        public static final int j0 = 2131232112;
        public static final int k = 2131230771;
        public static final int k0 = 2131232113;
        public static final int l = 2131230772;
        public static final int l0 = 2131232114;
        public static final int m = 2131230773;
        public static final int m0 = 2131232115;
        public static final int n = 2131230774;
        public static final int n0 = 2131232116;
        public static final int o = 2131230775;
        public static final int o0 = 2131232117;
        public static final int p = 2131230776;
        public static final int p0 = 2131232118;
        public static final int q = 2131230777;
        public static final int q0 = 2131232119;
        public static final int r = 2131230778;
        public static final int r0 = 2131232120;
        public static final int s = 2131230779;
        public static final int s0 = 2131232128;
        public static final int t = 2131230780;
        public static final int t0 = 2131232129;
        public static final int u = 2131230781;
        public static final int u0 = 2131232147;
        public static final int v = 2131230782;
        public static final int v0 = 2131232149;
        public static final int w = 2131230783;
        public static final int x = 2131230784;
        public static final int y = 2131230785;
        public static final int z = 2131230786;

        private Drawable2() {
        }
    }

    public static final class Id {
        public static final int a = 2131296277;

        private Id() {
        }
    }

    /**
     * Values rise in declaration order with gaps; b and c, d and e, f and g, h and i are each
     * consecutive pairs.
     */
    public static final class Layout2 {
        public static final int a = 2131427455;
        public static final int b = 2131427653;
        public static final int c = 2131427654;
        public static final int d = 2131427982;
        public static final int e = 2131427983;
        public static final int f = 2131427990;
        public static final int g = 2131427991;
        public static final int h = 2131427995;
        public static final int i = 2131427996;

        private Layout2() {
        }
    }

    /**
     * a through g are consecutive, 2131755179 to 2131755185; h stands well apart.
     */
    public static final class Style {
        public static final int a = 2131755179;
        public static final int b = 2131755180;
        public static final int c = 2131755181;
        public static final int d = 2131755182;
        public static final int e = 2131755183;
        public static final int f = 2131755184;
        public static final int g = 2131755185;
        public static final int h = 2131755489;

        private Style() {
        }
    }

    /**
     * Named String, so anywhere inside R2 an unqualified String means this holder class rather
     * than java.lang.String; a text type written inside R2 must be spelled java.lang.String.
     */
    public static final class String {
        public static final int a = 2131820924;
        public static final int b = 2131820925;
        public static final int c = 2131820927;
        public static final int d = 2131820930;
        public static final int e = 2131820932;
        public static final int f = 2131821167;
        public static final int g = 2131821168;

        private String() {
        }
    }

    /**
     * Unlike the int fields, the arrays are not compile-time constants, so callers read them at
     * run time through the shared static reference. Runs of plain int fields starting at 0 have
     * the same lengths as the arrays below.
     */
    public static final class Styleable {
        /**
         * A and B hold 8 and 9, one past the s to z run that ends at 7, so s through B together
         * cover 0 to 9, the ten positions of textStyleable.
         */
        public static final int A = 8;
        public static final int B = 9;
        /**
         * D to O run 0 to 11, twelve values, the size of themeStyleable.
         */
        public static final int D = 0;
        public static final int E = 1;
        public static final int F = 2;
        public static final int G = 3;
        public static final int H = 4;
        public static final int I = 5;
        public static final int J = 6;
        public static final int K = 7;
        /**
         * L and M repeat the values of A and B (8 and 9); equal int constants are legal, so two
         * names can denote the same index.
         */
        public static final int L = 8;
        public static final int M = 9;
        public static final int N = 10;
        public static final int O = 11;
        /**
         * Q and R cover 0 and 1, the two positions of widgetStyleable.
         */
        public static final int Q = 0;
        public static final int R = 1;
        /**
         * b and c cover 0 and 1, the two positions of fontFamilyStyleable.
         */
        public static final int b = 0;
        public static final int c = 1;
        /**
         * Five entries whose last two equal Attr.a and Attr.m; the first entry also opens
         * widgetStyleable. The fields e to i run 0 to 4, exactly this array's index range.
         */
        public static final int[] colorStyleable = {16843173, 16843551, 16844359, 2130903086, 2130903594};
        public static final int e = 0;
        public static final int f = 1;
        public static final int g = 2;
        public static final int h = 3;
        public static final int i = 4;
        /**
         * Both entries equal Attr values: Attr.o and Attr.p in that order.
         */
        public static final int[] fontFamilyStyleable = {2130903933, 2130903978};
        /**
         * k to q run 0 to 6, seven values, the size of layoutStyleable.
         */
        public static final int k = 0;
        public static final int l = 1;
        public static final int m = 2;
        public static final int n = 3;
        public static final int o = 4;
        public static final int p = 5;
        public static final int q = 6;
        /**
         * Entries equal Attr.c through Attr.i in order, so index 0 holds the Attr.c value and
         * index 6 the Attr.i value.
         */
        public static final int[] layoutStyleable = {2130903499, 2130903500, 2130903501, 2130903502, 2130903503, 2130903504, 2130903505};
        /**
         * s to z run 0 to 7 and continue through A and B to 9.
         */
        public static final int s = 0;
        public static final int t = 1;
        public static final int u = 2;
        public static final int v = 3;
        public static final int w = 4;
        public static final int x = 5;
        public static final int y = 6;
        public static final int z = 7;
        /**
         * The last five entries equal Attr.b, Attr.j, Attr.k, Attr.l and Attr.q; for example y,
         * which is 6, lands on the Attr.j value 2130903506.
         */
        public static final int[] textStyleable = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903497, 2130903506, 2130903507, 2130903508, 2130904295};
        /**
         * Twelve entries, none equal to an Attr value.
         */
        public static final int[] themeStyleable = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        /**
         * Two entries; the first equals the first entry of colorStyleable.
         */
        public static final int[] widgetStyleable = {16843173, 16844052};

        private Styleable() {
        }
    }
}
