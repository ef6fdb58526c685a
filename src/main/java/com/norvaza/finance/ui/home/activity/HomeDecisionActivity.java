/*
 * Lists products in a pull-to-refresh list and sends a tapped product either to an intro screen or
 * through a server check. Products arrive through showProducts. A tap by a user with an empty
 * token opens ProductIntroActivity directly. Otherwise the tap shows a loading dialog and calls
 * checkProduct. The presenter then answers through one of showAuditDialog, onPayChecked,
 * onProductInfoLoaded or onCheckError, and each of these first dismisses the loading dialog. The
 * product id and name are saved at tap time so that the later answer refers to the same product.
 */
package com.norvaza.finance.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.common.widget.adapter.recyclerview.BaseRecyclerAdapter;
import com.norvaza.finance.R;
import com.norvaza.finance.UserManager;
import com.norvaza.finance.adapter.BProductAdapter;
import com.norvaza.finance.bean.TokenRequest;
import com.norvaza.finance.bean.request.BProductRequest;
import com.norvaza.finance.bean.response.BProductInfo;
import com.norvaza.finance.bean.response.IsBProductInfo;
import com.norvaza.finance.ui.base.CustomerActivity;
import com.norvaza.finance.ui.home.presenter.DecisionPresenter;
import com.norvaza.finance.ui.mine.information.activity.AuthActivity;
import com.norvaza.finance.ui.mine.information.activity.InvestWebActivity;
import com.norvaza.finance.ui.product.activity.ProductIntroActivity;
import com.norvaza.finance.ui.product.activity.ProductOneActivityV2;
import com.norvaza.finance.ui.product.activity.ProductThreeActivity;
import com.norvaza.finance.ui.product.activity.ProductTwoActivity;
import com.norvaza.finance.ui.product.fragment.AppraisalDialog;
import com.norvaza.finance.ui.product.fragment.AuditDialog;
import com.norvaza.finance.ui.product.fragment.AuthenticationDialog;
import com.norvaza.finance.utils.LoadingDialogUtils;

import java.util.List;

import app.finance.contract.ProductContract;

import rx.functions.Action1;

