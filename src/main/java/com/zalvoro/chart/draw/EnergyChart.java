/*
 * Draws one value per item, from getNengLiangGuanXing, as a polyline plus a stack of five coloured
 * bands: red-to-yellow shades for positive values, blue-to-cyan shades otherwise. It then labels
 * the visible maximum and minimum. drawChart skips NaN items entirely. The line is stroked as
 * separate runs, and a new run starts whenever the value changes sign relative to the previous
 * item, coloured by the new sign. For non-NaN items, getMaxValue is at least 0 and getMinValue at
 * most 0. drawTooltip shows the current value with a label and colour chosen by its sign, or a
 * dash for NaN.
 */
package com.zalvoro.chart.draw;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

import com.zalvoro.chart.bean.EnergyBean;
import com.norvaza.libbase.utils.NumberFormatter;

import com.norvaza.libbase.utils.DensityUtils;

import java.util.List;

/**
 * 能量
 */
public class EnergyChart<T extends EnergyBean> extends IndicatorChartDraw<T>{

    /**
     * These five shades are for positive values, applied from the band nearest the value toward
     * zero.
     */
    private final int redShade1 = 0xFFCC0000;
    private final int redShade2 = 0xFFD52C00;
    private final int redShade3 = 0xFFE16700;
    private final int redShade4 = 0xFFEEAC00;
    private final int redShade5 = 0xFFFFFF00;

    /**
     * These five shades are for zero and negative values; greenShade5 also colours the line runs
     * for those values.
     */
    private final int greenShade1 = 0xFF0033FF;
    private final int greenShade2 = 0xFF0052FF;
    private final int greenShade3 = 0xFF0094FF;
    private final int greenShade4 = 0xFF00CAFF;
    private final int greenShade5 = 0xFF00FFFF;
    /**
     * Both paints share this width, and it is also subtracted from the bar edges, so a stroked
     * band stays inside its item.
     */
    private float strokeWidth;

    private Paint barPaint;
    private Paint linePaint2;


    public EnergyChart(Context context) {
        super(context);

        initOwnPaints();
    }
    private void initOwnPaints() {
        strokeWidth = DensityUtils.dpToPx(context, 0.5f);
        linePaint2 = new Paint();
        linePaint2.setStrokeWidth(strokeWidth);
        linePaint2.setStyle(Paint.Style.STROKE);
        linePaint2.setAntiAlias(true);

        barPaint = new Paint();
        barPaint.setStrokeWidth(strokeWidth);
        barPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        barPaint.setAntiAlias(true);
    }
    @Override
    public void drawChart(Canvas canvas, List<T> datas) {
        if (datas == null || datas.isEmpty())
            return;

        float oldWidth = getItemWidth();
        float barWidth = getBarWidth();

        Path linePath = new Path();

        for (int i = 0; i < datas.size(); i++) {

            T data = datas.get(i);
            float energy = data.getNengLiangGuanXing();

            // Float.compare treats NaN as equal to NaN, unlike ==, so this test catches NaN
            // values; such items get neither a line point nor bands.
            if (Float.compare(Float.NaN, energy) == 0) {
                // NaN 不绘制
            } else {
                float bottomY = valueToY(energy);

                // Line points sit at the item's horizontal centre.
                float left = getItemX(i) + (oldWidth / 2);

                if (linePath.isEmpty()) {
                    if (energy > 0) {
                        linePaint2.setColor(redShade1);
                    } else {
                        linePaint2.setColor(greenShade5);
                    }
                    linePath.moveTo(left, bottomY);
                } else {
                    // The previous item is read directly, so after a NaN item both sign tests
                    // below are false and the line simply continues with lineTo.
                    float preData = datas.get(i - 1).getNengLiangGuanXing();
                    // A sign change strokes the finished run in its colour and starts an unjoined
                    // new run at this point; for example, values 3, 1, -2 draw a red run through 3
                    // and 1 and a new blue run from -2. A value of 0 never starts a run here,
                    // because both tests are false for it.
                    if ((energy < 0 && preData >= 0) || (energy > 0 && preData <= 0)) {
                        canvas.drawPath(linePath, linePaint2);

                        if (energy > 0) {
                            linePaint2.setColor(redShade1);
                        } else {
                            linePaint2.setColor(greenShade5);
                        }

                        linePath = new Path();
                        linePath.moveTo(left, bottomY);
                    } else {
                        linePath.lineTo(left, bottomY);
                    }
                }

                // The inner span is the item width less half the bar width and half the stroke on
                // each side; for example, item width 20, bar width 4 and stroke 1 give x+2.5 to
                // x+17.5.
                float barLeft = getItemX(i) + barWidth / 2 + strokeWidth / 2;
                float barRight = getItemX(i) + oldWidth - (barWidth / 2) - strokeWidth / 2;
                float barTop, barBottom;

                // A quarter of the inner span is trimmed from each side, so the bands fill the
                // middle half; a 15-wide span gives bands from x+6.25 to x+13.75.
                float barItemWidth = (barRight - barLeft) / 4;

                if (energy > 0) {
                    // Band j lies between fixed fractions of the value, measured from the value
                    // toward zero, with gaps between bands; for a value of 10, the bands span
                    // 9.5–8.5, 8–6.5, 6–4.5, 4–2.5 and 2–0.5.
                    for (int j = 0; j < 5; j++) {
                        if (j == 0) {
                            barPaint.setColor(redShade1);
                            barTop = valueToY(energy - energy * 0.05f);
                            barBottom =valueToY(energy - energy * 0.15f);

                        } else if (j == 1) {
                            barPaint.setColor(redShade2);
                            barTop = valueToY(energy - energy * 0.2f);
                            barBottom =valueToY(energy - energy * 0.35f);

                        } else if (j == 2) {
                            barPaint.setColor(redShade3);
                            barTop = valueToY(energy - energy * 0.4f);
                            barBottom =valueToY(energy - energy * 0.55f);

                        } else if (j == 3) {
                            barPaint.setColor(redShade4);
                            barTop = valueToY(energy - energy * 0.6f);
                            barBottom =valueToY(energy - energy * 0.75f);

                        } else {
                            barPaint.setColor(redShade5);
                            barTop = valueToY(energy - energy * 0.8f);
                            barBottom =valueToY(energy - energy * 0.95f);

                        }
                        canvas.drawRect(new RectF(barLeft + barItemWidth, barTop, barRight - barItemWidth, barBottom), barPaint);
                    }
                } else {
                    // The same fractions apply to zero and negative values, so the bands step
                    // toward zero from below; a value of 0 maps every band edge to 0, giving five
                    // zero-height bands.
                    for (int j = 0; j < 5; j++) {
                        if (j == 0) {
                            barPaint.setColor(greenShade1);
                            barTop = valueToY(energy - energy * 0.05f);
                            barBottom =valueToY(energy - energy * 0.15f);

                        } else if (j == 1) {
                            barPaint.setColor(greenShade2);
                            barTop = valueToY(energy - energy * 0.2f);
                            barBottom =valueToY(energy - energy * 0.35f);

                        } else if (j == 2) {
                            barPaint.setColor(greenShade3);
                            barTop = valueToY(energy - energy * 0.4f);
                            barBottom =valueToY(energy - energy * 0.55f);

                        } else if (j == 3) {
                            barPaint.setColor(greenShade4);
                            barTop = valueToY(energy - energy * 0.6f);
                            barBottom =valueToY(energy - energy * 0.75f);

                        } else {
                            barPaint.setColor(greenShade5);
                            barTop = valueToY(energy - energy * 0.8f);
                            barBottom =valueToY(energy - energy * 0.95f);
                        }

                        canvas.drawRect(new RectF(barLeft + barItemWidth, barTop, barRight - barItemWidth, barBottom), barPaint);
                    }
                }
            }
        }
        // This strokes the last open run, which the loop never draws itself.
        canvas.drawPath(linePath, linePaint2);

        // 绘制可见区间的最大最小值
        Rect label1Bounds = new Rect();
        textPaint.getTextBounds("00", 0, "00".length(), label1Bounds);
        int label1Height = label1Bounds.height();
        // Offsetting the baseline by the label height keeps the max label inside the top edge; the
        // min label sits 2dp above the bottom.
        float topY = getContentTop() + DensityUtils.dpToPx(context, 2) + label1Height;
        float bottomY = getContentBottom() - DensityUtils.dpToPx(context, 2);
        canvas.drawText(NumberFormatter.formatTwoDecimal(getVisibleMax()), getBoundsLeft(), topY, labelPaint);
        canvas.drawText(NumberFormatter.formatTwoDecimal(getVisibleMin()), getBoundsLeft(), bottomY, labelPaint);
    }

