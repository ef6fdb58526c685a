/*
 * Builds the query strings for the H5 deal and index pages. Each method starts from a base URL
 * constant and appends, in order: a channel number, a timestamp, and an MD5 check over channel,
 * timestamp and a key constant. Device fields, a fixed client version and a route after '#'
 * follow. The three builders differ only in base URL, whether stockcode is present, the route, and
 * how phonekind is filled. Empty device values become NA. X-H5ChannelNo is appended with no
 * separator, so each base constant must already end where a query can continue.
 */
package com.norvaza.finance.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.norvaza.finance.AppConstants;
import com.norvaza.security.utils.Md5Utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class H5UrlBuilder {


    /**
     * 交易Url拼接规则：tab=0
     *
     */
    public static String buildDealUrl(final Context pContext, int pStockCode) {
        StringBuffer buffer = new StringBuffer(AppConstants.H5_DEAL_URL);
        long time = System.currentTimeMillis();
        // X-H5Time and X-H5Check both use this one formatted string, so the server can rebuild the
        // check from the sent time. The pattern gives eight date digits, a dash, then HH:mm:ss in
        // the device's default time zone. Only phonekind in these URLs is URL-encoded.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss");
        String dateString = dateFormat.format(new Date(time));
        // 校验值为 渠道号+时间+密钥 的MD5
        buffer.append("X-H5ChannelNo=")
                .append(AppConstants.H5_CHANNEL_NO)
                .append("&X-H5Time=")
                .append(dateString)
                .append("&X-H5Check=")
                .append(Md5Utils.md5Hex(AppConstants.H5_CHANNEL_NO + dateString + AppConstants.H5_CHECK_KEY));

        // Each helper inside a ternary runs twice, once to test and once to append, so the device
        // id, IP and MAC lookups happen twice per URL. The part after '#' is a fragment route read
        // by the page, not sent to the server.
        return buffer.append("&tfrom=")
                .append("H5And")
                .append("&mobilekind=")
                .append("Android" + (TextUtils.isEmpty(AppUtils.getOsVersion(pContext)) ? "NA" : AppUtils.getOsVersion(pContext)))
                .append("&imei=")
                .append(TextUtils.isEmpty(AppUtils.getStoredDeviceId(pContext)) ? "NA" : AppUtils.getStoredDeviceId(pContext))
                .append("&imsi=")
                .append("NA")
                .append("&ipadd=")
                .append(TextUtils.isEmpty(NetworkUtils.getIpAddress(pContext)) ? "NA" : NetworkUtils.getIpAddress(pContext))
                .append("&phonemac=")
                .append(!TextUtils.isEmpty(NetworkUtils.getMacAddress(pContext)) ? NetworkUtils.getMacAddress(pContext) : "NA")
                .append("&channel=")
                .append(AppConstants.H5_CHANNEL_NO)
                .append("&phonekind=")
                .append(Uri.encode(Build.MODEL))
                .append("&clientversion=")
                .append("4.6.1")
                .append("&stockcode=")
                .append(pStockCode)
                .append("#!/deal/stock?tab=0")
                .toString();
    }

    /**
     * 交易Url拼接规则：tab=1
     *
     */
    public static String buildDealTabUrl(final Context pContext, int pStockCode) {
        // Same layout as buildDealUrl, with base H5_DEAL_TAB_URL and route tab=1. Here phonekind
        // comes from AppUtils.getDeviceModel and becomes NA when empty.
        StringBuffer buffer = new StringBuffer(AppConstants.H5_DEAL_TAB_URL);
        long time = System.currentTimeMillis();
        // A new SimpleDateFormat per call keeps this non-thread-safe formatter out of shared
        // state.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss");
        String dateString = dateFormat.format(new Date(time));
        buffer.append("X-H5ChannelNo=")
                .append(AppConstants.H5_CHANNEL_NO)
                .append("&X-H5Time=")
                .append(dateString)
                .append("&X-H5Check=")
                .append(Md5Utils.md5Hex(AppConstants.H5_CHANNEL_NO + dateString + AppConstants.H5_CHECK_KEY));

        // The MAC test is written the other way round from buildDealUrl with the same outcome: NA
        // for an empty value. imsi is NA in every builder.
        return buffer.append("&tfrom=")
                .append("H5And")
                .append("&mobilekind=")
                .append("Android" + (TextUtils.isEmpty(AppUtils.getOsVersion(pContext)) ? "NA" : AppUtils.getOsVersion(pContext)))
                .append("&imei=")
                .append(TextUtils.isEmpty(AppUtils.getStoredDeviceId(pContext)) ? "NA" : AppUtils.getStoredDeviceId(pContext))
                .append("&imsi=")
                .append("NA")
                .append("&ipadd=")
                .append(TextUtils.isEmpty(NetworkUtils.getIpAddress(pContext)) ? "NA" : NetworkUtils.getIpAddress(pContext))
                .append("&phonemac=")
                .append(TextUtils.isEmpty(NetworkUtils.getMacAddress(pContext)) ? "NA" : NetworkUtils.getMacAddress(pContext))
                .append("&channel=")
                .append(AppConstants.H5_CHANNEL_NO)
                .append("&phonekind=")
                .append(!TextUtils.isEmpty(AppUtils.getDeviceModel(pContext)) ? Uri.encode(AppUtils.getDeviceModel(pContext)) : "NA")
                .append("&clientversion=")
                .append("4.6.1")
                .append("&stockcode=")
                .append(pStockCode)
                .append("#!/deal/stock?tab=1")
                .toString();
    }

    /**
     * The index URL has no stockcode, and its route is "#/index" without the '!'.
     */
    public static String buildIndexUrl(final Context pContext) {
        StringBuffer buffer = new StringBuffer(AppConstants.H5_INDEX_URL);
        long time = System.currentTimeMillis();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss");
        String dateString = dateFormat.format(new Date(time));
        buffer.append("X-H5ChannelNo=")
                .append(AppConstants.H5_CHANNEL_NO)
                .append("&X-H5Time=")
                .append(dateString)
                .append("&X-H5Check=")
                .append(Md5Utils.md5Hex(AppConstants.H5_CHANNEL_NO + dateString + AppConstants.H5_CHECK_KEY));

        return buffer.append("&tfrom=")
                .append("H5And")
                .append("&mobilekind=")
                .append("Android" + (TextUtils.isEmpty(AppUtils.getOsVersion(pContext)) ? "NA" : AppUtils.getOsVersion(pContext)))
                .append("&imei=")
                .append(TextUtils.isEmpty(AppUtils.getStoredDeviceId(pContext)) ? "NA" : AppUtils.getStoredDeviceId(pContext))
                .append("&imsi=")
                .append("NA")
                .append("&ipadd=")
                .append(TextUtils.isEmpty(NetworkUtils.getIpAddress(pContext)) ? "NA" : NetworkUtils.getIpAddress(pContext))
                .append("&phonemac=")
                .append(!TextUtils.isEmpty(NetworkUtils.getMacAddress(pContext)) ? NetworkUtils.getMacAddress(pContext) : "NA")
                .append("&channel=")
                .append(AppConstants.H5_CHANNEL_NO)
                .append("&phonekind=")
                .append(Uri.encode(Build.MODEL))
                .append("&clientversion=")
                .append("4.6.1")
                .append("#/index")
                .toString();
    }
}
