/*
 * Captures IP address, operator name and network type once, at construction, through NetworkUtils
 * and the application context; unlike its siblings it extends no request base class.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.NorvazaApplication;
import com.norvaza.finance.utils.NetworkUtils;

public class NetWorkInfoRequest {
    public String clientIp;     //ip
    public String operator;     //运营商
    public String netType;      //网络类型

    public NetWorkInfoRequest() {
        clientIp = NetworkUtils.getIpAddress(NorvazaApplication.getAppContext2());    //ip
        operator = NetworkUtils.getOperatorName(NorvazaApplication.getAppContext2());        //运营商
        netType = NetworkUtils.getNetworkTypeName(NorvazaApplication.getAppContext2());      //网络类型
    }
}
