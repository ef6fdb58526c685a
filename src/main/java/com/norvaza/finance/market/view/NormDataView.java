/*
 * Shows one small text cell per HeaderEntry in this LinearLayout. setData first resizes the set of
 * cells through setCellCount, reusing existing cells, then builds each cell's text and colour from
 * its entry. It writes colours back into the entries it is given.
 */
package com.norvaza.finance.market.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.norvaza.finance.R;
import com.norvaza.libbase.utils.DensityUtils;
import com.norvaza.libbase.utils.NumberFormatter;

import chart.entry.HeaderEntry;

public class NormDataView extends LinearLayout {
  private final Context context;

  public NormDataView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
  }

  /**
   * Each cell has 9sp text, wraps its width, fills the height and has a 6dp right margin; it is
   * appended last, so child index matches entry index.
   */
  private void addCell() {
    TextView cell = new TextView(getContext());
    cell.setTextSize(9);
    cell.setGravity(Gravity.CENTER_VERTICAL);
    LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
    layoutParams.rightMargin = DensityUtils.dp2px(context, 6.0F);
    addView(cell, layoutParams);
  }

  // Adds or removes cells until there is exactly one per entry.
  private void setCellCount(int targetCount) {
    if (getChildCount() > targetCount) {
      // Removing from the last index keeps the remaining cells at the indices setData writes to.
      while (getChildCount() != targetCount) {
        removeViewAt(getChildCount() - 1);
      }
    } else if (getChildCount() < targetCount) {
      for (int i = getChildCount(); i < targetCount; i++) {
        addCell();
      }
    }
  }

  private void updateCell(int index, int color, String value) {
    // The cast holds for children created by addCell.
    TextView child = (TextView) getChildAt(index);
    child.setTextColor(color);
    child.setText(value);
  }

  public void setData(HeaderEntry[] headerEntries) {
    // An empty array removes every cell.
    setCellCount(headerEntries.length);
    for (int i = 0; i < headerEntries.length; i++) {
      String content;
      // Label and tag take precedence over name and value: either one alone is shown as is, and
      // both are joined as "label: tag".
      if (!TextUtils.isEmpty(headerEntries[i].getLabel()) || !TextUtils.isEmpty(headerEntries[i].getTag())) {
        if (TextUtils.isEmpty(headerEntries[i].getLabel())) {
          content = headerEntries[i].getTag();
        } else if (TextUtils.isEmpty(headerEntries[i].getTag())) {
          content = headerEntries[i].getLabel();
        } else {
          content = headerEntries[i].getLabel() + ": " + headerEntries[i].getTag();
        }
      } else {
        String valueString;
        // Float.compare treats NaN as equal to NaN, so this is true exactly when the value is NaN,
        // which is shown as "--".
        if (Float.compare(Float.NaN, headerEntries[i].value) == 0) {
          valueString = "--";
        } else {
          // For the entry with exactly this name, the colour is overwritten: a negative value is
          // green, and a zero or positive value red.
          if ("净 ".equals(headerEntries[i].name)) {
            if (headerEntries[i].value < 0) {
              headerEntries[i].color = ContextCompat.getColor(context, R.color.market_green);
            } else if (headerEntries[i].value == 0) {
              headerEntries[i].color = ContextCompat.getColor(context, R.color.market_red);
            } else {
              headerEntries[i].color = ContextCompat.getColor(context, R.color.market_red);
            }
          }
          valueString = NumberFormatter.formatTwoDecimalUnit(headerEntries[i].value);
        }
        content = headerEntries[i].name + ": " + valueString;
      }
      // A non-zero value here overrides the entry's colour.
      if (headerEntries[i].getIndex() != 0) {
        headerEntries[i].color = headerEntries[i].getIndex();
      }
      updateCell(i, headerEntries[i].color, content);
    }
  }
}
