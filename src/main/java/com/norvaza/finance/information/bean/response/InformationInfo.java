package com.norvaza.finance.information.bean.response;

import java.util.List;

/**
 * The news home reply: featured videos and articles.
 */
public class InformationInfo {
    private List<VideoInfo> featureVideos;
    private List<InformationArticleBean> article;

    public List<VideoInfo> getFeatureVideos() {
        return featureVideos;
    }

    public List<InformationArticleBean> getArticle() {
        return article;
    }
}
