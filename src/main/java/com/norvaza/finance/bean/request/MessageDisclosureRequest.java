/*
 * Extends BaseRequest with page size and current page as strings plus an integer type, all three
 * taken by the one constructor.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.BaseRequest;

public class MessageDisclosureRequest extends BaseRequest {
    public String pageSizel;   //求上市内容条目数，不填为全部
    public String currentPage; //多少页，不填为1
    public int type; //0=返回所有消息披露内容1=返回实际的消息披露内容

    public MessageDisclosureRequest(String pageSizel, String currentPage, int type) {
        this.pageSizel = pageSizel;
        this.currentPage = currentPage;
        this.type = type;
    }
}
