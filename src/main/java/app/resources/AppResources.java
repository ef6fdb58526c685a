/*
 * Holds integer identifiers as static constants, sorted into one nested holder class per resource
 * kind, plus a Styleable holder whose int arrays are paired with position constants into them.
 * Nothing here is instantiated: each class has a private constructor, and callers read values by
 * qualified name, such as AppResources.IdResources.id5. Because every scalar member is a static
 * final int initialised with a literal, Java inlines it into the classes that read it, so a
 * changed value takes effect only once those classes are recompiled.
 */
package app.resources;

/**
 * 资源索引.
 */
public final class AppResources {
    /**
     * Private so the holder cannot be instantiated; the same pattern repeats in every nested
     * class.
     */
    private AppResources() {
    }

    /**
     * Holds one animation identifier; each holder's values lie below those of the next holder,
     * from anim up to attr.
     */
    public static final class AnimResources {
        public static final int anim1 = 2130772005;

        private AnimResources() {
        }
    }

    /**
     * Six drawable identifiers with consecutive values, each one above the last.
     */
    public static final class DrawableResources {
        public static final int drawable1 = 2130837507;
        public static final int drawable2 = 2130837508;
        public static final int drawable3 = 2130837509;
        public static final int drawable4 = 2130837510;
        public static final int drawable5 = 2130837511;
        public static final int drawable6 = 2130837512;

        private DrawableResources() {
        }
    }

    /**
     * Several layout values reappear inside Styleable arrays: layout1 in styleable1, layout3 to
     * layout8 in styleable2, and layout2 with layout9 to layout12 in styleable3.
     */
    public static final class LayoutResources {
        public static final int layout1 = 2130903086;
        public static final int layout2 = 2130903497;
        public static final int layout3 = 2130903499;
        public static final int layout4 = 2130903500;
        public static final int layout5 = 2130903501;
        public static final int layout6 = 2130903502;
        public static final int layout7 = 2130903503;
        public static final int layout8 = 2130903504;
        /**
         * 2130903505 has no constant here, yet it is the last entry of styleable2.
         */
        public static final int layout9 = 2130903506;
        public static final int layout10 = 2130903507;
        public static final int layout11 = 2130903508;
        public static final int layout12 = 2130904295;

        private LayoutResources() {
        }
    }

    /**
     * Four color identifiers in two consecutive pairs.
     */
    public static final class ColorResources {
        public static final int color1 = 2131034953;
        public static final int color2 = 2131034954;
        public static final int color3 = 2131035039;
        public static final int color4 = 2131035042;

        private ColorResources() {
        }
    }

    /**
     * String identifiers in two consecutive runs: string1 to string7, then string8 to string22.
     */
    public static final class StringResources {
        public static final int string1 = 2131099739;
        public static final int string2 = 2131099740;
        public static final int string3 = 2131099741;
        public static final int string4 = 2131099742;
        public static final int string5 = 2131099743;
        public static final int string6 = 2131099744;
        public static final int string7 = 2131099745;
        public static final int string8 = 2131100242;
        public static final int string9 = 2131100243;
        public static final int string10 = 2131100244;
        public static final int string11 = 2131100245;
        public static final int string12 = 2131100246;
        public static final int string13 = 2131100247;
        public static final int string14 = 2131100248;
        public static final int string15 = 2131100249;
        public static final int string16 = 2131100250;
        public static final int string17 = 2131100251;
        public static final int string18 = 2131100252;
        public static final int string19 = 2131100253;
        public static final int string20 = 2131100254;
        public static final int string21 = 2131100255;
        public static final int string22 = 2131100256;

        private StringResources() {
        }
    }

    /**
     * Dimension identifiers; the run is consecutive except for the one value skipped between
     * dimen8 and dimen9.
     */
    public static final class DimenResources {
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

        private DimenResources() {
        }
    }

