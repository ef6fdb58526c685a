package com.norvaza.common.utils;

import android.text.TextUtils;

import java.lang.reflect.Field;
import java.util.HashMap;

/**
 * Turns a request object into the string map the API endpoints take: every public field,
 * inherited ones included, under its own name. Null values and values whose toString() is empty
 * are left out.
 */
public class RequestEncoder {

    private RequestEncoder() {
    }

    public static HashMap<String, String> encode(Object request) {
        return toMap(request);
    }

    public static HashMap<String, String> toMap(Object request) {
        HashMap<String, String> map = new HashMap<>();
        for (Field field : request.getClass().getFields()) {
            try {
                Object value = field.get(request);
                if (value != null && !TextUtils.isEmpty(value.toString())) {
                    map.put(field.getName(), value.toString());
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        return map;
    }
}