public class HomeDecisionActivity extends CustomerActivity<ProductContract.ProductContractPresenter> implements ProductContract.ProductContractView {
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.refresh_layout)
    CustomRefreshLayout refreshLayout;
    @BindView(R.id.rv_product)
    RecyclerView rvProduct;
    /**
     * The adapter is created on the first showProducts call and reused after that.
     */
    BProductAdapter productAdapter;
    /**
     * These hold the last tapped product. onPayChecked reads them after the asynchronous check, so
     * a newer tap overwrites what it will open.
     */
    private int productId;
    private String productName;

    private void bindBackButton() {
        // Each click on the back button finishes the activity.
        RxView.clicks(ibBack).subscribe(new Action1<Void>() {
            @Override
            public void call(Void v) {
                finish();
            }
        });
    }

    @Override
    public void showAuditDialog() {
        // The loading dialog shown at tap time is closed before the audit dialog appears. The
        // dialog is shown under the tag "AuditDialog".
        LoadingDialogUtils.dismissLoading();
        AuditDialog appraisalDialog = new AuditDialog();
        appraisalDialog.show(this.getSupportFragmentManager(), "AuditDialog");
    }

    @Override
    public void onPayChecked(boolean isPay) {
        LoadingDialogUtils.dismissLoading();
        // When isPay is true, nothing opens from here and only the loading dialog is closed.
        if (!isPay) {
            ProductIntroActivity.start(HomeDecisionActivity.this, productName, productId);
        }
    }


    private void initRefresh() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Each pull sends a fresh TokenRequest, which reloads the whole list.
                presenter.requestProducts(new TokenRequest());
            }
        });
        // Load-more is turned off, so the list only ever comes from a full refresh.
        refreshLayout.setEnableLoadMore(false);
        // autoRefresh starts the refresh state when the screen opens, which finishRefresh in
        // showProducts or showError later ends.
        refreshLayout.autoRefresh();
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, HomeDecisionActivity.class));
    }

    @Override
    public void showProducts(List<BProductInfo> products) {
        // The refresh indicator is stopped whether the list is new or replaced.
        refreshLayout.finishRefresh();
        if (productAdapter == null) {
            productAdapter = new BProductAdapter(this, products);
            rvProduct.setLayoutManager(new LinearLayoutManager(this));
            rvProduct.setAdapter(productAdapter);
        } else {
            productAdapter.setData(products);
        }
        // The listener is set again on every call so it captures the latest products list. A tap
        // at position 3 therefore reads products.get(3) from the most recent result.
        productAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                BProductInfo productInfo = products.get(position);
                productId = productInfo.getProductId();
                productName = productInfo.getProductName();
                // An empty or missing token skips the server check and goes straight to the intro
                // screen with the tapped product.
                if (!TextUtils.isEmpty(UserManager.getInstance().getToken())) {
                    LoadingDialogUtils.show(HomeDecisionActivity.this);
                    presenter.checkProduct(new BProductRequest(productId));
                } else {
                    ProductIntroActivity.start(HomeDecisionActivity.this, productName, productId);
                }


            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @Override
    public void showError(String msg) {
        ToastUtils.show(this, msg);
        refreshLayout.finishRefresh();
        refreshLayout.showNoDataBackground();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter object is not kept here. requestData, two lines below, calls presenter
        // directly, and the only assignment of presenter in this class is setPresenter.
        new DecisionPresenter(this);
        initRefresh();
        requestData();
        bindBackButton();
    }

    @Override
    public void onCheckError(String msg) {
        LoadingDialogUtils.dismissLoading();
    }

    @Override
    public void onProductInfoLoaded(IsBProductInfo mBProductInfo) {
        LoadingDialogUtils.dismissLoading();
        // Identity status is checked before risk status, so a user lacking both sees only the
        // identity dialog.
        IsBProductInfo.IsIdCardBean isIdCard = mBProductInfo.getIsIdCard();
        if (!isIdCard.isIsCard()) {//未实名认证
            final AuthenticationDialog dialogFragment = new AuthenticationDialog();
            dialogFragment.show(this.getSupportFragmentManager(), "AuthenticationDialog");
            dialogFragment.setListener(new AuthenticationDialog.Callback() {
                @Override
                public void onConfirm() {
                    AuthActivity.launch(HomeDecisionActivity.this, 1);
                }
            });
        } else if (!isIdCard.isIsRisk()) {//未风险测评
            AppraisalDialog appraisalDialog = new AppraisalDialog();
            appraisalDialog.show(this.getSupportFragmentManager(), "AppraisalDialog");
            appraisalDialog.setListener(new AppraisalDialog.Callback() {
                @Override
                public void onConfirm() {
                    HomeDecisionActivity.this.startActivity(new Intent(HomeDecisionActivity.this, InvestWebActivity.class));
                }
            });
        } else {
            // Only ids 1, 2 and 3 open a screen. For example, when both checks pass and the id is
            // 2, ProductTwoActivity starts; any other id opens nothing.
            int pid = mBProductInfo.getOrderProductInfo().getProductId();
            if (pid == 1) {
                ProductOneActivityV2.start(this, pid);
            } else if (pid == 2) {
                ProductTwoActivity.start(this, pid);
            } else if (pid == 3) {
                ProductThreeActivity.start(this, pid, "");
            }
        }
    }

    private void requestData() {
        presenter.requestProducts(new TokenRequest());
    }

    @Override
    protected void onStatusBarHeightResolved(int statusHeight) {
        // Pads the header by the status bar height so its content sits below the bar. The fallback
        // variant does the same.
        llTop.setPadding(0, statusHeight, 0, 0);
    }

    @Override
    protected void onStatusBarHeightFallback(int statusHeight) {
        llTop.setPadding(0, statusHeight, 0, 0);
    }

    @Override
    public void setPresenter(ProductContract.ProductContractPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * This layout must contain ll_top, ib_back, tv_title, refresh_layout and rv_product, which the
     * binding looks up as required views.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_publicity;
    }
}
