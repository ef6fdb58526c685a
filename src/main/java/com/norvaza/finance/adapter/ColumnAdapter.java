package com.norvaza.finance.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.response.ColumnInfo;

import java.util.List;

/**
 * Column cells of a product centre: icon and name. A column from the server brings its product
 * name and image address; one built locally brings its icon resource and name.
 */
public class ColumnAdapter extends BaseListAdapter<ColumnInfo> {

    public ColumnAdapter(Context context, List<ColumnInfo> data) {
        super(context, R.layout.item_tlby_navigate_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ColumnInfo item, int position) {
        holder.setText(R.id.tv_function,
                TextUtils.isEmpty(item.getProductName()) ? item.getIconName() : item.getProductName());
        if (!TextUtils.isEmpty(item.getColumnImg())) {
            Glide.with(context).load(item.getColumnImg()).into((ImageView) holder.getView(R.id.iv_function));
        } else {
            holder.setImageResource(R.id.iv_function, item.getIconResId());
        }
    }
}
