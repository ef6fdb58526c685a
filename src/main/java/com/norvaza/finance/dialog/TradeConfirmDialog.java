/*
 * Shows a trade confirmation dialog with the title, stock code and name, count and price given to
 * the constructor. Cancel closes it. Confirm reports the name, count and price to an
 * OnTradeConfirmListener and then closes it.
 */
package com.norvaza.finance.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.norvaza.finance.R;

public class TradeConfirmDialog extends Dialog {

    /**
     * All values are fixed at construction and shown as given, without formatting.
     */
    private final String title;
    private final String stockName;
    private final String stockCode;
    private final String count;
    private final String price;

    private OnTradeConfirmListener listener;

    public void setListener(OnTradeConfirmListener listener) {
        this.listener = listener;
    }

    public interface OnTradeConfirmListener {
        void onConfirm(String stockName, String count, String price);
    }

    public TradeConfirmDialog(Context context, String title, String stockName, String stockCode, String count, String price) {
        super(context);
        this.title = title;
        this.stockName = stockName;
        this.stockCode = stockCode;
        this.count = count;
        this.price = price;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The title feature is requested before setContentView. The window is full width,
        // wrap-content height, transparent and centered vertically.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_simulate_trade);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, -2);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().setGravity(Gravity.CENTER_VERTICAL);
        setCanceledOnTouchOutside(false);

        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvStockName = findViewById(R.id.tv_stock_name);
        TextView tvCount = findViewById(R.id.tv_count);
        TextView tvPrice = findViewById(R.id.tv_price);

        tvTitle.setText(title);
        // The code and the name share one line, separated by a space.
        tvStockName.setText(stockCode + " " + stockName);
        tvCount.setText(count);
        tvPrice.setText(price);

        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The dialog closes on confirm even with no listener. The listener receives the same
        // strings that were displayed, without the stock code.
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onConfirm(stockName, count, price);
                }
                dismiss();
            }
        });
    }
}
