/*
 * Keeps a full-length list of StockZdfInfo rows in which only the fetched pages carry data, while
 * the other entries are placeholders shown as loading rows. setInitialPage sizes the list to the
 * total count with the first page at the front. updatePage then copies each later page's name, ID,
 * price and change into the entries at a given offset, and hasUnloadedItems tells a caller whether
 * rows near a position still need fetching. Row clicks reach an OnItemClickListener with the
 * adapter position.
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
import com.norvaza.security.bean.entity.StockZdfInfo;

import java.util.ArrayList;
import java.util.List;
import listener.OnItemClickListener;

public class StockZdfAdapter extends RecyclerView.Adapter<StockZdfAdapter.StockZdfViewHolder> {

    private final Context context;
    /**
     * The displayed rows; an entry with an empty mSzSecurityName is a placeholder.
     */
    private final List<StockZdfInfo> stocks;
    /**
     * A copy of the list passed to the last setInitialPage or non-empty updatePage, exposed by
     * getSourceList.
     */
    private final List<StockZdfInfo> sourceList;
    /**
     * Read only when a view holder is created.
     */
    private OnItemClickListener itemClickListener;

    public StockZdfAdapter(Context context) {
        this.context = context;
        stocks = new ArrayList<>();
        sourceList = new ArrayList<>();
    }

    // Whether one of the next 15 items starting at the position has no data loaded yet
    public boolean hasUnloadedItems(int currentPos) {
        // Scans at most 15 entries from currentPos, and fewer near the end. With 100 rows,
        // currentPos 90 fails the size - 15 test and checks 90 through 99, while 85 also fails it
        // and checks 85 through 99. A position at or past the end returns false.
        if (currentPos < stocks.size()) {
            if (currentPos < stocks.size() - 15) {
                for (int i = 0; i < 15; i++) {
                    StockZdfInfo stockInfo = stocks.get(currentPos + i);
                    if (TextUtils.isEmpty(stockInfo.mSzSecurityName)) return true;
                }
            } else {
                for (int i = 0; i < (stocks.size() - currentPos); i++) {
                    StockZdfInfo stockInfo = stocks.get(currentPos + i);
                    if (TextUtils.isEmpty(stockInfo.mSzSecurityName)) return true;
                }
            }
        }
        return false;
    }

    /**
     * pageIndex is the item offset at which the page is written, not a page number; a null or
     * empty page changes nothing.
     */
    public void updatePage(int pageIndex, List<StockZdfInfo> stocks) {
        if (stocks == null || stocks.isEmpty()) return;
        sourceList.clear();
        sourceList.addAll(stocks);
        // Offset 0 writes without a bounds check, so stocks must already hold at least as many
        // entries as the page, as setInitialPage provides. It also clears the name of every later
        // entry, which turns those rows back into loading rows while their other fields stay.
        if (pageIndex == 0) {
            for (int i = 0; i < stocks.size(); i++) {
                this.stocks.get(pageIndex + i).mSzSecurityName = stocks.get(i).mSzSecurityName;
                this.stocks.get(pageIndex + i).mSecurityID = stocks.get(i).mSecurityID;
                this.stocks.get(pageIndex + i).mLastPx = stocks.get(i).mLastPx;
                this.stocks.get(pageIndex + i).mPxChgRatio = stocks.get(i).mPxChgRatio;
            }
            for (int i = stocks.size(); i < this.stocks.size(); i++) {
                if (!TextUtils.isEmpty(this.stocks.get(i).mSzSecurityName)) {
                    this.stocks.get(i).mSzSecurityName = null;
                }

            }
        } else {
            int realSize = stocks.size();
            // Later pages are clamped to the rows that remain: with 100 rows, offset 90 and a
            // 20-item page, only 10 entries are written.
            if ((this.stocks.size() - pageIndex) < stocks.size()) {
                realSize = this.stocks.size() - pageIndex;
            }
            // Only four fields are copied, and the entry objects stay the same, so references
            // taken from getItems or getItem see the new values.
            for (int i = 0; i < realSize; i++) {
                this.stocks.get(pageIndex + i).mSzSecurityName = stocks.get(i).mSzSecurityName;
                this.stocks.get(pageIndex + i).mSecurityID = stocks.get(i).mSecurityID;
                this.stocks.get(pageIndex + i).mLastPx = stocks.get(i).mLastPx;
                this.stocks.get(pageIndex + i).mPxChgRatio = stocks.get(i).mPxChgRatio;
            }
        }
        notifyDataSetChanged();
    }

    public StockZdfInfo getItem(int index) {
        if (index >= 0 && index < stocks.size()) {
            return stocks.get(index);
        }
        return null;
    }

    public void setInitialPage(int totalSize, List<StockZdfInfo> list) {
        if (list == null) return;
        sourceList.clear();
        sourceList.addAll(list);
        stocks.clear();
        // Adds totalSize minus the page size empty entries, then inserts the page at the front. A
        // totalSize of 100 with 20 items gives 20 loaded rows followed by 80 placeholders; when
        // totalSize is not above the page size, no placeholders are added.
        for (int i = 0; i < totalSize - list.size(); i++) {
            stocks.add(new StockZdfInfo());
        }
        stocks.addAll(0, list);
        notifyDataSetChanged();
    }

    @SuppressLint({"DefaultLocale", "SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull StockZdfViewHolder holder, int position) {
        StockZdfInfo stockInfo = stocks.get(position);
        if (!TextUtils.isEmpty(stockInfo.mSzSecurityName)) {
            holder.stockName.setText(stockInfo.mSzSecurityName);
            holder.stockCode.setVisibility(View.VISIBLE);
            // The ID's decimal text loses its first three characters when it is longer than three,
            // and is shown whole otherwise.
            String securityId2 = String.valueOf(stockInfo.mSecurityID);
            if (!TextUtils.isEmpty(securityId2)) {
                if(securityId2.length() > 3) {
                    holder.stockCode.setText(securityId2.substring(3));
                } else {
                    holder.stockCode.setText(securityId2);
                }

            }
            holder.newPrice.setText(String.format("%.2f", stockInfo.mLastPx));
            if (stockInfo.mPxChgRatio > 0) {
                holder.newPrice.setTextColor(context.getResources().getColor(R.color.market_red));
                holder.changePercent.setTextColor(context.getResources().getColor(R.color.market_red));
            } else if (stockInfo.mPxChgRatio == 0) {
                holder.newPrice.setTextColor(context.getResources().getColor(R.color.market_gray));
                holder.changePercent.setTextColor(context.getResources().getColor(R.color.market_gray));
            } else {
                holder.newPrice.setTextColor(context.getResources().getColor(R.color.market_green));
                holder.changePercent.setTextColor(context.getResources().getColor(R.color.market_green));
            }
            // The change ratio is multiplied by 100, so 0.0345 shows as "3.45%"; %.2f uses the
            // default locale, so the decimal separator follows the device.
            holder.changePercent.setText(String.format("%.2f", stockInfo.mPxChgRatio * 100) + "%");
        }else{
            holder.stockName.setText("加载中...");
            holder.stockName.setTextColor(context.getResources().getColor(R.color.color_333333_to_c9c9d1));
            holder.newPrice.setText("---");
            holder.newPrice.setTextColor(context.getResources().getColor(R.color.color_333333_to_c9c9d1));
            holder.changePercent.setText("---");
            holder.changePercent.setTextColor(context.getResources().getColor(R.color.color_333333_to_c9c9d1));
            holder.stockCode.setVisibility(View.GONE);

        }
    }

    @NonNull
    @Override
    public StockZdfViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_stock_list, parent, false);
        // The holder captures the listener that is current at creation, so setItemClickListener
        // has to be called before rows are created, and existing holders keep the old listener.
        return new StockZdfViewHolder(itemView, itemClickListener);
    }

    @Override
    public int getItemCount() {
        return stocks.size();
    }

    public void setStocks(List<StockZdfInfo> stocks) {
        this.stocks.clear();
        if (stocks != null) this.stocks.addAll(stocks);
        notifyDataSetChanged();
    }

    public List<StockZdfInfo> getSourceList() {
        return sourceList;
    }

    public List<StockZdfInfo> getItems() {
        return stocks;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public static class StockZdfViewHolder extends RecyclerView.ViewHolder {
        public TextView stockName;
        public TextView stockCode;
        public TextView newPrice;
        public TextView changePercent;
        public StockZdfViewHolder(@NonNull View itemView, OnItemClickListener listener) {
            super(itemView);
            stockName = itemView.findViewById(R.id.tv_stock_name);
            stockCode = itemView.findViewById(R.id.tv_stock_code);
            newPrice = itemView.findViewById(R.id.tv_new_price);
            changePercent = itemView.findViewById(R.id.tv_percent);
            itemView.setOnClickListener(v -> onItemClick(listener, v));
        }

        private void onItemClick(OnItemClickListener listener, View view) {
            if (listener != null) {
                // getAdapterPosition can return RecyclerView.NO_POSITION for an item that was
                // removed before the layout updated.
                listener.onItemClick(getAdapterPosition());
            }
        }
    }
}
