/*
 * Sets out what a chart renderer exposes: paddings, value ranges and scales, pixel bounds, item
 * geometry, value-to-pixel mapping, entity storage, and entry points for drawing, tooltips and
 * touch. The type T is the row type passed to drawChart, drawTooltip and the per-row
 * getMaxValue/getMinValue. Stored entities are always IndicatorBean, whatever T is.
 */
package com.zalvoro.chart.draw;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.MotionEvent;

import com.zalvoro.chart.bean.IndicatorBean;

import java.util.List;

/**
 * ChartRenderer 负责自身的区域计算和绘制
 */
public interface ChartRenderer<T> {
	void setTopPadding(float topPadding);

	float getTopPadding();

	void setBottomPadding(float bottomPadding);

	float getBottomPadding();

	void setMinValue(float minValue);

	void setMaxValue(float maxValue);

	void setGridLines(int gridLines);

	void setEntities(List<IndicatorBean> entities);

	/**
	 * 获取指定位置的数据
	 * @param point float px位置
	 */
	IndicatorBean getEntityAt(float point);

	int getGridLines();

	// 获取主图的值域
	Float getPrimaryRange();

	void setPrimaryRange(float primaryRange);

	// 可见区域的最大最小值
	float getVisibleMin();

	float getVisibleMax();

	float getBoundsLeft();

	float getBoundsRight();

	RectF getBounds();

	void setBounds(RectF bounds);

	float getContentBottom();

	float getContentTop();

	void setZoomLevel(float zoomLevel);

	float getZoomLevel();

	void setItemCount(int itemCount);

	int getItemCount();

	void setBarWidth(float barWidth);

	float getBarWidth();

	float getMaxValue(T t);

	float getMinValue(T t);

	float getItemWidth();

	/**
	 * The boxed Float getters let an implementation report "no value" with null, which the float
	 * getters cannot do.
	 */
	Float getFixedMax();

	void setFixedMax(float fixedMax);

	Float getSecondaryScale();

	Float getSecondaryRange();

	void setSecondaryRange(float secondaryRange);

	void setSecondaryScale(float secondaryScale);

	void setPrimaryScale(float primaryScale);

	Float getPrimaryScale();

	/**
	 * getItemX maps an item index and valueToY maps a data value to canvas pixels. The chart
	 * drawers in this package build their coordinates from these two.
	 */
	float getItemX(int position);

	float valueToY(float value);

	void drawChart(Canvas canvas, List<T> data);
	void drawTooltip(Canvas canvas, T entity);

	/**
	 * 计算最大最小值
	 */
	void computeRange();

	void setIndex(int index);

	int getDataOffset();

	void setVisible(boolean visible);

	List<IndicatorBean> getEntities();

	void onTouch(Canvas canvas, MotionEvent event);

}
