/*
 * Lists signal-pool stocks with their code, name, a shortened trade date and an add button.
 * Tapping the button marks the row as added locally and redraws it. For buy rows, the tap also
 * reports the stock through OperationListener with a code derived from its stock id.
 */
package com.norvaza.finance.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.response.SignalPoolStockInfo;
import com.norvaza.finance.utils.IndicatorUtils;

import java.util.List;

public class SignalPoolAdapter extends BaseListAdapter<SignalPoolStockInfo> {

    /**
     * Optional; while it is null, taps still mark rows as added but nothing is reported.
     */
    private OperationListener listener;

    public SignalPoolAdapter(Context context, List<SignalPoolStockInfo> list) {
        super(context, R.layout.item_signal_pool_operation, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, SignalPoolStockInfo info, int position) {
        holder.setText(R.id.tv_stock_code, info.getStockCode());
        holder.setText(R.id.tv_stock_name, info.getStockName());

        // Only an eight-character date is shortened, keeping characters 5 to 8 as two pairs:
        // 12345678 becomes 56-78.
        if (!TextUtils.isEmpty(info.getTradeDate()) && info.getTradeDate().length() == 8) {
            String tradeDate = info.getTradeDate().substring(4, 6) + "-" + info.getTradeDate()
                    .substring(6);
            holder.setText(R.id.tv_date, tradeDate);
        }

        TextView tvOperation = (TextView) holder.getView(R.id.tv_operation);

        // isOptional 0 means the stock is already added and shows a muted background with gray
        // text; any other value shows the add state in red.
        if (info.getIsOptional() == 0) {
            holder.setBackgroundRes(R.id.tv_operation, R.drawable.shape_bg_signal_pool_operation_yes);
            tvOperation.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
            holder.setText(R.id.tv_operation, "已添加");
        } else {
            holder.setBackgroundRes(R.id.tv_operation, R.drawable.shape_bg_signal_pool_operation_no);
            tvOperation.setTextColor(ContextCompat.getColor(context, R.color.market_red));
            holder.setText(R.id.tv_operation, "加自选");
        }

        TextView tvDate = (TextView) holder.getView(R.id.tv_date);
        // The button area shows only for buy rows; the date is centred when the button shows and
        // right-aligned when it is hidden.
        if (info.getIsBuy() == 1) {
            holder.setVisible(R.id.rl_operation, true);
            tvDate.setGravity(Gravity.CENTER);
        } else {
            holder.setVisible(R.id.rl_operation, false);
            tvDate.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        }

        holder.setOnClickListener(R.id.tv_operation, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rows already added ignore taps, so repeated taps add a stock only once.
                if (info.getIsOptional() == 0) {
                    return;
                }
                info.setIsOptional(0);
                notifyItemChanged(position);

                if (listener != null) {
                    // Only buy rows report to the listener, and the stock id must parse as an int
                    // or parseInt throws.
                    if (info.getIsBuy() == 1) {
                        listener.onStockAdded(IndicatorUtils.marketIdToStockCode(Integer.parseInt(info
                                .getStockId())), info.getStockName());
                    }
                }
            }
        });
    }

    public void setListener(OperationListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the code and name of each stock added by a tap.
     */
    public interface OperationListener {
        void onStockAdded(String stockCode, String stockName);
    }
}
