/*
 * Maps each of eight fixed label strings to a code from 1 to 8 and any other string to 0; a null
 * label throws NullPointerException because a switch on a String calls hashCode on it.
 */
package com.norvaza.finance.utils;

public class AnnouncementTypeUtils {
    public static int getAnnouncementTypeCode(String paramString) {
        switch (paramString) {
            case "牛私募变动":
                return 4;
            case "私募减持&退出":
                return 3;
            case "私募新进&增持":
                return 2;
            case "公募变动":
                return 5;
            case "大宗交易":
                return 8;
            case "高管减仓":
                return 7;
            case "高管加仓":
                return 6;
            case "龙虎星级":
                return 1;
            default:
                return 0;
        }
    }
}
