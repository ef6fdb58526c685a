/*
 * Shows signal-pool entries in a vertical RecyclerView and opens a detail screen for the tapped
 * entry. The constructor creates a NormSignalPresenter with this view, and onViewCreated builds
 * the adapter with an empty list. initListener attaches the item click handler to that adapter.
 * Each time the fragment becomes visible, requestData asks the presenter for the list, and
 * showSignalPoolList passes any received list to the adapter.
 */
package com.norvaza.finance.ui.market.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norvaza.common.ui.base.CommonBaseFragment;
import com.norvaza.common.widget.adapter.recyclerview.BaseRecyclerAdapter;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.NormSignalPoolAdapter;
import com.norvaza.finance.bean.request.ListRequest;
import com.norvaza.finance.bean.response.NormSignalPoolInfo;
import com.norvaza.finance.ui.market.activity.MarketSignalPoolDetailsActivity;
import com.norvaza.finance.ui.market.presenter.NormSignalPresenter;

import contract.NormSignalContract;

import java.util.ArrayList;
import java.util.List;

public class NormSignalPoolFragment extends CommonBaseFragment<NormSignalContract.Presenter> implements NormSignalContract.View2 {

    /**
     * A factory that sets no arguments bundle, so it matches calling the public constructor
     * directly.
     */
    public static NormSignalPoolFragment newInstance(){
        NormSignalPoolFragment fragment = new NormSignalPoolFragment();
        return fragment;
    }

    @BindView(R.id.rv_content)
    RecyclerView rvContent;

    private NormSignalPoolAdapter adapter;

    /**
     * The created presenter is not stored here; within this class the presenter field is assigned
     * only in setPresenter.
     */
    public NormSignalPoolFragment(){
        new NormSignalPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_norm_signal_pool;
    }

    /**
     * The list is fetched again every time the fragment is shown; hiding it calls the empty
     * onInvisible hook.
     */
    @Override
    public void onVisibilityChanged(boolean isShow) {
        super.onVisibilityChanged(isShow);
        if(isShow){
            requestData();
        }else{
            onInvisible();
        }
    }

    public void onInvisible() {

    }

    /**
     * adapter is used directly here, so onViewCreated must already have run or a
     * NullPointerException follows.
     */
    @Override
    public void initListener() {
        super.initListener();

        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                //调到详情页面
                if (adapter == null || adapter.getDatas() == null) {
                    return;
                }
                // position indexes the adapter's current data list, so the entry matches the
                // tapped row, and only its signal id is passed to the detail screen.
                NormSignalPoolInfo signalPoolInfo = adapter.getDatas().get(position);
                MarketSignalPoolDetailsActivity.start(mContext, signalPoolInfo.getSignal_id());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
    }

    @Override
    public void setPresenter(NormSignalContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showSignalPoolList(List<NormSignalPoolInfo> list) {
        adapter.setData(list);
    }


    public void requestData() {
        // The request is skipped while mContext is null; otherwise the same ListRequest(0, 100) is
        // sent on every call.
        if (mContext == null) {
            return;
        }
        presenter.requestSignalPoolList(new ListRequest(0,100));
    }

    /**
     * Creates the adapter over an empty ArrayList before any data arrives, so showSignalPoolList
     * and the click handler always find an adapter.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        rvContent.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        adapter = new NormSignalPoolAdapter(mContext, new ArrayList<>());
        rvContent.setAdapter(adapter);

    }
}
