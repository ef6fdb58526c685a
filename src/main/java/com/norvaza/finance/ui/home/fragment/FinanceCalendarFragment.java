/*
 * Shows one of two calendar lists in a pull-to-refresh container, picking the adapter from the
 * integer type given to newInstance. Type 0 gets a CalendarAdapter and type 1 an
 * EventCalendarAdapter, each starting with an empty list. Any other value leaves the RecyclerView
 * without an adapter.
 */
package com.norvaza.finance.ui.home.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.EventCalendarAdapter;
import com.norvaza.finance.adapter.CalendarAdapter;
import com.norvaza.finance.base.BaseFragment;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;

public class FinanceCalendarFragment  extends BaseFragment {

  @BindView(R.id.rv_content)
  RecyclerView rvContent;

  @BindView(R.id.customRefreshLayout)
  CustomRefreshLayout customRefreshLayout;
  /**
   * Which list to show; 0 and 1 are the only values onViewCreated handles.
   */
  int type;
  /**
   * type is kept in the arguments as well as the field, so it survives when the system
   * recreates the fragment.
   */
  public static FinanceCalendarFragment newInstance(int type) {
    FinanceCalendarFragment financeCalendarFragment = new FinanceCalendarFragment();
    financeCalendarFragment.type = type;
    Bundle args = new Bundle();
    args.putInt("type", type);
    financeCalendarFragment.setArguments(args);
    return financeCalendarFragment;
  }

  CalendarAdapter calendarAdapter;
  EventCalendarAdapter eventAdapter;
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    if (getArguments() != null) {
      // The field is the fallback, so a bundle without the key keeps whatever newInstance stored.
      type = getArguments().getInt("type", type);
    }
    // Each branch sets its own layout manager together with its adapter, so an unhandled type gets
    // neither.
    if(type == 0) {
      calendarAdapter = new CalendarAdapter(getContext(),new ArrayList<>());
      rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
      rvContent.setAdapter(calendarAdapter);
    } else if(type == 1) {
      eventAdapter = new EventCalendarAdapter(getContext(),new ArrayList<>());
      rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
      rvContent.setAdapter(eventAdapter);
    }

    customRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onLoadMore(RefreshLayout refreshLayout) {

      }

      @Override
      public void onRefresh(RefreshLayout refreshLayout) {

      }
    });
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_finance_calendar;
  }

  @Override
  public void refreshData() {

  }

  public boolean isLoadMoreEnabled() {
    return true;
  }
}
