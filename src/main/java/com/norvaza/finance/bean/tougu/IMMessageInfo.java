/*
 * Holds one chat message as received, with sender details, group and room ids, a possible quoted
 * message and, after parsing, typed objects built from its content. The ELEM_TYPE constants number
 * display kinds from 1 to 37, while the parsing methods compare msgType with the raw literals 0 to
 * 4. handleData is the main entry point. It keeps the raw date in originDate and rewrites msgDate
 * into a month-day-time form. It also turns JSON msgContent into an IMImgContentInfo or
 * IMComplexContentInfo, both for the message and, for replies, for its quoted message.
 * parseComplexContent repeats only the complex-content step, and both methods act on the instance
 * passed in rather than on this.
 */
package com.norvaza.finance.bean.tougu;

import com.norvaza.common.utils.JsonUtils;
import com.norvaza.libbase.utils.DateUtils;

public class IMMessageInfo {

    /**
     * 消息类型是文本
     */
    public static final int ELEM_TYPE_TEXT = 1;
    /**
     * 消息类型是图片
     */
    public static final int ELEM_TYPE_IMAGE = 2;
    /**
     * 消息类型是回复已访问
     */
    public static final int ELEM_TYPE_REPLY = 3;
    /**
     * 消息类型是录音已访问
     */
    public static final int ELEM_TYPE_RECORD = 4;
    /**
     * 消息类型是文章观点
     */
    public static final int ELEM_TYPE_ARTICLE = 5;
    /**
     * 消息类型是文本(登录或保密)
     */
    public static final int ELEM_TYPE_TEXT_LOCK = 6;
    /**
     * 消息类型是图文(登录或保密)
     */
    public static final int ELEM_TYPE_IMAGE_LOCK = 7;
    /**
     * 消息类型是回复(登录或保密)
     */
    public static final int ELEM_TYPE_REPLY_LOCK = 8;
    /**
     * 消息类型是录音(登录或保密)
     */
    public static final int ELEM_TYPE_RECORD_LOCK = 9;
    /**
     * 消息类型是文章观点(登录或保密)
     */
    public static final int ELEM_TYPE_ARTICLE_LOCK = 10;
    /**
     * 文本(权限)
     */
    public static final int ELEM_TYPE_TEXT_VIP = 11;
    /**
     * 图文(权限)
     */
    public static final int ELEM_TYPE_IMAGE_VIP = 12;
    /**
     * 回复(权限)
     */
    public static final int ELEM_TYPE_REPLY_VIP = 13;
    /**
     * 录音(权限)
     */
    public static final int ELEM_TYPE_RECORD_VIP = 14;
    /**
     * 文章(权限)
     */
    public static final int ELEM_TYPE_ARTICLE_VIP = 15;
    /**
     * 文本发言用户队员自己
     */
    public static final int ELEM_TYPE_TEXT_USER = 16;
    /**
     * 文本发言用户队员他人
     */
    public static final int ELEM_TYPE_TEXT_OTHER = 17;
    /**
     * 文本链接
     */
    public static final int ELEM_TYPE_TEXT_LINK = 18;
    /**
     * 文本链接(权限)
     */
    public static final int ELEM_TYPE_TEXT_VIP_LINK = 19;
    /**
     * 图文发言用户队员自己
     */
    public static final int ELEM_TYPE_IMAGE_USER = 20;
    /**
     * 置顶信息等级不够
     */
    public static final int ELEM_TYPE_TOP_LOCK = 21;
    /**
     * 置顶信息文字
     */
    public static final int ELEM_TYPE_TOP_TEXT = 22;
    /**
     * 置顶信息图片
     */
    public static final int ELEM_TYPE_TOP_IMAGE = 23;
    /**
     * 置顶信息链接
     */
    public static final int ELEM_TYPE_TOP_LINK = 24;
    /**
     * 置顶信息文章观点
     */
    public static final int ELEM_TYPE_TOP_ARTICLE = 25;
    /**
     * 置顶信息语音
     */
    public static final int ELEM_TYPE_TOP_RECORD = 26;
    /**
     * 引用图片回复
     */
    public static final int ELEM_TYPE_QUOTE_IMAGE = 27;

    /**
     * 引用文字回复
     */
    public static final int ELEM_TYPE_QUOTE_ARTICLE = 28;
    /**
     * 引用语音回复
     */
    public static final int ELEM_TYPE_QUOTE_RECORD = 29;
    /**
     * 引用图片回复(权限不够)
     */
    public static final int ELEM_TYPE_QUOTE_IMAGE_VIP = 30;

