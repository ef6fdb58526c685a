/*
 * Describes one stock entry of a pool list, with name, code, a one-line remark, status and
 * timestamps. It also carries a flag that its field comment ties to the last entry of a list.
 * Nothing here computes that flag; whoever builds the list must call setLastInfo(true) on the
 * final element.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

public class PersonalTipsPoolInfo implements ChartRenderer {
    private String remarks;// 一句话标的
    private String stock_name;// 股票名称
    private String stock_code;// 股票代码
    private int id;
    private int stock_tip_id;
    private int stock_status;
    /**
     * update_time and create_time are kept as strings; no parsing or ordering check between them
     * happens here.
     */
    private String update_time;// 更新时间
    private String create_time;// 创建时间
    /**
     * The explicit false matches Java's default, so a new instance reads isLastInfo() as false
     * until setLastInfo(true); the accessors expose it as property lastInfo under JavaBeans
     * naming.
     */
    private boolean isLastInfo = false;//是否是最后一条资讯
    private int dr;

    public String getCreate_time() {
        return create_time;
    }

    public int getDr() {
        return dr;
    }

    public int getId() {
        return id;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getStock_code() {
        return stock_code;
    }

    public String getStock_name() {
        return stock_name;
    }

    public int getStock_status() {
        return stock_status;
    }

    public int getStock_tip_id() {
        return stock_tip_id;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public boolean isLastInfo() {
        return isLastInfo;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setDr(int dr) {
        this.dr = dr;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLastInfo(boolean lastInfo) {
        isLastInfo = lastInfo;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setStock_code(String stock_code) {
        this.stock_code = stock_code;
    }

    public void setStock_name(String stock_name) {
        this.stock_name = stock_name;
    }

    public void setStock_status(int stock_status) {
        this.stock_status = stock_status;
    }

    public void setStock_tip_id(int stock_tip_id) {
        this.stock_tip_id = stock_tip_id;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
