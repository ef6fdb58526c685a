/*
 * Provides a sliding side panel for picking a chart indicator, either from three fixed tab views
 * or from a list of special-indicator rows filtered through IndicatorUtils. The constructor builds
 * the views and wires the tabs. setChartType has to run before refreshNormLayout, because the rows
 * are filtered by chart type. showAtLocation then slides the panel in. Every pick goes through
 * selectIndicator, which clears all highlights, marks the matching tab and/or row, and then the
 * key is reported to SelectionCallback. The close button and the R.id.view area run the reverse
 * slide and dismiss when it ends.
 */
package com.norvaza.finance.dialog;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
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

public class SpecialIndicatorPopup extends PopupWindow {
    private LinearLayout containerLayout;
    private LinearLayout specialLayout;
    private boolean isMainChart;
    private TextView tvTitle;
    /**
     * Holds the keys of the rows in specialLayout, in the same order, so indexOf(key) also gives
     * the child index of that key's row.
     */
    private final List<String> specialIndicatorList = new ArrayList<>();
    /**
     * Position i names the indicator shown by indicatorTabViews[i]; initView replaces this list
     * with a fixed three-item one.
     */
    private List<String> indicatorTabKeys = new ArrayList<>(); //主图副图的指标
    private boolean alignRight = false;
    private final List<String> selectedList = new ArrayList<>();
    //切换主图副图
    private TextView[] indicatorTabViews;
    private TextView tvTe_Se_Title;
    private LinearLayout subChartLayout;
    private LinearLayout subCanELayout1;
    SelectionCallback selectListener ;
    private final Context context;
    private MaxHeightScrollView mMaxHeightSv;
    /**
     * Passed, together with isOpenRevertIndicator, to IndicatorUtils.getIndicatorList when the
     * special rows are filtered.
     */
    private int mLandType;
    private boolean isOpenRevertIndicator;

    public SpecialIndicatorPopup(Context context, int type, boolean isOpenRevertIndicator, boolean alignRight) {
        super(context);
        this.context = context;
        this.mLandType = type;
        this.isOpenRevertIndicator = isOpenRevertIndicator;
        this.alignRight = alignRight;
        // initView must run before initListener, because initListener iterates the
        // indicatorTabViews that inflateView fills.
        initView();
        initListener();
    }

    private void initNormIndicatorView() {
        // Keeps, in getNormMarkings order, each key that also appears in the indicator list for
        // the current land type, revert flag and chart type. Each call appends, and neither the
        // list nor the layout is cleared first, so a second call adds duplicate rows.
        for (String indicatorKey : IndicatorUtils.getNormMarkings()) {
            if (IndicatorUtils.containsString(
                    IndicatorUtils.getIndicatorList(mLandType, isOpenRevertIndicator,
                            isMainChart,
                            300),
                    indicatorKey)) {
                specialIndicatorList.add(indicatorKey);
            }
        }
        for (final String indicatorKey : specialIndicatorList) {
            View view = View.inflate(context, R.layout.layout_norm_popup, null);
            specialLayout.addView(view);
            TextView tvName = view.findViewById(R.id.tv_name);
            TextView tvLevel = view.findViewById(R.id.tv_label);
            String normTag = IndicatorUtils.getIndicatorTag(indicatorKey);
            // Rows without a tag hide the label rather than show an empty one.
            if (TextUtils.isEmpty(normTag)) {
                tvLevel.setVisibility(View.GONE);
            } else {
                tvLevel.setVisibility(View.VISIBLE);
                tvLevel.setText(normTag);
            }
            tvName.setText(IndicatorUtils.getIndicatorTitle(indicatorKey));
            tvName.setOnClickListener(v -> onNormItemClick(indicatorKey, v));
        }
    }

