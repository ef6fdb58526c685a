/*
 * Merges all the indicator interfaces into one type for a chart row, which KlineBean implements.
 * It redeclares getDate and adds setDate, so dates can be written through this type.
 */
package com.zalvoro.chart.bean;

import java.util.Date;

public interface IndicatorBean extends StockBean, MacdValues, VolumeBean, PriceBase, BiasBean,
        BollBean, KdjValues, OhlcSarBean, RsiBean, ObvValues, EntryMoneyBean, MacdBean, TradeSignals, KongChengDuBounds, LongTengBounds, DuoEnergy,LongLineBounds,ShortLineBounds,TrendBounds,EnergyBean,DxxlBounds,ZlcmBean,PositionBean {

    @Override
    Date getDate();

    void setDate(Date date);
}