    /**
     * 引用文字(权限不够)
     */
    public static final int ELEM_TYPE_QUOTE_ARTICLE_VIP = 31;
    /**
     * 引用语音(权限不够)
     */
    public static final int ELEM_TYPE_QUOTE_RECORD_VIP = 32;
    /**
     * 引用文字(等级不够)
     */
    public static final int ELEM_TYPE_QUOTE_TEXT_LOCK = 33;
    /**
     * 引用图片(等级不够)
     */
    public static final int ELEM_TYPE_QUOTE_IMAGE_LOCK = 34;
    /**
     * 引用文字(等级不够)
     */
    public static final int ELEM_TYPE_QUOTE_ARTICLE_LOCK = 35;
    /**
     * 引用语音(等级不够)
     */
    public static final int ELEM_TYPE_QUOTE_RECORD_LOCK = 36;

    /**
     * 引用链接
     */
    public static final int ELEM_TYPE_QUOTE_LINK = 37;

    /**
     * 消息id
     */
    public int id;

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
     * @ 用户id
     */
    private String toUserId;

    /**
     * 群组id
     */
    private String imGroupId;

    /**
     * APP是否忽略该消息
     */
    private boolean appIgnore;

    /**
     * 是否收费
     */
    private int feeStatus;

    /**
     * 用户类型
     */
    private int userType;

    /**
     * Sender fields are plain values set from outside. userId and teacherId are ints, while
     * toUserId above is a string, so comparing them needs a conversion first.
     */
    private int userId;

    private String nickName;

    private String realName;

    private String certificateNum;

    private int teacherId;

    /**
     * 原生日期
     */
    private String originDate;
    /**
     * 审核状态
     */
    private int auditStatus;


    /**
     * 创建时间
     */
    private String createTime;

    /**
     * 更新时间
     */
    private String updateTime;

    /**
     * Nested message that this one quotes. handleData fills its parsed content objects but does
     * not reformat its date or set its originDate.
     */
    private IMMessageInfo quoteContent;

    /**
     * chatRoomId is an int, whereas imGroupId above is a string.
     */
    private int chatRoomId;
    private int sourceType;
    //是否是回复
    private int replyFlag;
    private int imMsgSeq;
    private String avatarUrl;

    private int sendStatus;


    /**
     * Prepares a received message in place and returns nothing. Only the argument is changed;
     * nothing on this is read or written unless messageInfo is this instance. The argument must
     * not be null. Running it twice on the same message copies the already formatted date into
     * originDate, so it is meant to run once per message.
     */
    public void handleData(IMMessageInfo messageInfo) {
        // The raw date must be copied before the next step reformats it. Swapping the two steps
        // would leave originDate holding the display form instead of the received one.
        messageInfo.setOriginDate(messageInfo.getMsgDate());
        //格式化日期
        messageInfo.setMsgDate(
                DateUtils.convertDateFormat(messageInfo.getMsgDate(), DateUtils.PATTERN_DATE_TIME, DateUtils.PATTERN_CN_MONTH_DAY_TIME));

        // Quote parsing runs only for msgType 0 with replyFlag 1, 2 or 3. For example, msgType 0
        // with replyFlag 2 and a quoted message of msgType 3 gives the quoted message a
        // complexContentObj. The outer message gets neither content object, because 0 matches none
        // of the later branches.
        if (messageInfo.getMsgType() == 0
                && (messageInfo.getReplyFlag() == 1 || messageInfo.getReplyFlag() == 2 || messageInfo.getReplyFlag() == 3)) {
            // A null quoted message skips both parsing steps.
            IMMessageInfo quoted = messageInfo.getQuoteContent();
            if (quoted != null) {
                // Image JSON is parsed only when the text is non-null and starts with '{'. A
                // msgType 1 message holding plain text keeps imgContentObj unchanged.
                if (quoted.getMsgType() == 1 && quoted.getMsgContent() != null && quoted.getMsgContent().startsWith("{")) {
                    // 解析imgChild
                    IMImgContentInfo imgContentInfo = JsonUtils.fromJson(quoted.getMsgContent(), IMImgContentInfo.class);
                    quoted.setImgContentObj(imgContentInfo);
                }

                // For types 2, 3 and 4 there is no null or '{' check. Whatever JsonUtils.fromJson
                // returns for the text is stored as is.
                if (quoted.getMsgType() == 2 || quoted.getMsgType() == 3 || quoted.getMsgType() == 4) {
                    IMComplexContentInfo complexContentInfo = JsonUtils.fromJson(quoted.getMsgContent(), IMComplexContentInfo.class);
                    quoted.setComplexContentObj(complexContentInfo);
                }
            }

            messageInfo.setQuoteContent(quoted);
        }

        // The same image rule as above, now applied to the outer message itself.
        if (messageInfo.getMsgType() == 1 && messageInfo.getMsgContent() != null && messageInfo.getMsgContent().startsWith("{")) {
            // 解析imgChild
            IMImgContentInfo imgContentInfo = JsonUtils.fromJson(messageInfo.getMsgContent(), IMImgContentInfo.class);
            messageInfo.setImgContentObj(imgContentInfo);
        }

        // These are the same three types that parseComplexContent handles. Any other type,
        // including 0, gets no complexContentObj from this call.
        if (messageInfo.getMsgType() == 2 || messageInfo.getMsgType() == 3 || messageInfo.getMsgType() == 4) {
            IMComplexContentInfo complexContentInfo = JsonUtils.fromJson(messageInfo.getMsgContent(), IMComplexContentInfo.class);
            messageInfo.setComplexContentObj(complexContentInfo);
        }

    }

