/*
 * Shows recommended teachers with one of two row layouts, picked by the index passed to the
 * constructor. Index 1 uses item_attention_teacher_recommend_2 and any other value uses the first
 * layout; both bind the same fields through bindTeacher. addItems adds a batch at either end of
 * the list, and setItems replaces the list.
 */
package com.norvaza.finance.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.norvaza.common.utils.ImageLoader;
import com.norvaza.common.widget.adapter.recyclerview.BaseRecyclerAdapter2;
import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.common.widget.adapter.recyclerview.base.ItemViewDelegate;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.response.TeacherInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 老师推荐
 */
public class TeacherRecommendAdapter extends BaseRecyclerAdapter2<TeacherInfo> {

    public TeacherRecommendAdapter(Context context, List<TeacherInfo> datas,int index) {
        super(context, datas);

        addItemViewDelegate(new ItemViewDelegate<TeacherInfo>() {
            @Override
            public int getItemViewLayoutId() {
                return R.layout.item_attention_teacher_recommend;
            }

            @Override
            public void convert(BaseViewHolder holder, TeacherInfo data, int position) {
                bindTeacher(holder, data);
            }

            @Override
            public boolean isForViewType(TeacherInfo data, int position) {
                // The two delegates test the same index in opposite ways, so exactly one matches
                // every row and all rows share one layout.
                return index != 1;
            }
        });

        addItemViewDelegate(new ItemViewDelegate<TeacherInfo>() {
            @Override
            public int getItemViewLayoutId() {
                return R.layout.item_attention_teacher_recommend_2;
            }

            @Override
            public void convert(BaseViewHolder holder, TeacherInfo data, int position) {
                bindTeacher(holder, data);
            }

            @Override
            public boolean isForViewType(TeacherInfo data, int position) {
                return index == 1;
            }
        });
    }

    public void addItems(List<TeacherInfo> models,String direction) {
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        // "up" appends to the end. Any other value, including null, inserts the batch at the front
        // in its given order.
        if ("up".equals(direction)) {
            mDatas.addAll(models);
        } else {
            mDatas.addAll(0,models);
        }
        notifyDataSetChanged();
    }

    protected void bindTeacher(BaseViewHolder holder, TeacherInfo data) {
        // An empty photo URL sets the placeholder directly instead of calling the loader.
        if (!TextUtils.isEmpty(data.getUserphoto())) {
            ImageLoader.loadUrl(mContext, data.getUserphoto(), (ImageView) holder.getView(R.id.iv_head), R.mipmap.news_list_placeholder);
        } else {
            holder.setImageResource(R.id.iv_head, R.mipmap.news_list_placeholder);
        }
        // Falls back to the nickname when the username is empty.
        if (TextUtils.isEmpty(data.getUsername())) {
            holder.setText(R.id.tv_name, data.getNickName());
        } else {
            holder.setText(R.id.tv_name, data.getUsername());
        }
        holder.setText(R.id.tv_desc, data.short_description);
    }
    public void setItems(List<TeacherInfo> models) {
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        mDatas.clear();
        // models must be non-null. Clearing first makes this a full replacement.
        mDatas.addAll(models);
        notifyDataSetChanged();
    }

    @Override
    public List<TeacherInfo> getDatas() {
        return mDatas;
    }
}
