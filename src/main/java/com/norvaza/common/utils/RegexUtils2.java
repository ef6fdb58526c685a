/*
 * Checks strings against fixed regular expressions and turns tagged text into colored display
 * text. Each is* method runs one pattern constant against the whole input. For highlighting,
 * buildHighlightedText collects every tagPattern match with findMatches. highlight then has
 * replaceTags rewrite each tag, through parseTag, as label(number), and colors the rewritten
 * ranges after shifting their positions for the changed length. applyLinkSpans walks matches
 * recursively and puts click and color spans straight onto a SpannableString.
 */
package com.norvaza.common.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.Spanned;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 此工具类用于做一些正则表达式匹配
 */

public class RegexUtils2 {

    public final static String usernamePattern = "^[a-zA-Z]\\w{5,17}$";// 字母开头，只能包含字
    // 符、数字和下划线，长度在6-18之间
    public final static String passwordPattern = "^[a-zA-Z0-9]{6,16}$";// 只能包含字母和数字，长度在6~16之间

    /**
     * Eleven digits: a 1, then one of 3, 4, 5, 7 or 8, then nine more; "13812345678" matches and
     * "12812345678" does not.
     */
    public final static String mobilePattern = "^[1][34578][0-9]{9}$";// 11位手机号码

    public final static String emailPattern = "^([a-z0-9A-Z]+[-|\\.]?)+[a-z0-9A-Z]@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$";// 电子邮箱

    /**
     * {0,} allows zero characters, so isChinese("") returns true; the range is the basic CJK
     * ideograph block only.
     */
    public final static String chinesePattern = "^[\u4E00-\u9FA5]{0,}$";// 中文

    /**
     * Only digits are accepted and no check digit is computed, so an 18-character number ending in
     * X does not match.
     */
    public final static String idCardPattern = "(^\\d{18}$)|(^\\d{15}$)";// 匹配由数字组成的18位或者15位的身份证号码

    public final static String urlPattern = "http(s)?://([\\w-]+\\.)+[\\w-]+(/[\\w - ./?%&=]*)?";// 网址

    /**
     * Read as a whole-string match, the alternatives cover 250-255, 200-249, 000-199 (leading
     * zeros allowed, so "007" passes) and 0-99.
     */
    public final static String ipSegmentPattern = "(25[0-5]|2[0-4]\\d|[0-1]\\d{2}|[1-9]?\\d)";// ip地址段匹配(0-255)

    /**
     * Three alternatives: a word between dollar signs, a word in square brackets, or an http/https
     * link whose optional path is a single alphanumeric segment; in "see [ab1] and $x$" both
     * bracketed tags match.
     */
    public final static String tagPattern = "\\$\\w+\\$|\\[\\w+\\]|http(s)?://([\\w-]+\\.)+[\\w-]+(/[0-9a-zA-Z]*)?";//标记的正则

