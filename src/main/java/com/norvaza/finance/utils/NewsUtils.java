/*
 * Maps numeric news type and sub-type codes to fixed Chinese display labels through switch
 * statements; codes without a case fall back to a generic label or an empty string.
 */
package com.norvaza.finance.utils;

import android.content.Context;

public class NewsUtils {

    /**
     * Codes 4 and 5 have no case, so they get the default label like any other unknown code.
     */
    public static String getNewsTypeName(int type) {
        switch (type) {
            case 0:
                return "全部";
            case 0x1:
                return "涨停揭秘";
            case 0x2:
                return "宏观要闻";
            case 0x3:
                return "个股资讯";
            case 0x6:
                return "风险提示";
            case 0x7:
                return "利好消息";
            case 0x8:
                return "投资新闻";
            case 0x9:
                return "战法精研";
            case 0xa:
                return "热点专题";
            case 0xb:
                return "名家解盘";
            default:
                return "新闻";
        }
    }

    /**
     * Only 0 through 3 have labels; any other code returns an empty string, which callers can test
     * for.
     */
    public static String getNewsSubTypeName(int type) {
        switch (type) {
            case 0:
                return "资讯";
            case 0x1:
                return "精选";
            case 0x2:
                return "学炒股";
            case 0x3:
                return "观点";
            default:
                return "";
        }
    }

    public static void openNews(int type, Context context, String extra) {

    }
}
