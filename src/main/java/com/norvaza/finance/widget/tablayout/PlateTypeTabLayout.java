/*
 * Tab strip that gives each existing tab a custom view inflated from layout_plate_type, with a
 * title in tv_name and an optional iv_red dot. The setTitles and setItemView overloads fill titles
 * for every current tab and give one of them the selected colour. They then install a single
 * tab-change listener that recolours titles as the selection moves. Text size is read only while
 * filling, so setTextSize must come first. Colours are resource ids, resolved through
 * ContextCompat.getColor, with 0 meaning the default, and the listener re-reads them on each
 * selection change.
 */
package com.norvaza.finance.widget.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norvaza.finance.R;

import java.util.ArrayList;

public class PlateTypeTabLayout extends VarietyTabLayout {
    /**
     * Used both for inflating tab views and, inside the listener, for resolving colour resources.
     */
    private final Context context;

    /**
     * Colour resource id for the selected title; 0 falls back to R.color.market_red.
     */
    private int selectedColor;

    /**
     * Title size in sp; 0 gives the 16sp default.
     */
    private int textSize;

    /**
     * Colour resource id for unselected titles; 0 falls back to R.color.color_text_middle.
     */
    private int unselectedColor;

    /**
     * Becomes true once bindTabListener has added its listener, so repeated fills don't stack
     * duplicate listeners.
     */
    private boolean tabListenerBound;

    public PlateTypeTabLayout(Context context) {
        this(context, null);
    }

    public PlateTypeTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * Replaces every tab's custom view with a fresh inflation and titles it from data in order, so
     * data needs at least getTabCount() entries or get(i) throws. selectPosition only picks the
     * initial colours and does not select a tab; a value outside the range leaves every title in
     * the unselected colour.
     */
    public void setTitles(ArrayList<String> data, int selectPosition) {
        for (int i = 0; i < getTabCount(); i++) {
            View inflate = View.inflate(context, R.layout.layout_plate_type, null);
            getTabAt(i).setCustomView(inflate);
            TextView tv_name = (TextView) inflate.findViewById(R.id.tv_name);
            // The size is applied in sp units, so it scales with the user's font size setting.
            tv_name.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize == 0 ? 16 : textSize);
            tv_name.setText(data.get(i));

            if (i == selectPosition) {
                tv_name.setTextColor(ContextCompat.getColor(context, selectedColor == 0 ?
                        R.color.market_red : selectedColor));
            } else {
                tv_name.setTextColor(ContextCompat.getColor(context, unselectedColor == 0 ?
                        R.color.color_text_middle : unselectedColor));
            }
        }

