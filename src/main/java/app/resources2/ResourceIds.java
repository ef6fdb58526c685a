/*
 * Groups int constants by kind in final nested holders (colors, attributes, strings, styles,
 * styleables, drawables, booleans, dimensions, layouts, raw). StyleableIds also holds int arrays
 * of attribute values with position constants beside them. No logic runs here, and other code only
 * reads the fields. Each int field is static final with a literal initializer, so it is a
 * compile-time constant that javac copies into every class that reads it. After changing a value,
 * recompile those readers or they keep the old number.
 */
package app.resources2;

public final class ResourceIds {

    /**
     * Private constructors here and in each holder keep all of these classes from being
     * instantiated.
     */
    private ResourceIds() {

    }

    public static final class ColorIds {

        public static final int colorA = 2131034953;
        public static final int colorB = 2131034954;
        public static final int colorC = 2131035039;
        public static final int colorD = 2131035042;

        private ColorIds() {

        }
    }

    public static final class AttrIds {

        /**
         * attrA's value reappears in StyleableIds.attrsA, attrC through attrH appear in attrsG,
         * and attrB and attrI through attrL appear in attrsO. The arrays repeat the literals
         * instead of naming these fields, so changing a value here leaves the array entry
         * unchanged unless it is edited too.
         */
        public static final int attrA = 2130903086;
        public static final int attrB = 2130903497;
        public static final int attrC = 2130903499;
        public static final int attrD = 2130903500;
        public static final int attrE = 2130903501;
        public static final int attrF = 2130903502;
        public static final int attrG = 2130903503;
        public static final int attrH = 2130903504;
        public static final int attrI = 2130903506;
        public static final int attrJ = 2130903507;
        public static final int attrK = 2130903508;
        public static final int attrL = 2130904295;

        private AttrIds() {

        }
    }

    public static final class StringIds {

        /**
         * Two runs, stringA to stringG and stringH to stringV, each rising by one; the runs are
         * far apart in value, so they do not form one sequence.
         */
        public static final int stringA = 2131099739;
        public static final int stringB = 2131099740;
        public static final int stringC = 2131099741;
        public static final int stringD = 2131099742;
        public static final int stringE = 2131099743;
        public static final int stringF = 2131099744;
        public static final int stringG = 2131099745;
        public static final int stringH = 2131100242;
        public static final int stringI = 2131100243;
        public static final int stringJ = 2131100244;
        public static final int stringK = 2131100245;
        public static final int stringL = 2131100246;
        public static final int stringM = 2131100247;
        public static final int stringN = 2131100248;
        public static final int stringO = 2131100249;
        public static final int stringP = 2131100250;
        public static final int stringQ = 2131100251;
        public static final int stringR = 2131100252;
        public static final int stringS = 2131100253;
        public static final int stringT = 2131100254;
        public static final int stringU = 2131100255;
        public static final int stringV = 2131100256;

        private StringIds() {

        }
    }

    public static final class StyleIds {

        public static final int styleA = 2131820924;
        public static final int styleB = 2131820925;
        public static final int styleC = 2131820927;
        public static final int styleD = 2131820930;
        public static final int styleE = 2131820932;
        public static final int styleF = 2131821167;
        public static final int styleG = 2131821168;

        private StyleIds() {

        }
    }

    public static final class StyleableIds {

        /**
         * Entries ascend, and the fourth equals AttrIds.attrA. indexA to indexE run 0 to 4, one
         * per entry, so attrsA[indexD] is 2130903086. Inserting an entry would shift every later
         * position.
         */
        public static final int[] attrsA = new int[] {
                16843173, 16843551, 16844359, 2130903086, 2130903594};
        public static final int indexA = 0;
        public static final int indexB = 1;
        public static final int indexC = 2;
        public static final int indexD = 3;
        public static final int indexE = 4;

        /**
         * Seven ascending entries. The first six equal AttrIds.attrC to attrH, while the last,
         * 2130903505, has no AttrIds field.
         */
        public static final int[] attrsG = new int[] {
                2130903499, 2130903500, 2130903501, 2130903502, 2130903503,
                2130903504, 2130903505};
        public static final int indexF = 5;
        public static final int indexG = 6;
        public static final int indexH = 7;
        public static final int indexI = 8;
        public static final int indexJ = 9;
        public static final int indexK = 10;
        public static final int indexL = 11;

        /**
         * Two ascending entries, neither of them declared in AttrIds.
         */
        public static final int[] attrsM = new int[] {
                16843173, 16844052};

