package com.norvaza.finance.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.norvaza.common.widget.adapter.recyclerview.BaseRecyclerAdapter;
import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.response.TeacherInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The followed teachers' row above the followed stream. Its first entry is a placeholder (a
 * teacher with no id) that stands for the guide page.
 */
public class AttentionHeaderAdapter extends BaseRecyclerAdapter<TeacherInfo> {

    public AttentionHeaderAdapter(Context context, List<TeacherInfo> datas) {
        super(context, R.layout.item_attention_layout, datas);
    }

    @Override
    protected void convert(BaseViewHolder holder, TeacherInfo teacher, int position) {
        holder.setText(R.id.tv_name, TextUtils.isEmpty(teacher.getId()) ? "关注指南" : teacher.getUsername());
    }

    /** Replaces all entries. */
    public void refreshDatas(List<TeacherInfo> list) {
        List<TeacherInfo> copy = new ArrayList<>(list);
        mDatas.clear();
        mDatas.addAll(copy);
        notifyDataSetChanged();
    }
}
