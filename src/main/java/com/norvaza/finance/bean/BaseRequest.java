/*
 * Builds the shared body fields for requests, each filled once in the constructor from the
 * application context, app metadata, the push helper and fixed values. Subclasses get these fields
 * through Java's implicit super() call. Every value is read at construction time, so a request
 * object holds a snapshot rather than live data.
 */
package com.norvaza.finance.bean;

import com.norvaza.finance.NorvazaApplication;
import com.norvaza.finance.tpush.PushHelper;
import com.norvaza.finance.utils.AppUtils;

public class BaseRequest implements IBaseRequest {
    public Integer special;
    public Integer os;
    public String app_version;
    public Integer app_version_code;
    public String os_version;
    public String deviceId;
    public String channel;
    public String registrationID;
    public String systemcode;
    public String oaid;

    public BaseRequest() {
        // Each lookup here goes through NorvazaApplication.getAppContext2(), so constructing a
        // request depends on that call returning a context.
        special = AppUtils.getMetaDataInt(NorvazaApplication.getAppContext2(), "SPECIAL_CODE");
        // Fixed at 0 for every request built from this class.
        os = 0;
        // Removes every "-debug" in the version name, for example "2.3.1-debug" becomes "2.3.1".
        app_version = AppUtils.getVersionName(NorvazaApplication.getAppContext2(), NorvazaApplication.getAppContext2().getPackageName()).replace("-debug", "");
        app_version_code = AppUtils.getVersionCode(NorvazaApplication.getAppContext2(), NorvazaApplication.getAppContext2().getPackageName());
        os_version = AppUtils.getOsVersion(NorvazaApplication.getAppContext2());
        deviceId = AppUtils.getDeviceId(NorvazaApplication.getAppContext2());
        channel = AppUtils.getChannel();
        registrationID = PushHelper.getInstance().getRegistrationId(NorvazaApplication.getAppContext2());
        // A fixed string, the same for all requests.
        systemcode = "demofinance";
        oaid = AppUtils.getOaid(NorvazaApplication.getAppContext2());
    }
}
