/*
 * Defines string codes as public constants and has no behavior. Each value is a Vice_ or Main_
 * prefix followed by an upper-case code, and each field name is that code in camel case. These are
 * compile-time constants, so they are copied into the classes that use them, and changing a value
 * takes effect only after those classes are recompiled.
 */
package com.norvaza.security;

public class IndicatorCodes {
    public static final String viceZlzj = "Vice_ZLZJ";
    public static final String viceLhzj = "Vice_LHZJ";
    public static final String viceShzj = "Vice_SHZJ";
    public static final String viceJzjl = "Vice_JZJL";
    public static final String viceSlby = "Vice_SLBY";
    public static final String viceJgnl = "Vice_JGNL";
    public static final String viceZlqf = "Vice_ZLQF";
    public static final String viceCdyt = "Vice_CDYT";
    public static final String viceZlkp = "Vice_ZLKP";
    public static final String viceGxjk = "Vice_GXJK";
    public static final String viceDnlj = "Vice_DNLJ";
    public static final String viceQsdy = "Vice_QSDY";
    public static final String viceLfyt = "Vice_LFYT";
    public static final String viceSljs = "Vice_SLJS";
    public static final String viceFsyy = "Vice_FSYY";
    public static final String viceSmbd = "Vice_SMBD";
    public static final String viceWzcg = "Vice_WZCG";
    public static final String viceLrce = "Vice_LRCE";
    public static final String viceQzhq = "Vice_QZHQ";
    public static final String viceShx = "Vice_SHX";
    public static final String viceWxp = "Vice_WXP";
    public static final String viceCizb = "Vice_CIZB";
    public static final String viceCys = "Vice_CYS";
    public static final String viceCye = "Vice_CYE";
    public static final String viceCyr = "Vice_CYR";
    public static final String viceHcsw = "Vice_HCSW";
    public static final String viceMacd = "Vice_MACD";
    /**
     * Some codes also come with a numeric suffix, such as Vice_ZLZJ_3 beside Vice_ZLZJ. Each is a
     * distinct string, so a check against Vice_ZLZJ with equals does not match the suffixed forms.
     */
    public static final String viceZlzj3 = "Vice_ZLZJ_3";
    public static final String viceKdj = "Vice_KDJ";
    public static final String viceZlzj5 = "Vice_ZLZJ_5";
    public static final String viceRsi = "Vice_RSI";
    public static final String viceZlzj10 = "Vice_ZLZJ_10";
    public static final String viceBias = "Vice_BIAS";
    public static final String viceZlzj13 = "Vice_ZLZJ_13";
    public static final String viceVolume = "Vice_VOLUME";
    public static final String viceZlzj15 = "Vice_ZLZJ_15";
    public static final String viceYnMacd = "Vice_YN_MACD";
    /**
     * Holds the same string as viceZlkp, so both constants match the same code under equals or in
     * a switch.
     */
    public static final String viceZlkpAlt = "Vice_ZLKP";
    /**
     * The Main_ codes start here. Main_QSCY appears only with one of three sub-codes appended
     * after a further underscore.
     */
    public static final String mainQkgj = "Main_QKGJ";
    public static final String mainQscyLlps = "Main_QSCY_LLPS";
    public static final String mainQscyQsx = "Main_QSCY_QSX";
    public static final String mainQscyDkd = "Main_QSCY_DKD";
    public static final String mainNxtj = "Main_NXTJ";
    public static final String mainCpx = "Main_CPX";
    public static final String mainDklj = "Main_DKLJ";
    public static final String mainDscp = "Main_DSCP";
    public static final String mainMa = "Main_MA";
    public static final String mainFszj = "Main_FSZJ";
    public static final String mainMal = "Main_MAL";
    public static final String mainDdkj = "Main_DDKJ";
    public static final String mainCyc = "Main_CYC";
    public static final String mainZqlh = "Main_ZQLH";

    /**
     * More Vice_ codes follow the Main_ block; the order of the fields has no effect on their
     * values.
     */
    public static final String viceZlcm = "Vice_ZLCM";

    public static final String viceDxxl = "Vice_DXXL";
    public static final String viceBhln = "Vice_BHLN";
    public static final String viceDkjc = "Vice_DKJC";

    public static final String viceZjsd = "Vice_ZJSD";

    public static final String viceZjdl = "Vice_ZJDL";
}
