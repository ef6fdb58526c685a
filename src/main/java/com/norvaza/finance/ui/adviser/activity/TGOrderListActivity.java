/*
 * Shows the user's orders in a pull-to-refresh list, loading them through OrderListViewModel and
 * checking chat permission through PermissionViewModel. initData attaches every observer and then
 * starts the first load, and each pull-down refresh repeats that load. Tapping an order's action
 * opens the teacher's detail screen directly. Tapping its detail stores the teacher id in
 * selectedTeacherId and requests permission, and the permission observer consumes that id, so one
 * tap leads to at most one chat screen or message. Errors appear as toasts, and an order-load
 * error also stops the refresh indicator.
 */
package com.norvaza.finance.ui.adviser.activity;

import android.text.TextUtils;
import android.view.View;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.tougu.CheckPermissionBean;
import com.norvaza.finance.bean.tougu.OrderListBean;
import com.norvaza.finance.databinding.TgOrderListBinding;
import com.norvaza.finance.ui.adviser.adapter.OrderListAdapter;
import com.norvaza.finance.ui.base.DataBindingActivity;
import com.norvaza.finance.viewmodel.OrderListViewModel;
import com.norvaza.finance.viewmodel.PermissionViewModel;

import java.util.List;

/**
 * 订单列表
 *
 */
public class TGOrderListActivity extends DataBindingActivity<TgOrderListBinding> {

    private OrderListViewModel orderViewModel;

    private OrderListAdapter orderAdapter;

    private PermissionViewModel permissionViewModel;

    /**
     * Teacher id of the detail tap still awaiting a permission result. onOrderDetail sets it and
     * onPermissionChecked clears it, so null or empty means nothing is pending.
     */
    private String selectedTeacherId;

    @Override
    protected void initData() {
        orderViewModel = new ViewModelProvider(this).get(OrderListViewModel.class);
        permissionViewModel = new ViewModelProvider(this).get(PermissionViewModel.class);

        orderViewModel.orderList.observe(this, orderListBeans -> showOrders(orderListBeans));

        permissionViewModel.permission.observe(this, checkPermissionBean -> onPermissionChecked(checkPermissionBean));

        permissionViewModel.errorMessage.observe(TGOrderListActivity.this, s -> showToast(s));

        // Order errors go to showLoadError rather than showToast so the refresh indicator stops
        // even when no list arrives.
        orderViewModel.errorMessage.observe(TGOrderListActivity.this, s -> showLoadError(s));

        // The first load starts only after every observer is attached, so both its result and its
        // error have a receiver.
        orderViewModel.loadOrderList();
    }

    @Override
    protected void initView() {
        setTitlePaddingTop(binding.includedBinding.titleLayout);
        binding.includedBinding.titleText.setTextSize(17);
        binding.includedBinding.titleText.setTextColor(getResources().getColor(R.color.color_1B1C2C));
        binding.includedBinding.titleText.setText("订单");

        binding.includedBinding.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackClick(view);
            }
        });

        // RecyclerView
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        orderAdapter = new OrderListAdapter(this);
        binding.recyclerView.setAdapter(orderAdapter);

        // Only pull-down refresh is offered, and each refresh reloads the whole list rather than a
        // further page.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> TGOrderListActivity.this.onRefresh(refreshLayout));

        orderAdapter.setOrderActionListener(new OrderListAdapter.OrderActionListener() {
            @Override
            public void onOrderAction(int position) {
                OrderListBean orderListBean = orderAdapter.getItem(position);
                if (orderListBean != null && orderViewModel != null) {
                    TGDetailActivity.start(TGOrderListActivity.this, orderListBean.getTeacherId());
                }
            }

            @Override
            public void onOrderDetail(int position) {
                OrderListBean orderListBean = orderAdapter.getItem(position);
                if (orderListBean != null && orderViewModel != null) {
                    selectedTeacherId = orderListBean.getTeacherId();
                    // An order without a teacher id gets a paused-service message and sends no
                    // permission request. selectedTeacherId is left empty, so any late permission
                    // result is ignored.
                    if (TextUtils.isEmpty(selectedTeacherId)) {
                        ToastUtils.showMessage(TGOrderListActivity.this, "该老师已暂停服务");
                    } else {
                        permissionViewModel.loadPermission(orderListBean.getTeacherId());
                    }
                }
            }
        });
    }

    private void showOrders(List<OrderListBean> orders) {
        // Ends the refresh animation for both empty and non-empty results.
        binding.refreshLayout.finishRefresh();

        // A null list is treated like an empty one for visibility, but the adapter still receives
        // the value as given.
        if (orders == null || orders.isEmpty()) {
            binding.emptyDataView.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        } else {
            binding.emptyDataView.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        }


        orderAdapter.setOrders(orders);
    }

    private void onPermissionChecked(CheckPermissionBean checkPermissionBean) {
        // A result without a pending tap, such as one delivered again after recreation, is ignored.
        if (TextUtils.isEmpty(selectedTeacherId)) {
            return;
        }
        // The id is copied and cleared before navigating, so a second delivery of the same result
        // hits the early return above instead of opening the chat again.
        String teacherId = selectedTeacherId;
        selectedTeacherId = null;
        // With permission, the chat opens for the stored teacher and the returned account. Without
        // it, a chat-disabled message is shown.
        if (checkPermissionBean.getPermission()) {
            TGPrivateChatActivity.start(this, teacherId, checkPermissionBean.getToAccount());
        } else {
            ToastUtils.showMessage(this, "该老师暂未开启私信功能");
        }
    }

    private void showToast(String msg) {
        ToastUtils.showMessage(TGOrderListActivity.this, msg);
    }

    private void showLoadError(String message) {
        ToastUtils.showMessage(this, message);
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Reloads the full list. showOrders or showLoadError then ends the refresh started by the
        // pull gesture.
        orderViewModel.loadOrderList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tg_order_list;
    }
}
