/*
 * Tab layout whose tabs show text in an inflated custom view, colored by selection. setTabTitles
 * or setItemView fill the custom view of each tab that already exists and apply the size and
 * colors from the setters. Both then register one tab-change listener that recolors the text as
 * the selection moves. Size and colors must be set before the tabs are filled; the listener reads
 * the color fields at each event, so later color changes reach only tabs recolored afterwards.
 */
package com.norvaza.finance.widget.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvaza.finance.R;

public class TextVarietyTabLayout extends VarietyTabLayout {

    private final Context context;

    private int unSelectedColor;

    private int selectedColor;

    /**
     * Text size in sp; 0 selects the 16sp default.
     */
    private int textSize;

    /**
     * Ensures the recoloring listener is added once even when the tabs are filled again.
     */
    private boolean tabColorListenerAdded;

    public TextVarietyTabLayout(Context context) {
        this(context, null);
    }

    public TextVarietyTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * titles needs at least getTabCount() entries. Only the tab at selectedPosition gets the
     * selected color; a position outside the tabs leaves every tab unselected.
     */
    public void setTabTitles(String[] titles, int selectedPosition) {
        for (int i = 0; i < getTabCount(); i++) {
            View view = View.inflate(context, R.layout.layout_plate_type, null);
            getTabAt(i).setCustomView(view);
            TextView tvName = view.findViewById(R.id.tv_name);
            tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize == 0 ? 16 : textSize);
            tvName.setText(titles[i]);
            if (i == selectedPosition) {
                // selectedColor is passed as a color resource id, not a color value; 0 falls back
                // to R.color.market_red.
                tvName.setTextColor(androidx.core.content.ContextCompat.getColor(context, selectedColor == 0 ? R.color.market_red : selectedColor));
            } else {
                tvName.setTextColor(androidx.core.content.ContextCompat.getColor(context, unSelectedColor == 0 ? R.color.color_text_middle : unSelectedColor));
            }
        }
        applyTabColors();
    }

    /**
     * status is the tab index. The tab's custom view must already come from setTabTitles or
     * setItemView. GONE removes the dot from layout rather than only hiding it.
     */
    public void setRedDotVisible(int status, boolean visible, int selectedPosition) {
        View view = getTabAt(status).getCustomView();
        ImageView tvRedDot = view.findViewById(R.id.iv_red);
        if (visible) {
            tvRedDot.setVisibility(View.VISIBLE);
        } else {
            tvRedDot.setVisibility(View.GONE);
        }
    }

    /**
     * Aligns each title by position: with three names, index 0 is vertically centered at the left,
     * 1 is centered, and 2 is pinned right. The cast needs tv_name's parent to be a
     * RelativeLayout.
     */
    public void setItemView(String[] tabNames) {
        for (int i = 0; i < getTabCount(); i++) {
            View view = View.inflate(context, R.layout.layout_plate_type, null);
            getTabAt(i).setCustomView(view);
            TextView tvName = view.findViewById(R.id.tv_name);
            tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize == 0 ? 16 : textSize);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvName.getLayoutParams();
            tvName.setText(tabNames[i]);
            if (i == 0) {
                layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            } else {
                if (i == tabNames.length - 1) {
                    layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                } else {
                    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                }
            }
            tvName.setLayoutParams(layoutParams);
            // The first tab is colored as selected here, whatever the layout's actual selection.
            if (i == 0) {
                tvName.setTextColor(androidx.core.content.ContextCompat.getColor(context, selectedColor == 0 ? R.color.market_red : selectedColor));
            } else {
                tvName.setTextColor(androidx.core.content.ContextCompat.getColor(context, unSelectedColor == 0 ? R.color.color_text_middle : unSelectedColor));
            }
        }
        applyTabColors();
    }

    /**
     * Later calls return at once, so filling the tabs again never stacks duplicate listeners.
     */
    private void applyTabColors() {
        if (tabColorListenerAdded) {
            return;
        }
        tabColorListenerAdded = true;
        addOnTabChangeListener(new OnTabChangeListener() {
            @Override
            public void onTabSelected(Tab tab) {
                // Tabs without a custom view are skipped.
                View tabView = tab.getCustomView();
                if (tabView == null) {
                    return;
                }
                TextView tvName = tabView.findViewById(R.id.tv_name);
                tvName.setTextColor(androidx.core.content.ContextCompat.getColor(context,
                        selectedColor == 0 ? R.color.market_red : selectedColor));
            }

            @Override
            public void onTabUnselected(Tab tab) {
                View tabView = tab.getCustomView();
                if (tabView == null) {
                    return;
                }
                TextView tvName = tabView.findViewById(R.id.tv_name);
                tvName.setTextColor(androidx.core.content.ContextCompat.getColor(context,
                        unSelectedColor == 0 ? R.color.color_text_middle : unSelectedColor));
            }

            @Override
            public void onTabReselected(Tab tab) {

            }
        });
    }


    /**
     * Expects a color resource id; 0 restores the default.
     */
    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    /**
     * Like selectedColor, this is a color resource id; 0 restores R.color.color_text_middle.
     */
    public void setUnSelectedColor(int unSelectedColor) {
        this.unSelectedColor = unSelectedColor;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }
}
