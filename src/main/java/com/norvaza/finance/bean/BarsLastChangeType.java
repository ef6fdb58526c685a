package com.norvaza.finance.bean;

/**
 * K线变化类型
 */
public enum BarsLastChangeType
{
    /**
     * 未更新
     */
    Type_Unchanged,

    /**
     * 新K线生成
     */
    Type_New,

    /**
     * 重置某个K线指标的最后一个
     */
    Type_ResetOne,

    /**
     * 增加
     */
    Type_Increase
}
