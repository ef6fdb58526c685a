/*
 * One trade tick: float status, an epoch-millisecond date, price, volume and id, with value-based
 * equality over all five fields.
 */
package com.norvaza.finance.market.bean;

import com.market.data.bean.FloatStatus;

import java.util.Objects;

public class TradeDetail {
    public FloatStatus floatStatus;
    public long date;
    public float price;
    public int volume;
    public long tradeId;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TradeDetail that = (TradeDetail) o;
        // All five fields must match, so two ticks with the same tradeId but different prices are
        // unequal. Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f,
        // unlike ==.
        return date == that.date &&
                Float.compare(that.price, price) == 0 &&
                volume == that.volume &&
                tradeId == that.tradeId &&
                floatStatus == that.floatStatus;
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields as equals, so equal ticks always produce the same hash.
        return Objects.hash(floatStatus, date, price, volume, tradeId);
    }

    @Override
    public String toString() {
        return "TradeDetail{" +
                "floatStatus=" + floatStatus +
                ", date=" + date +
                ", price=" + price +
                ", volume=" + volume +
                ", tradeId=" + tradeId +
                '}';
    }
}
