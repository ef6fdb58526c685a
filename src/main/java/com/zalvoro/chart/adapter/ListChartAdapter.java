/*
 * A list-backed chart adapter that edits the list given to its constructor in place and tells
 * observers through the base class. Prepending sends a change event, while full replacement and
 * swapping the last item send an invalidation event.
 */
package com.zalvoro.chart.adapter;

import com.zalvoro.chart.bean.Marker;

import java.util.ArrayList;
import java.util.List;

public class ListChartAdapter<T extends Marker> extends BaseChartAdapter<T> {
  /**
   * The same list object the caller passed in, so the caller sees every edit made here.
   */
  private final List<T> items;

  public ListChartAdapter(List<T> items) {
    this.items = items;
  }

  @Override
  public void prependItems(List<T> items) {
    if (items != null) {
      this.items.addAll(0, items);
      notifyDataChanged();
    }
  }

  @Override
  public void replaceItems(List<T> items) {
    if (items != null) {
      this.items.clear();
      this.items.addAll(items);
      notifyDataInvalidated();
    }
  }

  @Override
  public List<T> getSubList(int beginIndex, int count) {
    int length = items.size();
    // Clamps the range to the list: with 10 items, beginIndex 8 and count 5 give items 8 and 9,
    // and beginIndex 12 is clamped to 10 and gives an empty list.
    if (beginIndex > length) {
      beginIndex = length;
    }
    if (length < beginIndex + count) {
      count = length - beginIndex;
    }
    List<T> originList = items.subList(beginIndex, beginIndex + count);
    // Copies into a new ArrayList so the result is not a subList view tied to the backing list.
    List<T> subList = new ArrayList<>();
    int size = originList.size();
    for (int i = 0; i < size; i++) {
      subList.add(originList.get(i));
    }
    return subList;
  }

  @Override
  public void replaceLatest(List<T> originList) {
    // Acts only on a non-empty list: it drops the last item and appends the first item of
    // originList, so originList must hold at least one item.
    if ((items != null) && (items.size() > 0)) {
      items.remove(items.size() - 1);
      items.add(originList.get(0));
      notifyDataInvalidated();
    }
  }

  @Override
  public int getCount() {
    return items == null ? 0 : items.size();
  }

  @Override
  public T getItem(int position) {
    if ((position < 0) || (items == null) || (position >= items.size())) {
      throw new IndexOutOfBoundsException("Array index crossing or zero,position:" + position);
    }
    return items.get(position);
  }

  @Override
  public int indexOfItem(T t) {
    int index = items.indexOf(t);
    // An item that is not found maps to 0, the same index as the first item.
    if (index < 0) index = 0;
    return index;
  }
}
