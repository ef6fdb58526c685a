/*
 * Routes in-app link strings: supported app links open as ACTION_VIEW intents or WeChat mini
 * programs, and any other link goes to WebViewActivity. isSupportedScheme gates links by prefix
 * and a list of page keys. openSchemeWithFlags converts the link with toAppScheme, copies its
 * query parameters into intent extras through putQueryExtras and starts the activity. Dollar signs
 * stand in for ampersands: unescapeDollar turns quoted & into $ before the query is parsed, and
 * escapeDollar restores & in the url extra. Several public methods are plain aliases of others.
 */
package com.norvaza.finance.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.norvaza.finance.bean.response.H5MiniProgramInfo;
import com.norvaza.finance.ui.WebViewActivity;

import java.util.Map;

public class SchemeUtils {
    // key定义
    private static final String wechatRemindKey = "WechatRemind";
    /**
     * Page keys are matched as case-sensitive substrings anywhere in the link, not as exact path
     * segments. A key that appears inside a parameter value also counts as a match.
     */
    private static final String liveVideoDetailKey = "LiveVideoDetail";
    public static final String miniProgramKey = "WXMiniProgram";
    private static final String plateSortKey = "platesort";
    private static final String plateDetailKey = "plateDetail";
    private static final String preWarningListKey = "myPreWarningList";
    private static final String importantMsgKey = "importantMsg";
    private static final String classRoomKey = "ClassRoom";
    private static final String informationKey = "Information";
    private static final String selfMediaListKey = "SelfMediaList";
    private static final String riseLimitStrengthKey = "RiseLimitStrengthActivity";
    private static final String marketStrengthKey = "MarketStrengthActivity";
    private static final String dingDataKey = "DingDataActivity";
    private static final String moneyLikeStockKey = "MoneyLikeStockActivity";
    private static final String capitalWholeKey = "CapitalWholeActivity";
    private static final String fundHomeKey = "FundHome";
    private static final String fundsRankingKey = "YNFundsRankingViewController";
    private static final String northFundsKey = "NorthFunds";
    private static final String stockRankListKey = "YNStockRankMainListViewController";
    private static final String specialColumnDetailKey = "YNSpecialColumnDetailVC";
    private final static String touguCenterKey = "YNTouguCenter";
    private final static String investmentDetailKey = "YNInvestmentDetail";
    // tg中心
    private static final String tgOrderKey = "YNTGOrderController";
    private static final String tgChatRoomKey = "YNTGChatRoomController";
    private static final String tgNewsCenterKey = "YNTGNewsCenterController";
    private static final String tgServiceKey = "YNTGServiceController";

    /**
     * Used only by toAppScheme, which strips this prefix from links that do not already start with
     * appSchemePrefix.
     */
    private static final String webHostPrefix = "http://www.app.example/";
    private static final String communityCircleKey = "YNCommunityCircle";

    private static final String appSchemePrefix = "yncj://";
    private static final String qqSchemePrefix = "mqqwpa:";
    private static final String videoWebUrlKey = "videoWebUrl";
    private static final String weixinSchemePrefix = "weixin:";
    private static final String liveDetailKey = "LiveDetail";

    private static final String alipaySchemePrefix = "alipays:";
    private static final String newsDetailKey = "newsDetail";
    private static final String viewPointDetailKey = "ViewPointDetail";

    private static final String liveViewPointListKey = "LiveViewPointList";
    //  资讯相关
    private static final String newsListKey = "newsList";
    private static final String newsChannelListKey = "newsChannelList";
    private static final String liveChartsListKey = "LiveChartsList";
    private static final String referenceListKey = "ReferenceList";
    private static final String haoDetailKey = "YNHaoDetail";
    private static final String haoTeacherKey = "ynHaoTeacher";
    private static final String webUrlKey = "WebUrl";
    private static final String individualShareKey = "individualShare";
    private static final String biddingAnalysisKey = "BiddingXAnalysis";
    private static final String compositeIndexKey = "compositeIndex";
    private static final String askSquareKey = "AskSquare";

    private static final String simulatedHomeKey = "SimulatedHome";
    private static final String tabbarKey = "tabbar";
    private static final String holdCountKey = "holdCount";
    private static final String simulatedListKey = "SimulatedLIst";
    private static final String teacherIntroductionKey = "teacherIntroduction";
    private static final String attentionMessageKey = "attentionMessage";
    private static final String silkbagDetailKey = "SilkbagDetail";
    private static final String orderViewKey = "YNOrderView";

    /**
     * The support check runs on the raw string, and only supported links are URL-decoded before
     * opening. Unsupported links, including null or empty ones, go to WebViewActivity exactly as
     * given.
     */
    public static void open(Context context, String schemeUrl) {
        if (isSupportedScheme(schemeUrl)) {
            openScheme(context, UrlUtils.urlDecode(schemeUrl));
        } else {
            WebViewActivity.openUrl(context, schemeUrl);
        }
    }

