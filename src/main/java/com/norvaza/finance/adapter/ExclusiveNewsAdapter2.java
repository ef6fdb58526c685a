/*
 * Binds each news column to a row showing a rounded avatar and the column name, and opens that
 * column's detail screen when the row is tapped.
 */
package com.norvaza.finance.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.norvaza.common.utils.ImageLoader;
import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.BoundColumnInfo;
import com.norvaza.finance.bean.response.ExclusiveNewsInfo;
import com.norvaza.finance.ui.community.ColumnDetailActivity;
import com.norvaza.finance.widget.RadiusImageView;

import java.util.List;

import com.norvaza.libbase.utils.DensityUtils;

public class ExclusiveNewsAdapter2 extends BaseListAdapter<ExclusiveNewsInfo> {

    public ExclusiveNewsAdapter2(Context context, List<ExclusiveNewsInfo> datas) {
        super(context, R.layout.item_exclusive_news_attention, datas);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, ExclusiveNewsInfo item, int position) {
        RadiusImageView img=(RadiusImageView) holder.getView(R.id.iv_img);
        // The 5 dp corner radius is converted to pixels for the current screen density before it
        // is applied.
        img.setRadius(DensityUtils.dp2px(context,5f));
        if (!TextUtils.isEmpty(item.columnAvatar)){
            ImageLoader.load(context, item.columnAvatar,
                    img,
                    R.mipmap.news_list_placeholder);
        }else {
            // The placeholder is set explicitly when there is no avatar URL, so a recycled row
            // does not keep another column's image.
            img.setImageResource(R.mipmap.news_list_placeholder);
        }
        holder.setText(R.id.tv_name, item.columnName);
        holder.setOnClickListener(R.id.rv_item, v -> openColumn(item, v));
    }

    /**
     * Only the column ID and type are copied into a new BoundColumnInfo, which is all that
     * ColumnDetailActivity.start receives.
     */
    private void openColumn(ExclusiveNewsInfo item, View v) {
        BoundColumnInfo boundColumnInfo=new BoundColumnInfo();
        boundColumnInfo.setColumnId(item.columnId);
        boundColumnInfo.setColumntype(item.columntype);
        ColumnDetailActivity.start(context,boundColumnInfo);
    }
}
