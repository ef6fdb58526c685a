/*
 * Lists the recommended stocks of one stock pool, which arrives through newInstance, in a vertical
 * RecyclerView with pull-to-refresh and load-more both turned off. initView reads the pool back
 * from the arguments and builds the adapter from its result list. initListener then makes a tapped
 * row open its product page in WebViewActivity. The list is filled once from the arguments and is
 * not reloaded by this class.
 */
package com.norvaza.finance.ui.product.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.common.widget.adapter.recyclerview.BaseRecyclerAdapter;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.RecommendStockAdapter;
import com.norvaza.finance.base.BaseFragment;
import com.norvaza.finance.bean.response.BPStockPoolInfo;
import com.norvaza.finance.ui.WebViewActivity;

public class BPriceStockFragment extends BaseFragment {

    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.refreshLayout)
    CustomRefreshLayout refreshLayout;
    private BPStockPoolInfo poolInfo;

    private RecommendStockAdapter adapter;

    /**
     * The pool travels under the "data" key. initView reads that key back, so a fragment
     * built without this factory has no arguments and fails there.
     */
    public static BPriceStockFragment newInstance(BPStockPoolInfo poolInfo){
        BPriceStockFragment fragment = new BPriceStockFragment();
        Bundle args = new Bundle();
        // Arguments survive when the system recreates the fragment, which a plain field set from
        // outside would not.
        args.putSerializable("data",poolInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_list;
    }

    /**
     * Uses the adapter created in initView, which must already have run or this throws a
     * NullPointerException.
     */
    @Override
    public void initListener() {
        super.initListener();

        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Example: productId 7, productColumnId 3 and stockPoolId 12 give PRODUCT_URL +
                // "7&productColumnId=3&chargeStatus=1&stockPoolId=12". chargeStatus is fixed at 1.
                WebViewActivity.start(getContext(), AppConstants.PRODUCT_URL
                        + adapter.getData().get(position).getProductId()
                        + "&productColumnId=" + adapter.getData().get(position).getProductColumnId()
                        + "&chargeStatus=1&stockPoolId=" + adapter.getData().get(position).getStockPoolId()
                );
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        super.initView(rootView, savedInstanceState);
        // The rows come only from the arguments, so neither gesture of the refresh layout has
        // anything to load.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rvContent.setLayoutManager(manager);
        poolInfo = (BPStockPoolInfo) getArguments().getSerializable("data");
        // The last argument fills the same slot that ProductOneRecommendHistoryFragment fills from
        // its "type" argument, and here it is fixed at 0.
        adapter = new RecommendStockAdapter(mContext, 0, poolInfo.getResult(), 0);
        rvContent.setAdapter(adapter);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

    }

    public boolean isRefreshEnabled() {
        return true;
    }
}
