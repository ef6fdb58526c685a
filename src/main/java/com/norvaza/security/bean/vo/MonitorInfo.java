/*
 * Plain holder for one monitor row. Its fields are public and its setters only assign without
 * checks, so a null name, type, time or value passes straight through.
 */
package com.norvaza.security.bean.vo;

/**
 * One market-monitor row built from a monitor trade record. colorType is a colour resource ID.
 */
public class MonitorInfo {

    /**
     * The monitor trade record's sequence number, kept as a long like TradeRecord.mSetSeqID.
     */
    public long mSetSeqID;

    public int mSecurityID;

    public String stockName;

    public String monitorType;

    public int colorType;

    /** HHmmss */
    public String time;

    public String value;

    public void setmSetSeqID(long mSetSeqID) {
        this.mSetSeqID = mSetSeqID;
    }

    public void setmSecurityID(int mSecurityID) {
        this.mSecurityID = mSecurityID;
    }

    public void setStockName(String stockName) {
        this.stockName = stockName;
    }

    public void setMonitorType(String monitorType) {
        this.monitorType = monitorType;
    }

    public void setColorType(int colorType) {
        this.colorType = colorType;
    }

    /**
     * The only getter; every other field is read directly.
     */
    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
