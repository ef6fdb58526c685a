/*
 * Shows the user's simulated-trading delegations as a pull-to-refresh list and lets each row be
 * withdrawn after a confirmation dialog. Every reload is a presenter.submitOrder call carrying the
 * simulateSign preference. It is triggered by pull-to-refresh, lazy loading, becoming visible, a
 * SimulateTradeRefreshEvent while visible, or a finished withdrawal. Lists handed to
 * showDelegations replace the adapter contents and stop the refresh animation, and showError stops
 * it too. Withdrawals go through presenter.backoutOrder, and showOperationResult toasts their
 * outcome and reloads the list.
 */
package com.norvaza.finance.ui.market.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.common.utils.PreferenceUtils;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.BackoutOrderAdapter;
import com.norvaza.finance.base.BaseMvpFragment;
import com.norvaza.finance.bean.eventmodel.SimulateTradeRefreshEvent;
import com.norvaza.finance.bean.request.SimulateBackoutRequest;
import com.norvaza.finance.bean.request.SimulateStockRequest;
import com.norvaza.finance.bean.response.SimulateDelegationInfo;
import com.norvaza.finance.bean.response.SimulateOperationResultInfo;
import com.norvaza.finance.dialog.ConfirmDialog;
import com.norvaza.finance.ui.market.presenter.SimulateStockPresenter2;

import ui.contract.SimulateDelegationContract;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class BackoutOrderFragment extends BaseMvpFragment<SimulateDelegationContract.Presenter>
        implements SimulateDelegationContract.View2 {
    /**
     * These views are null until initView looks them up in the inflated layout, and every later
     * callback here dereferences them.
     */
    RecyclerView recyclerView;
    CustomRefreshLayout refreshLayout;
    LinearLayout emptyView;

    /**
     * Created in setupViews with an empty list, and initListener attaches the withdraw listener to
     * it, so setupViews has to have run before initListener.
     */
    private BackoutOrderAdapter adapter;

    /**
     * The presenter is not stored here. presenter is set only through setPresenter, before any
     * request below can be sent.
     */
    public BackoutOrderFragment() {
        new SimulateStockPresenter2(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_backout_order;
    }

    public static BackoutOrderFragment newInstance() {
        return new BackoutOrderFragment();
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        recyclerView = (RecyclerView) view.findViewById(R.id.rv_content);
        refreshLayout = (CustomRefreshLayout) view.findViewById(R.id.refresh_layout);
        emptyView = (LinearLayout) view.findViewById(R.id.ll_empty);
    }

    @Override
    public void initListener() {
        super.initListener();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The sign preference is read again for every request, so a value stored after
                // this fragment was created is still sent.
                presenter.submitOrder(new SimulateStockRequest(
                        PreferenceUtils.getString2(mContext, "simulateSign", "")
                ));
            }
        });

        // position is the tapped row's adapter position, but the confirm callback reads the data
        // only later, after the list may have been reloaded.
        adapter.setListener(new BackoutOrderAdapter.BackoutClickListener() {
            @Override
            public void onBackout(int position) {
                ConfirmDialog dialog = new ConfirmDialog(getActivity());
                dialog.show();
                dialog.setListener(new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // 执行撤单操作
                        if (adapter.getData() != null && adapter.getData().size() > position) {
                            // The size check above drops the request when a reload shortened the
                            // list between the tap and the confirm.
                            SimulateDelegationInfo info = adapter.getData().get(position);
                            // Only the untraded part is withdrawn, entrustVol minus transVol: an
                            // order for 1000 with 300 filled sends "700". Numeric fields become
                            // strings by concatenation with "".
                            presenter.backoutOrder(new SimulateBackoutRequest(
                                    "" + info.xtEntrustNo,
                                    info.securityCode,
                                    "" + info.entrustPrice,
                                    String.valueOf(info.entrustVol - info.transVol),
                                    PreferenceUtils.getString2(mContext, "simulateSign", ""),
                                    "" + info.entrustNo
                            ));
                        }
                    }
                });
            }
        });
    }

    @Override
    public void showError(String s) {
        // A failed load must stop the refresh animation here too, or the spinner keeps running.
        refreshLayout.finishRefresh();
        showToast(s);
    }

    @Subscribe
    public void onEvent(SimulateTradeRefreshEvent event) {
        // Refresh events that arrive while the fragment is hidden are dropped. setUserVisibleHint
        // requests the list again once it becomes visible.
        if (isUserVisible) {
            presenter.submitOrder(new SimulateStockRequest(
                    PreferenceUtils.getString2(mContext, "simulateSign", "")
            ));
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void setupViews(View view, Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        adapter = new BackoutOrderAdapter(mContext, new ArrayList<SimulateDelegationInfo>());
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void lazyLoadData() {
        super.lazyLoadData();
        refreshLayout.autoRefresh();
        presenter.submitOrder(new SimulateStockRequest(
                PreferenceUtils.getString2(mContext, "simulateSign", "")
        ));
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }

    @Override
    public void setUserVisibleHint(final boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // getActivity is null while the fragment is not attached, and the hint can be set before
        // attachment, so no request is sent in that case.
        if (isVisibleToUser && getActivity() != null) {
            // 可见，请求一次数据
            presenter.submitOrder(new SimulateStockRequest(
                    PreferenceUtils.getString2(mContext, "simulateSign", "")
            ));
        }
    }

    @Override
    public void setPresenter(SimulateDelegationContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showDelegations(final List<SimulateDelegationInfo> delegations) {
        // The whole list is replaced, not appended to, so rows that no longer exist disappear on
        // each reload.
        adapter.replaceAll(delegations);
        refreshLayout.finishRefresh();

        // The empty view is toggled 500 ms later from the delivered list's size: an empty list
        // shows it and any row hides it. The null check guards against emptyView being null when
        // the delayed task runs.
        emptyView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (emptyView != null) {
                    if (delegations.size() == 0) {
                        emptyView.setVisibility(View.VISIBLE);
                    } else {
                        emptyView.setVisibility(View.GONE);
                    }
                }
            }
        }, 500);
    }

    @Override
    public void showOperationResult(SimulateOperationResultInfo result) {
        // resultInfo is toasted as delivered, and the list is then requested again so the
        // withdrawn order's new state is fetched.
        ToastUtils.showCustomShort(mContext, result.resultInfo);

        // 刷新当前列表
        presenter.submitOrder(new SimulateStockRequest(
                PreferenceUtils.getString2(mContext, "simulateSign", "")
        ));
    }

    private void showToast(String message) {
        ToastUtils.showCustomShort(mContext, message);
    }
}
