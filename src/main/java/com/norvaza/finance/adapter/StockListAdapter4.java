/*
 * Shows a long stock list in which only some rows have data and the rest are placeholders to be
 * filled later. setItemsWithPadding builds the full-length list with loaded entries first and
 * blank StockLbInfo rows after them. needsLoading tells the caller whether a window of rows near a
 * position still lacks names, and updateItems writes fetched fields into existing rows by index.
 * Rows without a name bind as "加载中..." with dashes, and both update methods keep their latest
 * batch in cachedStocks.
 */
package com.norvaza.finance.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.finance.R;
import com.norvaza.security.bean.entity.StockLbInfo;

import java.util.ArrayList;
import java.util.List;

import listener.OnItemClickListener;

public class StockListAdapter4 extends RecyclerView.Adapter<StockListAdapter4.StockListHolder> {

    private final Context context;
    /**
     * Full-length list including blank placeholder rows; an empty mSzSecurityName marks a row that
     * is not yet loaded.
     */
    private final List<StockLbInfo> stocks;
    /**
     * Copy of the last batch passed to updateItems or setItemsWithPadding.
     */
    private final List<StockLbInfo> cachedStocks;

    private OnItemClickListener listener;


    public StockListAdapter4(Context context) {
        this.context = context;
        stocks = new ArrayList<>();
        cachedStocks = new ArrayList<>();
    }

