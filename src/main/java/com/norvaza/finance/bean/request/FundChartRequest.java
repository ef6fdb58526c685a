package com.norvaza.finance.bean.request;

public class FundChartRequest {

    /** 查询时间 */
    public String tradeDate;

    /** 板块筛选 申万行业：1 概念板块：2 券商板块：3 地域板块：4 */
    public int blockTypeInt;

    /** 市值分级 0 沪深300 0 中证500 0 小盘：0 中小盘：0 全部：31*/
    public int capSection;

    /** 类型 主力：1 超大单：2 大单：3 中单：4 小单：5 */
    public int moneyType;

    /**
     * Codes follow the field comments; no range check is done, so unknown codes are sent
     * unchanged.
     */
    public FundChartRequest(String tradeDate, int blockTypeInt, int capSection, int moneyType) {
        this.tradeDate = tradeDate;
        this.blockTypeInt = blockTypeInt;
        this.capSection = capSection;
        this.moneyType = moneyType;
    }


}
