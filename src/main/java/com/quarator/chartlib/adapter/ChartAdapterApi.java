package com.quarator.chartlib.adapter;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;

import com.quarator.chartlib.data.BaseData;
import com.quarator.chartlib.data.ChartViewport;
import com.quarator.chartlib.draw.ChartDrawable;
import com.quarator.chartlib.draw.RendererType;

import chart.entry.StockEntry;

/**
 * 图表适配器，处理数据刷新，获取图表view
 * 
 */
public interface ChartAdapterApi<T extends BaseData<? extends StockEntry>> {

	/**
	 * 返回上下文
	 * @return
	 */
	Context getContext();
	/**
	 * 注册数据集观察者
	 * @param observer
	 */
	void registerDataSetObserver(DataSetObserver observer);
	/**
	 * 注销数据集观察者
	 * @param observer
	 */
	void unregisterDataSetObserver(DataSetObserver observer);
	
	/**
	 * 通知数据改变
	 */
	void notifyDataChanged();
	
	/**
	 * 通知数据失效
	 */
	void notifyDataInvalidated();

	/**
	 * 获取指定种类型的渲染器
	 * @param rendererType
	 * @return
	 */
	ChartDrawable getRenderer(RendererType rendererType);
	
	/**
	 * 绘制图表
	 * @param canvas
	 */
	void draw(Canvas canvas);
	
	/**
	 * 移除数据
	 */
	void clearData();
	
	/**
	 * 获取图表数据集
	 * @return
	 */
	ChartViewport getChartData();

	
}
