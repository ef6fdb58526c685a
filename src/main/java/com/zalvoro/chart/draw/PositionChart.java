/*
 * Draws a bar chart of getKongPanChengDu values on a scale fixed between -10 and at least 129.792.
 * It draws a band from 0 to -10, a bar per valid item from 0 up to its value, and a thick outline
 * through the bar tops. A red reference line sits at 100, and values above 100 get a second bar
 * from 100 up. One Paint is reused, so its style, width and colour are reset before each stage in
 * drawChart. drawTooltip writes the selected row's value beside a fixed 100.00 label, centred in
 * the space above the content area.
 */
package com.zalvoro.chart.draw;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

import com.zalvoro.chart.bean.KongChengDuBounds;
import com.zalvoro.chart.data.ChartSettings;
import com.norvaza.libbase.utils.NumberFormatter;
import com.norvaza.libbase.utils.DensityUtils;

import java.util.List;

public class PositionChart<T extends KongChengDuBounds> extends IndicatorChartDraw<T> {

	private final int lineColor = 0xffea2827;
	private final int barColor = 0xffffde00;
	private Paint paint;

	private final float thinWidth = 0.5f;
	private final float thickWidth = 6f;

	public PositionChart(Context context) {
		super(context);

		initPaint();

	}

	private void initPaint() {
		paint = new Paint();
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(DensityUtils.dp2px(context, thinWidth));
		paint.setAntiAlias(true);
		paint.setDither(true);
	}

	@Override
	public void drawChart(Canvas canvas, List<T> data) {

		// With null or empty data nothing is drawn, not even the band or the max label.
		if (data == null || data.isEmpty()) return;

		paint.setStyle(Paint.Style.FILL_AND_STROKE);
		paint.setColor(barColor);

		int len = data.size();
		// The band runs from value 0 down to -10, the getMinValue floor, across itemWidth times
		// the item count.
		float yRef = valueToY(0f);
		float yRef1 = valueToY(-10f);
		RectF rectF = new RectF(getBoundsLeft(), yRef, getItemWidth()*data.size(), yRef1);
		canvas.drawRoundRect(rectF,0f, 0f, paint);

		Path path = new Path();
		boolean started = false;
		for (int i = 0; i < len; i++) {
			T bean = data.get(i);
			// Float.compare treats NaN as equal to itself, so NaN items get no bar and add no
			// outline point.
			if (Float.compare(bean.getKongPanChengDu(), Float.NaN) == 0) continue;
			float rectLeft, rectRight, rectTop, rectBottom;
			rectLeft = getItemX(i);
			// Each bar fills its whole slot, from this item's x to the next item's x.
			rectRight = this.getItemX(i+1);
			rectTop = valueToY(bean.getKongPanChengDu());
			rectBottom = valueToY(0f);
			RectF rect = new RectF(rectLeft, rectTop, rectRight, rectBottom);
			canvas.drawRoundRect(rect, 0f, 0f, paint);

			float x1 = getItemX(i) + getItemWidth()/2;
			float y1 = valueToY(bean.getKongPanChengDu());

			// Item 0 anchors the outline at the left bound rather than at its centre; later items
			// join at their centres, and the first valid item starts the outline.
			if (!started) {
				path.moveTo(i == 0 ? getBoundsLeft() : x1, y1);
				started = true;
			}
			else {
				path.lineTo(x1, y1);
			}
		}

		// The outline is stroked in the bar colour, 6dp wide, over the bar tops.
		paint.setStrokeWidth(DensityUtils.dp2px(context, thickWidth));
		paint.setStyle(Paint.Style.STROKE);
		canvas.drawPath(path, paint);

		paint.setStrokeWidth(DensityUtils.dp2px(context, 0.5f));
		paint.setColor(lineColor);
		// When the last value is NaN the reference line stops one item width short of the right
		// bound. Otherwise it ends at len*itemWidth.
		if (Float.compare(data.get(len-1).getKongPanChengDu(), Float.NaN) == 0) {
			canvas.drawLine(getBoundsLeft(), valueToY(100f), getBoundsRight()-getItemWidth(), valueToY(100f), paint);
		}
		else {
			canvas.drawLine(getBoundsLeft(), valueToY(100f), len*getItemWidth(), valueToY(100f), paint);
		}

		paint.setStyle(Paint.Style.FILL_AND_STROKE);
		for (int i = 0; i < len; i++) {
			T bean = data.get(i);
			if (Float.compare(bean.getKongPanChengDu(), Float.NaN) == 0) {
				continue;
			}

			// Only values above 100 get the overlay, which is filled in lineColor from y(100) up
			// to the value.
			if (bean.getKongPanChengDu() <= 100f) {
				continue;
			}
			float rectLeft, rectRight, rectTop, rectBottom;
			rectLeft = getItemX(i);
			rectRight = this.getItemX(i+1);
			rectTop = valueToY(bean.getKongPanChengDu());
			rectBottom = valueToY(100f);
			RectF rect = new RectF(rectLeft, rectTop, rectRight, rectBottom);
			canvas.drawRoundRect(rect, 0f, 0f, paint);
		}			   

		Rect bounds = new Rect();
		textPaint.getTextBounds("00", 0, "00".length(), bounds);
		int boundsHeight = bounds.height();

		String max = NumberFormatter.formatTwoDecimal(getVisibleMax());
		float textX = getBoundsLeft();
		// The max label's baseline sits 2dp plus the height of "00" below the content top.
		float textY = getContentTop() + DensityUtils.dp2px(context, 2f) + boundsHeight;
		canvas.drawText(max, textX, textY, labelPaint);
		
	}

