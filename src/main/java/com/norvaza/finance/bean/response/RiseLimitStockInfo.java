/*
 * Holds one stock movement record that can be passed between Android components as a Parcelable.
 * writeToParcel writes six strings and then one int in a fixed order, and both the Parcel
 * constructor used by CREATOR and readFromParcel read them back in that same order. The public
 * mKline list sits outside that sequence and is reached directly or through its getter and setter.
 */
package com.norvaza.finance.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.norvaza.security.bean.Kline;

import chart.ChartRenderer;

import java.util.ArrayList;

/**
 * 首页异动数据量
 */

public class RiseLimitStockInfo implements ChartRenderer,Parcelable {
    /**
     * stock_name : 纳川股份
     * stock_code : 002825
     * rise_type : 自动配对模型
     * create_time : 1512339070000
     * dr : 0
     */

    private String id;
    private String stock_name;
    private String stock_code;
    private String rise_type;
    private String rise_reason;
    private String create_time;
    private int dr;

    public RiseLimitStockInfo() {
    }

    /**
     * Reads must match writeToParcel exactly, because a Parcel is read by position: swapping two
     * readString calls would silently put each value into the other field.
     */
    protected RiseLimitStockInfo(Parcel in) {
        id = in.readString();
        stock_name = in.readString();
        stock_code = in.readString();
        rise_type = in.readString();
        rise_reason = in.readString();
        create_time = in.readString();
        dr = in.readInt();
    }

    /**
     * Android looks up a static field with this exact name to rebuild instances, so it must not be
     * renamed.
     */
    public static final Creator<RiseLimitStockInfo> CREATOR = new Creator<RiseLimitStockInfo>() {
        @Override
        public RiseLimitStockInfo createFromParcel(Parcel in) {
            return new RiseLimitStockInfo(in);
        }

        @Override
        public RiseLimitStockInfo[] newArray(int size) {
            return new RiseLimitStockInfo[size];
        }
    };

    public String getCreate_time() {
        return create_time;
    }

    public int getDr() {
        return dr;
    }

    public String getId() {
        return id;
    }

    public String getRise_reason() {
        return rise_reason;
    }

    public String getRise_type() {
        return rise_type;
    }

    public String getStock_code() {
        return stock_code;
    }

    public String getStock_name() {
        return stock_name;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setDr(int dr) {
        this.dr = dr;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRise_reason(String rise_reason) {
        this.rise_reason = rise_reason;
    }

    public void setRise_type(String rise_type) {
        this.rise_type = rise_type;
    }

    public void setStock_code(String stock_code) {
        this.stock_code = stock_code;
    }

    public void setStock_name(String stock_name) {
        this.stock_name = stock_name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes defines the layout that both read paths rely on. A new field
        // must be added at the same position in all three places.
        dest.writeString(id);
        dest.writeString(stock_name);
        dest.writeString(stock_code);
        dest.writeString(rise_type);
        dest.writeString(rise_reason);
        dest.writeString(create_time);
        dest.writeInt(dr);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no special objects such as file descriptors.
        return 0;
    }

    /**
     * Refills an existing instance from a parcel, using the same read order as the Parcel
     * constructor.
     */
    public void readFromParcel(Parcel parcel) {
        this.id = parcel.readString();
        this.stock_name = parcel.readString();
        this.stock_code = parcel.readString();
        this.rise_type = parcel.readString();
        this.rise_reason = parcel.readString();
        this.create_time = parcel.readString();
        this.dr = parcel.readInt();
    }

    public ArrayList<Kline> mKline;

    public ArrayList<Kline> getmKline() {
        return mKline;
    }

    public void setmKline(ArrayList<Kline> mKline) {
        this.mKline = mKline;
    }
}
