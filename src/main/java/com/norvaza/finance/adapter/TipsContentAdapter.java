package com.norvaza.finance.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.response.PersonalTipsContentInfo;

import java.util.List;

/**
 * Entries of one tips column: title, time and text. The plain text is shown when the entry has
 * one, else the content as sent.
 */
public class TipsContentAdapter extends BaseListAdapter<PersonalTipsContentInfo> {

    public TipsContentAdapter(Context context, List<PersonalTipsContentInfo> datas) {
        super(context, R.layout.item_home_classs_message, datas);
    }

    @Override
    protected void convert(BaseViewHolder holder, PersonalTipsContentInfo item, int position) {
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_time, item.getCreate_time());
        holder.setText(R.id.tv_content, TextUtils.isEmpty(item.getContentStr()) ? item.getContent() : item.getContentStr());
    }
}