    /**
     * 把URL中的$替换为&
     *
     * @param url 原URL
     */
    private static String escapeDollar(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        // The pattern "\\$" matches a literal dollar sign and the replacement "\\&" inserts a
        // plain &. For example, "a=1$b=2" becomes "a=1&b=2".
        return url.replaceAll("\\$", "\\&");
    }

    /**
     * 把URL中引号内的&替换为$
     *
     * @param escapedUrl 原URL
     */
    private static String unescapeDollar(String escapedUrl) {
        if (TextUtils.isEmpty(escapedUrl)) {
            return escapedUrl;
        }
        // Splitting on double quotes puts quoted text at the odd indexes, and only those segments
        // have & replaced by $. The quote characters are not put back, so x="a&b" becomes x=a$b.
        String[] vars = escapedUrl.split("\"");
        String result = "";
        for (int i = 0; i < vars.length; i++) {
            if (i % 2 == 0) {
                result += vars[i];
            } else {
                result += vars[i].replaceAll("\\&", "\\$");
            }
        }
        return result;
    }


    /**
     * 获取APP自定义scheme
     */
    public static String toAppScheme(String schemeUrl) {
        // An unsupported link yields just the bare app prefix, never null.
        if (!isSupportedScheme(schemeUrl)) {
            return appSchemePrefix;
        }
        // QQ, WeChat and Alipay links are returned unchanged, so the caller opens them as their
        // own URI.
        if (schemeUrl.contains(qqSchemePrefix) || schemeUrl.contains(weixinSchemePrefix) || schemeUrl
                .contains(alipaySchemePrefix)) {
            return schemeUrl;
        }
        String tempUrl;
        if (schemeUrl.startsWith(appSchemePrefix)) {
            tempUrl = schemeUrl;
        } else {
            tempUrl = appSchemePrefix + schemeUrl.replaceFirst(webHostPrefix, "");
        }
        return tempUrl;
    }

    /**
     * 是否是支持的自定义协议
     */
    public static boolean isSupportedScheme(String schemeUrl) {
        if (TextUtils.isEmpty(schemeUrl)) {
            return false;
        }
        // Besides the prefix, the link must contain at least one of the known keys below.
        if (!(schemeUrl.startsWith(appSchemePrefix) || schemeUrl.startsWith("weixin://"))) {
            return false;
        }

        return schemeUrl.contains(videoWebUrlKey) || schemeUrl.contains(liveDetailKey) ||
                schemeUrl.contains(newsDetailKey) || schemeUrl.contains(viewPointDetailKey) ||
                schemeUrl.contains(liveViewPointListKey) || schemeUrl.contains(newsListKey) ||
                schemeUrl.contains(newsChannelListKey) || schemeUrl.contains(liveChartsListKey) ||
                schemeUrl.contains(referenceListKey) || schemeUrl.contains(haoDetailKey) ||
                schemeUrl.contains(haoTeacherKey) || schemeUrl.contains(webUrlKey) ||
                schemeUrl.contains(qqSchemePrefix) || schemeUrl.contains(weixinSchemePrefix) ||
                schemeUrl.contains(alipaySchemePrefix) || schemeUrl.contains(compositeIndexKey) ||
                schemeUrl.contains(askSquareKey) || schemeUrl.contains(simulatedHomeKey) ||
                schemeUrl.contains(tabbarKey) || schemeUrl.contains(holdCountKey) ||
                schemeUrl.contains(simulatedListKey) || schemeUrl.contains(individualShareKey) ||
                schemeUrl.contains(teacherIntroductionKey) || schemeUrl.contains(attentionMessageKey) ||
                schemeUrl.contains(silkbagDetailKey) ||
                schemeUrl.contains(orderViewKey) || schemeUrl.contains(wechatRemindKey) ||
                schemeUrl.contains(liveVideoDetailKey) || schemeUrl.contains(miniProgramKey) ||
                schemeUrl.contains(plateSortKey) || schemeUrl.contains(plateDetailKey) ||
                schemeUrl.contains(preWarningListKey) || schemeUrl.contains(importantMsgKey) ||
                schemeUrl.contains(classRoomKey) || schemeUrl.contains(informationKey) ||
                schemeUrl.contains(selfMediaListKey) || schemeUrl.contains(riseLimitStrengthKey) ||
                schemeUrl.contains(marketStrengthKey) || schemeUrl.contains(dingDataKey) ||
                schemeUrl.contains(moneyLikeStockKey) || schemeUrl.contains(capitalWholeKey) ||
                schemeUrl.contains(fundHomeKey) || schemeUrl.contains(fundsRankingKey) ||
                schemeUrl.contains(northFundsKey) || schemeUrl.contains(stockRankListKey) ||
                schemeUrl.contains(specialColumnDetailKey) ||
                schemeUrl.contains(touguCenterKey) || schemeUrl.contains(tgServiceKey) ||
                schemeUrl.contains(tgNewsCenterKey) || schemeUrl.contains(tgOrderKey) ||
                schemeUrl.contains(tgChatRoomKey) || schemeUrl.contains(investmentDetailKey) ||
                schemeUrl.contains(biddingAnalysisKey) || schemeUrl.contains(communityCircleKey);
    }

