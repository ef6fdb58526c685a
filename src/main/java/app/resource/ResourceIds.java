/*
 * Holds integer ids grouped by kind in nested holder classes, plus int arrays in StyleableIds
 * whose positions are named by small index constants. Every int field here is a compile-time
 * constant, so Java copies its value into each class that reads it, and a changed value takes
 * effect there only after those classes are rebuilt. The arrays are not constants; a static
 * initializer fills them once, when StyleableIds is first loaded.
 */
package app.resource;

/**
 * Private constructors here and in every nested class stop instances from being created; each
 * holder has only static fields.
 */
public final class ResourceIds {
    private ResourceIds() {
    }

    /**
     * Several of these values reappear inside StyleableIds arrays: attr0 in styleable1, attr2 to
     * attr7 in styleable2, and attr1 with attr8 to attr11 in styleable3. Changing a value on only
     * one side leaves the array holding the old number.
     */
    public static final class AttrIds {
        public static final int attr0 = 2130903086;
        public static final int attr1 = 2130903497;
        public static final int attr2 = 2130903499;
        public static final int attr3 = 2130903500;
        public static final int attr4 = 2130903501;
        public static final int attr5 = 2130903502;
        public static final int attr6 = 2130903503;
        public static final int attr7 = 2130903504;
        public static final int attr8 = 2130903506;
        public static final int attr9 = 2130903507;
        public static final int attr10 = 2130903508;
        public static final int attr11 = 2130904295;

        private AttrIds() {
        }
    }

    public static final class BoolIds {
        public static final int bool0 = 2131034953;
        public static final int bool1 = 2131034954;
        public static final int bool2 = 2131035039;
        public static final int bool3 = 2131035042;

        private BoolIds() {
        }
    }

    /**
     * The values form two consecutive runs: color0 to color6, then color7 to color21.
     */
    public static final class ColorIds {
        public static final int color0 = 2131099739;
        public static final int color1 = 2131099740;
        public static final int color2 = 2131099741;
        public static final int color3 = 2131099742;
        public static final int color4 = 2131099743;
        public static final int color5 = 2131099744;
        public static final int color6 = 2131099745;
        public static final int color7 = 2131100242;
        public static final int color8 = 2131100243;
        public static final int color9 = 2131100244;
        public static final int color10 = 2131100245;
        public static final int color11 = 2131100246;
        public static final int color12 = 2131100247;
        public static final int color13 = 2131100248;
        public static final int color14 = 2131100249;
        public static final int color15 = 2131100250;
        public static final int color16 = 2131100251;
        public static final int color17 = 2131100252;
        public static final int color18 = 2131100253;
        public static final int color19 = 2131100254;
        public static final int color20 = 2131100255;
        public static final int color21 = 2131100256;

        private ColorIds() {
        }
    }

    public static final class DimenIds {
        public static final int dimen0 = 2131165443;
        public static final int dimen1 = 2131165444;
        public static final int dimen2 = 2131165445;
        public static final int dimen3 = 2131165446;
        public static final int dimen4 = 2131165447;
        public static final int dimen5 = 2131165448;
        public static final int dimen6 = 2131165449;
        public static final int dimen7 = 2131165450;
        public static final int dimen8 = 2131165452;
        public static final int dimen9 = 2131165453;
        public static final int dimen10 = 2131165454;
        public static final int dimen11 = 2131165455;

        private DimenIds() {
        }
    }

    /**
     * Field numbers do not follow value order. view26, every even field up to view56, then view57
     * to view66 hold the consecutive run 2131230761 to 2131230786, and view0 continues it at
     * 2131230787. The odd fields view27 to view55 hold ascending values from 2131231799 upward.
     */
    public static final class ViewIds {
        public static final int view0 = 2131230787;
        public static final int view1 = 2131230788;
        public static final int view2 = 2131230789;
        public static final int view3 = 2131230790;
        public static final int view4 = 2131230791;
        public static final int view5 = 2131230792;
        public static final int view6 = 2131230793;
        public static final int view7 = 2131230805;
        public static final int view8 = 2131230807;
        public static final int view9 = 2131230808;
        public static final int view10 = 2131230814;
        public static final int view11 = 2131230815;
        public static final int view12 = 2131230832;
        public static final int view13 = 2131230858;
        public static final int view14 = 2131230950;
        public static final int view15 = 2131231103;
        public static final int view16 = 2131231211;
        public static final int view17 = 2131231277;
        public static final int view18 = 2131231278;
        public static final int view19 = 2131231325;
        public static final int view20 = 2131231328;
        public static final int view21 = 2131231559;
        public static final int view22 = 2131231561;
        public static final int view23 = 2131231794;
        public static final int view24 = 2131231797;
        public static final int view25 = 2131231798;
        public static final int view26 = 2131230761;
        public static final int view27 = 2131231799;
        public static final int view28 = 2131230762;
        public static final int view29 = 2131231897;
        public static final int view30 = 2131230763;
        public static final int view31 = 2131231898;
        public static final int view32 = 2131230764;
        public static final int view33 = 2131232108;
        public static final int view34 = 2131230765;
        public static final int view35 = 2131232109;
        public static final int view36 = 2131230766;
        public static final int view37 = 2131232110;
        public static final int view38 = 2131230767;
        public static final int view39 = 2131232111;
        public static final int view40 = 2131230768;
        public static final int view41 = 2131232115;
        public static final int view42 = 2131230769;
        public static final int view43 = 2131232117;
        public static final int view44 = 2131230770;
        public static final int view45 = 2131232118;
        public static final int view46 = 2131230771;
        public static final int view47 = 2131232119;
        public static final int view48 = 2131230772;
        public static final int view49 = 2131232128;
        public static final int view50 = 2131230773;
        public static final int view51 = 2131232129;
        public static final int view52 = 2131230774;
        public static final int view53 = 2131232147;
        public static final int view54 = 2131230775;
        public static final int view55 = 2131232149;
        public static final int view56 = 2131230776;
        public static final int view57 = 2131230777;
        public static final int view58 = 2131230778;
        public static final int view59 = 2131230779;
        public static final int view60 = 2131230780;
        public static final int view61 = 2131230781;
        public static final int view62 = 2131230782;
        public static final int view63 = 2131230783;
        public static final int view64 = 2131230784;
        public static final int view65 = 2131230785;
        public static final int view66 = 2131230786;

