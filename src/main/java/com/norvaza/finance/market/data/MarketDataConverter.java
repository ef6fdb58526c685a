package com.norvaza.finance.market.data;

import com.market.data.bean.norm.BXZJInfo;
import com.norvaza.finance.bean.response.HomeSnNorthFundHistory;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Turns the server's northbound fund rows into the chart's BXZJInfo points (the minute rows are
 * parsed by {@link IndicatorBuilder#parseBxzjLines}).
 */
public class MarketDataConverter {

    private MarketDataConverter() {
    }

    /**
     * One point a trading day: the day's total northbound net flow, dated yyyyMMdd from the row's
     * timestamp.
     */
    public static List<BXZJInfo> convertHistory(List<HomeSnNorthFundHistory.HomeSnNorthFundHistoryData> rows) {
        List<BXZJInfo> infos = new ArrayList<>();
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        for (HomeSnNorthFundHistory.HomeSnNorthFundHistoryData row : rows) {
            BXZJInfo info = new BXZJInfo();
            info.date = format.format(new Date(row.getTradeDate()));
            info.totalValue = row.getNetValSum();
            infos.add(info);
        }
        return infos;
    }
}
