/*
 * Holds the two views of an inner list header row, a title text and a second view whose visibility
 * can be switched; both are looked up once in the constructor, and the setters then only change
 * their state.
 */
package com.norvaza.finance.adapter.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvaza.finance.R;

public class InnerListHeaderViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_inner_title)
    TextView tvTitle;

    @BindView(R.id.view)
    View view;

    public InnerListHeaderViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * GONE rather than INVISIBLE, so the hidden view also gives up its layout space.
     */
    public void setViewVisible(boolean flag) {
        if(flag){
            view.setVisibility(View.VISIBLE);
        }else{
            view.setVisibility(View.GONE);
        }
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

}
