/*
 * Binds each inner reference's title into the text view of an item_search_news row through
 * convert. The caller's list goes to BaseListAdapter as given, and no click handler is set on the
 * rows here.
 */
package com.norvaza.finance.adapter;

import android.content.Context;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.response.InnerReferenceInfo;

import java.util.List;

/**
 * Inner reference search results, one title per row.
 */
public class InnerReferenceAdapter extends BaseListAdapter<InnerReferenceInfo> {

    public InnerReferenceAdapter(Context context, List<InnerReferenceInfo> references) {
        super(context, R.layout.item_search_news, references);
    }

    @Override
    protected void convert(BaseViewHolder holder, InnerReferenceInfo reference, int position) {
        holder.setText(R.id.tv_text, reference.getTitle());
    }
}
