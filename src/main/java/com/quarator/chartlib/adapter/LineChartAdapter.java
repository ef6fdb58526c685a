/*
 * Adapts line data sets for drawing. It draws the grid and y axis, then the series clipped to the
 * content area by factory-made renderers, then the labels. While a touch point exists and the
 * viewport is ready, it also draws a crosshair, the MarkerRenderer pass and a marker. getEntries
 * reads each clickable set's close at a tapped index into HeaderEntry objects and passes the list
 * to the MarkerRenderer with the animate flag. A Handler steps an animation counter up to a cap
 * that draw refreshes, notifying data set observers after each step.
 */
package com.quarator.chartlib.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Message;

import com.quarator.chartlib.data.BaseData;
import com.quarator.chartlib.data.ChartViewport;
import com.quarator.chartlib.draw.AxisRenderer;
import com.quarator.chartlib.draw.ChartDrawable;
import com.quarator.chartlib.draw.CrosshairRenderer;
import com.quarator.chartlib.draw.DrawableFactory;
import com.quarator.chartlib.draw.MarkerRenderer;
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
 * 折线图适配器，处理数据刷新，更新和渲染
 * 
 */
public class LineChartAdapter extends ChartAdapter<BaseData<? extends StockEntry>> {

	/** 所有数据动画播放的当前值 */
	private int animationProgress;
	/** 所有数据动画可播放的总量 */
	private int animationMax;

	/** 渲染器工厂 */
	DrawableFactory highlighter = new DrawableFactory();
	/** 折线图渲染器 */
	MarkerRenderer lineRenderer;
	/** x轴网格渲染器 */
	XAxisRenderer gridRenderer;
	/** y轴网格渲染器 */
	AxisRenderer axisRenderer;
	/** 当前值坐标输出器 */
	CrosshairRenderer valueRenderer;
	/** 光标点击是显示背景的渲染器 */
	MarkerView markerRenderer;
	/** 逐步推进动画进度并通知数据改变 */
	@SuppressLint("HandlerLeak")
	private final Handler animationHandler = new Handler() {
		// Created without an explicit Looper, so messages are handled on the looper of the thread
		// that built the adapter.
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// The counter stops at animationMax. For example, with a cap of 20, a message at 19
			// moves it to 20 and notifies observers, and later messages do nothing.
			if (animationProgress < animationMax) {
				animationProgress++;
				notifyDataChanged();
			}
		}
	};

	/**
	 * 初始化适配器
	 * @param context 上下文
	 * @param data 数据集合
	 */
	public LineChartAdapter(Context context, BaseData<?>... data) {

		// Renderers below depend on chartData, which the base constructor creates.
		super(context , data );
		
		gridRenderer = new XAxisRenderer(chartData );
		axisRenderer = new AxisRenderer(chartData );
		valueRenderer = new CrosshairRenderer(chartData );
		lineRenderer = new MarkerRenderer(context,  chartData );
		markerRenderer = new MarkerView(context , chartData );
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
		// Both grids are drawn before clipping, so they sit under the series and extend past the
		// content area.
		axisRenderer.drawGrid(canvas );

		int count = dataSet.length;

		// 进行线段剪切保证线不溢出
		int checkPoint = canvas.save();
		// Saving first lets restoreToCount drop exactly this clip once the series are drawn.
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
					// Also refreshes the Handler's cap, but only when an interactive set gets a
					// non-null renderer.
					int minCount = animationMax = chartData.getMinCount();
					// Series are drawn only when both offset and end are below the min count. For
					// example, offset 8, end 28 and minCount 40 draws them, while end 40 skips
					// them.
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
			axisRenderer.drawLabels(canvas );

			// 显示当前值
			if (chartData.getTouchPoint() != null && chartData.isReady()) {
				valueRenderer.drawCrosshair(canvas );
				lineRenderer.draw(canvas );
				markerRenderer.draw(canvas );
			}
		}
	}

	/**
	 * 获取线条实体封装数据集
	 * @param postion 点击的位置
	 * @param animate 是否需要动画
	 * @return
	 */
	public HeaderEntry[] getEntries(int postion , boolean animate) {
		if (postion < 0) {
			return new HeaderEntry[0];
		}
		// Prints the index to standard output on every call with a non-negative index.
		System.out.println("postion:" + postion);
		BaseData<? extends StockEntry>[] dataSet = chartData.getDataSets();
		HeaderEntry entry;
		// Repeated labels share one HeaderEntry. The last readable close sets its value and color,
		// and the first put sets its position.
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
					// A set with fewer points than the index is left out.
					if (postion < stockEntrys.size()) {
						BaseEntry stockEntry = (BaseEntry) stockEntrys
								.get(postion);
						// This holds for a null entry or a NaN close. The point is skipped and
						// nothing is added for this data set.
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

		List<HeaderEntry> entrys = new ArrayList<HeaderEntry>(
				entryMap.values());
		// The renderer gets the list before the array copy is made, and both hold the same
		// HeaderEntry objects.
		lineRenderer.setData(entrys, animate);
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
	 * 获取折线图渲染器
	 * @return
	 */
	public MarkerRenderer getLineRenderer() {
		return this.lineRenderer;
	}

	/**
	 * 获取折线图渲染器别名
	 * @return
	 */
	public MarkerRenderer getLineRendererAlias() {
		// Returns the same MarkerRenderer instance as getLineRenderer().
		return this.lineRenderer;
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
