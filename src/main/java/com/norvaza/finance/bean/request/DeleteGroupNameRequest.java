/*
 * Names the group to delete by its id; the constructor never sets defaultGroup, so it stays null
 * unless assigned afterwards.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

//删除自选股分组
public class DeleteGroupNameRequest extends TokenRequest {

    /** 0：自选股  3：股吧 */
    public String defaultGroup;

    /** 分组id */
    public String groupId;

    public DeleteGroupNameRequest(String groupId) {
        this.groupId = groupId;
    }
}
