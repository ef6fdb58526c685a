/*
 * Styles text inside custom "spanht" tags while Html parses markup. On the opening tag, handleTag
 * calls readSpanStyle, which records where the tag's text starts and parses a color and a font
 * size from its style attribute into fields. On the closing tag it calls applySpan, which covers
 * the text appended since then with those spans and clears them. The four fields carry state from
 * the opening call to the closing call, so the two must come in that order.
 */
package com.norvaza.finance.utils;

import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import java.lang.reflect.Field;

import org.xml.sax.XMLReader;

/**
 * Html tag handler for the custom "spanht" tag: applies the text color and
 * font size given in the tag's style attribute.
 */
public class SpanHtmlTagHandler implements Html.TagHandler
{

    /**
     * Offset in the output where the current tag's text begins, set when the tag opens.
     */
    private int spanStart = 0;
    private int spanEnd = 0;
    /**
     * Zero means no color was parsed; Color.rgb always sets full alpha, so any parsed color is
     * non-zero.
     */
    private int spanColor = 0;
    /**
     * Size in dp; zero means no size was parsed.
     */
    private int spanTextSize = 0;

    public SpanHtmlTagHandler()
    {
    }

    private void applySpan(String tag, Editable output, XMLReader xmlReader)
    {
        // The closing tag arrives after its text was appended, so the current length ends the span
        // range.
        spanEnd = output.length();
        if (spanColor != 0)
        {
            ForegroundColorSpan foregroundSpan = new ForegroundColorSpan(spanColor);
            output.setSpan(foregroundSpan, spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Reset so that a later tag without a color does not inherit this one.
            spanColor = 0;
        }
        if (spanTextSize != 0)
        {
            // Passing true makes the size count as dp, so 14 from "font-size: 14px" renders as 14
            // dp.
            AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(spanTextSize, true);
            output.setSpan(absoluteSizeSpan, spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanTextSize = 0;
        }
    }

    /**
     * Reads the style attribute of the opening tag via reflection:
     * "color: rgb(r, g, b)" sets the text color, "font-size: Npx" the text size.
     */
    private void readSpanStyle(String tag, Editable output, XMLReader xmlReader)
    {
        // The tag's text has not been appended yet, so the current length is where it will start.
        spanStart = output.length();
        try
        {
            // The opening tag's attributes come from private fields of the reader's implementation
            // classes; if a field name is absent, NoSuchFieldException is caught below and no
            // style is recorded.
            Field elementField = xmlReader.getClass().getDeclaredField("theNewElement");
            elementField.setAccessible(true);
            Object element = elementField.get(xmlReader);
            Field attsField = element.getClass().getDeclaredField("theAtts");
            attsField.setAccessible(true);
            Object atts = attsField.get(element);
            Field dataField = atts.getClass().getDeclaredField("data");
            dataField.setAccessible(true);
            String[] data = (String[]) dataField.get(atts);
            Field lengthField = atts.getClass().getDeclaredField("length");
            lengthField.setAccessible(true);
            int len = (Integer) lengthField.get(atts);

            String styleString = null;
            // Attributes are stored five strings apiece: the second is compared with "style" and
            // the fifth is taken as its value, and a later style attribute overrides an earlier
            // one.
            for (int i = 0; i < len; i++)
            {
                if ("style".equals(data[i * 5 + 1]))
                {
                    styleString = data[i * 5 + 4];
                }
            }
            if (styleString != null) {

                // Parts are trimmed, so in "color: rgb(1, 2, 3); font-size: 14px" the space after
                // ';' does not keep the startsWith tests below from matching the second part.
                String[] styles = styleString.split(";");
                for (int i = 0; i < styles.length; i++) {
                    String style = styles[i].trim();
                    if (style != null && style.startsWith("color")) {
                        String[] colorString = style.split(": ");
                        if (colorString.length == 2) {
                            String rgb = colorString[1];
                            // Drops "rgb(" and the closing parenthesis, so "rgb(255, 0, 0)"
                            // becomes "255, 0, 0", which is split on ", " into red, green and
                            // blue.
                            rgb = rgb.substring(4, rgb.length() - 1);
                            String[] split = rgb.split(", ");
                            // A value that is not three integers throws, is swallowed by the last
                            // catch, and leaves spanColor as it was.
                            spanColor = Color.rgb(Integer.parseInt(split[0]), Integer.parseInt(split[1]),
                                    Integer.parseInt(split[2]));
                        }
                    }
                    if (style != null && style.startsWith("font-size") && style.endsWith("px")) {
                        // Needs exactly ": " between name and value; "font-size:14px" yields one
                        // part and is skipped.
                        String[] size_string = style.split(": ");
                        if (size_string.length == 2) {
                            String size = size_string[1];
                            // Strips the trailing "px", so "14px" gives 14.
                            spanTextSize = Integer.parseInt(size.substring(0, size.length() - 2));
                        }
                    }
                }
            }
        } catch (NoSuchFieldException e)
        {
            e.printStackTrace();
        } catch (Exception e)
        {

        }
    }


    @Override
    public void handleTag(boolean opening, String tag, Editable output,
                          XMLReader xmlReader)
    {
        // Any other unknown tag is ignored.
        if (tag.equals("spanht"))
        {
            if (opening)
            {
                readSpanStyle(tag, output, xmlReader);
            } else
            {
                applySpan(tag, output, xmlReader);
            }
        }
    }
}
