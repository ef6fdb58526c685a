/*
 * Lists a user's orders with product name, service dates, a status badge, adviser name and two
 * images. Entries whose view type is 1 are shown as a load-more footer. setOrders replaces the
 * list, getItemViewType reads each order's own type, and onCreateViewHolder picks the footer or
 * order layout from it. The detail and action buttons each pass the bound position to an
 * OrderActionListener set by the caller.
 */
package com.norvaza.finance.ui.adviser.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.tougu.OrderListBean;
import com.norvaza.finance.databinding.FooterLayoutBinding;
import com.norvaza.finance.databinding.OrderItemBinding;
import com.norvaza.finance.AppConstants;
import viewholder.LoadingViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class OrderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final List<OrderListBean> orders;
    private OrderActionListener listener;
    /**
     * One formatter shared by all binds. It produces a four-digit year, two-digit month and
     * two-digit day, joined by slashes.
     */
    private final SimpleDateFormat dateFormat;

    /**
     * Callbacks for the two buttons on each order row. Both receive the row position.
     */
    public interface OrderActionListener {
        void onOrderAction(int position);
        void onOrderDetail(int position);
    }

    public OrderListAdapter(Context context) {
        this.context = context;
        orders = new ArrayList<>();
        dateFormat = new SimpleDateFormat("yyyy/MM/dd");
    }

    public OrderListBean getItem(int position) {
        if (position < 0 || orders == null || position >= orders.size()) return null;
        return orders.get(position);
    }

    public void setOrders(List<OrderListBean> orders) {
        // Only null is ignored. An empty list clears all orders and refreshes the view.
        if (orders == null) return;
        this.orders.clear();
        this.orders.addAll(orders);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof OrderViewHolder) {
            // 订单状态：6 服务中，1 已完成，其他 已关闭
            OrderListBean order = orders.get(position);
            OrderViewHolder orderHolder = (OrderViewHolder) holder;
            orderHolder.binding.tvProductName.setText(order.getProductName() == null ? "" : order.getProductName());
            // The order time is used directly as epoch milliseconds. The end time may be null, and
            // then the text after the dash stays empty, giving "start — ".
            String startTime = dateFormat.format(new Date(order.getOrderTime()));
            String endTime = order.getEndTime() == null ? "" : dateFormat.format(new Date(order.getEndTime()));
            orderHolder.binding.tvDate.setText(startTime + " — " + endTime);
            // Status 6 is shown as in service and 1 as completed; any other value is shown as
            // closed. Each state has its own badge background.
            if (order.getOrderState() == 6) {
                orderHolder.binding.tvStatus.setText("服务中");
                orderHolder.binding.tvStatus.setBackground(context.getResources().getDrawable(R.drawable.shape_bg_fed9b6_r5));
            } else if (order.getOrderState() == 1) {
                orderHolder.binding.tvStatus.setText("已完成");
                orderHolder.binding.tvStatus.setBackground(context.getResources().getDrawable(R.drawable.shape_bg_c2dbff_r5));
            } else {
                orderHolder.binding.tvStatus.setText("已关闭");
                orderHolder.binding.tvStatus.setBackground(context.getResources().getDrawable(R.drawable.shape_bg_dcdcdc_r5));
            }
            orderHolder.binding.tvTeacherName.setText(order.getTeacherName() != null ? order.getTeacherName() : "");
            // The product image URL is loaded as given, while the adviser avatar path gets
            // AppConstants.IMAGE_BASE_URL in front. Both fall back to default images while loading
            // and on failure.
            Glide.with(context).load(order.getProductImg()).placeholder(R.drawable.img_def_cover_v).error(R.drawable.img_def_cover_v).into(orderHolder.binding.imgCover);
            Glide.with(context).load(AppConstants.IMAGE_BASE_URL + order.getTeacherAvatarPath()).placeholder(R.mipmap.icon_def_header).error(R.mipmap.icon_def_header).into(orderHolder.binding.civHead);
            // The click listeners are replaced on each bind and keep the position as it was at
            // this bind.
            orderHolder.binding.btnDetail.setOnClickListener(view -> onDetailButtonClick(position, view));
            orderHolder.binding.btnAction.setOnClickListener(view -> onActionButtonClick(position, view));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // view type 1 is the load-more footer
        if (viewType == 1) {
            FooterLayoutBinding footerBinding = FooterLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new LoadingViewHolder(footerBinding);
        }
        OrderItemBinding orderItemBinding = OrderItemBinding.inflate(LayoutInflater.from(context), parent, false);
        return new OrderViewHolder(orderItemBinding);
    }

    public void setOrderActionListener(OrderActionListener listener) {
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        // Footer entries in the list are counted like orders.
        return orders.size();
    }


    @Override
    public int getItemViewType(int position) {
        return orders.get(position).getViewType();
    }
    /**
     * The view argument is not read. Without a listener the click does nothing.
     */
    private void onDetailButtonClick(int position, View view) {
        if (listener != null) {
            listener.onOrderDetail(position);
        }
    }

    private void onActionButtonClick(int position, View view) {
        if (listener != null) {
            listener.onOrderAction(position);
        }
    }


    public static class OrderViewHolder extends RecyclerView.ViewHolder {
        private final OrderItemBinding binding;

        public OrderViewHolder(OrderItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
