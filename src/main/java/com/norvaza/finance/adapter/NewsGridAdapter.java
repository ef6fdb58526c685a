package com.norvaza.finance.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.response.BPNewsInfo;

import java.util.List;

/**
 * Cover cells of a product column's reports and periodicals: the cover picture and the title.
 */
public class NewsGridAdapter extends BaseListAdapter<BPNewsInfo> {

    public NewsGridAdapter(Context context, List<BPNewsInfo> data) {
        super(context, R.layout.item_news_grid, data);
    }

    /** Id of the last report shown, the cursor of the next page; 0 while the list is empty. */
    public int getLastId() {
        List<BPNewsInfo> data = getData();
        return data == null || data.isEmpty() ? 0 : data.get(data.size() - 1).getId();
    }

    @Override
    protected void convert(BaseViewHolder holder, BPNewsInfo item, int position) {
        holder.setText(R.id.tv_title, item.getTitle());
        if (!TextUtils.isEmpty(item.getPhoto_url_app())) {
            Glide.with(context).load(item.getPhoto_url_app()).into((ImageView) holder.getView(R.id.iv_cover));
        } else {
            Glide.with(context).load((String) null).into((ImageView) holder.getView(R.id.iv_cover));
        }
    }
}
