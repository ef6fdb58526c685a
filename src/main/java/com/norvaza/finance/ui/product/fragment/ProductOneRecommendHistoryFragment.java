/*
 * Shows one stock pool's recommended stocks in a RecyclerView with a custom divider between rows.
 * The adapter's mode comes from the "type" argument. initView builds the adapter from the pool in
 * the arguments, and initListener makes a tap open that stock's product page in WebViewActivity.
 * Unlike BPriceStockFragment, it has no refresh layout and reads tapped rows straight from the
 * pool's result list.
 */
package com.norvaza.finance.ui.product.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norvaza.common.widget.adapter.recyclerview.BaseRecyclerAdapter;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.RecommendStockAdapter;
import com.norvaza.finance.base.BaseFragment;
import com.norvaza.finance.bean.response.BPStockPoolInfo;
import com.norvaza.finance.ui.WebViewActivity;

public class ProductOneRecommendHistoryFragment extends BaseFragment{
    @BindView(R.id.rv_content)
    RecyclerView rvContent;

    private BPStockPoolInfo poolInfo;
    private RecommendStockAdapter adapter;

    /**
     * Both arguments are read back in initView under the same "data" and "type" keys.
     */
    public static ProductOneRecommendHistoryFragment newInstance(BPStockPoolInfo poolInfo, int type) {
        ProductOneRecommendHistoryFragment fragment = new ProductOneRecommendHistoryFragment();
        Bundle args = new Bundle();
        args.putSerializable("data",poolInfo);
        // If this key were absent, getInt in initView would return 0, the same value
        // BPriceStockFragment passes.
        args.putInt("type",type);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_product_one;
    }

    /**
     * The adapter is created in initView and must exist before this runs.
     */
    @Override
    public void initListener() {
        super.initListener();
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The row is read from the pool's result list, which is the list given to the
                // adapter in initView. Example: productId 5, productColumnId 2 and stockPoolId 9
                // give PRODUCT_URL + "5&productColumnId=2&chargeStatus=1&stockPoolId=9".
                WebViewActivity.start(mContext,AppConstants.PRODUCT_URL
                        + poolInfo.getResult().get(position).getProductId()
                        + "&productColumnId=" + poolInfo.getResult().get(position).getProductColumnId()
                        + "&chargeStatus=1&stockPoolId=" + poolInfo.getResult().get(position).getStockPoolId()
                );
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The long press is not consumed.
                return false;
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

    }

    public boolean isRefreshEnabled() {
        return true;
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        super.initView(rootView, savedInstanceState);
        poolInfo = (BPStockPoolInfo) getArguments().getSerializable("data");
        // The list handed over is the pool's own result list, and the fourth argument is the int
        // stored under "type".
        adapter = new RecommendStockAdapter(mContext,0,poolInfo.getResult(),getArguments().getInt("type"));
        rvContent.setAdapter(adapter);

        // VERTICAL matches a list that scrolls vertically, so the divider is drawn as a line under
        // each row.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        // setDrawable replaces the platform's default divider and throws if the drawable resource
        // resolves to null.
        itemDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.custom_divider));
        rvContent.addItemDecoration(itemDecoration);

    }


}
