/*
 * Event describing one pushed live-room message. It holds the isReceveMessage flag, a push type,
 * and String fields for link path, log id, link type, program id, image, description, title and
 * teacher id. Four constructors fill different subsets of these, and any field a constructor skips
 * stays null, 0 or false.
 */
package com.norvaza.finance.bean.eventmodel;

import event.BaseEvent;

public class LiveRoomMessageEvent extends BaseEvent {
    public boolean isReceveMessage;
    public int pushType;
    public String linkPath;
    public String logId;
    public String linkType;
    public String programOriginalld;
    public String imgUrl;
    public String description;
    public String pTitle;
    public String teacherId;




    /**
     * Sets isReceveMessage to false, the same as the boolean default. Every other field stays
     * unset.
     */
    public LiveRoomMessageEvent() {
        this.isReceveMessage = false;

    }

    public LiveRoomMessageEvent(boolean isReceveMessage) {
        this.isReceveMessage = isReceveMessage;
    }

    /**
     * The only constructor that fills the String fields. Note that teacherId is a String here,
     * unlike the long teacherId in AttentionEvent.
     */
    public LiveRoomMessageEvent(boolean isReceveMessage, int pushType,String linkPath, String logId,String linkType,String programOriginalld,String imgUrl,String description,String pTitle, String teacherId) {
        this.isReceveMessage = isReceveMessage;
        this.pushType = pushType;
        this.linkPath = linkPath;
        this.logId = logId;
        this.linkType = linkType;

        this.programOriginalld = programOriginalld;
        this.imgUrl = imgUrl;
        this.description = description;
        this.pTitle=pTitle;
        this.teacherId =teacherId;
    }

    /**
     * Leaves every String field null, so code reading an event built this way must not assume link
     * or text data.
     */
    public LiveRoomMessageEvent(int pushType) {
        isReceveMessage = false;
        this.pushType = pushType;
    }

}
