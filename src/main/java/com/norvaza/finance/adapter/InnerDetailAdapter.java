/*
 * Reuses the comment row layout for publisher posts. bindItem fills the same views the comment
 * list uses: a fixed local head image, the publisher, the publish time and the filtered content.
 */
package com.norvaza.finance.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.norvaza.common.utils.ImageLoader;
import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.response.InnerDetailInfo;

import java.util.List;

/**
 * An inner model's posts by its publisher: name, time and text, in the comment row layout.
 */
public class InnerDetailAdapter extends BaseListAdapter<InnerDetailInfo> {

    public InnerDetailAdapter(Context context, List<InnerDetailInfo> datas) {
        super(context, R.layout.inner_comme_detail_item, datas);
    }

    @Override
    protected void bindItem(BaseViewHolder holder, InnerDetailInfo item, int position) {
        // Posts carry no avatar here, so the bundled head drawable is always used.
        holder.setImageResource(R.id.head, R.mipmap.head);
        holder.setText(R.id.name, item.getPuiblisher());
        holder.setText(R.id.time, item.getPubtime());
        holder.setText(R.id.commentContent, item.getContentFilter());
        // The layout's reply line exists for comments and stays hidden for every post.
        holder.setVisible(R.id.teacherAnswerContent, false);
    }
}
