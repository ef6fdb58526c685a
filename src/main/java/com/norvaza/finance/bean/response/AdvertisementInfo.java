/*
 * Plain holder for one advertisement entry: display window, channel, material image and name,
 * weighting and link targets, each reached through a matching getter and setter. It implements
 * ChartRenderer without overriding anything in this class. No method here checks or converts any
 * value, so times stay text and numeric codes stay as given.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

public class AdvertisementInfo implements ChartRenderer {

    /**
     * The id is a double while material_id and type are int, so code that matches ids across these
     * fields must convert one side; a double holds exact whole numbers only up to 2^53.
     */
    private double id;
    private int type;

    private String app_link;
    private String config_channel;
    private String config_name;
    private double config_status;
    private double config_type;
    /**
     * All time fields, including create_time and update_time, are kept as raw strings, and parsing
     * and time zone handling are left to callers.
     */
    private String create_time;
    /**
     * day_show_num, space_num and weight_num are doubles that read 0.0 when never set, so an
     * absent value cannot be told apart from a real zero.
     */
    private double day_show_num;
    private String position;
    private int material_id;
    private String material_img;
    private String material_name;
    /**
     * show_begin_time and show_end_time are independent strings; nothing here checks that either
     * is present or that the begin time comes before the end time.
     */
    private String show_begin_time;
    private String show_end_time;
    private double space_num;
    private String update_time;
    private String user_group_name;
    private double usergroup_id;
    private double weight_num;

    /**
     * xcx_id and xcx_link are kept apart from app_link; setting one link field does not touch the
     * others, so callers choose which target to use.
     */
    private String xcx_id;
    private String xcx_link;


    public double getId() {
        return id;
    }

    public void setId(double id) {
        this.id = id;
    }

    public String getApp_link() {
        return app_link;
    }

    public void setApp_link(String app_link) {
        this.app_link = app_link;
    }

    public String getConfig_channel() {
        return config_channel;
    }

    public void setConfig_channel(String config_channel) {
        this.config_channel = config_channel;
    }

    public String getConfig_name() {
        return config_name;
    }

    public void setConfig_name(String config_name) {
        this.config_name = config_name;
    }

    public double getConfig_status() {
        return config_status;
    }

    public void setConfig_status(double config_status) {
        this.config_status = config_status;
    }

    public double getConfig_type() {
        return config_type;
    }

    public void setConfig_type(double config_type) {
        this.config_type = config_type;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public double getDay_show_num() {
        return day_show_num;
    }

    public void setDay_show_num(double day_show_num) {
        this.day_show_num = day_show_num;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public int getMaterial_id() {
        return material_id;
    }

    public void setMaterial_id(int material_id) {
        this.material_id = material_id;
    }

    public String getMaterial_img() {
        return material_img;
    }

    public void setMaterial_img(String material_img) {
        this.material_img = material_img;
    }

    public String getMaterial_name() {
        return material_name;
    }

    public void setMaterial_name(String material_name) {
        this.material_name = material_name;
    }

    public String getShow_begin_time() {
        return show_begin_time;
    }

    public void setShow_begin_time(String show_begin_time) {
        this.show_begin_time = show_begin_time;
    }

    public String getShow_end_time() {
        return show_end_time;
    }

    public void setShow_end_time(String show_end_time) {
        this.show_end_time = show_end_time;
    }

    public double getSpace_num() {
        return space_num;
    }

    public void setSpace_num(double space_num) {
        this.space_num = space_num;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getUser_group_name() {
        return user_group_name;
    }

    public void setUser_group_name(String user_group_name) {
        this.user_group_name = user_group_name;
    }

    public double getUsergroup_id() {
        return usergroup_id;
    }

    public void setUsergroup_id(double usergroup_id) {
        this.usergroup_id = usergroup_id;
    }

    public double getWeight_num() {
        return weight_num;
    }

    public void setWeight_num(double weight_num) {
        this.weight_num = weight_num;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getXcx_id() {
        return xcx_id;
    }

    public void setXcx_id(String xcx_id) {
        this.xcx_id = xcx_id;
    }

    public String getXcx_link() {
        return xcx_link;
    }

    public void setXcx_link(String xcx_link) {
        this.xcx_link = xcx_link;
    }
}
