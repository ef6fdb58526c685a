/*
 * Renders an array of HeaderEntry items as one line of text where each item reads as its name, a
 * space and its value formatted by NumberFormatter.formatTwoDecimalUnit, painted in the item's own
 * colour. setDatas rebuilds the whole spannable text on every call and replaces the view's text. A
 * null array returns early and leaves the previous text in place, while an empty array sets empty
 * text.
 */
package com.norvaza.finance.market.view;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.norvaza.libbase.utils.NumberFormatter;

import chart.entry.HeaderEntry;

public class ColoredTextView extends AppCompatTextView {

  public ColoredTextView(Context context) {
    this(context, null);
  }

  public ColoredTextView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ColoredTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public void setDatas(HeaderEntry[] datas) {
    if (datas == null) return;
    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
    for (int i = 0; i < datas.length; i++) {
      ForegroundColorSpan span = new ForegroundColorSpan(datas[i].color);
      SpannableString spannableString = new SpannableString(datas[i].name + " " + NumberFormatter.formatTwoDecimalUnit(datas[i].value));
      spannableString.setSpan(span, 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
      spannableStringBuilder.append(spannableString);
      // A space is appended after every item, so the text also ends with a trailing space.
      spannableStringBuilder.append(" ");
    }
    setText(spannableStringBuilder);
  }

}
