/*
 * Text helpers for screens: fitting a TextView font to a width, short counts in 万, pulling digits
 * out of text, colouring spans and formatting with DecimalFormat. The highlight methods split text
 * on "$" with splitToList and place spans from the lengths of the pieces. The methods after toInt
 * are other names that pass straight through to the earlier ones.
 */
package com.norvaza.libbase.utils;

import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextHelper {

    /**
     * The part after ";" is the negative pattern, so 1234.5 gives "+1,234.50" and -1234.5 gives
     * "-1,234.50".
     */
    public final static String SIGNED_AMOUNT_PATTERN = "+#,##0.00;-#,##0.00";
    public final static String AMOUNT_PATTERN = "#,##0.00";

    /**
     * @description 适应字体大小
     * @param textview 要调整的文本控件
     * @param showWidth 可显示的最大宽度
     * @param text 要显示的文本
     */
    public static float fitTextSize(TextView textview, int showWidth, String text){
        float textSize = textview.getPaint().getTextSize();
        // Keeps 10 px more room than the padding needs.
        int maxWidth = showWidth - textview.getPaddingLeft() - textview.getPaddingRight() - 10;
        if (maxWidth > 0 && !TextUtils.isEmpty(text)) {
            // Measures with a copy of the paint so the view's own paint is left alone until the
            // final size is applied.
            TextPaint textPaint = new TextPaint(textview.getPaint());
            textSize = textPaint.getTextSize();
            // Lowers the size 1 px at a time until the text fits, then applies the result in
            // pixels. If the width leaves no room or the text is empty, it returns the current
            // size and leaves the view unchanged.
            while (textPaint.measureText(text) > maxWidth) {
                textPaint.setTextSize(--textSize);
            }

            textview.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }

        return textSize;
    }

    /**
     * Counts below 10000, negatives included, are shown as they are. Counts from 1,000,000 up are
     * capped at "100万". In between, one decimal is used: 12345 gives "1.2万".
     */
    public static String formatCountWan(long num) {
        String str = "";
        if (num < 10000) {
            str = String.valueOf(num);
        } else if (num >= 1000000) {
            str = "100万";
        } else {
            str = new DecimalFormat("0.0").format(num / 10000f) + "万";
            // Drops the ".0" only at exactly one 万, for example 10000 or 10400.
            if (str.equals("1.0万"))
                str = "1万";
        }
        return str;
    }

    public static int indexOfSpaceAfter(String srcStr, String key, String replace) {
        if (TextUtils.isEmpty(srcStr)) return 0;

        int index = srcStr.lastIndexOf(key);
        int idx = 0;
        if (index >= 0) {
            for (idx = index; idx < srcStr.length(); idx++) {
                char tmp = srcStr.charAt(idx);
                if (tmp == ' ')
                    return idx;
            }
        }
        return 0;
    }

    static Pattern DIGITS_PATTERN = Pattern.compile("\\d+");

    /**
     * Joins every ASCII digit in order into one number, so "3日" gives 3 and "a1b2" gives 12. Null
     * gives -1. Text with no digits, or with too many digits for an int, makes Integer.valueOf
     * throw NumberFormatException.
     */
    public static Integer parseDigits(String input) {
        if (input == null)
            return -1;
        char c[] = input.toCharArray();
        String res = "";
        for (int i = 0; i < c.length; i++) {
            Matcher m = DIGITS_PATTERN.matcher(String.valueOf(c[i]));
            if (m.find()) {
                res += m.group(0);
            }
        }
        return Integer.valueOf(res);
    }

    /**
     * Character.isDigit also accepts non-ASCII Unicode digits. Empty text gives false.
     */
    public static boolean isAllDigits(String input){
        if (input == null){
            return false;
        }
        for (int i=input.length()-1;i>=0;--i ){
            if (!Character.isDigit(input.charAt(i))){
                return false;
            }
        }
        return !input.isEmpty();
    }

    /**
     * 功能描述：高亮显示$之间的内容
     * 使用场景： 设置一个非常特殊的标志，可以让一个字符串有多处高亮显示
     */
    public static SpannableString highlightDollarSpans(SpannableString s, int dollarColor) {
        // Sets spans on the SpannableString passed in and returns that same object. The "$" marks
        // stay in the text.
        SpannableString spanStr = s;
        String str = spanStr.toString();
        List<String> list = splitToList(str, "\\$");
        if (list == null || list.isEmpty()) {
            return spanStr;
        }
        int size = list.size();
        int offset = 0;
        //进行遍历，设置颜色值
        for (int i = 0; i < size; i++) {
            String subStr = list.get(i);
            if (i % 2 == 1 && subStr != null) {
                int startIndex = offset;
                int endIndex = subStr.length() + startIndex;
                spanStr.setSpan(new ForegroundColorSpan(dollarColor), startIndex, endIndex, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            // Moves past the piece plus one for the "$" that split removed. In "a$b$c" the piece
            // "b" starts at 2 and is coloured from 2 to 3.
            offset += (subStr == null ? 0 : subStr.length()) + 1;
        }
        return spanStr;
    }

    /**
     * 功能描述：高亮显示$之间以6位数字开头的内容，并改写为“名称(代码)”的形式
     */
    public static SpannableString highlightCodes(String str, int codeColor) {
        StringBuilder sb = new StringBuilder();
        List<String> list = splitToList(str, "\\$");
        // Text with no "$" splits into one piece and comes back unchanged.
        if (list == null || list.size() == 1) {
            //没有标记的，不要更改内容
            return new SpannableString(str);
        } else {//进行遍历，设置颜色值
            List<String> highlightList = new ArrayList<>();
            List<Integer> startList = new ArrayList<>();
            int size = list.size();
            for (int i = 0; i < size; i++) {
                String subStr = list.get(i);
                String[] arr = subStr.split("\\d{6}");
                if (arr != null && arr.length == 2 && arr[0].isEmpty() && i % 2 == 1) {
                    //找到一组
                    String newSubStr = arr[1] + '(' + subStr.subSequence(0, subStr.length() - arr[1].length()) + ')';
                    // Records each start offset before appending, so span positions match the
                    // rebuilt text.
                    startList.add(sb.length());
                    sb.append(newSubStr);
                    highlightList.add(newSubStr);
                } else {
                    sb.append(subStr);
                }
            }
            SpannableString spanStr = new SpannableString(sb.toString());
            for (int i = 0; i < highlightList.size(); i++) {
                String highlightStr = highlightList.get(i);
                int startIndex = startList.get(i);
                int endIndex = highlightStr.length() + startIndex;
                spanStr.setSpan(new ForegroundColorSpan(codeColor), startIndex, endIndex, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            return spanStr;
        }
    }

    public static SpannableString highlightPrefix(String str, int highlightColor) {
        if (str.startsWith("@")) {
            String[] arr = str.split(":");
            SpannableString spanStr = new SpannableString(str);
            String prefix = arr[0];
            spanStr.setSpan(new ForegroundColorSpan(highlightColor), 0, Math.min(prefix.length() + 1, str.length()), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spanStr;
        } else {
            return new SpannableString(str);
        }
    }

    /**
     * String.split treats regex as a regular expression and drops trailing empty pieces. The list
     * is fixed-size and backed by the array.
     */
    public static List<String> splitToList(String str, String regex) {
        String[] array = str.split(regex);
        return Arrays.asList(array);
    }

    /**
     * 将字符串k1:v1,k2:v2,k3:v3解析为map
     *
     * @param str       ：将要解析的字符串
     * @param splitFlag ：用于区分map的两个键值对的字符
     * @param splitFlag2 ：用于区分map的key和value的字符
     */
    public static Map<String, String> parseMap(String str, String splitFlag, String splitFlag2) {
        // Both flags are regular expressions. "a:1,b:2" with "," and ":" gives {a=1, b=2}. A
        // repeated key keeps its last value. An entry with no second separator throws
        // ArrayIndexOutOfBoundsException.
        String[] keyValues = str.split(splitFlag);
        Map<String, String> map = new HashMap<>();
        for (String entry : keyValues) {
            String[] keyValue = entry.split(splitFlag2);
            map.put(keyValue[0], keyValue[1]);
        }
        return map;
    }

    /**
     * 将数字按照标准格式进行展示
     */
    public static String formatAmount(double number) {
        // Uses no grouping and the default HALF_EVEN rounding, so 1234.5 gives "1234.50".
        DecimalFormat df=new DecimalFormat("0.00");
        return df.format(number);
    }

    /**
     * 将数字按照自定义格式进行展示
     * @param number 要格式化的数字
     * @param pattern 格式化模式
     * @return 格式化后的字符串
     */
    public static String formatNumber(double number, String pattern) {
        DecimalFormat df = new DecimalFormat(pattern);
        return df.format(number);
    }

    /**
     * 将数字按照自定义格式进行展示
     * 格式化为"#,##0.00"，1234567.89 格式化后的字符串为 "1,234,567.89"
     * 格式化为"+#,##0.00;-#,##0.00"，1234567.89 格式化后的字符串为 "+1,234,567.89"
     * 格式化为"0000.00"，1234 格式化后的字符串为 "1234.00"
     * 格式化为"000000.00"，1234 格式化后的字符串为 "001234.00"
     * @param pattern 格式化模式
     * @param value 要格式化的数值
     * @return 格式化结果字符串
     */
    public static String formatPattern(String pattern, double value) {
        // 创建 DecimalFormat 对象
        DecimalFormat decimalFormat = new DecimalFormat(pattern);
        // 格式化数值
        return decimalFormat.format(value);
    }

    /**
     * The digits of the text as a number, as {@link #parseDigits(String)}: "3日" gives 3.
     */
    public static int toInt(String input) {
        // Unboxes the parsed value, so null input gives -1.
        return parseDigits(input);
    }

    // Names the live, fund-flow and market screens call.

    public static String format(long num) {
        // Short 万 count, the same as formatCount.
        return formatCountWan(num);
    }

    public static String formatCount(long num) {
        return formatCountWan(num);
    }

    public static SpannableString highlight(String str, int highlightColor) {
        return highlightPrefix(str, highlightColor);
    }

    /**
     * Signs and decimal points fail the check, so "1.5" and "-3" give false.
     */
    public static boolean isNumeric(String input) {
        return isAllDigits(input);
    }

    /**
     * The period of a picked label such as "3日", as {@link #toInt(String)}.
     */
    public static int toFlowType(String label) {
        // "3日" gives 3, by the same digit parsing.
        return toInt(label);
    }
}
