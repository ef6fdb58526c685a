/*
 * Holds fixed int constants in nested holder classes, plus styleable groups that pair an int array
 * with named positions into it. Every holder has a private constructor, so nothing outside can
 * instantiate it, and callers read the static fields directly. The int fields are static final
 * primitives set from literals, so Java treats them as compile-time constants and copies their
 * values into each class that reads them. A changed value only reaches those callers once they are
 * recompiled, while the arrays are read at run time.
 */
package resource;

public final class ResourceIds {

    private ResourceIds() {
    }

    /**
     * Twenty-one values in ascending order. All but attr2 reappear inside StyleableIds arrays, so
     * changing one here without the matching array element puts the two out of step.
     */
    public static final class AttrIds {

        public static final int attr1 = 2130903086;
        /**
         * attr2 is the only constant in this holder that appears in none of the StyleableIds
         * arrays.
         */
        public static final int attr2 = 2130903319;
        public static final int attr3 = 2130903497;
        /**
         * attr4 to attr9 are, in order, elements 0 to 5 of styleableGroup04.
         */
        public static final int attr4 = 2130903499;
        public static final int attr5 = 2130903500;
        public static final int attr6 = 2130903501;
        public static final int attr7 = 2130903502;
        public static final int attr8 = 2130903503;
        public static final int attr9 = 2130903504;
        /**
         * attr10 to attr12 sit at indices 6 to 8 of styleableGroup05, between attr3 at index 5 and
         * attr21 at index 9.
         */
        public static final int attr10 = 2130903506;
        public static final int attr11 = 2130903507;
        public static final int attr12 = 2130903508;
        public static final int attr13 = 2130903593;
        public static final int attr14 = 2130903604;
        public static final int attr15 = 2130903605;
        public static final int attr16 = 2130903607;
        public static final int attr17 = 2130903656;
        public static final int attr18 = 2130903670;
        public static final int attr19 = 2130903671;
        public static final int attr20 = 2130904092;
        public static final int attr21 = 2130904295;

        private AttrIds() {
        }
    }

    /**
     * Eight ascending values in three clusters. string1 to string5 fall within a span of eight,
     * string6 and string7 are adjacent, and string8 stands alone.
     */
    public static final class StringIds {

        public static final int string1 = 2131820924;
        public static final int string2 = 2131820925;
        public static final int string3 = 2131820927;
        public static final int string4 = 2131820930;
        public static final int string5 = 2131820932;
        public static final int string6 = 2131821167;
        public static final int string7 = 2131821168;
        public static final int string8 = 2131821284;

        private StringIds() {
        }
    }

    /**
     * Thirty-five ascending values. The field suffixes count constants, not values: drawable19 and
     * drawable20 differ by 1, but drawable20 and drawable21 differ by 3.
     */
    public static final class DrawableIds {

        public static final int drawable1 = 2131230805;
        public static final int drawable2 = 2131230807;
        public static final int drawable3 = 2131230808;
        public static final int drawable4 = 2131230814;
        public static final int drawable5 = 2131230815;
        public static final int drawable6 = 2131230832;
        public static final int drawable7 = 2131230858;
        public static final int drawable8 = 2131230860;
        public static final int drawable9 = 2131230950;
        public static final int drawable10 = 2131231134;
        public static final int drawable11 = 2131231211;
        public static final int drawable12 = 2131231277;
        public static final int drawable13 = 2131231278;
        public static final int drawable14 = 2131231325;
        public static final int drawable15 = 2131231328;
        public static final int drawable16 = 2131231553;
        public static final int drawable17 = 2131231559;
        public static final int drawable18 = 2131231561;
        public static final int drawable19 = 2131231793;
        public static final int drawable20 = 2131231794;
        public static final int drawable21 = 2131231797;
        public static final int drawable22 = 2131231798;
        public static final int drawable23 = 2131231799;
        public static final int drawable24 = 2131231896;
        public static final int drawable25 = 2131231897;
        public static final int drawable26 = 2131231898;
        public static final int drawable27 = 2131232080;
        public static final int drawable28 = 2131232117;
        public static final int drawable29 = 2131232118;
        public static final int drawable30 = 2131232119;
        public static final int drawable31 = 2131232128;
        public static final int drawable32 = 2131232129;
        public static final int drawable33 = 2131232147;
        public static final int drawable34 = 2131232149;
        public static final int drawable35 = 2131232168;

