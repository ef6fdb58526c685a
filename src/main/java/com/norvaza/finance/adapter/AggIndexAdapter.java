/*
 * Lists AggIndexInfo.StockListBean entries in a RecyclerView, one row each, inflating
 * xt_find_select and filling in only the stock name. The constructor keeps the list it is given as
 * the same object and reads it on every count and bind, so the owner must notify the adapter after
 * changing that list.
 */
package com.norvaza.finance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.finance.R;
import com.norvaza.finance.bean.response.AggIndexInfo;

import java.util.List;

public class AggIndexAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<AggIndexInfo.StockListBean> stockList;
    private final Context context;

    public AggIndexAdapter(Context context, List<AggIndexInfo.StockListBean> stockList) {
        this.context = context;
        this.stockList = stockList;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows rather than failing.
        if(stockList!=null){
            return stockList.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns StockViewHolder.
        StockViewHolder stockViewHolder = (StockViewHolder) holder;
        AggIndexInfo.StockListBean stockListBean = stockList.get(position);
        stockViewHolder.nameView.setText(stockListBean.getStockName());
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false lets RecyclerView attach the row
        // itself, while the layout params still come from the parent.
        View view = LayoutInflater.from(context).inflate(R.layout.xt_find_select,parent,false);
        return new StockViewHolder(view);
    }

    class StockViewHolder extends RecyclerView.ViewHolder{

        private final TextView nameView;

        public StockViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView=itemView.findViewById(R.id.xt_find_selected_name);
        }
    }
}
