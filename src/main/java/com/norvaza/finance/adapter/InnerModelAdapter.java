package com.norvaza.finance.adapter;

import android.content.Context;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.response.InnerModelMainInfo;
import com.norvaza.finance.bean.response.InnerReferenceInfo;
import com.norvaza.finance.ui.inner.activity.InnerInfoActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The inner model home's list: the hot models, then the newest, one title a row; a tap opens the
 * model's page. The reference and pending lists the page hands in start it off.
 */
public class InnerModelAdapter extends BaseListAdapter<InnerReferenceInfo> {

    public InnerModelAdapter(Context context, List<InnerReferenceInfo> referenceList,
                             List<InnerReferenceInfo> pendingReferenceList) {
        super(context, R.layout.item_search_news, new ArrayList<>(referenceList));
        getData().addAll(pendingReferenceList);
    }

    /** Shows the hot list followed by the news list; a null result empties the list. */
    public void setData(InnerModelMainInfo info) {
        List<InnerReferenceInfo> items = new ArrayList<>();
        if (info != null) {
            if (info.getHotList() != null) {
                items.addAll(info.getHotList());
            }
            if (info.getNewsList() != null) {
                items.addAll(info.getNewsList());
            }
        }
        replaceAll(items);
    }

    @Override
    protected void bindItem(BaseViewHolder holder, InnerReferenceInfo reference, int position) {
        holder.setText(R.id.tv_text, reference.getTitle());
        holder.itemView.setOnClickListener(v -> InnerInfoActivity.start(context, reference.getId(), 0));
    }
}
