package com.norvaza.finance.bean.request;

/**
 * 历史股票
 */
public class HistoryStockRequest {

    /** 板块筛选 申万行业：1 概念板块：2 券商板块：3 地域板块：4 */
    public String blockId;

    /** 市值分级 0 沪深300 0 中证500 0 小盘：0 中小盘：0 全部：31*/
    public String capSection;

    /** 查询时间 */
    public String tradeDate;

    /** 排序字段 净流入额：1 净流入率：2 涨跌幅：3 */
    public String sortType;

    /** 排序方式 ASC：升序 DESC：降序 */
    public String orderType;

    /** 页码 */
    public String pageNum;

    /** 每页行数 */
    public String pageSize;

    /** 流通股大于 */
    public String gteCirShare;

    /** 主力净流入大于 */
    public String gteNetTurnover;


    /** 类型 主力：1 特大：2 大：3 小：4 */
    public int moneyType;

    /**
     * Every filter except moneyType is a String and is passed unchanged. moneyType lists four
     * codes (1 to 4) here, unlike the five in FundChartRequest and FundRankRequest. orderType
     * takes ASC or DESC.
     */
    public HistoryStockRequest(String blockId, String capSection, String tradeDate, String sortType, String orderType, String pageNum, String pageSize, String gteCirShare, String gteNetTurnover, int moneyType) {
        this.blockId = blockId;
        this.capSection = capSection;
        this.tradeDate = tradeDate;
        this.sortType = sortType;
        this.orderType = orderType;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.gteCirShare = gteCirShare;
        this.gteNetTurnover = gteNetTurnover;
        this.moneyType = moneyType;
    }

    /**
     * The same filters without a money type; moneyType stays 0.
     */
    public HistoryStockRequest(String blockId, String capSection, String tradeDate, String sortType, String orderType, String pageNum, String pageSize, String gteCirShare, String gteNetTurnover) {
        this(blockId, capSection, tradeDate, sortType, orderType, pageNum, pageSize, gteCirShare, gteNetTurnover, 0);
    }
}
