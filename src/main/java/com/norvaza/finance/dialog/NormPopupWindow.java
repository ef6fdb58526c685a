/*
 * Builds a full-screen popup for picking chart indicators: a row of eight fixed tabs and a list of
 * special indicator rows filled from IndicatorUtils. Callers set the vice flag, period and mode,
 * then call updateLayout to build the rows, then select or selectList to highlight; setNorms
 * chains these in that order. Clicks pass through select or onNormClicked and reach the listener,
 * with three trend names that can be chosen together and are tracked in mainNames. showAtLocation
 * slides the container in from the right, and the close views slide it out and dismiss when that
 * animation ends.
 */
package com.norvaza.finance.dialog;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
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
import com.norvaza.finance.utils.SchemeUtils;
import com.norvaza.finance.utils.StockUtils;
import com.norvaza.finance.widget.MaxHeightScrollView;
import com.norvaza.kconfig.ChartType;
import com.norvaza.libbase.utils.DensityUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NormPopupWindow extends PopupWindow {

    private final Context context;
    private LinearLayout container;
    private LinearLayout specialNormContainer;
    private MaxHeightScrollView scrollView;
    private LinearLayout line1;
    private LinearLayout line2;
    private LinearLayout line3;
    private LinearLayout line4;
    /**
     * Names of the special rows, in the same order as the child views of specialNormContainer, so
     * indexOf(name) gives the row's child index.
     */
    private final List<String> normNames = new ArrayList<>();
    /**
     * Replaced in initWindow by a fixed list whose entry i names indicatorTabs[i].
     */
    private List<String> viceNames = new ArrayList<>();
    /**
     * The chosen names among the three co-selectable trend indicators; filled by onNormClicked and
     * selectList, emptied when any other special row is clicked.
     */
    private final List<String> mainNames = new ArrayList<>();
    private final int category;
    private int period;
    private boolean vice;
    /**
     * True when setMode was last called with 0; decides which tabs, lines and container children
     * show and which markings populateNorms keeps.
     */
    private boolean mainMode;
    private TextView[] indicatorTabs;
    /**
     * Can be null; every click handler checks it before calling.
     */
    OnNormSelectListener listener;

    public NormPopupWindow(Context context, int category, int period,
                           boolean vice) {
        super(context);
        this.context = context;
        this.period = period;
        this.category = category;
        this.vice = vice;
        // initWindow must run first: it fills indicatorTabs through bindViews, and bindTabClicks
        // loops over that array.
        initWindow();
        bindTabClicks();
    }

    /**
     * The picker for level 95 (前复权); setNorms gives its flag and period.
     */
    public NormPopupWindow(Context context) {
        this(context, 95, 90, false);
    }

    /**
     * Lays out the main-mode picker for the flag and period, with the chart types highlighted.
     */
    public NormPopupWindow setNorms(List<ChartType> norms, boolean vice, int period) {
        // setVice and setPeriod must come before setMode and updateLayout, which read vice and
        // period, and updateLayout must follow setMode because it reads mainMode.
        setVice(vice).setPeriod(period).setMode(0).updateLayout();
        // selectList runs last so the special rows built by updateLayout already exist when it
        // highlights them.
        return selectList(StockUtils.toIndicatorKeys(norms));
    }

    /**
     * Reports the picks as chart types; a single pick without a chart type is not reported.
     */
    public void setOnNormSelectListener(final com.norvaza.finance.dialog.OnNormSelectListener typeListener) {
        setListener(new OnNormSelectListener() {
            @Override
            public void onNormSelected(String name) {
                ChartType type = StockUtils.toChartType(name);
                if (type != null) {
                    typeListener.onNormSelected(type);
                }
            }

            @Override
            public void onNormsSelected(List<String> names) {
                typeListener.onNormsChanged(StockUtils.toChartTypes(names));
            }
        });
    }

    /**
     * 填充特殊指标列表
     */
    private void populateNorms() {
        // Keeps the order of IndicatorUtils.getNormMarkings, taking only markings found in the
        // indicator list for the current period, vice flag, mode and category.
        for (String marking : IndicatorUtils.getNormMarkings()) {
            if (IndicatorUtils.containsString(
                    IndicatorUtils.getIndicatorList(
                            period, vice, mainMode, category), marking)) {
                normNames.add(marking);
            }
        }
        // Each name gets one inflated row appended to specialNormContainer, matching the normNames
        // order that select and selectList rely on.
        for (final String name : normNames) {
            View view = View.inflate(context, R.layout.layout_norm_popup, null);
            specialNormContainer.addView(view);
            TextView tvName = view.findViewById(R.id.tv_name);
            TextView tvLabel = view.findViewById(R.id.tv_label);
            String tag = IndicatorUtils.getIndicatorTag(name);
            // Rows without a tag hide the label completely instead of showing it empty.
            if (TextUtils.isEmpty(tag)) {
                tvLabel.setVisibility(View.GONE);
            } else {
                tvLabel.setVisibility(View.VISIBLE);
                tvLabel.setText(tag);
            }
            tvName.setText(IndicatorUtils.getIndicatorTitle(name));
            // Tapping the name goes through onNormClicked, which handles the co-selectable group;
            // the course link beside it opens the indicator's description through SchemeUtils.
            tvName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onNormClicked(name);
                }
            });
            view.findViewById(R.id.tv_course).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SchemeUtils.open(context, IndicatorUtils.getIndicatorDescription(name));
                }
            });
        }
    }

    private void animateOut() {
        // Moves the container right from its resting place by (411 - 129) = 282 dp over 500 ms;
        // dismiss runs only when the animation ends, so the panel stays visible while it leaves.
        ObjectAnimator oa = ObjectAnimator.ofFloat(container,
                "translationX", 0,
                DensityUtils.dpToPx(context, 411 - 129));
        oa.setDuration(500).start();
        oa.addListener(new Animator.AnimatorListener() {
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

    /**
     * 视图绑定
     */
    private void bindViews(View view) {
        container = view.findViewById(R.id.ll_container);
        specialNormContainer = view.findViewById(R.id.ll_special_norm);
        line1 = view.findViewById(R.id.line1);
        line2 = view.findViewById(R.id.line2);
        line3 = view.findViewById(R.id.line3);
        line4 = view.findViewById(R.id.line4);
        scrollView = view.findViewById(R.id.scrollView);
        // Position i must match viceNames entry i, and setMode addresses tabs 0 to 5 by index,
        // with 5 being the MA tab.
        indicatorTabs = new TextView[]{
                view.findViewById(R.id.tv_MACD), // 0
                view.findViewById(R.id.tv_KDJ), // 1
                view.findViewById(R.id.tv_RSI), // 2
                view.findViewById(R.id.tv_BIAS), // 3
                view.findViewById(R.id.tv_VOL), // 4
                view.findViewById(R.id.tv_MA), // 5
                view.findViewById(R.id.tv_ZDJM), // 6
                view.findViewById(R.id.tv_ZLZJ)
        };
    }

    /**
     * Returns the mode's indicator names that have no norm info; setMode uses the vice-mode result
     * to decide which of tabs 0 to 4 appear.
     */
    private List<String> filterNames(boolean isMainMode) {
        List<String> list = new ArrayList<>();
        List<String> mainList = IndicatorUtils.getIndicatorList(period, vice, true, category);
        List<String> viceList = IndicatorUtils.getIndicatorList(period, vice, false, category);
        for (String name : (isMainMode ? mainList : viceList)) { // 指标名称
            if (!IndicatorUtils.hasNormInfo(name)) {
                list.add(name);
            }
        }
        return list;
    }

    private void bindTabClicks() {
        // Tab i reports viceNames entry i, so tab 5 reports Main_MA; the index is copied into a
        // final local for the listener, and viceNames is read only at click time.
        for (int i = 0; i < indicatorTabs.length; i++) {
            final int index = i;
            indicatorTabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String name = viceNames.get(index);
                    select(name);
                    if (listener != null) {
                        listener.onNormSelected(name);
                    }
                }
            });
        }
    }

    /**
     * 点击
     */
    private void onNormClicked(String name) {
        // 这三项可同时选中
        if (name.equals("Main_QSCY_QSX")
                || name.equals("Main_QSCY_LLPS")
                || name.equals("Main_QSCY_DKD")) {
            // Toggles within the group but keeps at least one chosen: with [Main_QSCY_QSX],
            // tapping QSX leaves [Main_QSCY_QSX], tapping LLPS gives [QSX, LLPS], and tapping QSX
            // again then gives [LLPS].
            if (mainNames.size() > 1 && mainNames.contains(name)) {
                mainNames.remove(name);
            } else if (!mainNames.contains(name)) {
                mainNames.add(name);
            }
            // selectList redraws every highlight from mainNames, and the listener receives the
            // whole group rather than the single tapped name.
            selectList(mainNames);
            if (listener != null) {
                listener.onNormsSelected(mainNames);
            }
        } else {
            // Any other special row ends the group choice: mainNames is emptied and only this name
            // is highlighted.
            mainNames.clear();
            select(name);
            if (listener != null) {
                listener.onNormSelected(name);
            }
        }
    }

    private void initWindow() {
        // Full-screen window with clipping turned off, so the container can be translated past the
        // screen edge during the slides.
        setWidth(ViewGroup.MarginLayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.MarginLayoutParams.MATCH_PARENT);
        final View view = LayoutInflater.from(context).inflate(R.layout.dialog_norm_land, null);
        bindViews(view);
        setContentView(view);
        setClippingEnabled(false);
        // The transparent background keeps everything around the container see-through; focusable
        // lets the window take key input such as back.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setTouchable(true);
        setFocusable(true);
        // Entry i names indicatorTabs[i]; Arrays.asList gives a fixed-size list, so entries cannot
        // be added or removed.
        viceNames = Arrays.asList(new String[]{
                "Vice_MACD",
                "Vice_KDJ",
                "Vice_RSI",
                "Vice_BIAS",
                "Vice_VOLUME",
                "Main_MA",
                "Vice_JZJL",
                "Vice_ZLZJ"
        });
        view.findViewById(R.id.tv_desc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Setting a second listener on tv_desc replaces the one set above, so tapping it runs the
        // slide-out before the dismiss.
        view.findViewById(R.id.tv_desc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                animateOut();
            }
        });
        // Tapping R.id.view also slides the panel out.
        view.findViewById(R.id.view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                animateOut();
            }
        });
    }

    private void resetSelection() {
        // Clears every special row's check icon and name colour and every tab's pressed style, so
        // select and selectList begin with nothing highlighted.
        for (int i = 0; i < specialNormContainer.getChildCount(); i++) {
            View view = specialNormContainer.getChildAt(i);
            view.findViewById(R.id.iv_select).setVisibility(View.INVISIBLE);
            TextView tvName = view.findViewById(R.id.tv_name);
            tvName.setTextColor(ContextCompat.getColor(context, R.color.color_text_light));
        }

        for (int i = 0; i < indicatorTabs.length; i++) {
            TextView textView = indicatorTabs[i];
            textView.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_bg_common_norm));
            textView.setTextColor(ContextCompat.getColor(context, R.color.color_text_light));
        }
    }

    private void showChildren(int[] indices) {
        // Only makes children visible and never hides any: child j is shown when j appears in
        // indices, so {4, 5} shows children 4 and 5 of container.
        for (int j = 0; j < container.getChildCount(); j++) {
            for (int i = 0; i < indices.length; i++) {
                if (indices[i] == j) {
                    View normShow = container.getChildAt(j);
                    normShow.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    private void highlight(View view) {
        // A LinearLayout is treated as a special row (check icon shown, name in market red); any
        // other view is cast to TextView as a tab and gets red text with the pressed background.
        if (view instanceof LinearLayout) {
            view.findViewById(R.id.iv_select).setVisibility(View.VISIBLE);
            TextView tvName = view.findViewById(R.id.tv_name);
            tvName.setTextColor(ContextCompat.getColor(context, R.color.market_red));
        } else {
            TextView tvName = (TextView) view;
            tvName.setTextColor(ContextCompat.getColor(context, R.color.market_red));
            tvName.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_bg_common_norm_press));
        }
    }

    public NormPopupWindow select(String name) {
        resetSelection();
        // A name can match a tab, a special row or both, and each match is highlighted after the
        // reset; a row also needs norm info, not just a place in normNames.
        if (viceNames.contains(name)) {
            highlight(indicatorTabs[viceNames.indexOf(name)]);
        }
        if (normNames.contains(name) && IndicatorUtils.hasNormInfo(name)) {
            highlight(specialNormContainer.getChildAt(normNames
                    .indexOf(name)));
        }
        return this;
    }

    public NormPopupWindow selectList(List<String> names) {
        resetSelection();
        for (String name : names) {
            // Co-selectable names in the list are merged into mainNames without removing existing
            // ones, so setNorms seeds the group that later clicks toggle.
            if ((name.equals("Main_QSCY_QSX")
                    || name.equals("Main_QSCY_LLPS")
                    || name.equals("Main_QSCY_DKD")) && !mainNames.contains(name)) {
                mainNames.add(name);
            }
            // Highlights add up over the loop because the reset ran only once, before it.
            if (viceNames.contains(name)) {
                highlight(indicatorTabs[viceNames.indexOf(name)]);
            }
            if (normNames.contains(name) && IndicatorUtils.hasNormInfo(name)) {
                highlight(specialNormContainer.getChildAt(normNames
                        .indexOf(name)));
            }
        }
        return this;
    }

    public NormPopupWindow setMode(int mode) {
        // 0 means main mode; any other value means vice mode.
        boolean isMainMode = (mode == 0);
        mainMode = isMainMode;
        List<String> names = filterNames(isMainMode);
        if (mainMode) {
            // Main mode hides every tab except index 5 (Main_MA) and shows only line3.
            for (int i = 0; i < indicatorTabs.length; i++) {
                indicatorTabs[i].setVisibility(View.GONE);
            }
            line1.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);
            line3.setVisibility(View.VISIBLE);
            line4.setVisibility(View.GONE);
            indicatorTabs[5].setVisibility(View.VISIBLE);
        } else {
            // Vice mode shows line1, line2 and line4 and hides line3.
            line1.setVisibility(View.VISIBLE);
            line2.setVisibility(View.VISIBLE);
            line3.setVisibility(View.GONE);
            line4.setVisibility(View.VISIBLE);
            // 先全部都设置为 INVISIBLE
            for (int i = 0; i < indicatorTabs.length; i++) {
                indicatorTabs[i].setVisibility(View.INVISIBLE);
            }
            // INVISIBLE keeps each tab's space so the row does not shift; tabs 0 to 4 appear only
            // when filterNames lists their vice name, e.g. a list holding Vice_KDJ and Vice_RSI
            // shows tabs 1 and 2, while tabs 5 to 7 stay invisible in vice mode.
            for (int i = 0; i < names.size(); i++) {
                if (TextUtils.equals(names.get(i), "Vice_MACD")) {
                    indicatorTabs[0].setVisibility(View.VISIBLE);
                } else if (TextUtils.equals(names.get(i), "Vice_KDJ")) {
                    indicatorTabs[1].setVisibility(View.VISIBLE);
                } else if (TextUtils.equals(names.get(i), "Vice_RSI")) {
                    indicatorTabs[2].setVisibility(View.VISIBLE);
                } else if (TextUtils.equals(names.get(i), "Vice_BIAS")) {
                    indicatorTabs[3].setVisibility(View.VISIBLE);
                } else if (TextUtils.equals(names.get(i), "Vice_VOLUME")) {
                    indicatorTabs[4].setVisibility(View.VISIBLE);
                }
            }
        }
        return this;
    }

    public interface OnNormSelectListener {
        void onNormSelected(String name);

        void onNormsSelected(List<String> names);
    }

    public void setListener(OnNormSelectListener listener) {
        this.listener = listener;
    }

    public NormPopupWindow setVice(boolean isVice) {
        this.vice = isVice;
        return this;
    }

    public NormPopupWindow setPeriod(int period) {
        this.period = period;
        return this;
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // Keyframes go from screen width plus (411 - 363) = 48 dp, to screen width minus 48 dp, to
        // 0, then hold at 0; with four values over 500 ms each step covers about a third of the
        // progress, so the panel enters from beyond the right edge.
        ObjectAnimator oa = ObjectAnimator
                .ofFloat(container,
                        "translationX",
                        ScreenUtils.getScreenWidth(context)
                                + DensityUtils.dpToPx(context, 411 - 363),
                        ScreenUtils.getScreenWidth(context)
                                - DensityUtils.dpToPx(context, 411 - 363), 0, 0);
        oa.setDuration(500);
        oa.start();
    }

    public NormPopupWindow updateLayout() {
        // Builds the special rows from the current mode, so this must run after setMode.
        populateNorms();
        int[] indices;
        int maxHeight = 0;
        // Main mode shows container child 6 and caps the scroll view at 152 dp; vice mode shows
        // children 4 and 5 and caps it at 142 dp.
        if (mainMode) {
            indices = new int[]{6};
            maxHeight = 152;
        } else {
            indices = new int[]{4, 5};
            maxHeight = 142;
        }
        showChildren(indices);
        scrollView.setMaxHeight(DensityUtils.dpToPx(context, maxHeight));
        return this;
    }
}
