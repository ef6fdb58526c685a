/*
 * Holds one operation entry for a stock and serves as the element type of
 * PersonalTipsResponseInfo's operate_list. It offers only plain getters and setters, with no
 * defaults for null. Every reference getter returns exactly what was last set, so strings, the id
 * and the image list may all be null.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

import java.util.List;

public class PersonalTipsContentInfo implements ChartRenderer {
    /**
     * Boxed Long, so id can be null; unboxing it, as in long x = getId() before setId was called,
     * throws NullPointerException.
     */
    private Long id;
    private String stock_name;
    private String stock_code;
    private int ope_type;
    private String content;
    private String remarks;
    private int dr;
    private String create_time;
    private int stock_tip_id;
    private String update_time;
    /**
     * Under JavaBeans naming, isFirstView() and setFirstView() describe a property called
     * firstView while the field is named isFirstView, so tools reading fields and tools reading
     * accessors see different names.
     */
    private boolean isFirstView;// true 表示第一次显示
    private String title;
    /**
     * getImgPathList returns this list reference itself, so changes a caller makes to it show up
     * in this bean.
     */
    private List<String> imgPathList;
    /**
     * Held apart from content; neither setter touches the other field.
     */
    private String contentStr;

    public String getContent() {
        return content;
    }

    public String getContentStr() {
        return contentStr;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getDr() {
        return dr;
    }

    public Long getId() {
        return id;
    }

    public List<String> getImgPathList() {
        return imgPathList;
    }

    public int getOpe_type() {
        return ope_type;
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

    public int getStock_tip_id() {
        return stock_tip_id;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public boolean isFirstView() {
        return isFirstView;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentStr(String contentStr) {
        this.contentStr = contentStr;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setDr(int dr) {
        this.dr = dr;
    }

    public void setFirstView(boolean firstView) {
        isFirstView = firstView;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImgPathList(List<String> imgPathList) {
        this.imgPathList = imgPathList;
    }

    public void setOpe_type(int ope_type) {
        this.ope_type = ope_type;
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

    public void setStock_tip_id(int stock_tip_id) {
        this.stock_tip_id = stock_tip_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
