/*
 * Collects request command IDs as int constants. The group comments divide them into trade and
 * order detail, sorting, history files, watch lists, element data, day-and-longer K-lines, minute
 * K-lines and five-day quotes.
 */
package com.norvaza.security.bean.param;

public class OasisCmdID {
    //2.1 委托
    public static final int OASIS_REQUEST_TRADE                  = 0x00003D; //获取逐笔成交
    public static final int OASIS_REQUEST_TRADE_STAT_BY_PX  	  = 0x00003E; //获取分价表
    public static final int OASIS_REQUEST_ORDER                  = 0x00003F; //获取逐笔委托
    public static final int OASIS_REQUEST_PXORDER                 = 0x000040; //获取价格委托

    //2.2 排序接口
    public static final int OASIS_REQUEST_SORT                    = 0x000047; //行情排序
    public static final int OASIS_REQUEST_COMP_SORT               = 0x000048; //商品排序
    public static final int OASIS_REQUEST_HIGH_LIMIT_SORT         = 0x000049; //涨停数据
    public static final int OASIS_REQUEST_LOW_LIMIT_SORT          = 0x00004A; //跌停数据

    //2.3 历史数据
    public static final int OASIS_REQUEST_FILE                  = 0x00004C; //获取文件
    public static final int OASIS_REQUEST_FILE_INFO             = 0x00004D; //获取文件信息

    //2.4 自选股文件
    public static final int OASIS_REQUEST_OPTIONAL               = 0x00004E; //自选股

    //2.5 股票要素数据
    public static final int OASIS_REQUEST_TEST                   = 0x000050; //要素数据

    //3.K线数据
    // 4.1 新K线数据
    public static final int OASIS_REQUEST_KLINE_DAY        = 0x00005A; //日线数据
    public static final int OASIS_REQUEST_KLINE_WEEK       = 0x00005B; //周线数据
    public static final int OASIS_REQUEST_KLINE_MONTH      = 0x00005C; //月线数据
    public static final int OASIS_REQUEST_KLINE_SEASON     = 0x00005D; //季线数据
    public static final int OASIS_REQUEST_KLINE_YEAR       = 0x00005E; //年线数据
    public static final int OASIS_REQUEST_KLINE_DAY_FWD_RIGHT = 0x00005F; //日线数据前复权
    public static final int OASIS_REQUEST_KLINE_DAY_BWD_RIGHT = 0x000060; //日线数据后复权
    public static final int OASIS_REQUEST_HISTORY_LIMIT_COUNT = 0x000061; //历史涨停天数
    public static final int OASIS_REQUEST_NORM    = 0x000062; //norm
    public static final int OASIS_REQUEST_FUND    = 0x000063; //fund



    //4.2 分钟K线数据
    //"通过头PackageHead中的CmdID指定请求返回的K线
    public static final int OASIS_REQUEST_KLINE_1MIN                = 0x00012C;//k线1分钟
    public static final int OASIS_REQUEST_KLINE_5MIN                = 0x00012D;
    public static final int OASIS_REQUEST_KLINE_15MIN               = 0x00012E;
    public static final int OASIS_REQUEST_KLINE_30MIN               = 0x00012F;
    public static final int OASIS_REQUEST_KLINE_60MIN               = 0x000130;


    //8.1 五日行情
    public static final int OASIS_REQUEST_KLINE_FIVE_DAY                = 0x00022B;

}
