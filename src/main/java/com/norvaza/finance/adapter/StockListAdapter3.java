/*
 * Shows a stock list of name, code, price and volume in hands. The list can hold more rows than
 * there is loaded data. setDataWithOffset puts the data first and fills the rest of a fixed total
 * with empty placeholder entries. updateRange then copies five fields from a newer batch into the
 * entries starting at an offset. Both methods also replace sourceItems with the raw batch they
 * received. Binding treats any row without a name as still loading.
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
import com.norvaza.libbase.utils.NumberFormatter;
import com.norvaza.security.bean.entity.StockCjlInfo;

import listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class StockListAdapter3 extends RecyclerView.Adapter<StockListAdapter3.StockListViewHolder> {

    private final Context context;
    /**
     * The rows on screen. After setDataWithOffset or setItems these are the caller's own objects,
     * so updateRange changes those objects in place.
     */
    private final List<StockCjlInfo> items;
    private OnItemClickListener itemClickListener;
    /**
     * The last batch given to updateRange or setDataWithOffset. setItems does not change it.
     */
    private final List<StockCjlInfo> sourceItems;

    public StockListAdapter3(Context context) {
        this.context = context;
        items = new ArrayList<>();
        sourceItems = new ArrayList<>();
    }

    //begin 以偏移量为起点，更新数据范围
    public void updateRange(int begin, List<StockCjlInfo> updateDato) {
        sourceItems.clear();
        sourceItems.addAll(updateDato);
        if (begin == 0) {
            for (int i = 0; i < updateDato.size(); i++) {
                items.get(begin + i).mSzSecurityName = updateDato.get(i).mSzSecurityName;
                items.get(begin + i).mSecurityID = updateDato.get(i).mSecurityID;
                items.get(begin + i).mLastPx = updateDato.get(i).mLastPx;
                items.get(begin + i).mVolume = updateDato.get(i).mVolume;
                items.get(begin + i).mPxChgRatio = updateDato.get(i).mPxChgRatio;
            }

            for (int i = updateDato.size(); i < items.size(); i++) {
                if (!TextUtils.isEmpty(items.get(i).mSzSecurityName)) {
                    items.get(i).mSzSecurityName = null;
                }
            }
        } else {
            int end = updateDato.size();
            if (items.size() - begin < updateDato.size()) {
                end = items.size() - begin;
            }

            for (int i = 0; i < end; i++) {
                items.get(begin + i).mSzSecurityName = updateDato.get(i).mSzSecurityName;
                items.get(begin + i).mSecurityID = updateDato.get(i).mSecurityID;
                items.get(begin + i).mLastPx = updateDato.get(i).mLastPx;
                items.get(begin + i).mVolume = updateDato.get(i).mVolume;
                items.get(begin + i).mPxChgRatio = updateDato.get(i).mPxChgRatio;
            }
        }
        notifyDataSetChanged();
    }


    /**
     * Returns null instead of throwing when the position is out of range.
     */
    public StockCjlInfo getItem(int position) {
        if (position >= 0 && position < items.size()) {
            return items.get(position);
        }
        return null;
    }

    //begin 为总条数，数据放在最前，不足部分以空数据占位
    public void setDataWithOffset(int begin, List<StockCjlInfo> listDate) {
        if (null == listDate) return;
        sourceItems.clear();
        sourceItems.addAll(listDate);

        items.clear();
        for (int i = 0; i < begin - listDate.size(); i++) {
            items.add(new StockCjlInfo());
        }
        items.addAll(
                0,
                listDate
        );

        notifyDataSetChanged();
    }

    @SuppressLint({"DefaultLocale", "SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull StockListViewHolder holder, int position) {
        StockCjlInfo item = items.get(position);
        if (!TextUtils.isEmpty(item.mSzSecurityName)) {
            holder.nameView.setText(item.mSzSecurityName);
            holder.codeView.setVisibility(View.VISIBLE);
            // String.valueOf of a number is never empty. Values longer than three characters lose
            // their first three, so 123456789 shows "456789".
            String symbol = String.valueOf(item.mSecurityID);
            if (!TextUtils.isEmpty(symbol)) {
                if (symbol.length() > 3) {
                    holder.codeView.setText(symbol.substring(3));
                } else {
                    holder.codeView.setText(symbol);
                }
            }
            // A last price of exactly 0 is treated as no quote: both columns show "---".
            if (0 == item.mLastPx) {
                holder.priceView.setText("---");
                holder.percentView.setText("---");
                holder.priceView.setTextColor(context.getResources().getColor(R.color.color_333333_to_c9c9d1));
            } else {
                // The format has no explicit locale, so the decimal separator follows the device's
                // default locale.
                holder.priceView.setText(String.format("%.2f", item.mLastPx));
                if (item.mPxChgRatio > 0) {
                    holder.priceView.setTextColor(context.getResources().getColor(R.color.market_red));
                } else if (item.mPxChgRatio == 0) {
                    holder.priceView.setTextColor(context.getResources().getColor(R.color.market_gray));
                } else {
                    holder.priceView.setTextColor(context.getResources().getColor(R.color.market_green));
                }

                // The volume is divided by 100 to count hands. 523400 gives 5234.0, which is under
                // 10000 and is shown truncated as "5234手". 2000000 gives 20000 and goes through
                // formatTwoDecimalUnit.
                if (item.mVolume / 100f < 10000f) {
                    holder.percentView.setText((int) (item.mVolume / 100f) + "手");
                } else {
                    holder.percentView.setText(NumberFormatter.formatTwoDecimalUnit(item.mVolume / 100f) + "手");
                }
            }
        } else {
            holder.nameView.setText("加载中...");
            holder.nameView.setTextColor(context.getResources().getColor(R.color.color_333333_to_c9c9d1));
            holder.priceView.setText("---");
            holder.priceView.setTextColor(context.getResources().getColor(R.color.color_333333_to_c9c9d1));
            holder.percentView.setText("---");
            holder.codeView.setVisibility(View.GONE);
        }
        // Set outside both branches, so the volume column always uses the neutral color.
        holder.percentView.setTextColor(context.getResources().getColor(R.color.color_333333_to_c9c9d1));
    }


    @NonNull
    @Override
    public StockListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_stock_list, parent, false);
        // The holder keeps the listener that is set at this moment. setOnItemClickListener must be
        // called before rows are created.
        return new StockListViewHolder(itemView, itemClickListener);
    }

    /**
     * Copies the entries into the adapter's own list. null just empties it. sourceItems is left
     * unchanged.
     */
    public void setItems(List<StockCjlInfo> items) {
        this.items.clear();
        if (null != items) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live internal list, not a copy.
     */
    public List<StockCjlInfo> getSourceItems() {
        return sourceItems;
    }

    /**
     * Returns the live list behind the rows, so changes to it show only after a notify call.
     */
    public List<StockCjlInfo> getItems() {
        return items;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class StockListViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;
        public TextView codeView;
        public TextView priceView;
        public TextView percentView;

        public StockListViewHolder(@NonNull View itemView, OnItemClickListener listener) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_stock_name);
            codeView = itemView.findViewById(R.id.tv_stock_code);
            priceView = itemView.findViewById(R.id.tv_new_price);
            percentView = itemView.findViewById(R.id.tv_percent);
            itemView.setOnClickListener(
                    v -> {
                        onItemClick(listener, v);
                    }
            );
        }

        private void onItemClick(OnItemClickListener listener, View v) {
            if (null != listener) {
                // getAdapterPosition can be RecyclerView.NO_POSITION (-1) when the row has no
                // current adapter position.
                listener.onItemClick(getAdapterPosition());
            }
        }

    }

}
