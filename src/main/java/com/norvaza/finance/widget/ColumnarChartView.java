/*
 * Draws one bar per fund-flow entry, in equal-width columns. Each column has the product name
 * along the bottom and a two-decimal value above its bar. onDraw runs two passes over the data.
 * The first converts each flow to units of 100,000,000 and finds the largest magnitude. The second
 * scales every bar to that maximum and colors it by sign. Paint colors, text sizes, bar width and
 * bottom margin are read once from styled attributes in the constructor.
 */
package com.norvaza.finance.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.norvaza.finance.R;
import com.norvaza.finance.bean.response.ColumnarInfo;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ColumnarChartView extends View {

    private Paint valuePaint = new Paint();
    private Paint barPaint = new Paint();
    private Paint labelPaint = new Paint();

    /**
     * Recomputed on every draw from the current data and never kept between draws.
     */
    private double maxValue;
    private int valueTextHeight;
    private int labelTextHeight;
    private int chartHeight;

    private int bottomMargin;
    private int barWidth;

    private List<ColumnarInfo> datas;

    /** Rounds flows to two places with a dot separator, so parseDouble reads them in any locale. */
    private final DecimalFormat twoDecimals =
            new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));

    public ColumnarChartView(Context context) {
        this(context, null);

    }

    public ColumnarChartView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColumnarChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Resources.Theme theme = context.getTheme();
         // Attributes are read by position in the styleable: 0 bar color, 1 bar width, 2 value
         // color, 3 value text size, 4 bottom margin, 5 label color, 6 label text size.
         TypedArray typedArray = theme.obtainStyledAttributes(attrs,R.styleable.C2,defStyleAttr,0);
        valuePaint.setStrokeWidth(0);
        valuePaint.setColor(typedArray.getColor(2, Color.GRAY));
        valuePaint.setTextSize(typedArray.getDimension(3, 24));

        labelPaint.setStrokeWidth(0);
        labelPaint.setColor(typedArray.getColor(5, Color.GRAY));
        labelPaint.setTextSize(typedArray.getDimension(6, 24));
        labelPaint.setAntiAlias(true);

        barPaint.setColor(typedArray.getColor(0, Color.BLACK));

        barWidth = (int) typedArray.getDimension(1, 24);
        bottomMargin = (int) typedArray.getDimension(4, 24);

        // The TypedArray has to be recycled after the last read, so all attribute lookups come
        // before this line.
        typedArray.recycle();


    }

    private int measureTextHeight(Paint p) {
        Paint.FontMetrics fm = p.getFontMetrics();
        // Uses descent minus ascent, which leaves out the extra leading in fontMetrics.top and
        // bottom.
        return (int) (fm.descent - fm.ascent);
    }

    /**
     * Returns a fresh empty list when there is no data, so items added to that list are not kept
     * by the view.
     */
    public List<ColumnarInfo> getmDatas() {
        if (datas == null) {
            return new ArrayList<>();
        }
        return datas;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (datas == null || datas.size() == 0)
            return;

        maxValue = 0;
        for (int i = 0; i < datas.size(); i++) {
            double max = 0l;
            if (datas.get(i).getFundflow() > 0){
                // Both branches take the magnitude in units of 100,000,000, rounded to two places.
                // A flow of -123,456,789 becomes 1.23.
                max = Double.parseDouble(twoDecimals.format(datas.get(i).getFundflow() * 1.0 / 100000000));
            }else{
                max = Double.parseDouble(twoDecimals.format(Math.abs(datas.get(i).getFundflow()) * 1.0 / 100000000));
            }
            // maxValue ends as the largest value of the current data.
            if (maxValue < max) {
                maxValue = max;
            }
        }

        if (maxValue == 0) {
            // A maximum of 1 keeps the later division by maxValue defined when every flow rounds
            // to 0.00.
            maxValue = 1;
        }
        valueTextHeight = measureTextHeight(valuePaint);
        labelTextHeight = measureTextHeight(labelPaint);
        //减掉值与底部的距离
        chartHeight = getHeight() - valueTextHeight - labelTextHeight - bottomMargin;
        //每个列的宽度
        int colWidth = getWidth() / datas.size();
        for (int i = 0; i < datas.size(); i++) {

            if(this.datas.get(i).getFundflow() > 0){
                // Positive flows are drawn in the red market color. Zero and negative flows use
                // the green one.
                barPaint.setColor(getResources().getColor(R.color.market_red));
            }else{
                barPaint.setColor(getResources().getColor(R.color.market_green));
            }

            double value = 0l;
            //每个列中心点的x坐标
            int centerX = colWidth * i + colWidth / 2;
            float labelWidth = labelPaint.measureText(this.datas.get(i).getProdName());
            canvas.drawText(this.datas.get(i).getProdName(), centerX - labelWidth / 2, getHeight() - 2, labelPaint);
            if (this.datas.get(i).getFundflow() > 0){
                value = Double.parseDouble(twoDecimals.format(this.datas.get(i).getFundflow() * 1.0 / 100000000));
            }else{
                value = Double.parseDouble(twoDecimals.format(Math.abs(this.datas.get(i).getFundflow()) * 1.0 / 100000000));
            }
            //绘制柱状图
            canvas.drawRect(centerX - barWidth / 2, (float) (valueTextHeight + bottomMargin + chartHeight - chartHeight * value / maxValue), centerX + barWidth / 2, valueTextHeight + bottomMargin + chartHeight, barPaint);
            float valueWidth = valuePaint.measureText(String.valueOf(value));
            // The text shows the signed flow, so outflows read negative while bar height uses the
            // magnitude. Its baseline sits bottomMargin above the bar's top.
            canvas.drawText(new DecimalFormat("0.00").format(this.datas.get(i).getFundflow() * 1.0 / 100000000), centerX - valueWidth / 2, (float) (valueTextHeight + chartHeight - chartHeight * value / maxValue), valuePaint);
        }
    }

    public void setmDatas(List<ColumnarInfo> mDatas) {
        this.datas = mDatas;
        // Only redraws. The view's size does not depend on the data.
        invalidate();
    }
}