        /**
         * Ten ascending entries; positions 5 to 9 equal AttrIds.attrB, attrI, attrJ, attrK and
         * attrL. optionP to optionY below run 0 to 9, one per entry, so attrsO[optionU] is
         * 2130903497.
         */
        public static final int[] attrsO = new int[] {
                16844082, 16844083, 16844095, 16844143, 16844144, 2130903497,
                2130903506, 2130903507, 2130903508, 2130904295};

        /**
         * Twelve ascending entries, none of them declared in AttrIds.
         */
        public static final int[] attrsZ = new int[] {
                16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
                16843275, 16844048, 16844049, 16844050, 16844051};

        /**
         * No field ties a position constant to an array, and many of them share values: optionB,
         * optionH, indexN and optionP are all 0, and optionC, optionI, indexO and optionQ are all
         * 1. Such constants are equal at runtime, so two of them cannot be case labels in one
         * switch. The array being read decides what a position means.
         */
        public static final int optionB = 0;
        public static final int optionC = 1;
        public static final int optionD = 2;
        public static final int optionE = 3;

        public static final int optionF = 4;
        public static final int optionH = 0;
        public static final int optionI = 1;
        public static final int optionJ = 2;
        public static final int optionK = 3;
        public static final int optionL = 4;
        public static final int optionM = 5;
        public static final int optionN = 6;
        public static final int indexN = 0;
        public static final int indexO = 1;
        public static final int optionP = 0;
        public static final int optionQ = 1;
        public static final int optionR = 2;
        public static final int optionS = 3;
        public static final int optionT = 4;
        public static final int optionU = 5;
        public static final int optionV = 6;
        public static final int optionW = 7;
        public static final int optionX = 8;
        public static final int optionY = 9;

        private StyleableIds() {

        }
    }

    public static final class DrawableIds {

        /**
         * drawableAlt1 and drawableAlt2 come first but hold the two largest values. The rest
         * ascend from drawableA to drawableZ, so declaration order does not match value order.
         */
        public static final int drawableAlt1 = 2131232147;
        public static final int drawableAlt2 = 2131232149;
        public static final int drawableA = 2131230805;
        public static final int drawableB = 2131230807;
        public static final int drawableC = 2131230808;
        public static final int drawableD = 2131230814;
        public static final int drawableE = 2131230815;
        public static final int drawableF = 2131230832;
        public static final int drawableG = 2131230858;
        public static final int drawableH = 2131230950;
        public static final int drawableI = 2131231211;
        public static final int drawableJ = 2131231277;
        public static final int drawableK = 2131231278;
        public static final int drawableL = 2131231325;
        public static final int drawableM = 2131231328;
        public static final int drawableN = 2131231559;
        public static final int drawableO = 2131231561;
        public static final int drawableP = 2131231794;
        public static final int drawableQ = 2131231797;
        public static final int drawableR = 2131231798;
        public static final int drawableS = 2131231799;
        public static final int drawableT = 2131231897;
        public static final int drawableU = 2131231898;
        public static final int drawableV = 2131232117;
        public static final int drawableW = 2131232118;
        public static final int drawableX = 2131232119;
        public static final int drawableY = 2131232128;
        public static final int drawableZ = 2131232129;

        private DrawableIds() {

        }
    }

    public static final class BoolIds {

        public static final int boolA = 2131296277;

        private BoolIds() {

        }
    }

    public static final class DimenIds {

        /**
         * Values are consecutive, except that 2131165451 is skipped between dimenH and dimenI.
         */
        public static final int dimenA = 2131165443;
        public static final int dimenB = 2131165444;
        public static final int dimenC = 2131165445;
        public static final int dimenD = 2131165446;
        public static final int dimenE = 2131165447;
        public static final int dimenF = 2131165448;
        public static final int dimenG = 2131165449;
        public static final int dimenH = 2131165450;
        public static final int dimenI = 2131165452;
        public static final int dimenJ = 2131165453;
        public static final int dimenK = 2131165454;
        public static final int dimenL = 2131165455;

        private DimenIds() {

        }

    }

    public static final class LayoutIds {

        /**
         * Three pairs of adjacent values: A and B, C and D, E and F.
         */
        public static final int layoutA = 2131427982;
        public static final int layoutB = 2131427983;
        public static final int layoutC = 2131427990;
        public static final int layoutD = 2131427991;
        public static final int layoutE = 2131427995;
        public static final int layoutF = 2131427996;

        private LayoutIds() {

        }

    }

    public static final class RawIds {

        public static final int rawA = 2131755489;

        private RawIds() {

        }

    }

}
