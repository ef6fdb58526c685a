/*
 * Shows a list of range labels and highlights one selected row. setItems replaces the held list
 * and redraws it. setSelectedPosition only stores the index, so the caller must trigger a refresh
 * for the highlight to move. Each row reads "range1/range2" from an XAnalysisBean.
 */
package com.norvaza.finance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.finance.R;
import com.norvaza.finance.bean.response.XAnalysisBean;

import java.util.ArrayList;
import java.util.List;

public class SliderMidContentAdapter extends RecyclerView.Adapter<SliderMidContentAdapter.TitleViewHolder> {

    private final Context context;
    private final List<XAnalysisBean> items;
    /**
     * Defaults to 0, so the first row is highlighted until this is changed; an index outside the
     * list highlights no row.
     */
    private int selectedPosition;

    public SliderMidContentAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();

    }

    /**
     * Copies the entries into the adapter's own list, so later additions to or removals from the
     * caller's list do not appear here. A null list clears all rows.
     */
    public void setItems(List<XAnalysisBean> list) {
        this.items.clear();
        if (list != null) {
            this.items.addAll(list);
        }
        this.notifyDataSetChanged();
    }

    public List<XAnalysisBean> getItems() {
        return items;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public void onBindViewHolder(@NonNull TitleViewHolder holder, int position) {
        XAnalysisBean item = items.get(position);
        String string =  item.getRange1() + "/" + item.getRange2();
        holder.titleView.setText(string);
        // Both branches set a background because a recycled view would otherwise keep the previous
        // row's highlight.
        if (position == selectedPosition) {
            holder.titleView.setBackgroundColor(context.getResources().getColor(R.color.color_DEE9FC_to_18264D));
        } else {
            holder.titleView.setBackgroundColor(context.getResources().getColor(R.color.color_FFFFFF_to_252933));
        }
    }

    @NonNull
    @Override
    public TitleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_sliding_view_mid_content,
                parent, false);
        return new TitleViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class TitleViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;

        public TitleViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
        }
    }
}
