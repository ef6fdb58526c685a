/*
 * Renders a list of CommonTabBean tabs. The selected tab gets one text colour and a visible line
 * view, and every other tab gets a second colour with the line hidden. The selection flag lives on
 * the beans themselves. selectTab rewrites every bean's flag and rebinds all rows, while a tapped
 * row only reports its position to the listener set through setOnTabSelectListener. So a tap
 * changes the highlight only if the caller then calls selectTab with that position.
 */
package com.norvaza.finance.ui.adviser.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.finance.R;
import com.norvaza.finance.bean.CommonTabBean;
import com.norvaza.finance.databinding.ItemInvesmentTabBinding;
import listener.OnItemClickListener;

import java.util.List;

public class CommonTabAdapter extends RecyclerView.Adapter<CommonTabAdapter.CommonTabViewHolder> {

    private final Context mContext;
    /**
     * Not final because setTabs swaps in the caller's list. The adapter keeps that reference, so
     * selectTab writes its flags into the caller's own beans.
     */
    private List<CommonTabBean> mTabs;

    private OnItemClickListener mListener;

    public CommonTabAdapter(Context mContext, List<CommonTabBean> mTabs) {
        this.mContext = mContext;
        this.mTabs = mTabs;
    }

    /**
     * The view argument is not used. With no listener set, taps are dropped.
     */
    private void onItemClick(int pos, View view) {
        if (mListener == null) {
            return;
        }
        mListener.onItemClick(pos);
    }

    @Override
    public void onBindViewHolder(@NonNull CommonTabViewHolder holder, int position) {
        CommonTabBean bean = mTabs.get(position);
        holder.mBinding.tvTabName.setText(bean.getName());
        if (bean.isSelected()) {
            holder.mBinding.tvTabName.setTextColor(mContext.getResources().getColor(R.color.color_1B1C2C));
            holder.mBinding.viewRedLine.setVisibility(View.VISIBLE);
        } else {
            holder.mBinding.tvTabName.setTextColor(mContext.getResources().getColor(R.color.color_4E516B));
            holder.mBinding.viewRedLine.setVisibility(View.GONE);
        }
        // The position is captured when the row is bound, and that is the index passed on a tap.
        holder.mBinding.getRoot().setOnClickListener(view -> onItemClick(position,view));
    }

    @NonNull
    @Override
    public CommonTabViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemInvesmentTabBinding mBinding = ItemInvesmentTabBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CommonTabViewHolder(mBinding);
    }

    public void setTabs(List<CommonTabBean> mTabs) {
        this.mTabs = mTabs;
        notifyDataSetChanged();
    }

    /**
     * Sets the flag on every bean so that at most one, the bean at pos, ends up selected. A pos
     * outside 0..size-1 leaves none selected. Example: with three tabs and pos 1, the flags become
     * false, true, false.
     */
    public void selectTab(int pos) {
        for (int i = 0; i < mTabs.size(); i++) {
            mTabs.get(i).setSelected(i == pos);
        }
        notifyDataSetChanged();
    }
    public void setOnTabSelectListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public int getItemCount() {
        return mTabs.size();
    }

    public static class CommonTabViewHolder extends RecyclerView.ViewHolder {
        private final ItemInvesmentTabBinding mBinding;

        public CommonTabViewHolder(ItemInvesmentTabBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }
    }
}
