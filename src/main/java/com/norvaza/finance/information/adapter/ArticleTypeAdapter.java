/*
 * Binds each InformationHomeInfo.ArticleType to an item_function_type tile, putting its name in
 * tv_function and hiding iv_new_message.
 */
package com.norvaza.finance.information.adapter;

import android.content.Context;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.BaseListAdapter;
import com.norvaza.finance.information.bean.response.InformationHomeInfo;

import java.util.List;

/**
 * Article categories of the information page, one tile each with the category's name.
 */
public class ArticleTypeAdapter extends BaseListAdapter<InformationHomeInfo.ArticleType> {

    public ArticleTypeAdapter(Context context, List<InformationHomeInfo.ArticleType> data) {
        super(context, R.layout.item_function_type, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, InformationHomeInfo.ArticleType item, int position) {
        holder.setText(R.id.tv_function, item.getName());
        // Hidden on every bind, whatever the item, so a reused view never keeps the indicator
        // visible.
        holder.setVisible(R.id.iv_new_message, false);
    }
}
