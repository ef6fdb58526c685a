/*
 * Holds one event record as a mutable bean: string fields for title, content, id, plate name, tag
 * id and creation time, plus two lists of nested records, one of tags and one of stocks. Callers
 * fill it through the setters and read it back through the getters. Nothing here validates, parses
 * or derives a value, so every field stays null, or 0 for ints, until it is set. Both nested types
 * are inner classes, not static ones, so each of their objects is tied to an enclosing
 * HotEventInfo.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

import java.util.List;

/**
 * Implements ChartRenderer but defines only accessors, so as a concrete class it relies on
 * ChartRenderer leaving no abstract method for it to implement.
 */
public class HotEventInfo implements ChartRenderer {

    private String event_title;
    private String event_content;
    private String id;
    private String plate_name;
    private String tag_id;
    /**
     * Kept as a string; nothing here parses it into a date, so its format is whatever the setter
     * was given.
     */
    private String create_time;
    /**
     * The getter hands back this same list object, not a copy, so edits a caller makes through it
     * change this event's tags.
     */
    private List<EventTag> eventTagList;
    /**
     * Shared the same way as eventTagList: setEventStockList stores the caller's list itself, and
     * later changes to that list show up here.
     */
    private List<EventStock> eventStockList;

    public String getCreate_time() {
        return create_time;
    }

    public List<EventStock> getEventStockList() {
        return eventStockList;
    }

    public List<EventTag> getEventTagList() {
        return eventTagList;
    }

    public String getEvent_content() {
        return event_content;
    }

    public String getEvent_title() {
        return event_title;
    }

    public String getId() {
        return id;
    }

    public String getPlate_name() {
        return plate_name;
    }

    public String getTag_id() {
        return tag_id;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setEventStockList(List<EventStock> eventStockList) {
        this.eventStockList = eventStockList;
    }

    public void setEventTagList(List<EventTag> eventTagList) {
        this.eventTagList = eventTagList;
    }

    public void setEvent_content(String event_content) {
        this.event_content = event_content;
    }

    public void setEvent_title(String event_title) {
        this.event_title = event_title;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPlate_name(String plate_name) {
        this.plate_name = plate_name;
    }

    public void setTag_id(String tag_id) {
        this.tag_id = tag_id;
    }

    /**
     * Inner class: its constructor takes the enclosing HotEventInfo as a hidden argument, so code
     * outside needs an existing event, as in event.new EventStock(), to create one.
     */
    public class EventStock {

        private String id;
        private String stock_code;
        private String stock_name;
        private String reasons;
        /**
         * A plain int that reads 0 until set; no value is checked or restricted here.
         */
        private int dr;
        private String create_time;
        /**
         * Kept apart from the enclosing event's id; nothing copies or compares the two, so they
         * can differ.
         */
        private String event_id;

        /**
         * Stored per stock, independent of eventTagList; nothing here keeps this name in step with
         * any EventTag.
         */
        private String tag_name;

        public String getCreate_time() {
            return create_time;
        }

        public int getDr() {
            return dr;
        }

        public String getEvent_id() {
            return event_id;
        }

        public String getId() {
            return id;
        }

        public String getReasons() {
            return reasons;
        }

        public String getStock_code() {
            return stock_code;
        }

        public String getStock_name() {
            return stock_name;
        }

        public String getTag_name() {
            return tag_name;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setDr(int dr) {
            this.dr = dr;
        }

        public void setEvent_id(String event_id) {
            this.event_id = event_id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setReasons(String reasons) {
            this.reasons = reasons;
        }

        public void setStock_code(String stock_code) {
            this.stock_code = stock_code;
        }

        public void setStock_name(String stock_name) {
            this.stock_name = stock_name;
        }

        public void setTag_name(String tag_name) {
            this.tag_name = tag_name;
        }
    }

    /**
     * Also an inner class, created like EventStock through an enclosing event, and carrying the
     * same dr and create_time pattern plus a type id and type name.
     */
    public class EventTag {

        private String id;
        private String tag_name;
        private int dr;
        private String create_time;
        private String type_id;
        private String type_name;

        public String getCreate_time() {
            return create_time;
        }

        public int getDr() {
            return dr;
        }

        public String getId() {
            return id;
        }

        public String getTag_name() {
            return tag_name;
        }

        public String getType_id() {
            return type_id;
        }

        public String getType_name() {
            return type_name;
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

        public void setTag_name(String tag_name) {
            this.tag_name = tag_name;
        }

        public void setType_id(String type_id) {
            this.type_id = type_id;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }
    }
}
