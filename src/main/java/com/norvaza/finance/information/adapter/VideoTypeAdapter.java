/*
 * Shows the information page's video channels as tiles of the item_function_type layout, each
 * labelled with the channel's name.
 */
package com.norvaza.finance.information.adapter;

import android.content.Context;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.BaseListAdapter;
import com.norvaza.finance.information.bean.response.InformationHomeInfo;

import java.util.List;

/**
 * Video channels of the information page, one tile each with the channel's name.
 */
public class VideoTypeAdapter extends BaseListAdapter<InformationHomeInfo.VideoType> {

    public VideoTypeAdapter(Context context, List<InformationHomeInfo.VideoType> data) {
        super(context, R.layout.item_function_type, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, InformationHomeInfo.VideoType item, int position) {
        holder.setText(R.id.tv_function, item.getName());
        // Hidden on each bind, so no tile shows the layout's new-message mark, whatever state a
        // reused view was left in.
        holder.setVisible(R.id.iv_new_message, false);
    }
}