	/**
	 * A margin in dp that drawTooltip converts to pixels and places above the content top.
	 */
	public float getLabelOffset() {
		return 3f;
	}

	@Override
	public float getMaxValue(T bean) {

		if (Float.compare(Float.NaN, bean.getKongPanChengDu()) == 0) {
			return 128*1.014f;
		}

		// The floor is 128*1.014 = 129.792. For example, 200 gives 202.8, while 100 or NaN gives
		// 129.792.
		return bean.getKongPanChengDu() > 128f ? bean.getKongPanChengDu()*1.014f : 128f*1.014f;
	}

	@Override
	public float getMinValue(T bean) {
		return -10f;
	}

	@Override
	public void drawTooltip(Canvas canvas, T entity) {
		if (entity == null) return;

		float x = getBoundsLeft()+getFontSize();
		Rect bounds = new Rect();
		textPaint.getTextBounds("龙腾", 0, "龙腾".length(), bounds);
		int boundsHeight = bounds.height();
		float marginTop = DensityUtils.dp2px(context, getLabelOffset());
		// y = contentTop - margin - (headerHeight - textHeight)/2, where headerHeight = (content
		// height + margin)/primaryRange*primaryScale. For example, 206px, range 10, scale 1 and
		// text 10px with top 40 and margin 6 gives 40-6-5.3 = 28.7.
		float y = getContentTop()-marginTop-((getContentBottom()-getContentTop()+marginTop)/getPrimaryRange()*getPrimaryScale()-boundsHeight)/2;
		String kongPan;

		// The value is shown only when the "Vice_ZLKP" setting is enabled and the value is not
		// NaN. Otherwise the label shows "--".
		if (ChartSettings.isEnabled(context, "Vice_ZLKP") && Float.compare(entity.getKongPanChengDu(), Float.NaN) != 0) {
			kongPan = "控盘程度:" + NumberFormatter.formatTwoDecimal(entity.getKongPanChengDu());		
		}
		else {
			kongPan = "控盘程度:--";
		}

		String kongPanDu = " 控盘度:100.00";

		textPaint.setColor(barColor);
		canvas.drawText(kongPan, x, y, textPaint);
		textPaint.setColor(lineColor);
		// The fixed second label is placed directly after the first by measuring the first label's
		// width.
		canvas.drawText(kongPanDu, x+textPaint.measureText(kongPan), y, textPaint);
		
	}
}
