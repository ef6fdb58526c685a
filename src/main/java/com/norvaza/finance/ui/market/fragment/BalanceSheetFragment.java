/*
 * Shows one stock's index figures in a horizontal list, loaded through the MainIndexContract
 * presenter. newInstance stores the stock code and name as arguments, and setupViews builds an
 * empty BalanceSheetAdapter before asking the presenter for that code's data with request type 3.
 * Results reach showMainIndex, which replaces the adapter contents. Failures reach showError as a
 * short toast.
 */
package com.norvaza.finance.ui.market.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.BalanceSheetAdapter;
import com.norvaza.finance.base.BaseMvpFragment;
import com.norvaza.finance.bean.request.MainIndexRequest;
import com.norvaza.finance.bean.response.MainIndexInfo;
import com.norvaza.finance.ui.market.presenter.MainIndexPresenter;
import ui.contract.MainIndexContract;

import java.util.ArrayList;
import java.util.List;

public class BalanceSheetFragment extends BaseMvpFragment<ui.contract.MainIndexContract.Presenter> implements ui.contract.MainIndexContract.View2 {

    RecyclerView recyclerView;

    private BalanceSheetAdapter adapter;


    /**
     * The presenter is not stored here. presenter only gets a value through setPresenter, and
     * initView relies on it being set by then.
     */
    public BalanceSheetFragment() {

        new MainIndexPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_property;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        recyclerView = view.findViewById(R.id.rv_main_index);
    }

    @Override
    public void setupViews(View savedInstanceState, Bundle bundle) {
        // Horizontal orientation, so the index rows scroll sideways rather than down.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // The adapter starts empty and showMainIndex fills it, so a result arriving before
        // setupViews has run would find adapter still null.
        adapter = new BalanceSheetAdapter(mContext, new ArrayList<>());
        recyclerView.setAdapter(adapter);
        // getArguments() is non-null only when the fragment was built by newInstance; created
        // through the bare constructor, this line throws NullPointerException.
        presenter.loadMainIndex(new MainIndexRequest(getArguments().getString("stockCode"), 3));
    }

    public static BalanceSheetFragment newInstance(String name, String code) {
        BalanceSheetFragment fragment = new BalanceSheetFragment();
        Bundle bundle = new Bundle();
        bundle.putString("stockCode", code);
        bundle.putString("stockName", name);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setPresenter(MainIndexContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showError(String error) {
        ToastUtils.showCustomShort(mContext, error);
    }

    @Override
    public void showMainIndex(List<MainIndexInfo> list) {
        // Replaces every row with the new list instead of appending to the old one.
        adapter.replaceAll(list);
    }
}
