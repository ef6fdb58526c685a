/*
 * Builds `SpannableString`s in which emoji codes are drawn as images. Codes are mapped to drawable
 * names by parsing the `emoji` XML resource, and the name is then resolved to a drawable in the
 * app package. `dealExpression` walks the matches of a pattern, calling `getDrableFromXMl` for
 * each, which reparses the XML on every call through `getEmojiModels`. Text whose match has no
 * mapping is left unstyled.
 */
package com.norvaza.finance.utils;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.eventmodel.EmojiModel;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmojiParseUtils {
    // 匹配表情编码与链接的正则表达式
    private final static String PATTEN_STR = "\\$\\w+\\$|\\[\\w+\\]|\\bhttps?://[a-zA-Z0-9\\-.]+(?::(\\d+))?(?:(?:/)+)?";

    /**
     * Each call spans only the first match at or after `start`, then recurses from that match's
     * end and stops, so recursion depth grows with the number of matches. The matcher rescans from
     * 0 each time, skipping earlier matches. For example, in "a[ok]b$x$" the first call spans
     * 1..5, and the call from 5 skips `[ok]` and spans `$x$` at 6..9. No further call follows
     * because 9 equals the length.
     */
    public static void dealExpression(Context context,SpannableString spannableString, int size, Pattern patten, int start)
            throws Exception {
        Matcher matcher = patten.matcher(spannableString);
        while (matcher.find()) {
            String key = matcher.group();
            if (matcher.start() < start) {
                continue;
            }
            Drawable drawable = getDrableFromXMl(key,context,size);
            if (size!=0&&drawable!=null){
                // This overrides the square bounds set in `getDrableFromXMl`. For example, size 20
                // gives a 22 by 22 image.
                int length=(int)(size*1.1);
                drawable.setBounds(0, 0, length, length);
            }

            int end = matcher.start() + key.length();
            if (drawable!=null){
                ImageSpan span = new ImageSpan(drawable);
                spannableString.setSpan(span, matcher.start(), end,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            if (end < spannableString.length()) {
                // 如果整个文字还没有匹配完，则重新递归匹配
                dealExpression(context,spannableString, size, patten, end);
            }
            break;
        }
    }
    /**
     * If several models share the code, the last one wins. With no match the name stays empty,
     * `getIdentifier` returns 0, and the resulting `NotFoundException` is caught, so null is
     * returned.
     */
    public static Drawable getDrableFromXMl(String key,Context mContext,int size){
        List<EmojiModel> models=getEmojiModels(mContext);
        String name="";
        for (EmojiModel model:models){
            if (key.equals(model.getEncode())){
                name = model.getResName();
            }
        }
        int rId = mContext.getResources().getIdentifier(name, "drawable", mContext.getPackageName());
        Drawable drawable=null;
        try {
            drawable= ContextCompat.getDrawable(mContext, rId);
            if (drawable!=null&&size!=0) {
                drawable.setBounds(0, 0, size, size);
            }
        } catch (Resources.NotFoundException e) {
            // 找不到资源时返回 null
        }
        return drawable;
    }
    /**
     * Returns one drawable per model in the same order. A resource name that cannot be resolved
     * throws out of this method instead of being skipped.
     */
    public static List<Drawable> getDrawableListFromXML(Context context,int size,List<EmojiModel> emojiModels){
        List<Drawable> drawableList=new ArrayList<>();
        for (EmojiModel model:emojiModels) {
            String name = model.getResName();
            Drawable drawable = ContextCompat.getDrawable(context,
                    context.getResources().getIdentifier(name, "drawable", context.getPackageName()));
            if (drawable!=null&&size!=0) {
                drawable.setBounds(0, 0, size, size);
            }
            drawableList.add(drawable);
        }
        return drawableList;
    }
    /**
     * The list is created at `START_DOCUMENT`. If parsing fails, a toast is shown and whatever was
     * collected so far is returned, and the parser is closed in every case.
     */
    public static List<EmojiModel> getEmojiModels(Context context) {
        XmlResourceParser parser = context.getResources().getXml(R.xml.emoji);
        List<EmojiModel> models = null;
        int eventType;
        EmojiModel model = null;
        try {
            // 获得解析器的事件类型
            eventType = parser.getEventType();
            // 不断循环直到文档结尾
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_DOCUMENT:
                        // 当解析器进入文档时触发，一般在这里初始化要使用的集合
                        models = new ArrayList<>();
                        break;
                    case XmlPullParser.START_TAG:
                        // 当解析器进入元素时间触发，一般进行标签内容的解析
                        if ("emoji".equals(parser.getName())) {
                            model = new EmojiModel();
                        } else if ("encode".equals(parser.getName())) {
                            // `nextText` reads the element's text and leaves the parser on its end
                            // tag, so the following `next()` moves past it.
                            model.setEncode(parser.nextText());
                        } else if ("resName".equals(parser.getName())) {
                            model.setResName(parser.nextText());
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        if ("emoji".equals(parser.getName())) {
                            // An emoji is added only when its closing tag is reached, after its
                            // `encode` and `resName` have been set.
                            models.add(model);
                            model = null;
                        }
                        break;
                }
                // 事件类型向前
                eventType = parser.next();
            }
        } catch (Exception e) {
            ToastUtils.showMessage(context,"解析出错");
            e.printStackTrace();
        } finally {
            parser.close();
        }
        return models;
    }

    public static SpannableString getEmojiString(String input,Drawable drawable){
        SpannableString spannableString = new SpannableString(input);
        // The drawable keeps its intrinsic size and is aligned to the text baseline, covering the
        // whole input.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
        spannableString.setSpan(span, 0, input.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 根据输入的文本返回一段加入表情的文本
     */
    public static SpannableString getExpressionString(Context context, String inString, int size) {
        SpannableString spannableString = new SpannableString(inString);
        Pattern pattern = Pattern.compile(PATTEN_STR,
                Pattern.CASE_INSENSITIVE);
        try {
            dealExpression(context,spannableString, size, pattern, 0);
        } catch (Exception e) {
            // Errors are only logged, so spans added before the failure remain in the returned
            // string.
            Log.e("dealExpression", e.getMessage());
        }
        return spannableString;
    }

    public static SpannableString getEmojiString(String text1, String text2, Context context,int size) {
        Drawable drawable = EmojiParseUtils.getDrableFromXMl(text2,context,size);

        // The span covers only the appended `text2`, which is the code looked up. If no drawable
        // is found, the plain concatenation is returned.
        SpannableString spinnableString1 = new SpannableString(text1+text2);
        // The same span flag the other spans here use.
        if (drawable != null) {
            ImageSpan span = new ImageSpan(drawable,ImageSpan.ALIGN_BASELINE);
            // text2 部分替换为表情图像
            spinnableString1.setSpan(span, text1.length(), (text1+text2).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spinnableString1;
    }

    public static SpannableString getExpressionString(Context context, SpannableString spannableString, int size) {
        Pattern pattern = Pattern.compile(PATTEN_STR,
                Pattern.CASE_INSENSITIVE);
        try {
            // Spans are added to the caller's object in place, and that same object is returned.
            EmojiParseUtils.dealExpression(context,spannableString, size, pattern, 0);
        } catch (Exception e) {
            Log.e("dealExpression", e.getMessage());

        }
        return spannableString;
    }
}
