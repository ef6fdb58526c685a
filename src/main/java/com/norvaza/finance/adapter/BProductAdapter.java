/*
 * Fills each item_b_product row with a BProductInfo's name and loads its picture into iv_product
 * with Glide, choosing between the bean's two image fields.
 */
package com.norvaza.finance.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.response.BProductInfo;

import java.util.List;

/**
 * Rows of the decision product list: the product picture and name.
 */
public class BProductAdapter extends BaseListAdapter<BProductInfo> {

    public BProductAdapter(Context context, List<BProductInfo> data) {
        super(context, R.layout.item_b_product, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, BProductInfo item, int position) {
        holder.setText(R.id.tv_product_name, item.getProductName());
        // productImgStr wins when it is non-empty; otherwise productImg is used, which may itself
        // be empty.
        String image = TextUtils.isEmpty(item.getProductImgStr()) ? item.getProductImg() : item.getProductImgStr();
        if (!TextUtils.isEmpty(image)) {
            Glide.with(context).load(image).into((ImageView) holder.getView(R.id.iv_product));
        } else {
            // Loading null still goes through Glide, so a recycled row drops the picture it may
            // hold from another product.
            Glide.with(context).load((String) null).into((ImageView) holder.getView(R.id.iv_product));
        }
    }
}
