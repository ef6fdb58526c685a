/*
 * Describes the running device for push registration: the constructor reads brand, model and OS
 * version through AppUtils and the application context, while deviceType stays "app" and os stays
 * 0 because no code here changes them.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.NorvazaApplication;
import com.norvaza.finance.utils.AppUtils;

/**
 * 推送使用
 */

public class DeviceInfoRequest {


    public String deviceType = "app";

    //品牌
    public String brand;

    //型号
    public String model;

    public Integer os = 0;

    // 版本
    public String os_version;

    public DeviceInfoRequest() {
        brand = AppUtils.getDeviceBrand();
        model = AppUtils.getDeviceModel(NorvazaApplication.getAppContext2());
        os_version = AppUtils.getOsVersion(NorvazaApplication.getAppContext2());
    }
}