    @Override
    public float getMaxValue(T bean) {
        if (Float.compare(Float.NaN, bean.getNengLiangGuanXing()) == 0) {
            // A NaN item reports Float.MIN_VALUE, the smallest positive float, as its max and
            // Float.MAX_VALUE as its min, rather than NaN.
            return Float.MIN_VALUE;
        }

        // A negative value reports 0 as its max, so the item's upper bound is never below zero.
        if (bean.getNengLiangGuanXing() < 0) {
            return 0f;
        } else {
            return bean.getNengLiangGuanXing();
        }
    }

    @Override
    public float getMinValue(T bean) {
        if (Float.compare(Float.NaN, bean.getNengLiangGuanXing()) == 0) {
            return Float.MAX_VALUE;
        }

        // This mirrors getMaxValue: a positive value reports 0 as its min.
        if (bean.getNengLiangGuanXing() > 0) {
            return 0f;
        } else {
            return bean.getNengLiangGuanXing();
        }
    }

    @Override
    public void drawTooltip(Canvas canvas, T data) {
        if (data == null)
            return;

        float startX = getBoundsLeft() + getFontSize();

        Rect label1Bounds = new Rect();
        textPaint.getTextBounds("能量", 0, "能量".length(), label1Bounds);
        int label1Height = label1Bounds.height();

        float y;
        if (primary) {
            y = getContentTop() - (((getContentBottom() - getContentTop()) / getPrimaryRange() * getPrimaryScale() - label1Height) / 2);
        } else {
            y = getContentTop() - (((getContentBottom() - getContentTop()) / getSecondaryRange() * getSecondaryScale() - label1Height) / 2);
        }

        String text;

        // The sign picks both the label and the text colour; the colours match redShade1 and
        // greenShade1, the shades of the bands nearest the value.
        if (Float.compare(Float.NaN, data.getNengLiangGuanXing()) == 0) {
            textPaint.setColor(0xFF282828);
            text = " 能量喷发区:--";
        } else if (data.getNengLiangGuanXing() > 0) {
            text = " 能量喷发区:" + NumberFormatter.formatTwoDecimal(data.getNengLiangGuanXing());
            textPaint.setColor(0xFFCC0000);
        } else {
            text = " 能量冻结区:" + NumberFormatter.formatTwoDecimal(data.getNengLiangGuanXing());
            textPaint.setColor(0xFF0033FF);
        }

        canvas.drawText(text, startX, y, textPaint);
    }
}
