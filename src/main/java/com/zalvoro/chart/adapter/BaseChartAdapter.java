/*
 * Shared observer plumbing for chart adapters. Each instance owns one DataSetObservable that takes
 * registrations, and the two notify methods send events to every registered observer. Data access
 * is left to subclasses.
 */
package com.zalvoro.chart.adapter;

import android.database.DataSetObservable;
import android.database.DataSetObserver;

import com.zalvoro.chart.bean.Marker;

public abstract class BaseChartAdapter<T extends Marker> implements ChartAdapter<T> {
  private final DataSetObservable observable;

  public BaseChartAdapter() {
    this.observable = new DataSetObservable();
  }

  @Override
  public void notifyDataChanged() {
    // Observers get onChanged here; notifyDataInvalidated sends onInvalidated instead, so
    // subclasses pick the event by which method they call.
    observable.notifyChanged();
  }

  @Override
  public void notifyDataInvalidated() {
    observable.notifyInvalidated();
  }

  @Override
  public void registerDataSetObserver(DataSetObserver observer) {
    observable.registerObserver(observer);
  }

  @Override
  public void unregisterDataSetObserver(DataSetObserver observer) {
    observable.unregisterObserver(observer);
  }
}