        private DrawableIds() {
        }
    }

    public static final class MipmapIds {

        public static final int mipmap1 = 2131755489;

        private MipmapIds() {
        }
    }

    public static final class ItemIds {

        public static final int item1 = 2131296277;

        private ItemIds() {
        }
    }

    /**
     * Six values in three adjacent pairs: layout1 and layout2, layout3 and layout4, layout5 and
     * layout6 each differ by one.
     */
    public static final class LayoutIds {

        public static final int layout1 = 2131427982;
        public static final int layout2 = 2131427983;
        public static final int layout3 = 2131427990;
        public static final int layout4 = 2131427991;
        public static final int layout5 = 2131427995;
        public static final int layout6 = 2131427996;

        private LayoutIds() {
        }
    }

    /**
     * bool1 and bool2 are consecutive, while bool3 and bool4 differ by three.
     */
    public static final class BoolIds {

        public static final int bool1 = 2131034953;
        public static final int bool2 = 2131034954;
        public static final int bool3 = 2131035039;
        public static final int bool4 = 2131035042;

        private BoolIds() {
        }
    }

    /**
     * Twenty-two values in two unbroken runs. color1 to color7 rise by one from 2131099739, and
     * color8 to color22 rise by one from 2131100242. For N of 8 or more, colorN is 2131100242 + (N
     * − 8); for example, color15 = 2131100242 + 7 = 2131100249.
     */
    public static final class ColorIds {

        public static final int color1 = 2131099739;
        public static final int color2 = 2131099740;
        public static final int color3 = 2131099741;
        public static final int color4 = 2131099742;
        public static final int color5 = 2131099743;
        public static final int color6 = 2131099744;
        public static final int color7 = 2131099745;
        public static final int color8 = 2131100242;
        public static final int color9 = 2131100243;
        public static final int color10 = 2131100244;
        public static final int color11 = 2131100245;
        public static final int color12 = 2131100246;
        public static final int color13 = 2131100247;
        public static final int color14 = 2131100248;
        public static final int color15 = 2131100249;
        public static final int color16 = 2131100250;
        public static final int color17 = 2131100251;
        public static final int color18 = 2131100252;
        public static final int color19 = 2131100253;
        public static final int color20 = 2131100254;
        public static final int color21 = 2131100255;
        public static final int color22 = 2131100256;

        private ColorIds() {
        }
    }

    /**
     * The values rise by one with a single skip, between dimen8 (2131165450) and dimen9
     * (2131165452). Arithmetic on an index into these values therefore breaks across that gap.
     */
    public static final class DimenIds {

        public static final int dimen1 = 2131165443;
        public static final int dimen2 = 2131165444;
        public static final int dimen3 = 2131165445;
        public static final int dimen4 = 2131165446;
        public static final int dimen5 = 2131165447;
        public static final int dimen6 = 2131165448;
        public static final int dimen7 = 2131165449;
        public static final int dimen8 = 2131165450;
        public static final int dimen9 = 2131165452;
        public static final int dimen10 = 2131165453;
        public static final int dimen11 = 2131165454;
        public static final int dimen12 = 2131165455;

        private DimenIds() {
        }
    }

    /**
     * Each group is an int array followed by one Index constant per element, and groupNNIndexK
     * always equals K, the last being the array length minus one. Every array lists its values in
     * ascending order. Inserting or removing an element shifts every later position and means
     * renumbering the Index constants after it.
     */
    public static final class StyleableIds {

