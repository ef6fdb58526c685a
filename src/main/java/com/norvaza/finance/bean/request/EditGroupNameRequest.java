/*
 * Renames a group that groupId identifies; the three constructors differ only in which of id and
 * name they set.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

//编辑自选股分组名
public class EditGroupNameRequest extends TokenRequest {


    /** 分组id */
    public String groupId;

    /** 分组名称 */
    public String groupName;

    /** 0：自选股  1：股吧 */
    public int defaultGroup;

    public EditGroupNameRequest(String groupId, String groupName) {
        this.groupId = groupId;
        this.groupName = groupName;
    }

    /**
     * With this form groupId stays null and defaultGroup stays 0, so only the name is sent.
     */
    public EditGroupNameRequest(String groupName) {
        this.groupName = groupName;
    }

    public EditGroupNameRequest() {
    }
}
