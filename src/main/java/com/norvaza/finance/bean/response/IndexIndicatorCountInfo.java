/*
 * Holds one int count per indicator in public fields with no accessors, so callers read and assign
 * them directly; any count never assigned stays at zero.
 */
package com.norvaza.finance.bean.response;

public class IndexIndicatorCountInfo {

    /**
     * 主力建仓
     */
    public int Vice_SLJS;
    /**
     * 主力出货
     */
    public int Vice_ZLCM;
    /**
     * 大小单
     */
    public int Vice_DXXL;
    /**
     * 阶段到底
     */
    public int Vice_JGNL;
    /**
     * 牛熊
     */
    public int Vice_BHLN;
    /**
     * 多空街垒
     */
    public int Vice_DKJC;
    /**
     * 潜伏起涨-短线干扰
     */
    public int Main_QSCY_DKD;
    /**
     * 潜伏起涨-绿柱坡顶
     */
    public int Main_QSCY_LLPS;
    /**
     * 潜伏起涨-起涨线
     */
    public int Main_QSCY_QSX;
}
