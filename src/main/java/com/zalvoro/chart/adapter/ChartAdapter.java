package com.zalvoro.chart.adapter;

import android.database.DataSetObserver;

import com.zalvoro.chart.bean.Marker;

import java.util.List;

/**
 * K线适配器接口
 */
public interface ChartAdapter<T extends Marker> {

  /*合并两个 列表集合 改变持有的数据说明 列表集合 变了*/
  void prependItems(List<T> items);

  /*持有的数据说明变了 整组替换一个 列表*/
  void replaceItems(List<T> items);
  /*用originList的第一项替换持有列表的最后一项*/
  void replaceLatest(List<T> originList);

  /**
   * Get list size
   */
  int getCount();

  /**
   * position must be within 0 until getCount(); ListChartAdapter throws outside that range.
   */
  T getItem(int position);

  /**
   * ListChartAdapter returns 0 for an absent item, the same as for the first item.
   */
  int indexOfItem(T item);

  /**
   * 返回从列表指定开始位置的指定不超过 底包数的 子列表数据
   */
  List<T> getSubList(int beginIndex, int count);

  /**
   * Tells observers the data changed while staying valid; replacing the whole list uses
   * notifyDataInvalidated instead.
   */
  void notifyDataChanged();

  /**
   * Notifies the attached observers that the underlying data is no longer valid.
   */
  void notifyDataInvalidated();

  /**
   * Register an observer that is called when changes happen to the data used by this adapter.
   *
   * @param observer Observer to register
   * @see #unregisterDataSetObserver(DataSetObserver)
   */
  void registerDataSetObserver(DataSetObserver observer);

  /**
   * Unregister an observer that has previously been registered with this
   * adapter via {@link #registerDataSetObserver}.
   *
   * @param observer Observer to unregister
   */
  void unregisterDataSetObserver(DataSetObserver observer);
}
