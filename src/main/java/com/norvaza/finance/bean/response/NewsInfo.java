/*
 * Holds the fields of one news record as mutable state, with a getter and setter per field and
 * setContentType for the type field. Several String getters turn null into "" while others return
 * the field unchanged, so callers must check which kind they are using. Two pairs of count fields,
 * comment_count with commentcount and zan_count with zancount, each read the other as a fallback
 * when their own value is zero. Setters store what they are given without checks.
 */
package com.norvaza.finance.bean.response;

public class NewsInfo {

    private String article_id;
    private String backnews_id;
    /**
     * Numeric fields start at 0 until set, and their getters return them unchanged, so 0 also
     * means never set.
     */
    private int backnews_type;
    private String channel_name;
    /**
     * comment_count and commentcount are stored apart but read together: each getter falls back to
     * the other field when its own is zero.
     */
    private int comment_count;
    private int commentcount;
    private String content;
    private String contentStr;
    private long content_id;
    private String content_url;
    private String create_time;
    private String descriptionStr;
    private String detailUrl;
    private int id;
    private String link;
    private String link_path;
    private int newsid;
    private long objectId;
    private String origin;
    private String pdfUrl;
    private String publDate;
    private long publTimeStamp;
    private String publish_time;
    private String release_date;
    /**
     * shareUrl and share_url are distinct fields with their own getters and setters; setting one
     * leaves the other unchanged.
     */
    private String shareUrl;
    private String share_url;
    private String source;
    private String title;
    private String title_img;
    private String title_img_path;
    /**
     * Written only by setContentType; there is no setType.
     */
    private int type;
    private String type_img;
    private int viewcount;
    private int dr;
    private String reportType;
    private int zan_count;
    private int zancount;

    /**
     * Null becomes "" here, as in every getter written with the same ternary; getters that return
     * the field directly, such as getChannel_name, getContentStr, getOrigin or getShare_url, can
     * still return null.
     */
    public String getArticle_id() {
        return article_id == null ? "" : article_id;
    }

    public String getBacknews_id() {
        return backnews_id == null ? "" : backnews_id;
    }

    public int getBacknews_type() {
        return backnews_type;
    }

    public String getChannel_name() {
        return channel_name;
    }

    /**
     * Returns comment_count unless it is zero, then commentcount. With comment_count 0 and
     * commentcount 5 both count getters return 5; with 3 and 5 this returns 3 and getCommentcount
     * returns 5; with both 0 it returns 0. Negative values count as set.
     */
    public int getComment_count() {
        return comment_count == 0 ? commentcount : comment_count;
    }

    /**
     * Mirror of getComment_count with the two fields' roles swapped.
     */
    public int getCommentcount() {
        return commentcount == 0 ? comment_count : commentcount;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public String getContentStr() {
        return contentStr;
    }

    public long getContent_id() {
        return content_id;
    }

    public String getContent_url() {
        return content_url;
    }

    public String getCreate_time() {
        return create_time == null ? "" : create_time;
    }

    public String getDescriptionStr() {
        return descriptionStr;
    }

    public String getDetailUrl() {
        return detailUrl == null ? "" : detailUrl;
    }

    public int getId() {
        return id;
    }

    public String getLink() {
        return link == null ? "" : link;
    }

    public String getLink_path() {
        return link_path == null ? "" : link_path;
    }

    public int getNewsid() {
        return newsid;
    }

    public long getObjectId() {
        return objectId;
    }

    public String getOrigin() {
        return origin;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public String getPublDate() {
        return publDate;
    }

    public long getPublTimeStamp() {
        return publTimeStamp;
    }

    public String getPublish_time() {
        return publish_time == null ? "" : publish_time;
    }

    public String getRelease_date() {
        return release_date;
    }

    public String getReportType() {
        return reportType == null? "" : reportType;
    }

    public String getShareUrl() {
        return shareUrl == null ? "" : shareUrl;
    }

    /**
     * Returns share_url as stored, null included, without consulting shareUrl.
     */
    public String getShare_url() {
        return share_url;
    }

    public String getSource() {
        return source == null ? "" : source;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getTitle_img() {
        return title_img == null ? "" : title_img;
    }

    public String getTitle_img_path() {
        return title_img_path == null ? "" : title_img_path;
    }

    public int getType() {
        return type;
    }

    public String getType_img() {
        return type_img;
    }

    public int getViewcount() {
        return viewcount;
    }

    public int getDr() {
        return dr;
    }

    /**
     * Same zero fallback as the comment counts: zan_count unless it is zero, then zancount.
     */
    public int getZan_count() {
        return zan_count == 0 ? zancount : zan_count;
    }

    public int getZancount() {
        return zancount == 0 ? zan_count : zancount;
    }

    public void setArticle_id(String article_id) {
        this.article_id = article_id;
    }

    public void setBacknews_id(String backnews_id) {
        this.backnews_id = backnews_id;
    }

    public void setBacknews_type(int backnews_type) {
        this.backnews_type = backnews_type;
    }

    public void setChannel_name(String channel_name) {
        this.channel_name = channel_name;
    }

    /**
     * Setting one count to 0 does not make its getter return 0 while the paired field holds a
     * value; clear both fields to read 0.
     */
    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    public void setCommentcount(int commentcount) {
        this.commentcount = commentcount;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentStr(String contentStr) {
        this.contentStr = contentStr;
    }
    /**
     * The only writer of type, which is read back through getType.
     */
    public void setContentType(int type) {
        this.type = type;
    }

    public void setContent_id(long content_id) {
        this.content_id = content_id;
    }

    public void setContent_url(String content_url) {
        this.content_url = content_url;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setDescriptionStr(String descriptionStr) {
        this.descriptionStr = descriptionStr;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setLink_path(String link_path) {
        this.link_path = link_path;
    }

    public void setNewsid(int newsid) {
        this.newsid = newsid;
    }

    public void setObjectId(long objectId) {
        this.objectId = objectId;
    }

    /**
     * Stores its argument in origin, not in the source field, despite the parameter name.
     */
    public void setOrigin(String source) {
        this.origin = source;
    }

    public void setPdfUrl(String pdfUrl) {
        this.pdfUrl = pdfUrl;
    }

    public void setPublDate(String publDate) {
        this.publDate = publDate;
    }

    public void setPublTimeStamp(long publTimeStamp) {
        this.publTimeStamp = publTimeStamp;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public void setRelease_date(String release_date) {
        this.release_date = release_date;
    }

    public void setReportType(String reportType) {
        this.reportType = reportType;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitle_img(String title_img) {
        this.title_img = title_img;
    }

    public void setTitle_img_path(String title_img_path) {
        this.title_img_path = title_img_path;
    }

    public void setType_img(String type_img) {
        this.type_img = type_img;
    }

    public void setViewcount(int viewcount) {
        this.viewcount = viewcount;
    }

    public void setDr(int dr) {
        this.dr = dr;
    }

    /**
     * Same rule as the comment counts: to read 0 from either zan getter, both zan_count and
     * zancount must be 0.
     */
    public void setZan_count(int zan_count) {
        this.zan_count = zan_count;
    }

    public void setZancount(int zancount) {
        this.zancount = zancount;
    }
}