        bindTabListener();
    }

    /**
     * Array form of setTitles with the same rules; data.length must be at least getTabCount().
     */
    public void setTitles(String[] data, int selectPosition) {
        for (int i = 0; i < getTabCount(); i++) {
            View inflate = View.inflate(context, R.layout.layout_plate_type, null);
            getTabAt(i).setCustomView(inflate);
            TextView tv_name = (TextView) inflate.findViewById(R.id.tv_name);
            tv_name.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize == 0 ? 16 : textSize);
            tv_name.setText(data[i]);

            if (i == selectPosition) {
                tv_name.setTextColor(ContextCompat.getColor(context, selectedColor == 0 ?
                        R.color.market_red : selectedColor));
            } else {
                tv_name.setTextColor(ContextCompat.getColor(context, unselectedColor == 0 ?
                        R.color.color_text_middle : unselectedColor));
            }
        }

        bindTabListener();
    }

    /**
     * The dot lives in the custom view, so this works only after one of the fill methods has run.
     * GONE, unlike INVISIBLE, also frees the dot's space in the layout.
     */
    public void showRedDot(int position, boolean flag) {
        View relativeLayout = getTabAt(position).getCustomView();
        ImageView iv_red = (ImageView) relativeLayout.findViewById(R.id.iv_red);
        if (flag) {
            iv_red.setVisibility(View.VISIBLE);
        } else {
            iv_red.setVisibility(View.GONE);
        }
    }

    /**
     * Works like setTitles, but the first tab always gets the selected colour and title placement
     * depends on position. With four titles, indices 0 and 3 get CENTER_VERTICAL and indices 1 and
     * 2 get CENTER_IN_PARENT.
     */
    public void setItemView(ArrayList<String> data) {
        for (int i = 0; i < getTabCount(); i++) {
            View inflate = View.inflate(context, R.layout.layout_plate_type, null);
            getTabAt(i).setCustomView(inflate);
            TextView tv_name = (TextView) inflate.findViewById(R.id.tv_name);
            tv_name.setTextSize(TypedValue.COMPLEX_UNIT_SP,textSize == 0 ? 16 : textSize);
            // The cast requires tv_name's params to be RelativeLayout.LayoutParams. The rules go
            // onto a freshly inflated view, so they don't build up across calls.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tv_name.getLayoutParams();
            tv_name.setText(data.get(i));
            if (i == 0) {
                layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            } else if (i == data.size() - 1) {
                layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            }  else {
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            }
            tv_name.setLayoutParams(layoutParams);
            if (i == 0) {
                tv_name.setTextColor(ContextCompat.getColor(context, selectedColor == 0 ?
                    R.color.market_red : selectedColor));
            } else {
                tv_name.setTextColor(ContextCompat.getColor(context, unselectedColor == 0 ?
                    R.color.color_text_middle : unselectedColor));
            }
        }

        bindTabListener();
    }

    /**
     * Array form of setItemView with the same placement and colour rules; data.length must be at
     * least getTabCount().
     */
    public void setItemView(String[] data) {
        for (int i = 0; i < getTabCount(); i++) {
            View inflate = View.inflate(context, R.layout.layout_plate_type, null);
            getTabAt(i).setCustomView(inflate);
            TextView tv_name = (TextView) inflate.findViewById(R.id.tv_name);
            tv_name.setTextSize(TypedValue.COMPLEX_UNIT_SP,textSize == 0 ? 16 : textSize);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tv_name.getLayoutParams();
            tv_name.setText(data[i]);
            if (i == 0) {
                layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            } else if (i == data.length - 1) {
                layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            }  else {
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            }
            tv_name.setLayoutParams(layoutParams);
            if (i == 0) {
                tv_name.setTextColor(ContextCompat.getColor(context, selectedColor == 0 ?
                        R.color.market_red : selectedColor));
            } else {
                tv_name.setTextColor(ContextCompat.getColor(context, unselectedColor == 0 ?
                        R.color.color_text_middle : unselectedColor));
            }
        }

        bindTabListener();
    }


    /**
     * Adds the selection listener at most once per instance. The selected tab gets the selected
     * colour and the unselected tab the unselected one, read from the fields when each event
     * fires. Reselecting a tab changes nothing.
     */
    private void bindTabListener() {
        if (tabListenerBound) {
            return;
        }
        tabListenerBound = true;
        addOnTabChangeListener(new OnTabChangeListener() {
            @Override
            public void onTabSelected(Tab tab) {
                // Tabs that never received a custom view are skipped instead of throwing.
                if (tab.getCustomView() == null) {
                    return;
                }
                TextView tv_name = (TextView)tab.getCustomView().findViewById(R.id.tv_name);
                tv_name.setTextColor(ContextCompat.getColor(context, selectedColor == 0 ?
                        R.color.market_red : selectedColor));
            }

            @Override
            public void onTabUnselected(Tab tab) {
                if (tab.getCustomView() == null) {
                    return;
                }
                TextView tv_name = (TextView)tab.getCustomView().findViewById(R.id.tv_name);
                tv_name.setTextColor(ContextCompat.getColor(context, unselectedColor == 0 ?
                        R.color.color_text_middle : unselectedColor));
            }

            @Override
            public void onTabReselected(Tab tab) {

            }
        });
    }

    /**
     * Takes a colour resource id, not a colour value, because it is passed to
     * ContextCompat.getColor.
     */
    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    /**
     * Size in sp; only views built by later fill calls use it.
     */
    public void setTextSize(int size) {
        this.textSize = size;
    }

    /**
     * Takes a colour resource id, like setSelectedColor.
     */
    public void setUnSelectedColor(int unSelectedColor) {
        this.unselectedColor = unSelectedColor;
    }
}
