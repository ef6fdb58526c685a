/*
 * Holds one comment and, optionally, the comment it replies to, as mutable beans filled through
 * setters. Most string getters turn a null field into an empty string, so display code reading
 * content, nickname, time or photo path gets "" instead of null. Int fields start at 0. The nested
 * reply bean is a static class, so it can be built on its own and attached with
 * setReplyReference_comment.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

import java.util.ArrayList;
import java.util.List;

public class InnerCommenListInfo implements ChartRenderer{

    private int reference_id;
    private int create_id;
    private String content;
    private int id;
    private String create_time;
    private String nickName;
    private int parent_id;
    private String photo;
    private String photo_path;
    private int commentId;
    private ReplyReferenceCommentBean replyReference_comment;

    public int getCommentId() {
        return commentId;
    }

    /**
     * Returns "" when content was never set or was set to null, so callers can call length() or
     * equals on the result without a null check.
     */
    public String getContent() { return content!=null?content:""; }

    public int getCreate_id() { return create_id; }

    public String getCreate_time() { return create_time!=null?create_time:""; }

    public int getId() {
        return id;
    }

    public String getNickName() {
        return nickName!=null?nickName:"";
    }

    public int getParent_id() {
        return parent_id;
    }

    /**
     * Unlike the other string getters here, and unlike the nested bean's getPhoto, this returns
     * the raw field, so it can be null.
     */
    public String getPhoto() { return photo; }

    public String getPhoto_path() { return photo_path!=null?photo_path:""; }

    public int getReference_id() { return reference_id; }

    /**
     * Returns the stored reference, or null when no reply is attached; there is no empty default.
     */
    public ReplyReferenceCommentBean getReplyReference_comment() { return replyReference_comment; }

    public void setCommentId(int commentId) { this.commentId = commentId; }

    public void setContent(String content) { this.content = content; }

    public void setCreate_id(int create_id) {
        this.create_id = create_id;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNickName(String nickName) { this.nickName = nickName; }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }

    public void setPhoto(String photo) { this.photo = photo; }

    public void setPhoto_path(String photo_path) {
        this.photo_path = photo_path;
    }

    public void setReference_id(int reference_id) {
        this.reference_id = reference_id;
    }

    public void setReplyReference_comment(ReplyReferenceCommentBean replyReference_comment) {
        this.replyReference_comment = replyReference_comment;
    }

    public static class ReplyReferenceCommentBean  {

        private int reference_id;
        private int create_id;
        private String content;
        private int id;
        private String create_time;
        private String nickName;
        private String photo;
        private String photo_path;
        private int commentId;
        /**
         * Wildcard element type: readers see elements only as Object, and through a List<?>
         * reference nothing but null can be added.
         */
        private List<?> childList;

        /**
         * When childList is null, each call builds a new empty ArrayList, so anything put into
         * that list is not kept in the bean; call setChildList to store a list.
         */
        public List<?> getChildList() { return childList!=null?childList:new ArrayList<>(); }

        public int getCommentId() {
            return commentId;
        }

        public String getContent() { return content!=null?content:""; }

        public int getCreate_id() { return create_id; }

        public String getCreate_time() { return create_time!=null ?create_time:""; }

        public int getId() { return id; }

        public String getNickName() { return nickName!=null?nickName:""; }

        /**
         * Here a null photo becomes "", unlike the outer class's getPhoto.
         */
        public String getPhoto() { return photo!=null?photo:""; }

        public String getPhoto_path() { return photo_path!=null?photo_path:""; }

        public int getReference_id() { return reference_id; }

        public void setChildList(List<?> childList) {
            this.childList = childList;
        }

        public void setCommentId(int commentId) { this.commentId = commentId; }

        public void setContent(String content) { this.content = content; }

        public void setCreate_id(int create_id) { this.create_id = create_id; }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setNickName(String nickName) { this.nickName = nickName; }

        public void setPhoto(String photo) { this.photo = photo; }

        public void setPhoto_path(String photo_path) {
            this.photo_path = photo_path;
        }

        public void setReference_id(int reference_id) {
            this.reference_id = reference_id;
        }
    }
}
