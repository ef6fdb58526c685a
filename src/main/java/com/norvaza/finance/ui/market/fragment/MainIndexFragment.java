/*
 * Shows a horizontal row of main-index entries for the stock code given to newInstance. setupViews
 * builds the adapter and asks the presenter for the data once. Results delivered to showMainIndex
 * replace the adapter contents, and errors passed to showError appear as a toast.
 */
package com.norvaza.finance.ui.market.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.MainIndexAdapter;
import com.norvaza.finance.base.BaseMvpFragment;
import com.norvaza.finance.bean.request.MainIndexRequest;
import com.norvaza.finance.bean.response.MainIndexInfo;
import com.norvaza.finance.ui.market.presenter.MainIndexPresenter;

import ui.contract.MainIndexContract;

import java.util.ArrayList;
import java.util.List;

public class MainIndexFragment extends BaseMvpFragment<MainIndexContract.Presenter> implements MainIndexContract.View2 {
    RecyclerView recyclerView;

    private MainIndexAdapter indexAdapter;

    /**
     * The presenter is not stored here. presenter is assigned only in setPresenter, which must
     * have run before setupViews calls loadMainIndex.
     */
    public MainIndexFragment() {
        new MainIndexPresenter(this);
    }


    /**
     * setupViews reads stockCode from these arguments, so the fragment has to be created through
     * this method.
     */
    public static MainIndexFragment newInstance(String stockName, String stockCode) {
        MainIndexFragment fragment = new MainIndexFragment();
        Bundle bundle = new Bundle();
        bundle.putString("stockCode", stockCode);
        bundle.putString("stockName", stockName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        recyclerView = view.findViewById(R.id.rv_main_index);
    }

    @Override
    public void setupViews(View view, Bundle savedInstanceSate) {
        // A horizontal layout puts the entries in one row that scrolls sideways.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        indexAdapter = new MainIndexAdapter(mContext, new ArrayList<MainIndexInfo>());
        recyclerView.setAdapter(indexAdapter);
        // Only stockCode from the arguments goes into the request.
        MainIndexRequest request = new MainIndexRequest(getArguments().getString("stockCode"), 1);
        presenter.loadMainIndex(request);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_index;
    }

    @Override
    public void setPresenter(MainIndexContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showCustomShort(mContext, msg);
    }

    @Override
    public void showMainIndex(List<MainIndexInfo> data) {
        // replaceAll swaps the list, so each response replaces the previous row instead of adding
        // to it.
        indexAdapter.replaceAll(data);
    }
}