        /**
         * Element 3 equals attr1. Element 4 (2130903594) is one above attr13 and has no AttrIds
         * constant.
         */
        public static final int[] styleableGroup01 = {16843173, 16843551, 16844359, 2130903086, 2130903594};
        public static final int styleableGroup01Index0 = 0;
        public static final int styleableGroup01Index1 = 1;
        public static final int styleableGroup01Index2 = 2;
        public static final int styleableGroup01Index3 = 3;
        public static final int styleableGroup01Index4 = 4;

        /**
         * Both elements come from AttrIds: index 0 is attr13 and index 1 is attr20.
         */
        public static final int[] styleableGroup02 = {2130903593, 2130904092};
        public static final int styleableGroup02Index0 = 0;
        public static final int styleableGroup02Index1 = 1;

        /**
         * Element 0 has no AttrIds constant. Elements 1 to 6 equal attr14 to attr19 in order, so
         * styleableGroup03Index3 names the position holding attr16's value.
         */
        public static final int[] styleableGroup03 = {16842931, 2130903604, 2130903605, 2130903607, 2130903656,
                2130903670, 2130903671};
        public static final int styleableGroup03Index0 = 0;
        public static final int styleableGroup03Index1 = 1;
        public static final int styleableGroup03Index2 = 2;
        public static final int styleableGroup03Index3 = 3;
        public static final int styleableGroup03Index4 = 4;
        public static final int styleableGroup03Index5 = 5;
        public static final int styleableGroup03Index6 = 6;

        /**
         * Element 6 (2130903505) lies between attr9 and attr10 and has no AttrIds constant of its
         * own.
         */
        public static final int[] styleableGroup04 = {2130903499, 2130903500, 2130903501, 2130903502, 2130903503,
                2130903504, 2130903505};
        public static final int styleableGroup04Index0 = 0;
        public static final int styleableGroup04Index1 = 1;
        public static final int styleableGroup04Index2 = 2;
        public static final int styleableGroup04Index3 = 3;
        public static final int styleableGroup04Index4 = 4;
        public static final int styleableGroup04Index5 = 5;
        public static final int styleableGroup04Index6 = 6;

        /**
         * Indices 0 to 4 have no AttrIds constant. Indices 5 to 9 hold attr3, attr10, attr11,
         * attr12 and attr21, so an attr's field number says nothing about its index here.
         */
        public static final int[] styleableGroup05 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903497,
                2130903506, 2130903507, 2130903508, 2130904295};
        public static final int styleableGroup05Index0 = 0;
        public static final int styleableGroup05Index1 = 1;
        public static final int styleableGroup05Index2 = 2;
        public static final int styleableGroup05Index3 = 3;
        public static final int styleableGroup05Index4 = 4;
        public static final int styleableGroup05Index5 = 5;
        public static final int styleableGroup05Index6 = 6;
        public static final int styleableGroup05Index7 = 7;
        public static final int styleableGroup05Index8 = 8;
        public static final int styleableGroup05Index9 = 9;

        /**
         * This is the longest group, with twelve values, and none of them is also an AttrIds
         * constant.
         */
        public static final int[] styleableGroup06 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172,
                16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static final int styleableGroup06Index0 = 0;
        public static final int styleableGroup06Index1 = 1;
        public static final int styleableGroup06Index2 = 2;
        public static final int styleableGroup06Index3 = 3;
        public static final int styleableGroup06Index4 = 4;
        public static final int styleableGroup06Index5 = 5;
        public static final int styleableGroup06Index6 = 6;
        public static final int styleableGroup06Index7 = 7;
        public static final int styleableGroup06Index8 = 8;
        public static final int styleableGroup06Index9 = 9;
        public static final int styleableGroup06Index10 = 10;
        public static final int styleableGroup06Index11 = 11;

        /**
         * Element 0 has the same value as element 0 of styleableGroup01, so both groups hold that
         * entry, each reaching it through its own Index constant.
         */
        public static final int[] styleableGroup07 = {16843173, 16844052};
        public static final int styleableGroup07Index0 = 0;
        public static final int styleableGroup07Index1 = 1;

        private StyleableIds() {
        }
    }
}
