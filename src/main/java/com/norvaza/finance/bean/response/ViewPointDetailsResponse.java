/*
 * Bundles one ViewPointInfo article with its comment list and a list of UserInfo entries under
 * rewardUsers. Nothing is copied or checked: each field is null until its setter is called, and
 * the getters return the stored references.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

import java.util.List;

public class ViewPointDetailsResponse implements ChartRenderer {

    private ViewPointInfo articleInfo;
    private List<ViewPointCommentInfo> commentList;
    private List<UserInfo> rewardUsers;

    public ViewPointInfo getArticleInfo() {
        return articleInfo;
    }

    public List<ViewPointCommentInfo> getCommentList() {
        return commentList;
    }

    public List<UserInfo> getRewardUsers() {
        return rewardUsers;
    }

    public void setArticleInfo(ViewPointInfo articleInfo) {
        this.articleInfo = articleInfo;
    }

    public void setCommentList(List<ViewPointCommentInfo> commentList) {
        this.commentList = commentList;
    }

    public void setRewardUsers(List<UserInfo> rewardUsers) {
        this.rewardUsers = rewardUsers;
    }
}
