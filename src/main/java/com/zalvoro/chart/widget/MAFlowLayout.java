/*
 * Shows indicator values as small text views that wrap into rows. updateIndicators creates,
 * removes or retexts the child TextViews for the chosen chart type. onMeasure measures each child,
 * breaks the children into FlowLine rows and stores them in lines. onLayout then places each row
 * using displayMode. onLayout reads only the rows built by the last onMeasure, so a layout pass
 * sees the children as they were measured.
 */
package com.zalvoro.chart.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zalvoro.chart.bean.IndicatorBean;
import com.zalvoro.chart.bean.MaEntity;
import com.zalvoro.chart.data.IndicatorPermission;
import com.norvaza.kconfig.ChartType;

import res.R;

import com.norvaza.libbase.utils.DensityUtils;
import util.FormatUtil;

import java.util.ArrayList;
import java.util.List;

public class MAFlowLayout extends ViewGroup {

    /**
     * These are the switch keys read by FlowLine.layoutItems; a value outside these three lays out
     * nothing.
     */
    public final static int DISPLAY_MODE_RIGHT = -1;
    public final static int DISPLAY_MODE_SPREAD = 0;
    public final static int DISPLAY_MODE_LEFT = 1;

    private int displayMode = DISPLAY_MODE_LEFT;
    /**
     * The values start in dp and initSpacing overwrites them with pixels once, in the constructor.
     */
    private int horizontalSpacing = 5;
    private int verticalSpacing = 2;

    /**
     * Rebuilt from scratch at the start of every onMeasure so rows never pile up across passes;
     * currentLine and currentLineWidth track the row being filled.
     */
    private List<FlowLine> lines = new ArrayList<>();
    private FlowLine currentLine;
    private int currentLineWidth = 0;

    public MAFlowLayout(Context context) {
        this(context, null);
    }

