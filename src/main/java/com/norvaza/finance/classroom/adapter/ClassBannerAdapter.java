/*
 * Binds each HomeBannerInfo to a banner_item row by loading its client image URL into the banner
 * ImageView with Glide, and replaceAll swaps in a whole new set of banners.
 */
package com.norvaza.finance.classroom.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.BaseListAdapter;
import com.norvaza.finance.classroom.bean.response.HomeBannerInfo;

import java.util.ArrayList;
import java.util.List;

public class ClassBannerAdapter extends BaseListAdapter<HomeBannerInfo> {

    private final Context context;

    public ClassBannerAdapter(Context context, List<HomeBannerInfo> infos) {
        super(context, R.layout.banner_item, infos);
        this.context = context;
    }


    /**
     * Creates dataList when absent, then clears and refills it in place before refreshList; if
     * infos is the very list held in dataList, clear empties both and nothing is added back.
     */
    @Override
    public void replaceAll(List<HomeBannerInfo> infos) {
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        dataList.clear();
        dataList.addAll(infos);
        refreshList();
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeBannerInfo item, int position) {
        ImageView imgView = (ImageView) holder.getView(R.id.banner_image);
        // Glide.with(context) ties the load to that context's lifecycle, and a new request into a
        // recycled ImageView replaces any earlier one on that view.
        Glide.with(context)
                .load(item.getImgUrlClient())
                .into(imgView);
    }
}
