/*
 * Binds each product's name and column image and installs one tap handler in the constructor
 * rather than per row. On a tap the handler picks a link by priority. It then routes the link
 * through the app's own link handling when UrlUtils.isAppLink accepts it, and through the in-app
 * web page otherwise.
 */
package com.norvaza.finance.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.classroom.bean.response.ClassHomeInfo;
import com.norvaza.finance.ui.WebViewActivity;
import com.norvaza.finance.utils.UrlUtils;

import java.util.List;

/**
 * Product cells of the TLBY centre: the column image and product name. A tapped cell opens its
 * app link in the app and any other link in the web page; a cell without a link does nothing.
 */
public class ProductAdapter extends BaseListAdapter<ClassHomeInfo.ProductVo> {

    public ProductAdapter(Context context, List<ClassHomeInfo.ProductVo> data) {
        super(context, R.layout.item_tlby_navigate_layout, data);
        setOnItemClickListener(new SimpleClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The app-specific link takes priority; the general jump link is used only when
                // the app-specific one is null or empty. The position indexes getData() at tap
                // time, so it must be in range for the current list.
                String url = getData().get(position).getYngpJumpUrl();
                if (TextUtils.isEmpty(url)) {
                    url = getData().get(position).getJumpUrl();
                }
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                if (UrlUtils.isAppLink(url)) {
                    UrlUtils.openAppLink(context, url);
                } else {
                    WebViewActivity.start(context, url);
                }
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder holder, ClassHomeInfo.ProductVo item, int position) {
        holder.setText(R.id.tv_function, item.getProductName());
        // Without an image, any pending load is cleared and the drawable removed, so a recycled
        // cell does not finish loading or keep showing another product's picture.
        if (!TextUtils.isEmpty(item.getColumnImg())) {
            Glide.with(context).load(item.getColumnImg()).into((ImageView) holder.getView(R.id.iv_function));
        } else {
            Glide.with(context).clear((ImageView) holder.getView(R.id.iv_function));
            ((ImageView) holder.getView(R.id.iv_function)).setImageDrawable(null);
        }
    }
}
