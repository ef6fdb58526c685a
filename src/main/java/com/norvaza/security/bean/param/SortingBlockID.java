/*
 * Lists market and block IDs as int constants: the markets take small values from 2 to 14, and the
 * blocks take 13 and 131 to 134.
 */
package com.norvaza.security.bean.param;

public class SortingBlockID {

    //市场
    public static final int BJ_A = 0X000E;
    public static final int SC_A = 0X0006;
    public static final int SZ_A = 0X0005;
    public static final int ZXB_A = 0X0007;
    public static final int CIB_A = 0X0008;
    public static final int TIB_A = 0X0009;
    public static final int ASHARE = 0x0002;
    /**板块*/
    public static final int SORTING_BLOCK = 0X000D;
    /**概念块*/
    public static final int SORTING_BLOCK_CONCEPT = 0X0084;
    /**业务块*/
    public static final int SORTING_BUS_CONCEPT = 0X0083;
    /**风格块*/
    public static final int SORTING_BLOCK_STYLE = 0X0085;
    /**地域块*/
    public static final int SORTING_BLOCK_ZONE = 0x0086;
}
