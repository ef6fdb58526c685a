package com.norvaza.finance.bean.response;

/**
 * Today's red packet: the amount as text and its type.
 */
public class TodayRedpackInfo {
    private String redpackMoney;
    private int type;

    public String getRedpackMoney() {
        return redpackMoney;
    }

    public int getType() {
        return type;
    }
}
