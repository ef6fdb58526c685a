/*
 * Splits app center entries into two lists, defaults and more, each holding AppCenterBean items.
 * An entry can hold its own subList of entries, so the data forms a tree of any depth; walking it
 * means recursing into each subList, which may be null. Nothing here sorts, filters or validates
 * entries, so fields such as sorts, state and checked are only stored for callers to act on.
 */
package com.norvaza.finance.bean.response;

import java.util.List;

public class AppCenterResponse {
    private List<AppCenterBean> defaults;
    private List<AppCenterBean> more;

    public List<AppCenterBean> getDefaults() {
        return defaults;
    }

    public List<AppCenterBean> getMore() {
        return more;
    }

    public void setDefaults(List<AppCenterBean> defaults) {
        this.defaults = defaults;
    }

    public void setMore(List<AppCenterBean> more) {
        this.more = more;
    }

    /**
     * One app center entry with display text, image links, a jump target and ordering values. It
     * is nested static, so it can be built without an outer instance.
     */
    public static class AppCenterBean {
        private String id;
        private String title;
        private String titleSub;
        private String jumpUrl;
        private String imgUrl;
        /**
         * Integer wrapper fields such as jumpType, state, checked and sorts may be null, and
         * unboxing one to int without a null check throws a NullPointerException.
         */
        private Integer jumpType;
        private Integer state;
        private Integer checked;
        private Integer sorts;
        private String indexImgUrl;
        /**
         * This Integer defaults is a per-entry value and is unrelated to the outer list that is
         * also named defaults.
         */
        private Integer defaults;
        /**
         * navColumns is a primitive int, so an unset value reads as 0 instead of null, unlike the
         * Integer fields around it.
         */
        private int navColumns;
        private Integer os;
        /**
         * limit, order, offset and sort are typed as Object, so they accept whatever value is
         * assigned; callers must check the runtime type before casting.
         */
        private Object limit;
        private Object order;
        private Object offset;
        private Object sort;
        private String updatetime;
        private String createtime;
        /**
         * label is also a primitive int and defaults to 0.
         */
        private int label;
        private Integer dr;
        /**
         * tabbarIndex is an Object as well, so it must be type-checked before it can be used as an
         * index.
         */
        private Object tabbarIndex;
        /**
         * subList reuses this class, which is what allows nested entries; an entry that appears
         * inside its own subList would make a recursive walk loop forever.
         */
        private List<AppCenterBean> subList;
        private String version;

        public Integer getChecked() {
            return checked;
        }

        public String getCreatetime() {
            return createtime;
        }

        public Integer getDefaults() {
            return defaults;
        }

        public Integer getDr() {
            return dr;
        }

        public String getId() {
            return id;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getIndexImgUrl() {
            return indexImgUrl;
        }

        public Integer getJumpType() {
            return jumpType;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public int getLabel() {
            return label;
        }

        public Object getLimit() {
            return limit;
        }

        public int getNavColumns() {
            return navColumns;
        }

        public Object getOffset() {
            return offset;
        }

        public Object getOrder() {
            return order;
        }

        public Integer getOs() {
            return os;
        }

        public Object getSort() {
            return sort;
        }

        public Integer getSorts() {
            return sorts;
        }

        public Integer getState() {
            return state;
        }

        public List<AppCenterBean> getSubList() {
            return subList;
        }

        public Object getTabbarIndex() {
            return tabbarIndex;
        }

        public String getTitle() {
            return title;
        }

        public String getTitleSub() {
            return titleSub;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public String getVersion() {
            return version;
        }

        public void setChecked(Integer checked) {
            this.checked = checked;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setDefaults(Integer defaults) {
            this.defaults = defaults;
        }

        public void setDr(Integer dr) {
            this.dr = dr;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setIndexImgUrl(String indexImgUrl) {
            this.indexImgUrl = indexImgUrl;
        }

        public void setJumpType(Integer jumpType) {
            this.jumpType = jumpType;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        public void setLabel(int label) {
            this.label = label;
        }

        public void setLimit(Object limit) {
            this.limit = limit;
        }

        public void setNavColumns(int navColumns) {
            this.navColumns = navColumns;
        }

        public void setOffset(Object offset) {
            this.offset = offset;
        }

        public void setOrder(Object order) {
            this.order = order;
        }

        public void setOs(Integer os) {
            this.os = os;
        }

        public void setSort(Object sort) {
            this.sort = sort;
        }

        public void setSorts(Integer sorts) {
            this.sorts = sorts;
        }

        public void setState(Integer state) {
            this.state = state;
        }

        public void setSubList(List<AppCenterBean> subList) {
            this.subList = subList;
        }

        public void setTabbarIndex(Object tabbarIndex) {
            this.tabbarIndex = tabbarIndex;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitleSub(String titleSub) {
            this.titleSub = titleSub;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }
}