    /**
     * View identifiers: id1 to id33 are consecutive, after which the values keep ascending in
     * uneven steps.
     */
    public static final class IdResources {
        public static final int id1 = 2131230761;
        public static final int id2 = 2131230762;
        public static final int id3 = 2131230763;
        public static final int id4 = 2131230764;
        public static final int id5 = 2131230765;
        public static final int id6 = 2131230766;
        public static final int id7 = 2131230767;
        public static final int id8 = 2131230768;
        public static final int id9 = 2131230769;
        public static final int id10 = 2131230770;
        public static final int id11 = 2131230771;
        public static final int id12 = 2131230772;
        public static final int id13 = 2131230773;
        public static final int id14 = 2131230774;
        public static final int id15 = 2131230775;
        public static final int id16 = 2131230776;
        public static final int id17 = 2131230777;
        public static final int id18 = 2131230778;
        public static final int id19 = 2131230779;
        public static final int id20 = 2131230780;
        public static final int id21 = 2131230781;
        public static final int id22 = 2131230782;
        public static final int id23 = 2131230783;
        public static final int id24 = 2131230784;
        public static final int id25 = 2131230785;
        public static final int id26 = 2131230786;
        public static final int id27 = 2131230787;
        public static final int id28 = 2131230788;
        public static final int id29 = 2131230789;
        public static final int id30 = 2131230790;
        public static final int id31 = 2131230791;
        public static final int id32 = 2131230792;
        public static final int id33 = 2131230793;
        /**
         * From here on, gaps appear between neighbours, so a constant's value cannot be derived by
         * adding one to its predecessor.
         */
        public static final int id34 = 2131230805;
        public static final int id35 = 2131230807;
        public static final int id36 = 2131230808;
        public static final int id37 = 2131230814;
        public static final int id38 = 2131230815;
        public static final int id39 = 2131230832;
        public static final int id40 = 2131230858;
        public static final int id41 = 2131230950;
        public static final int id42 = 2131231103;
        public static final int id43 = 2131231211;
        public static final int id44 = 2131231213;
        public static final int id45 = 2131231277;
        public static final int id46 = 2131231278;
        public static final int id47 = 2131231325;
        public static final int id48 = 2131231328;
        public static final int id49 = 2131231559;
        public static final int id50 = 2131231561;
        public static final int id51 = 2131231794;
        public static final int id52 = 2131231797;
        public static final int id53 = 2131231798;
        public static final int id54 = 2131231799;
        public static final int id55 = 2131231897;
        public static final int id56 = 2131231898;
        public static final int id57 = 2131232064;
        public static final int id58 = 2131232108;
        public static final int id59 = 2131232109;
        public static final int id60 = 2131232110;
        public static final int id61 = 2131232111;
        public static final int id62 = 2131232115;
        public static final int id63 = 2131232117;
        public static final int id64 = 2131232118;
        public static final int id65 = 2131232119;
        public static final int id66 = 2131232128;
        public static final int id67 = 2131232129;
        public static final int id68 = 2131232147;
        public static final int id69 = 2131232149;
        public static final int id70 = 2131233226;
        public static final int id71 = 2131233228;
        public static final int id72 = 2131233229;
        public static final int id73 = 2131233233;

        private IdResources() {
        }
    }

    /**
     * One menu identifier, kept in its own holder like the single anim and xml values.
     */
    public static final class MenuResources {
        public static final int menu1 = 2131296277;

        private MenuResources() {
        }
    }

    /**
     * Raw identifiers, ascending but with gaps, as with the later ids.
     */
    public static final class RawResources {
        public static final int raw1 = 2131427455;
        public static final int raw2 = 2131427982;
        public static final int raw3 = 2131427983;
        public static final int raw4 = 2131427990;
        public static final int raw5 = 2131427991;
        public static final int raw6 = 2131427995;
        public static final int raw7 = 2131427996;

        private RawResources() {
        }
    }

    public static final class XmlResources {
        public static final int xml1 = 2131755489;

        private XmlResources() {
        }
    }

    /**
     * Attribute identifiers, ascending with gaps; this is the highest-valued holder here.
     */
    public static final class AttrResources {
        public static final int attr1 = 2131820924;
        public static final int attr2 = 2131820925;
        public static final int attr3 = 2131820927;
        public static final int attr4 = 2131820930;
        public static final int attr5 = 2131820932;
        public static final int attr6 = 2131821167;
        public static final int attr7 = 2131821168;

