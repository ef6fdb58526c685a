/*
 * Declares fixed int resource ids in nested holder classes, one per kind of resource: attribute
 * arrays with index positions, strings, a mipmap, layouts, an id, drawables, dimensions, colors,
 * booleans and attributes. The classes carry no logic or state. Each field is static final and
 * each constructor is private, so the holders serve purely as namespaces for constants. The
 * compiler inlines the scalar values at every read site, which means a changed number takes effect
 * in a caller only after that caller is rebuilt.
 */
package app.res2;

public final class AppResources {
    private AppResources() {
    }

    /**
     * Scalars in this holder are zero-based array positions, and the int[] fields hold ids sorted
     * ascending. A position is usable only with an array longer than it, so index 9 requires ten
     * or more entries.
     */
    public static final class Styleable {
        /**
         * Twelve consecutive positions, 0 through 11.
         */
        public static final int styleableCapA=0;
        public static final int styleableCapB=1;
        public static final int styleableCapC=2;
        public static final int styleableCapD=3;
        public static final int styleableCapE=4;
        public static final int styleableCapF=5;
        public static final int styleableCapG=6;
        public static final int styleableCapH=7;
        public static final int styleableCapI=8;
        public static final int styleableCapJ=9;
        public static final int styleableCapK=10;
        public static final int styleableCapL=11;

        /**
         * Holds two ids, so positions past 1 fall outside it and throw
         * ArrayIndexOutOfBoundsException.
         */
        public static final int[] styleableArrayCapM={16843173, 16844052};

        /**
         * Positions restart at 0 here. The same small int appears under many names, and the value
         * alone does not tie it to one array.
         */
        public static final int styleableCapN=0;
        public static final int styleableCapO=1;
        /**
         * Ten ids. The entries at positions 5 to 9 equal Attr.attrB, attrI, attrJ, attrK and
         * attrL. They are copied as literals, so a change in Attr does not flow into this array.
         */
        public static final int[] styleableArrayO={16844082, 16844083, 16844095, 16844143, 16844144, 2130903497,
                2130903506, 2130903507, 2130903508, 2130904295};
        /**
         * Positions 0 to 4, five names.
         */
        public static final int styleableB=0;
        public static final int styleableC=1;
        public static final int styleableD=2;
        public static final int styleableE=3;
        public static final int styleableF=4;
        /**
         * Five ids. 2130903086 at position 3 equals Attr.attrA, and 2130903594 at position 4
         * matches no Attr field.
         */
        public static final int[] styleableArrayA={16843173, 16843551, 16844359, 2130903086, 2130903594};
        /**
         * Positions 0 to 6, seven names.
         */
        public static final int styleableH=0;
        public static final int styleableI=1;
        public static final int styleableJ=2;
        public static final int styleableK=3;
        public static final int styleableL=4;
        public static final int styleableM=5;
        public static final int styleableN=6;
        /**
         * Twelve ids from 16843165 up to 16844051, none of which appears in Attr.
         */
        public static final int[] styleableArrayZ={16843165, 16843166, 16843169, 16843170, 16843171, 16843172,
                16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        /**
         * Positions 0 to 9, ten names.
         */
        public static final int styleableP=0;
        public static final int styleableQ=1;
        public static final int styleableR=2;
        public static final int styleableS=3;
        public static final int styleableT=4;
        public static final int styleableU=5;
        public static final int styleableV=6;
        public static final int styleableW=7;
        public static final int styleableX=8;
        public static final int styleableY=9;
        /**
         * Seven ids. The first six match Attr.attrC to attrH, and the last, 2130903505, falls
         * between attrH and attrI without an Attr field of its own.
         */
        public static final int[] styleableArrayG={2130903499, 2130903500, 2130903501, 2130903502, 2130903503,
                2130903504, 2130903505};

        private Styleable() {
        }
    }

    /**
     * A nested class named String hides java.lang.String anywhere inside AppResources, so text
     * types there need the full java.lang.String name.
     */
    public static final class String {
        /**
         * Seven ids, increasing but not evenly spaced; stringE 2131820932 is followed by stringF
         * 2131821167.
         */
        public static final int stringA=2131820924;
        public static final int stringB=2131820925;
        public static final int stringC=2131820927;
        public static final int stringD=2131820930;
        public static final int stringE=2131820932;
        public static final int stringF=2131821167;
        public static final int stringG=2131821168;

        private String() {
        }
    }

    /**
     * Just one id, inlined into callers like the rest.
     */
    public static final class Mipmap {
        public static final int mipmapA=2131755489;

        private Mipmap() {
        }
    }

