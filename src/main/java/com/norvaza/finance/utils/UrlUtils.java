/*
 * Parses query strings and base parts out of URL text, decodes percent-encoded strings, tells
 * whether a URL is on the app's H5 host, and maps reference parameters to ids and type codes.
 * getQueryParams feeds getReferenceId and getReferenceType. The many one-line methods are
 * alternate names that forward unchanged to urlDecode or to SchemeUtils, so changing a target
 * changes every alias.
 */
package com.norvaza.finance.utils;

import android.content.Context;
import android.text.TextUtils;

import com.norvaza.libbase.ApiUrls;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;

public class UrlUtils {

    /**
     * URLDecoder turns %XX escapes into UTF-8 text and '+' into a space, e.g. "a%20b+c" becomes "a
     * b c"; a malformed escape such as "%zz" throws IllegalArgumentException, which is not caught,
     * and only an unsupported charset returns the input unchanged.
     */
    public static String urlDecode(String str) {
        String encoded = str;
        try {
            encoded = URLDecoder.decode(str, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return encoded;
        }
        return encoded;
    }

    // Other names the screens call for urlDecode.

    public static String decode(String str) {
        return urlDecode(str);
    }

    public static String parse(String str) {
        return urlDecode(str);
    }

    public static String parseUrl(String str) {
        return urlDecode(str);
    }

    public static String resolve(String str) {
        return urlDecode(str);
    }

    public static String formatUrl(String str) {
        return urlDecode(str);
    }

    public static String toIntentUrl(String str) {
        return urlDecode(str);
    }

    /**
     * Splitting on '?' takes the second segment: "p?a=1" gives "a=1"; String.split drops trailing
     * empty segments, so "p?" and "p" both give null here.
     */
    private static String getQueryString(String url){
        String trim = url.trim();
        String[] split = trim.split("[?]");
        String queryString = null;
        if (split.length > 1 && trim.length() > 1 && split[1] != null) {
            queryString = split[1];
        }

        // Three segments, or "url" anywhere in the text, take the last segment: "h?url=x?y=2"
        // splits into "h", "url=x", "y=2" and yields "y=2"; text containing "url" with no '?'
        // yields the whole string.
        if (split.length == 3 || trim.contains("url")) {
            queryString = split[split.length-1];
        }
        return queryString;
    }

    /**
     * Without a '?' the array has one element, the trimmed URL.
     */
    public static String[] splitUrl(String url) {
        return url.trim().split("[?]");
    }

    /**
     * 解析URL中的所有参数
     *
     * @param url URL
     * @return Key -> Value
     */
    public static Map<String, String> getQueryParams(String url) {
        Map<String, String> param = new HashMap<>();
        String queryString = getQueryString(url);
        // An empty map, never null, is returned when there is no query part.
        if (queryString == null) {
            return param;
        }
        // Values are not decoded. "a=1=2" keeps "1", "k" maps to "", empty pieces from "&&" are
        // skipped, and a repeated key keeps its last value.
        String[] params = queryString.split("[&]");

        for (String pair : params) {
            String[] split = pair.split("[=]");
            if (split.length > 1) {
                param.put(split[0], split[1]);
            } else {
                if (!split[0].isEmpty()) {
                    //只有key没有value,那么value为空字符串
                    param.put(split[0], "");
                }
            }
        }
        return param;
    }

    /**
     * 截取出BaseUrl
     *
     * @param url
     */
    public static String getBaseUrl(String url) {
        // Returns the text before the first '?', e.g. "p?a" gives "p"; "p" and "p?" give null
        // because split leaves one segment.
        String base_url = null;
        String trim = url.trim();
        String[] split = trim.split("[?]");
        if (trim.length() > 0 && split.length > 1 && split[0] != null) {
            base_url = split[0];
        }
        return base_url;
    }

    /**
     * 获取URL中的ReferenceId
     */
    public static long getReferenceId(String url) {
        // Keys are tried in the order referenceId, infoId, stocktipId, liveVideoId and the first
        // present wins; -1 means empty url or none present. Long.valueOf throws
        // NumberFormatException on a non-numeric or empty value such as "referenceId=".
        long refid = -1;
        if (TextUtils.isEmpty(url))
            return refid;
        Map<String, String> params = getQueryParams(url);
        if (params.containsKey("referenceId")) {
            refid = Long.valueOf(params.get("referenceId"));
        } else if (params.containsKey("infoId")) {
            refid = Long.valueOf(params.get("infoId"));
        } else if (params.containsKey("stocktipId")) {
            refid = Long.valueOf(params.get("stocktipId"));
        } else if (params.containsKey("liveVideoId")) {
            refid = Long.valueOf(params.get("liveVideoId"));
        }
        return refid;
    }

    public static int getReferenceType(String url) {
        // referenceType passes through only as 0 or 1, so "referenceType=7" gives -1; otherwise
        // infoId gives 2 with askType and 3 without, stocktipId gives 4 and liveVideoId 5. A
        // non-numeric referenceType throws.
        int type = -1;
        if (TextUtils.isEmpty(url))
            return type;

        Map<String, String> params = getQueryParams(url);
        if (params.containsKey("referenceType")) {
            int reftype = Integer.valueOf(params.get("referenceType"));
            if (reftype == 0) {
                type = 0;
            } else if (reftype == 1) {
                type = 1;
            }
        } else if (params.containsKey("infoId")) {
            int reftype;
            if (params.containsKey("askType")) {
                reftype = 2;
            } else {
                reftype = 3;
            }
            type = reftype;
        } else if (params.containsKey("stocktipId")) {
            type = 4;
        } else if (params.containsKey("liveVideoId")) {
            type = 5;
        }
        return type;
    }

    /**
     * Whether the url is an http(s) page on the app's own H5 host: ApiUrls.h5Url's in the current
     * environment (127.0.0.1, the stand-in's, in the local one). The host is read as a browser reads it.
     */
    public static boolean isOwnPage(String url) {
        // HttpUrl.parse returns null for text that is not an http or https URL, which gives false;
        // hosts must match exactly, so "b.example.com" does not match "example.com".
        HttpUrl page = HttpUrl.parse(url);
        return page != null && page.host().equals(HttpUrl.parse(ApiUrls.h5Url).host());
    }

    // Other names the screens call for SchemeUtils: whether an in-app link is supported, opening
    // it, and picking the app or mini-program link of a banner or ad.

    public static boolean isAppLink(String url) {
        // Each of these nine checks forwards to SchemeUtils.isSupportedScheme unchanged, so they
        // always agree.
        return SchemeUtils.isSupportedScheme(url);
    }

    public static boolean isInnerLink(String url) {
        return SchemeUtils.isSupportedScheme(url);
    }

    public static boolean isNativeLink(String url) {
        return SchemeUtils.isSupportedScheme(url);
    }

    public static boolean canHandle(String url) {
        return SchemeUtils.isSupportedScheme(url);
    }

    public static boolean isAppUrl(String url) {
        return SchemeUtils.isSupportedScheme(url);
    }

    public static boolean isInternalLink(String url) {
        return SchemeUtils.isSupportedScheme(url);
    }

    public static boolean isInternalUrl(String url) {
        return SchemeUtils.isSupportedScheme(url);
    }

    public static boolean isAppScheme(String url) {
        return SchemeUtils.isSupportedScheme(url);
    }

    public static boolean shouldIntercept(String url) {
        return SchemeUtils.isSupportedScheme(url);
    }

    /**
     * These nine forward to SchemeUtils.openScheme; openUrl below calls SchemeUtils.open instead.
     */
    public static void openAppLink(Context context, String url) {
        SchemeUtils.openScheme(context, url);
    }

    public static void openInnerLink(Context context, String url) {
        SchemeUtils.openScheme(context, url);
    }

    public static void openLink(Context context, String url) {
        SchemeUtils.openScheme(context, url);
    }

    public static void openAppUrl(Context context, String url) {
        SchemeUtils.openScheme(context, url);
    }

    public static void openInternalLink(Context context, String url) {
        SchemeUtils.openScheme(context, url);
    }

    public static void openInternalUrl(Context context, String url) {
        SchemeUtils.openScheme(context, url);
    }

    public static void openAppScheme(Context context, String url) {
        SchemeUtils.openScheme(context, url);
    }

    public static void handle(Context context, String url) {
        SchemeUtils.openScheme(context, url);
    }

    public static void handleUrl(Context context, String url) {
        SchemeUtils.openScheme(context, url);
    }

    public static void openUrl(Context context, String url) {
        SchemeUtils.open(context, url);
    }

    /**
     * Ads pass their type to pickIfTypeTwo; the three banner names below all pass jumpType to
     * pickIfTypeOne with arguments in the same order.
     */
    public static String getAdLink(Integer type, String appLink, String miniProgramLink) {
        return SchemeUtils.pickIfTypeTwo(type, appLink, miniProgramLink);
    }

    public static String getBannerLink(Integer jumpType, String link, String programJumpUrl) {
        return SchemeUtils.pickIfTypeOne(jumpType, link, programJumpUrl);
    }

    public static String buildJumpUrl(Integer jumpType, String link, String programJumpUrl) {
        return SchemeUtils.pickIfTypeOne(jumpType, link, programJumpUrl);
    }

    public static String buildLink(Integer jumpType, String link, String programJumpUrl) {
        return SchemeUtils.pickIfTypeOne(jumpType, link, programJumpUrl);
    }
}
