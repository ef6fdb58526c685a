/*
 * Base adapter for the chart adapters. It owns a ChartViewport built from the context and the
 * given data sets, a per-type renderer cache, and an observable that forwards change and
 * invalidation notices to registered DataSetObserver instances.
 */
package com.quarator.chartlib.adapter;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;

import com.quarator.chartlib.data.BaseData;
import com.quarator.chartlib.data.ChartViewport;
import com.quarator.chartlib.draw.ChartDrawable;
import com.quarator.chartlib.draw.RendererType;

import chart.entry.StockEntry;

import java.util.HashMap;
import java.util.Map;

/**
 * 图表适配器基类，处理数据刷新，获取图表view
 * 
 */
public abstract class ChartAdapter<T extends BaseData<? extends StockEntry>> implements ChartAdapterApi<T> {

	/** 图形渲染映射表 */
	protected Map<RendererType, ChartDrawable> renderers = new HashMap<RendererType, ChartDrawable>();
	/**
	 * Registered observers receive every notifyDataChanged and notifyDataInvalidated call through
	 * this observable.
	 */
	private final DataSetObservable dataSetObservable = new DataSetObservable();

	/** 图表上下文 */
	protected Context context;
	/** 图表数据封装 */
	protected ChartViewport chartData;

	/**
	 * 初始化适配器
	 * @param context 上下文
	 * @param data 数据集合
	 */
	public ChartAdapter(Context context, BaseData... data) {
		this.context = context;

		// Built here so that subclass constructors, which run after this one, can hand chartData
		// to their renderers.
		this.chartData = new ChartViewport(context);
		chartData.setDataSets(data);

	}

	@Override
	public ChartDrawable getRenderer(RendererType rendererType) {
		// On a miss, the renderer type builds one from chartData. The result is stored again on a
		// hit too, so later calls for that type return the same instance.
		ChartDrawable renderer = renderers.get(rendererType);
		if (renderer == null) {
			renderer = rendererType.createRenderer(chartData);
		}
		cacheRenderer(renderer, rendererType);
		return renderer;
	}

	@Override
	public void clearData() {
		if (null != chartData) {
			chartData.clear();
		}

	}

	@Override
	public void notifyDataChanged() {
		dataSetObservable.notifyChanged();
	}

	@Override
	public void notifyDataInvalidated() {
		dataSetObservable.notifyInvalidated();
	}

	@Override
	public ChartViewport getChartData() {
		return chartData;
	}

	void cacheRenderer(ChartDrawable renderer, RendererType rendererType) {
		renderers.put(rendererType, renderer);
	}

	@Override
	public Context getContext() {
		return context;
	}

	@Override
	public void registerDataSetObserver(DataSetObserver observer) {
		dataSetObservable.registerObserver(observer);
	}

	@Override
	public void unregisterDataSetObserver(DataSetObserver observer) {
		dataSetObservable.unregisterObserver(observer);
	}

	
}
