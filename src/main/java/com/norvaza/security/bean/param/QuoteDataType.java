/*
 * Lists quote data type codes, subscribe command codes and two security type codes as int
 * constants, mixing decimal and hexadecimal literals.
 */
package com.norvaza.security.bean.param;

public class QuoteDataType {
    /**
     * The decimal codes take 100 to 103, 110, and 120 to 126.
     */
    public static final int QUOTE_TYPE_SNAP_SHOT = 100;//普通股快照
    public static final int QUOTE_TYPE_SNAP_SHOT_AUX = 101;//快照扩展
    public static final int QUOTE_TYPE_SNAP_SHOT_CALC = 102;//快照计算
    public static final int QUOTE_TYPE_TRADE_STAT_BY_VAL_VOL = 103;//分价表（成交额，成交量）
    public static final int QUOTE_TYPE_QUOTE_INFO = 110;//行情信息
    public static final int QUOTE_TYPE_KLINE_MIN = 120;
    public static final int QUOTE_TYPE_AUTO_MIN_KLINE = 121;//分钟K线
    public static final int QUOTE_TYPE_MIN_DATA = 122;//分时数据
    public static final int QUOTE_TYPE_KLINE_AUCTION_PRICE = 123;//集合竞价
    public static final int QUOTE_TYPE_KLINE_AU_PR_PRV_CHG = 124;
    public static final int QUOTE_TYPE_LEADER_INDEX_MIN = 125;
    public static final int QUOTE_TYPE_TRADE_STAT_BY_VAL_VOL_MIN = 126;//分时分价表（成交额，成交量）
    /**
     * In decimal the hex codes are 130 to 132, 134, 136, 140 to 142, 160, 165, 166, 170 and 171,
     * so none of them collides with the decimal codes above.
     */
    public static final int QUOTE_TYPE_TRADE_RECORD = 0x000082;//（逐笔成交）
    public static final int QUOTE_TYPE_TRADE_STAT_BY_PX = 0x000083;//分价表
    public static final int QUOTE_TYPE_FUND_V1 = 0x000084;//资金流
    public static final int QUOTE_TYPE_SECTOR_BIG_TRADE_RECORD = 0x000088;//版块大家，资金流向
    public static final int QUOTE_TYPE_FUND_V2 = 0x000086;//资金流2
    public static final int QUOTE_TYPE_UDA_INFO = 0x0000aa;//Uda
    public static final int QUOTE_TYPE_UDE_INFO_MIN = 0x0000ab;
    public static final int QUOTE_TYPE_STOCK_STATUS = 0x00008C;//证券状态
    public static final int QUOTE_TYPE_MARKET_TIME = 0x00008D;
    public static final int QUOTE_TYPE_EXIT = 0x00008E;
    public static final int QUOTE_TYPE_ENTRUST_CHANGE_DETAIL = 0x0000a5;
    public static final int QUOTE_TYPE_ORDER_RECORD = 0x0000a0;
    public static final int QUOTE_TYPE_ORDER_QUEUE = 0x0000a6;
    /**
     * The subscribe codes are 0 and 1, below every data type code.
     */
    public static final int OASIS_CMD_SUBSCRIBE = 0x000000;
    public static final int OASIS_CMD_SUBSCRIBE_DMA = 0x000001;


    /**
     * Only the top byte is nonzero in these two values, 0x19 and 0x20, which leaves the low 24
     * bits clear.
     */
    public static final int SECURITY_TYPE_SECTOR = 0x19000000;       //版块
    public static final int SECURITY_TYPE_ASHARE = 0x20000000;      //股票
}
