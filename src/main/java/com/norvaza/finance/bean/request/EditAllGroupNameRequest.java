/*
 * Sends the whole group list as one string in groupStr. The nested EditAllGroupNameInfo holds one
 * group's id, name and defaultGroup, but nothing in this class turns entries into groupStr, so
 * callers must build that string themselves.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

public class EditAllGroupNameRequest extends TokenRequest {

    /** 设置分组列表 */
    public String groupStr;

    public EditAllGroupNameRequest(String groupStr) {
        this.groupStr = groupStr;
    }

    public static class EditAllGroupNameInfo{
        /** 分组id */
        public String groupId;

        /** 分组名称 */
        public String groupName;

        /** 0：自选股  1：股吧 */
        public int defaultGroup;

        public EditAllGroupNameInfo(String groupId, String groupName) {
            this.groupId = groupId;
            this.groupName = groupName;
        }

        /**
         * Name-only form, so groupId stays null and defaultGroup stays 0.
         */
        public EditAllGroupNameInfo(String groupName) {
            this.groupName = groupName;
        }

        public EditAllGroupNameInfo() {
        }
    }
}
