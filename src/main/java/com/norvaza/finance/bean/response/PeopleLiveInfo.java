/*
 * Describes one live entry: photo path, popularity, specialty, status, teacher photo and id, a
 * nested TeacherLiveLivingInfo, title, subject and type_ioc. Four string getters (photo_path,
 * title, todaysubject, type_ioc) turn null into "", while specialty and teacherPhoto are returned
 * as stored and may be null.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

public class PeopleLiveInfo implements ChartRenderer {

    private String photo_path;
    private int popularity;
    private String specialty;
    /**
     * status is a bare int, and no values for it are defined or checked here.
     */
    private int status;
    private String teacherPhoto;
    private int teacherid;
    /**
     * timetable is returned as stored, so callers must check it for null before use.
     */
    private TeacherLiveLivingInfo timetable;
    private String title;
    private String todaysubject;
    private String type_ioc;

    public String getPhoto_path() {
        return photo_path == null ? "" : photo_path;
    }

    public int getPopularity() {
        return popularity;
    }

    public String getSpecialty() {
        // Unlike getTitle, this getter has no fallback, so specialty can come back null.
        return specialty;
    }

    public int getStatus() {
        return status;
    }

    public String getTeacherPhoto() {
        // Also has no fallback: a missing teacher photo returns null, while a missing photo_path
        // returns "".
        return teacherPhoto;
    }

    public int getTeacherid() {
        return teacherid;
    }

    public TeacherLiveLivingInfo getTimetable() {
        return timetable;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getTodaysubject() {
        return todaysubject == null ? "" : todaysubject;
    }

    public String getType_ioc() {
        return type_ioc == null ? "" : type_ioc;
    }

    public void setPhoto_path(String photo_path) {
        this.photo_path = photo_path;
    }

    public void setPopularity(int popularity) {
        this.popularity = popularity;
    }

    public void setSpecialty(String specialty) {
        this.specialty = specialty;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTeacherPhoto(String teacherPhoto) {
        this.teacherPhoto = teacherPhoto;
    }

    public void setTeacherid(int teacherid) {
        this.teacherid = teacherid;
    }

    public void setTimetable(TeacherLiveLivingInfo timetable) {
        this.timetable = timetable;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTodaysubject(String todaysubject) {
        this.todaysubject = todaysubject;
    }

    public void setType_ioc(String type_ioc) {
        this.type_ioc = type_ioc;
    }
}
