/*
 * Describes one tracked UI event for upload. Each instance gets a random UUID as eventId. It
 * stamps startTime, endTime and upTime five seconds before construction, formatted with
 * DateUtils.PATTERN_DATE_TIME, and each stamp comes from its own clock read. The constructors then
 * fill the place, module, page and element fields. eventPage and pageElement start as placeholder
 * strings that only some constructors overwrite.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.libbase.utils.DateUtils;

import java.text.SimpleDateFormat;
import java.util.UUID;

public class EventInfoRequest {

    /**
     * 事件唯一识别码（UUID，前端随机生成）
     */
    public String eventId = String.valueOf(UUID.randomUUID());

    /**
     * 事件开始时间
     */
    public String startTime = new SimpleDateFormat(DateUtils.PATTERN_DATE_TIME).format((System.currentTimeMillis() - 5 * 1000));

    /**
     * 事件结束时间
     */
    public String endTime = new SimpleDateFormat(DateUtils.PATTERN_DATE_TIME).format((System.currentTimeMillis() - 5 * 1000));

    /**
     * 事件上传时间
     */
    public String upTime = new SimpleDateFormat(DateUtils.PATTERN_DATE_TIME).format((System.currentTimeMillis() - 5 * 1000));

    /**
     * 打点代码
     */
    public String place;

    /**
     * 事件所属的模块代码
     */
    public String moduleCode;

        /**
     * select  select_tag
     *expose  expose_tag
     *long   long_tag
     *slide   slide_tag
     *xxxxxdq   xxxxxdq_tag
            *chongxindingwei chongxindingwei_tag
     *
     */
    public String eventType;

    /**
     * 事件代码（动作对象）
     */
    public String eventCode;

    /**
     * 当前页名，跟数据库中的页面名一致
     */
    public String pageName;

    /**
     * 页面地址url
     */
    public String pageUrl;

    /**
     * Only the nine- and ten-argument constructors set this; the others leave it at 0.
     */
    public long timeCost;

     /**
     * 参照页面 ID
     */
    public String referPage;

    /**
     * 事件页面Id
     */
    public String eventPage = "eventPage";

    /**
     * 页面控件id
     */
    public String pageElement = "pageElement";

    /**
     * 打点入参Id
     */
    public String eventKeyId;

    /**
     * 事件额外参数字段
     */
    public String eventExtra;

    /**
     * 异常标记	如果值存在则异常
     */
    public String eventError;

    /**
     * Only the ten-argument constructor sets this; every other form leaves it at 0.
     */
    public int stockId;

    /**
     * Sets eventPage and pageElement, but leaves timeCost at 0, eventType null and stockId 0.
     */
    public EventInfoRequest(String place,String moduleCode, String eventCode, String eventPage, String pageName, String pageUrl, String pageElement, String eventKeyId) {
        this.place=place;
        this.moduleCode = moduleCode;
        this.eventCode = eventCode;
        this.eventPage = eventPage;
        this.pageName = pageName;
        this.pageUrl = pageUrl;
        this.pageElement = pageElement;
        this.eventKeyId = eventKeyId;
    }

    /**
     * Leaves every field at its initializer: the generated id and timestamps, the placeholder
     * eventPage and pageElement, and null or 0 for everything else.
     */
    public EventInfoRequest() {
    }

    /**
     * Takes eventType third, before moduleCode, and never sets eventPage, so it keeps its
     * placeholder.
     */
    public EventInfoRequest(String place, long timeCost, String eventType, String moduleCode, String eventCode, String pageName, String pageUrl, String pageElement, String eventKeyId) {
        this.place = place;
        this.timeCost = timeCost;
        this.moduleCode = moduleCode;
        this.eventCode = eventCode;
        this.eventType = eventType;
        this.pageName = pageName;
        this.pageUrl = pageUrl;
        this.pageElement = pageElement;
        this.eventKeyId = eventKeyId;
    }

    /**
     * Takes the same values as the nine-argument form plus stockId, but eventType comes fifth,
     * after eventCode. For example, (place, 120, module, code, type, ...) here matches (place,
     * 120, type, module, code, ...) there, so argument order must be checked when switching forms.
     */
    public EventInfoRequest(String place, long timeCost, String moduleCode, String eventCode, String eventType, String pageName, String pageUrl, String pageElement, String eventKeyId, int stockId) {
        this.place = place;
        this.timeCost = timeCost;
        this.eventType = eventType;
        this.moduleCode = moduleCode;
        this.eventCode = eventCode;
        this.pageName = pageName;
        this.pageUrl = pageUrl;
        this.pageElement = pageElement;
        this.eventKeyId = eventKeyId;
        this.stockId = stockId;
    }


}
