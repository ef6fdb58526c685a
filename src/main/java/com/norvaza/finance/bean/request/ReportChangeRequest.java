/*
 * Event report payload that captures identity, device, network and app details from global helpers
 * as soon as it is created. The caller supplies the event info.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.NorvazaApplication;
import com.norvaza.finance.LoginManager;
import com.norvaza.finance.utils.AppUtils;

public class ReportChangeRequest {

    //身份类
    public String centralToken = LoginManager.getInstance().getToken();
    /**
     * Field initializers run before either constructor body. Token, user id and device ids
     * therefore reflect login state at the moment the request is built, so build it after login
     * rather than ahead of time.
     */
    public String userId = AppUtils.getCurrentUserId();

    //设备唯一ID
    public String deviceId = AppUtils.getPushRegistrationId(NorvazaApplication.getAppContext2());
    //中国移动自定义 id ，无则填空（可填mac,enid取决于客户,一般安卓OAID[中国移动自定义 id (限安卓手机，无则填空)]，如果没有使用android_id）
    public String oaid = AppUtils.getPuid(NorvazaApplication.getAppContext2());
    //设备类
    public DeviceInfoRequest deviceInfo = new DeviceInfoRequest();

    //网络类
    public NetWorkInfoRequest networkInfo = new NetWorkInfoRequest();

    //app类
    public AppInfoRequest appInfo = new AppInfoRequest();

    //IOS固定值Android
    public String idfa = "Android";

    //事件类
    public EventInfoRequest eventInfo;
    //事件附加信息
    public String eventExtra;

    public ReportChangeRequest(EventInfoRequest eventInfoRequest) {
        this.eventInfo = eventInfoRequest;
    }
    /**
     * This no-arg form leaves eventInfo null until setEventInfo is called.
     */
    public ReportChangeRequest(){
    }

    public EventInfoRequest getEventInfo() {
        return eventInfo;
    }

    public void setEventInfo(EventInfoRequest eventInfo) {
        this.eventInfo = eventInfo;
    }
}
