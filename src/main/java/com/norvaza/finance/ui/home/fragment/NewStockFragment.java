/*
 * Shows one of two list modes chosen by an int type. Type 0 shows the subscribe header with a
 * SubscribeAdapter, and type 1 shows the listed header with a ListedAdapter. newInstance stores
 * the type both in the field and in the arguments, and onViewCreated reads it back before choosing
 * the mode. The fragment tells its base class that it loads lazily.
 */
package com.norvaza.finance.ui.home.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.ListedAdapter;
import com.norvaza.finance.adapter.SubscribeAdapter;
import com.norvaza.finance.base.BaseFragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

public class NewStockFragment extends BaseFragment {
    /**
     * Also kept in the arguments bundle, so an instance the framework re-creates
     * through the default constructor reads it back.
     */
    int type;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;

    @BindView(R.id.ll_subscribe)
    LinearLayout llSubscribe;

    @BindView(R.id.ll_listed)
    LinearLayout llListed;

    @BindView(R.id.customRefreshLayout)
    CustomRefreshLayout customRefreshLayout;

    /**
     * Only one of the two adapters is created for each instance, chosen by type. Any type other
     * than 0 or 1 leaves both null and the recycler without an adapter.
     */
    SubscribeAdapter subscribeAdapter;
    ListedAdapter listedAdapter;

    public static NewStockFragment newInstance(int type) {
        NewStockFragment newStockFragment = new NewStockFragment();
        newStockFragment.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        newStockFragment.setArguments(args);
        return newStockFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_stock;
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (getArguments() != null) {
            // The field's current value is the default, so missing arguments or a missing key keep
            // whatever newInstance set.
            type = getArguments().getInt("type", type);
        }
        customRefreshLayout.autoRefresh();
        // Example: newInstance(1) shows llListed, hides llSubscribe and sets a ListedAdapter over
        // an empty list. Any other value leaves both headers as the layout defines them.
        if (type == 0) {
            llSubscribe.setVisibility(View.VISIBLE);
            llListed.setVisibility(View.GONE);
            subscribeAdapter = new SubscribeAdapter(getContext(), new ArrayList<>());
            rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
            rvContent.setAdapter(subscribeAdapter);
        } else if (type == 1) {
            llListed.setVisibility(View.VISIBLE);
            llSubscribe.setVisibility(View.GONE);
            listedAdapter = new ListedAdapter(getContext(), new ArrayList<>());
            rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
            rvContent.setAdapter(listedAdapter);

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
}
