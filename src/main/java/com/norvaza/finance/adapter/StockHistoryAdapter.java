/*
 * Shows recently viewed stocks, at most ten, each with name, code, market label and an
 * add-to-watchlist icon. When the user is logged in, tapping the icon flips the item's watchlist
 * flag, redraws the list and tells the OnStockChoiceListener. When logged out, it opens the login
 * dialog instead.
 */
package com.norvaza.finance.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.LoginManager;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.response.SimpleStockInfo;
import com.norvaza.finance.ui.WechatLoginDialogActivity;

import java.util.List;

public class StockHistoryAdapter extends BaseListAdapter<SimpleStockInfo> {
    private OnStockChoiceListener listener;
    public StockHistoryAdapter(Context context, List<SimpleStockInfo> data) {
        super(context, R.layout.item_stock_history, data);
    }

    public void setListener(OnStockChoiceListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Caps the row count at 10: with 25 items only the first 10 are shown, and data itself is
        // left untouched.
        return data.size() < 10 ? data.size() : 10;
    }

    @Override
    protected void convert(BaseViewHolder holder, SimpleStockInfo info, int position) {
        holder.setText(R.id.tv_stock_name, info.getStockName());

        // Codes of six or more characters are cut to their first six; shorter codes are shown
        // unchanged.
        if (!TextUtils.isEmpty(info.getStockCode()) && info.getStockCode().length() >= 6) {
            holder.setText(R.id.tv_stock_code, info.getStockCode().substring(0, 6));
        } else {
            holder.setText(R.id.tv_stock_code, info.getStockCode());
        }

        // The label from the data wins. Without one, a code containing BLOCK is labelled as a
        // sector (板块) and anything else as an index (指数).
        if (!TextUtils.isEmpty(info.getHqTypeLabel())) {
            holder.setText(R.id.tv_stock_area, info.getHqTypeLabel());
        } else if (info.getStockCode() != null && info.getStockCode().contains("BLOCK")) {
            holder.setText(R.id.tv_stock_area, "板块");
        } else {
            holder.setText(R.id.tv_stock_area, "指数");
        }
        // Read once per bind, and the click handler below uses this same value, so logging in
        // after the row is drawn takes effect only when the row is bound again.
        boolean status = LoginManager.getInstance().isLoggedIn();
        if (status) {
            if (info.isChoiceSelf()) {
                holder.setImageResource(R.id.iv_choice_self, R.mipmap.zi_xuan_hou);
            } else {
                holder.setImageResource(R.id.iv_choice_self, R.mipmap.tian_jia);
            }
        } else {
            holder.setImageResource(R.id.iv_choice_self, R.mipmap.tian_jia);
        }
        holder.setOnClickListener(R.id.iv_choice_self, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (status) {
                    if (!info.isChoiceSelf()) {
                        info.setChoiceSelf(true);
                    } else if (info.isChoiceSelf()) {
                        info.setChoiceSelf(false);
                    }
                    // The whole list is redrawn so the icon shows the new flag before the listener
                    // is told.
                    StockHistoryAdapter.this.notifyDataSetChanged();
                    if (listener != null) {
                        listener.onStockChoiceSelf(info);
                    }
                } else {
                    WechatLoginDialogActivity.start();
                }
            }
        });
    }

    public interface OnStockChoiceListener {
        void onStockChoiceSelf(SimpleStockInfo info);
    }
}
