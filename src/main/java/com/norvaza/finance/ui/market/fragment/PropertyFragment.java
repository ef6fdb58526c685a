/*
 * Shows a horizontally scrolling list of main-index rows for one stock, fetched through a
 * CashFlowPresenter created in the constructor. onViewCreated sets up an empty adapter and then
 * sends a request carrying the stock code from the arguments and a fixed second value of 3. The
 * result comes back through showMainIndex, which replaces the adapter's rows. The adapter must
 * exist before that callback arrives, and the request is only sent after it is created.
 */
package com.norvaza.finance.ui.market.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.BalanceSheetAdapter;
import com.norvaza.finance.base.BaseFragment;
import com.norvaza.finance.bean.request.MainIndexRequest;
import com.norvaza.finance.bean.response.MainIndexInfo;
import com.norvaza.finance.ui.market.presenter.CashFlowPresenter;

import ui.contract.MainIndexContract;

import java.util.ArrayList;
import java.util.List;

public class PropertyFragment extends BaseFragment<MainIndexContract.Presenter> implements MainIndexContract.View2{

    @BindView(R.id.rv_main_index)
    RecyclerView rvMainIndex;

    private BalanceSheetAdapter adapter;

    public PropertyFragment() {
        // The presenter hands itself back through setPresenter.
        new CashFlowPresenter(this);
    }


    /**
     * Stores the name and the code under separate argument keys, but only "stockCode" is read
     * later.
     */
    public static PropertyFragment newInstance(String name, String code){
        PropertyFragment fragment = new PropertyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("stockCode", code);
        bundle.putString("stockName", name);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Horizontal orientation, not reversed, so the rows scroll sideways from left to right.
        rvMainIndex.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        adapter = new BalanceSheetAdapter(mContext, new ArrayList<>());
        rvMainIndex.setAdapter(adapter);
        // presenter was already set during construction, so it is ready to use here.
        presenter.getMainIndex(new MainIndexRequest(getArguments().getString("stockCode"), 3));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_property;
    }

    @Override
    public void setPresenter(MainIndexContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void toast(String toast) {
        ToastUtils.show(mContext, toast);
    }


    @Override
    public void showMainIndex(List<MainIndexInfo> data) {
        // Hands the whole list to the adapter, replacing the empty list it was built with.
        adapter.setData(data);
    }
}
