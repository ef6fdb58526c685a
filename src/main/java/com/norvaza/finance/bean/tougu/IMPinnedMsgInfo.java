/*
 * Holds a pinned message: its id, date, type code, raw content, fee status, and content objects
 * parsed from the raw text. handleData follows the same content rules as the message class's
 * handleData. It does no date formatting and has no quote handling. A msgType 1 message whose
 * content starts with '{' becomes an IMImgContentInfo, and types 2, 3 and 4 become an
 * IMComplexContentInfo.
 */
package com.norvaza.finance.bean.tougu;

import com.norvaza.common.utils.JsonUtils;

public class IMPinnedMsgInfo {

    private int id;

    /**
     * 消息日期
     */
    private String msgDate;
    /**
     * 消息类型
     */
    private int msgType;

    /**
     * 消息内容
     */
    private String msgContent;

    /**
     * 消息内容对象
     */
    private IMImgContentInfo imgContentObj;

    /**
     * 复合消息对象
     */
    private IMComplexContentInfo complexContentObj;

    /**
     * 是否收费
     */
    private int feeStatus;


    /**
     * Changes the argument rather than this, and the argument must not be null. msgDate is left as
     * received. For any type other than 1 to 4, both content objects stay unchanged.
     */
    public void handleData(IMPinnedMsgInfo messageInfo) {

        if (messageInfo.getMsgType() == 1 && messageInfo.getMsgContent() != null && messageInfo.getMsgContent().startsWith("{")) {
            // 解析imgChild
            IMImgContentInfo imgContentInfo = JsonUtils.fromJson(messageInfo.getMsgContent(), IMImgContentInfo.class);
            messageInfo.setImgContentObj(imgContentInfo);
        }

        // Unlike type 1, types 2 to 4 get no null or '{' check before parsing. For example, type 3
        // with null content stores whatever JsonUtils.fromJson returns for null.
        if (messageInfo.getMsgType() == 2 || messageInfo.getMsgType() == 3 || messageInfo.getMsgType() == 4) {
            IMComplexContentInfo complexContentInfo = JsonUtils.fromJson(messageInfo.getMsgContent(), IMComplexContentInfo.class);
            messageInfo.setComplexContentObj(complexContentInfo);
        }

    }

    public int getFeeStatus() {
        return feeStatus;
    }

    public void setFeeStatus(int feeStatus) {
        this.feeStatus = feeStatus;
    }


    public String getMsgDate() {
        return msgDate;
    }

    public void setMsgDate(String msgDate) {
        this.msgDate = msgDate;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public IMImgContentInfo getImgContentObj() {
        return imgContentObj;
    }

    public void setImgContentObj(IMImgContentInfo imgContentObj) {
        this.imgContentObj = imgContentObj;
    }

    public IMComplexContentInfo getComplexContentObj() {
        return complexContentObj;
    }

    public void setComplexContentObj(IMComplexContentInfo complexContentObj) {
        this.complexContentObj = complexContentObj;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