        private AttrResources() {
        }
    }

    /**
     * Each int array lists values in ascending order, and the int constants declared just before
     * it give positions in that array, so styleable1[index3] is 16844359.
     */
    public static final class Styleable {
        /**
         * index1 to index5 are the five positions 0 to 4 of styleable1.
         */
        public static final int index1 = 0;
        public static final int index2 = 1;
        public static final int index3 = 2;
        public static final int index4 = 3;
        public static final int index5 = 4;
        /**
         * Five entries; inserting or removing one shifts the later positions, so index1 to index5
         * would need renumbering to match.
         */
        public static final int[] styleable1 = {
                16843173, 16843551, 16844359, 2130903086, 2130903594
        };

        /**
         * index6 to index12 cover the seven positions of styleable2.
         */
        public static final int index6 = 0;
        public static final int index7 = 1;
        public static final int index8 = 2;
        public static final int index9 = 3;
        public static final int index10 = 4;
        public static final int index11 = 5;
        public static final int index12 = 6;
        /**
         * All seven entries are consecutive values, the first six matching layout3 to layout8.
         */
        public static final int[] styleable2 = {
                2130903499, 2130903500, 2130903501, 2130903502, 2130903503, 2130903504,
                2130903505
        };

        /**
         * index13 to index22 map to the ten positions of styleable3.
         */
        public static final int index13 = 0;
        public static final int index14 = 1;
        public static final int index15 = 2;
        public static final int index16 = 3;
        public static final int index17 = 4;
        public static final int index18 = 5;
        public static final int index19 = 6;
        public static final int index20 = 7;
        public static final int index21 = 8;
        public static final int index22 = 9;
        /**
         * The first five entries are smaller values found in no holder here; the last five equal
         * layout2 and layout9 to layout12.
         */
        public static final int[] styleable3 = {
                16844082, 16844083,
                16844095, 16844143,
                16844144, 2130903497, 2130903506, 2130903507,
                2130903508, 2130904295
        };

        /**
         * index23 to index25 give positions 0 to 2 of styleable4.
         */
        public static final int index23 = 0;
        public static final int index24 = 1;
        public static final int index25 = 2;
        /**
         * Shares its first and last entries with styleable5, where they sit at positions 0 and 1
         * instead of 0 and 2.
         */
        public static final int[] styleable4 = {
                16842755, 16842960, 16842961
        };

        /**
         * index26 and index27 are positions in styleable5, so 16842961 sits at index27 here but at
         * index25 in styleable4.
         */
        public static final int index26 = 0;
        public static final int index27 = 1;
        public static final int[] styleable5 = {
                16842755, 16842961
        };

        /**
         * index30 to index41 cover the twelve positions of styleable6; index28 and index29 come
         * after this array because they belong to styleable7.
         */
        public static final int index30 = 0;
        public static final int index31 = 1;
        public static final int index32 = 2;
        public static final int index33 = 3;
        public static final int index34 = 4;
        public static final int index35 = 5;
        public static final int index36 = 6;
        public static final int index37 = 7;
        public static final int index38 = 8;
        public static final int index39 = 9;
        public static final int index40 = 10;
        public static final int index41 = 11;
        /**
         * Twelve ascending entries, so index41, with value 11, is the last valid position; the
         * values from 16844048 to 16844051 run consecutively.
         */
        public static final int[] styleable6 = {
                16843165, 16843166,
                16843169, 16843170,
                16843171, 16843172,
                16843265, 16843275,
                16844048, 16844049,
                16844050, 16844051
        };

        /**
         * Declared out of numeric order, after index41, yet they are positions 0 and 1 of
         * styleable7, not of styleable6.
         */
        public static final int index28 = 0;
        public static final int index29 = 1;
        /**
         * Starts with the same value as styleable1, so index28 and index1 both select 16843173 in
         * their own arrays.
         */
        public static final int[] styleable7 = {
                16843173, 16844052
        };

        /**
         * Private like every other holder constructor, leaving only the static members usable.
         */
        private Styleable() {
        }
    }
}
