/*
 * Carries the signed-in user's profile. Every field is public, so callers can read or write any
 * field directly as well as through the getters. Only the nickname and photo also have setters,
 * and each getter returns its field unchanged.
 */
package com.norvaza.finance.bean.response;

/**
 * The signed-in user as the account API returns it and the session stores it (as JSON).
 */
public class UserInfo {
    public int userid;
    public String ynNo;
    /**
     * nickName is read by both getNickName and getNickname and written by setNickname, so a change
     * made by any of these shows in both getters.
     */
    public String nickName;
    public String username;
    public String password;
    public String phone;
    public String email;
    public String sex;
    public String job;
    public String qq;
    public String create_time;
    public String funds;
    public String investment_style;
    public String market_time;
    public String photo;
    public String provinceid;
    public String cityid;
    public String areaid;
    public String isteacher;
    public String note;
    public String birthdayStr;
    public String fundsName;
    public String investment_styleName;
    public String photo_path;
    public String cityname;
    public String provincename;
    public String ossName;
    public String photo_url_app;
    /**
     * isCard and isRisk are read through getIsCard and getIsRisk rather than is-style getters; as
     * primitives they are false until set.
     */
    public boolean isCard;
    public boolean isRisk;
    public String centralToken;
    /**
     * userRole is a primitive int, so it is 0 until a value is assigned.
     */
    public int userRole;

    public int getUserRole() {
        return userRole;
    }

    public int getUserid() {
        return userid;
    }

    public String getYnNo() {
        return ynNo;
    }

    public String getNickName() {
        return nickName;
    }

    /**
     * Returns the same field as getNickName; the two spellings cannot disagree.
     */
    public String getNickname() {
        return nickName;
    }

    public void setNickname(String nickName) {
        this.nickName = nickName;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getUsername() {
        return username;
    }

    public String getPhoto_path() {
        return photo_path;
    }

    public String getOssName() {
        return ossName;
    }

    public String getPhoto_url_app() {
        return photo_url_app;
    }

    public boolean getIsCard() {
        return isCard;
    }

    public boolean getIsRisk() {
        return isRisk;
    }

    public String getCentralToken() {
        return centralToken;
    }
}