    /**
     * Scans a window of 15 rows starting at position, or up to the end when fewer remain, for a
     * row with an empty name. For example, with 100 rows position 10 checks rows 10 to 24, and
     * position 90 checks rows 90 to 99. A position at or past the end returns false.
     */
    public boolean needsLoading(int position) {
        if (position < stocks.size()) {
            if (position < stocks.size() - 15) {
                for (int i = 0; i < 15; i++) {
                    if (TextUtils.isEmpty(stocks.get(position + i).mSzSecurityName)) {
                        return true;
                    }
                }
            } else {
                for (int i = position; i < stocks.size(); i++) {
                    if (TextUtils.isEmpty(stocks.get(i).mSzSecurityName)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Copies name, ID, price, mLiangbi and change ratio field by field into rows that already
     * exist, so the row objects themselves stay in place.
     */
    public void updateItems(int start, List<StockLbInfo> models) {
        cachedStocks.clear();
        cachedStocks.addAll(models);
        // When start is 0, every row past the batch loses its name and turns back into a loading
        // row, so needsLoading reports it again. This branch does not clamp, so the batch must be
        // no longer than stocks.
        if (start == 0) {
            for (int i = 0; i < models.size(); i++) {
                stocks.get(start + i).mSzSecurityName = models.get(i).mSzSecurityName;
                stocks.get(start + i).mSecurityID = models.get(i).mSecurityID;
                stocks.get(start + i).mLastPx = models.get(i).mLastPx;
                stocks.get(start + i).mLiangbi = models.get(i).mLiangbi;
                stocks.get(start + i).mPxChgRatio = models.get(i).mPxChgRatio;
            }
            for (int i = models.size(); i < stocks.size(); i++) {
                if (!TextUtils.isEmpty(stocks.get(i).mSzSecurityName)) {
                    stocks.get(i).mSzSecurityName = null;
                }
            }
        } else {
            // Clamps to the rows that remain. With 100 rows, start 90 and a batch of 20, only 10
            // rows are written.
            int count = models.size();
            if (stocks.size() - start < count) {
                count = stocks.size() - start;
            }

            for (int i = 0; i < count; i++) {
                stocks.get(start + i).mSzSecurityName = models.get(i).mSzSecurityName;
                stocks.get(start + i).mSecurityID = models.get(i).mSecurityID;
                stocks.get(start + i).mLastPx = models.get(i).mLastPx;
                stocks.get(start + i).mLiangbi = models.get(i).mLiangbi;
                stocks.get(start + i).mPxChgRatio = models.get(i).mPxChgRatio;
            }
        }
        notifyDataSetChanged();
    }

    public StockLbInfo getItem(int position) {
        if (position >= 0 && position < stocks.size()) {
            return stocks.get(position);
        }

        return null;
    }

    public void setItemsWithPadding(int total, List<StockLbInfo> models) {
        if (models != null) {
            cachedStocks.clear();
            cachedStocks.addAll(models);
            stocks.clear();
            // For example, total 50 with 20 models adds 30 blank rows and then puts the models in
            // front, giving 20 loaded rows followed by 30 placeholders. When total does not exceed
            // the batch size, no placeholders are added. A null list changes nothing.
            for (int i = 0; i < total - models.size(); i++) {
                stocks.add(new StockLbInfo());
            }
            stocks.addAll(0, models);
            notifyDataSetChanged();
        }
    }

    @SuppressLint({"DefaultLocale", "SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull final StockListHolder holder, int position) {
        StockLbInfo item = this.stocks.get(position);
        if (!TextUtils.isEmpty(item.mSzSecurityName)) {
            holder.stockName.setText(item.mSzSecurityName);
            holder.stockCode.setVisibility(View.VISIBLE);
            // A code longer than three characters is shown without its first three characters; a
            // shorter code is shown whole.
            String code = String.valueOf(item.mSecurityID);
            if (!TextUtils.isEmpty(code)) {
                if (code.length() > 3) {
                    holder.stockCode.setText(code.substring(3));
                } else {
                    holder.stockCode.setText(code);
                }
            }

            // A zero last price is treated as having no quote, so both price and ratio show
            // dashes.
            if (item.mLastPx == 0f) {
                holder.newPrice.setText("---");
                holder.newPrice.setTextColor(context.getResources().getColor(R.color.color_333333_to_c9c9d1));
                holder.percent.setText("---");
            } else {
                holder.newPrice.setText(String.format("%.2f", item.mLastPx));
                // Price colour follows the sign of the change ratio: red above zero, gray at zero
                // and green below.
                if (item.mPxChgRatio > 0) {
                    holder.newPrice.setTextColor(context.getResources().getColor(R.color.market_red));
                } else if (item.mPxChgRatio == 0) {
                    holder.newPrice.setTextColor(context.getResources().getColor(R.color.market_gray));
                } else {
                    holder.newPrice.setTextColor(context.getResources().getColor(R.color.market_green));
                }
                // This column shows mLiangbi, not mPxChgRatio, with two decimals.
                holder.percent.setText(String.format("%.2f", item.mLiangbi));
            }
        } else {
            holder.stockName.setText("加载中...");
            holder.stockName.setTextColor(context.getResources().getColor(R.color.color_333333_to_c9c9d1));
            holder.newPrice.setText("---");
            holder.newPrice.setTextColor(context.getResources().getColor(R.color.color_333333_to_c9c9d1));
            holder.percent.setText("---");
            holder.stockCode.setVisibility(View.GONE);
        }
        // The ratio colour is reset on every bind because holders are recycled.
        holder.percent.setTextColor(context.getResources().getColor(R.color.color_333333_to_c9c9d1));
    }

    @NonNull
    @Override
    public StockListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View itemView = LayoutInflater.from(context).inflate(R.layout.item_stock_list, parent, false);
        // The listener is captured when a holder is created. A listener set after rows have been
        // created does not reach those holders.
        return new StockListHolder(itemView, listener);
    }

    @Override
    public int getItemCount() {
        return stocks.size();
    }

    public static class StockListHolder extends RecyclerView.ViewHolder {

        public TextView newPrice;
        public TextView percent;
        public TextView stockCode;
        public TextView stockName;

        public StockListHolder(@NonNull View itemView, final OnItemClickListener listener) {
            super(itemView);

            this.stockName = (TextView) itemView.findViewById(R.id.tv_stock_name);
            this.stockCode = (TextView) itemView.findViewById(R.id.tv_stock_code);
            this.newPrice = (TextView) itemView.findViewById(R.id.tv_new_price);
            this.percent = (TextView) itemView.findViewById(R.id.tv_percent);


            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StockListHolder.this.onItemClick(listener, v);
                }
            });
        }

        private void onItemClick(final OnItemClickListener listener, View view) {
            if (listener != null) {
                // The position is read at tap time, so the reported index matches the row's
                // current place.
                listener.onItemClick(getLayoutPosition());
            }
        }
    }

    public void setItems(List<StockLbInfo> models) {
        stocks.clear();
        if (models != null) {
            stocks.addAll(models);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the internal list itself, so a caller's changes affect the adapter directly.
     */
    public List<StockLbInfo> getCachedStocks() {
        return cachedStocks;
    }

    /**
     * Returns the live list, and edits made through it show only after a notify call.
     */
    public List<StockLbInfo> getStocks() {
        return stocks;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
