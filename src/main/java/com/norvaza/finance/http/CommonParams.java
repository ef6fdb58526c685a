/*
 * Builds the string-keyed parameter maps sent with HTTP calls. toMap reads an object's public
 * fields by reflection and keeps each one whose value is non-null and whose toString is non-empty,
 * keyed by field name. addCommonParams then writes session, app version, OS, device and push
 * identifiers into a given map, or into a new one when given null, and returns it. A map from
 * toMap can be passed straight to addCommonParams.
 */
package com.norvaza.finance.http;

import android.text.TextUtils;

import com.norvaza.finance.LoginManager;
import com.norvaza.finance.NorvazaApplication;
import com.norvaza.finance.tpush.PushHelper;
import com.norvaza.finance.utils.AppUtils;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class CommonParams {

    /**
     * getFields returns only public fields, inherited ones included, so private fields are never
     * sent. Primitives are boxed, so an unset int field is kept as "0"; for example limit=20 with
     * a null articleType gives {"limit":"20"}. A field that throws IllegalAccessException is
     * logged and skipped, and conversion continues.
     */
    public static HashMap<String, String> toMap(Object request) {
        HashMap<String, String> map = new HashMap<String, String>();
        Class requestClass = request.getClass();
        Field[] fields = requestClass.getFields();
        for (int i = 0; i < fields.length; i++) {


                try {
                    if (fields[i].get(request) != null && !TextUtils.isEmpty(fields[i].get(request).toString())) {
                        map.put(fields[i].getName(), fields[i].get(request).toString());
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }

        }
        return map;
    }

    /**
     * A passed-in map is changed in place and returned, and common keys overwrite entries with the
     * same name.
     */
    public static Map<String, String> addCommonParams(Map<String, String> map) {

        //增加通用字段
        Map<String, String> params;
        if (null == map) {
            params = new HashMap<>();
        } else {
            params = map;
        }

        String centralToken = LoginManager.getInstance().getCentralToken();
        // When there is no token, any centralToken already in the map is left as it is rather than
        // removed.
        if (!TextUtils.isEmpty(centralToken)) {
            params.put("centralToken", centralToken);
        }
        params.put("special", AppUtils.getMetaDataInt(NorvazaApplication.getAppContext(), "SPECIAL_CODE").toString());
        params.put("os", "0");
        // The version name is stripped the same way as the productVersion header in
        // LogInterceptor, so body and header report the same value.
        params.put("app_version", AppUtils.getVersionName(NorvazaApplication.getAppContext(), NorvazaApplication.getAppContext().getPackageName()).replace("-debug",""));  //去掉-debug
        // Appending "" turns the numeric version code into a string.
        params.put("app_version_code", AppUtils.getVersionCode(NorvazaApplication.getAppContext(), NorvazaApplication.getAppContext().getPackageName()) + "");
        params.put("os_version", AppUtils.getOsVersion(NorvazaApplication.getAppContext()));
        params.put("deviceId", AppUtils.getPushRegistrationId(NorvazaApplication.getAppContext()));
        params.put("channel", AppUtils.getBrandChannel());
        params.put("registrationID", PushHelper.getInstance().getDeviceToken(NorvazaApplication.getAppContext()));
        params.put("systemcode", "yueniucaijing");
        params.put("oaid", AppUtils.getPuid(NorvazaApplication.getAppContext()));

        return params;
    }

}
