/*
 * Holds one popular video as read-only strings. When built with a view type, it is instead a
 * placeholder row with no video data.
 */
package com.norvaza.finance.bean.tougu;

/**
 * A popular adviser video. viewType is set on the client: 1 marks the loading row the list
 * appends.
 */
public class HotVideoBean {
    private String id;
    private String teacherId;
    private String teacherName;
    private String teacherAvatarPath;
    private String title;
    private String coverImg;
    /**
     * Reads 0 after the no-argument constructor, which differs from the loading-row value 1.
     */
    private int viewType;

    public HotVideoBean() {
    }

    /**
     * Sets only viewType. For example, new HotVideoBean(1) returns null from every text getter.
     */
    public HotVideoBean(int viewType) {
        this.viewType = viewType;
    }

    public String getId() {
        return id;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getTeacherAvatarPath() {
        return teacherAvatarPath;
    }

    public String getTitle() {
        return title;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public int getViewType() {
        return viewType;
    }
}
