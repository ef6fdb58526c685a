/*
 * Lets the user build and manage a list of stocks to compare. The shown list is reloaded from
 * StockUtils after creation, after delete-all and after each StockSelectedEvent, which first
 * writes the picked stock into storage. A click on bt opens PkSearchActivity, whose pick comes
 * back as that event. The PK button opens PKDetailsActivity only once at least two stored stocks
 * have type 2. All four click handlers ignore repeat taps within one second.
 */
package com.norvaza.finance.ui.pk.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.PkListAdapter;
import com.norvaza.finance.ui.base.BaseActivity2;
import com.norvaza.finance.utils.StockUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import pkmodel.StockSelectedEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PkActivity extends BaseActivity2 {


    @BindView(R.id.ll_top)
    ConstraintLayout llTop;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.reLv)
    RecyclerView reLv;
    @BindView(R.id.bt)
    Button bt;
    @BindView(R.id.bt_PK)
    Button btPK;

    @BindView(R.id.tv_deleteAll)
    TextView tvDeleteAll;

    PkListAdapter stockAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pk;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitlePaddingTop(llTop);
        initTitle();
        initPlaceholder();
        initAdapter();
        bindClicks();
    }

    private void initAdapter() {
        reLv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Starts with an empty list that refreshStockList below fills from storage, so the adapter
        // must exist before that call.
        stockAdapter = new PkListAdapter(this,new ArrayList<>());
        reLv.setAdapter(stockAdapter);

        reLv.addItemDecoration(new ui.list.GridSpacingDecoration(ContextCompat.getColor(this,R.color.color_devider)));
        refreshStockList();
    }



    private void bindClicks() {
        RxView.clicks(ivBack).throttleFirst(1L, TimeUnit.SECONDS).subscribe(x -> onBackClicked(x));
        RxView.clicks(bt).throttleFirst(1L, TimeUnit.SECONDS).subscribe(x -> onSearchClicked(x));
        RxView.clicks(tvDeleteAll).throttleFirst(1L, TimeUnit.SECONDS).subscribe(x -> onDeleteAllClicked(x));
        RxView.clicks(btPK).throttleFirst(1L, TimeUnit.SECONDS).subscribe(x -> onPKClicked(x));
    }

    private void onDeleteAllClicked(Void aVoid) {
        // Storage is cleared first and the list is then reloaded from it, so the screen shows
        // whatever remains stored.
        StockUtils.clearSelectedStocks(this);
        refreshStockList();
    }

    private void onPKClicked(Void x) {

        List<pkmodel.SelectedStock> selectedStolis=StockUtils.getSelectedStocks(PkActivity.this);

        int size=0;


        // Counts only type-2 entries. For example, stored types [2, 1, 2] give a size of 2 and
        // open the details screen, while [2, 1] shows a toast instead.
        for (int i = 0; i <selectedStolis.size() ; i++) {
            pkmodel.SelectedStock stock= selectedStolis.get(i);
              if (stock.getType()==2){
                  size++;
              }
        }


        if (size>=2) {

            // No extras are passed; PKDetailsActivity reads the same selection from StockUtils
            // itself.
            Intent intent = new Intent(PkActivity.this, PKDetailsActivity.class);

            PkActivity.this.startActivity(intent);
        }else {
            ToastUtils.showToast(PkActivity.this,"最少要选择俩只股票进行PK");
        }
    }

    private void refreshStockList() {
        List<pkmodel.SelectedStock> selectedStolis=StockUtils.getSelectedStocks(PkActivity.this);
        // The adapter gets every stored entry of any type, not just the ones counted for a PK.
        stockAdapter.setData(selectedStolis);
        stockAdapter.refresh();
    }

    /**
     * sticky = true also delivers a sticky event posted before this activity registered, and
     * ThreadMode.MAIN runs the handler on the main thread, where the list can be updated.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(StockSelectedEvent event) {
        StockUtils.updateSelectedStock(this, event.data);
        refreshStockList();
    }

    private void initTitle() {
        tvTitle.setText("股票PK");
    }

    private void initPlaceholder() {

    }


    @Override
    public boolean isImmersiveEnabled() {
        return true;
    }

    /** The search page's pick arrives as a StockSelectedEvent. */
    @Override
    public boolean useEventBus() {
        return true;
    }

    private void onBackClicked(Void aVoid) {
        finish();
    }

    private void onSearchClicked(Void aVoid) {
        PkSearchActivity.start(this);
    }


}
