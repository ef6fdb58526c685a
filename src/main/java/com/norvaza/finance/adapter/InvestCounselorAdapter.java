/*
 * Binds each adviser's nickname, description and photo into an item_invest_counselor_search row.
 * Glide loads the photo URL into the round head view, using the context this adapter keeps in its
 * own field.
 */
package com.norvaza.finance.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.response.InvestInfoCounselorInfo;

import java.util.List;

/**
 * Adviser search results: photo, name and description.
 */
public class InvestCounselorAdapter extends BaseListAdapter<InvestInfoCounselorInfo> {

    /**
     * This field hides the base class's context of the same name. Both are set from the same
     * constructor argument.
     */
    private final Context context;

    public InvestCounselorAdapter(Context context, List<InvestInfoCounselorInfo> counselors) {
        super(context, R.layout.item_invest_counselor_search, counselors);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, InvestInfoCounselorInfo counselor, int position) {
        holder.setText(R.id.tv_teacher_name, counselor.getNickname());
        holder.setText(R.id.tv_desc, counselor.getDescription());
        // Unlike the history list, no placeholder is given here, so the head view has no default
        // image while the photo loads.
        Glide.with(context).load(counselor.getPhoto()).into((ImageView) holder.getView(R.id.civ_head));
    }
}
