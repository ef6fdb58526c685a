/*
 * Holds the detail of one pay order as three nested parts (goods, user and payorder) plus a free
 * string, filled through setters and read back through getters. The nested GoodsBean and
 * PayorderBean are static classes, so each can be built on its own and attached with setGoods or
 * setPayorder in any order. String getters on this class and its nested beans turn a null field
 * into an empty string, but the object getters return null until their setter runs, so a caller
 * must check goods, user and payorder before reading into them.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

/**
 * Every field starts as null and changes only through the setters; with only the implicit
 * no-argument constructor, an instance is built empty and filled field by field.
 */
public class PayOrderDetailResponse implements ChartRenderer {

    private GoodsBean goods;
    private UserInfo user;
    private PayorderBean payorder;
    /**
     * Unlike the three nested objects, this string is never handed back as null, because
     * getBaseStr swaps null for an empty string.
     */
    private String baseStr;

    /**
     * For example, setBaseStr(null) followed by getBaseStr().length() yields 0 instead of throwing
     * NullPointerException.
     */
    public String getBaseStr() {
        return baseStr == null ? "" : baseStr;
    }

    /**
     * Returns null when setGoods was never called or was passed null; no empty default is
     * substituted, unlike the string getters.
     */
    public GoodsBean getGoods() {
        return goods;
    }

    /**
     * Same null behavior as getGoods: no default object is created here.
     */
    public UserInfo getUser() {
        return user;
    }

    public PayorderBean getPayorder() {
        return payorder;
    }

    public void setBaseStr(String baseStr) {
        this.baseStr = baseStr;
    }

    public void setGoods(GoodsBean goods) {
        this.goods = goods;
    }

    public void setUser(UserInfo user) {
        this.user = user;
    }

    public void setPayorder(PayorderBean payorder) {
        this.payorder = payorder;
    }

    /**
     * An unset int field reads 0, and every String getter maps null to "", so a partly filled bean
     * reads its strings without null checks.
     */
    public static class GoodsBean {

        /**
         * Field names mix snake_case and camelCase, and each accessor follows its field's own
         * spelling, e.g. getCreate_time next to getCreate_timeStr.
         */
        private int article_id;
        private String title;
        private String content;
        private String image;
        private int is_del;
        private int is_draft;
        private int show_type;
        private int create_id;
        private String create_time;
        private String link;
        private String link_path;
        private int zan_count;
        private int cai_count;
        private int comment_count;
        private int viewnumber;
        private int classify;
        private String image_path;//文章图片路径
        private String releasedTime;//已发布时间
        private String create_timeStr;
        private String contentShort;//短资讯内容
        private String titleShort;//短资讯标题

        public int getArticle_id() {
            return article_id;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public String getContent() {
            return content == null ? "" : content;
        }

        public String getImage() {
            return image == null ? "" : image;
        }


        public int getIs_del() {
            return is_del;
        }

        public int getIs_draft() {
            return is_draft;
        }


        public int getShow_type() {
            return show_type;
        }


        public int getCreate_id() {
            return create_id;
        }

        /**
         * create_time and create_timeStr are separate fields; nothing here derives one from the
         * other, so each must be set on its own.
         */
        public String getCreate_time() {
            return create_time == null ? "" : create_time;
        }

        public String getLink() {
            return link == null ? "" : link;
        }

        public String getLink_path() {
            return link_path == null ? "" : link_path;
        }


        public int getZan_count() {
            return zan_count;
        }

        public int getCai_count() {
            return cai_count;
        }

        public int getComment_count() {
            return comment_count;
        }


        public int getViewnumber() {
            return viewnumber;
        }


        public int getClassify() {
            return classify;
        }


        public String getImage_path() {
            return image_path == null ? "" : image_path;
        }

        public String getReleasedTime() {
            return releasedTime == null ? "" : releasedTime;
        }

        public String getCreate_timeStr() {
            return create_timeStr == null ? "" : create_timeStr;
        }

        /**
         * Not derived from content: setContent leaves this value as it was, and an unset
         * contentShort reads as "" even when content is filled.
         */
        public String getContentShort() {
            return contentShort == null ? "" : contentShort;
        }

        public String getTitleShort() {
            return titleShort == null ? "" : titleShort;
        }


        public void setArticle_id(int article_id) {
            this.article_id = article_id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setIs_del(int is_del) {
            this.is_del = is_del;
        }

        public void setIs_draft(int is_draft) {
            this.is_draft = is_draft;
        }

        public void setShow_type(int show_type) {
            this.show_type = show_type;
        }

        public void setCreate_id(int create_id) {
            this.create_id = create_id;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setLink_path(String link_path) {
            this.link_path = link_path;
        }

        public void setZan_count(int zan_count) {
            this.zan_count = zan_count;
        }

        public void setCai_count(int cai_count) {
            this.cai_count = cai_count;
        }

        public void setComment_count(int comment_count) {
            this.comment_count = comment_count;
        }

        public void setViewnumber(int viewnumber) {
            this.viewnumber = viewnumber;
        }

        public void setClassify(int classify) {
            this.classify = classify;
        }

        public void setImage_path(String image_path) {
            this.image_path = image_path;
        }

        public void setReleasedTime(String releasedTime) {
            this.releasedTime = releasedTime;
        }

        public void setCreate_timeStr(String create_timeStr) {
            this.create_timeStr = create_timeStr;
        }

        public void setContentShort(String contentShort) {
            this.contentShort = contentShort;
        }

        public void setTitleShort(String titleShort) {
            this.titleShort = titleShort;
        }
    }

    /**
     * Only orderNum is a String and gets the null-to-empty mapping; the numeric fields read 0, or
     * 0.0 for totalPrice, when never set, which a caller cannot tell apart from a stored zero.
     */
    public static class PayorderBean {

        private int orderid;
        private int userid;
        /**
         * Kept as a double; this bean does no rounding or formatting, so display formatting is up
         * to whoever reads it.
         */
        private double totalPrice;
        private String orderNum;
        private int orderState;
        private int isdel;
        private int orderType;
        private int goodsId;
        private int goodsType;

        public int getOrderid() {
            return orderid;
        }

        public int getUserid() {
            return userid;
        }

        public double getTotalPrice() {
            return totalPrice;
        }

        public String getOrderNum() {
            return orderNum == null ? "" : orderNum;
        }

        public int getOrderState() {
            return orderState;
        }

        public int getIsdel() {
            return isdel;
        }

        public int getOrderType() {
            return orderType;
        }

        /**
         * A plain int held here; nothing ties it to article_id of the GoodsBean in the same
         * response, so the two can differ if set separately.
         */
        public int getGoodsId() {
            return goodsId;
        }

        public int getGoodsType() {
            return goodsType;
        }

        public void setOrderid(int orderid) {
            this.orderid = orderid;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }

        public void setTotalPrice(double totalPrice) {
            this.totalPrice = totalPrice;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        public void setOrderState(int orderState) {
            this.orderState = orderState;
        }

        public void setIsdel(int isdel) {
            this.isdel = isdel;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public void setGoodsType(int goodsType) {
            this.goodsType = goodsType;
        }
    }
}
