/*
 * Adapts bar data sets for drawing. It draws the grid and y axis, then the series clipped to the
 * content area by factory-made renderers, then the labels. While a touch point exists and the
 * viewport is ready, it also draws a crosshair, the BarRenderer pass and a marker. getEntries
 * collects each clickable data set's close at a tapped index into HeaderEntry objects and hands
 * that list to the BarRenderer with the animate flag. A Handler raises an animation counter one
 * step per message, up to a cap that draw refreshes from the viewport, and notifies data set
 * observers at each step.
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
import com.quarator.chartlib.draw.BarRenderer;
import com.quarator.chartlib.draw.ChartDrawable;
import com.quarator.chartlib.draw.CrosshairRenderer;
import com.quarator.chartlib.draw.DrawableFactory;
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
 * 树状图适配器，处理更新和渲染数据
 * 
 */
public class BarChartAdapter extends ChartAdapter<BaseData<? extends StockEntry>>{

	/** 所有数据动画播放的当前值 */
	private int animationProgress;
	/** 所有数据动画可播放的总量 */
	private int animationMax;
	
	/** 柱状图渲染 */
	BarRenderer barRenderer;
	/** 渲染器工厂 */
	DrawableFactory highlighter = new DrawableFactory();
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
		// The Handler is built without an explicit Looper, so it handles messages on the looper of
		// the thread that created the adapter.
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// Once progress equals animationMax, further messages change nothing. For example,
			// with a cap of 50 and progress 49, one message makes it 50 and notifies observers,
			// and the next is ignored.
			if (animationProgress < animationMax) {
				animationProgress++;
				notifyDataChanged();
			}
		}
	};

	/**
	 * 初始化适配器
	 * @param context
	 * @param data
	 */
	public BarChartAdapter(Context context, BaseData<?>... data) {
		// chartData exists only after the base constructor, so every renderer below is built from
		// it afterwards.
		super(context , data );

		gridRenderer = new XAxisRenderer(chartData );
		axisRenderer = new AxisRenderer(chartData );
		valueRenderer = new CrosshairRenderer(chartData );
		barRenderer = new BarRenderer(context,chartData );
		markerRenderer = new MarkerView(context , chartData );
	}

	/**
	 * 绘制图表
	 * @param canvas
	 */
	@Override
	public void draw(Canvas canvas) {
		
		BaseData<?>[] dataSet = chartData.getDataSets();
		ChartRect contentRect = chartData.getContentArea().getRect();
		if (dataSet == null)
			return;
		
		// 绘制网格和外框
		gridRenderer.drawGrid(canvas );
		// The grids are drawn before the clip, so they are not confined to the content area.
		axisRenderer.drawGrid(canvas );

		int count = dataSet.length;

		// 进行线段剪切保证线不溢出
		int checkPoint = canvas.save();
		// Only the series loop is clipped, and the canvas is restored to the saved count
		// afterwards.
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
					// Besides reading the visible count, this refreshes animationMax, the cap the
					// Handler counts toward. It runs only when an interactive data set gets a
					// non-null renderer from the factory.
					int minCount = animationMax = chartData.getMinCount();
					// A series is drawn only when both offset and end are below the min count. For
					// example, offset 0, end 30 and minCount 40 draws it, while end 40 skips it.
					if (start >= minCount || end >= minCount)
						continue;
					if (mainRenderer instanceof SeriesRenderer) {
						((SeriesRenderer) mainRenderer).draw(canvas , baseData, minCount);
					}
				}
			}
		}
		// Restoring here lets the labels, crosshair, bar overlay and marker draw outside the
		// content area.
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
				barRenderer.draw(canvas );

				markerRenderer.draw(canvas );
			}
		}
	}

	/**
	 * 获取点击时blot的标记值数据
	 * @param postion
	 * @param animate
	 * @return
	 */
	public HeaderEntry[] getEntries(int postion, boolean animate) {
		if (postion < 0) {
			return new HeaderEntry[0];
		}
		System.out.println("postion:" + postion);
		BaseData<? extends StockEntry>[] dataSet = chartData
				.getDataSets();
		HeaderEntry entry;
		// Data sets with the same label share one HeaderEntry. Its value and color come from the
		// last readable set, and its order from its first put.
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
					List<?> stockEntrys = baseData.getValues();
					synchronized (stockEntrys) {
					// A set shorter than the index is left out instead of failing.
					if (postion < stockEntrys.size()) {
						BaseEntry stockEntry = (BaseEntry) stockEntrys
								.get(postion);
						// This is true for a null entry or a NaN close. That point is skipped and no
						// entry is added for this data set.
						if (stockEntry == null || Float.compare(Float.NaN, stockEntry.getClose()) == 0) {
							continue;
						}
						entry.setValue(stockEntry.getClose());
						entry.setColor(baseData.getColor());
						entryMap.put(baseData.getLabel(), entry);
					}
					}
			}
		}
		
		List<HeaderEntry> entrys = new ArrayList<HeaderEntry>(
				entryMap.values());
		 // The renderer is handed the list before the array is built, and the list and the
		 // returned array hold the same HeaderEntry objects.
		 barRenderer.setEntries(entrys, animate);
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
	 * 获取柱状图渲染器
	 * @return
	 */
	public BarRenderer getBarRenderer() {
		return this.barRenderer;
	}

	/**
	 * 获取柱状图渲染器别名
	 * @return
	 */
	public BarRenderer getBarRendererAlias() {
		// Returns the same BarRenderer instance as getBarRenderer().
		return this.barRenderer;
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
