/*
 * Conversions between JSON text and Java objects, lists and maps using Gson, plus value lookups on
 * an org.json JSONObject. Most methods use one shared static Gson and return null when they
 * convert nothing. parseJsonArray builds its own Gson and returns an empty list instead. The
 * short-named methods forward to these, without changing behaviour.
 */
package com.norvaza.common.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 数据转换工具类 依赖 Gson
 */

public class JsonUtils {

    private static Gson gson = new Gson();

    private JsonUtils() {
    }

    /**
     * 将对象转换成json字符串
     *
     * @return String
     */
    public static String toJson(Object object) {
        String jsonString = null;
        if (gson != null) {
            // Gson writes a null object as the text null.
            jsonString = gson.toJson(object);
        }
        return jsonString;
    }

    /**
     * 将json字符串转换为对象，只处理以{开头、以}结尾的字符串
     *
     * @return T
     */
    public static <T> T fromJson(String jsonString, Class<T> cls) {
        T t = null;
        // jsonString must not be null. The check is literal: "[1]" or " {} " with surrounding
        // spaces returns null without parsing.
        if (gson != null && jsonString.startsWith("{") && jsonString.endsWith("}")) {
            t = gson.fromJson(jsonString, cls);

        }
        return t;
    }

    /**
     * 将json字符串转换为list
     *
     * @return List<T>
     */
    public static <T> List<T> fromJsonList(String jsonString, Class<T> cls) {
        List<T> list = null;
        if (gson != null) {
            // The element class given, not the erased T (which reads each element as a map).
            list = gson.fromJson(jsonString, TypeToken.getParameterized(List.class, cls).getType());
        }
        // Gson returns null for null or empty input and throws JsonSyntaxException for malformed
        // text.
        return list;
    }

    /**
     * 将json字符串转换为List<Map<String, T>>
     *
     * @return List<Map < String, T>>
     */
    public static <T> List<Map<String, T>> fromJsonListMap(String jsonString) {
        List<Map<String, T>> list = null;
        if (gson != null) {
            // T is erased inside this method, so Gson reads values with its own default types:
            // {"a":1} in a list gives a map holding 1.0, a Double.
            list = gson.fromJson(jsonString, new TypeToken<List<Map<String, T>>>() {
            }.getType());
        }
        return list;
    }

    /**
     * 将json字符串转换为map
     */
    public static <T> Map<String, T> fromJsonMap(String jsonString) {
        Map<String, T> map = null;
        if (gson != null) {
            // Same erasure as above: nested objects come back as maps, and numbers come back as
            // Double.
            map = gson.fromJson(jsonString, new TypeToken<Map<String, T>>() {
            }.getType());
        }
        return map;
    }

    /**
     * 根据key获取JSON中value值
     *
     * @param json 需要从中取值的JSONObject
     * @param key  key值
     * @return json中value
     */
    public static <T> T getJsonValue(JSONObject json, String key) {
        Object value = null;
        try {
            // get throws JSONException for a missing key. It is caught and printed, and the method
            // returns null.
            value = json.get(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The cast is unchecked, so a wrong T fails at the caller's assignment. For example, an
        // int value read as String throws ClassCastException there.
        return (T) value;
    }

    public static <T> T getValue(JSONObject json, String key) {
        return getJsonValue(json, key);
    }

    /**
     * Identical to getJsonValue, including the printed trace for a missing key.
     */
    public static <T> T optValue(JSONObject json, String key) {
        return getJsonValue(json, key);
    }

    /**
     * 将json数组字符串逐个元素解析为指定类型的list，非数组时返回空list
     */
    public static <T> List<T> parseJsonArray(String json, Class<T> clz) {
        Gson gson = new Gson();
        List<T> list = new ArrayList<>();
        // Null, empty or non-bracketed input gives an empty list. For example, "{}" returns an
        // empty list.
        if (TextUtils.isEmpty(json) || !json.startsWith("[") || !json.endsWith("]")) {
            return list;
        }
        JsonParser parser = new JsonParser();
        // Malformed text inside the brackets throws JsonSyntaxException. Each element is then
        // converted separately to the given class.
        JsonElement array = parser.parse(json);
        for (JsonElement element : array.getAsJsonArray()) {
            list.add(gson.fromJson(element, clz));
        }
        return list;
    }

    /**
     * Same as parseJsonArray, as is toList below.
     */
    public static <T> List<T> parseList(String json, Class<T> clz) {
        return parseJsonArray(json, clz);
    }

    public static <T> List<T> toList(String json, Class<T> clz) {
        return parseJsonArray(json, clz);
    }
}
