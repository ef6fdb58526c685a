/*
 * Draws a fixed four-bar chart of buy and sell figures. Each bar's value is scaled against the
 * view height, and the bar's index picks its label color and a four-character vertical caption.
 * setData stores the list, requests a new layout and redraws. onMeasure sizes the width from the
 * bar count and uses a default height of 100 px unless the parent fixes it. onDraw returns early
 * when there is no data.
 */
package com.norvaza.finance.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.norvaza.finance.R;

import java.util.List;

import dimen.DimenUtils;

public class ColoredBarChartView extends View {
    private Paint fillPaint;
    private Paint textPaint;
    private List<BarItem> bars;
    private float barWidth; // 柱宽
    private float barGap;   // 柱间距
    private float scale; // 缩放比例
    /**
     * The four caption characters are reassigned by index on each pass of the draw loop and then
     * drawn. They are kept between bars and between draws.
     */
    private String labelLine1, labelLine2, labelLine3, labelLine4;

    // 数据模型
    public static class BarItem {
        private float value;    // 柱体数值
        private int color;      // 填充颜色

        public BarItem(float value, int color) {
            this.value = value;
            this.color = color;
        }

        public int getColor() {
            return color;
        }

        public float getValue() {
            return value;
        }
    }

    // 初始化画笔
    private void initPaints() {
        // 填充画笔（无边框）
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);

        // 文字画笔
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(DimenUtils.spToPx(getContext(), 10.0F));
        textPaint.setTextAlign(Paint.Align.CENTER);

        // 默认间距
        barWidth = DimenUtils.dpToPx(getContext(), 14.0F);
        barGap = DimenUtils.dpToPx(getContext(), 10.0F);
    }

    // 设置数据并刷新界面
    public void setData(List<BarItem> barList) {
        this.bars = barList;
        // The measured width depends on the list, so a new layout is requested as well.
        this.requestLayout();
        this.invalidate();
        // postInvalidate can be issued from any thread.
        this.postInvalidate();
    }

    public void clearData() {
        // Only redraws, with no layout request, so the measured width from the last list stays in
        // place until something else triggers a layout.
        this.bars = null;
        this.postInvalidate();
    }

    public ColoredBarChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public ColoredBarChartView(Context context) {
        super(context);
        initPaints();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bars == null || bars.isEmpty()) return;
        // Values are treated as percent of the full view height. At a height of 200 px, a value of
        // 50 draws a 100 px bar.
        scale = getHeight() / 100f;
        float maxHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // Centering always assumes four bars and three gaps, whatever the list size. With 28 px
        // bars, 20 px gaps and a width of 300, startX is (300 - 172) / 2 = 64.
        float startX = (getWidth() - getPaddingLeft() - getPaddingRight() - 4 * barWidth - 3 * barGap) / 2f; // 居中对齐

        for (int i = 0; i < bars.size(); i++) {
            BarItem item = bars.get(i);
            float barHeight = item.getValue() * scale;
            float left = startX + i * (barWidth + barGap);
            float top = getPaddingTop() + (maxHeight - barHeight);
            float right = left + barWidth;
            float bottom = getPaddingTop() + maxHeight;

            // 绘制主体内容（纯色填充）
            fillPaint.setColor(item.getColor());
            canvas.drawRect(left, top, right, bottom, fillPaint);

            // 绘制数值文字
            float centerX = left + barWidth / 2;
            // Only indices 0–3 set a color and caption. A fifth or later bar draws with the color
            // and caption left over from the bar before it.
            switch (i) {
                case 0:
                    textPaint.setColor(getResources().getColor(R.color.color_FF73E3));
                    labelLine1 = "主";
                    labelLine2 = "力";
                    labelLine3 = "买";
                    labelLine4 = "入";
                    break;
                case 1:
                    textPaint.setColor(getResources().getColor(R.color.color_00FFFC));
                    labelLine1 = "主";
                    labelLine2 = "力";
                    labelLine3 = "卖";
                    labelLine4 = "出";
                    break;
                case 2:
                    textPaint.setColor(getResources().getColor(R.color.color_FD8E3C));
                    labelLine1 = "散";
                    labelLine2 = "户";
                    labelLine3 = "买";
                    labelLine4 = "入";
                    break;
                case 3:
                    textPaint.setColor(getResources().getColor(R.color.color_42FF42));
                    labelLine1 = "散";
                    labelLine2 = "户";
                    labelLine3 = "卖";
                    labelLine4 = "出";
                    break;
            }
            // 绘制文字数值
            canvas.drawText("" + (int) item.getValue(), centerX, bottom - 10, textPaint);
            // 绘制标签文字
            canvas.drawText(labelLine1, centerX, bottom - 80 - 150, textPaint);
            canvas.drawText(labelLine2, centerX, bottom - 80 - 100, textPaint);
            canvas.drawText(labelLine3, centerX, bottom - 80 - 50, textPaint);
            canvas.drawText(labelLine4, centerX, bottom - 80, textPaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 测量宽度（根据数据量计算）
        float width = bars == null ? 0 : bars.size() * (barWidth + barGap) - barGap;

        // 处理wrap_content等模式
        int measuredWidth = (int) width + getPaddingLeft() + getPaddingRight();
        // Default height in px, used as is when the height mode is unspecified.
        int measuredHeight = 100;

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        if (widthMode == MeasureSpec.EXACTLY) {
            measuredWidth = widthSize;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            // Under AT_MOST, the content width is clamped to the parent's limit.
            measuredWidth = Math.min(measuredWidth, widthSize);
        }

        if (heightMode == MeasureSpec.EXACTLY) {
            measuredHeight = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            measuredHeight = Math.min(measuredHeight, heightSize);
        }

        setMeasuredDimension(measuredWidth, measuredHeight);
    }
}
