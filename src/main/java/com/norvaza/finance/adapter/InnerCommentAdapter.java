/*
 * Binds each comment into inner_comme_detail_item through BaseListAdapter's bindItem hook, loading
 * the avatar through ImageLoader. The reply line is shown only for comments that carry a reply
 * reference. Paging goes through updateData, which hands the page and its pull mode to
 * appendOrPrepend.
 */
package com.norvaza.finance.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.norvaza.common.utils.ImageLoader;
import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.response.InnerCommenListInfo;

import java.util.List;

/**
 * An inner model's comments: avatar, name, time, text and, when the adviser replied, the reply.
 */
public class InnerCommentAdapter extends BaseListAdapter<InnerCommenListInfo> {

    public InnerCommentAdapter(Context context, List<InnerCommenListInfo> datas) {
        super(context, R.layout.inner_comme_detail_item, datas);
    }

    /** Adds a page: "up" at the end, otherwise at the front. */
    public void updateData(List<InnerCommenListInfo> data, String pullMode) {
        appendOrPrepend(data, pullMode);
    }

    @Override
    protected void bindItem(BaseViewHolder holder, InnerCommenListInfo item, int position) {
        ImageLoader.load(context, item.getPhoto_path(), (ImageView) holder.getView(R.id.head));
        holder.setText(R.id.name, item.getNickName());
        holder.setText(R.id.time, item.getCreate_time());
        holder.setText(R.id.commentContent, item.getContent());
        InnerCommenListInfo.ReplyReferenceCommentBean reply = item.getReplyReference_comment();
        // Visibility is set on every bind, before any text, so a reused row drops the previous
        // comment's reply.
        holder.setVisible(R.id.teacherAnswerContent, reply != null);
        if (reply != null) {
            // The reply reads as the replier's nickname, a full-width colon, then the reply text.
            holder.setText(R.id.teacherAnswerContent, reply.getNickName() + "：" + reply.getContent());
        }
    }
}
