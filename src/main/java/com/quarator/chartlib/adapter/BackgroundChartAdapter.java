/*
 * Renders a static chart layer. It draws the x grid and the AxisRenderer3 grid, then each
 * interactive data set's series clipped to the content area, then both renderers' labels, with no
 * crosshair or marker pass. Series renderers come from a DrawableFactory that is given this
 * adapter and each data set's renderer type, and only SeriesRenderer instances are drawn.
 * getEntries turns the close value at one index of every clickable data set into a HeaderEntry,
 * one per label.
 */
package com.quarator.chartlib.adapter;

import android.content.Context;
import android.graphics.Canvas;

import com.quarator.chartlib.data.BaseData;
import com.quarator.chartlib.data.ChartViewport;
import com.quarator.chartlib.draw.AxisRenderer3;
import com.quarator.chartlib.draw.ChartDrawable;
import com.quarator.chartlib.draw.DrawableFactory;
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
public class BackgroundChartAdapter extends
		ChartAdapter<BaseData<? extends StockEntry>> {

	/** 渲染器工厂 */
	DrawableFactory highlighter = new DrawableFactory();
	/** 渲染图表网格 */
	XAxisRenderer gridRenderer;
	/** 渲染图表y轴 */
	AxisRenderer3 backgroundRenderer;


	/**
	 * 初始化适配器
	 * @param context
	 * @param data
	 */
	public BackgroundChartAdapter(Context context, BaseData<?>... data) {

		// The base constructor creates chartData, so it must run before the renderers below are
		// built from it.
		super(context , data );

		gridRenderer = new XAxisRenderer(chartData );
		backgroundRenderer = new AxisRenderer3(chartData);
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
		// Both grids are drawn before the clip is set, so they are not limited to the content area
		// and the series paint over them.
		backgroundRenderer.drawGrid(canvas );
		

		int count = dataSet.length;

		// 进行线段剪切保证线不溢出
		int checkPoint = canvas.save();
		// The canvas state is saved before clipping and restored by count after the loop, so the
		// labels drawn later are not cut to the content area.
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
					// A series is drawn only when both the offset and the end index are below
					// getMinCount(). For example, offset 10, end 40 and minCount 50 draws it,
					// while end 50 skips every series and, further down, the labels as well.
					if (start >= minCount || end >= minCount)
						continue;
					if (mainRenderer instanceof SeriesRenderer) {
						((SeriesRenderer) mainRenderer).draw(canvas , baseData, minCount);
					}
				}
			}
		}
		canvas.restoreToCount(checkPoint);

		// 绘制坐标
		int start = chartData.getOffset();
		int end = chartData.getEnd();
		int minCount = chartData.getMinCount();
		if (start < minCount && end < minCount) {
			gridRenderer.drawLabels(canvas );
			backgroundRenderer.drawLabels(canvas );
		}
	}

	/**
	 * 获取指定位置的标记值数据
	 * @param postion 点击的位置
	 * @return
	 */
	public HeaderEntry[] getEntries(int postion) {
		if (postion < 0) {
			return new HeaderEntry[0];
		}
		// Prints the requested index to standard output on every call with a non-negative index.
		System.out.println("postion:" + postion);
		BaseData<? extends StockEntry>[] dataSet = chartData
				.getDataSets();
		HeaderEntry entry;
		// Keyed by label in insertion order, so data sets sharing a label reuse one HeaderEntry.
		// The last readable close wins, and the label keeps the slot of its first put. For
		// example, labels A, B, A give two entries, and A holds the third set's close.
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
				entry.setName(name );
					List<?> stockEntrys = baseData.getValues();
					synchronized (stockEntrys) {
					// An index past the end of this set's list, as with a shorter series, leaves
					// the set out instead of failing.
					if (postion < stockEntrys.size()) {
						BaseEntry stockEntry = (BaseEntry) stockEntrys
								.get(postion);
						// A null entry, or a NaN close (Float.compare with NaN is 0 only then),
						// adds nothing.
						if (stockEntry == null || Float.compare(Float.NaN, stockEntry.getClose()) == 0) {
							continue;
						}
						entry.setValue(stockEntry.getClose() );
						entry.setColor(baseData.getColor());
						entryMap.put(baseData.getLabel(), entry);
					}
					}
			}
		}

		// Data sets with no readable point never reach the map, so the array can be shorter than
		// the number of data sets, or empty.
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
	public AxisRenderer3 getBackgroundRenderer() {
		return backgroundRenderer;
	}

	
	/**
	 * 获取网格渲染器
	 * @return
	 */
	public XAxisRenderer getGridRenderer() {
		return this.gridRenderer;
	}

	
}
