package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.BaseRequest;

public class HomeNewsRequest extends BaseRequest {

    //页码
    public Integer page;

    // 每页条数
    public Integer limit;

    // 栏目路径   gushidashi 股市大事  shichangdongxiang 市场动向  xinsanbanshangshi 新三板上市  gaoguan 高管走势
    public String channel_path;

    /**
     * channel_path takes a column path such as gushidashi; page and limit are boxed and may be
     * null.
     */
    public HomeNewsRequest(Integer page, Integer limit, String channel_path) {
        this.page = page;
        this.limit = limit;
        this.channel_path = channel_path;
    }

}
