/*
 * Sets up a screen with two lists: a horizontal strip backed by FirstIncreaseAdapter and a
 * vertical list backed by ChoiceStockAdapter, both starting with empty data. onCreate runs the
 * base setup, creates the presenter, which registers itself through setPresenter, and then
 * configures the lists. The @BindView fields must already be filled when setupRecyclerViews runs,
 * because it dereferences them directly.
 */
package com.norvaza.finance.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norvaza.finance.R;
import com.norvaza.finance.adapter.ChoiceStockAdapter;
import com.norvaza.finance.adapter.FirstIncreaseAdapter;
import com.norvaza.finance.base.BaseActivity;
import com.norvaza.finance.ui.home.presenter.ChoiceStockPresenter;

import contract.ChoiceStockContract;

import java.util.ArrayList;

public class ChoiceStockActivity extends BaseActivity<ChoiceStockContract.Presenter> implements
      ChoiceStockContract.View {

   @BindView(R.id.iv_back) ImageView ivBack;
   @BindView(R.id.tv_name) TextView tvName;
   @BindView(R.id.tv_intro) TextView tvIntro;
   @BindView(R.id.tv_sub) TextView tvSub;
   @BindView(R.id.rv_first_increase) RecyclerView rvFirstIncrease;
   @BindView(R.id.rv_choice_curr) RecyclerView rvChoiceCurr;
   @BindView(R.id.tv_history) TextView tvHistory;

   private ChoiceStockAdapter choiceAdapter;

   private FirstIncreaseAdapter firstIncreaseAdapter;


   /**
    * Builds a plain explicit intent with no extras and no flags, so a non-Activity context would
    * need FLAG_ACTIVITY_NEW_TASK, which this method does not add.
    */
   public static void start(Context context) {
      Intent intent = new Intent(context, ChoiceStockActivity.class);
      context.startActivity(intent);
   }

   @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // the presenter hands itself back through setPresenter
      new ChoiceStockPresenter(this);
      // Must come after super.onCreate, because the recycler views are only usable once the base
      // class has bound the views.
      setupRecyclerViews();
   }

   @Override protected int getLayoutId() {
      return R.layout.activity_choice_stock;
   }

   /**
    * Stores into the presenter field inherited from BaseActivity; the presenter's constructor is
    * the caller.
    */
   @Override public void setPresenter(ChoiceStockContract.Presenter presenter) {
      this.presenter = presenter;
   }

   private void setupRecyclerViews() {
      // The third argument false keeps the natural left-to-right order instead of reversing the
      // layout.
      rvFirstIncrease.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,
            false));
      // Each adapter receives its own new empty list, so nothing is displayed until data reaches
      // the adapter.
      firstIncreaseAdapter = new FirstIncreaseAdapter(this, new ArrayList<>());
      rvFirstIncrease.setAdapter(firstIncreaseAdapter);

      rvChoiceCurr.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,
            false));
      choiceAdapter = new ChoiceStockAdapter(this, new ArrayList<>());
      rvChoiceCurr.setAdapter(choiceAdapter);
   }
}
