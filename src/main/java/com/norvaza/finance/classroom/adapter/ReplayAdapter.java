/*
 * Shows each WangQiInfo as a titled section holding a nested vertical list of its videos, built
 * with a fresh ReplayChildAdapter on every bind. Taps on a video reach ChildClickListener as a
 * pair of section and video positions. A tv_more tap reaches MoreClickListener with the section
 * position. Each callback is skipped while its listener is null.
 */
package com.norvaza.finance.classroom.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.common.widget.adapter.recyclerview.BaseRecyclerAdapter2;
import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.BaseListAdapter;
import com.norvaza.finance.classroom.bean.response.WangQiInfo;

import java.util.ArrayList;
import java.util.List;

public class ReplayAdapter extends BaseListAdapter<WangQiInfo> {

    private final Context context;

    /**
     * Receives section and video position pairs; while null, taps on videos are dropped.
     */
    private ChildClickListener childListener;
    private MoreClickListener listener;

    public ReplayAdapter(Context context, List<WangQiInfo> infos) {
        super(context, R.layout.item_wangqi, infos);
        this.context = context;
    }

    @Override
    public void replaceAll(List<WangQiInfo> infos) {
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        dataList.clear();
        dataList.addAll(infos);
        refreshList();
    }

    @Override
    protected void convert(BaseViewHolder holder, WangQiInfo item, int position) {
        holder.setText(R.id.tv_title, item.getChannelName());

        holder.setOnClickListener(R.id.tv_more, (view -> onMoreClicked(position,view)));
        // A new LinearLayoutManager and ReplayChildAdapter replace the previous ones each time the
        // row is bound, so a recycled row never keeps another section's videos.
        RecyclerView childView = (RecyclerView) holder.getView(R.id.wq_childRv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        childView.setLayoutManager(layoutManager);
        ReplayChildAdapter adapter = new ReplayChildAdapter(context, new ArrayList<>());
        childView.setAdapter(adapter);
        // A null or empty video list leaves the child adapter holding its empty starting list.
        if(item.getVideoList() != null && item.getVideoList().size() > 0){
            adapter.replaceAll(item.getVideoList());
        }

        adapter.setOnItemClickListener(new BaseRecyclerAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int childPosition) {
                if (childListener != null) {
                    childListener.onChildClick(position, childPosition);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int childPosition) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });
    }

    public interface MoreClickListener {
        void onMoreClick(int postion);
    }

    public interface ChildClickListener {
        void onChildClick(int parentPostion, int childPostion);
    }

    public void setChildListener(ChildClickListener childListener) {
        this.childListener = childListener;
    }

    public void setMoreClickListener(MoreClickListener listener) {
        this.listener = listener;
    }

    /**
     * The View argument goes unused; only the section position is passed on.
     */
    private void onMoreClicked(int position, View v) {
        if (listener != null) {
            listener.onMoreClick(position);
        }
    }
}
