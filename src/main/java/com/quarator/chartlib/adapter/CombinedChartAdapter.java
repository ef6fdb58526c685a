/*
 * Draws combined data sets. It draws the grid and y axis, then each interactive set's series
 * clipped to the content area, then the labels. When a touch point exists and the viewport is
 * ready, it adds a crosshair, the HighlightMarkerDrawer legend and a marker. getEntries fills one
 * HeaderEntry per clickable label at a tapped index with the point's date, label, tag, index,
 * close and color, and marks it hidden when the data set is smooth. It keeps no animation state,
 * and getEntries only returns the entries.
 */
package com.quarator.chartlib.adapter;

import android.content.Context;
import android.graphics.Canvas;

import com.quarator.chartlib.data.BaseData;
import com.quarator.chartlib.data.ChartViewport;
import com.quarator.chartlib.draw.AxisRenderer;
import com.quarator.chartlib.draw.ChartDrawable;
import com.quarator.chartlib.draw.CrosshairRenderer;
import com.quarator.chartlib.draw.DrawableFactory;
import com.quarator.chartlib.draw.HighlightMarkerDrawer;
import com.quarator.chartlib.draw.MarkerView;
import com.quarator.chartlib.draw.SeriesRenderer;
import com.quarator.chartlib.draw.XAxisRenderer;
import com.quarator.chartlib.utils.ChartRect;

import chart.entry.BaseEntry;
import chart.entry.HeaderEntry;
import chart.entry.StockEntry;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 蜡烛图适配器，处理更新和渲染数据
 * 
 */
