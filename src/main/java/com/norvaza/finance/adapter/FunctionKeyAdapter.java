package com.norvaza.finance.adapter;

import android.content.Context;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;

import java.util.List;

/**
 * A shortcut grid of the home function keys: one label per key; the host handles a tap by the
 * key's position.
 */
public class FunctionKeyAdapter extends BaseListAdapter<String> {

    public FunctionKeyAdapter(Context context, List<String> labels) {
        super(context, R.layout.item_function_key, labels);
    }

    @Override
    protected void convert(BaseViewHolder holder, String label, int position) {
        holder.setText(R.id.tv_name, label);
    }
}
