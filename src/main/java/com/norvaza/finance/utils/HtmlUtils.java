package com.norvaza.finance.utils;

import android.text.Html;
import android.text.Spanned;

public class HtmlUtils {

    public static Spanned toSpanned(String source) {
        // Renaming span to spanht makes Html hand these tags to SpanHtmlTagHandler. Only the span
        // tag names are renamed; text and attribute values are kept.
        source = "<html>" + source.replaceAll("(</?)span\\b", "$1spanht") + "</html>";
        return Html.fromHtml(source, null, new SpanHtmlTagHandler());
    }

    public static Spanned fromHtml(String source) {
        return toSpanned(source);
    }
}
