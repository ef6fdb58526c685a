package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

/**
 * APP 首页个股扫雷接口请求参数封装
 */

public class HomeDeminingRequest extends TokenRequest {


    /**
     * 风险类型 none(全部)、extHalt(退市风险警示), shortHalt(暂停上市风险警示), generalRisk(一般风险警示), refinLimit(再融资受限)
     */
    public String riskItem;

    /**
     * 搜索项 none(全部)、shangshiriqi(上市日期)、pingjia(评级)、zutai(按最新动态), zxzf(最新涨幅), gqgr(股权概念), zddm(最多大单) ,wpbz(往绩表现), lenlx(冷门类型)
     * 有属性值的就传val属性的值, 无属性值的传value属性的值
     */
    public String searchItem;


    /**
     * 起始页数
     */
    public String pageNum;

    /**
     * 每页显示条数
     */
    public String pageSize;

    /**
     * 列表类型, 0全部, 1样本, 2关注
     */
    public String listType;

    /**
     * Pass none as riskItem or searchItem to get all. For searchItem, send the val attribute if
     * there is one, else value. listType is 0 for all, 1 for sample, 2 for followed.
     */
    public HomeDeminingRequest(String riskItem, String searchItem, String pageNum, String pageSize, String listType) {
        this.riskItem = riskItem;
        this.searchItem = searchItem;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.listType = listType;
    }
}