    /**
     * Runs only the complex-content step of handleData. The date is not touched and quotes are not
     * handled, so a reply's quoted message stays unparsed. Like handleData, it changes the
     * argument rather than this.
     */
    public void parseComplexContent(IMMessageInfo messageInfo) {
        //解析复合对象
        if (messageInfo.getMsgType() == 2 || messageInfo.getMsgType() == 3 || messageInfo.getMsgType() == 4) {
            IMComplexContentInfo complexContentInfo = JsonUtils.fromJson(messageInfo.getMsgContent(), IMComplexContentInfo.class);
            messageInfo.setComplexContentObj(complexContentInfo);
        }
    }

    /**
     * handleData reads this flag, and only the values 1, 2 and 3 trigger quote parsing.
     */
    public int getReplyFlag() {
        return replyFlag;
    }

    public void setReplyFlag(int replyFlag) {
        this.replyFlag = replyFlag;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public IMMessageInfo getQuoteContent() {
        return quoteContent;
    }

    public void setQuoteContent(IMMessageInfo quoteContent) {
        this.quoteContent = quoteContent;
    }

    public boolean isAppIgnore() {
        return appIgnore;
    }

    public void setAppIgnore(boolean appIgnore) {
        this.appIgnore = appIgnore;
    }

    public String getToUserId() {
        return toUserId;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public String getImGroupId() {
        return imGroupId;
    }

    public void setImGroupId(String imGroupId) {
        this.imGroupId = imGroupId;
    }

    public int getChatRoomId() {
        return chatRoomId;
    }

    public void setChatRoomId(int chatRoomId) {
        this.chatRoomId = chatRoomId;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Holds the received date only after handleData has run. Before that it holds whatever a
     * setter stored.
     */
    public String getOriginDate() {
        return originDate;
    }

    public void setOriginDate(String originDate) {
        this.originDate = originDate;
    }

    public int getFeeStatus() {
        return feeStatus;
    }

    public void setFeeStatus(int feeStatus) {
        this.feeStatus = feeStatus;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(int teacherId) {
        this.teacherId = teacherId;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getCertificateNum() {
        return certificateNum;
    }

    public void setCertificateNum(String certificateNum) {
        this.certificateNum = certificateNum;
    }

    /**
     * handleData expects this in DateUtils.PATTERN_DATE_TIME form and replaces it with the
     * PATTERN_CN_MONTH_DAY_TIME form.
     */
    public String getMsgDate() {
        return msgDate;
    }

    public void setMsgDate(String msgDate) {
        this.msgDate = msgDate;
    }

    /**
     * The parsing methods compare this with 0 to 4, not with the ELEM_TYPE constants.
     */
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

    /**
     * Set by handleData only for msgType 1 when the content starts with '{'.
     */
    public IMImgContentInfo getImgContentObj() {
        return imgContentObj;
    }

    public void setImgContentObj(IMImgContentInfo imgContentObj) {
        this.imgContentObj = imgContentObj;
    }

    /**
     * Set by either parsing method for msgType 2, 3 or 4.
     */
    public IMComplexContentInfo getComplexContentObj() {
        return complexContentObj;
    }

    public void setComplexContentObj(IMComplexContentInfo complexContentObj) {
        this.complexContentObj = complexContentObj;
    }

    /**
     * id is also public, so it can be read or written without these accessors.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public int getImMsgSeq() {
        return imMsgSeq;
    }

    public void setImMsgSeq(int imMsgSeq) {
        this.imMsgSeq = imMsgSeq;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getSendStatus() {
        return sendStatus;
    }

    public void setSendStatus(int sendStatus) {
        this.sendStatus = sendStatus;
    }
}
