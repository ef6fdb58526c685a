/*
 * Lists sort field IDs as int constants in bands whose decimal values match the group comments:
 * 2001 to 2032 for quote fields and turnover, 1001 to 1019 for table fields, 3001 to 3011 for
 * order-book fields, 4101 to 4211 for limit-up and limit-down fields, 4304 for the trading-limit
 * sort, and 7701 to 7706 for the lead IDs. Some names share a value, so those constants cannot be
 * told apart by value alone.
 */
package com.norvaza.security.bean.param;

public class OasisSortID {

    // 2000------------------------------------用于上行的排序字段ID
    public static final int SORT_ = 0x0007E8; // 用于上行的排序字段ID
    /**
     * The named quote fields run from 0x7D1 to 0x7E7, that is 2001 to 2023 with no gaps.
     */
    public static final int SORT_OPEN_PRICE = 0x0007D1; // 今开
    public static final int SORT_HIGH_PIRCE = 0x0007D2; // 最高
    public static final int SORT_LOW_PRICE = 0x0007D3; // 最低
    public static final int SORT_CURRENT_PRICE = 0x0007D4; // 最新
    public static final int SORT_HIGHER_SPEED = 0x0007D5; // 涨速
    public static final int SORT_TURNOVER_AMOUNT = 0x0007D6; // 成交额
    public static final int SORT_ROSE = 0x0007D7; // 涨幅
    public static final int SORT_SWING = 0x0007D8; // 振幅
    public static final int SORT_UP_AND_DOWN = 0x0007D9; // 环涨跌
    public static final int SORT_TURNOVER_RATE = 0x0007DA; // 换手率
    public static final int SORT_PE_RATIO = 0x0007DB; // 市盈(动)
    public static final int SORT_PB_RATIO = 0x0007DC; // 市净率
    public static final int SORT_QUANTITY_RATIO = 0x0007DD; // 量比
    public static final int SORT_ENTRUST_RATIO = 0x0007DE; // 委比
    public static final int SORT_5HIGHER_SPEED1 = 0x0007DF; // 1分钟涨速
    public static final int SORT_5HIGHER_SPEED3 = 0x0007E0; // 3分钟涨速
    public static final int SORT_5HIGHER_SPEED = 0x0007E1; // 5分钟涨速
    public static final int SORT_INNER = 0x0007E2; // 内盘
    public static final int SORT_OUTER = 0x0007E3; // 外盘
    public static final int SORT_INNER_OUTER_RATIO = 0x0007E4; // 内外比
    public static final int SORT_TOTAL_VALUE = 0x0007E5; // 总市值
    public static final int SORT_CIRCULATE_VALUE = 0x0007E6; // 流通市值
    public static final int SORT_HAND_AVERAGE = 0x0007E7;
    public static final int SORT_AVERAGE_PRICE = 0x0007E9; // 均价

    // 1000-------------------------------------用于上行表格排序
    public static final int SORTING_FIELD_SecurityID = 0x0003E9;             //股票代码
    public static final int SORTING_FIELD_SecurityName = 0x0003EA;           //股票名称
    public static final int SORTING_FIELD_PreClose = 0x0003EB;               //昨收(元)
    public static final int SORTING_FIELD_HighLimitPx = 0x0003EC;            //涨停价
    public static final int SORTING_FIELD_LowLimitPx = 0x0003ED;             //跌停价
    public static final int SORTING_FIELD_CirculatingShares = 0x0003EE;      //流通股本
    public static final int SORTING_FIELD_TotalShares = 0x0003EF;            //总股本
    public static final int SORTING_FIELD_Last5DayslVol = 0x0003F1;          //五日平均量(手)
    public static final int SORTING_FIELD_EPS = 0x0003F2;                    //每股收益
    public static final int SORTING_FIELD_TotalAssets = 0x0003F3;            //总资产(元)
    public static final int SORTING_FIELD_CurrentAssets = 0x0003F4;          //流动资产(元)
    public static final int SORTING_FIELD_AVPS = 0x0003F5;                   //每股净资产
    public static final int SORTING_FIELD_OperatingRevenues = 0x0003F6;      //营业收入(元)
    public static final int SORTING_FIELD_OperatingProfit = 0x0003F7;        //营业利润(元)
    public static final int SORTING_FIELD_NetIncome = 0x0003F9;              //净利润(元)
    public static final int SORTING_FIELD_GrossProfit = 0x0003F8;            //毛利率
    public static final int SORTING_FIELD_CurrentRatio = 0x0003FA;           //流动比
    public static final int SORTING_FIELD_QuickMovingRatio = 0x0003FB;       //速动比率
    // 4300-------------------------
    public static final int SORT_TRADING_LIMIT = 0x0010D0;

