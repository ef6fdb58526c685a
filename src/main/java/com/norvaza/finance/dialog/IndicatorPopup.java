/*
 * A full-screen panel for choosing chart indicators that slides in from the left and slides back
 * out before it is dismissed. Eight fixed buttons map by index onto specialItems, and rows for
 * normalItems are built from IndicatorUtils and added to specialContainer. A caller sets it up
 * through chained calls: switchChartMode sets mainChart, and then adjustHeight reads mainChart to
 * build the rows and size the scroll area. Every selection first clears all highlights, then
 * highlights the matching button or row, and reports the result to the SelectionCallback.
 */
package com.norvaza.finance.dialog;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norvaza.finance.R;
import com.norvaza.finance.utils.IndicatorUtils;
import com.norvaza.finance.utils.ScreenUtils;
import com.norvaza.finance.widget.MaxHeightScrollView;
import com.norvaza.libbase.utils.DensityUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class IndicatorPopup extends PopupWindow {
    private final Context context;
    private LinearLayout container;
    private LinearLayout line1;
    private LinearLayout line2;
    private LinearLayout line3;
    private LinearLayout line4;
    private TextView titleView;
    private MaxHeightScrollView scrollView;
    private LinearLayout specialContainer;
    /**
     * Indicators shown as rows. selectIndicator finds a row through normalItems.indexOf, so the
     * rows must sit in specialContainer in this same order. Each populateNormal call appends to
     * this list.
     */
    private final List<String> normalItems = new ArrayList<>();
    /**
     * initPopup replaces this with a fixed-size list, and index i names the indicator behind
     * indicatorViews[i].
     */
    private List<String> specialItems = new ArrayList<>();
    /**
     * The chosen members of the three-indicator Main_QSCY group. Choosing an indicator outside the
     * group through onItemSelected clears it.
     */
    private final List<String> selectedMultiItems = new ArrayList<>();
    /**
     * True only after switchChartMode(0); false before any switchChartMode call.
     */
    private boolean mainChart;
    private int chartType;
    private boolean showFlag;
    private TextView[] indicatorViews;
    private final int marketType;

    public IndicatorPopup(Context context, int marketType, int chartType, boolean showFlag) {
        super(context);
        this.context = context;
        this.chartType = chartType;
        this.marketType = marketType;
        this.showFlag = showFlag;
        // initPopup fills indicatorViews and specialItems, and bindIndicatorClicks reads both, so
        // initPopup must run first.
        initPopup();
        bindIndicatorClicks();
    }

    private void populateNormal() {
        // Keeps only the norm markings that are in the indicator list for the current chart type,
        // flag, mode and market, in the order getNormMarkings returns them.
        for (String norm : IndicatorUtils.getNormMarkings()) {
            if (IndicatorUtils.containsString(IndicatorUtils.getIndicatorList(chartType, showFlag, mainChart, marketType), norm)) {
                normalItems.add(norm);
            }
        }
        for (String item : normalItems) {
            View view = View.inflate(context, R.layout.layout_norm_popup, null);
            specialContainer.addView(view);
            TextView tvTitle = view.findViewById(R.id.tv_name);
            TextView tvName = view.findViewById(R.id.tv_label);
            String tag = IndicatorUtils.getIndicatorTag(item);
            if (TextUtils.isEmpty(tag)) {
                tvName.setVisibility(View.GONE);
            } else {
                tvName.setVisibility(View.VISIBLE);
                tvName.setText(tag);
            }
            tvTitle.setText(IndicatorUtils.getIndicatorTitle(item));
            // Row clicks go through onItemSelected, which handles the Main_QSCY group;
            // fixed-button clicks call selectIndicator directly.
            tvTitle.setOnClickListener(v -> onNormalClick(item, v));
        }
    }

    private void animateDismiss() {
        // Slides the panel left by the screen width minus 48dp; on a 1080 px screen at density 3
        // it moves to -936 px over 500 ms. The end callback, which dismisses, fires on a later
        // frame, so adding the listener after start still catches it.
        final ObjectAnimator outAnim = ObjectAnimator.ofFloat(container, "translationX", new float[]{0f, -(ScreenUtils.getScreenWidth(context) - DensityUtils.dipToPx(context, 48))});
        outAnim.setDuration(500).start();
        outAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                dismiss();
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
    }

    private void initViews(View view) {
        container = view.findViewById(R.id.ll_container);
        specialContainer = view.findViewById(R.id.ll_special_norm);
        line1 = view.findViewById(R.id.line1);
        line2 = view.findViewById(R.id.line2);
        line3 = view.findViewById(R.id.line3);
        line4 = view.findViewById(R.id.line4);
        titleView = view.findViewById(R.id.tvTeSeTitle);
        scrollView = view.findViewById(R.id.scrollView);

        // The order here must match specialItems; for example, index 5 is the MA button that
        // switchChartMode shows in main mode.
        indicatorViews = new TextView[]{
                view.findViewById(R.id.tv_MACD),
                view.findViewById(R.id.tv_KDJ),
                view.findViewById(R.id.tv_RSI),
                view.findViewById(R.id.tv_BIAS),
                view.findViewById(R.id.tv_VOL),
                view.findViewById(R.id.tv_MA),
                view.findViewById(R.id.tv_ZDJM),
                view.findViewById(R.id.tv_ZLZJ)
        };
    }

    /**
     * Returns the main or vice indicator list, leaving out entries that have norm info, since
     * those are shown as rows instead of buttons.
     */
    private List<String> getFilteredList(boolean forMainChart) {
        List<String> result = new ArrayList<>();
        List<String> mainList = IndicatorUtils.getIndicatorList(chartType, showFlag, true, marketType);
        List<String> viceList = IndicatorUtils.getIndicatorList(chartType, showFlag, false, marketType);
        List<String> targetList = forMainChart ? mainList : viceList;

        for (String item : targetList) {
            if (!IndicatorUtils.hasNormInfo(item)) {
                result.add(item);
            }
        }
        return result;
    }

    private void bindIndicatorClicks() {
        for (int i = 0; i < indicatorViews.length; i++) {
            final int position = i;
            indicatorViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A fixed-button click reports through onItemSelected on the listener, but it
                    // does not clear selectedMultiItems.
                    String item = specialItems.get(position);
                    selectIndicator(item);
                    if (listener != null) {
                        listener.onItemSelected(item);
                    }
                }
            });
        }
    }

    private void onItemSelected(String indicator) {
        // The three Main_QSCY indicators toggle as a group. A selected one is removed only while
        // two or more are selected, so the last one stays selected. An unselected one is added.
        // With only QSX selected, tapping QSX changes nothing.
        if (indicator.equals("Main_QSCY_QSX") || indicator.equals("Main_QSCY_LLPS") || indicator.equals("Main_QSCY_DKD")) {
            if (selectedMultiItems.size() > 1 && selectedMultiItems.contains(indicator)) {
                selectedMultiItems.remove(indicator);
            } else if (!selectedMultiItems.contains(indicator)) {
                selectedMultiItems.add(indicator);
            }
            // This passes selectedMultiItems itself. Every entry is already in the list, so the
            // add inside selectMultiIndicators never runs while it is iterating.
            selectMultiIndicators(selectedMultiItems);
            if (listener != null) {
                listener.onItemsSelected(selectedMultiItems);
            }
        } else {
            // Choosing any indicator outside the group ends the group selection.
            selectedMultiItems.clear();
            selectIndicator(indicator);
            if (listener != null) {
                listener.onItemSelected(indicator);
            }
        }
    }

    private void initPopup() {
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_norm, null);
        initViews(view);
        setContentView(view);
        setClippingEnabled(false);
        // A fully transparent background; the layout's own views draw whatever is visible.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setOutsideTouchable(true);
        setTouchable(true);
        setFocusable(true);

        // The order must match indicatorViews. Arrays.asList returns a fixed-size list, so entries
        // cannot be added or removed.
        specialItems = Arrays.asList("Vice_MACD", "Vice_KDJ", "Vice_RSI", "Vice_BIAS", "Vice_VOLUME", "Main_MA", "Vice_JZJL", "Vice_ZLZJ");

        // Both the close text and the backdrop view slide the panel out before dismissing it.
        view.findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                animateDismiss();
            }
        });
        view.findViewById(R.id.view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                animateDismiss();
            }
        });
    }

    private void resetIndicators() {
        // Each child of specialContainer is expected to have an iv_select tick and a tv_name
        // label.
        for (int i = 0; i < specialContainer.getChildCount(); i++) {
            View child = specialContainer.getChildAt(i);
            child.findViewById(R.id.iv_select).setVisibility(View.INVISIBLE);
            ((TextView) child.findViewById(R.id.tv_name)).setTextColor(ContextCompat.getColor(context, R.color.color_text_light));
        }
        for (TextView textView : indicatorViews) {
            textView.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_bg_common_norm));
            textView.setTextColor(ContextCompat.getColor(context, R.color.color_text_light));
        }
    }

    private void showIndicatorsAt(int[] indices) {
        // Makes visible each child of container whose index appears in indices; for example, {4,
        // 5} shows children 4 and 5. The other children keep their current visibility.
        for (int i = 0; i < container.getChildCount(); i++) {
            for (int j = 0; j < indices.length; j++) {
                if (indices[j] == i) {
                    container.getChildAt(i).setVisibility(View.VISIBLE);
                }
            }
        }
    }

    private void highlight(View view) {
        // Rows are LinearLayouts that carry a tick icon, and fixed buttons are TextViews that get
        // a pressed background.
        if (view instanceof LinearLayout) {
            view.findViewById(R.id.iv_select).setVisibility(View.VISIBLE);
            ((TextView) view.findViewById(R.id.tv_name)).setTextColor(ContextCompat.getColor(context, R.color.market_red));
        } else {
            // getChildAt returns null for an index outside the children, such as -1 from indexOf,
            // and the null check below skips that case.
            TextView textView = ((TextView) view);
            if (textView != null) {
                textView.setTextColor(ContextCompat.getColor(context, R.color.market_red));
                textView.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_bg_common_norm_press));
            }
        }
    }

    public IndicatorPopup selectIndicator(String indicator) {
        resetIndicators();
        // An indicator can match both a button and a row, and each match is highlighted.
        if (specialItems.contains(indicator)) {
            highlight(indicatorViews[specialItems.indexOf(indicator)]);
        }
        if (IndicatorUtils.hasNormInfo(indicator)) {
            highlight(specialContainer.getChildAt(normalItems.indexOf(indicator)));
        }
        return this;
    }

    public IndicatorPopup selectMultiIndicators(List<String> indicators) {
        resetIndicators();
        for (String indicator : indicators) {
            if (indicator.equals("Main_QSCY_QSX") || indicator.equals("Main_QSCY_LLPS") || indicator.equals("Main_QSCY_DKD")) {
                // A group indicator is added to selectedMultiItems only if it is authorized and
                // not already present, which lets a caller seed the group selection.
                if (!selectedMultiItems.contains(indicator) && IndicatorUtils.isAuthorized(indicator)) {
                    selectedMultiItems.add(indicator);
                }
            }
            if (specialItems.contains(indicator)) {
                highlight(indicatorViews[specialItems.indexOf(indicator)]);
            }
            if (IndicatorUtils.hasNormInfo(indicator)) {
                highlight(specialContainer.getChildAt(normalItems.indexOf(indicator)));
            }
        }
        return this;
    }

    public IndicatorPopup switchChartMode(int chartMode) {
        // Mode 0 is the main chart, and any other value is the vice chart.
        mainChart = (chartMode == 0);
        List<String> currentList = getFilteredList(mainChart);
        if (mainChart) {
            titleView.setText("特色指标（主图）");
            // In main mode every button is removed from the layout except MA at index 5, and only
            // line3 shows.
            for (int i = 0; i < indicatorViews.length; i++) {
                indicatorViews[i].setVisibility(View.GONE);
            }
            line1.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);
            line3.setVisibility(View.VISIBLE);
            line4.setVisibility(View.GONE);
            indicatorViews[5].setVisibility(View.VISIBLE); // MA
        } else {
            titleView.setText("特色指标（副图）");
            line1.setVisibility(View.VISIBLE);
            line2.setVisibility(View.VISIBLE);
            line3.setVisibility(View.GONE);
            line4.setVisibility(View.VISIBLE);
            for (TextView view : indicatorViews) {
                // INVISIBLE rather than GONE, so hidden buttons keep their space in the layout.
                // Only the first five buttons can be shown again below; MA and the last two stay
                // hidden in vice mode.
                view.setVisibility(View.INVISIBLE);
            }
            for (int i = 0; i < currentList.size(); i++) {
                if (TextUtils.equals(currentList.get(i), "Vice_MACD")) {
                    indicatorViews[0].setVisibility(View.VISIBLE);
                } else if (TextUtils.equals(currentList.get(i), "Vice_KDJ")) {
                    indicatorViews[1].setVisibility(View.VISIBLE);
                } else if (TextUtils.equals(currentList.get(i), "Vice_RSI")) {
                    indicatorViews[2].setVisibility(View.VISIBLE);
                } else if (TextUtils.equals(currentList.get(i), "Vice_BIAS")) {
                    indicatorViews[3].setVisibility(View.VISIBLE);
                } else if (TextUtils.equals(currentList.get(i), "Vice_VOLUME")) {
                    indicatorViews[4].setVisibility(View.VISIBLE);
                }
            }
        }
        return this;
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // Starts off-screen to the left by the screen width minus 48dp and slides to 0 over 500
        // ms, the reverse of animateDismiss.
        final ObjectAnimator inAnim = ObjectAnimator.ofFloat(container, "translationX", new float[]{-(ScreenUtils.getScreenWidth(this.context) - DensityUtils.dipToPx(this.context, 48)), 0f});
        inAnim.setDuration(500).start();
    }

    public IndicatorPopup adjustHeight() {
        populateNormal();
        int baseHeight;
        if (mainChart) {
            // Main mode reveals container child 6 and uses a 220dp base; vice mode reveals
            // children 4 and 5 and uses a 350dp base.
            showIndicatorsAt(new int[]{6});
            baseHeight = 220;
        } else {
            showIndicatorsAt(new int[]{4, 5});
            baseHeight = 350;
        }
        // The scroll area's maximum height is the screen height minus the status bar minus (base +
        // 100)dp. For example, on a 2400 px screen with an 80 px status bar at density 3 in vice
        // mode: 2320 − 1350 = 970 px.
        int maxHeight = ScreenUtils.getScreenHeight(context) - ScreenUtils.getStatusBarHeightReflect(context);
        scrollView.setMaxHeight(maxHeight - DensityUtils.dipToPx(context, baseHeight + 100));
        return this;
    }

    /**
     * Read at click time, so the listener can be set after construction.
     */
    SelectionCallback listener;

    /**
     * This only stores the value. It takes effect the next time switchChartMode or adjustHeight
     * reads it.
     */
    public IndicatorPopup setOption(boolean showFlag) {
        this.showFlag = showFlag;
        return this;
    }

    /**
     * Like setOption, this is read only by later switchChartMode and adjustHeight calls.
     */
    public IndicatorPopup setChartType(int chartType) {
        this.chartType = chartType;
        return this;
    }

    private void onNormalClick(String indicator, View view) {
        onItemSelected(indicator);
    }

    public void setListener(SelectionCallback listener) {
        this.listener = listener;
    }
}
