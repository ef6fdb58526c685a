/*
 * Shows a vertical history list inside a refresh layout, titled from a fixed string, with a back
 * button that finishes the screen. onCreate runs the base setup, creates the presenter, which
 * registers itself through setPresenter, and then configures the list. The list adapter starts
 * with an empty data set.
 */
package com.norvaza.finance.ui.home.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.HistoryChoiceAdapter;
import com.norvaza.finance.base.BaseActivity;
import com.norvaza.finance.ui.home.presenter.HistoryChoicePresenter;

import contract.HistoryChoiceContract;

import java.util.ArrayList;

public class HistoryChoiceActivity extends BaseActivity<HistoryChoiceContract.Presenter> implements
      HistoryChoiceContract.View {

   @BindView(R.id.iv_back) ImageView ivBack;
   @BindView(R.id.tv_title) TextView tvTitle;
   @BindView(R.id.rv_history_choice) RecyclerView rvHistoryChoice;
   @BindView(R.id.refresh_layout) CustomRefreshLayout refreshLayout;

   private HistoryChoiceAdapter historyAdapter;

   @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // the presenter hands itself back through setPresenter
      new HistoryChoicePresenter(this);
      // Must follow super.onCreate, since it uses tvTitle and rvHistoryChoice, which have to be
      // bound by then.
      initRecyclerView();
   }

   @Override protected int getLayoutId() {
      return R.layout.activity_history_choice;
   }

   /**
    * Assigns the presenter field inherited from BaseActivity.
    */
   @Override public void setPresenter(HistoryChoiceContract.Presenter presenter) {
      this.presenter = presenter;
   }

   private void initRecyclerView() {
      tvTitle.setText("历史入选");

      rvHistoryChoice.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,
            false));
      // The adapter begins with a new empty list, so the screen is blank until data reaches it.
      historyAdapter = new HistoryChoiceAdapter(this, new ArrayList<>());
      rvHistoryChoice.setAdapter(historyAdapter);

   }

   /**
    * The binding class attaches this method to iv_back through a debouncing click listener.
    */
   @OnClick(R.id.iv_back) public void back() {
      finish();
   }

}
