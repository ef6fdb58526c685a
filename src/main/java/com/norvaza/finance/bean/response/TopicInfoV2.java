/*
 * Holds one topic of the topic list as read-only data. Every field is private and has a getter but
 * no setter, so nothing in the class changes a value once it is set. The nested bean carries the
 * photo and type icon of each adviser taking part.
 */
package com.norvaza.finance.bean.response;

import java.util.List;

/**
 * A topic of the topic list, with the advisers taking part.
 */
public class TopicInfoV2 {
    private long id;
    private String topic_title;
    private String topic_content;
    private int commentCount;
    private String create_time;
    private String topic_url;
    /**
     * getTeacherList returns this list itself, not a copy, so a caller that changes the list
     * changes the topic too.
     */
    private List<TeacherListBean> teacherList;

    public long getId() {
        return id;
    }

    public String getTopic_title() {
        return topic_title;
    }

    public String getTopic_content() {
        return topic_content;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getTopic_url() {
        return topic_url;
    }

    public List<TeacherListBean> getTeacherList() {
        return teacherList;
    }

    /**
     * An adviser taking part in the topic: photo and type icon.
     */
    public static class TeacherListBean {
        private String user_photo;
        private String type_ioc;

        public String getUser_photo() {
            return user_photo;
        }

        public String getType_ioc() {
            return type_ioc;
        }
    }
}
