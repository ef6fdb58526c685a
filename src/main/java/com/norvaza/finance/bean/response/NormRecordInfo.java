/*
 * Holds one record of user, indicator and stock identifiers with a phone, a code, a creation time
 * and dr; every getter returns its field as stored, so String fields may be null and int fields
 * default to 0.
 */
package com.norvaza.finance.bean.response;

public class NormRecordInfo {

    private int id;
    private int sso_userid;
    private int indicators_id;
    private String phone;
    private String stock_code;
    private int code;
    private String create_time;
    private int dr;

    public int getCode() {
        return code;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getDr() {
        return dr;
    }

    public int getId() {
        return id;
    }

    public int getIndicators_id() {
        return indicators_id;
    }

    public String getPhone() {
        return phone;
    }

    public int getSso_userid() {
        return sso_userid;
    }

    public String getStock_code() {
        return stock_code;
    }

    public void setCode(int code) {
        this.code = code;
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

    public void setIndicators_id(int indicators_id) {
        this.indicators_id = indicators_id;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSso_userid(int sso_userid) {
        this.sso_userid = sso_userid;
    }

    public void setStock_code(String stock_code) {
        this.stock_code = stock_code;
    }

    @Override
    public String toString() {
        // Lists all eight fields in declaration order, quoting the Strings; a null String appears
        // as the text null inside the quotes, so a record with only id 7 set prints
        // NormRecordInfo{id=7, sso_userid=0, ..., phone='null', ...}.
        return "NormRecordInfo{" +
                "id=" + id +
                ", sso_userid=" + sso_userid +
                ", indicators_id=" + indicators_id +
                ", phone='" + phone + '\'' +
                ", stock_code='" + stock_code + '\'' +
                ", code=" + code +
                ", create_time='" + create_time + '\'' +
                ", dr=" + dr +
                '}';
    }
}