    // 3000-------------------------用于上行分段排序
    public static final int SORTING_FIELD_COMMISSION = 0x000BB9; // 委比
    public static final int SORTING_FIELD_AVEBIDPX = 0x000BBA; // 加权平均买价
    public static final int SORTING_FIELD_AVEOFFERPX = 0x000BBB; // 加权平均卖价
    public static final int SORTING_FIELD_BIDVOL = 0x000BBC; // 委买总和
    public static final int SORTING_FIELD_OFFERVOL = 0x000BBD; // 委卖总和
    public static final int SORTING_FIELD_BID1PX = 0x000BBE; // 委买十档价格
    public static final int SORTING_FIELD_OOFFER1PX = 0x000BBF; // 委卖十档价格
    public static final int SORTING_FIELD_BID1VOL = 0x000BC0; // 委买十档数量
    public static final int SORTING_FIELD_OFFER1VOL = 0x000BC1; // 委卖十档数量
    public static final int SORTING_FIELD_Bid1Money = 0x000BC2; // 委买十档金额
    public static final int SORTING_FIELD_OFFER1MONEY = 0x000BC3; // 委卖十档金额

    // 2000------------------------沪深用于上行序号
    public static final int SORTING_FIELD_INSTNETTURNVER = 0x0007EE; // 沪深用于上行序号
    public static final int SORTING_FIELD_NETTURNOVER = 0x0007EE; // 换手
    public static final int SORTING_FIELD_NETTURNOVERIN3DAYS = 0x0007EF; // 三日换手
    public static final int SORTING_FIELD_NETTURNOVERIN5DAYS = 0x0007EC; // 五日换手
    public static final int SORTING_FIELD_INSTNETTURNVERIN3DAYS = 0x0007EF; //三日换手
    public static final int SORTING_FIELD_INSTNETTURNVERIN5DAYS = 0x0007F0; // 五日换手

    // 4100-------------------------涨跌停排序id
    public static final int SORTING_FIELD_LOWLIMITLASTTIME = 0x001069; // 末次封时
    public static final int SORTING_FIELD_LowLIMITBREAKTIME = 0x00106B; // 破板次数
    public static final int SORTING_FIELD_LOWLIMITFIRSTTIME = 0x00106A; // 首次封时
    public static final int SORTING_FIELD_LOWLIMITVOL = 0x00106C; // 封板委量
    public static final int SORTING_FIELD_LOWLIMITMONEY = 0x00106D; // 封板金额

    /**
     * 0x1005 to 0x1009 are 4101 to 4105, and 0x100F is 4111. SORTING_FIELD_LOWLIMITDAYS is
     * declared in this group but carries the low-limit value 4211.
     */
    public static final int SORTING_FIELD_HighLIMITLASTTIME = 0x001005; // 末次封时
    public static final int SORTING_FIELD_HighLIMITBREAKTIME = 0x001007; // 破板次数
    public static final int SORTING_FIELD_HIGHLIMITDAYS = 0x00100F; // 连续天数
    public static final int SORTING_FIELD_HIGHLIMITVOL = 0x001008; // 封板委量
    public static final int SORTING_FIELD_HighLIMITFIRSTTIME = 0x001006; // 首次封时
    public static final int SORTING_FIELD_LOWLIMITDAYS = 0x001073; // 连续天数
    public static final int SORTING_FIELD_HIGHLIMITMONEY = 0x001009; // 封板金额

    // 7701	上升领先
    public static final int LEAD_UP_ID = 0x001E15;
    // 7703	下跌领先
    public static final int LEAD_DOWN_ID = 0x001E17;
    // 7702	上升领先涨幅
    public static final int LEAD_UP_ROSE = 0x001E16;
    // 7704	下跌领先跌幅
    public static final int LEAD_DOWN_ROSE = 0x001E18;
    // 7705	上升二波领先
    public static final int LEAD_UP_TWO_ID = 0x001E19;
    // 7706	下跌二波领先
    public static final int LEAD_DOWN_TWO_ID = 0x001E1A;
}
