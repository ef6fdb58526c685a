/*
 * Lists signal pools. Each row shows the pool name, a count message and a nested three-column grid
 * of its stocks built with SignalPoolStockAdapter. Touches on the inner grid are handed to the
 * outer row, and a tap on any inner stock reaches this adapter's listener as a tap on the outer
 * row.
 */
package com.norvaza.finance.adapter;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.common.utils.ImageLoader;
import com.norvaza.common.widget.adapter.recyclerview.BaseRecyclerAdapter2;
import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.response.NormSignalPoolInfo;
import com.norvaza.finance.bean.response.SignalPoolStockInfo;
import com.norvaza.finance.utils.UiUtils;
import com.norvaza.finance.widget.GridSpacingItemDecoration;
import com.norvaza.libbase.utils.DensityUtils;

import java.util.List;

public class NormSignalPoolAdapter extends BaseListAdapter<NormSignalPoolInfo> {

    public NormSignalPoolAdapter(Context context, List<NormSignalPoolInfo> datas) {
        super(context, R.layout.item_norm_signal_pool, datas);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final NormSignalPoolInfo data, int position) {
        holder.setText(R.id.tv_norm_name, data.getSignal_name());
        holder.setText(R.id.tv_count, "最近发布" + data.getSignal_count()+"条信号,请及时查看！");
        RecyclerView rvStock = (RecyclerView) holder.getView(R.id.rv_stock);
        // A fresh layout manager is set on every bind so recycled rows keep three columns.
        rvStock.setLayoutManager(new GridLayoutManager(context, 3, LinearLayoutManager.VERTICAL, false));
        // Rows are recycled, so the spacing is added only when none exists; otherwise it would
        // stack up with each rebind.
        if (rvStock.getItemDecorationCount() == 0) {
            rvStock.addItemDecoration(new GridSpacingItemDecoration(0,
                    DensityUtils.dp2px(context, 6)));
        }
        // A new inner adapter is built on every bind from the pool's stock list.
        BaseRecyclerAdapter2<SignalPoolStockInfo> adapter = new SignalPoolStockAdapter(context, data.getStock_list());
        rvStock.setAdapter(adapter);
        if (UiUtils.isNightTheme(context)) {
            ImageLoader.loadRes(context, R.mipmap.xhc_go_night, (ImageView) holder.getView(R.id.iv_go));
        } else {
            ImageLoader.loadRes(context, R.mipmap.xhc_go, (ImageView) holder.getView(R.id.iv_go));
        }

        rvStock.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Forwarding lets the outer row react to touches that land on the inner grid, and
                // the row's result decides whether the touch is consumed.
                return holder.itemView.onTouchEvent(event);
            }
        });

        adapter.setOnItemClickListener(new BaseRecyclerAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, RecyclerView.ViewHolder holder1, int position1) {
                if (mOnItemClickListener != null) {
                    // Passes the outer position rather than position1, so the listener learns
                    // which pool was tapped whatever stock was hit.
                    mOnItemClickListener.onItemClick(holder1.itemView, holder1, position);
                }
            }

            @Override
            public boolean onItemLongClick(View itemView, RecyclerView.ViewHolder holder1, int position1) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
    }
}
