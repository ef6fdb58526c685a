/*
 * Holds one information-stream item as public fields with no accessors or null handling, so
 * Strings and lists stay null and numbers zero until assigned. Two separate TeacherInfo lists are
 * kept, attenedTeacherList and teachers.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

import java.util.List;

public class InformationStreamInfo implements ChartRenderer {

    public String id;

    public int contentType;
    public String authorName;
    public long authorId;
    public int jumpType;
    public String title;
    public int isteacher;
    public String jumpParameter;
    public long contentTime;
    public int mTeacherCount;
    public String contentId;
    public int isAttented;

    public List<TeacherInfo> attenedTeacherList;

    public List<TeacherInfo> teachers;
    public int stickRank;
    public String resourceURL;
    public int resourceType;
    public String expandData;

    public String titleImageUrl;
    public boolean top;
}