    private static SpannableString highlight(Context context,String text, List<MatchSpan> matches,int color) {
        // color is a color resource id, not an ARGB value; this span serves only as a template for
        // the wrapped copies below.
        ForegroundColorSpan span = new ForegroundColorSpan(context.getResources().getColor(color));
        text = replaceTags(text,matches);
        SpannableString ss = new SpannableString(text);
        // Match offsets refer to the untagged text; shift holds how much the earlier rewrites have
        // lengthened the string so far.
        int shift = 0;
        for (int i = 0; i < matches.size(); i++) {
            LabelParts parts = parseTag(matches.get(i).text);
            // This equals the length of the label(number) string that replaceTags inserted for the
            // same match.
            int len = parts.label.length() + parts.number.length() + 2;
            // CharacterStyle.wrap gives each range its own span object, because setting one span
            // object again would move it and not add a second range.
            ss.setSpan(CharacterStyle.wrap(span), matches.get(i).start + shift, matches.get(i).start + shift + len, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // In the example above, 12 - 10 adds 2, so the next match's start moves two characters
            // right.
            shift += len - matches.get(i).text.length();
        }
        return ss;
    }

    /**
     * 替换标记为"文字(数字)"的形式
     * 原字符串中的标记按其位置替换为其他字符
     * @param text
     * @return
     */
    private static String replaceTags(String text, List<MatchSpan> matches){
        // Rewriting from the last match back keeps the start and end of each earlier match valid,
        // since only text after them changes length.
        for(int i=matches.size()-1;i>=0;i--){
            LabelParts LabelParts = parseTag(matches.get(i).text);
            String trans = LabelParts.label+"("+LabelParts.number+")";
            text = text.substring(0,matches.get(i).start)+trans+text.substring(matches.get(i).end);
        }
        return text;
    }

    /**
     * 解析标签，主要提取文字和数字，若不存在则为空字符串
     * @param str 原始标记
     * @return 一个拆分后的标签
     */
    private static LabelParts parseTag(String str){
        // For the $word$ and [word] forms the first and last characters are dropped as
        // delimiters, and a URL is kept whole; a delimited input shorter than 2 characters makes
        // substring throw. Example: "$abc12$" gives label "abc" and number "12".
        String allStr = (str.startsWith("$") || str.startsWith("[")) ? str.substring(1,str.length()-1) : str;
        // Starts empty, so a tag without digits yields "" and label(number) ends in "()".
        String number ="";
        // \d here is ASCII 0-9 only, so this removes the same characters the loop below collects.
        String label = allStr.replaceAll("\\d","");//去除数字部分
        //匹配数字
        String input = allStr.trim();
        if (input != null && !"".equals(input)) {
            for (int i = 0; i < input.length(); i++) {
                // 48 to 57 are the character codes of '0' to '9'; digits are appended in order, so
                // "a1b2" gives number "12" and label "ab".
                if (input.charAt(i) >= 48 && input.charAt(i) <= 57) {
                    number += input.charAt(i);
                }
            }
        }
        return new LabelParts(number,label);
    }

    /**
     * 判断手机号码
     *
     * @param mobile 手机号码
     * @return 是否为手机号码匹配
     */

    public static boolean isMobile(String mobile) {
        // The pattern is compiled again on each call, and a null mobile makes matcher throw
        // NullPointerException.
        Pattern p = Pattern.compile(mobilePattern);
        Matcher m = p.matcher(mobile);
        return m.matches();
    }

    /**
     * 构建高亮显示的文本
     * @param str 要处理的文本
     * @return 文本样式
     */
    public static SpannableString buildHighlightedText(String str,int color,Context context) {
        // Stays empty if matching or highlighting throws, because the catch below swallows the
        // exception.
        SpannableString spanStr = new SpannableString(""); //处理特殊文字 需要点击
        int pos = 0;
        //需要链接的字符
        Pattern pattern = Pattern.compile(tagPattern, Pattern.CASE_INSENSITIVE);
        try {
            List<MatchSpan> matches = findMatches(str, pattern, pos);
            spanStr =  highlight(context, str, matches,color);
        }catch (Exception e){
        }
        return spanStr;
    }

    /**
     * Each call handles only the first match that starts at or after pos, then recurses from that
     * match's end for the rest.
     */
    private static void applyLinkSpans(Context context, SpannableString ss, Pattern pattern, int pos,TextView textView) {
        Matcher m = pattern.matcher(ss);

        while (m.find()) {
            final String action = m.group();
            // Matches left of pos were handled by an earlier level, so they are skipped.
            if (m.start() < pos) {
                continue;
            }

            ForegroundColorSpan clk = new ForegroundColorSpan(Color.BLUE);
            // Same as m.end(); the range covers the whole tag, delimiters included.
            int end = m.start() + action.length();
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(Color.BLUE);
                    ds.setUnderlineText(true);
                }

                @Override
                public void onClick(View widget) {
                    String allStr = action.substring(1,action.length()-1);
                    String number ="";
                    String label = allStr.replaceAll("\\d","");//去除数字部分
                    //匹配数字
                    String input = allStr.trim();
                    if (input != null && !"".equals(input)) {
                        for (int i = 0; i < input.length(); i++) {
                            if (input.charAt(i) >= 48 && input.charAt(i) <= 57) {
                                number += input.charAt(i);
                            }
                        }
                    }
                }
            };
            ss.setSpan(clickableSpan, m.start(), end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // The color range drops the first and last characters, which are the $ or [ ]
            // delimiters of a tag.
            ss.setSpan(clk, m.start() + 1, end - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            if (end < ss.length()) {
                applyLinkSpans(context, ss, pattern, end,textView);
            }
            // Stops this level's loop, because the recursive call has already covered every later
            // match.
            break;
        }
    }

    /**
     * Gathers all non-overlapping matches in text order as start (inclusive), end (exclusive) and
     * matched text; with pos 0 every match is kept.
     */
    private static List<MatchSpan> findMatches(String str, Pattern pattern, int pos) {
        List<MatchSpan> out = new ArrayList<MatchSpan>();
        Matcher m = pattern.matcher(str);

        while (m.find()) {
            if (m.start() >= pos) {
                out.add(new MatchSpan(m.start(), m.end(), m.group()));
            }
        }
        return out;
    }

    /**
     * Offsets into the original, untagged string, so highlight and replaceTags must both work
     * against that same text.
     */
    private static class MatchSpan {
        int start;
        int end;
        String text;

        public MatchSpan(int start, int end, String label) {
            this.start = start;
            this.end = end;
            this.text = label;
        }
    }

    /**
     * 判断是否为汉字
     *
     * @param mobile 输入的汉字
     * @return 是否为汉字
     */
    public static boolean isChinese(String mobile) {
        Pattern p = Pattern.compile(chinesePattern);
        Matcher m = p.matcher(mobile);
        return m.matches();
    }

    /**
     * Holds the digits and the non-digit remainder that parseTag split out of one tag.
     */
    private static class LabelParts {
        private String number;
        private String label;

        public LabelParts(String number,String label){
            this.number = number;
            this.label = label;
        }
    }

    /**
     * 验证邮箱
     *
     * @param email 输入的邮箱
     * @return 邮箱格式是否符合
     */
    public static boolean isEmail(String email) {
        // Pattern.matches anchors the whole string, so any trailing character makes the result
        // false.
        return Pattern.matches(emailPattern, email);
    }

    /**
     * 身份证校验
     *
     * @param idCard 输入的身份证号
     * @return 身份证号是否正确
     */
    public static boolean isIdCard(String idCard) {
        return Pattern.matches(idCardPattern, idCard);
    }

    /**
     * IP地址段校验
     *
     * @param ip 一个ip地址段
     * @return 该IP地址段是否合法
     */
    public static boolean isIpSegment(String ip) {

        // Checks a single dotted part such as "192", not a full address.
        return Pattern.matches(ipSegmentPattern, ip);

    }

    /**
     * 校验密码是否合法
     *
     * @param password 输入的密码
     * @return 密码是否合法
     */
    public static boolean isPassword(String password) {
        return Pattern.matches(passwordPattern, password);
    }

    /**
     * 判断url是否合法
     *
     * @param url 一个url地址
     * @return 该url地址是否合法
     */

    public static boolean isUrl(String url) {
        return Pattern.matches(urlPattern, url);
    }

    /**
     * 校验用户名是否合法
     *
     * @param username 用户名
     * @return 用户名是否合法
     */

    public static boolean isUsername(String username) {
        return Pattern.matches(usernamePattern, username);
    }

}
