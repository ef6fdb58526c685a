package com.norvaza.finance.information.adapter;

import android.content.Context;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.BaseListAdapter;

import java.util.List;

/**
 * Column titles of the information page's column list; a click selects that column's tab.
 */
public class ColumnAdapter extends BaseListAdapter<String> {

    public ColumnAdapter(Context context, List<String> titles) {
        super(context, R.layout.item_tab, titles);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item, int position) {
        holder.setText(R.id.title, item);
        holder.setVisible(R.id.badge, false);
    }
}
