/*
 * Holds one stock operation entry with the same fields as PersonalTipsContentInfo, except that it
 * has no dr field and uses a primitive long id instead of a boxed Long. The class has only field
 * accessors. No getter substitutes a default, so reference fields come back null until set.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

import java.util.List;

public class PersonalTipsOperateInfo implements ChartRenderer {

    /**
     * Primitive long: an unset id reads as 0, so 0 cannot be told apart from a missing id, unlike
     * the nullable Long in PersonalTipsContentInfo.
     */
    private long id;
    private String stock_name;
    private String stock_code;
    private int ope_type;
    private String content;
    private String remarks;
    private String create_time;
    private int stock_tip_id;
    private String update_time;
    /**
     * The accessor pair isFirstView/setFirstView names the property firstView under JavaBeans
     * rules; the field defaults to false.
     */
    private boolean isFirstView;
    private String title;
    /**
     * Stored and returned by reference; the bean keeps no copy of the list passed to
     * setImgPathList, so later edits to that list are visible here.
     */
    private List<String> imgPathList;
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

    public long getId() {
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

    public void setFirstView(boolean firstView) {
        isFirstView = firstView;
    }

    public void setId(long id) {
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
