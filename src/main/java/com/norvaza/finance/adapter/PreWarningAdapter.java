/*
 * Binds each MyPreWarningInfo to an item_pre_warning_condition row: the title plus a tab, then the
 * count in a per-item colour.
 */
package com.norvaza.finance.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.response.MyPreWarningInfo;

import java.util.List;

public class PreWarningAdapter extends BaseListAdapter<MyPreWarningInfo>{

    public PreWarningAdapter(Context context, List<MyPreWarningInfo> itemList) {
        super(context, R.layout.item_pre_warning_condition, itemList);
    }

    @Override
    protected void bindItem(BaseViewHolder holder, MyPreWarningInfo item, int position) {
        holder.setText(R.id.tv_title,item.getTitle()+"\t");
        holder.setText(R.id.tv_num,item.getNum());
        // getmTextColor is used as a colour resource id, which ContextCompat.getColor resolves
        // through the adapter's context.
        holder.setTextColor(R.id.tv_num, ContextCompat.getColor(context,item.getmTextColor()));
    }

}
