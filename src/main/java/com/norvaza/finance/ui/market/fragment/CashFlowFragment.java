/*
 * Shows a horizontal list of MainIndexInfo items for one stock, fetched through a
 * MainIndexContract presenter. The constructor creates a CashFlowPresenter, which hands itself
 * back through setPresenter, so the presenter field is set before any view callback runs.
 * onViewCreated installs an empty adapter and asks the presenter to load data for the stock code
 * from the arguments. Results return through showMainIndex, which swaps them into that adapter.
 */
package com.norvaza.finance.ui.market.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.CashFlowAdapter;
import com.norvaza.finance.base.BaseFragment;
import com.norvaza.finance.bean.request.MainIndexRequest;
import com.norvaza.finance.bean.response.MainIndexInfo;
import com.norvaza.finance.ui.market.presenter.CashFlowPresenter;

import ui.contract.MainIndexContract;

import java.util.ArrayList;
import java.util.List;

public class CashFlowFragment extends BaseFragment<MainIndexContract.Presenter> implements MainIndexContract.View2 {
    @BindView(R.id.rv_main_index)
    RecyclerView rvMainIndex;

    private CashFlowAdapter adapter;

    public CashFlowFragment() {
        // The presenter hands itself back through setPresenter.
        new CashFlowPresenter(this);
    }

    /**
     * Both name and code go into the arguments, but this class only reads stockCode back.
     */
    public static CashFlowFragment newInstance(String stockName, String stockCode) {
        CashFlowFragment fragment = new CashFlowFragment();
        Bundle args = new Bundle();
        args.putString("stockCode", stockCode);
        args.putString("stockName", stockName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        rvMainIndex.setLayoutManager(layoutManager);
        // The adapter starts with an empty list so the RecyclerView has an adapter before any data
        // arrives.
        adapter = new CashFlowAdapter(context, new ArrayList<MainIndexInfo>());
        rvMainIndex.setAdapter(adapter);

        // Needs arguments carrying stockCode, as newInstance supplies; without them,
        // getArguments() returns null and this call fails.
        presenter.loadMainIndex(new MainIndexRequest(getArguments().getString("stockCode"), 4));
    }

    @Override
    public void setPresenter(MainIndexContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cash_flow;
    }

    @Override
    public void toast(String message) {
        ToastUtils.show(context, message);
    }

    @Override
    public void showMainIndex(List<MainIndexInfo> mainIndex) {
        // Relies on the adapter built in onViewCreated, so results must not be delivered before
        // the view exists.
        adapter.setData(mainIndex);
    }
}
