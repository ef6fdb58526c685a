/*
 * Binds each SeleMediaCommentInfo into an item_sele_media_comment row through the bindItem hook.
 * The avatar is loaded by ImageLoader; the other fields are set as text or as the label's
 * visibility.
 */
package com.norvaza.finance.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.norvaza.common.utils.ImageLoader;
import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.response.SeleMediaCommentInfo;
import com.norvaza.finance.utils.DateUtils;

import java.util.List;

/**
 * A self-media article's comments: avatar, name, VIP label, time and text.
 */
public class CommentAdapter extends BaseListAdapter<SeleMediaCommentInfo> {

    public CommentAdapter(Context context, List<SeleMediaCommentInfo> datas) {
        super(context, R.layout.item_sele_media_comment, datas);
    }

    @Override
    protected void bindItem(BaseViewHolder holder, SeleMediaCommentInfo item, int position) {
        // The default head image is passed as the avatar's placeholder.
        ImageLoader.loadUrlImageWithPlaceholder(context, item.getUserphoto(),
                (ImageView) holder.getView(R.id.cir_head), R.mipmap.head);
        holder.setText(R.id.user_name, item.getUsername());
        holder.setText(R.id.comment_content, item.getContent());
        // create_time is formatted to the minute with the yyyy-MM-dd HH:mm pattern.
        holder.setText(R.id.publish_time, DateUtils.formatDate(item.getCreate_time(), "yyyy-MM-dd HH:mm"));
        // Only an is_vip of exactly 1 shows the label; 0 or any other value hides it, which also
        // clears the label on a recycled row.
        holder.setVisible(R.id.iv_vip_label, item.getIs_vip() == 1);
    }
}
