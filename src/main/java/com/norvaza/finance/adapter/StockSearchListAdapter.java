package com.norvaza.finance.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.norvaza.finance.bean.response.AppStockInfo;

import java.util.List;

/**
 * The stock pickers' search results in a ListView (the ask page's and the PK's): a row a stock,
 * its name and code. {@link StockSearchAdapter} is the RecyclerView list of the analysis search.
 */
public class StockSearchListAdapter extends ArrayAdapter<AppStockInfo> {

    public StockSearchListAdapter(List<AppStockInfo> stocks, Context context) {
        super(context, android.R.layout.simple_list_item_1, stocks);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) super.getView(position, convertView, parent);
        row.setText(getItem(position).getStockName() + "  " + getItem(position).getStockCode());
        return row;
    }
}
