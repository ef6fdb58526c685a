/*
 * A plain data holder with one private field per property and a getter and setter for each,
 * holding strings, ints, booleans and a list of IndicatorsRecordInfo. Accessor names keep the
 * snake_case field names, such as getIndicators_title. Boolean getters add an is prefix to the is_
 * field name, which gives names such as isIs_buy. No accessor checks, converts or copies anything;
 * each one reads or writes its field directly. The five-argument constructor fills only the title,
 * marking, is_authority, plate_authority and indicators_attribute fields.
 */
package com.zalvoro.chart.bean;

import java.util.List;

public class NormInfo implements chart.ChartRenderer {

    private String black_indicators_img;
    private String black_transverse_img;
    /**
     * Kept as a String with no parsing, so its format is whatever the setter was given.
     */
    private String create_time;
    private int dr;
    private int id;
    private int indicators_attribute;
    private String indicators_description;
    private String indicators_img;
    private String indicators_marking;
    private String indicators_mode;
    private String indicators_record;
    private int indicators_rules;
    private String indicators_tag;
    private String indicators_title;
    private int indicators_user_resource;
    /**
     * Both booleans default to false unless the constructor or their setters change them.
     */
    private boolean is_authority;
    private boolean is_buy;
    private int plate_authority;
    /**
     * product_id, signal_id and type_id are Strings, while id is an int, so compare them by their
     * own types.
     */
    private String product_id;
    private int signal_count;
    private String signal_id;
    private int sorts;
    private int time_free;
    private int time_free_count;
    /**
     * Stored as one String; this class does no splitting.
     */
    private String tlby_productids;
    /**
     * The only camelCase field; its accessors are getTodayRecordCount and setTodayRecordCount.
     */
    private int todayRecordCount;
    private String transverse_img;
    private String type_id;
    private String type_name;
    private boolean user_resource_authority;
    /**
     * Stays null until setRecords is called, because neither constructor creates a list.
     */
    private List<IndicatorsRecordInfo> records;

    /**
     * Leaves every String and the list null, every int 0 and every boolean false.
     */
    public NormInfo() {
    }

    /**
     * Sets only the five given fields; on such an object getRecords returns null and
     * getSignal_count returns 0 until their setters run.
     */
    public NormInfo(String indicators_title, String indicators_marking, boolean is_authority, int plate_authority, int indicators_attribute) {
        this.indicators_title = indicators_title;
        this.indicators_marking = indicators_marking;
        this.is_authority = is_authority;
        this.plate_authority = plate_authority;
        this.indicators_attribute = indicators_attribute;
    }


    public String getBlack_indicators_img() {
        return black_indicators_img;
    }

    public void setBlack_indicators_img(String black_indicators_img) {
        this.black_indicators_img = black_indicators_img;
    }

    public String getBlack_transverse_img() {
        return black_transverse_img;
    }

    public void setBlack_transverse_img(String black_transverse_img) {
        this.black_transverse_img = black_transverse_img;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getDr() {
        return dr;
    }

    public void setDr(int dr) {
        this.dr = dr;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIndicators_attribute() {
        return indicators_attribute;
    }

    public void setIndicators_attribute(int indicators_attribute) {
        this.indicators_attribute = indicators_attribute;
    }

    public String getIndicators_description() {
        return indicators_description;
    }

    public void setIndicators_description(String indicators_description) {
        this.indicators_description = indicators_description;
    }

    public String getIndicators_img() {
        return indicators_img;
    }

    public void setIndicators_img(String indicators_img) {
        this.indicators_img = indicators_img;
    }

    public String getIndicators_marking() {
        return indicators_marking;
    }

    public void setIndicators_marking(String indicators_marking) {
        this.indicators_marking = indicators_marking;
    }

    public String getIndicators_mode() {
        return indicators_mode;
    }

    public void setIndicators_mode(String indicators_mode) {
        this.indicators_mode = indicators_mode;
    }

    public String getIndicators_record() {
        return indicators_record;
    }

    public void setIndicators_record(String indicators_record) {
        this.indicators_record = indicators_record;
    }

    public int getIndicators_rules() {
        return indicators_rules;
    }

    public void setIndicators_rules(int indicators_rules) {
        this.indicators_rules = indicators_rules;
    }

    public String getIndicators_tag() {
        return indicators_tag;
    }

    public void setIndicators_tag(String indicators_tag) {
        this.indicators_tag = indicators_tag;
    }

    public String getIndicators_title() {
        return indicators_title;
    }

    public void setIndicators_title(String indicators_title) {
        this.indicators_title = indicators_title;
    }

    public int getIndicators_user_resource() {
        return indicators_user_resource;
    }

    public void setIndicators_user_resource(int indicators_user_resource) {
        this.indicators_user_resource = indicators_user_resource;
    }

    /**
     * The doubled "is" comes from adding the is prefix to the is_authority field name; isIs_buy
     * follows the same pattern.
     */
    public boolean isIs_authority() {
        return is_authority;
    }

    public void setIs_authority(boolean is_authority) {
        this.is_authority = is_authority;
    }

    public boolean isIs_buy() {
        return is_buy;
    }

    public void setIs_buy(boolean is_buy) {
        this.is_buy = is_buy;
    }

    public int getPlate_authority() {
        return plate_authority;
    }

    public void setPlate_authority(int plate_authority) {
        this.plate_authority = plate_authority;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public int getSignal_count() {
        return signal_count;
    }

    public void setSignal_count(int signal_count) {
        this.signal_count = signal_count;
    }

    public String getSignal_id() {
        return signal_id;
    }

    public void setSignal_id(String signal_id) {
        this.signal_id = signal_id;
    }

    public int getSorts() {
        return sorts;
    }

    public void setSorts(int sorts) {
        this.sorts = sorts;
    }

    public int getTime_free() {
        return time_free;
    }

    public void setTime_free(int time_free) {
        this.time_free = time_free;
    }

    public int getTime_free_count() {
        return time_free_count;
    }

    public void setTime_free_count(int time_free_count) {
        this.time_free_count = time_free_count;
    }

    public String getTlby_productids() {
        return tlby_productids;
    }

    public void setTlby_productids(String tlby_productids) {
        this.tlby_productids = tlby_productids;
    }

    public int getTodayRecordCount() {
        return todayRecordCount;
    }

    public void setTodayRecordCount(int todayRecordCount) {
        this.todayRecordCount = todayRecordCount;
    }

    public String getTransverse_img() {
        return transverse_img;
    }

    public void setTransverse_img(String transverse_img) {
        this.transverse_img = transverse_img;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public boolean isUser_resource_authority() {
        return user_resource_authority;
    }

    public void setUser_resource_authority(boolean user_resource_authority) {
        this.user_resource_authority = user_resource_authority;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this object.
     */
    public List<IndicatorsRecordInfo> getRecords() {
        return records;
    }

    /**
     * Stores the caller's list reference without copying; null is accepted and later returned as
     * is.
     */
    public void setRecords(List<IndicatorsRecordInfo> records) {
        this.records = records;
    }
}
