/*
 * Binds a teacher card for each StockRecommendInfo: the photo, the nickname, and the
 * answered-question count after the prefix "回答 ".
 */
package com.norvaza.finance.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.norvaza.common.utils.ImageLoader;
import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.response.StockRecommendInfo;

import java.util.List;

/**
 * The teachers who answer stock questions, side by side: photo, name and how many questions each
 * has answered.
 */
public class StockRecommendAdapter extends BaseListAdapter<StockRecommendInfo> {

    public StockRecommendAdapter(Context context, List<StockRecommendInfo> data) {
        super(context, R.layout.item_attention_teacher_recommend_2, data);
    }

    @Override
    protected void bindItem(BaseViewHolder holder, StockRecommendInfo item, int position) {
        // An empty or null photo path sets the placeholder resource directly and starts no image
        // load.
        if (TextUtils.isEmpty(item.getPhoto_path())) {
            holder.setImageResource(R.id.iv_head, R.mipmap.news_list_placeholder);
        } else {
            ImageLoader.loadUrl(context, item.getPhoto_path(), (ImageView) holder.getView(R.id.iv_head), R.mipmap.news_list_placeholder);
        }
        holder.setText(R.id.tv_name, item.getNickname());
        holder.setText(R.id.tv_desc, "回答 " + item.getAnswerCount());
    }
}