    public static void openSchemeWithFlags(Context context, String schemeUrl, boolean newTask) {
        try {
            // Mini-program links skip intent building entirely. A null schemeUrl throws here, and
            // the catch below swallows the exception.
            if (schemeUrl.contains(miniProgramKey)) {
                // 如果是跳转小程序的要独立处理
                openMiniProgram(context, schemeUrl);
            } else {
                String appSchemeUrl = toAppScheme(schemeUrl);
                // Logs the converted link at error level on every open.
                Log.e("SchemeUtils", appSchemeUrl);
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(appSchemeUrl));
                // The intent's data uses the converted link, but the extras come from the original
                // link after unescapeDollar. This way a quoted & inside a parameter survives as $
                // instead of splitting the query.
                putQueryExtras(Uri.parse(unescapeDollar(schemeUrl)), intent);
                if (newTask) {
                    // With newTask these flags replace any existing ones. FLAG_ACTIVITY_NEW_TASK
                    // is required when the context is not an activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                // Any failure, including no activity matching the URI, is caught below and the
                // call returns silently.
                context.startActivity(intent);
            }
        } catch (Exception e) {
            // 忽略异常
        }
    }

    /**
     * 打开小程序（要处理传递campId）
     */
    public static void openMiniProgram(Context context, String schemeUrl) {
        // Missing parameters stay empty strings. campId is optional, but userName and path must
        // both be non-empty or nothing is launched.
        Map<String, String> queryParams = UrlUtils.getQueryParams(schemeUrl);
        String campId = "";
        String userName = "";
        String path = "";
        if (queryParams.containsKey("campId")) {
            campId = queryParams.get("campId");
        }
        if (queryParams.containsKey("userName")) {
            userName = queryParams.get("userName");
        }
        if (queryParams.containsKey("path")) {
            path = queryParams.get("path");
        }
        if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(path)) {
            H5MiniProgramInfo info = new H5MiniProgramInfo();
            info.userName = userName;
            info.path = path;
            WeChatUtils.launchMiniProgram(context, info, campId);
        }
    }

    /**
     * 把Uri的查询参数放入Intent
     */
    public static void putQueryExtras(Uri uri, Intent intent) {
        // A null uri or intent makes this a no-op, and parameters whose value is null are skipped.
        if (uri != null && intent != null) {
            for (String name : uri.getQueryParameterNames()) {
                String value = uri.getQueryParameter(name);
                if (value != null) {
                    // The values "true" and "false", in any case, become boolean extras. Every
                    // other value becomes a string extra, so numbers arrive as strings too.
                    if (!value.equalsIgnoreCase("true") && !value.equalsIgnoreCase("false")) {
                        // url参数中的$替换为&
                        if (TextUtils.equals(name, "url")) {
                            intent.putExtra(name, escapeDollar(uri.getQueryParameter("url")));
                        } else {
                            intent.putExtra(name, value);
                        }
                    } else {
                        intent.putExtra(name, Boolean.parseBoolean(value));
                    }
                }
            }
        }
    }

    public static String pickIfTypeTwo(Integer type, String otherType, String two) {
        // A null type counts as 0, so it falls back to otherType.
        if (type == null) {
            type = 0;
        }
        return type == 2 ? two : otherType;
    }

    public static String pickIfTypeOne(Integer type, String otherType, String two) {
        if (type == null) {
            type = 0;
        }
        // Despite the parameter name, the value two is picked when type is 1. A type of 2 or null
        // returns otherType.
        return type == 1 ? two : otherType;
    }

    /**
     * 打开scheme，不设置新任务标志
     */
    public static void openScheme(Context context, String schemeUrl) {
        // Entry point that opens a link without the new-task flags.
        SchemeUtils.openSchemeWithFlags(context, schemeUrl, false);
    }

    // Other names the screens call for the methods above.

    public static boolean isScheme(String schemeUrl) {
        // Alias of isSupportedScheme, as are isAppScheme and isNativeScheme below.
        return isSupportedScheme(schemeUrl);
    }

    public static boolean isAppScheme(String schemeUrl) {
        return isSupportedScheme(schemeUrl);
    }

    public static boolean isNativeScheme(String schemeUrl) {
        return isSupportedScheme(schemeUrl);
    }

    public static void handleScheme(Context context, String schemeUrl, boolean newTask) {
        openSchemeWithFlags(context, schemeUrl, newTask);
    }

    public static String buildJumpUrl(Integer jumpType, String link, String programJumpUrl) {
        // A jumpType of 1 picks programJumpUrl, and any other value, including null, picks link.
        return pickIfTypeOne(jumpType, link, programJumpUrl);
    }
}
