/*
 * Shrinks each tab of a TabLayout to its text width and puts equal left and right margins, given
 * in dp, around it, reaching each tab's private mTextView by reflection. The work is posted so it
 * runs after the tab views exist, and every tab is handled inside one try block.
 */
package com.norvaza.finance.utils;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.norvaza.libbase.utils.DensityUtils;

import java.lang.reflect.Field;

public class TabLayoutUtils {
    public static void setTabSpacing(final TabLayout tabLayout, final int spacing) {
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // Takes the first child to be the strip that holds the tab views; any other
                    // type throws ClassCastException, which is not caught.
                    LinearLayout linearLayout = (LinearLayout) tabLayout.getChildAt(0);
                    int i = DensityUtils.dpToPx(tabLayout.getContext(), spacing);
                    for (int j = 0; j < linearLayout.getChildCount(); ) {
                        View view = linearLayout.getChildAt(j);
                        // getDeclaredField looks only at the view's own class, so a tab view
                        // without the field throws NoSuchFieldException, and the tabs after it are
                        // left unchanged.
                        Field field = view.getClass().getDeclaredField("mTextView");
                        field.setAccessible(true);
                        TextView textView = (TextView) field.get(view);
                        view.setPadding(0, 0, 0, 0);
                        int k = textView.getWidth();
                        int m = k;
                        // The width is 0 before layout; measure(0, 0) uses UNSPECIFIED specs,
                        // which give the text's natural width.
                        if (k == 0) {
                            textView.measure(0, 0);
                            m = textView.getMeasuredWidth();
                        }
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
                        layoutParams.width = m;
                        // Each tab gets the margin on both sides, so neighbouring tabs end up
                        // twice the spacing apart; 8 dp gives a 16 dp gap.
                        layoutParams.leftMargin = i;
                        layoutParams.rightMargin = i;
                        view.setLayoutParams(layoutParams);
                        view.invalidate();
                        j++;
                    }
                } catch (NoSuchFieldException noSuchFieldException) {
                    noSuchFieldException.printStackTrace();
                } catch (IllegalAccessException illegalAccessException) {
                    illegalAccessException.printStackTrace();
                }
            }
        });
    }
}
