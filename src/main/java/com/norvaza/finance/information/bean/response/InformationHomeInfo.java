/*
 * Holds a home-screen payload of five lists: banners, video categories, featured videos, articles
 * and article categories. Each list has a plain getter and setter. Featured videos use VideoInfo,
 * the type VideoAdapter renders. Banner, VideoType, Article and ArticleType are non-static inner
 * classes, so creating one directly needs an enclosing instance, written outer.new Banner().
 */
package com.norvaza.finance.information.bean.response;

import java.util.List;

public class InformationHomeInfo {

    /**
     * Each list stays null until its setter runs, so callers must handle null as well as empty.
     */
    private List<Banner> bannerList;
    private List<VideoType> videoConfigs;
    private List<VideoInfo> featureVideos;
    private List<Article> articleList;
    private List<ArticleType> articleTypes;

    /**
     * Getters return the stored list itself, so changes made through it change this object.
     */
    public List<Article> getArticleList() {
        return articleList;
    }

    public List<ArticleType> getArticleTypes() {
        return articleTypes;
    }

    public List<Banner> getBannerList() {
        return bannerList;
    }

    public List<VideoInfo> getFeatureVideos() {
        return featureVideos;
    }

    public List<VideoType> getVideoConfigs() {
        return videoConfigs;
    }

    public void setArticleList(
        List<Article> articleList) {
        this.articleList = articleList;
    }

    public void setArticleTypes(
        List<ArticleType> articleTypes) {
        this.articleTypes = articleTypes;
    }

    public void setBannerList(List<Banner> bannerList) {
        this.bannerList = bannerList;
    }

    public void setFeatureVideos(List<VideoInfo> featureVideos) {
        this.featureVideos = featureVideos;
    }

    public void setVideoConfigs(
        List<VideoType> videoConfigs) {
        this.videoConfigs = videoConfigs;
    }

    /**
     * Holds three separate image URLs and a link, and none of them is derived from another.
     */
    public class Banner {

        private String blackCoverImgClient;
        private String imgUrlClient;
        private String coverImgClient;

        public String getBlackCoverImgClient() {
            return blackCoverImgClient;
        }

        public String getCoverImgClient() {
            return coverImgClient;
        }

        public String getImgUrlClient() {
            return imgUrlClient;
        }

        public String getLink() {
            return link;
        }

        private String link;

        public void setBlackCoverImgClient(String blackCoverImgClient) {
            this.blackCoverImgClient = blackCoverImgClient;
        }

        public void setCoverImgClient(String coverImgClient) {
            this.coverImgClient = coverImgClient;
        }

        public void setImgUrlClient(String imgUrlClient) {
            this.imgUrlClient = imgUrlClient;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }

    /**
     * VideoType has the same id and name shape as ArticleType, but the two are distinct types and
     * can't be used in place of each other.
     */
    public class VideoType {

        private String id;

        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * publishTime is kept as text and is not parsed here. It has the same String type as
     * InformationArticleRequest.publishTime.
     */
    public class Article {
        //文章id
        private String articleId;
        //文章标题
        private String articleTitle;
        //文章类型名称
        private String articleTypeName;
        //发布时间
        private String publishTime;

        public String getArticleId() {
            return articleId;
        }

        public String getArticleTitle() {
            return articleTitle;
        }

        public String getArticleTypeName() {
            return articleTypeName;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public void setArticleId(String articleId) {
            this.articleId = articleId;
        }

        public void setArticleTitle(String articleTitle) {
            this.articleTitle = articleTitle;
        }

        public void setArticleTypeName(String articleTypeName) {
            this.articleTypeName = articleTypeName;
        }

        public void setPublishTime(String publishTime) {
            this.publishTime = publishTime;
        }
    }

    /**
     * ArticleType pairs an id with a display name, both held as strings.
     */
    public class ArticleType {

        private String id;

        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

}