    public MAFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MAFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSpacing();
    }

    private void initSpacing() {
        horizontalSpacing = DensityUtils.dp2px(getContext(), horizontalSpacing);
        verticalSpacing = DensityUtils.dp2px(getContext(), verticalSpacing);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Children declared in XML get margin-aware params instead of the plain ViewGroup ones.
        return new MarginLayoutParams(getContext(), attrs);
    }


    /**
     * One row of children. usedWidth is set by the measure pass and is read only by the right and
     * spread modes. maxHeight is the tallest child and decides where the next row starts.
     */
    public static class FlowLine {

        private List<View> views = new ArrayList<>();

        private int usedWidth = 0;

        private int maxHeight;

        public void addView(View view) {
            views.add(view);
            // Reads the measured height, so a view must be measured before it is added to a row.
            if (maxHeight < view.getMeasuredHeight()) {
                maxHeight = view.getMeasuredHeight();
            }
        }

        /**
         * @param isRight       排列方式（DISPLAY_MODE_*）
         * @param leftStartPosx 可用区域左边起始 x
         * @param top           当前行的顶 y
         * @param useWidth      可用宽度
         */
        public void layoutItems(int isRight, int leftStartPosx, int top, int useWidth, int horizontalSpacing) {
            int posx = leftStartPosx;
            switch (isRight) {
                case DISPLAY_MODE_LEFT:

                    for (View child : views) {
                        child.layout(posx, top, posx + child.getMeasuredWidth(),
                                top + child.getMeasuredHeight());
                        posx += child.getMeasuredWidth() + horizontalSpacing;
                    }
                    break;

                case DISPLAY_MODE_RIGHT:
                    //靠右排列，从最后一个子控件开始布局
                    posx = posx + useWidth - usedWidth;
                    if (views.size() > 0) {
                        for (int i = views.size() - 1; i >= 0; i--) {
                            views.get(i).layout(posx, top, posx + views.get(i).getMeasuredWidth(), top + views.get(i).getMeasuredHeight());
                            posx += views.get(i).getMeasuredWidth() + horizontalSpacing;
                        }
                    }
                    break;

                case DISPLAY_MODE_SPREAD:// 平分可用区域
                    //平分可用宽度，设置 layout
                    int averageSpace = (useWidth - usedWidth + (views.size() - 1) * horizontalSpacing) / (views.size() + 1);
                    for (View child : views) {
                        int pl = posx + averageSpace;
                        child.layout(pl, top, pl + child.getMeasuredWidth(),
                                top + child.getMeasuredHeight());
                        posx = pl + child.getMeasuredWidth();
                    }
                    break;
            }

        }

        public int getViewCount() {
            return views.size();
        }

        public int getMaxHeight(){
            return maxHeight;
        }

        public void setUsedWidth(int usedWidth) {
            this.usedWidth = usedWidth;
        }
    }

    public void updateIndicators(IndicatorBean data,ChartType kLineType) {
        // Only the MA branch sets text colours and sizes on views it builds itself. The other
        // branches share slots from ensureChildCount and rewrite text and colour through
        // setItemText. An unknown type leaves the children unchanged.
        if(kLineType.equals(ChartType.MA)) {
            List<MaEntity> mas = data.getMaEntities();
            if(mas == null) return;
            int count = mas.size();
            int viewCount = getChildCount();
            // The children are rebuilt only when the count changes; otherwise the existing
            // TextViews are retexted in place. Entry 0 always uses the theme text colour, and a
            // value of exactly 0 shows as "--".
            if (viewCount != count) {
                removeAllViews();
                for (int i = 0; i < count; ++i) {
                    MaEntity ma = mas.get(i);
                    TextView tv = new TextView(getContext());
                    if(i == 0){
                        tv.setTextColor(ContextCompat.getColor(getContext(), R.color.chart_text));
                    }else {
                        tv.setTextColor(ma.getColor());
                    }
                    tv.setTextSize(10);
                    if(ma.getValue() != 0){
                        tv.setText(ma.getName() + ":" + FormatUtil.format(ma.getValue()));
                    }else {
                        tv.setText(ma.getName()+":--");
                    }
                    addView(tv, new LayoutParams(LayoutParams.WRAP_CONTENT,
                            LayoutParams.WRAP_CONTENT));
                }
            } else {
                for (int i = 0; i < viewCount; ++i) {
                    MaEntity ma = mas.get(i);
                    TextView tv = (TextView) getChildAt(i);
                    if(i == 0){
                        tv.setTextColor(ContextCompat.getColor(getContext(), R.color.chart_text));
                    }else {
                        tv.setTextColor(ma.getColor());
                    }
                    tv.setTextSize(10);
                    if(ma.getValue() != 0){
                        tv.setText(ma.getName() + ":" + FormatUtil.format(ma.getValue()));
                    }else {
                        tv.setText(ma.getName()+":--");
                    }
                }
            }
        }else if(kLineType.equals(ChartType.CPX)){
            // Float.compare treats NaN as equal to NaN, so this is a real NaN test, which == could
            // not be. A NaN value clears every child.
            if(Float.compare(data.getJiAnXian(), Float.NaN)!=0){
                ensureChildCount(1);
            }else {
                removeAllViews();
            }
            if(Float.compare(data.getJiAnXian(), Float.NaN)!=0) {
                if(IndicatorPermission.isGranted(getContext(),kLineType)){
                    setItemText(0, R.color.chart_cpx, "操盘线:" + FormatUtil.format(data.getJiAnXian()));
                }else {
                    setItemText(0, R.color.chart_cpx, "操盘线:--");
                }
            }
        }else if(kLineType.equals(ChartType.DKLJ)){
            // The slot is created before the NaN check, so a NaN value removes all children. Both
            // strategy values write slot 0, so when both are present the long text, written last,
            // is what shows.
            ensureChildCount(1);
            if(Float.compare(data.getDuoKongXian(), Float.NaN)==0){
                removeAllViews();
                return;
            }
            if(Float.compare(data.getKongTouCeLue(), Float.NaN)!=0){//空头
                setItemText(0, R.color.chart_short, "空头:" + (IndicatorPermission.isGranted(getContext(),kLineType)?FormatUtil.format(data.getKongTouCeLue()):"--"));
            }
            if(Float.compare(data.getDuoTouCeLue(), Float.NaN)!=0){//多头
                setItemText(0, R.color.chart_long, "多头:" + (IndicatorPermission.isGranted(getContext(),kLineType)?FormatUtil.format(data.getDuoTouCeLue()):"--"));
            }
        }else if(kLineType.equals(ChartType.MAL)){
            ensureChildCount(2);
            setItemText(0, R.color.chart_text, "价:" + FormatUtil.format(data.getRealPrice()));
            setItemText(1, R.color.chart_avg, "均:" + FormatUtil.format(data.getAvgPrice()));
        }else if(kLineType.equals(ChartType.MQK)){
            ensureChildCount(2);
            setItemText(0, R.color.chart_decision, "做T决策:" + (IndicatorPermission.isGranted(getContext(),kLineType)?FormatUtil.format(data.getQianKunXian()):"--"));
            // The larger value picks the short-line colour and label, otherwise the long one. For
            // example, 10.5 against 10.2 shows the short line.
            if(data.getQianKunXian()>data.getCaoPanXian()){// 空线
                setItemText(1, R.color.chart_short_line, "空线:" + (IndicatorPermission.isGranted(getContext(),kLineType)?FormatUtil.format(data.getCaoPanXian()):"--"));
            }else {// 多线
                setItemText(1, R.color.chart_long_line, "多线:" + (IndicatorPermission.isGranted(getContext(),kLineType)?FormatUtil.format(data.getCaoPanXian()):"--"));
            }

        }else if(kLineType.equals(ChartType.DSCP)){
            // This type shows no text, so every child is removed.
            ensureChildCount(0);
        }else if(kLineType.equals(ChartType.LLPS)){
            ensureChildCount(2);
            // Unlike the MAL branch, NaN values here show "--" instead of a formatted number.
            setItemText(0, R.color.chart_up_line, "上线:" + (Float.compare(data.getUpLine(), Float.NaN)==0?"--":FormatUtil.format(data.getUpLine())));
            setItemText(1, R.color.chart_down_line, "下线:" + (Float.compare(data.getDownLine(), Float.NaN)==0?"--":FormatUtil.format(data.getDownLine())));

        }
    }

    /**
     * Children are removed from the end or appended, so views below the target count are kept and
     * updated in place.
     */
    private void ensureChildCount(int count) {
        if (getChildCount() > count) {
            while (getChildCount() != count) {
                removeViewAt(getChildCount() - 1);
            }
        } else if (getChildCount() < count) {
            for (int i = getChildCount(); i < count; i++) {
                addTextView();
            }
        }
    }

    private void addTextView() {
        TextView textView = new TextView(getContext());
        textView.setTextSize(10);
        textView.setPadding(0,0,0,0);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        // Height is MATCH_PARENT, but onMeasure builds the child spec from the parent size alone,
        // so these params do not drive the measured size.
        addView(textView,new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    private void setItemText(int index, int colorId, String text){
        // The index must already exist and hold a TextView; callers run ensureChildCount first.
        TextView tv = (TextView) getChildAt(index);
        tv.setTextColor(ContextCompat.getColor(getContext(), colorId));
        tv.setText(text);
    }

    private void ensureCurrentLine() {
        if (currentLine == null) {
            currentLine = new FlowLine();
        }
    }

    private void resetLines() {
        lines.clear();
        currentLine = new FlowLine();
        currentLineWidth = 0;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        //垂直 方向排列空间
        int leftStartPosx = getPaddingLeft();//可用区域，左边起始x位置
        int top = getPaddingTop();
        // The rows share the horizontal space inside the padding. Each row starts below the
        // previous one, moved down by its maxHeight plus verticalSpacing.
        int useWidth = getMeasuredWidth() - leftStartPosx - getPaddingRight();

        for (FlowLine line : lines) {
            line.layoutItems(displayMode, leftStartPosx, top, useWidth, horizontalSpacing);
            top += line.getMaxHeight() + verticalSpacing;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //获取容器，所有可以的宽高
        int parentRealW = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int parentRealH = MeasureSpec.getSize(heightMeasureSpec) - getPaddingBottom() - getPaddingTop();

        int parentSpecModeW = MeasureSpec.getMode(widthMeasureSpec);
        int parentSpecModeH = MeasureSpec.getMode(heightMeasureSpec);

        resetLines();

        //测量控件所占空间
        ensureCurrentLine();
        int childCount = getChildCount();
        //测量child真实空间
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            //得到测量模式
            int childSpecModeW = parentSpecModeW == MeasureSpec.EXACTLY ? MeasureSpec.AT_MOST : parentSpecModeW;
            int childSpecModeH = parentSpecModeH == MeasureSpec.EXACTLY ? MeasureSpec.AT_MOST : parentSpecModeH;

            //真实参数
            int childRealSpecSizeW = MeasureSpec.makeMeasureSpec(parentRealW, childSpecModeW);
            int childRealSpecSizeH = MeasureSpec.makeMeasureSpec(parentRealH, childSpecModeH);

            //测量
            child.measure(childRealSpecSizeW, childRealSpecSizeH);

            int childMeasuredW = child.getMeasuredWidth();

            //换行
            if ((currentLineWidth + childMeasuredW) > parentRealW) {
                finishLine();//如果没有新建一行
            }

            //保存当期行
            currentLineWidth += childMeasuredW + horizontalSpacing;
            currentLine.setUsedWidth(currentLineWidth);
            currentLine.addView(child);
        }
        //添加最后一行
        if (currentLine != null && !lines.contains(currentLine)) {
            finishLine();
        }

        //控件宽度的话，给parent 剩余空间。如果外面没有包限制大小，所有行的高累加，等于控件的高
        //获取容器全部行总高度，控件宽度，全部x行高累加
        int viewHeight = 0;

        for (FlowLine line : lines) {
            viewHeight += line.getMaxHeight();
        }
        // lines holds at least one row here, so the gap count is never negative. Two 30 px rows
        // with 6 px spacing and no padding give 66, and resolveSize then clamps this to the height
        // spec.
        viewHeight += (lines.size() - 1) * verticalSpacing;
        viewHeight += (getPaddingBottom() + getPaddingTop());

        //完成测量
        setMeasuredDimension(
                MeasureSpec.getSize(widthMeasureSpec),
                resolveSize(viewHeight, heightMeasureSpec)
        );
    }

    /**
     * Trims the trailing spacing so usedWidth is the widths plus the inner gaps only, which the
     * right and spread modes need. It then stores the row and starts a new, empty one.
     */
    private void finishLine() {
        if (currentLineWidth > 0) {
            currentLine.setUsedWidth(currentLineWidth - horizontalSpacing);
        }
        if (currentLine != null) {
            lines.add(currentLine);
        }
        currentLineWidth = 0;
        currentLine = new FlowLine();
    }

    /**
     * Takes a DISPLAY_MODE_* value and does not request layout, so the change appears at the next
     * layout pass.
     */
    public void setDefaultDisplayMode(int mode){
        this.displayMode = mode;
    }
}