    /**
     * Six increasing ids with uneven spacing, for example 2131427983 to 2131427990.
     */
    public static final class Layout2 {
        public static final int layoutA=2131427982;
        public static final int layoutB=2131427983;
        public static final int layoutC=2131427990;
        public static final int layoutD=2131427991;
        public static final int layoutE=2131427995;
        public static final int layoutF=2131427996;

        private Layout2() {
        }
    }

    /**
     * One view id.
     */
    public static final class Id {
        public static final int idA=2131296277;

        private Id() {
        }
    }

    /**
     * Twenty-eight ids, drawableA to drawableZ followed by drawableCapA and drawableCapB, strictly
     * increasing.
     */
    public static final class Drawable2 {
        public static final int drawableA=2131230805;
        public static final int drawableB=2131230807;
        public static final int drawableC=2131230808;
        public static final int drawableD=2131230814;
        public static final int drawableE=2131230815;
        public static final int drawableF=2131230832;
        public static final int drawableG=2131230858;
        public static final int drawableH=2131230950;
        public static final int drawableI=2131231211;
        public static final int drawableJ=2131231277;
        public static final int drawableK=2131231278;
        public static final int drawableL=2131231325;
        public static final int drawableM=2131231328;
        public static final int drawableN=2131231559;
        public static final int drawableO=2131231561;
        public static final int drawableP=2131231794;
        public static final int drawableQ=2131231797;
        public static final int drawableR=2131231798;
        public static final int drawableS=2131231799;
        public static final int drawableT=2131231897;
        public static final int drawableU=2131231898;
        public static final int drawableV=2131232117;
        public static final int drawableW=2131232118;
        public static final int drawableX=2131232119;
        public static final int drawableY=2131232128;
        public static final int drawableZ=2131232129;
        public static final int drawableCapA=2131232147;
        public static final int drawableCapB=2131232149;

        private Drawable2() {
        }
    }

    /**
     * Twelve ids. The step from dimenH 2131165450 to dimenI 2131165452 skips a value, so these
     * can't be derived from one base plus an offset.
     */
    public static final class Dimen {
        public static final int dimenA=2131165443;
        public static final int dimenB=2131165444;
        public static final int dimenC=2131165445;
        public static final int dimenD=2131165446;
        public static final int dimenE=2131165447;
        public static final int dimenF=2131165448;
        public static final int dimenG=2131165449;
        public static final int dimenH=2131165450;
        public static final int dimenI=2131165452;
        public static final int dimenJ=2131165453;
        public static final int dimenK=2131165454;
        public static final int dimenL=2131165455;

        private Dimen() {
        }
    }

    /**
     * Twenty-two ids forming two consecutive runs: colorA to colorG (2131099739 to 2131099745) and
     * colorH to colorV (2131100242 to 2131100256).
     */
    public static final class Color2 {
        public static final int colorA=2131099739;
        public static final int colorB=2131099740;
        public static final int colorC=2131099741;
        public static final int colorD=2131099742;
        public static final int colorE=2131099743;
        public static final int colorF=2131099744;
        public static final int colorG=2131099745;
        public static final int colorH=2131100242;
        public static final int colorI=2131100243;
        public static final int colorJ=2131100244;
        public static final int colorK=2131100245;
        public static final int colorL=2131100246;
        public static final int colorM=2131100247;
        public static final int colorN=2131100248;
        public static final int colorO=2131100249;
        public static final int colorP=2131100250;
        public static final int colorQ=2131100251;
        public static final int colorR=2131100252;
        public static final int colorS=2131100253;
        public static final int colorT=2131100254;
        public static final int colorU=2131100255;
        public static final int colorV=2131100256;

        private Color2() {
        }
    }

    /**
     * Four ids. Only boolA and boolB are consecutive.
     */
    public static final class Bool {
        public static final int boolA=2131034953;
        public static final int boolB=2131034954;
        public static final int boolC=2131035039;
        public static final int boolD=2131035042;

        private Bool() {
        }
    }

    /**
     * Twelve attribute ids in ascending order, most of them repeated as literals in the Styleable
     * arrays.
     */
    public static final class Attr {
        public static final int attrA=2130903086;
        public static final int attrB=2130903497;
        public static final int attrC=2130903499;
        public static final int attrD=2130903500;
        public static final int attrE=2130903501;
        public static final int attrF=2130903502;
        public static final int attrG=2130903503;
        public static final int attrH=2130903504;
        public static final int attrI=2130903506;
        public static final int attrJ=2130903507;
        public static final int attrK=2130903508;
        public static final int attrL=2130904295;

        private Attr() {
        }
    }
}
