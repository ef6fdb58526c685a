/*
 * Shows a list of stock items for one product. The product id, page title and list type arrive as
 * Intent extras, which the static launch method writes and onCreate reads back. onCreate asks the
 * presenter to load the product, and the presenter answers through showProductInfo, which puts the
 * first stock pool's results into the adapter. Tapping a row opens a web page whose query string
 * is built from that row's ids. Pull-to-refresh and load-more are both turned off, so the list is
 * loaded once per page open.
 */
package com.norvaza.finance.ui.product.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.common.widget.adapter.recyclerview.BaseRecyclerAdapter;
import com.norvaza.finance.ApiUrls;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.RecommendStockAdapter;
import com.norvaza.finance.bean.request.BProductRequest;
import com.norvaza.finance.bean.response.BPStockInfo;
import com.norvaza.finance.bean.response.BPStockPoolInfo;
import com.norvaza.finance.bean.response.BProductInfo;
import com.norvaza.finance.bean.response.ProperAdviserUrlInfo;
import com.norvaza.finance.ui.WebViewActivity;
import com.norvaza.finance.ui.base.CustomerActivity;
import com.norvaza.finance.ui.product.presenter.GoldStockPoolPresenter;

import contract.GoldStockContract;

import java.util.ArrayList;
import java.util.List;

/**
 * The presenter talks back to this page through the ProductView callbacks. Only showProductInfo,
 * closePage and toast act; the other callbacks leave the page as it is.
 */
public class GoldStockPoolListActivity extends CustomerActivity<GoldStockContract.Presenter> implements GoldStockContract.ProductView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.refreshLayout)
    CustomRefreshLayout refreshLayout;
    @BindView(R.id.ll_top)
    LinearLayout llTop;

    /**
     * Read from the "productId" extra in onCreate, with 0 when the extra is missing, and sent with
     * the single load request.
     */
    private int productId;
    private RecommendStockAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The new presenter is not assigned here, but presenter must already hold a value
        // (setPresenter assigns it) before loadProduct is called below.
        new GoldStockPoolPresenter(this);

        tvTitle.setText(getIntent().getStringExtra("title"));

        // Both gestures are off, so the only data load is the request sent at the end of onCreate.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);

        rvContent.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The list type defaults to 0 when the caller gave none. It only goes to the adapter,
        // which starts with an empty list until showProductInfo fills it.
        int type = getIntent().getIntExtra("type", 0);
        adapter = new RecommendStockAdapter(this, 0, new ArrayList<BPStockInfo>(), type);
        rvContent.setAdapter(adapter);

        // The id is kept in a field and wrapped in a BProductRequest, so any reload would send the
        // same id.
        productId = getIntent().getIntExtra("productId", 0);
        presenter.loadProduct(new BProductRequest(productId));

        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The position indexes the adapter's current data, so it refers to whatever list
                // showProductInfo last set.
                BPStockInfo item = adapter.getData().get(position);
                // The product id is appended straight after STOCK_POOL_DETAIL_URL and the other
                // values follow as "&name=value" pairs, so that constant must already end where
                // the id value goes. chargeStatus is always sent as 1.
                WebViewActivity.launch(GoldStockPoolListActivity.this, ApiUrls.STOCK_POOL_DETAIL_URL + item.getProductId()
                        + "&productColumnId=" + item.getProductColumnId() + "&chargeStatus=1&stockPoolId=" + item.getStockPoolId());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false means a long press is not consumed and does nothing on this
                // page.
                return false;
            }
        });


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    protected void onStatusBarHeightResolved(int statusBarHeight) {
        // This overwrites all four paddings and keeps only the top one. The same holds for
        // onStatusBarHeightFallback, so whichever runs last decides the top inset.
        llTop.setPadding(0, statusBarHeight, 0, 0);
    }

    @Override
    protected void onStatusBarHeightFallback(int paddingTop) {
        llTop.setPadding(0, paddingTop, 0, 0);
    }

    /**
     * Stores the presenter that onCreate's loadProduct call and the click handlers use.
     */
    @Override
    public void setPresenter(GoldStockContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showLoadError(String message) {

    }

    @Override
    public void showNetworkError(String message) {

    }

    @Override
    public void showServerError(String message) {

    }

    @Override
    public void closePage() {
        // The presenter can close the page through this callback, with the same effect as the back
        // button.
        finish();
    }

    @Override
    public void showProductInfo(BProductInfo info) {
        // Only the first stock pool is used. The response is expected to hold at least one pool,
        // because get(0) on an empty list throws.
        List<BPStockInfo> lstStockInfo = info.getStockPool().get(0).getResult();

        // Replaces the adapter's data wholesale, which the item click handler then reads by
        // position.
        adapter.setData(lstStockInfo);
    }

    @Override
    public void showStockPools(List<BPStockPoolInfo> list) {

    }

    @Override
    public void showAdviserUrl(ProperAdviserUrlInfo properAdviserUrlInfo) {

    }

    /**
     * Wired to the back icon by the view binding class, which also debounces repeated taps.
     */
    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    @Override
    public void toast(String msg) {
        ToastUtils.showToast(this, msg);
    }


    /**
     * @param id    产品id
     * @param title 页面标题
     * @param type  列表类型，传给适配器
     */
    public static void launch(Context context, int id, String title, int type) {
        // The extra keys here must match the ones onCreate reads. For example, launch(ctx, 12,
        // "Pool", 1) gives productId 12, title "Pool" and adapter type 1.
        Intent i = new Intent(context, GoldStockPoolListActivity.class);
        i.putExtra("productId", id);
        i.putExtra("title", title);
        i.putExtra("type", type);
        context.startActivity(i);
    }
}
