/*
 * Shows each stored keyword as a row whose root view is itself the text, and sets no click
 * handling here.
 */
package com.norvaza.finance.adapter;

import android.content.Context;
import android.widget.TextView;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;

import java.util.List;

/**
 * A search page's recent keywords, one per row.
 */
public class SearchKeywordAdapter extends BaseListAdapter<String> {

    public SearchKeywordAdapter(Context context, List<String> keywords) {
        super(context, R.layout.item_search_history, keywords);
    }

    /**
     * The cast requires the root of item_search_history to be a TextView.
     */
    @Override
    protected void convert(BaseViewHolder holder, String keyword, int position) {
        ((TextView) holder.itemView).setText(keyword);
    }
}