    /**
     * Slides the container off toward the side it came from, then dismisses once the animation
     * ends. A right-aligned panel moves 300dp, which is its own width. A left panel moves by the
     * screen width minus 48dp; for example, a 1080px screen at density 3 gives -(1080 - 144) =
     * -936px.
     */
    private void dismissWithAnimation() {
        ObjectAnimator objectAnimator;
        if (alignRight) {
            objectAnimator = ObjectAnimator
                    .ofFloat(containerLayout, "translationX", 0, DensityUtils.dp2px(context, 300));
        } else {
            int screenWidth = ScreenUtils.getScreenWidth(context);
            objectAnimator = ObjectAnimator
                    .ofFloat(containerLayout, "translationX", 0, -(screenWidth - DensityUtils.dp2px(context, 48)));
        }
        objectAnimator.setDuration(500).start();
        // The listener is added right after start and still catches the end, which comes 500ms
        // later.
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                dismiss();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }

        });
    }


    private void inflateView(View contentView) {
        containerLayout = contentView.findViewById(R.id.ll_container);
        if (alignRight) {
            // The cast requires ll_container to sit in a FrameLayout. Forcing a 300dp width with
            // zero margins keeps the panel exactly as wide as the 300dp slide distance.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) containerLayout.getLayoutParams();
            layoutParams.width = DensityUtils.dp2px(context, 300);
            layoutParams.gravity = Gravity.END;
            layoutParams.setMargins(0,0,0,0);
            containerLayout.setLayoutParams(layoutParams);
        }
        specialLayout = contentView.findViewById(R.id.ll_special_norm);
        mMaxHeightSv = contentView.findViewById(R.id.scrollView);
        tvTe_Se_Title = contentView.findViewById(R.id.tvTeSeTitle);
        subChartLayout = contentView.findViewById(R.id.line1);
        subCanELayout1 = contentView.findViewById(R.id.line2);
        // This order must match indicatorTabKeys: MAL, VOLUME, MACD.
        indicatorTabViews = new TextView[]{
                contentView.findViewById(R.id.tv_MAL),
                contentView.findViewById(R.id.tv_VOL),
                contentView.findViewById(R.id.tv_MACD)
        };
    }

    private void initListener() {
        for (int i = 0; i < indicatorTabViews.length; i++) {
            // j fixes the loop index so that each click handler looks up its own tab key.
            int j = i;
            indicatorTabViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String indicator = indicatorTabKeys.get(j);
                    selectIndicator(indicator);
                    if (selectListener != null) {
                        selectListener.onItemSelected(indicator);
                    }
                }
            });
        }
    }

    private void onNormItemClick(String indicatorKey, View view) {
        // A row click clears selectedList before it highlights the picked key and reports it.
        selectedList.clear();
        selectIndicator(indicatorKey);
        if (selectListener != null) {
            this.selectListener.onItemSelected(indicatorKey);
        }
    }

    private void initView() {
        // The popup fills the screen, and with clipping off the window may extend past the screen
        // bounds. Being focusable lets it receive key events such as back.
        setWidth(FrameLayout.LayoutParams.MATCH_PARENT);
        setHeight(FrameLayout.LayoutParams.MATCH_PARENT);
        View contentView = LayoutInflater.from(context)
                .inflate(R.layout.dialog_miniute_norm, null);
        inflateView(contentView);
        setContentView(contentView);
        setClippingEnabled(false);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setTouchable(true);
        setFocusable(true);
        indicatorTabKeys = Arrays.asList(new String[]{"Main_MAL", "Vice_VOLUME", "Vice_MACD"});
        contentView.findViewById(R.id.tv_close)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismissWithAnimation();
                    }
                });
        // The R.id.view area closes the panel the same way as the close button.
        contentView.findViewById(R.id.view)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismissWithAnimation();
                    }
                });
    }

    /**
     * Resets the check icon and text colour of every row, and the background and colour of every
     * tab, so that only the next highlight shows.
     */
    private void unSelectAll() {
        for (int i = 0; i < specialLayout.getChildCount(); i++) {
            View childAt = specialLayout.getChildAt(i);
            childAt.findViewById(R.id.iv_select).setVisibility(View.INVISIBLE);
            TextView tvName = childAt.findViewById(R.id.tv_name);
            tvName.setTextColor(ContextCompat.getColor(context,
                    R.color.color_text_light));
        }
        for (int i = 0; i < indicatorTabViews.length; i++){
            TextView tview = indicatorTabViews[i];
            tview.setBackground(ContextCompat.getDrawable(context,
                    R.drawable.shape_bg_common_norm));
            tview.setTextColor(ContextCompat.getColor(context,
                    R.color.color_text_light));
        }
    }

    /**
     * The values are compared with child positions, not resource ids: {6} makes the seventh child
     * visible. Children are only shown here, never hidden.
     */
    private void showContainChild(int[] viewIds) {
        for (int i = 0; i < containerLayout.getChildCount(); i++) {
            for (int j = 0; j < viewIds.length; j++) {
                if (viewIds[j] == i) {
                    containerLayout.getChildAt(i).setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * A LinearLayout means a special row, which gets its check icon and a red name; anything else
     * is treated as a tab TextView. A null view, as getChildAt returns for an index of -1, falls
     * to the else branch, where the null check leaves it untouched.
     */
    private void updateIconAndBg(View view) {
        if (view instanceof LinearLayout) {
            View ivSelect = view.findViewById(R.id.iv_select);
            ivSelect.setVisibility(View.VISIBLE);
            TextView tvName = view.findViewById(R.id.tv_name);
            tvName.setTextColor(ContextCompat.getColor(context,
                    R.color.market_red));
        } else {
            TextView textView = (TextView) view;
            if (view != null) {
                textView.setTextColor(ContextCompat.getColor(context,
                        R.color.market_red));
                textView.setBackground(ContextCompat.getDrawable(context,
                        R.drawable.shape_bg_common_norm_press));
            }
        }
    }

    public SpecialIndicatorPopup selectIndicator(String indicatorName) {
        unSelectAll();
        // One key can highlight both a tab and a row. A key that has norm info but is not in
        // specialIndicatorList gives indexOf -1, so no row is marked.
        if (indicatorTabKeys.contains(indicatorName)) {
            updateIconAndBg(indicatorTabViews[indicatorTabKeys.indexOf(indicatorName)]);
        }
        if (IndicatorUtils.hasNormInfo(indicatorName)) {
            updateIconAndBg(specialLayout.getChildAt(specialIndicatorList.indexOf(indicatorName)));
        }

        return this;
    }

    public SpecialIndicatorPopup setChartType(int chartType) {
        // Only the value 1 selects the main chart; every other value is treated as the sub chart.
        isMainChart = chartType == 1;
        if (isMainChart)
        {
            tvTe_Se_Title.setText("特色指标（主图）");
            subChartLayout.setVisibility(View.VISIBLE);
            subCanELayout1.setVisibility(View.GONE);
        }
        else
        {
            tvTe_Se_Title.setText("特色指标（副图）");
            subChartLayout.setVisibility(View.GONE);
            subCanELayout1.setVisibility(View.VISIBLE);
        }

        return this ;
    }

    public SpecialIndicatorPopup refreshNormLayout() {
        initNormIndicatorView();
        int maxHeightScrollDeviation;
        // The main chart reveals container child 6 and caps the scroll view at 182dp; the sub
        // chart reveals child 5 with a 222dp cap.
        if (isMainChart) {
            showContainChild(new int[]{6});
            maxHeightScrollDeviation = 182;
        } else {
            showContainChild(new int[]{5});
            maxHeightScrollDeviation = 222;
        }
        mMaxHeightSv.setMaxHeight(DensityUtils.dp2px(context, maxHeightScrollDeviation));
        return this ;
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // Mirrors dismissWithAnimation: once the window is shown, the container starts at the same
        // off-screen offset and slides to 0 over 500ms.
        ObjectAnimator objectAnimator;
        if (alignRight) {
            objectAnimator = ObjectAnimator
                    .ofFloat(containerLayout, "translationX", DensityUtils.dp2px(context, 300), 0);
        } else {
            int screenWidth = ScreenUtils.getScreenWidth(context);
            objectAnimator = ObjectAnimator
                    .ofFloat(containerLayout, "translationX", -(screenWidth - DensityUtils.dp2px(context, 48)), 0);
        }
        objectAnimator.setDuration(500).start();
    }

    public void setSelectListener(SelectionCallback SelectionCallback) {
        this.selectListener = SelectionCallback;
    }
}