public class CombinedChartAdapter extends
		ChartAdapter<BaseData<? extends StockEntry>> {


	/** 渲染器工厂 */
	DrawableFactory highlighter = new DrawableFactory();
	/** 渲染图表上下文 */
	Context context;
	/** x轴网格渲染器 */
	XAxisRenderer gridRenderer;
	/** y轴网格渲染器 */
	AxisRenderer axisRenderer;
	/** 当前值坐标输出器 */
	CrosshairRenderer valueRenderer;
	/** 当前值文本输出器 */
	HighlightMarkerDrawer legendRenderer;
	/** 光标点击是显示背景的渲染器 */
	MarkerView markerRenderer;

	/**
	 * 初始化适配器
	 * @param context 上下文
	 * @param data 数据集合
	 */
	public CombinedChartAdapter(Context context, BaseData<?>... data) {
		super(context, data);
		
		// The base constructor already stored the context in its own field. This class keeps a
		// second copy under the same name, and getContext() reads the base one.
		this.context = context;

		gridRenderer = new XAxisRenderer(chartData);
		axisRenderer = new AxisRenderer(chartData);
		valueRenderer = new CrosshairRenderer(chartData);
		// The legend and marker renderers need the context as well as chartData.
		legendRenderer = new HighlightMarkerDrawer(context, chartData);
		markerRenderer = new MarkerView(context, chartData);
	}

	/**
	 * 绘制图表
	 * @param canvas 画板
	 */
	@Override
	public void draw(Canvas canvas) {
		
		BaseData<?>[] dataSet = chartData.getDataSets();
		ChartRect contentRect = chartData.getContentArea().getRect();
		if (dataSet == null)
			return;
		
		// 绘制网格和外框
		gridRenderer.drawGrid(canvas );
		// Grids are drawn unclipped and underneath the series.
		axisRenderer.drawGrid(canvas );

		int count = dataSet.length;

		// 进行线段剪切保证线不溢出
		int checkPoint = canvas.save();
		// The clip is saved first and undone with restoreToCount after the loop, so it affects the
		// series only.
		canvas.clipRect(contentRect.getLeft(), contentRect.getTop(),
				contentRect.getRight(), contentRect.getBottom());
		// 渲染图形
		for (int i = 0; i < count; i++) {
			BaseData<? extends StockEntry> baseData = dataSet[i];
			if (baseData.isInteractive()) {
				
				ChartDrawable mainRenderer = highlighter.createRenderer(this, baseData.getRendererType());
				if (mainRenderer != null) {
					int start = chartData.getOffset();
					int end = chartData.getEnd();
					int minCount = chartData.getMinCount();
					// A series is drawn only when both offset and end are below the min count. For
					// example, offset 5, end 25 and minCount 30 draws it, while offset 30 skips
					// it.
					if (start >= minCount || end >= minCount)
						continue;
					if (mainRenderer instanceof SeriesRenderer) {
						((SeriesRenderer) mainRenderer).draw(canvas , baseData, minCount);
					}
				}
			}
		}
		// After the restore, labels and overlays are no longer limited to the content area.
		canvas.restoreToCount(checkPoint);

		// 绘制坐标
		int start = chartData.getOffset();
		int end = chartData.getEnd();
		int minCount = chartData.getMinCount();
		if (start < minCount && end < minCount) {
			gridRenderer.drawLabels(canvas );
			axisRenderer.drawLabels(canvas );

			// 显示当前值
			if (chartData.getTouchPoint() != null && chartData.isReady()) {
				valueRenderer.drawCrosshair(canvas );
				legendRenderer.draw(canvas );

				markerRenderer.draw(canvas );
			}
		}
	}

	/**
	 * 获取指定位置的标记值数据
	 * @param position 点击的位置
	 * @return
	 */
	public HeaderEntry[] getEntries(int position) {
		if (position < 0) {
			return new HeaderEntry[0];
		}
		BaseData<? extends StockEntry>[] dataSet = chartData.getDataSets();
		HeaderEntry entry;
		// One HeaderEntry per label in insertion order, so data sets with a repeated label write
		// into the same entry.
		Map<String, HeaderEntry> entryMap = new LinkedHashMap<String, HeaderEntry>();
		for (BaseData<?> baseData : dataSet) {
			// Each data set, and then its values list, is locked while the list is read.
			synchronized (baseData) {
				if (!baseData.isClickable()) {
					continue;
				}
				String name = baseData.getLabel();
				entry = entryMap.get(name);
				if (null == entry) {
					entry = new HeaderEntry();
				}
				entry.setName(name);
				synchronized (baseData.getValues()) {
				if (position < baseData.getValues().size()) {
					BaseEntry value = (BaseEntry) baseData.getValues().get(position);
					// A null point leaves this set out. The fields below are copied from the point
					// before its close is checked.
					if (null != value) {
						entry.setDate(value.getDate());
						// hidden follows the data set's smooth flag, not anything stored on the
						// point.
						entry.setHidden(baseData.isSmooth());
						entry.setLabel(value.getLabel());
						entry.setTag(value.getTag());
						entry.setIndex(value.getIndex());
						List<?> stockEntrys = baseData.getValues();
						if (position < stockEntrys.size()) {
							
							BaseEntry stockEntry = (BaseEntry) stockEntrys
									.get(position);
							// A NaN close skips the set, and an entry newly created for it in this
							// pass is dropped because it never reaches the map.
							if (Float.compare(Float.NaN, stockEntry.getClose()) == 0) {
								continue;
							}
							entry.setValue(stockEntry.getClose());
							entry.setColor(baseData.getColor());
							entryMap.put(baseData.getLabel(), entry);
						}
					}
				}
				}
			}
		}

		// The array can be shorter than the number of data sets, or empty, when no set has a
		// readable point at the index.
		List<HeaderEntry> entrys = new ArrayList<HeaderEntry>(
				entryMap.values());

		return entrys.toArray(new HeaderEntry[entrys.size()]);
	}

	/**
	 * 获取图表数据集
	 * @return
	 */
	@Override
	public ChartViewport getChartData() {
		return chartData;
	}

	/**
	 * 获取y轴渲染器
	 * @return
	 */
	public AxisRenderer getAxisRenderer() {
		return axisRenderer;
	}


	/**
	 * 获取当前值文本输出器
	 * @return
	 */
	public HighlightMarkerDrawer getLegendRenderer() {
		return this.legendRenderer;
	}


	/**
	 * 获取网格渲染器
	 * @return
	 */
	public XAxisRenderer getGridRenderer() {
		return this.gridRenderer;
	}

	/**
	 * 获取标记渲染器
	 * @return
	 */
	public MarkerView getMarkerRenderer() {
		return markerRenderer;
	}
}
