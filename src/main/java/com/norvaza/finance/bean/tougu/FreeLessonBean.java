package com.norvaza.finance.bean.tougu;

/**
 * A free lesson column of an adviser. viewType is set on the client: 1 marks the loading row the
 * list appends.
 */
public class FreeLessonBean {
    private String teacherId;
    private String columnId;
    private String name;
    private String teacherName;
    private String teacherAvatarPath;
    private String coverImg;
    private int number;
    private int viewType;

    public FreeLessonBean() {
    }

    public FreeLessonBean(int viewType) {
        this.viewType = viewType;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public String getColumnId() {
        return columnId;
    }

    public String getName() {
        return name;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getTeacherAvatarPath() {
        return teacherAvatarPath;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public int getNumber() {
        return number;
    }

    public int getViewType() {
        return viewType;
    }
}