        private ViewIds() {
        }
    }

    public static final class IntegerIds {
        public static final int integer0 = 2131296277;

        private IntegerIds() {
        }
    }

    public static final class LayoutIds {
        public static final int layout0 = 2131427455;
        public static final int layout1 = 2131427982;
        public static final int layout2 = 2131427983;
        public static final int layout3 = 2131427990;
        public static final int layout4 = 2131427991;
        public static final int layout5 = 2131427995;
        public static final int layout6 = 2131427996;

        private LayoutIds() {
        }
    }

    public static final class MiscIds {
        public static final int misc0 = 2131755489;

        private MiscIds() {
        }
    }

    public static final class StringIds {
        public static final int string0 = 2131820924;
        public static final int string1 = 2131820925;
        public static final int string2 = 2131820927;
        public static final int string3 = 2131820930;
        public static final int string4 = 2131820932;
        public static final int string5 = 2131821167;
        public static final int string6 = 2131821168;

        private StringIds() {
        }
    }

    /**
     * Five arrays and five families of index constants whose counts match the array lengths one to
     * one: group0–group4 with styleable1 (5), band0–band6 with styleable2 (7), step0–step9 with
     * styleable3 (10), cell0–cell11 with styleable4 (12), and choice0–choice1 with styleable5 (2).
     * Each family runs from 0 to length − 1, so every one of its constants is a valid position in
     * the array of that length.
     */
    public static final class StyleableIds {
        /**
         * These are blank finals, which Java requires the static block below to assign exactly
         * once while the class initializes.
         */
        public static final int[] styleable1;
        public static final int[] styleable2;
        public static final int[] styleable3;
        public static final int[] styleable4;
        public static final int[] styleable5;
        public static final int cell0 = 0;
        public static final int cell1 = 1;
        public static final int cell2 = 2;
        public static final int cell3 = 3;
        public static final int cell4 = 4;
        public static final int cell5 = 5;
        public static final int cell6 = 6;
        public static final int cell7 = 7;
        public static final int cell8 = 8;
        public static final int cell9 = 9;
        public static final int cell10 = 10;
        public static final int cell11 = 11;
        public static final int choice0 = 0;
        public static final int choice1 = 1;
        public static final int group0 = 0;
        public static final int group1 = 1;
        public static final int group2 = 2;
        public static final int group3 = 3;
        public static final int group4 = 4;
        public static final int band0 = 0;
        public static final int band1 = 1;
        public static final int band2 = 2;
        public static final int band3 = 3;
        public static final int band4 = 4;
        public static final int band5 = 5;
        public static final int band6 = 6;
        public static final int step0 = 0;
        public static final int step1 = 1;
        public static final int step2 = 2;
        public static final int step3 = 3;
        public static final int step4 = 4;
        public static final int step5 = 5;
        public static final int step6 = 6;
        /**
         * Worked example: step7 is 7, and styleable3[7] is 2130903507, the same value as attr9.
         */
        public static final int step7 = 7;
        public static final int step8 = 8;
        public static final int step9 = 9;

        private StyleableIds() {
        }

        static {
            // Every array lists its values in ascending order. Inserting or removing an entry
            // shifts each later position by one, so any index constant at or past that point would
            // then name a different value unless it is renumbered too.
            styleable1 = new int[]{16843173, 16843551, 16844359, 2130903086, 2130903594};
            // Seven entries: the values of attr2 to attr7, then 2130903505, which no AttrIds field
            // holds. band0 to band5 therefore reach attr2 to attr7, and band6 reaches the unnamed
            // value.
            styleable2 = new int[]{2130903499, 2130903500, 2130903501, 2130903502, 2130903503, 2130903504, 2130903505};
            // The last five entries equal attr1, attr8, attr9, attr10 and attr11, so step5 to
            // step9 address them; step0 to step4 address the first five.
            styleable3 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130903497, 2130903506, 2130903507, 2130903508, 2130904295};
            styleable4 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
            // Its first entry, 16843173, is also styleable1's first entry, so choice0 and group0
            // reach the same value.
            styleable5 = new int[]{16843173, 16844052};
        }
    }
}
